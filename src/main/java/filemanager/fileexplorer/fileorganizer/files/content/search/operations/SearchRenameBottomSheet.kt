/*
 * Shows a sheet for renaming one file. The text field is prefilled with the name minus its last
 * extension, and save passes the edited name, with the old extension added back, to the
 * SearchFragment's renameFile before closing. Names of three characters or fewer are refused with
 * a toast, and the sheet stays open. The framework's call order sets the theme in onCreate,
 * captures the behavior in onCreateDialog, binds in onCreateView, wires listeners in
 * onActivityCreated and expands in onStart.
 */
package filemanager.fileexplorer.fileorganizer.files.content.search.operations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.content.search.SearchFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomRenameFileBinding
import java.io.File

class SearchRenameBottomSheet(private val callback: SearchFragment = SearchFragment(), private val file: File = File("")) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomRenameFileBinding
    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomRenameFileBinding.bind(inflater.inflate(R.layout.bottom_rename_file, container))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults above serve only the system, when it recreates a shown sheet after a
        // rotation or a restore; the screen it was opened for is gone by then, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.bottom_create_folder, null)
        dialog.setContentView(view)
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        return dialog
    }

    private fun lets() {
        // substringBeforeLast drops only the last extension, so "photo.backup.jpg" shows
        // "photo.backup"; a name with no dot, such as "README", shows whole.
        binding.fileNameEditText.setText(file.name.substringBeforeLast('.'))
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully; mBehavior is filled in onCreateDialog, which the framework runs
        // before onStart.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {
        binding.saveButton.setOnClickListener {
            val editedName = binding.fileNameEditText.text.toString()
            // The check counts the base name only, before the extension is re-added: "abc" is
            // refused and "abcd" passes.
            if (editedName.length > 3) {
                saveName(editedName, file)
            } else {
                Toast.makeText(requireContext(), getString(R.string.wrong_file), Toast.LENGTH_SHORT).show()
            }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    private fun saveName(editedName: String, file: File) {
        // Re-appends file.extension, so typing "notes" for "draft.txt" passes "notes.txt". A name
        // with no dot has no extension, so "README" renamed to "notes" passes "notes".
        callback.renameFile(if (file.extension.isNotEmpty()) editedName + "." + file.extension else editedName, file)
        // The sheet closes right after handing off, without waiting on the rename's outcome.
        dismiss()
    }
}

/*
 * Shows a bottom sheet where the user edits a file's name and passes the accepted name back to the
 * apps screen. onCreateDialog builds the dialog and captures its sheet behavior, and onCreateView
 * supplies the view binding. onActivityCreated then fills the field with the file's current name
 * and wires the buttons, and onStart expands the sheet. Save hands the name and file to the
 * caller's renameFile and closes the sheet, while cancel only closes it.
 */
package filemanager.fileexplorer.fileorganizer.files.content.apps.operations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.content.apps.AppsFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomRenameFileBinding

import java.io.File

class AppRenameBottomSheet(private val callback: AppsFragment = AppsFragment(), private val file : File = File("")) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomRenameFileBinding
    /**
     * Set only in onCreateDialog, which runs before onStart reads it.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomRenameFileBinding.bind(inflater.inflate(R.layout.bottom_rename_file,container))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults above serve only the system, when it recreates a shown sheet after a
        // rotation or a restore; the screen it was opened for is gone by then, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding is already assigned when the field and buttons
        // are used.
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.bottom_rename_file, null)
        dialog.setContentView(contentView)
        // The bottom sheet dialog wraps the content in its own container, and the behavior is
        // attached to that parent rather than to the inflated view.
        mBehavior = BottomSheetBehavior.from((contentView.parent as View))

        return dialog
    }

    private fun lets(){
        binding.fileNameEditText.setText(file.name)
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully instead of at its peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {
        binding.saveButton.setOnClickListener {

            val newName = binding.fileNameEditText.text.toString()
            // A name needs more than three characters. "a.txt" (5) is saved, while "abc" (3) shows
            // the toast and leaves the sheet open for another try.
            if (newName.length > 3) {
                saveName(newName, file)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.wrong_file),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun saveName(newName: String,file : File) {
        // The rename itself is done by the caller, and the sheet closes as soon as that call
        // returns.
        callback.renameFile(newName,file)
        dismiss()
    }
}

/*
 * Lets the user rename one file or folder in a bottom sheet and passes the new full name, together
 * with the file, to the owning StorageFragment. During setup the edit field is filled with the
 * current name, leaving out the extension for files. On save, a name longer than three characters
 * gets the original extension added back and goes to renameFile, while a shorter one only shows a
 * toast and keeps the sheet open. onCreateDialog captures the behavior that onStart expands.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage.operations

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
import filemanager.fileexplorer.fileorganizer.files.content.storage.StorageFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomRenameFileBinding

import java.io.File

class FileRenameBottomSheet(private val callback: StorageFragment = StorageFragment(), private val file: File = File("")) :
    BottomSheetDialogFragment() {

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
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.bottom_rename_file, null)
        dialog.setContentView(contentView)
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }

    private fun lets() {
        // Folders show their full name because a dot in a folder name is not treated as an
        // extension; for a file such as report.pdf the field shows report.
        binding.fileNameEditText.setText(
            if (file.isDirectory) {
                file.name
            } else {
                file.nameWithoutExtension
            }
        )

        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {

        binding.saveButton.setOnClickListener {
            val newName = binding.fileNameEditText.text.toString()
            // Only the typed text is counted, without the extension, so abc is refused while abcd
            // is accepted.
            if (newName.length>3)
                // The extension is added back only for files that had one: typing draft for
                // notes.txt gives draft.txt, while a folder or a file like Makefile gets the text
                // unchanged.
                saveName((if (!file.isDirectory && file.extension.isNotEmpty()) "$newName.${file.extension}" else newName),file)
            else
                Toast.makeText(requireContext(),getString(R.string.wrong_file),Toast.LENGTH_SHORT).show()
        }

        binding.cancelButton.setOnClickListener {
            this.dismiss()
        }
    }

    private fun saveName(newName: String, file : File) {
        callback.renameFile(newName, file)

        this.dismiss()
    }
}

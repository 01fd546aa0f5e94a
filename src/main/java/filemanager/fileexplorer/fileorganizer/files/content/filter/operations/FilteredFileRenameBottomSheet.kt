/*
 * Lets the user rename a file in a bottom sheet that is prefilled with the name up to its last
 * dot. Save checks the length of the typed text, adds the file's extension back, calls the
 * fragment and closes. Cancel closes without renaming. The binding comes from onCreateView, the
 * text and listeners are set in onActivityCreated, and the sheet is expanded in onStart.
 */
package filemanager.fileexplorer.fileorganizer.files.content.filter.operations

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
import filemanager.fileexplorer.fileorganizer.files.content.filter.FilteredFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomRenameFileBinding

import java.io.File

/**
 * Sheet for renaming a file. Only the base name can be edited, and the original extension is added
 * back before FilteredFragment.renameFile is called.
 */
class FilteredFileRenameBottomSheet(
    private val callback: FilteredFragment = FilteredFragment(),
    private val file: File = File("")
) : BottomSheetDialogFragment() {

    private lateinit var mBehavior: BottomSheetBehavior<*>
    
    private lateinit var binding: BottomRenameFileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomRenameFileBinding.bind(
            inflater.inflate(R.layout.bottom_rename_file, container)
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults above serve only the system, when it recreates a shown sheet after a
        // rotation or a restore; the screen it was opened for is gone by then, so it closes.
        if (savedInstanceState != null) dismiss()

        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the content
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val popupView = View.inflate(context, R.layout.bottom_rename_file, null)
        dialog.setContentView(popupView)

        // Kept for onStart, which runs after this and expands the sheet.
        mBehavior = BottomSheetBehavior.from(popupView.parent as View)
        return dialog
    }


    private fun lets() {
        // show the name without its extension
        val dotIndex = file.name.lastIndexOf('.')
        binding.fileNameEditText.setText(if (dotIndex >= 0) file.name.take(dotIndex) else file.name)
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Expanded so the text field and buttons show at once.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }



    private fun setupListeners() {
        binding.saveButton.setOnClickListener {
            val newName = binding.fileNameEditText.text.toString()
            // Names of three characters or fewer are refused with a toast, and the sheet stays
            // open: "abc" is refused and "abcd" goes on. The length is counted before the
            // extension is added.
            if(newName.length > 3) saveName(newName, file) else Toast.makeText(
                requireContext(), getString(R.string.wrong_file), Toast.LENGTH_SHORT
            ).show()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun saveName(fileName: String, file: File) {
        // file.extension is the text after the last dot of the name, so renaming "photo.jpg" to
        // "holiday" gives "holiday.jpg". A file with no extension gets no dot added.
        val newName = if (file.extension.isEmpty()) fileName else fileName + "." + file.extension
        callback.renameFile(newName, file)
        dismiss()
    }
}

/*
 * Asks for confirmation before deleting filtered files and opens as a fully expanded bottom sheet.
 * onCreateView makes the binding, onActivityCreated attaches the button listeners once that
 * binding exists, and onStart expands the behavior taken in onCreateDialog. Confirming passes the
 * whole list to the fragment; cancelling only closes.
 */
package filemanager.fileexplorer.fileorganizer.files.content.filter.operations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.content.filter.FilteredFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomDeleteConfirmBinding

/**
 * Confirmation sheet for deleting the given files. Deletion is left to FilteredFragment.deleteFiles,
 * and the sheet only closes once that call returns.
 */
class DeleteFilteredFileBottomSheet(
    private val callback: FilteredFragment = FilteredFragment(),
    private val fileList: List<FilesItem> = emptyList()
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateDialog from the parent of the dialog's content; onStart runs later and needs
     * it set.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>
    
    private lateinit var binding: BottomDeleteConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDeleteConfirmBinding.bind(
            inflater.inflate(R.layout.bottom_delete_confirm, container)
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
        // Comes after onCreateView, so the binding the listeners use already exists.
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the content
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val popupView = View.inflate(context, R.layout.bottom_delete_confirm, null)
        dialog.setContentView(popupView)

        mBehavior = BottomSheetBehavior.from(popupView.parent as View)
        return dialog
    }


    private fun lets() {
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Fully expanded, so the buttons are visible without dragging the sheet up.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }



    private fun setupListeners() {
        binding.deleteFileButton.setOnClickListener {
            // The list given to the constructor is passed as one batch.
            deleteFiles(fileList)
        }

        binding.cancelButton.setOnClickListener {
            // Closes without deleting anything.
            dismiss()
        }
    }

    private fun deleteFiles(files: List<FilesItem>) {
        callback.deleteFiles(files)
        dismiss()
    }
}

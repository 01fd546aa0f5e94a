/*
 * Shows a confirmation sheet for deleting a list of files: the delete button passes that list to
 * the SearchFragment's deleteFiles and then closes the sheet, while cancel only closes it. The
 * framework's call order links the steps. onCreate sets the theme, onCreateDialog builds the
 * dialog and keeps its BottomSheetBehavior, and onCreateView binds the layout. Then
 * onActivityCreated wires the buttons, and onStart expands the sheet through the kept behavior.
 */
package filemanager.fileexplorer.fileorganizer.files.content.search.operations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.content.search.SearchFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomDeleteConfirmBinding

/**
 * The caller supplies both values; fileList goes to the callback unchanged, so an empty list is
 * passed on as empty.
 */
class SearchDeleteFileBottomSheet(private val callback: SearchFragment = SearchFragment(), private val fileList :List<FilesItem> = emptyList())
    : BottomSheetDialogFragment() {

    private lateinit var binding: BottomDeleteConfirmBinding
    /**
     * Set in onCreateDialog and read in onStart, which the framework runs later, so the lateinit
     * is filled by the time it is read.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomDeleteConfirmBinding.bind(inflater.inflate(R.layout.bottom_delete_confirm, container))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults above serve only the system, when it recreates a shown sheet after a
        // rotation or a restore; the screen it was opened for is gone by then, so it closes.
        if (savedInstanceState != null) dismiss()
        // The theme must be set here, before onCreateDialog builds the dialog, or it does not
        // apply to that dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.bottom_delete_confirm, null)
        dialog.setContentView(view)
        // BottomSheetDialog wraps the content in its sheet container, which is the view's parent
        // and the view that carries the behavior.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        return dialog
    }

    private fun lets(){
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // open full height
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {
        binding.deleteFileButton.setOnClickListener {
            deleteFiles(fileList)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun deleteFiles(fileList :List<FilesItem>) {
        // The sheet closes right after handing the list off, without waiting on the deletion's
        // outcome.
        callback.deleteFiles(fileList)
        dismiss()
    }
}

/*
 * Confirms the deletion of a list of files in a bottom sheet and forwards the confirmed list to
 * the owning StorageFragment. The list is fixed at construction: nothing in the sheet changes it,
 * and the delete button sends it unchanged. onCreateView must set binding before onActivityCreated
 * attaches listeners, and onCreateDialog must capture the behavior before onStart expands the
 * sheet. Cancel and delete both close the sheet.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage.operations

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
import filemanager.fileexplorer.fileorganizer.files.content.storage.StorageFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomDeleteConfirmBinding

/**
 * Both values exist only as constructor parameters and are not put into the fragment's arguments,
 * so they live only as long as this instance. The defaults give an empty list and a detached
 * fragment.
 */
class DeleteFileBottomSheet(private val callback: StorageFragment = StorageFragment(), private val fileList: List<FilesItem> = emptyList()) :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomDeleteConfirmBinding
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
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.bottom_delete_confirm, null)
        dialog.setContentView(contentView)
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }

    private fun lets() {
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {
        binding.deleteFileButton.setOnClickListener {
            // With an empty list the callback is still invoked and receives no items.
            deleteFiles(fileList)
        }

        binding.cancelButton.setOnClickListener {
            this.dismiss()
        }
    }

    private fun deleteFiles(files: List<FilesItem>) {
        // The callback runs before dismiss, so the deletion request is sent even though the sheet
        // closes in the same click.
        callback.deleteFiles(files)
        this.dismiss()
    }

}

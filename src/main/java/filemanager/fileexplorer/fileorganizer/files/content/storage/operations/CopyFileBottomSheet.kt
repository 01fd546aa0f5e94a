/*
 * Presents the copy-progress layout as a bottom sheet in the app's custom sheet theme. The dialog
 * is built in onCreateDialog, which also captures the sheet's BottomSheetBehavior. onStart later
 * uses that behavior to open the sheet fully, so onCreateDialog must run first, and the fragment
 * lifecycle ensures it does. The view binding comes from onCreateView, and onActivityCreated,
 * which runs after it, is where listener setup is reached.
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
import filemanager.fileexplorer.fileorganizer.files.content.storage.StorageFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomCopyProgressBinding

class CopyFileBottomSheet(private val callback : StorageFragment = StorageFragment()) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomCopyProgressBinding
    /**
     * Assigned in onCreateDialog from the parent of the inflated content view, which is the sheet
     * container the Material dialog wraps around its content; reading it before then throws.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomCopyProgressBinding.bind(inflater.inflate(R.layout.bottom_copy_progress, container))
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
        val contentView: View = View.inflate(context, R.layout.bottom_copy_progress, null)
        dialog.setContentView(contentView)
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }

    private fun lets() {
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Expanding on every start opens the sheet at full height rather than a partial peek
        // height, including when it comes back from the background.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {

    }

}

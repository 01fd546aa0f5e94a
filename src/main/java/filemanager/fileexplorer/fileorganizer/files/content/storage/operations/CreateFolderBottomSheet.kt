/*
 * Asks for a folder name in a bottom sheet and hands it to the owning StorageFragment.
 * onCreateView binds the layout, then onActivityCreated wires the two buttons through lets and
 * setupListeners. onCreateDialog keeps the sheet behavior that onStart switches to expanded. Both
 * buttons end by dismissing the sheet, and only the create button reaches the callback.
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
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomCreateFolderBinding

/**
 * The callback must be the fragment that opened the sheet, since createFolder is delivered to it
 * directly; the default is a fresh fragment that was never attached.
 */
class CreateFolderBottomSheet(private val callback : StorageFragment = StorageFragment()) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomCreateFolderBinding
    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomCreateFolderBinding.bind(inflater.inflate(R.layout.bottom_create_folder, container))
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
        // Runs after onCreateView, so binding is already initialized when the listeners are
        // attached here.
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.bottom_create_folder, null)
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
        binding.createFolderButton.setOnClickListener {
            // The text is passed as typed, with no trimming or check, so an empty field sends an
            // empty name to the callback.
            createFolder(binding.folderNameEditText.text.toString())
        }

        binding.cancelButton.setOnClickListener {
            this.dismiss()
        }
    }

    private fun createFolder(folderName: String) {
        // The callback runs before dismiss, so the request is issued even though the sheet closes
        // right away.
        callback.createFolder(folderName)
        this.dismiss()
    }
}

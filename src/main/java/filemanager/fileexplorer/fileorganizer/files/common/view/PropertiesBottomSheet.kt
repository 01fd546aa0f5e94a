/*
 * Shows a bottom sheet with a file's name, modification time, path and size, plus an OK button
 * that closes it. onCreateDialog builds the dialog and keeps the sheet behavior. The view from
 * onCreateView supplies the binding, which onActivityCreated fills. onStart then expands the
 * sheet.
 */
package filemanager.fileexplorer.fileorganizer.files.common.view

import android.app.Dialog
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomSheetProperetiesBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PropertiesBottomSheet(private val callback: BaseFragment = BaseFragment(0), private val file: File = File(""))
    : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetProperetiesBinding
    /**
     * Assigned in onCreateDialog, which runs before onStart reads it.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetProperetiesBinding.bind(inflater.inflate(R.layout.bottom_sheet_propereties, container))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults above serve only the system, when it recreates a shown sheet after a
        // rotation or a restore; the screen it was opened for is gone by then, so it closes.
        if (savedInstanceState != null) dismiss()
        // The style must be set here in onCreate, before onCreateDialog builds the dialog, or the
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding is ready here because onCreateView has already assigned it.
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.bottom_sheet_propereties, null)
        dialog.setContentView(contentView)
        // The content view's parent is the sheet container, and its behavior controls collapse and
        // expansion.
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }

    private fun lets() {
        initProperties()
        setupListeners()
    }

    private fun initProperties() {
        // For a file that does not exist, lastModified returns 0, so the date shows the start of
        // the epoch in local time, and length gives 0 bytes.
        val date = Date(file.lastModified())
        val pattern = "dd/MM/yyyy HH:mm"
        // Day/month/year with 24-hour time, formatted in the default locale.
        val formatter = SimpleDateFormat(pattern)
        val dateString = formatter.format(date)

        binding.nameValue.text = file.name
        binding.dateValue.text = dateString
        binding.locationValue.text = file.absolutePath
        // The context comes from the callback fragment, so that fragment must still be attached.
        binding.sizeValue.text = Formatter.formatFileSize(callback.requireContext(), file.length())
    }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded instead of stopping at the peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {
        binding.okButton.setOnClickListener {
            dismiss()
        }
    }
}

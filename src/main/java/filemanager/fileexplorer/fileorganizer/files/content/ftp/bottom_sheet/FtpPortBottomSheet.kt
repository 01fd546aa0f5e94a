/*
 * Edits the FTP server port in a bottom sheet. The field starts with FtpService.port, read from
 * the shared FTP preferences. Change parses the text, passes a valid number to FtpFragment.setPort
 * and confirms with a toast; an invalid one only shows an error toast, and the sheet stays open.
 * The binding, listeners and expansion follow the onCreateView, onActivityCreated, onStart order.
 */
package filemanager.fileexplorer.fileorganizer.files.content.ftp.bottom_sheet

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ftp.server.FtpService
import filemanager.fileexplorer.fileorganizer.files.content.ftp.FtpFragment
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomFtpPortBinding
import org.koin.core.context.GlobalContext

/**
 * pref is resolved by type from Koin's global context, which mainModule fills with the
 * ftp_preferences file.
 */
class FtpPortBottomSheet(
    private val callback: FtpFragment = FtpFragment(),
    val pref: SharedPreferences = GlobalContext.get().get()
): BottomSheetDialogFragment() {

    private lateinit var binding: BottomFtpPortBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = BottomFtpPortBinding.bind(inflater.inflate(R.layout.bottom_ftp_port, container))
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

    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = View.inflate(context, R.layout.bottom_ftp_port, null)
        dialog.setContentView(view)
        // onStart expands this behavior, so it has to be set here first.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        return dialog
    }

    private fun lets() {
        // Shown as plain digits, so unedited text parses back to the same port.
        binding.port.setText(FtpService.port(pref).toString())
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Fully expanded so the field and buttons show without dragging.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.changeButton.setOnClickListener {
            // Ports below 1024 are the system's, so only 1024 to 65535 are taken
            val port = binding.port.text.toString().toIntOrNull()
            if (port != null && port in 1024..65535) {
                callback.setPort(port)
                // The success toast is shown after setPort returns and before the sheet closes.
                callback.toast(getString(R.string.ftp_port_change_success))
                dismiss()
            } else callback.toast(getString(R.string.ftp_port_change_error_invalid))
        }
    }

}

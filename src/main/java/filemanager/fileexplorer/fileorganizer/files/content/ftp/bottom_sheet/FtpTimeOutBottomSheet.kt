/*
 * Bottom sheet for viewing and changing the FTP timeout. Once the view exists, the saved value is
 * read from the shared preferences and written into a text field. The change button parses that
 * field and passes a valid number to the callback fragment's setTimeOut, then closes the sheet.
 * Each time the sheet starts it is forced open, using the behavior captured while the dialog was
 * built.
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
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomFtpTimeOutBinding
import org.koin.core.context.GlobalContext

class FtpTimeOutBottomSheet(
    private val callback: FtpFragment = FtpFragment(),
    val pref: SharedPreferences = GlobalContext.get().get()
): BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and first read by lets(), which runs later from onActivityCreated, so it
     * is initialized before use.
     */
    private lateinit var binding: BottomFtpTimeOutBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = BottomFtpTimeOutBinding.bind(inflater.inflate(R.layout.bottom_ftp_time_out, container))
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
        // Filling the field here instead of in onCreate works because binding only exists after
        // onCreateView has run.
        lets()
    }

    /**
     * Assigned in onCreateDialog, which the dialog fragment calls before onStart, so the state
     * change in onStart finds it set.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = View.inflate(context, R.layout.bottom_ftp_time_out, null)
        dialog.setContentView(view)
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        return dialog
    }

    private fun lets() {
        // The default is shown when the timeout was never saved.
        binding.timeOut.setText(
            pref.getInt(FtpService.KEY_TIMEOUT, FtpService.DEFAULT_TIMEOUT).toString()
        )
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully, so the field and both buttons show without dragging.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.changeButton.setOnClickListener {
            // Empty or non-numeric input is rejected with a toast
            val timeOut = binding.timeOut.text.toString().toIntOrNull()
            if (timeOut != null) {
                // For example, the text "30" parses to 30, goes to setTimeOut(30), and the sheet
                // closes. On bad input the sheet stays open so the value can be corrected.
                callback.setTimeOut(timeOut)
                dismiss()
            } else callback.toast(getString(R.string.wrong_datas))
        }
    }

}

/*
 * Keeps the FTP screen in step with the server's state and its stored settings. The start button
 * starts or stops FtpService by intent, and each change of FtpService.isRunning redraws every
 * field through showSettings. Menu requests and picked folders arrive as proclamations. The
 * setters below are called from the settings sheets; each writes one SharedPreferences edit and,
 * where the value is on screen, redraws.
 */
package filemanager.fileexplorer.fileorganizer.files.content.ftp

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp.AndroidFtpFileSystemView
import filemanager.fileexplorer.fileorganizer.files.common.ftp.server.FtpService
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationList
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.CustomPopupHelper
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentFtpBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Starts and stops the FTP server and shows how to reach it. Its settings come from the
 * toolbar's FTP menu; each change takes effect on the next start.
 */
class FtpFragment : BaseFragment(R.layout.fragment_ftp), KoinComponent {

    private val binding by viewBinding(FragmentFtpBinding::bind)
    private val pref: SharedPreferences by inject()
    /**
     * Nothing in this class assigns it. It has to be set before the open-menu proclamation
     * arrives, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var customPopupMenu: PopupWindow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CustomPopupHelper.attachPopupToView(this, pref)
        binding.start.setOnClickListener {
            val service = Intent(requireContext(), FtpService::class.java)
            // A null isRunning counts as stopped, so a tap before the service has reported
            // anything starts it.
            if (FtpService.isRunning.value == true) requireContext().stopService(service)
            else requireContext().startService(service)
        }
        // LiveData hands its current value, once one has been set, to a newly attached observer,
        // so this also draws the first state, not only later changes.
        FtpService.isRunning.observe(viewLifecycleOwner) { showSettings() }
        proclamationTransporter.proclamation.observe(viewLifecycleOwner) {
            // Only the two FTP keys are acted on and acknowledged with done(); a null proclamation
            // or any other key is left as it is.
            when (it?.key) {
                ProclamationList.IS_NEED_TO_OPEN_FTP_MENU -> {
                    customPopupMenu.showAsDropDown(it.value as View)
                    CustomPopupHelper.dimBehind(customPopupMenu)
                    proclamationTransporter.done()
                }
                ProclamationList.SELECTED_PATH_FTP -> {
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so showSettings right below already reads the new path.
                    pref.edit().putString(FtpService.KEY_PATH, it.value as String).apply()
                    showSettings()
                    proclamationTransporter.done()
                }
                else -> {}
            }
        }
        sendAnalyticEvent("ftp_screen_open")
    }

    private fun showSettings() {
        val running = FtpService.isRunning.value == true
        binding.statusField.text = getString(if (running) R.string.ftp_status_running else R.string.ftp_status_not_running)
        binding.start.text = getString(if (running) R.string.ftp_notif_stop_server else R.string.start)
        // A null url leaves the address field showing the error text instead.
        binding.urlField.text = FtpService.url(pref) ?: getString(R.string.local_inet_addr_error)
        binding.portField.text = FtpService.port(pref).toString()
        binding.usernameField.text = FtpService.username(pref)
        binding.passwordField.text = FtpService.password(pref)
        binding.sharedField.text = AndroidFtpFileSystemView.folderOf(
            pref.getString(FtpService.KEY_PATH, null) ?: FtpService.defaultPath(requireContext())
        )
    }

    /** The system's folder picker; FoundationActivity hands its answer (request 225) back here. */
    fun setSharedPath() {
        requireActivity().startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 225)
    }

    fun setTimeOut(seconds: Int) {
        // The timeout is not among the shown fields, so there is no redraw here.
        pref.edit().putInt(FtpService.KEY_TIMEOUT, seconds).apply()
    }

    fun setPort(port: Int) {
        // There is no range check here; FtpPortBottomSheet only passes ports from 1024 to 65535.
        pref.edit().putInt(FtpService.KEY_PORT, port).apply()
        showSettings()
    }

    fun setLogin(username: String, password: String, anonymous: Boolean, secure: Boolean) {
        // All four values go into one edit, so a single apply writes them together.
        // FtpLoginBottomSheet calls this only when anonymous is on, or when both the trimmed name
        // and the password are non-empty.
        pref.edit().putString(FtpService.KEY_USERNAME, username).putString(FtpService.KEY_PASSWORD, password)
            .putBoolean(FtpService.KEY_ANONYMOUS, anonymous).putBoolean(FtpService.KEY_SECURE, secure).apply()
        showSettings()
    }
}

/*
 * Builds a focusable popup of FTP settings entries for an FTP fragment and stores the window on
 * that fragment. Each entry either opens a bottom sheet that edits a setting through the given
 * preferences and then dismisses the popup, or dismisses it and asks the fragment to set a shared
 * path. attachPopupToView only creates the window, so showing it is left to the caller, and
 * dismissPopUp relies on it already being stored. dimBehind darkens the screen behind a popup that
 * is already shown.
 */
package filemanager.fileexplorer.fileorganizer.files.common.view

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.content.ftp.FtpFragment
import filemanager.fileexplorer.fileorganizer.files.content.ftp.bottom_sheet.FtpLoginBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.ftp.bottom_sheet.FtpPortBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.ftp.bottom_sheet.FtpTimeOutBottomSheet

/**
 * Helper functions to show a popup menu with custom menu item views instead of the default Android menu.
 */
object CustomPopupHelper {

    fun attachPopupToView(callback: FtpFragment, pref: SharedPreferences) {
        // The layout is inflated with no parent, so the popup's size comes from the WRAP_CONTENT
        // values passed when the window is built.
        val inflater: LayoutInflater = callback.requireActivity()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflate the custom layout/view
        val customView: View = inflater.inflate(R.layout.custom_popup_view, null)
        customView.findViewById<TextView>(R.id.tv_port).setOnClickListener {
            // The sheet is shown before the popup is dismissed, while the shared-path entry below
            // dismisses first.
            FtpPortBottomSheet(callback, pref).show(
                    callback.parentFragmentManager, javaClass.toString()
            )
            dismissPopUp(
                    callback
            )
        }
        customView.findViewById<TextView>(R.id.tv_shared_path)
                .setOnClickListener {
                    dismissPopUp(callback)
                    callback.setSharedPath()
                }
        customView.findViewById<TextView>(R.id.tv_login).setOnClickListener {
            FtpLoginBottomSheet(callback, pref).show(
                    callback.parentFragmentManager, this::class.java.toString()
            )
            dismissPopUp(
                    callback
            )
        }

        customView.findViewById<TextView>(R.id.tv_idle_timeout)
                .setOnClickListener {
                    FtpTimeOutBottomSheet(callback, pref)
                            .show(callback.parentFragmentManager, this::class.java.toString())
                    dismissPopUp(callback)
                }
        // Init popup
        callback.customPopupMenu = PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        ).apply {
            // Being focusable and outside-touchable lets a tap outside the popup or the back key
            // close it.
            isFocusable = true
            isOutsideTouchable = true
        }
    }

    fun dismissPopUp(callback: FtpFragment) {
        // The isShowing check makes repeated calls harmless, but customPopupMenu must already have
        // been set by attachPopupToView.
        if (callback.customPopupMenu.isShowing) {
            callback.customPopupMenu.dismiss()
        }
    }

    fun dimBehind(popupWindow: PopupWindow) {
        // The view that holds the popup's window parameters is reached by walking up from the
        // content view: one level further when a background is set, and one more from API 23.
        val container = if (popupWindow.background == null) {
            if (Build.VERSION.SDK_INT >= 23) popupWindow.contentView.parent as View
            else popupWindow.contentView
        } else {
            if (Build.VERSION.SDK_INT >= 23) popupWindow.contentView.parent.parent as View
            else popupWindow.contentView.parent as View
        }
        val context = popupWindow.contentView.context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The cast needs that view to be attached to the popup's window, so call this only after
        // the popup is shown.
        val layoutParams = container.layoutParams as WindowManager.LayoutParams
        // The dim flag is added to the popup window's own flags.
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // A value of 0.5 darkens the content behind the popup by half, and updateViewLayout
        // applies the change to the live window.
        layoutParams.dimAmount = 0.5f
        windowManager.updateViewLayout(container, layoutParams)
    }
}

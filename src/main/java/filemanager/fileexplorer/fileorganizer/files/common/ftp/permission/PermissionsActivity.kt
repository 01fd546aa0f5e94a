/*
 * requestStoragePermission stores the callback and then either shows the system dialog or opens
 * the app's settings page. The dialog's answer comes back in onRequestPermissionsResult, which
 * runs the stored callback only when every requested permission was granted. requestAllFilesAccess
 * handles the all-files permission separately and never stores its callback.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ftp.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for storage access and tells the waiting callback once it is held.
 */
open class PermissionsActivity : AppCompatActivity() {

    interface OnPermissionGranted {
        fun onPermissionGranted()
    }

    /**
     * Holds the callback from the latest requestStoragePermission call until the next one replaces
     * it; a result that arrives before any request finds it null and is dropped.
     */
    private var storageCallback: OnPermissionGranted? = null

    fun checkStoragePermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * isInitialStart asks at once; later calls explain first when the system says a reason is due.
     */
    fun requestStoragePermission(callback: OnPermissionGranted, isInitialStart: Boolean) {
        storageCallback = callback
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // On a repeat request where the system says a reason is due, the settings page opens
        // instead of the dialog, so no permission result reaches this activity and the callback
        // does not run from this path.
        if (!isInitialStart && ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            )
            return
        }
        ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_REQUEST)
    }

    fun requestAllFilesAccess(callback: OnPermissionGranted) {
        // From API 30 without the grant, only the settings screen opens and the callback is not
        // run; below API 30, or with the grant already held, it runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            )
        } else {
            callback.onPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults counts as not granted, as does a denial of either of the two
        // requested permissions.
        if (requestCode == STORAGE_PERMISSION_REQUEST && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            storageCallback?.onPermissionGranted()
        }
    }

    companion object {
        private const val STORAGE_PERMISSION_REQUEST = 77
    }
}

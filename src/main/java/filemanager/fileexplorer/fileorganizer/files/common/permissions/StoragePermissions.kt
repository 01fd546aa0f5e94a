/*
 * Chooses how storage access is obtained before the splash screen starts its work. On Android 11
 * and later, it opens the all-files-access settings screen when that access is missing and then
 * calls startProgress. On older versions it hands over to startProgressWithPermissionCheck from
 * the splash package.
 */
package filemanager.fileexplorer.fileorganizer.files.common.permissions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

import filemanager.fileexplorer.fileorganizer.files.splash.SplashFragment
import filemanager.fileexplorer.fileorganizer.files.splash.startProgressWithPermissionCheck

class StoragePermissions {

    fun checkPermissionsAndLoadFiles(callback: SplashFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // The app-specific settings screen is tried first. If starting it throws, the
                // general all-files-access list is opened instead.
                try{
                    val intent = Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:${callback.requireActivity().packageName}")
                    )
                    callback.requireActivity().startActivity(intent)
                }catch (ex:Exception){
                    val intent = Intent(
                        Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION,
                    )
                    callback.requireActivity().startActivity(intent)
                }
            }

            // This runs whether or not access was granted, and it does not wait for the user to
            // return from settings.
            callback.startProgress()
        } else {
            callback.startProgressWithPermissionCheck()
        }
    }
}

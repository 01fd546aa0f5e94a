/*
 * Gates startProgress behind read and write external-storage permission. If both are already held,
 * progress starts at once; otherwise they are requested with code 0.
 */
@file:JvmName("SplashFragmentPermissionsDispatcher")

package filemanager.fileexplorer.fileorganizer.files.splash

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTPROGRESS = 0

private val PERMISSION_STARTPROGRESS = arrayOf(
        
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        
    )

fun SplashFragment.startProgressWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTPROGRESS)) {
        startProgress()
    } else {
        requestPermissions(PERMISSION_STARTPROGRESS, REQUEST_STARTPROGRESS)
    }
}

fun SplashFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_STARTPROGRESS -> {
            // Progress starts only when verifyPermissions accepts every result; otherwise this
            // branch does nothing.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startProgress()
            }
        }
    }
}

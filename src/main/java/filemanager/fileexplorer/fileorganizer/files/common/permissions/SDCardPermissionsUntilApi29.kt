package filemanager.fileexplorer.fileorganizer.files.common.permissions

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Before API 29 a removable card is written through the document tree the user picked. This keeps
 * the access to that tree across restarts.
 */
class SDCardPermissionsUntilApi29 {

    fun activityResult(requestCode: Int, data: Intent?, fragment: Fragment) {
        val treeUri = data?.data ?: return
        if (requestCode != SD_CARD_REQUEST_CODE) return
        fragment.requireContext().contentResolver.takePersistableUriPermission(
            treeUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }

    companion object {
        const val SD_CARD_REQUEST_CODE = 42
    }
}

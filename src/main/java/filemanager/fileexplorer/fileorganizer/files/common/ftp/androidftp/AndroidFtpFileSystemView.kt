package filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import org.apache.ftpserver.filesystem.nativefs.impl.NativeFileSystemView
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission

/**
 * The FTP view of one shared folder: FTP paths map below home, and files are listed, read,
 * written, made, moved and removed there. home is a folder path, or a document tree the user
 * picked (content://…/tree/volume:path), which is served from the folder it names.
 */
class AndroidFtpFileSystemView(context: Context, home: String) :
    NativeFileSystemView(sharedFolderUser(home), false) {

    companion object {
        private fun sharedFolderUser(home: String) = BaseUser().apply {
            homeDirectory = folderOf(home)
            authorities = listOf(WritePermission())
        }

        /** "primary:DCIM" is DCIM on shared storage; "1A2B-3C4D:Music" is Music on that card. */
        fun folderOf(home: String): String {
            val uri = Uri.parse(home)
            if (uri.scheme != "content") return home
            val (volume, path) = DocumentsContract.getTreeDocumentId(uri).split(':', limit = 2) + ""
            val root = if (volume == "primary") Environment.getExternalStorageDirectory().path else "/storage/$volume"
            return if (path.isEmpty()) root else "$root/$path"
        }
    }
}

/*
 * Gives the FTP server a file-system view for each user, rooted at that user's home directory.
 * When there is no user, it falls back to FtpService.defaultPath.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp

import android.content.Context

import filemanager.fileexplorer.fileorganizer.files.common.ftp.server.FtpService

import org.apache.ftpserver.ftplet.FileSystemFactory
import org.apache.ftpserver.ftplet.FileSystemView
import org.apache.ftpserver.ftplet.User

class AndroidFileSystemFactory(private val context: Context) : FileSystemFactory {
    override fun createFileSystemView(user: User?): FileSystemView =
        AndroidFtpFileSystemView(context,
            user?.homeDirectory ?: FtpService.defaultPath(
                context
            )
        )
}

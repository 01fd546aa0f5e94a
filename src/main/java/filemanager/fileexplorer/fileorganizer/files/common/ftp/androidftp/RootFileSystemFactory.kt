/*
 * Builds a RootFileSystemView for each FTP user. Every view shares the single SuFileFactory given
 * here, which is DefaultSuFileFactory unless the caller supplies another.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp

import org.apache.ftpserver.ftplet.FileSystemFactory
import org.apache.ftpserver.ftplet.FileSystemView
import org.apache.ftpserver.ftplet.User

class RootFileSystemFactory (
    private val fileFactory: RootFileSystemView.SuFileFactory = RootFileSystemView.DefaultSuFileFactory()
) : FileSystemFactory {

    override fun createFileSystemView(user: User): FileSystemView =
        RootFileSystemView(user, fileFactory)

}

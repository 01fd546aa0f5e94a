package filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp

import org.apache.ftpserver.filesystem.nativefs.impl.NativeFileSystemView
import org.apache.ftpserver.filesystem.nativefs.impl.NativeFtpFile
import org.apache.ftpserver.ftplet.FtpFile
import org.apache.ftpserver.ftplet.User
import java.io.File

/**
 * The FTP view below the user's home whose files are made by a SuFileFactory, so that a factory
 * with root access can hand out files the app itself could not open.
 */
class RootFileSystemView(private val user: User, private val fileFactory: SuFileFactory) :
    NativeFileSystemView(user, false) {

    interface SuFileFactory {
        fun create(path: String): File
    }

    /** No root library is served here, so the default factory makes plain files. */
    class DefaultSuFileFactory : SuFileFactory {
        override fun create(path: String) = File(path)
    }

    override fun getHomeDirectory() = fromFactory(super.getHomeDirectory())

    override fun getWorkingDirectory() = fromFactory(super.getWorkingDirectory())

    override fun getFile(file: String) = fromFactory(super.getFile(file))

    private fun fromFactory(native: FtpFile): FtpFile =
        SuFtpFile(native.absolutePath, fileFactory.create((native.physicalFile as File).path))

    private inner class SuFtpFile(virtualPath: String, file: File) : NativeFtpFile(virtualPath, file, user) {
        override fun listFiles(): List<FtpFile>? = super.listFiles()?.map { fromFactory(it) }
    }
}

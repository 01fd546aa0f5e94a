package filemanager.fileexplorer.fileorganizer.files.common.ftp.utils

import android.content.Context
import android.content.SharedPreferences
import filemanager.fileexplorer.fileorganizer.files.FileManagerApp
import org.koin.dsl.module

/**
 * The FTP settings (port, login, timeout, shared folder) live in one preferences file that the
 * FTP screen, its sheets and the server share.
 */
val mainModule = module {
    single<SharedPreferences> {
        FileManagerApp.getInstance()!!.getSharedPreferences("ftp_preferences", Context.MODE_PRIVATE)
    }
}

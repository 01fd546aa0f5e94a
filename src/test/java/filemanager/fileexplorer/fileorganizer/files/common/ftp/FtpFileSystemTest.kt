package filemanager.fileexplorer.fileorganizer.files.common.ftp

import android.content.Context
import android.content.SharedPreferences
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp.RootFileSystemFactory
import filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp.RootFileSystemView
import filemanager.fileexplorer.fileorganizer.files.common.ftp.server.FtpService
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class FtpFileSystemTest {

    @get:Rule
    val home = TemporaryFolder()

    @After
    fun tearDown() = Host.finish()

    /** The root view lists and reads below the user's home, with files from its factory. */
    @Test
    fun rootViewListsAndReadsFilesMadeByItsFactory() {
        File(home.root, "docs").mkdirs()
        File(home.root, "docs/a.txt").writeText("root read")
        val made = mutableListOf<String>()
        val factory = object : RootFileSystemView.SuFileFactory {
            override fun create(path: String) = RootFileSystemView.DefaultSuFileFactory().create(path).also { made += it.name }
        }
        val view = RootFileSystemFactory(factory).createFileSystemView(BaseUser().apply { homeDirectory = home.root.path })

        assertTrue(view.changeWorkingDirectory("docs"))
        val listed = view.workingDirectory.listFiles()
        assertEquals(listOf("a.txt"), listed.map { it.name })
        assertEquals("root read", listed.single().createInputStream(0).reader().readText())
        assertEquals("/docs/a.txt", view.getFile("a.txt").absolutePath)
        assertTrue(made.containsAll(listOf("docs", "a.txt")))
    }

    /** With "secure" on, the server offers FTPS: AUTH TLS is accepted. */
    @Test
    fun secureServerAcceptsAuthTls() {
        Host.prepare()
        val port = ServerSocket(0).use { it.localPort }
        GlobalContext.get().get<SharedPreferences>().edit()
            .putInt(FtpService.KEY_PORT, port).putBoolean(FtpService.KEY_SECURE, true).commit()
        val service = Robolectric.buildService(FtpService::class.java).create().startCommand(0, 1)
        Host.idleUntil { FtpService.isRunning.value == true }
        Socket("127.0.0.1", port).use { socket ->
            val input = socket.getInputStream().bufferedReader()
            assertTrue(input.readLine().startsWith("220"))
            socket.getOutputStream().write("AUTH TLS\r\n".toByteArray())
            assertTrue(input.readLine().startsWith("234"))
        }
        service.destroy()
    }
}

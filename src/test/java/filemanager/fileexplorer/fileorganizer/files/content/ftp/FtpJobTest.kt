package filemanager.fileexplorer.fileorganizer.files.content.ftp

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import android.view.View
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ftp.server.FtpService
import filemanager.fileexplorer.fileorganizer.files.content.ftp.bottom_sheet.FtpLoginBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.ftp.bottom_sheet.FtpPortBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.ftp.bottom_sheet.FtpTimeOutBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ConnectException
import java.net.ServerSocket
import java.net.Socket
import java.net.URL

/** The FTP server, driven from its screen and the toolbar's FTP menu, used by a real client. */
@RunWith(RobolectricTestRunner::class)
class FtpJobTest {

    @After
    fun tearDown() = Host.finish()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Android runs the service that the screen starts; Robolectric only records the intent. */
    private fun runStartedService(): ServiceController<FtpService> =
        Robolectric.buildService(FtpService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

    @Test
    fun serverServesTheSharedFolderWithTheSetLogin() {
        Host.prepare()
        File(Host.storage, "share").mkdirs()
        File(Host.storage, "share/hello.txt").writeText("hello")
        val controller = Host.startToHome()
        val activity = controller.get()
        activity.findViewById<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.nav_ftp, 0)
        Host.idleUntil { Host.destination(activity) == R.id.ftpFragment && Host.screen(activity)?.view != null }
        val screen = Host.screen(activity) as FtpFragment
        val view = screen.requireView()
        fun menu(item: Int) {
            activity.findViewById<View>(R.id.toolbar_ftp).performClick()
            Host.idleUntil { screen.customPopupMenu.isShowing }
            screen.customPopupMenu.contentView.findViewById<View>(item).performClick()
        }
        fun sheetInput(sheet: View, field: Int, text: String) {
            sheet.findViewById<EditText>(field).setText(text)
            sheet.findViewById<View>(R.id.change_button).performClick()
        }

        val port = ServerSocket(0).use { it.localPort }
        menu(R.id.tv_port)
        Host.sheet<FtpPortBottomSheet>(screen).requireView().apply {
            for (wrong in listOf("abc", "70000")) {
                sheetInput(this, R.id.port, wrong)
                assertEquals(activity.getString(R.string.ftp_port_change_error_invalid), ShadowToast.getTextOfLatestToast())
            }
            sheetInput(this, R.id.port, port.toString())
        }
        menu(R.id.tv_login)
        Host.sheet<FtpLoginBottomSheet>(screen).requireView().apply {
            findViewById<EditText>(R.id.password).setText("secret")
            findViewById<View>(R.id.check_anonymous).performClick()
            sheetInput(this, R.id.username, "alice")
        }
        menu(R.id.tv_idle_timeout)
        Host.sheet<FtpTimeOutBottomSheet>(screen).requireView().apply {
            sheetInput(this, R.id.time_out, "x")
            assertEquals(activity.getString(R.string.wrong_datas), ShadowToast.getTextOfLatestToast())
            sheetInput(this, R.id.time_out, "120")
        }

        // a cancelled folder pick keeps the shared folder and reports no change
        val shared = Host.text(view, R.id.shared_field)
        menu(R.id.tv_shared_path)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        assertEquals(shared, Host.text(view, R.id.shared_field))

        // the folder picker's answer (request 225) sets the shared folder
        menu(R.id.tv_shared_path)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:share")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        Host.idleUntil { Host.text(view, R.id.shared_field) == File(Host.storage, "share").path }

        view.findViewById<View>(R.id.start).performClick()
        val service = runStartedService()
        Host.idleUntil { Host.text(view, R.id.status_field) == activity.getString(R.string.ftp_status_running) }
        assertTrue(Host.text(view, R.id.url_field).endsWith(":$port"))
        assertEquals("alice", Host.text(view, R.id.username_field))
        assertEquals("secret", Host.text(view, R.id.password_field))

        val base = "ftp://alice:secret@127.0.0.1:$port"
        assertEquals("hello", URL("$base/hello.txt").readText())
        assertTrue(URL("$base/").readText().contains("hello.txt"))
        URL("$base/up.txt").openConnection().apply { doOutput = true }.getOutputStream().use { it.write("up".toByteArray()) }
        Host.idleUntil { File(Host.storage, "share/up.txt").let { it.exists() && it.readText() == "up" } }
        assertEquals("hello", URL("ftp://127.0.0.1:$port/hello.txt").readText())

        view.findViewById<View>(R.id.start).performClick()
        assertEquals(FtpService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        Host.idleUntil { Host.text(view, R.id.status_field) == activity.getString(R.string.ftp_status_not_running) }
        assertTrue(runCatching { Socket("127.0.0.1", port).close() }.exceptionOrNull() is ConnectException)

        // a sheet open when the activity is recreated closes instead of failing to come back
        menu(R.id.tv_idle_timeout)
        Host.sheet<FtpTimeOutBottomSheet>(screen)
        controller.recreate()
        Host.idleUntil { Host.screen(controller.get())?.view != null }
        assertTrue(Host.screen(controller.get())!!.parentFragmentManager.fragments.none { it is FtpTimeOutBottomSheet })
    }
}

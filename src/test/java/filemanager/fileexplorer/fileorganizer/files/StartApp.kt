package filemanager.fileexplorer.fileorganizer.files

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start example: java StartApp FOLDER PNG copies FOLDER into the device's shared storage,
 * starts the app as Android does, lets the splash run to Home, prints what Home shows and writes
 * a picture of the screen to PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val folder = System.getProperty("start.folder").orEmpty()
        val png = System.getProperty("start.png") ?: "home.png"
        Host.prepare(folder.takeIf { it.isNotEmpty() }?.let(::File))
        val activity = Host.startToHome().get()
        val root = activity.window.decorView
        // Home counts one category after the other; the last one is downloads
        Host.idleUntil { Host.rows(root, R.id.categories_recycler_view).lastOrNull()?.let { !Host.text(it, R.id.category_desc).startsWith("...") } == true }
        println("Storage: " + Host.text(root, R.id.busySpace))
        Host.rows(root, R.id.categories_recycler_view).forEach {
            println("  " + Host.text(it, R.id.category_title) + ": " + Host.text(it, R.id.category_desc))
        }
        println("Recent files:")
        Host.rows(root, R.id.recent_recycler_view).forEach {
            println("  " + Host.text(it, R.id.file_title) + "  (" + Host.text(it, R.id.file_desc) + ")")
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $png")
        Host.finish()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.folder", args.getOrElse(0) { "" })
            args.getOrNull(1)?.let { System.setProperty("start.png", it) }
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

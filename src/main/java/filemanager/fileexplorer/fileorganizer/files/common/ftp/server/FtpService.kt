/*
 * Builds one Apache FtpServer from the saved preferences on a worker thread, then sets isRunning
 * and posts the notification; onDestroy undoes all three. Settings are read only while
 * createServer runs, so a changed port, login or folder takes effect at the next start after a
 * stop. The companion holds the preference keys and defaults, and its helpers derive the port,
 * login and address from the same preferences for callers outside the service.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ftp.server

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ftp.androidftp.AndroidFileSystemFactory
import org.apache.ftpserver.ConnectionConfigFactory
import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.ssl.SslConfigurationFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

/**
 * Runs the FTP server over the shared folder with the saved settings, while showing the
 * running-server notification. A start with ACTION_STOP, as the notification's button sends,
 * stops it.
 */
class FtpService : Service(), KoinComponent {

    /**
     * Resolved lazily through Koin; mainModule binds it to the private ftp_preferences file.
     */
    private val pref: SharedPreferences by inject()
    /**
     * Assigned from the worker thread once the server has started and cleared in onDestroy;
     * onStartCommand checks it to tell a first start from a repeat.
     */
    private var server: FtpServer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // stopSelf leads to onDestroy, which stops the server and clears the notification;
        // START_NOT_STICKY keeps the system from recreating the service that was just stopped.
        if (intent?.action == ACTION_STOP) {
            stopSelf()
            return START_NOT_STICKY
        }
        if (server == null) {
            // binding the port is network work, so it stays off the main thread
            Thread {
                server = createServer().apply { start() }
                isRunning.postValue(true)
                showNotification()
            }.start()
        }
        // START_STICKY has the system recreate the service with a null intent if it is killed; a
        // null intent passes the stop check, and server is null in the new instance, so a fresh
        // server starts.
        return START_STICKY
    }

    private fun createServer(): FtpServer {
        val factory = FtpServerFactory()
        val listener = ListenerFactory().apply {
            port = port(pref)
            idleTimeout = pref.getInt(KEY_TIMEOUT, DEFAULT_TIMEOUT)
            if (pref.getBoolean(KEY_SECURE, false)) {
                sslConfiguration = SslConfigurationFactory().apply {
                    // The bundled PKCS12 keystore is copied into the cache on every secure start,
                    // overwriting any earlier copy, because the SSL factory reads it from a file.
                    keystoreFile = File(cacheDir, "ftp_key").also { file ->
                        resources.openRawResource(R.raw.key).use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                    keystoreType = "PKCS12"
                    keystorePassword = KEYSTORE_PASSWORD
                    keyPassword = KEYSTORE_PASSWORD
                }.createSslConfiguration()
                // Explicit mode: clients connect in plain text and switch to TLS on the same port
                // when they ask for it.
                isImplicitSsl = false
            }
        }
        factory.addListener("default", listener.createListener())
        // Anonymous login needs both the connection flag and a user named anonymous; that user has
        // no password but the same home and write permission.
        val anonymous = pref.getBoolean(KEY_ANONYMOUS, false)
        factory.connectionConfig = ConnectionConfigFactory().apply { isAnonymousLoginEnabled = anonymous }
            .createConnectionConfig()
        val home = pref.getString(KEY_PATH, null) ?: defaultPath(this)
        // password may create and store a random password here when none was saved, so the first
        // start fixes it.
        factory.userManager.save(user(username(pref), password(pref), home))
        if (anonymous) factory.userManager.save(user("anonymous", null, home))
        factory.fileSystem = AndroidFileSystemFactory(this)
        return factory.createServer()
    }

    private fun user(name: String, password: String?, home: String) = BaseUser().apply {
        this.name = name
        this.password = password
        homeDirectory = home
        authorities = listOf(WritePermission())
    }

    private fun showNotification() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.channel_name_ftp), NotificationManager.IMPORTANCE_LOW)
                    .apply { description = getString(R.string.channel_description_ftp) }
            )
        }
        // Tapping the action sends this service a start with ACTION_STOP, which onStartCommand
        // turns into stopSelf.
        val stop = PendingIntent.getService(
            this, 0, Intent(this, FtpService::class.java).setAction(ACTION_STOP), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.ftp_notif_title))
            .setContentText(getString(R.string.ftp_notif_text, url(pref) ?: getString(R.string.local_inet_addr_error)))
            .setOngoing(true)
            .addAction(0, getString(R.string.ftp_notif_stop_server), stop)
            .build()
        // Posted with notify under NOTIFICATION_ID, the id that onDestroy cancels.
        manager.notify(NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        // server is still null here if the worker thread has not finished, and then nothing is
        // stopped.
        server?.stop()
        server = null
        isRunning.postValue(false)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    companion object {
        const val KEY_PORT = "ftp_port"
        const val KEY_USERNAME = "ftp_username"
        const val KEY_PASSWORD = "ftp_password"
        const val KEY_ANONYMOUS = "ftp_anonymous"
        const val KEY_SECURE = "ftp_secure"
        const val KEY_TIMEOUT = "ftp_timeout"
        const val KEY_PATH = "ftp_path"
        const val DEFAULT_PORT = 2121
        const val DEFAULT_TIMEOUT = 600
        const val ACTION_STOP = "filemanager.fileexplorer.fileorganizer.files.FTP_STOP"
        private const val CHANNEL_ID = "ftp_server"
        private const val NOTIFICATION_ID = 2121
        private const val KEYSTORE_PASSWORD = "ftpserver"

        /** Whether a server is running, for the screen to follow. */
        val isRunning = MutableLiveData(false)

        /** The folder served when none was picked: shared storage. */
        fun defaultPath(context: Context): String = Environment.getExternalStorageDirectory().path

        fun port(pref: SharedPreferences) = pref.getInt(KEY_PORT, DEFAULT_PORT)

        fun username(pref: SharedPreferences) = pref.getString(KEY_USERNAME, null) ?: "ftp"

        /** A random password is made once, until the user sets one. */
        fun password(pref: SharedPreferences): String = pref.getString(KEY_PASSWORD, null)
            ?: UUID.randomUUID().toString().take(8).also { pref.edit().putString(KEY_PASSWORD, it).apply() }

        /** ftp://<this device's network address>:<port>, or null without a network. */
        fun url(pref: SharedPreferences): String? {
            val address = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address } ?: return null
            return "ftp://${address.hostAddress}:${port(pref)}"
        }
    }
}

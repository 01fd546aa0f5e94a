/*
 * Sets up app-wide services when the process starts: Koin with mainModule, vector resources in
 * AppCompat, the SMB URL handler, a StrictMode VM policy built with no detections, Mobile Ads and
 * an AppOpenManager. The instance is kept in a companion field that getInstance reads. The
 * companion helpers send work through RxJava Completables, either to the IO scheduler or to the
 * Android main thread.
 */
package filemanager.fileexplorer.fileorganizer.files

import android.content.Context
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import filemanager.fileexplorer.fileorganizer.files.common.ads.AppOpenManager
import filemanager.fileexplorer.fileorganizer.files.common.ftp.utils.mainModule
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jcifs.Config
import org.koin.core.context.startKoin
import java.util.concurrent.Callable

class FileManagerApp : MultiDexApplication() {

    private lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(mainModule)
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The instance is set only after Koin starts, so getInstance returns null until onCreate
        // reaches this line.
        instance = this
        // Registration runs on the IO scheduler and onCreate does not wait for it to finish.
        runInBackground(Runnable { Config.registerSmbURLHandler() })
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        MobileAds.initialize(this) { }
        appOpenManager = AppOpenManager(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    companion object {

        private var instance: FileManagerApp? = null

        private const val TAG = "FileManagerApp"

        @Synchronized
        fun getInstance(): FileManagerApp? {
            return instance
        }

        /**
         * The subscription is dropped, so the work can't be cancelled, and subscribe() gets no
         * error consumer.
         */
        fun runInBackground(runnable: Runnable?) {
            Completable.fromRunnable(runnable)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        /**
         * With subscribeOn(mainThread) the runnable is posted to the main looper, so it runs later
         * even when this is called from the main thread.
         */
        fun runInApplicationThread(r: Runnable) {
            Completable.fromRunnable(r).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }

        /**
         * Completable.fromCallable ignores the value the callable returns, so returning null is
         * fine.
         */
        fun runInApplicationThread(c: Callable<Void?>) {
            Completable.fromCallable(c).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }
}

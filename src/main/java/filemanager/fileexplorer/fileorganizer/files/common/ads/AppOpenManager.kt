/*
 * Registers itself for lifecycle callbacks when constructed and acts only on resumes, calling
 * OpenAppAdHelper.startWhenAppResumed with the resumed FoundationActivity and its userSession;
 * other activities are ignored.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity

/**
 * Follows the app's activities and hands each resumed FoundationActivity to the open-app ad.
 */
class AppOpenManager(application: Application) : Application.ActivityLifecycleCallbacks {

    init {
        // Each instance registers on its own, so two instances would run the resume handling
        // twice.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is FoundationActivity) {
            OpenAppAdHelper.startWhenAppResumed(activity, activity.userSession)
        }
    }

    /**
     * The other callbacks are required by the interface and left empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/*
 * Holds an app-open ad entry point that returns at once when the session reports premium status.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ads

import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity

object OpenAppAdHelper {

    fun startWhenAppResumed(activity: FoundationActivity, userSession: LocalPreferences) {
        if (userSession.premiumStatus) {
            return
        }

    }
}

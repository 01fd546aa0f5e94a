// Stand-in for the AppUpdater library (not served): the store's update check, which here finds
// no newer version and so shows nothing.
package com.github.javiersantos.appupdater

import android.content.Context
import com.github.javiersantos.appupdater.enums.UpdateFrom

class AppUpdater(private val context: Context) {
    private var updateFrom = UpdateFrom.GOOGLE_PLAY

    fun setUpdateFrom(updateFrom: UpdateFrom) = apply { this.updateFrom = updateFrom }

    fun start() {}
}

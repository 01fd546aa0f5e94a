// Stand-in for the AppUpdater library (not served): where an update is looked up.
package com.github.javiersantos.appupdater.enums

enum class UpdateFrom { GOOGLE_PLAY }

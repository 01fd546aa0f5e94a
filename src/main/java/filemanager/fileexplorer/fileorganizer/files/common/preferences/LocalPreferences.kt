/*
 * Typed wrapper over an injected SharedPreferences that holds the app's settings and cached
 * values. Each property reads its key with a fixed default when the key is absent and writes
 * through apply(). Later reads from the same preferences see a new value at once, while the disk
 * write finishes in the background. Key names are public constants in the companion.
 */
package filemanager.fileexplorer.fileorganizer.files.common.preferences

import android.content.SharedPreferences

class LocalPreferences(private val prefs: SharedPreferences) {

    companion object {
        const val ON_BACK_PRESSED = "ON_BACK_PRESSED"
        const val THUMBNAIL = "THUMBNAIL"
        const val SORT_TYPE = "SORT_TYPE"
        const val IS_SHOW_HIDDEN_FILES = "IS_SHOW_HIDDEN_FILES"
        const val SEARCH_FOLDER_ROOT = "SEARCH_FOLDER_ROOT"
        const val ITEMS_VIEW_TYPE_IS_LINEAR = "ITEMS_VIEW_TYPE_IS_LINEAR"
        const val INTER_S_COUNT = "INTER_S_COUNT"
        const val PREMIUM_STATUS = "PREMIUM_STATUS"
        const val LOCAL_TEMP_PRICE_FOREVER = "LOCAL_TEMP_PRICE_FOREVER"
        const val LOCAL_TEMP_PRICE_YEARLY = "LOCAL_TEMP_PRICE_YEARLY"
    }

    /**
     * Removes every key in the underlying file, including keys this class does not define.
     * Afterwards every getter returns its default.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    var onBackPressed: Boolean
        get() = prefs.getBoolean(ON_BACK_PRESSED, false)
        set(isParent) = prefs.edit().putBoolean(ON_BACK_PRESSED, isParent).apply()

    /**
     * Defaults to true, so thumbnails are on until set otherwise.
     */
    var thumbnail: Boolean
        get() = prefs.getBoolean(THUMBNAIL, true)
        set(id) = prefs.edit().putBoolean(THUMBNAIL, id).apply()

    /**
     * Defaults to 0. Any Int is stored as given, with no range check.
     */
    var sortType: Int
        get() = prefs.getInt(SORT_TYPE, 0)
        set(type) = prefs.edit().putInt(SORT_TYPE, type).apply()

    var isShowHiddenFiles: Boolean
        get() = prefs.getBoolean(IS_SHOW_HIDDEN_FILES, false)
        set(isShow) = prefs.edit().putBoolean(IS_SHOW_HIDDEN_FILES, isShow).apply()

    /**
     * Stored under SEARCH_FOLDER_ROOT and defaults to true.
     */
    var searchFolder: Boolean
        get() = prefs.getBoolean(SEARCH_FOLDER_ROOT, true)
        set(isRoot) = prefs.edit().putBoolean(SEARCH_FOLDER_ROOT, isRoot).apply()

    /**
     * Stored under ITEMS_VIEW_TYPE_IS_LINEAR and defaults to true.
     */
    var viewType: Boolean
        get() = prefs.getBoolean(ITEMS_VIEW_TYPE_IS_LINEAR, true)
        set(isLinear) = prefs.edit().putBoolean(ITEMS_VIEW_TYPE_IS_LINEAR, isLinear).apply()

    var premiumStatus: Boolean
        get() = prefs.getBoolean(PREMIUM_STATUS, false)
        set(isPremium) = prefs.edit().putBoolean(PREMIUM_STATUS, isPremium).apply()

    /**
     * The setter stores the given value. To increment, read the value, add one and assign it back;
     * for example 2 becomes 3.
     */
    var interSCount: Int
        get() = prefs.getInt(INTER_S_COUNT, 0)
        set(count) = prefs.edit().putInt(INTER_S_COUNT, count).apply()

    /**
     * Returns the literal "..." until a price has been stored. The yearly price below behaves the
     * same way.
     */
    var localTempPriceForever: String
        get() = prefs.getString(LOCAL_TEMP_PRICE_FOREVER, "...")!!
        set(price) = prefs.edit().putString(LOCAL_TEMP_PRICE_FOREVER, price).apply()

    var localTempPriceYearly: String
        get() = prefs.getString(LOCAL_TEMP_PRICE_YEARLY, "...")!!
        set(price) = prefs.edit().putString(LOCAL_TEMP_PRICE_YEARLY, price).apply()


}

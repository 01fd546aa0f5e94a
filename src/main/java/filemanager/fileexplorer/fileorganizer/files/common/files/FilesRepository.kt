package filemanager.fileexplorer.fileorganizer.files.common.files

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import java.util.Locale

/**
 * Thin pass-through: every method hands straight to a helper object and adds no checks of its own.
 */
class FilesRepository {

    fun getAllImagesCount(activity: AppCompatActivity): Int {
        return FilesCountHelper.getAllImagesCount(activity)
    }

    fun getAllFilesFromPath(path: String, isShowHidden: Boolean): List<FilesItem> {
        return FilesFactory.getAllFileFromPath(path = path, isShowHidden = isShowHidden)
    }

    fun getFilesByType(
        type: CategoryItem,
        activity: Activity,
        sortType: Int = 0
    ): List<FilesItem> {
        return MediaStoreHelper.getFilesByType(activity, type, sortType)
    }

    fun getFilesByName(query: String, isShowHidden: Boolean): List<FilesItem> {
        // The query is upper-cased with Locale.ROOT before it is passed on, as the names it is
        // matched against are, so both fold alike in every locale.
        return MediaStoreHelper.getFilesByName(query.uppercase(Locale.ROOT), isShowHidden)
    }

    fun getStoreStat(context: Context): StorageSpace {
        return StorageSpaceHelper.getStorageSpace(context)
    }


}

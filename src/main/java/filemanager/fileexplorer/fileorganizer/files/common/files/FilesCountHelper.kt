/*
 * Counts images in external MediaStore storage by querying their data paths and counting the
 * returned rows.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity

object FilesCountHelper {
    fun getAllImagesCount(activity: AppCompatActivity): Int{
        val listOfAllImages: ArrayList<String> = ArrayList()
        var uriExternal: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        // The cursor is asserted non-null, so a null result from the resolver throws instead of
        // returning zero.
        val cursorExternal: Cursor = activity.contentResolver.query(
            uriExternal, projection, null,
            null, null
        )!!

        var dataColumn = cursorExternal.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)

        while (cursorExternal.moveToNext()) {
            val absolutePathOfImage: String = cursorExternal.getString(dataColumn)
            listOfAllImages.add(absolutePathOfImage)
        }

        cursorExternal.close()

        // The collected paths serve only to be counted, so the result equals the number of cursor
        // rows.
        return listOfAllImages.size
    }
}

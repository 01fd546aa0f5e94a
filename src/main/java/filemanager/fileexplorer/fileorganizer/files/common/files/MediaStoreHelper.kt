/*
 * Builds lists of FilesItem from three sources: a recursive walk of the external storage directory
 * (search by name or by type), MediaStore content-resolver queries (recent files and category
 * listings), and the package manager (installed apps). The two walks share searchFiles: the public
 * entry point clears it, private recursive helpers append to it, and a copy is returned, all under
 * the object lock. On Android Q and later, each category queries its own MediaStore collection
 * sorted by sortType, then resolves each row's path with a second query in getRealPathFromURI.
 * Below Q, apps and docs fall back to getAllFilesForUntil29, which filters the Files table by
 * extension.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.os.bundleOf
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesFactory.getHideChildCount
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesFactory.getVisibleChildCount
import filemanager.fileexplorer.fileorganizer.files.common.files.MimeTypeHelper.checkFileIsApp
import filemanager.fileexplorer.fileorganizer.files.common.files.MimeTypeHelper.checkFileIsDoc
import filemanager.fileexplorer.fileorganizer.files.common.files.MimeTypeHelper.checkFileToRead
import filemanager.fileexplorer.fileorganizer.files.common.files.MimeTypeHelper.requestMimeType
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.common.utils.getFilenameExtension
import filemanager.fileexplorer.fileorganizer.files.common.utils.getFilenameFromPath
import filemanager.fileexplorer.fileorganizer.files.common.utils.getLongValue
import filemanager.fileexplorer.fileorganizer.files.common.utils.getStringValue
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import java.io.File
import java.util.Locale

object MediaStoreHelper {

    /**
     * Shared buffer for the two storage walks. getFilesByName and getFileByType clear it, the scan
     * helpers append to it, and callers receive a toList copy, so a later clear does not empty a
     * list already returned. It is only accessed while holding the lock those two methods take.
     */
    private val searchFiles = arrayListOf<FilesItem>()

    /**
     * Walks the whole external storage tree recursively, starting at its top-level entries.
     * Matches are collected in depth-first order. Synchronized, since a screen can start a second
     * search before the first ends and both fill the one shared list.
     */
    @Synchronized
    fun getFilesByName(query: String, isShowHidden: Boolean): List<FilesItem> {
        // Clearing first drops the previous search's matches; without it, results would pile up
        // across calls.
        searchFiles.clear()
        val file = File(Environment.getExternalStorageDirectory().path)
        // listFiles returns null when the path is not a readable directory, so isNullOrEmpty
        // treats a missing storage root and an empty one alike and yields an empty result.
        val childs = file.listFiles()
        if (!childs.isNullOrEmpty()) {
            for (child in childs) {
                // Only the name is uppercased, so the query must already be uppercase: "PHOTO"
                // matches "MyPhoto.jpg" through "MYPHOTO.JPG", while a query with lowercase ASCII
                // letters such as "photo" matches nothing. An empty query matches every entry,
                // because contains("") is true.
                if (child.name.uppercase(Locale.ROOT).contains(query)) {
                    // A hidden match is added only when isShowHidden is set; a visible match is
                    // always added.
                    if (child.isHidden) {
                        if (isShowHidden) {
                            searchFiles.add(fileToFileItem(child, isShowHidden))
                        }
                    } else {
                        searchFiles.add(fileToFileItem(child, isShowHidden))
                    }
                }

                // The walk descends whether or not the directory itself matched, and it enters
                // hidden directories too. A visible file inside a hidden folder can therefore
                // still be found when isShowHidden is false.
                if (child.isDirectory) {
                    scanFolder(child, query, isShowHidden)
                }
            }
        }
        return searchFiles.toList()
    }

    /**
     * Same walk as getFilesByName, but it matches on the type that requestMimeType gives for the
     * uppercased extension. This filter never checks isHidden, so hidden files of that type are
     * listed whatever isShowHidden says; the flag only reaches the child counts in fileToFileItem.
     * It is synchronized for the same shared-list reason.
     */
    @Synchronized
    fun getFileByType(type: FilesType, isShowHidden: Boolean): List<FilesItem> {
        searchFiles.clear()
        val file = File(Environment.getExternalStorageDirectory().path)
        val childs = file.listFiles()
        if (!childs.isNullOrEmpty()) {
            for (child in childs) {
                // Example: "song.mp3" has the extension "mp3", which is passed as "MP3". A name
                // without a dot has an empty extension.
                if (requestMimeType(child.extension.uppercase(Locale.ROOT)) == type) {
                    searchFiles.add(fileToFileItem(child, isShowHidden))
                }

                if (child.isDirectory) {
                    scanFolderWithType(child, type, isShowHidden)
                }
            }
        }
        return searchFiles.toList()
    }

    /**
     * Recursive step of getFileByType. It runs under that method's lock, uses one stack frame per
     * level of folder nesting, and appends to searchFiles in depth-first order.
     */
    private fun scanFolderWithType(childFile: File, type: FilesType, isShowHidden: Boolean) {
        val childs = childFile.listFiles()
        if (!childs.isNullOrEmpty()) {
            for (child in childs) {
                if (requestMimeType(child.extension.uppercase(Locale.ROOT)) == type) {
                    searchFiles.add(fileToFileItem(child, isShowHidden))
                }

                if (child.isDirectory) {
                    scanFolderWithType(child, type, isShowHidden)
                }
            }
        }
    }

    /**
     * Reads name, absolute path, modification time, length and hidden flag from disk at call time.
     * A directory always gets FOLDER as its type, whatever its extension; a file gets the type
     * mapped from its uppercased extension. Both child counts come from FilesFactory helpers given
     * the same isShowHidden flag.
     */
    fun fileToFileItem(file: File, isShowHidden: Boolean): FilesItem {
        return FilesItem(
            fileName = file.name,
            filePath = file.absolutePath,
            lastUpdated = file.lastModified(),
            isHidden = file.isHidden,
            size = file.length(),
            type = if (file.isDirectory) FilesType.FOLDER else requestMimeType(file.extension.uppercase(Locale.ROOT)),
            isDirectory = file.isDirectory,
            childCount = getVisibleChildCount(file, isShowHidden),
            hideChildCount = getHideChildCount(file, isShowHidden)
        )
    }

    /**
     * Recursive step of getFilesByName with the same uppercase match and hidden rule. It runs only
     * under that method's lock and appends to searchFiles in depth-first order.
     */
    private fun scanFolder(childFile: File, query: String, isShowHidden: Boolean) {
        val childs = childFile.listFiles()
        if (!childs.isNullOrEmpty()) {
            for (child in childs) {
                if (child.name.uppercase(Locale.ROOT).contains(query)) {
                    if (child.isHidden) {
                        if (isShowHidden) {
                            searchFiles.add(fileToFileItem(child, isShowHidden))
                        }
                    } else {
                        searchFiles.add(fileToFileItem(child, isShowHidden))
                    }
                }
                if (child.isDirectory) {
                    scanFolder(child, query, isShowHidden)
                }
            }
        }
    }

    /**
     * Asks MediaStore's combined Files collection for up to filesLimit rows, newest modification
     * first, and keeps readable files whose names do not start with a dot. requireContext throws
     * when the fragment is not attached; the outer catch turns that, like any query failure, into
     * whatever list was built so far.
     */
    fun getRecentFiles(callback: BaseFragment, filesLimit: Int = 1000): List<FilesItem> {
        val recentFiles = arrayListOf<FilesItem>()
        val uri = MediaStore.Files.getContentUri("external")

        // DATA supplies the absolute path stored as filePath. DISPLAY_NAME can be null, which the
        // fallback below handles.
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.SIZE
        )

        try {
            // The Bundle-based query overload with QUERY_ARG_* keys exists from API 26. Older
            // releases get the limit by appending it to the sort clause, which for the default
            // gives "date_modified DESC LIMIT 1000".
            val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val queryArgs = bundleOf(
                    ContentResolver.QUERY_ARG_LIMIT to filesLimit,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,

                    )
                callback.requireContext().contentResolver.query(
                    uri,
                    projection,
                    queryArgs,
                    null
                )
            } else {
                callback.requireContext().contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $filesLimit"
                )
            }


            // use closes the cursor even when the loop throws. If moveToFirst returns false, the
            // cursor has no rows and the do-while loop never runs.
            cursor?.use { movedCursor ->
                if (movedCursor.moveToFirst()) {
                    do {
                        val data = movedCursor.getStringValue(MediaStore.MediaColumns.DATA)
                        val name = movedCursor.getStringValue(MediaStore.MediaColumns.DISPLAY_NAME)
                            ?: data.getFilenameFromPath()
                        val size = movedCursor.getLongValue(MediaStore.MediaColumns.SIZE)
                        // MediaStore stores the date in seconds
                        val dateModified =
                            movedCursor.getLongValue(MediaStore.MediaColumns.DATE_MODIFIED) * 1000L
                        val ext = name.getFilenameExtension()
                        // Dot-prefixed names are skipped, and only extensions that checkFileToRead
                        // accepts (given in uppercase) are kept. Each entry is then marked not
                        // hidden, dated in milliseconds (90 seconds becomes 90,000 ms) and typed
                        // without a folder check. The result can therefore hold fewer than
                        // filesLimit items even when MediaStore returned a full page.
                        if (!name.startsWith(".") && checkFileToRead(ext.uppercase(Locale.ROOT))) {
                            try {
                                // A row whose conversion throws is dropped alone, and the loop
                                // moves on to the next row.
                                recentFiles.add(
                                    FilesItem(
                                        fileName = name,
                                        filePath = data,
                                        lastUpdated = dateModified,
                                        isHidden = false,
                                        size = size,
                                        type = requestMimeType(ext),
                                        isDirectory = false,
                                        childCount = null,
                                        hideChildCount = null
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                    } while (movedCursor.moveToNext())
                }
            }
        } catch (e: Exception) {
        }
        // Entries added before any exception in the cursor loop are kept, so the list can be
        // partial rather than empty.
        return recentFiles
    }

    /**
     * Categories other than the six listed give an empty list. sortType 0 sorts by name, 1 by date
     * modified and 2 by size, all ascending; any other value falls back to name. Below Q, apps and
     * docs ignore sortType, and downloads returns nothing.
     */
    fun getFilesByType(activity: Activity, type: CategoryItem, sortType: Int): List<FilesItem> {
        return when (type) {
            CategoryItem.IMAGES -> getAllImages(activity, sortType)
            CategoryItem.VIDEO -> getAllVideo(activity, sortType)
            CategoryItem.MUSIC -> getAllMusic(activity, sortType)
            CategoryItem.APPS -> getAllApps(activity, sortType)
            CategoryItem.DOCS -> getAllDocs(activity, sortType)
            CategoryItem.DOWNLOADS -> getAllDownloads(activity, sortType)
            else -> emptyList()
        }
    }


    /**
     * One FilesItem per image row. Each row's path costs a second query in getRealPathFromURI, so
     * a call makes one query plus one per row.
     */
    private fun getAllImages(activity: Activity, sortType: Int): List<FilesItem> {
        val listImages = arrayListOf<FilesItem>()
        // MediaStore.VOLUME_EXTERNAL exists only from API 29, so older releases use the static
        // collection URI.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val projection =
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE
            )

        // Plain SQL ORDER BY clause passed to the provider. The default case keeps unknown codes
        // from producing an invalid clause.
        val sortOrder = when (sortType) {
            0 -> MediaStore.Images.Media.DISPLAY_NAME + " ASC"
            1 -> MediaStore.Images.Media.DATE_MODIFIED + " ASC"
            2 -> MediaStore.Images.Media.SIZE + " ASC"
            else -> MediaStore.Images.Media.DISPLAY_NAME + " ASC"
        }

        activity.contentResolver.query(
            uri,
            projection,
            null, null, sortOrder
        )?.use { cursor ->

            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // Column indexes are looked up once, before the loop. A missing column throws here,
            // outside the per-row try, so the error reaches the caller.
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dateModifyColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            // moveToNext starts from the position before the first row, so it visits every row and
            // does nothing on an empty cursor.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Builds the item URI (collection URI plus "/42" for id 42), used only to look up
                // the row's DATA path.
                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                try {
                    // Here a null date becomes 0 through the safe-call chain. The video, music,
                    // apps, docs and downloads loops call toLong on the raw string, so a null or
                    // non-numeric date throws there and that row is dropped by the catch. A stored
                    // "90" becomes 90,000 ms.
                    listImages.add(
                        FilesItem(
                            fileName = cursor.getString(nameColumn),
                            filePath = getRealPathFromURI(activity, contentUri),
                            lastUpdated = cursor.getString(dateModifyColumn)?.toLong()?.times(1000L) ?: 0L,
                            isHidden = false,
                            size = cursor.getLong(sizeColumn),
                            type = requestMimeType(cursor.getString(nameColumn).getFilenameExtension().uppercase(Locale.ROOT)),
                            isDirectory = false,
                            childCount = null,
                            hideChildCount = null
                        )
                    )
                } catch (e: Exception) {

                }
            }
        }
        // Rows that threw are missing from the list; the others keep the sortOrder order that
        // MediaStore returned.
        return listImages
    }

    /**
     * Same query, sort and per-row path lookup as getAllImages, over the video collection.
     */
    private fun getAllVideo(activity: Activity, sortType: Int): List<FilesItem> {
        val videos = arrayListOf<FilesItem>()
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val projection =
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE
            )
        val sortOrder = when (sortType) {
            0 -> MediaStore.Video.Media.DISPLAY_NAME + " ASC"
            1 -> MediaStore.Video.Media.DATE_MODIFIED + " ASC"
            2 -> MediaStore.Video.Media.SIZE + " ASC"
            else -> MediaStore.Video.Media.DISPLAY_NAME + " ASC"
        }
        activity.contentResolver.query(
            uri,
            projection,
            null, null, sortOrder
        )?.use { cursor ->

            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val dateModifyColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)

            // Each row needs its own id to build the URI used in the path lookup.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)

                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                try {
                    // A row whose date or name cannot be converted, or whose path lookup throws,
                    // is skipped, and the loop continues.
                    videos.add(
                        FilesItem(
                            fileName = cursor.getString(nameColumn),
                            filePath = getRealPathFromURI(activity, contentUri),
                            lastUpdated = (cursor.getString(dateModifyColumn)).toLong() * 1000L,
                            isHidden = false,
                            size = cursor.getLong(sizeColumn),
                            type = requestMimeType((cursor.getString(nameColumn)).getFilenameExtension().uppercase(Locale.ROOT)),
                            isDirectory = false,
                            childCount = null,
                            hideChildCount = null
                        )
                    )
                } catch (e: Exception) {

                }
            }
        }
        return videos
    }

    /**
     * Same pattern as getAllVideo over the audio collection, with the same sortType codes.
     */
    private fun getAllMusic(activity: Activity, sortType: Int): List<FilesItem> {
        val musics = arrayListOf<FilesItem>()
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }


        val projection =
            arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.SIZE
            )

        val sortOrder = when (sortType) {
            0 -> MediaStore.Audio.Media.DISPLAY_NAME + " ASC"
            1 -> MediaStore.Audio.Media.DATE_MODIFIED + " ASC"
            2 -> MediaStore.Audio.Media.SIZE + " ASC"
            else -> MediaStore.Audio.Media.DISPLAY_NAME + " ASC"
        }

        activity.contentResolver.query(
            uri,
            projection,
            null, null, sortOrder
        )?.use { cursor ->


            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            val dateModifyColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)

                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                // The whole conversion, including the extra path query, sits inside the try, so
                // one failing row does not end the listing.
                try {

                    musics.add(
                        FilesItem(
                            fileName = cursor.getString(nameColumn),
                            filePath = getRealPathFromURI(activity, contentUri),
                            lastUpdated = (cursor.getString(dateModifyColumn)).toLong() * 1000L,
                            isHidden = false,
                            size = cursor.getLong(sizeColumn),
                            type = requestMimeType((cursor.getString(nameColumn)).getFilenameExtension().uppercase(Locale.ROOT)),
                            isDirectory = false,
                            childCount = null,
                            hideChildCount = null
                        )
                    )
                } catch (e: Exception) {

                }
            }
        }
        return musics
    }

    /**
     * On Q and later, it reads every row of the Files collection and keeps those whose extension
     * checkFileIsApp accepts (passed as stored, not uppercased), so the whole table is filtered in
     * Kotlin. Below Q, it delegates to getAllFilesForUntil29 with "APK", where sortType has no
     * effect and results come newest first.
     */
    private fun getAllApps(activity: Activity, sortType: Int): List<FilesItem> {
        val app = arrayListOf<FilesItem>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalContentUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

            val projection =
                arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.SIZE,

                    )

            val sortOrder = when (sortType) {
                0 -> MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC"
                1 -> MediaStore.Files.FileColumns.DATE_MODIFIED + " ASC"
                2 -> MediaStore.Files.FileColumns.SIZE + " ASC"
                else -> MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC"
            }

            activity.contentResolver.query(
                externalContentUri,
                projection,
                null, null, sortOrder
            )?.use { cursor ->

                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val dateModifyColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The item URI is built on the Files collection of the "external" volume,
                    // matching the collection that was queried.
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                    )

                    // The extension check runs before the FilesItem is built, so the extra path
                    // query in getRealPathFromURI runs only for matching rows.
                    if (checkFileIsApp(cursor.getString(nameColumn).getFilenameExtension())) {
                        try {
                            app.add(
                                FilesItem(
                                    fileName = cursor.getString(nameColumn),
                                    filePath = getRealPathFromURI(activity, contentUri),
                                    lastUpdated = (cursor.getString(dateModifyColumn)).toLong() * 1000L,
                                    isHidden = false,
                                    size = cursor.getLong(sizeColumn),
                                    type = requestMimeType((cursor.getString(nameColumn)).getFilenameExtension().uppercase(Locale.ROOT)),
                                    isDirectory = false,
                                    childCount = null,
                                    hideChildCount = null
                                )
                            )
                        } catch (e: Exception) {

                        }
                    }
                }
            }

        } else {
            // An early return; the app list above stays unused on this path.
            return getAllFilesForUntil29(
                arrayListOf("APK"),
                activity.applicationContext
            )
        }
        return app
    }

    /**
     * Listed only on Q and later, because MediaStore.Downloads exists from API 29. Older releases
     * get an empty list.
     */
    private fun getAllDownloads(activity: Activity, sortType: Int): List<FilesItem> {
        val downloads = arrayListOf<FilesItem>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalContentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
            val projection =
                arrayOf(
                    MediaStore.Downloads._ID,
                    MediaStore.Downloads.DISPLAY_NAME,
                    MediaStore.Downloads.DATE_MODIFIED,
                    MediaStore.Downloads.SIZE,
                )

            val sortOrder = when (sortType) {
                0 -> MediaStore.Downloads.DISPLAY_NAME + " ASC"
                1 -> MediaStore.Downloads.DATE_MODIFIED + " ASC"
                2 -> MediaStore.Downloads.SIZE + " ASC"
                else -> MediaStore.Downloads.DISPLAY_NAME + " ASC"
            }

            activity.contentResolver.query(
                externalContentUri,
                projection,
                null, null, sortOrder
            )?.use { cursor ->

                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                val dateModifyColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Downloads.DATE_MODIFIED)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The item URI uses the Downloads collection, matching the collection that was
                    // queried.
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        id
                    )

                    try {


                        // Same per-row conversion as the other categories; a row that throws is
                        // dropped.
                        downloads.add(
                            FilesItem(
                                fileName = cursor.getString(nameColumn),
                                filePath = getRealPathFromURI(activity, contentUri),
                                lastUpdated = (cursor.getString(dateModifyColumn)).toLong() * 1000L,
                                isHidden = false,
                                size = cursor.getLong(sizeColumn),
                                type = requestMimeType((cursor.getString(nameColumn)).getFilenameExtension().uppercase(Locale.ROOT)),
                                isDirectory = false,
                                childCount = null,
                                hideChildCount = null
                            )
                        )
                    } catch (e: Exception) {

                    }
                }
            }

        } else {
            return emptyList()
        }
        return downloads
    }

    /**
     * Like getAllApps, but filtered with checkFileIsDoc. Below Q, it delegates with eight
     * uppercase document extensions.
     */
    private fun getAllDocs(activity: Activity, sortType: Int): List<FilesItem> {
        val docs = arrayListOf<FilesItem>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalContentUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            val projection =
                arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.SIZE,

                    )

            val sortOrder = when (sortType) {
                0 -> MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC"
                1 -> MediaStore.Files.FileColumns.DATE_MODIFIED + " ASC"
                2 -> MediaStore.Files.FileColumns.SIZE + " ASC"
                else -> MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC"
            }

            activity.contentResolver.query(
                externalContentUri,
                projection,
                null, null, sortOrder
            )?.use { cursor ->

                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val dateModifyColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                    )
                    try {
                        // The check sits inside the try and runs before the path lookup, so that
                        // extra query happens only for documents. A row whose name breaks the
                        // check is skipped.
                        if (checkFileIsDoc(cursor.getString(nameColumn).getFilenameExtension())) {

                            docs.add(
                                FilesItem(
                                    fileName = cursor.getString(nameColumn),
                                    filePath = getRealPathFromURI(activity, contentUri),
                                    lastUpdated = (cursor.getString(dateModifyColumn)).toLong() * 1000L,
                                    isHidden = false,
                                    size = cursor.getLong(sizeColumn),
                                    type = requestMimeType((cursor.getString(nameColumn)).getFilenameExtension().uppercase(Locale.ROOT)),
                                    isDirectory = false,
                                    childCount = null,
                                    hideChildCount = null
                                )
                            )
                        }
                    } catch (e: Exception) {

                    }

                }
            }

        } else {
            // Each listed extension costs one full query in getAllFilesForUntil29, so this path
            // runs eight queries.
            return getAllFilesForUntil29(
                arrayListOf("DOC", "DOCX", "RTF", "TXT", "XLS", "XLSX", "PPT", "PPTX"),
                activity.applicationContext
            )
        }
        return docs
    }

    /**
     * Resolves one item URI to its DATA column with its own query. The lint suppression covers a
     * cursor that is closed in finally rather than through use.
     */
    @SuppressLint("Recycle")
    private fun getRealPathFromURI(activity: Activity, contentUri: Uri): String {
        val cursor = activity.contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        try {
            val columnIndex: Int? = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // If the cursor is empty, moveToFirst returns false and the getString that follows
            // throws. The callers' per-row catch then drops that item.
            cursor?.moveToFirst()
            // If the provider returns no cursor, the safe call yields null, and toString turns it
            // into the text "null", which becomes the stored path.
            return cursor?.getString(columnIndex!!).toString()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Builds one FilesItem for each application that getInstalledApplications returns. The label
     * is the name, the package name goes into filePath, the size is the length of the file at
     * publicSourceDir (0 when it cannot be read), lastUpdated is 0, and the icon is the resource
     * id from ApplicationInfo. requireActivity and requireContext throw when the fragment is
     * detached, and nothing here catches that.
     */
    fun getInstallAps(callback: BaseFragment): List<FilesItem> {
        val apps = callback.requireActivity().packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val list = arrayListOf<FilesItem>()
        for (app in apps) {
            val title = app.loadLabel(callback.requireContext().packageManager).toString()
            val path = app.packageName
            val fileSize = File(app.publicSourceDir).length()
            val appIcon = app.icon
            list.add(
                FilesItem(
                    title, path, lastUpdated = 0L, isHidden = false, size = fileSize,
                    type = FilesType.APP, isDirectory = false, childCount = null,
                    hideChildCount = null, icon = appIcon
                )
            )
        }
        return list
    }

    /**
     * Runs one query per entry in type: each query fetches up to 10,000 of the newest rows from
     * the Files collection and keeps those whose uppercased extension equals that entry. Entries
     * must be uppercase, and "a.Doc" matches "DOC". Results come grouped in list order, each group
     * newest first: ["DOC", "DOCX"] gives all DOC files, then all DOCX files. Only the newest
     * 10,000 rows are ever examined.
     */
    private fun getAllFilesForUntil29(
        type: ArrayList<String>,
        context: Context
    ): List<FilesItem> {
        val listData = arrayListOf<FilesItem>()
        for (item in type) {
            val uri = MediaStore.Files.getContentUri("external")

            val projection = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.SIZE
            )

            // The query is the same for every extension; only the filter below changes.
            val cursor = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val queryArgs = bundleOf(
                        ContentResolver.QUERY_ARG_LIMIT to 10_000,
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    context.contentResolver.query(uri, projection, queryArgs, null)
                } else {
                    context.contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT ${10_000}"
                    )
                }
            } catch (e: Exception) {
                // A failing query skips only this extension; the loop goes on to the next one.
                continue
            }

            try {
                // An exception inside this cursor loop ends the pass for this extension, keeps the
                // rows already added, and continues with the next extension.
                cursor?.use { movedCursor ->
                    if (movedCursor.moveToFirst()) {

                        do {
                            val data = movedCursor.getStringValue(MediaStore.MediaColumns.DATA)
                            val name = movedCursor.getStringValue(MediaStore.MediaColumns.DISPLAY_NAME)
                                ?: data.getFilenameFromPath()
                            val size = movedCursor.getLongValue(MediaStore.MediaColumns.SIZE)
                            val dateModified =
                                movedCursor.getLongValue(MediaStore.MediaColumns.DATE_MODIFIED) * 1000L

                            val ext = name.getFilenameExtension()
                            // Dot-prefixed names are skipped. Unlike getRecentFiles, there is no
                            // checkFileToRead filter here, only the exact extension test.
                            if (!name.startsWith(".")) {
                                try {
                                    // Exact equality after uppercasing, so each row can match at
                                    // most one entry when the list holds no duplicates.
                                    if (ext.uppercase(Locale.ROOT) == item) {
                                        listData.add(
                                            FilesItem(
                                                fileName = name,
                                                filePath = data,
                                                lastUpdated = dateModified,
                                                isHidden = false,
                                                size = size,
                                                type = requestMimeType(ext),
                                                isDirectory = false,
                                                childCount = null,
                                                hideChildCount = null
                                            )
                                        )
                                    }
                                } catch (e: Exception) {

                                }
                            }
                        } while (movedCursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
            }
        }
        // The list is never deduplicated, so a duplicated entry in type yields each of its
        // matching files twice.
        return listData
    }
}

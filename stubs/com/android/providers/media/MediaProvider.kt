// Stand-in for Android's media provider (authority "media"), which is part of the system and not
// of the app, and which Robolectric does not run. It answers MediaStore queries from the files that
// lie under external storage, as the system's media scanner would have indexed them.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import java.io.File

class MediaProvider : ContentProvider() {

    override fun onCreate() = true

    /**
     * Here selection and selectionArgs are ignored and only the sort clause is read; the system
     * provider filters its rows by them.
     */
    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        // "date_modified DESC LIMIT 10" → column, direction and limit
        val match = sortOrder?.let { SORT_CLAUSE.find(it.trim()) }
        return answer(
            uri, projection, match?.groupValues?.get(1),
            match?.groupValues?.get(2).equals("DESC", ignoreCase = true),
            match?.groupValues?.get(3)?.toIntOrNull()
        )
    }

    override fun query(
        uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?
    ): Cursor {
        val sortSql = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
        if (sortSql != null) return query(uri, projection, null, null, sortSql)
        return answer(
            uri, projection,
            queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.firstOrNull(),
            queryArgs?.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) ==
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
            queryArgs?.takeIf { it.containsKey(ContentResolver.QUERY_ARG_LIMIT) }
                ?.getInt(ContentResolver.QUERY_ARG_LIMIT)
        )
    }

    private fun answer(
        uri: Uri, projection: Array<String>?, sortColumn: String?, descending: Boolean, limit: Int?
    ): Cursor {
        val columns = projection ?: ALL_COLUMNS
        // content://media/external/<images|video|audio|downloads|file>[/media][/id]
        val id = uri.lastPathSegment?.toLongOrNull()
        var rows = indexedFiles().filter { inCollection(uri.pathSegments[1], it.second) }
        if (id != null) rows = rows.filter { it.first == id }
        if (sortColumn != null) {
            rows = rows.sortedWith { a, b -> compareValues(sortKey(a, sortColumn), sortKey(b, sortColumn)) }
            if (descending) rows = rows.reversed()
        }
        if (limit != null) rows = rows.take(limit)
        val cursor = MatrixCursor(columns)
        rows.forEach { row -> cursor.addRow(columns.map { value(row, it) }) }
        return cursor
    }

    /** Every regular file under external storage, numbered by its path so ids stay stable. */
    private fun indexedFiles(): List<Pair<Long, File>> =
        Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile }
            .sortedBy { it.absolutePath }
            .mapIndexed { index, file -> (index + 1L) to file }
            .toList()

    private fun inCollection(collection: String, file: File): Boolean {
        val extension = file.extension.lowercase()
        return when (collection) {
            "images" -> extension in IMAGES
            "video" -> extension in VIDEO
            "audio" -> extension in AUDIO
            "downloads" -> file.absolutePath.startsWith(
                File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).absolutePath + "/"
            )
            else -> true
        }
    }

    private fun sortKey(row: Pair<Long, File>, column: String): Comparable<*>? = value(row, column) as Comparable<*>?

    private fun value(row: Pair<Long, File>, column: String): Any? {
        val file = row.second
        return when (column) {
            "_id" -> row.first
            "_data" -> file.absolutePath
            "_display_name" -> file.name
            "date_modified" -> file.lastModified() / 1000
            "_size" -> file.length()
            "bucket_display_name" -> file.parentFile?.name
            else -> null
        }
    }

    /**
     * Here getType gives no MIME type, and insert, delete and update change nothing; the system
     * provider returns types and records or removes media rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        private val SORT_CLAUSE = Regex("""^(\w+)(?:\s+(ASC|DESC))?(?:\s+LIMIT\s+(\d+))?$""", RegexOption.IGNORE_CASE)
        private val ALL_COLUMNS = arrayOf("_id", "_data", "_display_name", "date_modified", "_size", "bucket_display_name")
        private val IMAGES = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
        private val VIDEO = setOf("mp4", "mkv", "avi", "mov", "3gp", "webm", "wmv", "flv", "mpeg")
        private val AUDIO = setOf("mp3", "wav", "aac", "ogg", "flac", "m4a", "opus", "mid", "midi")
    }
}

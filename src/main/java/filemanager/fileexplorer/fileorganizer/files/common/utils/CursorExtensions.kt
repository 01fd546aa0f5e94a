package filemanager.fileexplorer.fileorganizer.files.common.utils

import android.database.Cursor

/**
 * Reads a column by name. The result stays a platform type, so a null cell can reach an elvis.
 */
fun Cursor.getStringValue(key: String) = getString(getColumnIndexOrThrow(key))

fun Cursor.getLongValue(key: String) = getLong(getColumnIndexOrThrow(key))

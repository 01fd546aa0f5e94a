/*
 * Pairs a message key with an untyped value that receivers must cast.
 */
package filemanager.fileexplorer.fileorganizer.files.common.proclamation

data class Proclamation(
    val key: ProclamationList,
    val value: Any?
)

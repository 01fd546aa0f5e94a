/*
 * Kinds a file entry can be classed as; UNKNOWN is the fallback.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

enum class FilesType {
    FOLDER, IMAGE, VIDEO, MUSIC, DOCS, APP, GIF, ZIP, PDF, TXT, XLS, PPT, UNKNOWN
}

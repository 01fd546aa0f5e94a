/*
 * Declares FilesHelper as an empty class with no members or behavior.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

class FilesHelper

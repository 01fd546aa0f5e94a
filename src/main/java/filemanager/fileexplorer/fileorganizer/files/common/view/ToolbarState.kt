/*
 * Lists the three toolbar modes: default, search and selection.
 */
package filemanager.fileexplorer.fileorganizer.files.common.view

enum class ToolbarState {
    DEFAULT,
    SEARCH,
    SELECT,
}

/*
 * Lists the three states that a Resource can report.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ui_state

enum class UiState {
    SUCCESS,
    EMPTY,
    LOADING
}

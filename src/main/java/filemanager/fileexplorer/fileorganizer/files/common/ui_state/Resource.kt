/*
 * Wraps a payload with a UiState and an optional message, and companion factories set these for
 * each state.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ui_state

data class Resource<out T>(val status: UiState, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(UiState.SUCCESS, data, null)
        }

        /**
         * Only the EMPTY factory sets a message, while the others leave it null.
         */
        fun <T> empty(msg: String, data: T?): Resource<T> {
            return Resource(UiState.EMPTY, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(UiState.LOADING, data, null)
        }
    }
}

/*
 * Lists the message kinds that a Proclamation can carry as its key.
 */
package filemanager.fileexplorer.fileorganizer.files.common.proclamation

enum class ProclamationList {
    TOOLBAR_VISIBILITY,
    TOOLBAR_STATE,
    IS_NEED_TO_SHOW_FROM_PATH,
    CREATE_PURCHASE,
    IS_NEED_TO_CANCEL_SELECTED_LIST,
    IS_NEED_TO_OPEN_FTP_MENU,
    SELECTED_PATH_FTP
}

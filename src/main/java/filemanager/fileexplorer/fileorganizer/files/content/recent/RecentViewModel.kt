/*
 * Loads recent files through MediaStoreHelper and publishes them, together with a UiState, through
 * LiveData for a fragment to observe. Each operation posts LOADING first and does its file work on
 * the IO dispatcher inside viewModelScope. Rename and delete then call getRecentFiles again, which
 * ends in EMPTY or SUCCESS.
 */
package filemanager.fileexplorer.fileorganizer.files.content.recent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesRepository
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = FilesRepository()
    val fileList = MutableLiveData<List<FilesItem>>()
    val uiState = MutableLiveData<UiState>()


    fun getRecentFiles(callback: BaseFragment) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val files = MediaStoreHelper.getRecentFiles(callback)
                // A null list and an empty list both give EMPTY, and fileList then keeps whatever
                // it held before.
                if (files.isNullOrEmpty()) {
                    uiState.postValue(UiState.EMPTY)
                } else {

                    // The list is posted before SUCCESS, so it is already queued when observers
                    // see the state change.
                    fileList.postValue(files)
                    uiState.postValue(UiState.SUCCESS)
                }
            }
        }
    }

    suspend fun renameFile(
        callback: RecentFragment, path: String, file: File, newName: String
    ) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Both names resolve against the same directory, and only file's name is used. For
                // example, path "/sdcard/Docs", file a.txt and newName b.txt rename
                // /sdcard/Docs/a.txt to /sdcard/Docs/b.txt.
                val oldFile = File(path, file.name)
                val newFile = File(path, newName)
                oldFile.renameTo(newFile)
                getRecentFiles(callback)
            }
        }
    }

    fun deleteFile(callback: RecentFragment, filesItem: FilesItem) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Directories are emptied first because File.delete removes only empty
                // directories.
                if (filesItem.isDirectory) {
                    deleteAllInFolder(File(filesItem.filePath))
                }
                File(filesItem.filePath).delete()
                getRecentFiles(callback)
            }
        }
    }

    /**
     * Recurses depth-first, so each subdirectory is emptied before its own delete; a null
     * listFiles result is skipped.
     */
    private fun deleteAllInFolder(folder: File) {
        folder.listFiles()?.forEach {
            if (it.isDirectory) {
                deleteAllInFolder(it)
            }
            it.delete()
        }
    }


}

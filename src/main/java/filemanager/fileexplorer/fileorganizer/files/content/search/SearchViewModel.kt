/*
 * Runs file-name searches on the IO dispatcher and publishes the results, plus a loading, empty or
 * success state, through LiveData for a screen to observe. Rename and delete change the file
 * system and then rerun the same search, so the list shows the change. Each operation posts
 * LOADING first, and the search posts the list before its state.
 */
package filemanager.fileexplorer.fileorganizer.files.content.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesRepository
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: FilesRepository = FilesRepository()
    val fileList = MutableLiveData<List<FilesItem>>()
    val uiState = MutableLiveData<UiState>()
    fun getFileListByName(query: String, isShowHidden: Boolean) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val lst = repository.getFilesByName(query ,isShowHidden)
                // A null or empty result is still posted, which replaces the previous list, and
                // the state becomes EMPTY.
                if (lst.isNullOrEmpty()) {
                    fileList.postValue(lst)
                    uiState.postValue(UiState.EMPTY)
                } else {
                    fileList.postValue(lst)
                    uiState.postValue(UiState.SUCCESS)
                }
            }
        }
    }
    suspend fun renameFile(
        query: String,
        path: String,
        file: File,
        newName: String,
        showHiddenFiles: Boolean
    ) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only file.name is used, so the file is resolved under path. For example, path
                // "/a", file "/b/x.txt" and newName "y.txt" rename /a/x.txt to /a/y.txt.
                val oldFile = File(path, file.name)
                val newFile = File(path, newName)
                oldFile.renameTo(newFile)
                getFileListByName(query, showHiddenFiles)
            }
        }
    }

    fun deleteFile(query: String,  currentPath: String, filesItem: FilesItem, showHiddenFiles: Boolean) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // File.delete cannot remove a directory that still has contents, so the folder is
                // emptied first.
                if (filesItem.isDirectory) {
                    deleteAllInFolder(File(filesItem.filePath))
                }
                File(filesItem.filePath).delete()
                getFileListByName(query, showHiddenFiles)
            }
        }
    }

    // Recursively deletes everything inside the folder, leaving the folder itself
    private fun deleteAllInFolder(folder: File) {
        // listFiles returns null for an unreadable folder or a non-directory, and then nothing is
        // deleted.
        folder.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                deleteAllInFolder(file)
            }
            file.delete()
        }
    }
}

/*
 * Loads the files of one category on the IO dispatcher and publishes them through two LiveData
 * fields: the list and a loading, empty or success state. Rename and delete change the file system
 * on the same dispatcher, then reload the same category with the same sort, so observers get a
 * refreshed list. Each operation posts LOADING first.
 */
package filemanager.fileexplorer.fileorganizer.files.content.filter

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesRepository
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = FilesRepository()
    val fileList = MutableLiveData<List<FilesItem>>()
    val uiState = MutableLiveData<UiState>()

    fun getFileListByType(type: CategoryItem, activity: Activity, sortType: Int) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch() {
            withContext(Dispatchers.IO) {
                val listByType = repository.getFilesByType(type, activity, sortType)
                // A null or empty result is still posted so observers drop the previous list
                // before seeing EMPTY.
                if (listByType.isNullOrEmpty()) {
                    fileList.postValue(listByType)
                    uiState.postValue(UiState.EMPTY)
                } else {
                    fileList.postValue(listByType)
                    uiState.postValue(UiState.SUCCESS)
                }
            }
        }
    }

    suspend fun renameFile(
        type: CategoryItem,
        activity: Activity,
        sortType: Int,
        file: File,
        newName: String,
    ) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch() {
            withContext(Dispatchers.IO) {
                // Keeps everything before the last slash, so "/sdcard/a.txt" gives "/sdcard" and
                // the renamed file stays in the same folder.
                val rootPath = file.path.take(file.path.lastIndexOf('/'))
                val oldFile = File(rootPath, file.name)
                val newFile = File(rootPath, newName)
                oldFile.renameTo(newFile)
                // The list is reloaded whatever renameTo returned, and this call posts LOADING
                // again and starts its own coroutine.
                getFileListByType(type, activity, sortType)
            }
        }
    }

    fun deleteFile(
        type: CategoryItem,
        activity: Activity,
        sortType: Int,
        filesItem: FilesItem,
    ) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch() {
            withContext(Dispatchers.IO) {
                // File.delete removes only empty directories, so a folder's contents are deleted
                // first.
                if (filesItem.isDirectory) {
                    deleteAllInFolder(File(filesItem.filePath))
                }
                File(filesItem.filePath).delete()
                getFileListByType(type, activity, sortType)
            }
        }
    }

    private fun deleteAllInFolder(folder: File) {
        // listFiles returns null for a non-directory or on an I/O error, and then nothing is
        // deleted; subfolders are emptied before their own delete.
        folder.listFiles()?.forEach { child ->
            if (child.isDirectory) {
                deleteAllInFolder(child)
            }
            child.delete()
        }
    }
}

/*
 * A view model that lists one directory and creates, renames, deletes, copies or moves files in
 * it, doing the disk work on the IO dispatcher inside viewModelScope. Each operation posts LOADING
 * to uiState, changes the disk, then calls getFileListFromPath. That call launches its own
 * coroutine to reload fileList and set uiState to EMPTY or SUCCESS. Copying also reports errors
 * through showToast and signals through isNeedToClearSelectedList that the screen's selection can
 * be dropped. All LiveData writes use postValue, so they are allowed from IO threads.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage

import android.app.Application
import android.util.Log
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

class StorageViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = FilesRepository()
    /**
     * Posted even when the listing is empty, so the screen receives the empty list together with
     * the EMPTY state.
     */
    val fileList: MutableLiveData<List<FilesItem>?> = MutableLiveData()
    val uiState: MutableLiveData<UiState> = MutableLiveData()
    val copyProgress : MutableLiveData<Int> = MutableLiveData()
    val isNeedToClearSelectedList = MutableLiveData<Boolean>()
    val showToast = MutableLiveData<String>()

    /**
     * LOADING is posted before launching, so it reaches observers ahead of the reloaded list.
     */
    fun getFileListFromPath(path: String, showHiddenFiles: Boolean) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = repository.getAllFilesFromPath(path, showHiddenFiles)
                if (list.isEmpty()) {
                    fileList.postValue(list)
                    uiState.postValue(UiState.EMPTY)
                }else{
                    fileList.postValue(list)
                    uiState.postValue(UiState.SUCCESS)
                }
            }
        }
    }

    fun createFolderInPath(currentPath: String, fileName: String, showHiddenFiles: Boolean) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The result of mkdir is ignored, so the listing is reloaded whether or not the
                // folder was made.
                File(currentPath, fileName).mkdir()
                getFileListFromPath(currentPath, showHiddenFiles)
            }
        }
    }

    /**
     * Only launches the work, so this returns without waiting for the rename to finish.
     */
    suspend fun renameFile(file: File, newName: String, showHiddenFiles: Boolean) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The text before the last slash is the parent directory; for "/sdcard/Docs/a.txt"
                // it is "/sdcard/Docs".
                val currentPath = file.path.take(file.path.lastIndexOf('/'))
                val oldFile = File(currentPath, file.name)
                oldFile.renameTo(File(currentPath, newName))
                getFileListFromPath(currentPath, showHiddenFiles)
            }
        }
    }

    fun deleteFile(currentPath: String, filesItem: FilesItem, showHiddenFiles: Boolean) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // File.delete fails on a non-empty directory, so the directory's contents are
                // removed first.
                if (filesItem.isDirectory){
                    deleteAllInFolder(File(filesItem.filePath))
                }
                File(filesItem.filePath).delete()
                getFileListFromPath(currentPath, showHiddenFiles)
            }
        }
    }

    /**
     * Depth-first: each subdirectory is emptied before its own delete call.
     */
    private fun deleteAllInFolder(folder: File) {
        folder.listFiles()?.forEach {
            if (it.isDirectory){
                deleteAllInFolder(it)
            }
            it.delete()
        }
    }

    fun copyFilesTo(
        files: List<FilesItem>,
        currentPath: String,
        showHiddenFiles: Boolean,
        isCut: Boolean
    ) {
        viewModelScope.launch {
            uiState.postValue(UiState.LOADING)
            Log.d("copyFilesTo", "$files    $currentPath  $showHiddenFiles  $isCut")
            withContext(Dispatchers.IO) {
                // Any exception, such as copyTo on an existing target, ends the batch here with its
                // message as a toast and the listing reloaded.
                try {
                    files.forEach { filesItem ->
                        // copy to itself
                        val targetFile = File(currentPath + "/" + filesItem.fileName)
                        // Returning from withContext ends the whole batch, so later items are not
                        // copied and, for a cut, no source is deleted; the listing is shown again.
                        if (targetFile.absolutePath == filesItem.filePath) {
                            showToast.postValue("Please choose another folder")
                            getFileListFromPath(currentPath, showHiddenFiles)
                            return@withContext
                        }
                        // When the target does not exist, copyFolder also handles a plain file,
                        // because walkTopDown on a file yields only that file.
                        if (!targetFile.isFile) {
                            copyFolder(File(filesItem.filePath), currentPath)
                        } else {
                            File(filesItem.filePath).copyTo(targetFile)
                            isNeedToClearSelectedList.postValue(true)
                        }
                    }
                    // Sources are deleted only after every item was copied. Each deleteFile call
                    // reloads the listing on its own.
                    if (isCut) {
                        files.forEach { filesItem ->
                            deleteFile(currentPath, filesItem, showHiddenFiles)
                        }
                    } else {
                        getFileListFromPath(currentPath, showHiddenFiles)
                    }
                }catch (e : Exception){
                    showToast.postValue(e.message ?: e.toString())
                    getFileListFromPath(currentPath, showHiddenFiles)
                }

            }
        }
    }

    private fun copyFolder(folderToCopy: File, currentPath: String) {
        folderToCopy.walkTopDown().forEach { file ->
            val relativePath = file.toRelativeString(folderToCopy.parentFile)
            val copiedFile = File(currentPath, relativePath)
            // walkTopDown visits a directory before its contents, so mkdirs runs before any file
            // is copied into it.
            if (file.isDirectory) copiedFile.mkdirs() else file.copyTo(copiedFile)
        }
        // Posted once, after the whole tree has been copied.
        isNeedToClearSelectedList.postValue(true)
    }

}

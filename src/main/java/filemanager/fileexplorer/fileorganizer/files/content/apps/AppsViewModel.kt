package filemanager.fileexplorer.fileorganizer.files.content.apps

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesRepository
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists either the APK files on storage or the installed apps. For an installed app the item's
 * path holds its package name.
 */
class AppsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = FilesRepository()
    val fileList = MutableLiveData<List<FilesItem>>()
    val uiState = MutableLiveData<UiState>()

    fun getAllApk(activity: Activity, sortType: Int) {
        load { repository.getFilesByType(CategoryItem.APPS, activity, sortType) }
    }

    fun getInstalledApps(fragment: BaseFragment) {
        load { MediaStoreHelper.getInstallAps(fragment) }
    }

    private fun load(list: () -> List<FilesItem>) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val files = list()
                fileList.postValue(files)
                uiState.postValue(if (files.isEmpty()) UiState.EMPTY else UiState.SUCCESS)
            }
        }
    }

    private fun reload(activity: Activity, sortType: Int, isApk: Boolean, fragment: BaseFragment) {
        if (isApk) getAllApk(activity, sortType) else getInstalledApps(fragment)
    }

    /**
     * An APK file is deleted from storage; an installed app is handed to the system to uninstall.
     */
    fun deleteFile(activity: Activity, sortType: Int, filesItem: FilesItem, isApk: Boolean, fragment: BaseFragment) {
        if (isApk) {
            File(filesItem.filePath).delete()
            reload(activity, sortType, isApk, fragment)
        } else {
            activity.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:${filesItem.filePath}")))
        }
    }

    fun renameFile(activity: Activity, sortType: Int, file: File, newName: String, isApk: Boolean, fragment: BaseFragment) {
        // The result is ignored, so the section reloads whether or not the rename worked.
        file.renameTo(File(file.parentFile, newName))
        reload(activity, sortType, isApk, fragment)
    }
}

/*
 * Loads the home screen's figures in the background and publishes each one through its own
 * LiveData for the UI to observe. The figures are the counts per file category, the recent files
 * list and the storage space. Each public loader launches a coroutine in viewModelScope, moves the
 * query to Dispatchers.IO, then posts the result. The loaders share only the repository and do not
 * depend on each other, so they may be called in any order or repeatedly. If two posts land before
 * the main thread handles them, only the later value is delivered.
 */
package filemanager.fileexplorer.fileorganizer.files.content.home

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesRepository
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.StorageSpace
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One repository per view model instance, used by every loader except getRecentFiles.
     */
    val filesRepository: FilesRepository = FilesRepository()
    /**
     * These holders start with no value, so observers get nothing until the matching loader posts
     * its first result.
     */
    val imagesCount: MutableLiveData<Int> = MutableLiveData()
    val videoCount: MutableLiveData<Int> = MutableLiveData()
    val appsCount: MutableLiveData<Int> = MutableLiveData()
    val musicCount: MutableLiveData<Int> = MutableLiveData()
    val downloadsCount: MutableLiveData<Int> = MutableLiveData()
    val docsCount: MutableLiveData<Int> = MutableLiveData()
    val recentFiles: MutableLiveData<List<FilesItem>> = MutableLiveData()
    val storageSpace: MutableLiveData<StorageSpace> = MutableLiveData()

    /**
     * filesLimit is passed unchanged to MediaStoreHelper, and the fragment goes along with it.
     */
    fun getRecentFiles(callback: BaseFragment, filesLimit: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs on an IO thread, and setValue may only be
                // called from the main thread.
                recentFiles.postValue(MediaStoreHelper.getRecentFiles(callback, filesLimit))
            }
        }
    }

    /**
     * The posted StorageSpace comes straight from the repository.
     */
    fun getStorageSpace(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                storageSpace.postValue(
                    filesRepository.getStoreStat(context)
                )
            }
        }
    }

    /**
     * Images use a dedicated count call, while the other categories take the size of a fetched
     * list.
     */
    fun getImagesCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                imagesCount.postValue(
                    filesRepository.getAllImagesCount(activity)
                )
            }
        }
    }

    fun getVideoCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The whole video list is built only to read its size.
                videoCount.postValue(
                    filesRepository.getFilesByType(CategoryItem.VIDEO, activity).size
                )
            }
        }
    }

    fun getMusicCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                musicCount.postValue(
                    filesRepository.getFilesByType(CategoryItem.MUSIC, activity).size
                )
            }
        }
    }

    fun getAppsCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appsCount.postValue(
                    filesRepository.getFilesByType(CategoryItem.APPS, activity).size
                )
            }
        }
    }

    fun getDocsCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                docsCount.postValue(
                    filesRepository.getFilesByType(CategoryItem.DOCS, activity).size
                )
            }
        }
    }

    /**
     * The result is delivered the same way as the other category counts, through its own LiveData.
     */
    fun getDownloadsCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                downloadsCount.postValue(
                    filesRepository.getFilesByType(CategoryItem.DOWNLOADS, activity).size
                )
            }
        }
    }
}

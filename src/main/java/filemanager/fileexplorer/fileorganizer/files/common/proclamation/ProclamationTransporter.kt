/*
 * Holds shared LiveData that screens observe and post to: a keyed message stream, plus the current
 * path, search query, category item and a flag for cancelling the selection.
 */
package filemanager.fileexplorer.fileorganizer.files.common.proclamation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem

class ProclamationTransporter(application: Application): AndroidViewModel(application) {
    val proclamation = MutableLiveData<Proclamation>()
    val currentPath = MutableLiveData<String?>()
    val searchQuery = MutableLiveData<String?>()
    val currentFileListByCategory = MutableLiveData<CategoryItem?>()

    val isNeedToCancelSelectedList = MutableLiveData<Boolean>()


    /**
     * Posts null to clear the last message, so observers of proclamation must handle a null value.
     */
    fun done() = proclamation.postValue(null)
}

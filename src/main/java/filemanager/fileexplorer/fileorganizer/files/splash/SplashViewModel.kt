package filemanager.fileexplorer.fileorganizer.files.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import filemanager.fileexplorer.fileorganizer.files.common.utils.ProgressEffectHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    val loadingProgress = MutableLiveData<Int>()

    fun startProgress() {
        moveProgress(0)
    }

    private var progressJob: Job? = null

    fun moveProgress(currentProgress: Int) {
        // Runs off the main thread, hence postValue. A step still waiting is cancelled, so a
        // restart or a value redelivered to a new view keeps one loop running.
        progressJob?.cancel()
        progressJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                delay(ProgressEffectHelpers.progressPeriod)
            } catch (e: Exception) {
                return@launch
            }
            try {
                // If progressStep were 5, 20 becomes 25. The fragment passes it back to continue.
                loadingProgress.postValue(currentProgress + ProgressEffectHelpers.progressStep)
            } catch (e: Exception) {
            }
        }
    }
}

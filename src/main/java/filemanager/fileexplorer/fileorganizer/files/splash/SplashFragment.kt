/*
 * Runs the splash screen. Once the view exists, it sets up a progress observer, starts the storage
 * permission check and requests an interstitial ad. When startProgress is called, SplashViewModel
 * posts each next step after a delay. The observer draws that step and asks for the following one.
 * When a step falls outside the helper's range, the ad is shown and navigation moves to the home
 * screen.
 */
package filemanager.fileexplorer.fileorganizer.files.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.github.javiersantos.appupdater.AppUpdater
import com.github.javiersantos.appupdater.enums.UpdateFrom
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.permissions.SDCardPermissionsUntilApi29
import filemanager.fileexplorer.fileorganizer.files.common.permissions.StoragePermissions
import filemanager.fileexplorer.fileorganizer.files.common.utils.ProgressEffectHelpers
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentSplashBinding

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    private val binding by viewBinding(FragmentSplashBinding::bind)
    private lateinit var viewModel: SplashViewModel
    private val storagePermissions = StoragePermissions()
    private val sdCardPermissions = SDCardPermissionsUntilApi29()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAll()
    }

    /**
     * initData must run first because the lateinit viewModel has to be set before anything can
     * call startProgress; using it earlier would throw.
     */
    private fun initAll() {
        initData()
        checkPermission()
        requestInterAd()
    }

    /**
     * Checks the Play Store listing for an update; it is only reached through startProgress.
     */
    private fun checkUpdate() {
        val appUpdate = AppUpdater(requireActivity())
            .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
        appUpdate.start()
    }

    private fun initData() {
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        // Each step inside the range is drawn, then passed back to moveProgress to schedule the
        // next one. The first value outside the range ends the loop, because nothing schedules
        // another step.
        viewModel.loadingProgress.observe(viewLifecycleOwner) { step ->
            with(ProgressEffectHelpers) {
                when (step) {
                    in startPosition..endPosition -> {
                        setupProgressBar(step)
                        viewModel.moveProgress(step)
                    }
                    else -> {
                        showInterAd()
                        gotoHomeFragment()
                    }
                }
            }
        }
    }

    private fun gotoHomeFragment() {
        findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
    }

    private fun setupProgressBar(step: Int) {
        // The same integer feeds the bar and the label, where it is shown as a percentage.
        binding.progressText.text = "$step% ${getString(R.string.files_loading)}"
        binding.progressBar.progress = step
    }

    private fun checkPermission() {
        lastAdsStorage.isCanToShowOpenAds.value = false
        storagePermissions.checkPermissionsAndLoadFiles(this)
    }


    /**
     * Public so the permission dispatcher extension can call it once access is held or granted;
     * calling it again cancels any pending step in the view model.
     */
    fun startProgress() {
        viewModel.startProgress()
        checkUpdate()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the SD-card permission helper along with this fragment.
        sdCardPermissions.activityResult(requestCode, data, this)
    }
}

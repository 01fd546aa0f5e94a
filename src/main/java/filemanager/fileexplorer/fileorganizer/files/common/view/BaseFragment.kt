/*
 * Supplies shared behavior for fragments. On view creation it builds a preferences wrapper and
 * attaches activity-scoped view models, so fragments in the same activity see the same path,
 * category and search query. Observers copy those shared values into local fields, and the toolbar
 * helpers post requests back through the same transporter. Interstitial ads are loaded into an
 * activity-scoped store and shown from it, with every third file open triggering a show unless the
 * user is premium. Other helpers share, open and describe files through a FileProvider, and handle
 * navigation, analytics, vibration and toasts.
 */
package filemanager.fileexplorer.fileorganizer.files.common.view

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.LastAdsStorage
import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.Proclamation
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationList
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationTransporter
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem

import java.io.File

open class BaseFragment(viewId: Int) : Fragment(viewId) {

    /**
     * These lateinit fields are assigned in onViewCreated, so reading them before then throws.
     */
    lateinit var userSession: LocalPreferences
    lateinit var proclamationTransporter: ProclamationTransporter
    lateinit var lastAdsStorage: LastAdsStorage

    var currentFileListType: CategoryItem? = null

    /**
     * Starts at the external storage root until the shared currentPath emits a non-null value.
     */
    var currentPath: String = Environment.getExternalStorageDirectory().path

    /**
     * Counts openFile calls since the last ad show.
     */
    var openFileClickCount = 0

    var searchQuery = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps must run before any helper below is used, because the helpers read the
        // fields they assign.
        setupUserSession()
        setupViewModels()
    }

    private fun setupUserSession() {
        val sharedPreferences = requireContext().getSharedPreferences("userSession", Context.MODE_PRIVATE)
        userSession = LocalPreferences(sharedPreferences)
    }

    private fun setupViewModels() {
        proclamationTransporter = ViewModelProvider(requireActivity())[ProclamationTransporter::class.java]
        // Observers are tied to the activity's lifecycle, not the fragment view, so they keep
        // updating these fields for as long as the activity lives; null path and query values are
        // ignored, while a null category is copied through.
        proclamationTransporter.currentPath.observe(requireActivity()) { if (it != null) currentPath = it }
        proclamationTransporter.currentFileListByCategory.observe(requireActivity()) { currentFileListType = it }
        proclamationTransporter.searchQuery.observe(requireActivity()) { if (it != null) searchQuery = it }
        lastAdsStorage = ViewModelProvider(requireActivity())[LastAdsStorage::class.java]
    }

    fun setToolbarVisibility(value: Boolean) {
        // postValue hands the value to the main thread later, so it may be called from any thread,
        // and rapid calls can collapse to the last value.
        proclamationTransporter.proclamation.postValue(Proclamation(ProclamationList.TOOLBAR_VISIBILITY, value))
    }

    fun setToolbarState(state: ToolbarState) {
        proclamationTransporter.proclamation.postValue(Proclamation(ProclamationList.TOOLBAR_STATE, state))
    }

    fun requestInterAd() {
        InterstitialAd.load(
                requireActivity(),
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    // A failed load clears the stored ad, so showInterAd then shows nothing.
                    override fun onAdFailedToLoad(ad: LoadAdError) { lastAdsStorage.lastInterAd.value = null }
                    override fun onAdLoaded(mAd: InterstitialAd) { lastAdsStorage.lastInterAd.value = mAd }
                }
        )
    }

    fun showInterAd() {
        if (!userSession.premiumStatus) {
            // Clears the open-ad flag first; when no ad is stored, the safe call skips show
            // entirely.
            lastAdsStorage.isCanToShowOpenAds.value = false
            lastAdsStorage.lastInterAd.value?.show(requireActivity())
        }
    }

    fun navigateTo(idDestination: Int) {
        findNavController().navigate(idDestination)
    }

    fun updateCurrentPath(path: String) {
        currentPath = path
    }

    fun currentFileListType(type: CategoryItem) {
        currentFileListType = type
    }

    fun shareFile(filePath: String) {
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_SEND)
        val context = requireContext()
        // The authority is the package name plus ".provider" and must match a FileProvider the app
        // declares, otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, requireActivity().packageName + ".provider", file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "*/*"
        context.startActivity(intent)
    }

    fun openFile(filePath: String) {
        lastAdsStorage.isCanToShowOpenAds.value = false
        // Pre-increment: calls 1 and 2 only count, while call 3 makes the count 3, shows any
        // stored ad, resets to 0 and requests the next ad, so the cycle repeats every third open.
        if (++openFileClickCount > 2) {
            showInterAd()
            openFileClickCount = 0
            requestInterAd()
        }
        // Any exception, such as a path outside the provider's roots or no app able to handle the
        // intent, ends in the same toast.
        try {
            val file = File(filePath)
            val intent = Intent(Intent.ACTION_VIEW)
            val apkURI = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().applicationContext.packageName
                            + ".provider", file
            )
            val mime = MimeTypeMap.getSingleton()
            val ext = file.extension
            // An unknown or empty extension gives a null type, so the intent then carries the URI
            // with no MIME type.
            var type = mime.getMimeTypeFromExtension(ext)
            intent.setDataAndType(apkURI, type)
            // Grants the receiving app read access to the content URI for this intent only.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            requireActivity().startActivity(intent)
        } catch (exception: Exception) {
            Toast.makeText(
                    requireContext(),
                    getString(R.string.no_app_found_to_run),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun sendAnalyticEvent(eventName: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(eventName, null)
    }

    fun showProperties(filePath: String) {
        // The fragment's class name serves as the sheet's fragment tag.
        PropertiesBottomSheet(this, File(filePath)).show(parentFragmentManager, this.javaClass.toString())
    }

    fun vibratePhone() {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 200 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and up use a one-shot effect at default amplitude; older versions use the
            // plain duration call.
            v.vibrate(
                    VibrationEffect.createOneShot(
                            200,
                            VibrationEffect.DEFAULT_AMPLITUDE
                    )
            )
        } else { //deprecated in API 26
            v.vibrate(200)
        }
    }

    fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}

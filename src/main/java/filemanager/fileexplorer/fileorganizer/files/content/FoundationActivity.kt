/*
 * Hosts the app's single navigation screen: a drawer, a toolbar that swaps between default, search
 * and select views, and a navigation host in main_container. On creation, lets() sets up
 * preferences, billing, ads, analytics and click handlers, with the user session first because
 * later steps read it. Fragments and this activity share a ProclamationTransporter view model: the
 * activity observes keyed Proclamation messages to change the toolbar or start a purchase, and
 * drawer taps write a category, path or query into it before navigating. Interstitials are cached
 * in LastAdsStorage and shown on alternating resumes and every third menu tap unless the session
 * is premium.
 */
package filemanager.fileexplorer.fileorganizer.files.content

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import filemanager.fileexplorer.fileorganizer.files.FileManagerApp
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.LastAdsStorage
import filemanager.fileexplorer.fileorganizer.files.common.billing.PurchaseService
import filemanager.fileexplorer.fileorganizer.files.common.billing.UpdatePurchaseStatusUseCase
import filemanager.fileexplorer.fileorganizer.files.common.ftp.permission.PermissionsActivity
import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.Proclamation
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationList
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationTransporter
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.common.view.ToolbarState
import filemanager.fileexplorer.fileorganizer.files.content.rate.RateUsBottomSheet
import filemanager.fileexplorer.fileorganizer.files.databinding.ActivityFoundationBinding
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import java.util.Locale

class FoundationActivity : PermissionsActivity(), PermissionsActivity.OnPermissionGranted {

    private lateinit var binding: ActivityFoundationBinding
    /**
     * Read once when the activity is constructed and used only to build the DCIM folder path for
     * the drawer item.
     */
    private val rootPath = Environment.getExternalStorageDirectory().path
    private lateinit var proclamationTransporter: ProclamationTransporter
    private lateinit var purchaseService: PurchaseService

    /**
     * Burger taps since the last interstitial; reset to 0 when the third tap shows an ad.
     */
    private var openMenuCount = 0
    private lateinit var lastAdsStorage: LastAdsStorage

    private var billingClient: BillingClient? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Set by setupUserSession at the start of lets(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSession: LocalPreferences

    /**
     * Sets toolbar visibility and title per destination; destinations not matched below leave the
     * toolbar untouched. Splash and premium hide the whole toolbar. Home and storage also switch
     * from the search view back to the default view, while the other titled destinations keep
     * whichever inner view was showing.
     */
    private val listener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.splashFragment -> {
                    binding.toolbar.visibility = View.GONE
                }

                R.id.premiumFragment -> {
                    binding.toolbar.visibility = View.GONE
                }

                R.id.homeFragment -> {
                    binding.searchToolbarView.visibility = View.GONE
                    binding.defaultToolbarView.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTitle.text = getString(R.string.nav_home_page)
                }

                R.id.ftpFragment -> {

                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTitle.text = getString(R.string.ftp_label)
                }

                R.id.searchFragment -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTitle.text = getString(R.string.search_label)

                }
                R.id.filteredFragment -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTitle.text = getString(R.string.files_label)
                }

                R.id.recentFragment -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTitle.text = getString(R.string.recent_label)
                }

                R.id.storageFragment -> {
                    binding.searchToolbarView.visibility = View.GONE
                    binding.defaultToolbarView.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTitle.text = getString(R.string.storage_label)
                }

                R.id.appsFragment -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTitle.text = getString(R.string.app_manager_label)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Sentry.captureMessage("testing SDK setup")
        binding = ActivityFoundationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because nearly every setup step touches views in binding.
        lets()

    }


    private fun disableLocalization() {
        val res = applicationContext.resources
        val locale = Locale("en")
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        res.updateConfiguration(config, res.displayMetrics)
    }


    /**
     * Order matters where state is shared: setupUserSession must run before setupBillingService
     * and setupPremiumView, which read userSession. The click and drawer handlers wired here use
     * proclamationTransporter only when tapped, after setupProclamation has set it.
     */
    private fun lets() {
        setupUserSession()
        requestInterAd()
        setupBillingService()
        disableNightTheme()
        setupProclamation()
        setupListeners()
        initAdMob()
        setupNavigation()
        setupPremiumView()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)


    }

    /**
     * The purchase service and its status use case share the same userSession instance; purchases
     * start only through the CREATE_PURCHASE proclamation.
     */
    private fun setupBillingService() {
        val useCase =
            UpdatePurchaseStatusUseCase(userSession, applicationContext)
        purchaseService = PurchaseService(
            applicationContext,
            useCase,
            userSession
        )
    }

    /**
     * Only hides the two premium buttons; nothing here shows them again, so a premium status
     * gained later is reflected only when the activity is created anew.
     */
    private fun setupPremiumView() {
        if (userSession.premiumStatus) {
            binding.toolbarPremium.visibility = View.GONE
            binding.toolbarPremiumSearch.visibility = View.GONE
        }
    }

    /**
     * Private "userSession" preferences file; every LocalPreferences built on it reads the same
     * stored values.
     */
    private fun setupUserSession() {
        val sharedPreferences = applicationContext.getSharedPreferences(
            "userSession",
            Context.MODE_PRIVATE
        )
        userSession = LocalPreferences(sharedPreferences)
    }


    private fun setupListeners() {
        // Example: taps 1 and 2 raise the count to 1 and 2; tap 3 makes it 3, which is over 2, so
        // the cached ad is shown, the count resets to 0 and a fresh ad is requested. The drawer
        // opens on every tap.
        binding.toolbarMenu.setOnClickListener {
            openMenuCount++
            if (openMenuCount > 2) {
                showInterAd()
                openMenuCount = 0
                requestInterAd()
            }
            binding.drawerLayout.open()
            sendAnalyticEvent("burger_menu_tap")
        }
        // Switches to the search toolbar and seeds the query with "Search" before navigating, so
        // the search screen finds a value already set.
        binding.toolbarSearchStart.setOnClickListener {
            FirebaseAnalytics.getInstance(this).logEvent("main_screen_search_tap", null)
            binding.defaultToolbarView.visibility = View.GONE
            binding.searchToolbarView.visibility = View.VISIBLE
            proclamationTransporter.searchQuery.value = "Search"
            navigateTo(R.id.searchFragment)
        }
        // Posts IS_NEED_TO_OPEN_FTP_MENU with the button as its value; this activity's own
        // observer matches that key only in the empty else branch, so only other observers of the
        // same LiveData react.
        binding.toolbarFtp.setOnClickListener {
            Log.d("firstClick","setOnClickListener")
            proclamationTransporter.proclamation.postValue(
                Proclamation(
                    ProclamationList.IS_NEED_TO_OPEN_FTP_MENU,
                    binding.toolbarFtp
                )
            )

        }

        // Gaining focus brings up the soft keyboard for the focused child of the search view.
        binding.searchQuery.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showInputMethod(view.findFocus())
            }
        }

        // A tap expands the search view and requests focus, which fires the focus listener above
        // and so shows the keyboard.
        binding.searchQuery.setOnClickListener {
            (it as SearchView).onActionViewExpanded()
            binding.searchQuery.requestFocusFromTouch()
        }


        // Submitting stores the query and opens the search screen; a null query becomes the string
        // "null" through toString.
        binding.searchQuery.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                proclamationTransporter.searchQuery.value = query.toString()
                navigateTo(R.id.searchFragment)
                return true
            }

            // Returning true consumes each keystroke without searching, so results change only on
            // submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })



        // Restores the default toolbar before navigating up, because some destinations in listener
        // set a title without resetting the inner toolbar views.
        binding.toolbarBack.setOnClickListener {
            binding.searchToolbarView.visibility = View.GONE
            binding.defaultToolbarView.visibility = View.VISIBLE
            findNavController(R.id.main_container).navigateUp()
        }

        // The premium button in the default toolbar and the one in the search toolbar lead to the
        // same screen and event.
        binding.toolbarPremium.setOnClickListener {
            navigateTo(R.id.premiumFragment)
            FirebaseAnalytics.getInstance(this).logEvent("premium_icon_tap", null)
        }
        binding.toolbarPremiumSearch.setOnClickListener {
            navigateTo(R.id.premiumFragment)
            FirebaseAnalytics.getInstance(this).logEvent("premium_icon_tap", null)
        }

        // The first drawer header acts as a premium entry point and closes the drawer after
        // navigating.
        binding.mainNavigationView.getHeaderView(0).setOnClickListener {
            FirebaseAnalytics.getInstance(this).logEvent("premium_try_now_tap", null)
            navigateTo(R.id.premiumFragment)
            binding.drawerLayout.close()
        }
    }


    /**
     * Forces light mode app-wide through the AppCompat default, not just for this activity.
     */
    private fun disableNightTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }


    /**
     * Both view models are scoped to this activity, so any fragment that asks for them at activity
     * scope gets the same instances.
     */
    private fun setupProclamation() {
        lastAdsStorage = ViewModelProvider(this).get(LastAdsStorage::class.java)
        proclamationTransporter = ViewModelProvider(this).get(ProclamationTransporter::class.java)
        // Null messages are ignored. Each handled key casts its value: TOOLBAR_STATE expects a
        // ToolbarState, CREATE_PURCHASE a Boolean, and a value of another type throws
        // ClassCastException.
        proclamationTransporter.proclamation.observe(this) {
            if (it != null) {
                when (it.key) {
                    ProclamationList.TOOLBAR_VISIBILITY -> {
                        setupToolbar(it)
                    }
                    ProclamationList.TOOLBAR_STATE -> {
                        setupToolbarState(it.value as ToolbarState)
                    }
                    ProclamationList.CREATE_PURCHASE -> {
                        createPurchase(it.value as Boolean)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The flag is passed on unchanged with this activity as the host for the purchase flow.
     */
    private fun createPurchase(isForever: Boolean) {
      purchaseService.createPurchase(this,isForever)
    }

    /**
     * Each handled state leaves exactly one of the default, select and search views visible.
     */
    private fun setupToolbarState(state: ToolbarState) {
        when (state) {
            ToolbarState.DEFAULT -> {
                binding.defaultToolbarView.visibility = View.VISIBLE
                binding.selectToolbarView.visibility = View.GONE
                binding.searchToolbarView.visibility = View.GONE
            }
            ToolbarState.SEARCH -> {
                binding.defaultToolbarView.visibility = View.GONE
                binding.selectToolbarView.visibility = View.GONE
                binding.searchToolbarView.visibility = View.VISIBLE
            }
            ToolbarState.SELECT -> {
                binding.defaultToolbarView.visibility = View.GONE
                binding.selectToolbarView.visibility = View.VISIBLE
                binding.searchToolbarView.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * The message value must be a Boolean: true shows the toolbar and false removes it from
     * layout.
     */
    private fun setupToolbar(proclamation: Proclamation) {
        binding.toolbar.visibility =
            if (proclamation.value as Boolean) View.VISIBLE else View.GONE
    }

    /**
     * The completion callback is empty, so nothing waits for initialization to finish.
     */
    private fun initAdMob() {
        MobileAds.initialize(this) {}
    }


    private fun sendAnalyticEvent(event: String) {
        FirebaseAnalytics.getInstance(this).logEvent(event, null)
    }


    /**
     * Category and path items write their value into the shared view model before navigating, so
     * the target screen reads the new value on arrival.
     */
    private fun setupNavigation() {
        binding.mainNavigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_home -> {
                    navigateTo(R.id.homeFragment)
                    sendAnalyticEvent("burger_home_tap")
                }
                R.id.nav_recent -> {
                    navigateTo(R.id.recentFragment)
                }
                R.id.nav_images -> {
                    proclamationTransporter.currentFileListByCategory.value = CategoryItem.IMAGES
                    navigateTo(R.id.filteredFragment)
                    sendAnalyticEvent("burger_pictures_tap")
                }

                R.id.nav_downloads -> {
                    proclamationTransporter.currentFileListByCategory.value =
                        CategoryItem.DOWNLOADS
                    navigateTo(R.id.filteredFragment)
                    sendAnalyticEvent("burger_downloads_tap")
                }

                R.id.nav_vide -> {
                    proclamationTransporter.currentFileListByCategory.value = CategoryItem.VIDEO
                    navigateTo(R.id.filteredFragment)
                    sendAnalyticEvent("burger_movies_tap")
                }

                R.id.nav_documents -> {
                    proclamationTransporter.currentFileListByCategory.value = CategoryItem.DOCS
                    navigateTo(R.id.filteredFragment)
                    sendAnalyticEvent("burger_documents_tap")
                }

                R.id.nav_app -> {
                    navigateTo(R.id.appsFragment)
                    sendAnalyticEvent("burger_app_tap")
                }

                R.id.nav_music -> {
                    proclamationTransporter.currentFileListByCategory.value = CategoryItem.MUSIC
                    navigateTo(R.id.filteredFragment)
                    sendAnalyticEvent("burger_music_tap")
                }

                R.id.nav_contacts -> {
                    // Opens an email app via ACTION_SENDTO with a mailto URI.
                    val uri = Uri.parse("mailto: support@company.example")

                    Intent(Intent.ACTION_SENDTO).apply {
                        data = uri

                    }.also {
                        startActivity(it)
                    }
                }

                R.id.nav_policy -> {
                    val url = getString(R.string.policy_url)
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }.also {
                        startActivity(it)
                    }
                }

                R.id.nav_more -> {
                    Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")

                    }.also {
                        startActivity(it)
                        sendAnalyticEvent("burger_more_apps_tap")
                    }
                }

                // Example: with rootPath "/storage/emulated/0" this stores
                // "/storage/emulated/0/DCIM" for the storage screen to open.
                R.id.nav_dcim -> {
                    proclamationTransporter.currentPath.value =
                        "$rootPath/${Environment.DIRECTORY_DCIM}"
                    navigateTo(R.id.storageFragment)
                    sendAnalyticEvent("burger_dcim_tap")
                }
                R.id.nav_share -> {
                    // Shares the store link as plain text through a system chooser with no title.
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=filemanager.fileexplorer.fileorganizer.files"
                        )
                        type = "text/plain"
                    }.also {
                        startActivity(Intent.createChooser(it, null))
                        sendAnalyticEvent("burger_share_tap")
                    }
                }

                R.id.nav_rate -> {
                    // The class name string serves as the fragment tag for the bottom sheet.
                    RateUsBottomSheet(this).show(this.supportFragmentManager, this.javaClass.toString())
                    sendAnalyticEvent("burger_rate_us_tap")
                }

                R.id.nav_ftp -> {
                    navigateTo(R.id.ftpFragment)
                }

            }
            // Runs after every item, including ones that leave the app: the FTP button shows only
            // for the FTP item, and the search button shows for every other item.
            binding.toolbarFtp.visibility =
                if (it.itemId == R.id.nav_ftp) View.VISIBLE else View.GONE
            binding.toolbarSearchStart.visibility =
                if (it.itemId == R.id.nav_ftp) View.GONE else View.VISIBLE
            binding.drawerLayout.closeDrawers()
            // Returning false leaves the tapped item unmarked as selected in the drawer.
            false
        }
    }

    /**
     * Navigates by destination or action id using the nav controller attached to the
     * main_container view.
     */
    private fun navigateTo(@IdRes fragmentId: Int) {
        findNavController(R.id.main_container).navigate(fragmentId)
    }


    override fun onResume() {
        super.onResume()
        // NavController calls a newly added listener at once with the current destination, so the
        // toolbar is reapplied on every resume.
        binding.mainContainer.findNavController().addOnDestinationChangedListener(listener)

        // Shows an interstitial on one resume and skips it on the next
        if (lastAdsStorage.isCanToShowOpenAds.value != false) {
            // Loading is asynchronous, so showInterAd shows the ad stored by an earlier load, and
            // the fresh request fills the cache for next time. Example: resume 1 sees null and
            // shows, storing false; resume 2 stores true; resume 3 shows again.
            requestInterAd()
            showInterAd()
            lastAdsStorage.isCanToShowOpenAds.value = false
        } else {
            lastAdsStorage.isCanToShowOpenAds.value = true
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Stores the loaded ad in LastAdsStorage, or clears it on failure so later show calls do
     * nothing.
     */
    fun requestInterAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    lastAdsStorage.lastInterAd.value = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    lastAdsStorage.lastInterAd.value = interstitialAd
                }
            })
    }

    /**
     * Premium sessions skip both the flag change and the ad. For others, setting the flag to false
     * makes the next resume skip its ad, and the safe call shows nothing when no ad is cached.
     */
    fun showInterAd() {
        if (!userSession.premiumStatus) {
            lastAdsStorage.isCanToShowOpenAds.value = false
            lastAdsStorage.lastInterAd.value?.show(this)
        }
    }

    private fun showInputMethod(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 request the keyboard with no extra show options.
        imm.showSoftInput(view, 0)
    }


    private fun checkForExternalPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkStoragePermission()) {
                requestStoragePermission(this, true)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requestAllFilesAccess(this)
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a completed pick with this request code is treated as an FTP folder pick. A missing
        // result URI is sent as the string "null". Anything else, a cancelled pick too, ends in
        // the error toast.
        if (requestCode == 225 && resultCode == RESULT_OK
        ) {
            proclamationTransporter.proclamation.postValue(
                Proclamation(
                    ProclamationList.SELECTED_PATH_FTP,
                    data?.data.toString()
                )
            )
            Toast.makeText(this, R.string.ftp_path_change_success, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Callback from PermissionsActivity.OnPermissionGranted; shows a long toast through the
     * companion helper.
     */
    override fun onPermissionGranted() {
        toast(this, getString(R.string.permission_granted))
        Log.d("TAG", "onPermissionGranted: ")
    }

    companion object {
        /**
         * Wraps the runnable in a Completable subscribed on the Android main thread, so it runs on
         * the next main looper pass; the subscription is not kept.
         */
        private fun runInApplicationThread(r: Runnable) {
            Completable.fromRunnable(r).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }

        /**
         * Runs the runnable on the RxJava io scheduler, fire-and-forget with the subscription
         * discarded.
         */
        fun runInBackground(runnable: Runnable) {
            Completable.fromRunnable(runnable).subscribeOn(Schedulers.io())
                .subscribe()
        }

        /**
         * A null context does nothing. Any other context is replaced by its application context so
         * the toast does not hold an activity; if that is not an Application, nothing is shown.
         */
        fun toast(context: Context?, @StringRes message: Int) {
            if (context == null) {
                return
            }

            var context = context
            if (context !is Application) {
                context = context.applicationContext
            }

            if (context is Application) {
                runInApplicationThread {
                    Toast.makeText(
                        context,
                        message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        /**
         * Same context checks as the resource overload, but the toast is posted through
         * FileManagerApp.runInApplicationThread instead of the companion's own helper.
         */
        fun toast(context: Context?, message: String) {
            if (context == null) {
                return
            }

            var context = context
            if (context !is Application) {
                context = context.applicationContext
            }

            if (context is Application) {
                FileManagerApp.runInApplicationThread(Runnable {
                    Toast.makeText(
                        context,
                        message,
                        Toast.LENGTH_LONG
                    ).show()
                })
            }
        }
    }
}

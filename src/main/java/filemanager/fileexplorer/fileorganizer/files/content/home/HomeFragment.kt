/*
 * Builds the home screen, which shows storage usage, a category grid with per-category file
 * counts, recent files and a native ad. lets() sets everything up in a fixed order: view model,
 * then observers, then adapters, then data requests. File counts come from a chain of LiveData
 * observers, images then video, music, docs, apps and downloads, and each stage asks the view
 * model for the next one. Tapping storage, "view all" or a category may show an interstitial, then
 * navigates.
 */
package filemanager.fileexplorer.fileorganizer.files.content.home

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAd
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.NativeAdHelper
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoriesHelper
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoriesItem
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity
import filemanager.fileexplorer.fileorganizer.files.content.home.adapter.CategoriesAdapter
import filemanager.fileexplorer.fileorganizer.files.content.home.adapter.NativeAdBannersAdapter
import filemanager.fileexplorer.fileorganizer.files.content.home.adapter.RecentFilesAdapter
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentHomeBinding

/**
 * Главный фрагмент приложения, отображает статистику и позволяет быстрее обращаться ко всем типам файлов
 */
class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * Assigned in setupViewModels(). Any method that reads it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel
    private val adapter = CategoriesAdapter(this)
    private val recentFilesAdapter = RecentFilesAdapter(this)
    private val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Running total for the count chain. The images observer resets it to 0, and each later stage
     * adds its own count to it.
     */
    private var allFilesCount = 0
    /**
     * This one list is shared by the lazily built banner adapter and by NativeAdHelper, so the
     * adapter shows whatever images the helper puts into it.
     */
    private val bannersList = ArrayList<NativeAd.Image>()
    private val bannerAdapter: NativeAdBannersAdapter by lazy { NativeAdBannersAdapter(bannersList, context)  }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lets()
    }

    /**
     * The order matters. The view model must exist before observers attach. setupCategories() must
     * fill categoriesList before the count observers index into it. Observers must be registered
     * before updateFilesCount() starts the chain.
     */
    private fun lets(){
        requestInterAd()
        setupViewModels()
        setupObservers()
        setupRecyclerView()
        setupListeners()
        setupStorageSpace()
        setupCategories()
        updateFilesCount()
        loadNativeAd()
        loadRecentFiles()
        sendAnalyticEvent("main_screen_open")
    }

    private fun setupStorageSpace() {
        viewModel.getStorageSpace(requireContext())
    }

    private fun setupListeners() {
        binding.storageView.setOnClickListener {
            if(determinePossibilityOfInter())
                showInterAd()
            // The path is posted before navigating so the storage screen can read it from the
            // shared transporter.
            proclamationTransporter.currentPath.postValue(Environment.getExternalStorageDirectory().path)
            navigateTo(R.id.action_homeFragment_to_storageFragment)
            sendAnalyticEvent("main_screen_storage_tap")
        }
        binding.viewAllRecentFiles.setOnClickListener {
            if(determinePossibilityOfInter())
                showInterAd()
            sendAnalyticEvent("main_screen_view_all_tap")
            navigateTo(R.id.action_homeFragment_to_recentFragment)
        }
        // Reruns the same loaders as first setup. The spinner is cleared at once, not when the
        // results arrive.
        binding.swipeRefresh.setOnRefreshListener {
            setupStorageSpace()
            setupCategories()
            updateFilesCount()
            loadRecentFiles()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Posts the chosen category to the shared transporter, then opens the filtered list, with the
     * same interstitial check as the other navigation taps.
     */
    fun showFileListByType(type: CategoryItem) {
        if(determinePossibilityOfInter())
            showInterAd()
        proclamationTransporter.currentFileListByCategory.postValue(type)
        navigateTo(R.id.action_homeFragment_to_filteredFragment)
    }


    private fun loadRecentFiles(){
        viewModel.getRecentFiles(this, 150)
    }

    private fun loadNativeAd(){
        NativeAdHelper.requestNativeAdForAttachingToView(
            requireContext(),
            binding.adsTitle,
            binding.adsIcon,
            binding.adsDesc,
            binding.adsAction,
            binding.adView,
            userSession,
            binding.bannersRecyclerView,
            bannerAdapter,
            bannersList,
            binding.nativeAdViewSdk
        )
    }


    /**
     * метод отрисовывает категории типов файлов
     */
    private fun setupCategories() {
        // Clearing first keeps a swipe refresh from appending duplicates. Positions 0 to 5 must
        // match the indices the count observers write to.
        categoriesList.clear()
        categoriesList.addAll(CategoriesHelper.getCategoryList(this))
        setCategories(categoriesList)
    }

    private var categoriesList: ArrayList<CategoriesItem> = ArrayList()

    /**
     * функция запускает цепочку подсчёта файлов (изображения->видео->аудио->...)
     */
    private fun updateFilesCount() {
        // Starts only the first link of the chain. The cast throws if the host activity is not a
        // FoundationActivity.
        viewModel.getImagesCount(requireActivity() as FoundationActivity)
    }

    /**
     * метод наблюдает за каунтами файлов в разных категориях
     * каждый обзёрвер запускает подсчёт следующей категории,
     * после обработки значение сбрасывается постом null, чтобы оно не обрабатывалось повторно
     */
    private fun setupObservers(){
        // Downloads is the last link, so this observer starts no further count.
        viewModel.downloadsCount.observe(viewLifecycleOwner){
            it ?: return@observe
            categoriesList[5].description = "$it ${getString(R.string.items)}"
            allFilesCount+=it
            binding.filesCount.text = "$allFilesCount files"
            setCategories(categoriesList)
            // Resetting to null makes later deliveries, such as after a view re-creation, hit the
            // null guard instead of adding the same count to the total again.
            viewModel.downloadsCount.postValue(null)
        }
        viewModel.appsCount.observe(viewLifecycleOwner){
            it ?: return@observe
            categoriesList[4].description = "$it ${getString(R.string.items)}"
            allFilesCount+=it
            binding.filesCount.text = "$allFilesCount files"
            setCategories(categoriesList)
            viewModel.getDownloadsCount(requireActivity() as AppCompatActivity)
            viewModel.appsCount.postValue(null)
        }
        viewModel.docsCount.observe(viewLifecycleOwner) {
            it ?: return@observe
            categoriesList[3].description = "$it ${getString(R.string.items)}"
            allFilesCount+=it
            binding.filesCount.text = "$allFilesCount files"
            setCategories(categoriesList)
            viewModel.getAppsCount(requireActivity() as AppCompatActivity)
            viewModel.docsCount.postValue(null)
        }

        viewModel.musicCount.observe(viewLifecycleOwner) {
            it ?: return@observe
            categoriesList[2].description = "$it ${getString(R.string.items)}"
            allFilesCount+=it
            binding.filesCount.text = "$allFilesCount files"
            setCategories(categoriesList)
            viewModel.getDocsCount(requireActivity() as AppCompatActivity)
            viewModel.musicCount.postValue(null)
        }
        viewModel.videoCount.observe(viewLifecycleOwner) {
            it ?: return@observe
            categoriesList[1].description = "$it ${getString(R.string.items)}"
            allFilesCount+=it
            binding.filesCount.text = "$allFilesCount files"
            setCategories(categoriesList)
            viewModel.getMusicCount(requireActivity() as AppCompatActivity)
            viewModel.videoCount.postValue(null)
        }
        // This stage starts a new pass, so it zeroes the total before adding. For example, images
        // 10 and then video 5 give "15 files".
        viewModel.imagesCount.observe(viewLifecycleOwner) {
            it ?: return@observe
            allFilesCount = 0
            categoriesList[0].description = "$it ${getString(R.string.items)}"
            allFilesCount+=it
            binding.filesCount.text = "$allFilesCount files"

            setCategories(categoriesList)
            viewModel.getVideoCount(requireActivity() as AppCompatActivity)
            viewModel.imagesCount.postValue(null)
        }

        // Each emission is handed to the adapter's addFiles.
        viewModel.recentFiles.observe(viewLifecycleOwner){
            recentFilesAdapter.addFiles(it)
        }

        viewModel.storageSpace.observe(viewLifecycleOwner){
            // This writes to the same filesCount text as the count chain, so whichever update
            // arrives last is what the user sees.
            binding.filesCount.text = "${it.countOfAllFiles} files"
            binding.progressBar.progress = it.percentOfBusy
            binding.busySpace.text = "${it.busyString}/${it.totalString}"
        }
    }

    private fun setupViewModels(){
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    }

    private fun setupRecyclerView(){
        binding.categoriesRecyclerView.adapter = adapter
        binding.recentRecyclerView.adapter = recentFilesAdapter
    }

    /**
     * Hands the adapter the same list instance each time, so later description edits affect the
     * list it holds.
     */
    private fun setCategories(categoryList: ArrayList<CategoriesItem>) = adapter.addCategories(categoryList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so Back finishes the whole activity
        // only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    /**
     * Uses the counter on userSession to decide whether to show an interstitial. While the counter
     * is below 4 it increments and returns true. At 4 it resets to 0 and returns false. Starting
     * from 0, the calls return true, true, true, true, false and then repeat.
     */
    private fun determinePossibilityOfInter(): Boolean {
        return if (userSession.interSCount < 4 ){
            userSession.interSCount++
            true
        }
        else{
            userSession.interSCount = 0
            false
        }
    }
}

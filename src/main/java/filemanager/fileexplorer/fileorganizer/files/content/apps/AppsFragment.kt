/*
 * Lists either APK files on the device or installed apps, switching between the two with a pair of
 * toggle buttons, and offers per-item delete, rename, open, share and property actions. Loading
 * runs on IO coroutines inside AppsViewModel, and results come back through its uiState and
 * fileList LiveData, which drive the list, progress and empty views here. The flag
 * currentSectionIsApk is the shared state that decides which section a refresh, delete or rename
 * works on. The public methods onPopupClick, deleteFiles and renameFile serve as entry points for
 * other components, and the bottom sheets receive this fragment so they can reach it.
 */
package filemanager.fileexplorer.fileorganizer.files.content.apps

import android.os.Bundle
import android.view.View
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.BannerAdHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesFactory
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.content.apps.adapter.AppsAdMixedAdapter
import filemanager.fileexplorer.fileorganizer.files.content.apps.operations.AppDeleteBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.apps.operations.AppRenameBottomSheet
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentAppsBinding
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppsFragment :
    BaseFragment(R.layout.fragment_apps) {
    private val binding by viewBinding(FragmentAppsBinding::bind)
    /**
     * Assigned in setupViewModel; any access before lets() has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AppsViewModel
    private val mixedAdapter = AppsAdMixedAdapter(this)
    /**
     * Holds the latest emitted list without ad entries, and each fileList emission replaces its
     * contents entirely.
     */
    private val currentFileListWithoutAd: ArrayList<FilesItem> = ArrayList()
    private val selectedList: ArrayList<FilesItem> = ArrayList()
    /**
     * True means the APK section is active; it starts true because the first load in lets() is the
     * APK list.
     */
    private var currentSectionIsApk = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        lets()
    }

    private fun lets() {
        // The view model must exist before listeners and observers touch it, and observers are
        // registered before the first load is started.
        setupViewModel()
        setupListeners()
        setupObservers()
        setupRecyclerView()
        getApkFiles()
        loadBanner()
    }
    private fun loadBanner() {
        BannerAdHelper.setupBannerAdView(binding.adView, userSession)
    }

    private fun getApkFiles() {
        getFileListByType(CategoryItem.APPS)
    }

    private fun getInstalledApps() {
        // The load runs off the main thread; its result reaches the screen only through the
        // LiveData observed in setupObservers.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                viewModel.getInstalledApps(this@AppsFragment)
            }
        }
    }

    private fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener {
            refreshCurrentFileList()
        }
        // Highlights the apps button and greys the APK button, then switches the section flag
        // before loading so a later pull-to-refresh reloads installed apps.
        binding.apps.setOnClickListener {
            binding.apk.setTextColor(
                resources.getColor(R.color.desc_text_gray),
            )
            binding.apps.setTextColor(resources.getColor(R.color.white))
            binding.apps.setBackgroundDrawable(
                resources.getDrawable(
                    R.drawable.ic_purpure_button_bg,
                ),
            )
            binding.apk.setBackgroundDrawable(
                resources.getDrawable(
                    R.drawable.ic_white_button_bg,
                ),
            )
            currentSectionIsApk = false
            getInstalledApps()
        }
        // Mirror of the apps listener: restores the APK highlight and flag, then reloads the APK
        // list.
        binding.apk.setOnClickListener {
            binding.apps.setTextColor(
                resources.getColor(R.color.desc_text_gray),
            )
            binding.apk.setTextColor(resources.getColor(R.color.white))
            binding.apk.setBackgroundDrawable(
                resources.getDrawable(
                    R.drawable.ic_purpure_button_bg,
                ),
            )
            binding.apps.setBackgroundDrawable(
                resources.getDrawable(
                    R.drawable.ic_white_button_bg,
                ),
            )
            currentSectionIsApk = true
            getApkFiles()
        }
    }

    private fun setupRecyclerView() {
        binding.apkRecyclerView.adapter = mixedAdapter
    }

    private fun setupObservers() {
        // For the three handled states exactly one of list, progress and not-found view is
        // visible; any other state leaves the views as they were.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                UiState.LOADING -> {
                    binding.apkRecyclerView.visibility = View.GONE
                    binding.progressView.visibility = View.VISIBLE
                    binding.notFoundView.visibility = View.GONE
                }

                UiState.SUCCESS -> {
                    binding.apkRecyclerView.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                    binding.notFoundView.visibility = View.GONE
                }

                UiState.EMPTY -> {
                    binding.apkRecyclerView.visibility = View.GONE
                    binding.progressView.visibility = View.GONE
                    binding.notFoundView.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
        // The raw list is kept in currentFileListWithoutAd, while the adapter receives the version
        // returned by FilesFactory.attachAddToList with the flag true.
        viewModel.fileList.observe(viewLifecycleOwner) { fileList ->
            updateCurrentFileListWithoutAd(fileList)
            mixedAdapter.addItems(
                FilesFactory.attachAddToList(
                    fileList, true,
                ),
            )
        }
    }

    /**
     * The type is only forwarded to currentFileListType; the load itself always calls getAllApk
     * with 0, whatever type is given.
     */
    private fun getFileListByType(type: CategoryItem) {
        // Taken while attached, as the coroutine may run on after the screen is left.
        val activity = requireActivity()
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                viewModel.getAllApk(activity, 0)
            }
        }
        currentFileListType(type)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[AppsViewModel::class.java]
    }

    private fun updateCurrentFileListWithoutAd(list: List<FilesItem>) {
        currentFileListWithoutAd.clear()
        currentFileListWithoutAd.addAll(list)
    }

    private fun refreshCurrentFileList() {
        if (currentSectionIsApk) getApkFiles() else getInstalledApps()
        // Cleared right after starting the asynchronous load rather than when it finishes, so the
        // spinner stops immediately.
        binding.swipeLayout.isRefreshing = false
    }

    fun onPopupClick(
        itemId: Int,
        filesItem: FilesItem,
    ) {
        // Menu ids not listed here are ignored.
        when (itemId) {
            R.id.fo_delete -> {
                requestDeleteConfirm(listOf(filesItem))
            }

            // Open file
            R.id.fo_open -> {
                openFile(filesItem.filePath)
            }

            // Open in folder
            R.id.fo_open_in_folder -> {
                openFileParentFolder(filesItem.filePath)
            }

            R.id.fo_properties -> {
                showProperties(filesItem.filePath)
            }

            R.id.fo_rename -> {
                openRenameOption(filesItem.filePath)
            }

            R.id.fo_share -> {
                shareFile(filesItem.filePath)
            }
        }
    }

    /*
         -----------------------------------------------------------------------
         ------------------------------ FILE OPERATIONS -----------------------
         -----------------------------------------------------------------------
        */
    private fun openFileParentFolder(filePath: String) {
        // Keeps everything before the last slash, e.g. "/storage/emulated/0/Download/a.apk"
        // becomes "/storage/emulated/0/Download"; a path with no slash gives -1, and take(-1)
        // throws IllegalArgumentException.
        val parent =
            filePath.take(
                filePath.lastIndexOf('/'),
            )
        // The folder is posted to the shared proclamationTransporter before navigating, so the
        // storage screen can read it as its current path.
        proclamationTransporter.currentPath.postValue(parent)
        navigateTo(R.id.storageFragment)
    }

    private fun requestDeleteConfirm(fileList: List<FilesItem>) {
        // The sheet is given this fragment so that a confirmed delete can come back through
        // deleteFiles.
        val deleteBottomSheet = AppDeleteBottomSheet(this, fileList)
        deleteBottomSheet.show(
            parentFragmentManager,
            javaClass.toString(),
        )
    }

    private fun openRenameOption(filePath: String) {
        // The sheet gets the fragment and the original File, and a confirmed name returns through
        // renameFile.
        val renameBottomSheet = AppRenameBottomSheet(this, File(filePath))
        renameBottomSheet.show(
            parentFragmentManager,
            javaClass.toString(),
        )
    }

    /**
     * Starts one independent coroutine per item, so deletions run concurrently with no guaranteed
     * order. Each call passes the session's sort type and the current section flag.
     */
    fun deleteFiles(files: List<FilesItem>) {
        for (item in files) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteFile(
                    requireActivity(),
                    userSession.sortType,
                    item,
                    currentSectionIsApk,
                    this@AppsFragment
                )
            }
        }
    }

    /**
     * fileName is the new name and file is the File that openRenameOption gave to the rename
     * sheet; the current sort type and section flag go to the view model with them.
     */
    fun renameFile(fileName: String, file: File) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.renameFile(
                requireActivity(),
                userSession.sortType,
                file,
                fileName,
                currentSectionIsApk,
                this@AppsFragment
            )
        }
    }

}

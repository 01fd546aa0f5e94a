/*
 * Runs a name search over files and shows the matches. It asks SearchViewModel for files matching
 * searchQuery, then observes its fileList and uiState. Each published list is sorted by the
 * session sort type, mixed with ads and handed to SearchAdMixedAdapter, while uiState switches
 * between the progress, list and not-found views. The toolbar controls flip session settings and
 * re-run the search. Popup actions and the delete and rename bottom sheets call back into
 * deleteFiles, renameFile and openPath, which either change files through the view model or move
 * to the storage screen.
 */
package filemanager.fileexplorer.fileorganizer.files.content.search

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.BannerAdHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesFactory
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.SortFilesHelper
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.content.search.operations.SearchDeleteFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.search.operations.SearchRenameBottomSheet
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentSearchBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    private val binding by viewBinding(FragmentSearchBinding::bind)
    /**
     * The adapter is given this fragment so its rows can reach the fragment, for example
     * onPopupClick.
     */
    private val mixedAdapter = SearchAdMixedAdapter(this)
    /**
     * Holds the last sorted result before ads are mixed in, replaced whole on every list emission.
     */
    private val currentFileListWithoutAd = arrayListOf<FilesItem>()
    private val selectedList = arrayListOf<FilesItem>()

    /**
     * Set in setupViewModel; any use before that throws UninitializedPropertyAccessException, so
     * setup order matters.
     */
    lateinit var viewModel: SearchViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lets()
    }

    private fun lets() {
        // The view model must exist before observers attach and before prepareView starts the
        // first search through getFileList.
        setupViewModel()
        setupListeners()
        setupObservers()
        setupRecyclerView()
        prepareView()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    }

    private fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener {
            refreshCurrentFileList()
        }

        binding.layoutManagerChanger.setOnClickListener {
            // viewType is a Boolean, and flipping it swaps the toggle icon. The refresh re-runs
            // the search so the list is rebuilt for the new view type by
            // FilesFactory.attachAddToList.
            userSession.viewType = userSession.viewType.not()
            setupItemViewType()
            refreshCurrentFileList()
        }

        binding.isHideFileShowChanger.setOnClickListener {
            // Flipping the flag changes the toggle background and re-runs the search, because the
            // hidden-files setting is passed to getFileListByName.
            userSession.isShowHiddenFiles = userSession.isShowHiddenFiles.not()
            setupHiddenFilesView()
            refreshCurrentFileList()
        }

        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner position is stored directly as the sort type, so spinner entries
                // must match the order sortFiles expects.
                userSession.sortType = position
                refreshCurrentFileList()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //do nothing
            }
        }
    }

    private fun setupRecyclerView() {
        binding.mixedRecyclerView.adapter = mixedAdapter
    }

    private fun setupObservers() {
        // The three handled states each show exactly one of the list, progress view or not-found
        // view. Any other state leaves visibility unchanged.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.LOADING -> {
                    binding.mixedRecyclerView.visibility = View.GONE
                    binding.progressView.visibility = View.VISIBLE
                    binding.notFoundView.visibility = View.GONE
                }
                UiState.SUCCESS -> {
                    binding.mixedRecyclerView.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                    binding.notFoundView.visibility = View.GONE
                }
                UiState.EMPTY -> {
                    binding.mixedRecyclerView.visibility = View.GONE
                    binding.progressView.visibility = View.GONE
                    binding.notFoundView.visibility = View.VISIBLE
                }

                else -> {
                    //do nothing
                }
            }
        }
        viewModel.fileList.observe(viewLifecycleOwner) { list ->
            setupFilePathOnTop()
            // Sorting happens before ads are attached, so ad rows are never moved by the sort.
            SortFilesHelper.sortFiles(list, userSession.sortType).let {
                updateCurrentFileListWithoutAd(it)
                mixedAdapter.addItems(
                    FilesFactory.attachAddToList(
                        it,
                        userSession.viewType
                    )
                )
            }
        }
    }

    private fun prepareView() {
        // These steps only apply saved session values to the controls; getFileList then starts the
        // first search.
        setupItemViewType()
        setupHiddenFilesView()
        setupSortType()
        getFileList()
        loadBanner()
        checkPremStatus()
    }

    private fun checkPremStatus() {
        // The hidden-files toggle is only shown to premium users. Without it, the saved
        // isShowHiddenFiles value still applies to searches.
        binding.isHideFileShowChanger.visibility = if (userSession.premiumStatus) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun loadBanner() {
        BannerAdHelper.setupBannerAdView(binding.adView, userSession)
    }

    private fun setupFilePathOnTop() {
        // Runs on every list emission, so the header always shows the query that was searched.
        binding.searchQuery.text = "Result for \"$searchQuery\":"
    }

    private fun setupSortType() {
        // Restores the saved sort choice by using it as the spinner index.
        binding.sortSpinner.setSelection(userSession.sortType)
    }

    private fun setupHiddenFilesView() {
        if (userSession.isShowHiddenFiles) {
            binding.isHideFileShowChanger.setBackgroundDrawable(
                requireActivity().getDrawable(R.drawable.round_green_bg)
            )
        } else {
            // Context.getColor(int) needs API 23. Below that, the background is left as it was,
            // which may still be the green one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.isHideFileShowChanger.setBackgroundColor(
                    requireActivity().getColor(
                        R.color.full_transparent
                    )
                )
            }
        }
    }

    private fun setupItemViewType() {
        if (userSession.viewType) {
            binding.layoutManagerChanger.setImageDrawable(
                requireActivity().getDrawable(
                    R.drawable.ic_item_view_type_grid
                )
            )
        } else {
            binding.layoutManagerChanger.setImageDrawable(
                requireActivity().getDrawable(
                    R.drawable.ic_item_view_type_linear
                )
            )
        }
    }

    fun getFileList() {
        // Runs the search on the IO dispatcher so it stays off the main thread. The view model's
        // LiveData delivers the results back to the observers.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                viewModel.getFileListByName(searchQuery, userSession.isShowHiddenFiles)
            }
        }
    }

    private fun updateCurrentFileListWithoutAd(list: List<FilesItem>) {
        currentFileListWithoutAd.clear()
        currentFileListWithoutAd.addAll(list)
    }

    private fun refreshCurrentFileList() {
        getFileList()
        // The spinner is cleared as soon as the search is launched, not when results arrive. The
        // progress view from uiState shows the loading state instead.
        binding.swipeLayout.isRefreshing = false
    }

    private fun navigateToParent() {
        navigateTo(R.id.storageFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // At the storage root, back leaves for home. Anywhere else it goes to the storage folder
            // the user was in.
            if (currentPath == Environment.getExternalStorageDirectory().path)
                navigateTo(R.id.homeFragment)
            else {
                navigateToParent()
            }
        }
    }

    /**
     * Item IDs not listed here are ignored.
     */
    fun onPopupClick(itemId: Int, filesItem: FilesItem) {
        when (itemId) {
            R.id.fo_delete -> {
                requestDeleteConfirm(listOf(filesItem))
            }

            R.id.fo_open -> {
                openFile(filesItem.filePath)
            }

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

    private fun openFileParentFolder(filePath: String) {
        // Cuts the path at its last slash to get the parent folder. For example,
        // /storage/emulated/0/Download/a.txt becomes /storage/emulated/0/Download. A path with no
        // slash gives index -1, and take(-1) throws. postValue delivers the value later on the
        // main thread, before or after the navigation.
        proclamationTransporter.currentPath.postValue(filePath.take(filePath.lastIndexOf('/')))
        navigateTo(R.id.storageFragment)
    }

    private fun requestDeleteConfirm(fileList: List<FilesItem>) {
        SearchDeleteFileBottomSheet(
            this,
            fileList
        ).show(
            parentFragmentManager,
            SearchFragment::class.java.toString()
        )
    }

    private fun openRenameOption(filePath: String) {
        SearchRenameBottomSheet(
            this,
            File(filePath)
        ).show(
            parentFragmentManager,
            SearchFragment::class.java.toString()
        )
    }

    fun deleteFiles(files: List<FilesItem>) {
        // Each file gets its own IO coroutine, so deletions run concurrently with no set order.
        // Each call passes the query, the hidden flag and the file's parent folder, found by the
        // same last-slash cut.
        files.forEach {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteFile(
                    searchQuery,
                    File(
                        it.filePath
                    ).absolutePath.let { path -> path.take(path.lastIndexOf('/')) }, it,
                    userSession.isShowHiddenFiles
                )
            }
        }
    }

    fun openPath(path: String) {
        // Unlike openFileParentFolder, this sets the value at once, so it must be called on the
        // main thread.
        proclamationTransporter.currentPath.value = path
        navigateTo(R.id.storageFragment)
    }

    fun renameFile(fileName: String, file: File) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.renameFile(
                searchQuery,
                file.absolutePath.take(file.absolutePath.lastIndexOf('/')), file, fileName,
                userSession.isShowHiddenFiles
            )
        }
    }
}

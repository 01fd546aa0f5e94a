/*
 * Shows the files of one category, loaded by FilterViewModel, in a RecyclerView whose list has ad
 * entries mixed in, and lets the user sort, switch layout, refresh, delete, rename and open them.
 * Setup runs in a fixed order from onViewCreated, ending with a load for currentFileListType. The
 * view model's uiState and fileList LiveData then drive which view is visible and what the adapter
 * holds. Refresh, sort and layout changes reload the same category. The delete and rename sheets
 * call back into deleteFiles and renameFile, which pass the current category and sort type along
 * with the file.
 */
package filemanager.fileexplorer.fileorganizer.files.content.filter

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.BannerAdHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesFactory
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.content.filter.adapter.FilesAdMixedAdapter
import filemanager.fileexplorer.fileorganizer.files.content.filter.operations.DeleteFilteredFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.filter.operations.FilteredFileRenameBottomSheet
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentFilteredBinding
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilteredFragment : BaseFragment(R.layout.fragment_filtered) {
    private val binding by viewBinding(FragmentFilteredBinding::bind)
    private val mixedAdapter = FilesAdMixedAdapter(this)
    /**
     * Ad-free copy of the last list emitted by the view model, taken before FilesFactory attaches
     * ad entries.
     */
    private val currentFileListWithoutAd = arrayListOf<FilesItem>()
    private val selectedList = arrayListOf<FilesItem>()
    lateinit var viewModel: FilterViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lets()
    }

    /**
     * setupViewModel must come first: viewModel is lateinit, so setupObservers or a load before it
     * would throw UninitializedPropertyAccessException.
     */
    private fun lets() {
        setupViewModel()
        setupListeners()
        setupObservers()
        setupRecyclerView()
        prepareView()
    }

    private fun prepareView() {
        setupFilesTypeHint()
        setupItemViewType()
        setupSortType()
        // With no category set, nothing is loaded and the list stays empty.
        currentFileListType?.let { getFileListByType(it) }
        loadBanner()
    }

    private fun loadBanner() {
        BannerAdHelper.setupBannerAdView(binding.adView, userSession)
    }

    private fun setupFilesTypeHint() {
        binding.filesType.text = currentFileListType?.name
    }

    private fun setupSortType() {
        // The sort type is stored as a spinner position, so the spinner entry order and the stored
        // indices must match.
        binding.sortSpinner.setSelection(userSession.sortType)
    }

    private fun setupItemViewType() {
        // A true flag shows the grid icon and a false flag shows the linear icon. The same flag is
        // passed to FilesFactory when list items are built.
        if (userSession.viewType) {
            binding.layoutManagerChanger.setImageDrawable(
                requireActivity().getDrawable(R.drawable.ic_item_view_type_grid)
            )
        } else {
            binding.layoutManagerChanger.setImageDrawable(
                requireActivity().getDrawable(R.drawable.ic_item_view_type_linear)
            )
        }
    }

    private fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener {
            refreshCurrentFileList()
        }
        binding.layoutManagerChanger.setOnClickListener {
            // Flips the stored layout flag, then reloads so the adapter gets items rebuilt for the
            // new layout.
            userSession.viewType = !userSession.viewType
            setupItemViewType()
            refreshCurrentFileList()
        }
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                userSession.sortType = position
                refreshCurrentFileList()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) = Unit
        }
    }

    private fun setupRecyclerView() {
        binding.mixedRecyclerView.adapter = mixedAdapter
    }

    private fun setupObservers() {
        // Each handled state shows exactly one of the list, the progress view or the not-found
        // view. Any other state leaves visibility unchanged.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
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
                else -> Unit
            }
        }
        // Each emission replaces the ad-free copy, then hands the ad-mixed list for the current
        // layout flag to the adapter.
        viewModel.fileList.observe(viewLifecycleOwner) { fileList ->
            setupFilesTypeHint()
            updateCurrentFileListWithoutAd(fileList)
            mixedAdapter.addItems(
                FilesFactory.attachAddToList(fileList, userSession.viewType)
            )
        }
    }

    fun getFileListByType(type: CategoryItem) {
        // The load runs on an IO coroutine, and currentFileListType(type) runs as soon as launch
        // returns, without waiting for the load to finish.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                viewModel.getFileListByType(type, requireActivity(), userSession.sortType)
            }
        }
        currentFileListType(type)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[FilterViewModel::class.java]
    }

    private fun updateCurrentFileListWithoutAd(currentFileList: List<FilesItem>) {
        currentFileListWithoutAd.clear()
        currentFileListWithoutAd.addAll(currentFileList)
    }

    private fun refreshCurrentFileList() {
        currentFileListType?.let { getFileListByType(it) }
        // The refresh indicator is cleared as soon as the reload starts, before any result
        // arrives.
        binding.swipeLayout.isRefreshing = false
    }

    fun onPopupClick(itemId: Int, filesItem: FilesItem) {
        // itemId is a popup menu item id. Ids not listed here do nothing.
        when (itemId) {
            R.id.fo_delete -> requestDeleteConfirm(listOf(filesItem))
            R.id.fo_open -> openFile(filesItem.filePath)
            R.id.fo_open_in_folder -> openFileParentFolder(filesItem.filePath)
            R.id.fo_properties -> showProperties(filesItem.filePath)
            R.id.fo_rename -> openRenameOption(filesItem.filePath)
            R.id.fo_share -> shareFile(filesItem.filePath)
        }
    }

    private fun openFileParentFolder(filePath: String) {
        // take(lastIndexOf('/')) keeps everything before the last slash, e.g.
        // "/sdcard/Download/a.pdf" becomes "/sdcard/Download". The path is posted before
        // navigating to the storage screen.
        proclamationTransporter.currentPath.postValue(filePath.take(filePath.lastIndexOf('/')))
        navigateTo(R.id.storageFragment)
    }

    private fun requestDeleteConfirm(fileList: List<FilesItem>) {
        // The fragment is passed to the sheet so that a confirmed delete can come back through
        // deleteFiles.
        DeleteFilteredFileBottomSheet(this, fileList).show(
            parentFragmentManager, javaClass.toString()
        )
    }

    private fun openRenameOption(filePath: String) {
        FilteredFileRenameBottomSheet(this, File(filePath)).show(
            parentFragmentManager,
            javaClass.toString()
        )
    }

    /**
     * Launches one coroutine per file, so deletions can run in parallel with no set order.
     * currentFileListType must be set, or !! throws NullPointerException.
     */
    fun deleteFiles(files: List<FilesItem>) {
        for (item in files) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteFile(
                    currentFileListType!!, requireActivity(), userSession.sortType, item
                )
            }
        }
    }

    /**
     * fileName is the new name and file is the file being renamed. Note that the view model takes
     * them in the opposite order. As in deleteFiles, currentFileListType must not be null.
     */
    fun renameFile(fileName: String, file: File) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.renameFile(
                currentFileListType!!,
                requireActivity(),
                userSession.sortType,
                file,
                fileName,
            )
        }
    }
}

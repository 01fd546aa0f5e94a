/*
 * Shows the user's recent files in a swipe-to-refresh list. RecentViewModel does the loading,
 * renaming and deleting. The fragment watches two LiveData streams from it: uiState decides which
 * of the list, progress and empty views is visible, and fileList fills the adapter after
 * FilesFactory mixes in ad entries for the current view type. Popup actions open bottom sheets
 * that are given this fragment, and its public deleteFiles and renameFile start the view model
 * calls on IO coroutines. The view model must be assigned before anything observes it or loads
 * from it.
 */
package filemanager.fileexplorer.fileorganizer.files.content.recent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesFactory
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.content.recent.adapter.RecentFilesAdMixedAdapter
import filemanager.fileexplorer.fileorganizer.files.content.recent.operations.DeleteRecentFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.recent.operations.RecentFileRenameBottomSheet
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentRecentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class RecentFragment : BaseFragment(R.layout.fragment_recent) {

    private val binding by viewBinding(FragmentRecentBinding::bind)
    lateinit var viewModel: RecentViewModel
    private val mixedAdapter = RecentFilesAdMixedAdapter(this)
    /**
     * Keeps the latest list exactly as the view model delivered it, before ad entries are
     * inserted.
     */
    private val currentFileListWithoutAd = ArrayList<FilesItem>()
    private val selectedList = ArrayList<FilesItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lets()
    }

    /**
     * The order matters: viewModel is lateinit, so setupObservers and getRecentFiles would throw
     * UninitializedPropertyAccessException if they ran before setupViewModel.
     */
    private fun lets() {
        setupViewModel()
        setupListeners()
        setupObservers()
        setupRecyclerView()
        prepareView()
    }

    private fun prepareView() {
        setupItemViewType()
        getRecentFiles()
    }

    private fun setupItemViewType() {
        // When userSession.viewType is true the toggle shows the grid icon, and when it is false
        // it shows the linear icon.
        if (userSession.viewType)
            binding.layoutManagerChanger.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_item_view_type_grid))
        else
            binding.layoutManagerChanger.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_item_view_type_linear))
    }

    private fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener {
            refreshCurrentFileList()
        }
        binding.layoutManagerChanger.setOnClickListener {
            // After the flag flips, the list is reloaded so that attachAddToList rebuilds the
            // adapter items for the new view type.
            userSession.viewType = !userSession.viewType
            setupItemViewType()
            refreshCurrentFileList()
        }
    }

    private fun setupRecyclerView() {
        binding.mixedRecyclerView.adapter = mixedAdapter
    }

    private fun setupObservers() {
        // LOADING, SUCCESS and EMPTY each show exactly one of the recycler, progress and not-found
        // views. Any other state leaves the visibility as it was.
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

                else -> {}
            }
        }
        viewModel.fileList.observe(viewLifecycleOwner) { files ->
            updateCurrentFileListWithoutAd(files)
            // Items are added together with ad entries, and the current viewType is passed to
            // FilesFactory.
            mixedAdapter.addItems(FilesFactory.attachAddToList(files, userSession.viewType))
        }
    }

    fun getRecentFiles() {
        // The load runs off the main thread, and its results reach the UI only through the
        // fileList and uiState observers.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                viewModel.getRecentFiles(this@RecentFragment)
            }
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[RecentViewModel::class.java]
    }

    private fun updateCurrentFileListWithoutAd(list: List<FilesItem>) {
        currentFileListWithoutAd.clear()
        currentFileListWithoutAd.addAll(list)
    }

    /**
     * itemId is a popup menu item id. Ids not listed here do nothing.
     */
    fun onPopupClick(itemId: Int, filesItem: FilesItem) {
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
        // Cuts the path at its last slash, so "/sdcard/Download/a.pdf" becomes "/sdcard/Download".
        // The path is posted before navigating so that the storage screen can read it.
        proclamationTransporter.currentPath.postValue(filePath.take(filePath.lastIndexOf('/')))
        navigateTo(R.id.storageFragment)
    }

    private fun requestDeleteConfirm(fileList: List<FilesItem>) {
        // The sheet is given this fragment and a list containing the single item. The fragment's
        // class name is the sheet's tag.
        DeleteRecentFileBottomSheet(this, fileList).show(
            parentFragmentManager,
            this.javaClass.toString()
        )
    }

    private fun openRenameOption(filePath: String) {
        RecentFileRenameBottomSheet(this, File(filePath)).show(
            parentFragmentManager,
            this.javaClass.toString()
        )
    }

    /**
     * Each file gets its own coroutine, so deletions run at the same time and finish in no fixed
     * order.
     */
    fun deleteFiles(files: List<FilesItem>) {
        files.forEach {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteFile(this@RecentFragment, it)
            }
        }
    }

    /**
     * fileName is the new name. The parent directory is taken from the absolute path the same way
     * as in openFileParentFolder.
     */
    fun renameFile(fileName: String, file: File) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.renameFile(
                this@RecentFragment,
                file.absolutePath.take(file.absolutePath.lastIndexOf('/')),
                file,
                fileName
            )
        }
    }

    private fun refreshCurrentFileList() {
        getRecentFiles()
        // The refresh spinner is turned off right after the load starts, not when it finishes,
        // because the LOADING state shows progressView instead.
        binding.swipeLayout.isRefreshing = false
    }
}

/*
 * Lists one folder at a time through StorageViewModel. getFileList records the path, rebuilds the
 * crumbs and asks the view model, whose LiveData then fills currentFileList and switches between
 * the loading, empty and list views. Tapping items fills selectedList and shows the operation bar.
 * Copy and cut move that selection into filesToPaste, and confirming hands it to the view model
 * with the open folder as target. The bottom sheets call back into the public methods here, and
 * the view model's one-shot flag and toast are reset once read.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.BannerAdHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilePathHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesFactory
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.SortFilesHelper
import filemanager.fileexplorer.fileorganizer.files.common.ui_state.UiState
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.content.storage.adapter.AdMixedAdapter
import filemanager.fileexplorer.fileorganizer.files.content.storage.adapter.PathItemsAdapter
import filemanager.fileexplorer.fileorganizer.files.content.storage.operations.CopyFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.storage.operations.CreateFolderBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.storage.operations.DeleteFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.storage.operations.FileRenameBottomSheet
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentStorageBinding
import kotlinx.coroutines.launch
import java.io.File

/**
 * Browses one folder of shared storage at a time, with its path crumbs, and runs the file
 * operations on it: create, rename, delete, and copy or cut then paste into another folder.
 */
class StorageFragment : BaseFragment(R.layout.fragment_storage) {

    private val binding by viewBinding(FragmentStorageBinding::bind)
    private lateinit var viewModel: StorageViewModel
    private val mixedAdapter = AdMixedAdapter(this)
    private val pathAdapter = PathItemsAdapter(this)
    /**
     * The last listing from the view model. Sorting and the view type are applied on each
     * showFiles, so this keeps the unsorted order.
     */
    private val currentFileList = arrayListOf<FilesItem>()
    /**
     * Holds no two items with the same filePath; addToSelectedList checks that before adding.
     */
    private val selectedList = arrayListOf<FilesItem>()
    /**
     * Kept across folder changes until endPaste, so files picked in one folder can be pasted in
     * another.
     */
    private val filesToPaste = arrayListOf<FilesItem>()
    private var isSelectView = false
    private var isCut = false
    /**
     * Set only while a paste runs. A toast from the view model or endPaste closes it.
     */
    private var copySheet: CopyFileBottomSheet? = null
    /**
     * Back compares currentPath with this exact string to decide between climbing and leaving for
     * Home.
     */
    private val rootPath = Environment.getExternalStorageDirectory().path

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lets()
    }

    /**
     * The view model comes first, and the observers are attached before the first listing.
     */
    private fun lets() {
        // Scoped to the fragment, so the view model outlives a recreated view.
        viewModel = ViewModelProvider(this)[StorageViewModel::class.java]
        setupListeners()
        setupObservers()
        binding.mixedRecyclerView.adapter = mixedAdapter
        binding.pathRecyclerView.adapter = pathAdapter
        setupItemViewType()
        setupHiddenFilesView()
        // The spinner's listener is already attached, so a selection callback stores sortType and
        // redraws.
        binding.sortSpinner.setSelection(userSession.sortType)
        BannerAdHelper.setupBannerAdView(binding.adView, userSession)
        checkPremStatus()
        // Listing last means the observers above are in place when the first result arrives.
        getFileList(currentPath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back climbs to the parent folder; from the storage root it leaves for Home.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Otherwise the path is cut at its last slash: /storage/emulated/0/DCIM/Camera becomes
            // /storage/emulated/0/DCIM.
            if (currentPath == rootPath) navigateTo(R.id.homeFragment)
            else getFileList(currentPath.take(currentPath.lastIndexOf('/')))
        }
    }

    /**
     * The view model answers through fileList and uiState, not by a return value.
     */
    fun getFileList(path: String) {
        updateCurrentPath(path)
        pathAdapter.addItems(FilePathHelper.generateListOfPathFromString(path))
        viewModel.getFileListFromPath(path, userSession.isShowHiddenFiles)
    }

    private fun refreshCurrentFileList() {
        getFileList(currentPath)
        // The spinner stops at once, even though the new listing still arrives later.
        binding.swipeLayout.isRefreshing = false
    }

    private fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener { refreshCurrentFileList() }
        binding.layoutManagerChanger.setOnClickListener {
            // Only the icon and the layout of the rows change; the listing is not reloaded.
            userSession.viewType = !userSession.viewType
            setupItemViewType()
            showFiles()
        }
        binding.isHideFileShowChanger.setOnClickListener {
            // The hidden-files flag goes to the view model with every request, so the folder is
            // listed again.
            userSession.isShowHiddenFiles = !userSession.isShowHiddenFiles
            setupHiddenFilesView()
            refreshCurrentFileList()
        }
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                userSession.sortType = position
                showFiles()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.createFolderFab.setOnClickListener {
            CreateFolderBottomSheet(this).show(parentFragmentManager, javaClass.toString())
        }
        binding.selectAll.setOnClickListener {
            // Clearing first keeps the list free of duplicates when select-all is tapped twice.
            selectedList.clear()
            currentFileList.forEach { it.isSelected = true }
            selectedList.addAll(currentFileList)
            updateSelection()
        }
        binding.selectCancel.setOnClickListener { cancelSelection() }
        binding.actionCopy.setOnClickListener { startPaste(selectedList, false) }
        // Both start a paste from the current selection; this button sets cut to true, copy sets
        // it to false.
        binding.actionPaste.setOnClickListener { startPaste(selectedList, true) }
        binding.actionDelete.setOnClickListener {
            // toList hands the sheet a snapshot, so cancelSelection clearing selectedList later
            // does not empty it.
            DeleteFileBottomSheet(this, selectedList.toList()).show(parentFragmentManager, javaClass.toString())
        }
        binding.coCancel.setOnClickListener { endPaste() }
        binding.coConfirm.setOnClickListener {
            copySheet = CopyFileBottomSheet(this).also { it.show(parentFragmentManager, javaClass.toString()) }
            // The target is whichever folder is open at the moment of the tap.
            viewModel.copyFilesTo(filesToPaste.toList(), currentPath, userSession.isShowHiddenFiles, isCut)
        }
    }

    private fun setupObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.mixedRecyclerView.visibility = if (uiState == UiState.SUCCESS) View.VISIBLE else View.GONE
            binding.progressView.visibility = if (uiState == UiState.LOADING) View.VISIBLE else View.GONE
            binding.notFoundView.visibility = if (uiState == UiState.EMPTY) View.VISIBLE else View.GONE
        }
        viewModel.fileList.observe(viewLifecycleOwner) { list ->
            currentFileList.clear()
            // A null list is shown as an empty folder.
            currentFileList.addAll(list.orEmpty())
            showFiles()
        }
        viewModel.isNeedToClearSelectedList.observe(viewLifecycleOwner) {
            if (it == true) {
                // Resetting before acting keeps LiveData from replaying true to a new observer
                // after the view is recreated, which would end a later paste.
                viewModel.isNeedToClearSelectedList.value = false
                endPaste()
            }
        }
        viewModel.showToast.observe(viewLifecycleOwner) {
            if (it != null) {
                // Cleared for the same reason, so a toast is not shown again on redelivery.
                // dismissAllowingStateLoss does not throw once state has been saved.
                viewModel.showToast.value = null
                copySheet?.dismissAllowingStateLoss()
                toast(it)
            }
        }
    }

    private fun showFiles() {
        val sorted = SortFilesHelper.sortFiles(currentFileList, userSession.sortType)
        mixedAdapter.addItems(FilesFactory.attachAddToList(sorted, userSession.viewType), isSelectView)
    }

    private fun setupItemViewType() {
        binding.layoutManagerChanger.setImageDrawable(
            requireActivity().getDrawable(
                if (userSession.viewType) R.drawable.ic_item_view_type_grid else R.drawable.ic_item_view_type_linear
            )
        )
    }

    private fun setupHiddenFilesView() {
        if (userSession.isShowHiddenFiles) {
            binding.isHideFileShowChanger.setBackgroundDrawable(requireActivity().getDrawable(R.drawable.round_green_bg))
        } else {
            binding.isHideFileShowChanger.setBackgroundColor(requireActivity().getColor(R.color.full_transparent))
        }
    }

    private fun checkPremStatus() {
        // The hidden-files toggle is shown only for premium users.
        binding.isHideFileShowChanger.visibility = if (userSession.premiumStatus) View.VISIBLE else View.GONE
    }

    fun addToSelectedList(file: FilesItem) {
        file.isSelected = true
        // Selecting the same path twice leaves one entry and a count of 1.
        if (selectedList.none { it.filePath == file.filePath }) selectedList.add(file)
        updateSelection()
    }

    fun removeFromSelectedFiles(file: FilesItem) {
        file.isSelected = false
        selectedList.removeAll { it.filePath == file.filePath }
        // Removing the last selected item leaves selection mode altogether.
        if (selectedList.isEmpty()) cancelSelection() else updateSelection()
    }

    private fun updateSelection() {
        isSelectView = true
        binding.selectToolbarView.visibility = View.VISIBLE
        binding.fileOperationView.visibility = View.VISIBLE
        // A pending paste's confirm bar is hidden while selecting, but filesToPaste is kept.
        binding.confirmOperationView.visibility = View.GONE
        binding.selectFilesCount.text = selectedList.size.toString()
        showFiles()
    }

    private fun cancelSelection() {
        currentFileList.forEach { it.isSelected = false }
        selectedList.clear()
        isSelectView = false
        binding.selectToolbarView.visibility = View.GONE
        binding.fileOperationView.visibility = View.GONE
        showFiles()
    }

    /**
     * Remembers the files to copy or move; the confirm bar then pastes them into whatever folder
     * is open when it is tapped.
     */
    private fun startPaste(files: List<FilesItem>, cut: Boolean) {
        // files is often selectedList itself, so it is copied before cancelSelection below clears
        // it.
        filesToPaste.clear()
        filesToPaste.addAll(files)
        isCut = cut
        cancelSelection()
        // With three files, the label reads the paste string followed by "(3)".
        binding.coOperationText.text = "${getString(R.string.paste_1_file_in)} (${filesToPaste.size})"
        binding.confirmOperationView.visibility = View.VISIBLE
    }

    private fun endPaste() {
        filesToPaste.clear()
        binding.confirmOperationView.visibility = View.GONE
        copySheet?.dismissAllowingStateLoss()
        copySheet = null
    }

    fun onPopupClick(itemId: Int, filesItem: FilesItem) {
        when (itemId) {
            R.id.fo_open -> openFile(filesItem.filePath)
            // Lists the file's parent: /storage/emulated/0/Music/a.mp3 opens
            // /storage/emulated/0/Music.
            R.id.fo_open_in_folder -> getFileList(filesItem.filePath.take(filesItem.filePath.lastIndexOf('/')))
            R.id.fo_properties -> showProperties(filesItem.filePath)
            R.id.fo_rename -> FileRenameBottomSheet(this, File(filesItem.filePath))
                .show(parentFragmentManager, javaClass.toString())
            R.id.fo_delete -> DeleteFileBottomSheet(this, listOf(filesItem))
                .show(parentFragmentManager, javaClass.toString())
            R.id.fo_share -> shareFile(filesItem.filePath)
            // A single file copied from its menu is never a cut.
            R.id.fo_copy -> startPaste(listOf(filesItem), false)
        }
    }

    fun createFolder(folderName: String) {
        // The result comes back through the observers, like a normal listing.
        viewModel.createFolderInPath(currentPath, folderName, userSession.isShowHiddenFiles)
    }

    fun deleteFiles(files: List<FilesItem>) {
        // Each file is deleted by its own call with currentPath, and the selection closes right
        // after the calls are made.
        files.forEach { viewModel.deleteFile(currentPath, it, userSession.isShowHiddenFiles) }
        cancelSelection()
    }

    fun renameFile(newName: String, file: File) {
        // The view model call runs on an IO-dispatcher coroutine, off the main thread.
        CoroutineScope(Dispatchers.IO).launch { viewModel.renameFile(file, newName, userSession.isShowHiddenFiles) }
    }
}

/*
 * Shows file entries in a RecyclerView and sends taps back to a SearchFragment. addFiles replaces
 * the whole list and the layout flag, then redraws everything. onCreateViewHolder reads that flag
 * to choose a linear or grid row, and onBindViewHolder passes each entry and the fragment to
 * FilesHolder.bind. bind connects the row and menu taps to the fragment and fills in the title,
 * description and icon.
 */
package filemanager.fileexplorer.fileorganizer.files.content.search

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.FileImageHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.utils.LastModifyHelper

class SearchFilesAdapterCommon(private var callback: SearchFragment) :
    RecyclerView.Adapter<SearchFilesAdapterCommon.FilesHolder>() {
    private val files = ArrayList<FilesItem>()
    /**
     * The layout is read only when a holder is created, not each time one is bound.
     */
    private var isLinearViewType = true

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list show
     * only after another call; an empty list clears the view.
     */
    fun addFiles(files: List<FilesItem>, isLinear: Boolean) {
        this.files.clear()
        this.files.addAll(files)
        this.isLinearViewType = isLinear
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesHolder {
        return FilesHolder(
            LayoutInflater.from(parent.context).inflate(if (isLinearViewType) R.layout.item_file_linear else R.layout.item_file_grid, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilesHolder, position: Int) {
        holder.bind(files[position], callback)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    class FilesHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val rootView: CardView = root.findViewById(R.id.root_view)
        private val title: AppCompatTextView = root.findViewById(R.id.file_title)
        private val desc: AppCompatTextView = root.findViewById(R.id.file_desc)
        private val icon: AppCompatImageView = root.findViewById(R.id.file_icon)
        private val playIcon: AppCompatImageView = root.findViewById(R.id.play_icon)
        private val isHideView: AppCompatImageView = root.findViewById(R.id.isHidden)
        private val popupMenu: AppCompatImageView = root.findViewById(R.id.poput)

        /**
         * Listeners are set again on every bind, replacing those of whatever entry this reused
         * holder showed before.
         */
        fun bind(file: FilesItem, callback: SearchFragment) {
            rootView.setOnClickListener {
                // Directories open as a path to browse; every other entry is opened as a file.
                if (file.isDirectory)
                    callback.openPath(file.filePath)
                else
                    callback.openFile(file.filePath)
            }
            popupMenu.setOnClickListener {
                // A new menu is built on each tap and anchored to the menu icon; the chosen item
                // id goes to the fragment with this entry, and returning true marks the click as
                // handled.
                val menu = PopupMenu(callback.requireContext(), popupMenu)
                menu.inflate(R.menu.filter_options_menu)
                menu.setOnMenuItemClickListener {
                    callback.onPopupClick(it.itemId, file)
                    true
                }
                menu.show()
            }
            isHideView.visibility = if (file.isHidden) View.VISIBLE else View.GONE
            title.text = file.fileName
            val fileSize = Formatter.formatFileSize(callback.requireContext(), file.size)
            val fileLastUpdate = LastModifyHelper.parseLongToDate(file.lastUpdated)
            // Directories prefer hideChildCount when it is not null, giving for example "12 files
            // | <date>"; files show the date first, then the size.
            desc.text = if (file.isDirectory) {
                "${file.hideChildCount ?: file.childCount} files | $fileLastUpdate"
            } else {
                "$fileLastUpdate | $fileSize"
            }
            // The helper is given the play icon and the path as well as the main icon.
            FileImageHelper.setupIcon(file.type, icon, null, callback, playIcon, file.filePath)
        }
    }
}

/*
 * Lists the files of one recent-files group, each shown as a card in either a linear or a grid
 * layout. addFiles stores the files and the layout flag, and onCreateViewHolder reads that flag to
 * pick the item layout. FilesHolder.bind then sends taps and menu choices back to the fragment.
 */
package filemanager.fileexplorer.fileorganizer.files.content.recent.adapter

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
import filemanager.fileexplorer.fileorganizer.files.content.recent.RecentFragment

class RecentFilesAdapterCommon(private var callback: RecentFragment) :
    RecyclerView.Adapter<RecentFilesAdapterCommon.FilesHolder>() {

    private val files = ArrayList<FilesItem>()

    /**
     * Read only when view holders are created, so it must be set before they are inflated.
     */
    private var isLinearViewType: Boolean = true

    fun addFiles(files: List<FilesItem>, isLinear: Boolean) {
        this.files.clear()
        this.files.addAll(files)
        // Set before the refresh so the holders it creates inflate the chosen layout.
        isLinearViewType = isLinear
        notifyDataSetChanged()
    }

    class FilesHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val rootView: CardView = root.findViewById(R.id.root_view)
        private val title: AppCompatTextView = root.findViewById(R.id.file_title)
        private val desc: AppCompatTextView = root.findViewById(R.id.file_desc)
        private val icon: AppCompatImageView = root.findViewById(R.id.file_icon)
        private val playIcon: AppCompatImageView = root.findViewById(R.id.play_icon)
        private val isHideView: AppCompatImageView = root.findViewById(R.id.isHidden)
        private val popupMenu: AppCompatImageView = root.findViewById(R.id.poput)

        fun bind(file: FilesItem, callback: RecentFragment) {
            // Tapping the card asks the fragment to open the file by its path.
            rootView.setOnClickListener {
                callback.openFile(file.filePath)
            }

            popupMenu.setOnClickListener {
                PopupMenu(callback.requireContext(), popupMenu).apply {
                    inflate(R.menu.recent_options_menu)
                    // Each menu choice goes to the fragment with the item id and this row's file,
                    // and returning true marks the click as handled.
                    setOnMenuItemClickListener {
                        callback.onPopupClick(it.itemId, file)
                        true
                    }
                    show()
                }
            }

            // The hidden marker shows only for hidden files and is reset to gone otherwise,
            // because holders are reused.
            isHideView.visibility = if (file.isHidden) View.VISIBLE else View.GONE
            title.text = file.fileName
            val size: String = Formatter.formatFileSize(callback.requireContext(), file.size)
            val lastUpdate = LastModifyHelper.parseLongToDate(file.lastUpdated)
            // Joins the parsed modification date and the size, formatted for the fragment's
            // context, with a bar between them.
            desc.text = "$lastUpdate | $size"
            // Passes null as the third argument, along with the play icon view and the file path,
            // and leaves the choice of icon to FileImageHelper.
            FileImageHelper.setupIcon(file.type, icon, null, callback, playIcon, file.filePath)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesHolder {
        return FilesHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    if (isLinearViewType) R.layout.item_file_linear else
                    R.layout.item_file_grid, parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: FilesHolder, position: Int) {
        val file = files[position]
        holder.bind(file, callback)
    }
}

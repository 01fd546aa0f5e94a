/*
 * Lists files as cards and sends taps back to the fragment: a tap on the card opens the file by
 * path, and a choice in the overflow menu goes to onPopupClick with the item id and file. addFiles
 * replaces the data and sets whether rows use the linear or grid layout. onCreateViewHolder reads
 * that flag when it inflates a holder. No view type is defined, so holders already inflated keep
 * their old layout after the flag changes.
 */
package filemanager.fileexplorer.fileorganizer.files.content.filter.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.FileImageHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.utils.LastModifyHelper
import filemanager.fileexplorer.fileorganizer.files.content.filter.FilteredFragment

class FilesAdapterCommonByType(private var callback: FilteredFragment) :
    RecyclerView.Adapter<FilesAdapterCommonByType.FilesHolder>() {

    private val files = ArrayList<FilesItem>()
    /**
     * Read only in onCreateViewHolder, so it should be set through addFiles before the first
     * holders are created.
     */
    private var isLinearViewType = true

    class FilesHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val rootView: CardView = root.findViewById(R.id.root_view)
        private val title: AppCompatTextView = root.findViewById(R.id.file_title)
        private val desc: AppCompatTextView = root.findViewById(R.id.file_desc)
        private val icon: AppCompatImageView = root.findViewById(R.id.file_icon)
        private val playIcon: AppCompatImageView = root.findViewById(R.id.play_icon)
        private val isHideView: AppCompatImageView = root.findViewById(R.id.isHidden)
        private val popupMenu: AppCompatImageView = root.findViewById(R.id.poput)

        /**
         * Listeners and every view state are reassigned on each bind because holders are reused
         * for other files.
         */
        fun bind(file: FilesItem, callback: FilteredFragment) {
            rootView.setOnClickListener {
                callback.openFile(file.filePath)
            }
            popupMenu.setOnClickListener {
                // The menu is rebuilt on each tap and anchored to the overflow icon; returning
                // true marks the click as handled.
                val popUpMenu = PopupMenu(callback.requireContext(), popupMenu)
                popUpMenu.inflate(R.menu.filter_options_menu)
                popUpMenu.setOnMenuItemClickListener {
                    callback.onPopupClick(it.itemId, file)
                    true
                }
                popUpMenu.show()
            }
            // Set both ways so a recycled holder does not keep the hidden marker from a previous
            // file.
            isHideView.isVisible = file.isHidden
            title.text = file.fileName
            // Android formats the byte count with a unit, for example a size like 2.0 MB.
            val sizeAsStr =
                Formatter.formatFileSize(callback.requireContext(), file.size)
            val dateAsStr = LastModifyHelper.parseLongToDate(file.lastUpdated)
            // Date and size are joined by a pipe, as in "<date> | 2.0 MB".
            desc.text = "$dateAsStr | $sizeAsStr"
            FileImageHelper.setupIcon(
                file.type,
                icon,
                null,
                callback,
                playIcon,
                file.filePath
            )
        }
    }

    fun addFiles(files: List<FilesItem>, isLinear: Boolean) {
        this.files.clear()
        this.files.addAll(files)
        isLinearViewType = isLinear
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesHolder {
        return FilesHolder(
            LayoutInflater.from(parent.context).inflate(
                if (isLinearViewType) R.layout.item_file_linear else R.layout.item_file_grid,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilesHolder, position: Int) {
        holder.bind(files[position], callback)
    }

    override fun getItemCount() = files.size
}

/*
 * Shows a folder's entries as a linear or grid list and sends taps, long presses and menu choices
 * back to StorageFragment. The fragment pushes a full snapshot through addFiles, which also sets
 * the layout style and whether selection mode is on; FilesHolder then binds each FilesItem. The
 * adapter never changes selection itself: it shows each item's isSelected flag and leaves adding
 * or removing to the fragment, so a changed selection only shows after the fragment calls addFiles
 * again.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuInflater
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
import filemanager.fileexplorer.fileorganizer.files.content.storage.StorageFragment

class FilesAdapterCommon(private var callback: StorageFragment) :
    RecyclerView.Adapter<FilesAdapterCommon.FilesHolder>() {

    /**
     * The adapter's own copy of the list, filled only by addFiles, so later changes to the
     * caller's list do not reach it.
     */
    private val files = ArrayList<FilesItem>()
    private var isLinearViewType = true
    private var isSelectView = false

    /**
     * Replaces the whole list and both flags, then redraws every row. An empty list simply shows
     * no rows.
     */
    fun addFiles(files: List<FilesItem>, isLinear: Boolean, isSelectView: Boolean) {
        this.files.clear()
        this.files.addAll(files)
        this.isSelectView = isSelectView
        isLinearViewType = isLinear
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesHolder {
        // The layout is picked when a holder is created, not when it is bound. Holders made before
        // a switch between linear and grid keep the layout they were inflated with.
        val layout: Int = if (isLinearViewType) {
            R.layout.item_file_linear
        } else {
            R.layout.item_file_grid
        }
        val view: View =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return FilesHolder(view)
    }

    override fun onBindViewHolder(holder: FilesHolder, position: Int) {
        holder.bind(files[position], callback, isSelectView)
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
        private val isSelectView: AppCompatImageView = root.findViewById(R.id.isSelect)
        private val popupMenu: AppCompatImageView = root.findViewById(R.id.poput)

        /**
         * Inside this method, `isSelectView` is the Boolean argument and `this.isSelectView` is
         * the check-mark image field.
         */
        fun bind(file: FilesItem, callback: StorageFragment, isSelectView: Boolean) {
            // In selection mode the options button is hidden and the check mark shows instead, so
            // the two are never visible together.
            popupMenu.isVisible = !isSelectView;
            this.isSelectView.isVisible = isSelectView;
            this.isSelectView.setImageDrawable(
                callback.requireActivity().getDrawable(
                    if (file.isSelected) R.drawable.ic_ic_check else R.drawable.ic_ic_no_check
                )
            )
            // Listeners are set again on every bind, so a recycled holder acts on the file it now
            // shows and not the one it showed before.
            rootView.setOnClickListener {
                // In selection mode a tap flips the item's selection through the fragment.
                // Otherwise a folder tap opens that folder and a file tap opens the file.
                if (isSelectView) {
                    if (file.isSelected) {
                        callback.removeFromSelectedFiles(file)
                    } else {
                        callback.addToSelectedList(file)
                    }
                } else {
                    if (file.isDirectory) {
                        callback.sendAnalyticEvent("files_screen_folder_tap")
                        callback.getFileList(file.filePath)
                    } else {
                        callback.openFile(file.filePath)
                        callback.sendAnalyticEvent("files_screen_file_tap")
                    }
                }
            }
            // Outside selection mode, a long press vibrates and selects the item, which lets the
            // fragment enter selection mode. Returning true always consumes the press, so no
            // normal click follows it.
            rootView.setOnLongClickListener {
                if (!isSelectView) {
                    callback.vibratePhone()
                    callback.addToSelectedList(file)
                }
                return@setOnLongClickListener true
            }
            popupMenu.setOnClickListener {
                callback.sendAnalyticEvent("files_screen_options_tap")
                // A new popup is built on each tap and anchored to the options button. Folders get
                // the folder menu and files get the file menu.
                val popup = PopupMenu(callback.requireContext(), popupMenu)
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(
                    if (file.isDirectory) R.menu.folder_options_menu else R.menu.file_options_menu,
                    popup.menu
                )
                popup.setOnMenuItemClickListener { item ->
                    callback.onPopupClick(item.itemId, file)
                    return@setOnMenuItemClickListener true
                }
                popup.show()
            }
            isHideView.isVisible = file.isHidden
            title.text = file.fileName
            val size = Formatter.formatFileSize(callback.requireContext(), file.size)
            val date = LastModifyHelper.parseLongToDate(file.lastUpdated)
            // Folders show a child count, using hideChildCount when it is not null and childCount
            // otherwise. For example, null and 5 gives "5 files | <date>". Files show the date and
            // a size formatted for the device locale.
            this.desc.text =
                if (file.isDirectory) "${file.hideChildCount ?: file.childCount} files | $date" else "$date | $size"
            FileImageHelper
                .setupIcon(
                    filesType = file.type,
                    icon = icon,
                    type = null,
                    callback = callback,
                    playIcon = playIcon,
                    filePath = file.filePath
                )
        }
    }

}

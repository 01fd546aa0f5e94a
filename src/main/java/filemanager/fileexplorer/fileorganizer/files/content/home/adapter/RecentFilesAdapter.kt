/*
 * Lists recently used files as cards showing name, size with last-modified date, and a type-based
 * icon. addFiles swaps in the whole list and redraws all rows. Tapping a card logs an analytics
 * event and opens the file's path through HomeFragment. The fragment also supplies the Context for
 * size formatting and is handed to FileImageHelper when the icon is set up.
 */
package filemanager.fileexplorer.fileorganizer.files.content.home.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.FileImageHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.utils.LastModifyHelper
import filemanager.fileexplorer.fileorganizer.files.content.home.HomeFragment

/**
 * callback is the hosting fragment: click target, Context provider and an argument to icon setup.
 */
class RecentFilesAdapter(private var callback: HomeFragment) :
    RecyclerView.Adapter<RecentFilesAdapter.FilesHolder>() {
    private val files = arrayListOf<FilesItem>()

    /**
     * Replaces rather than appends, so repeated calls never duplicate rows; an empty list clears
     * the list.
     */
    fun addFiles(files: List<FilesItem>) {
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesHolder {
        return FilesHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_files, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilesHolder, position: Int) {
        val file = files[position]
        holder.bind(file, callback)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    class FilesHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val rootView: CardView = root.findViewById(R.id.root_view)
        private val title: AppCompatTextView = root.findViewById(R.id.file_title)
        private val desc: AppCompatTextView = root.findViewById(R.id.file_desc)
        private val icon: AppCompatImageView = root.findViewById(R.id.file_icon)
        private val type: AppCompatImageView = root.findViewById(R.id.file_type)
        private val playIcon: AppCompatImageView = root.findViewById(R.id.play_icon)

        /**
         * The listener is reattached on each bind because holders are reused, keeping the tap tied
         * to the file now shown.
         */
        fun bind(file: FilesItem, callback: HomeFragment) {
            rootView.setOnClickListener {
                callback.sendAnalyticEvent("main_screen_recent_files_tap")
                callback.openFile(file.filePath)
            }
            title.text = file.fileName
            // Reset to visible on every bind before setupIcon receives this view, so a reused
            // holder starts from the same state whatever an earlier bind left.
            type.visibility = View.VISIBLE
            // formatFileSize turns the byte count into a locale-aware unit, e.g. 1500 bytes reads
            // as about 1.5 kB, then " | " and the parsed lastUpdated date follow.
            desc.text = "${
                Formatter.formatFileSize(
                    callback.requireContext(),
                    file.size
                )
            } | ${LastModifyHelper.parseLongToDate(file.lastUpdated)}"

            // Icon choice is driven by file.type, with the path passed along and the play overlay
            // view given so it can be set per file.
            FileImageHelper.setupIcon(
                file.type,
                icon,
                type,
                callback,
                playIcon,
                file.filePath
            )
        }
    }
}

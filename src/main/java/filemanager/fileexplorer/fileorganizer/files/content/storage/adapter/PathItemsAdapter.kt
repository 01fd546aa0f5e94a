/*
 * Draws the breadcrumb trail for the current location, one PathItem per segment. The fragment
 * replaces the whole trail through addItems, and a tap on any segment, the last one included, asks
 * StorageFragment to list that segment's path.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.PathItem
import filemanager.fileexplorer.fileorganizer.files.content.storage.StorageFragment

class PathItemsAdapter(private var callback: StorageFragment) :
    RecyclerView.Adapter<PathItemsAdapter.ItemsHolder>() {
    private val paths: ArrayList<PathItem> = ArrayList()

    fun addItems(paths: List<PathItem>) {
        this.paths.clear()
        this.paths.addAll(paths)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_path, parent, false)
        return ItemsHolder(view)
    }

    override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
        holder.bind(paths[position], callback)
    }

    override fun getItemCount(): Int {
        return paths.size
    }

    /**
     * Each row holds two text views with the same title. Only one of them is visible, depending on
     * isLast, so the last segment can use its own styling.
     */
    class ItemsHolder(val root: View) : RecyclerView.ViewHolder(root) {
        private val title: AppCompatTextView = root.findViewById(R.id.path_title)
        private val lastTitle: AppCompatTextView = root.findViewById(R.id.last_title)
        private val caret: AppCompatImageView = root.findViewById(R.id.path_caret)

        fun bind(item: PathItem, callback: StorageFragment) {
            title.text = item.title
            lastTitle.text = item.title
            // The last segment shows lastTitle and no caret. Every other segment shows title
            // followed by a caret that separates it from the next one.
            title.isVisible = !item.isLast
            lastTitle.isVisible = item.isLast
            caret.isVisible = !item.isLast
            root.setOnClickListener {
                callback.getFileList(item.path)
            }
        }
    }
}

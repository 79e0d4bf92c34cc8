/*
 * Binds StatusItem lists to item_status rows and keeps a selection list beside them. items is what
 * the grid shows. selectedItems and isSelectionMode decide each row's check box and border, and
 * setSelected updates the selection and then redraws the row. Taps and long presses go to
 * ListCallbacks, and the check box calls them only after the selection has changed.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garnefen.statussaver.R
import com.garnefen.statussaver.model.StatusItem
import com.garnefen.statussaver.view.custom.BorderImageView
import java.io.File

/**
 * The status grid: square thumbnails, a play icon on videos, and a check box per item while the
 * selection mode is on. A tap previews, a long press starts selecting.
 */
class StatusAdapter(private val context: Context, val gridMode: Boolean, private val callbacks: ListCallbacks) :
    RecyclerView.Adapter<StatusAdapter.ViewHolder>() {
    val items = ArrayList<StatusItem>()
    val allItems = ArrayList<StatusItem>()
    val selectedItems = ArrayList<StatusItem>()
    var isSelectionMode = false
    /**
     * Read once, when the adapter is created. Each item's parent folder is compared with it by
     * File equality, which compares path strings, to tell saved items from the rest.
     */
    private val saveDirectory = AppPreferences.getSaveDirectory(context)

    fun positionOf(item: StatusItem): Int = items.indexOf(item)

    /**
     * Removing first keeps each item in selectedItems at most once, and a re-selected item moves
     * to the end. For an item that is not in items (position -1), the selection changes but no row
     * is redrawn.
     */
    fun setSelected(item: StatusItem, selected: Boolean) {
        selectedItems.remove(item)
        if (selected) {
            selectedItems.add(item)
        }
        val position = positionOf(item)
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_status, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val selected = selectedItems.contains(item)
        Glide.with(context).load(File(item.path)).centerCrop().into(holder.thumb)
        holder.thumb.setBorder(isSelectionMode && selected, BorderImageView.BorderShape.RECT)
        holder.play.visibility = if (AppPreferences.isVideo(item.path)) View.VISIBLE else View.GONE
        // The old listener is cleared before isChecked is set. Otherwise a recycled row's listener
        // for its previous item would fire on this programmatic change.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = selected
        holder.check.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
        holder.check.setOnCheckedChangeListener { button, isChecked ->
            setSelected(item, isChecked)
            callbacks.onItemCheckedChanged(button, isChecked, item)
        }
        holder.itemView.setOnClickListener {
            callbacks.onItemPreview(holder.adapterPosition, items, File(item.path).parentFile == saveDirectory)
        }
        holder.itemView.setOnLongClickListener { view -> callbacks.onItemClick(view, item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: BorderImageView = view.findViewById(R.id.iv_thumb_saver)
        val play: ImageView = view.findViewById(R.id.iv_play_thumb)
        val check: CheckBox = view.findViewById(R.id.checkbox)
    }
}

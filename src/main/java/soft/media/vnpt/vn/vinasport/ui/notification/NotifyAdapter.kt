/*
 * Shows notifications in a RecyclerView with two row layouts, one for unread and one for read,
 * chosen for each item from its action field. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout, and bindData fills the matching view IDs. A tap goes from the
 * holder's click listener to onItemClicked. That method marks the item read in place, so the row
 * is rebound with the read layout before the selection callback runs.
 */
package soft.media.vnpt.vn.vinasport.ui.notification

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.android.extensions.LayoutContainer
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.notify.NotifyItem

class NotifyAdapter(private val context: Context, private val contentList: List<NotifyItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called after a tap with the adapter position and the item, which is already marked read.
     * While it is null, a tap only changes the row.
     */
    var onContentSelected: ((Int, NotifyItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any view type other than UN_READ, including READ, gets the read layout. Both holders
        // share the same click path.
        if (viewType == Constant.NotifyType.UN_READ) {
            holder = MediaItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rv_notify_item, parent, false
                )
            ) { onItemClicked(it) }
        } else {
            holder = MediaItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rv_read_notify_item, parent, false
                )
            ) { onItemClicked(it) }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // A null action counts as unread, so an item with no action set shows the unread layout.
        return contentList[position].action ?: Constant.NotifyType.UN_READ
    }

    // Marks the item as read, refreshes it and forwards the selection
    fun onItemClicked(position: Int) {
        // The item is changed inside the list itself, so the read state lasts as long as that list
        // object and every later bind sees it.
        contentList[position].action = Constant.NotifyType.READ
        // The view type changes from UN_READ to READ, so the rebind puts the row in a holder
        // inflated from the read layout.
        notifyItemChanged(position)
        onContentSelected?.invoke(position, contentList[position])
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mediaItem = contentList[position]
        when (holder) {
            is MediaItemViewHolder -> {
                holder.bindData(mediaItem)
            }
        }
    }

    /**
     * Declared inner so the bind methods can pass the adapter's context to Glide.
     */
    inner class MediaItemViewHolder(
        override val containerView: View,
        private val onItemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {


        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows move. A row tapped while an update is pending has none.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick.invoke(adapterPosition)
            }
        }

        fun bindData(notifyItem: NotifyItem) {
            // A null action is unread, as getItemViewType maps it.
            when (notifyItem.action ?: Constant.NotifyType.UN_READ) {
                Constant.NotifyType.UN_READ -> {
                    bindUnreadData(notifyItem)
                }

                Constant.NotifyType.READ -> {
                    bindReadData(notifyItem)
                }
            }
        }

        private fun bindUnreadData(notify: NotifyItem) {
            // Rows are recycled, so when there is no image the pending load is cancelled and the
            // view cleared. Without this, a previous row's picture could stay in the view.
            if (!TextUtils.isEmpty(notify.image)) {
                Glide.with(context).load(notify.image).fitCenter()
                    .placeholder(R.drawable.ic_notify_item)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_notify_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_notify_thumbnail))
            }

            itemView.findViewById<TextView>(R.id.notify_title).text = notify.title
            itemView.findViewById<TextView>(R.id.notify_description).text = notify.content
            itemView.findViewById<TextView>(R.id.notify_created_date).text = notify.createDate
        }

        /**
         * Does the same as bindUnreadData but writes to the read layout's view IDs and uses the
         * read placeholder.
         */
        fun bindReadData(notify: NotifyItem) {
            if (!TextUtils.isEmpty(notify.image)) {
                Glide.with(context).load(notify.image).fitCenter()
                    .placeholder(R.drawable.ic_read_notify_item)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_read_notify_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_read_notify_thumbnail))
            }

            itemView.findViewById<TextView>(R.id.read_notify_title).text = notify.title
            itemView.findViewById<TextView>(R.id.read_notify_description).text = notify.content
            itemView.findViewById<TextView>(R.id.read_notify_created_date).text = notify.createDate
        }

    }
}

/*
 * Shows comments in a RecyclerView, one row per CommentItem, each with an avatar, author name,
 * text, like count and a like icon. Every row is a CommentViewHolder built with a lambda back into
 * the adapter. A tap on the like icon passes the holder's current position to onLikeImageClicked,
 * which looks up the item and forwards both to onLikeIconClicked. The adapter keeps no like state
 * of its own: the icon is redrawn from each item's emote value on every bind.
 */
package soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.android.extensions.LayoutContainer
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinsport.response.subject.CommentItem

class CommentAdapter(
    private val context: Context,
    private val contentList: List<CommentItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set by the owner to handle like taps, receiving the row position and its comment; while it
     * is null, taps do nothing.
     */
    var onLikeIconClicked: ((Int,CommentItem)->Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row is a CommentViewHolder; the trailing lambda routes the
        // holder's clicks to onLikeImageClicked.
        return CommentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.comment_item, parent, false)
        ){onLikeImageClicked(it)}
    }

    private fun onLikeImageClicked(position:Int){
        // NO_POSITION (-1) while the list waits for its layout, e.g. just after a reload cleared it.
        val comment = contentList.getOrNull(position) ?: return
        onLikeIconClicked?.invoke(position, comment)
    }

    override fun getItemCount(): Int {
        // Counts the list passed to the constructor at the moment of the call.
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Always true given onCreateViewHolder, but the check keeps any other holder type from
        // being bound.
        if (holder is CommentViewHolder) {
            val comment = contentList[position]
            holder.bindData(comment)
        }
    }


    /**
     * Being an inner class lets bindData reach the adapter's context for Glide.
     */
    inner class CommentViewHolder(override val containerView: View,private val onItemClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // The listener is attached once per holder and reads adapterPosition only at tap time,
            // so it stays correct after the holder is rebound to another row.
            itemView.findViewById<ImageView>(R.id.like_image).setOnClickListener{onItemClick(adapterPosition)}
        }
        fun bindData(comment: CommentItem) {
            // A user with no image (null user, null or empty image) gets the placeholder, so a
            // recycled row does not keep another user's avatar.
            if (!TextUtils.isEmpty(comment.user?.image)) {
                // Glide shows the placeholder until the remote image arrives.
                Glide.with(context)
                    .load(comment.user?.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_default_user_black)
                    .into(itemView.findViewById<RoundedImageView>(R.id.comment_avatar))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.comment_avatar))
            }

            // A null user leaves the name empty.
            itemView.findViewById<TextView>(R.id.user_name).text = comment.user?.name
            itemView.findViewById<TextView>(R.id.comment_content).text = comment.commentContent
            itemView.findViewById<TextView>(R.id.comment_like_count).text = comment.likeCount.toString()

            // emote 1 shows the liked drawable, any other value the unliked one (rows are recycled).
            itemView.findViewById<ImageView>(R.id.like_image).setImageResource(
                if (comment.emote == 1) R.drawable.ic_liked_comment else R.drawable.ic_like_detail)
        }

    }
}

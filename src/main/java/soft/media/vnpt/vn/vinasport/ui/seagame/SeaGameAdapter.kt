/*
 * Lists subject content as news or video cards and reports taps back to the owner. getItemViewType
 * reads each item's type to pick TEXT or VIDEO, and onCreateViewHolder inflates the matching
 * layout. The holder's binData then reads the same type again to fill that layout's views, so the
 * two checks must agree. Each holder gets onItemClicked as its click callback, and a tap looks up
 * the item at the holder's current position and passes both to onSubjectClicked, which the owner
 * sets. contentList is typed Any, but every element is cast to ContentItem.
 */
package soft.media.vnpt.vn.vinasport.ui.seagame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.extensions.LayoutContainer
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.extension.convertDisplayTime
import soft.media.vnpt.vn.vinasport.common.extension.convertSubjectCode
import soft.media.vnpt.vn.vinasport.common.extension.convertVideoDuration
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SeaGameAdapter(
        private val context: Context,
        private val contentList: List<Any>
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The ordinals serve as the view type ints, with TEXT as 0 and VIDEO as 1.
     */
    enum class Item { TEXT, VIDEO }
    /**
     * While this is null, taps are ignored, because onItemClicked invokes it with a safe call.
     */
    var onSubjectClicked: ((Int, ContentItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Item.TEXT.ordinal) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_home_text_news_item, parent, false)
            // Every branch builds the same holder class and only the layout differs, so binData
            // must look up the view ids that belong to that layout.
            MediaItemViewHolder(view, ::onItemClicked)
        } else if (viewType == Item.VIDEO.ordinal) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_home_video_news_item, parent, false)
            MediaItemViewHolder(view, ::onItemClicked)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_aff_text_news_item, parent, false)
            MediaItemViewHolder(view, ::onItemClicked)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the news type maps to TEXT, and every other type value maps to VIDEO. An element
        // that is not a ContentItem throws ClassCastException here.
        return if ((contentList[position] as ContentItem).type.toInt() == Constant.ItemType.NEWS_TYPE) Item.TEXT.ordinal else Item.VIDEO.ordinal
    }

    internal fun onItemClicked(position: Int) {
        // The index is the holder's adapter position at tap time, so it follows list changes
        // notified after binding.
        val item = contentList[position] as ContentItem
        onSubjectClicked?.invoke(position, item)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaItemViewHolder -> {
                val item = contentList[position] as ContentItem
                holder.binData(item)
            }
        }
    }


    inner class MediaItemViewHolder(override val containerView: View,
                                    private val onItemClick: (Int) -> Unit) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {


        init {
            // adapterPosition is read when the click happens rather than stored at bind time, so a
            // holder that has moved reports its current row.
            containerView.setOnClickListener { onItemClick(adapterPosition) }
        }

        fun binData(data: ContentItem) {
            // Type 1 fills the text views. Any other type, 3 included, has the video layout and
            // fills the video views.
            when (data.type.toInt()) {
                Constant.ItemType.NEWS_TYPE -> {
                    displayTextNews(data)
                }
                else -> {
                    displayVideoNews(data)
                }
            }
        }

        private fun displayVideoNews(video: ContentItem) {
            // isNullOrBlank also treats a URL made only of whitespace as missing.
            if (!video.image.isNullOrBlank()) {
                Glide.with(context)
                        .load(video.image)
                        .fitCenter()
                        .placeholder(R.drawable.ic_news_default_thumbnail)
                        .into(itemView.findViewById<ImageView>(R.id.rv_home_video_thumbnail))
            } else {
                // Clearing cancels any pending load and removes the image that a recycled holder
                // kept from an earlier item.
                Glide.with(context).clear(itemView.findViewById<ImageView>(R.id.rv_home_video_thumbnail))
            }
            // A null createDate sets the text to null, so the view shows nothing.
            itemView.findViewById<TextView>(R.id.posted_time).text = video.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.video_title).text = video.title
            itemView.findViewById<TextView>(R.id.video_source).text = video.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.video_time).text = video.duration.convertVideoDuration()
            // The number_like resource is a format pattern that receives likeCount.
            itemView.findViewById<TextView>(R.id.video_like).text = String.format(
                    context.getString(R.string.number_like),
                    video.likeCount
            )
        }


        /**
         * Text news follows the same steps as video, but it uses the news layout's view ids and
         * shows no duration.
         */
        private fun displayTextNews(news: ContentItem) {
            if (!news.image.isNullOrBlank()) {
                Glide.with(context)
                        .load(news.image)
                        .fitCenter()
                        .placeholder(R.drawable.ic_news_default_thumbnail)
                        .into(itemView.findViewById<ImageView>(R.id.rv_home_news_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<ImageView>(R.id.rv_home_news_thumbnail))
            }
            itemView.findViewById<TextView>(R.id.home_posted_time_news).text = news.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.home_news_title).text = news.title
            itemView.findViewById<TextView>(R.id.home_news_source).text = news.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.home_number_like).text = String.format(
                    context.getString(R.string.number_like),
                    news.likeCount
            )
        }

    }
}

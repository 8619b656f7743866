/*
 * Shows a list of news and video content items in a RecyclerView, with each row built from one of
 * two layouts. getItemViewType picks the layout from the item's type, onCreateViewHolder inflates
 * it into a MediaItemViewHolder, and binData picks the matching text or video fill-in by the same
 * type test, so the two checks must stay in step. A tap on a row goes from the holder's click
 * listener through onItemClicked to the optional onSubjectClicked callback, which receives the
 * position and the item.
 */
package soft.media.vnpt.vn.vinasport.ui.affcup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import kotlinx.android.extensions.LayoutContainer

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.extension.convertDisplayTime
import soft.media.vnpt.vn.vinasport.common.extension.convertSubjectCode
import soft.media.vnpt.vn.vinasport.common.extension.convertVideoDuration
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

/**
 * Every element of contentList must be a ContentItem: getItemViewType, onItemClicked and
 * onBindViewHolder each cast it and would throw a ClassCastException on anything else.
 */
class AffCupAdapter(
    private val context: Context,
    private val contentList: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three branches build the same holder class and differ only in the layout they inflate,
     * so that layout must contain the view ids binData later looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == Item.TEXT.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_aff_text_news_item, parent, false)
                MediaItemViewHolder(view, ::onItemClicked)
            }
            viewType == Item.VIDEO.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_aff_video_news_item, parent, false)
                MediaItemViewHolder(view, ::onItemClicked)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_aff_text_news_item, parent, false)
                MediaItemViewHolder(view, ::onItemClicked)
            }
        }
    }

    /**
     * News-type items map to TEXT's ordinal and every other type maps to VIDEO's;
     * onCreateViewHolder compares viewType against these ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        val item = contentList[position] as ContentItem
        return if (item.type.toInt() == Constant.ItemType.NEWS_TYPE) Item.TEXT.ordinal
        else Item.VIDEO.ordinal

    }

    /**
     * The owner of the adapter sets this callback; while it is null, taps on rows do nothing.
     */
    var onSubjectClicked: ((Int, ContentItem) -> Unit)? = null
    fun onItemClicked(position: Int) {
        val data = contentList[position] as ContentItem
        onSubjectClicked?.invoke(position, data)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaItemViewHolder -> {
                holder.binData(contentList[position] as ContentItem)
            }
        }
    }

    enum class Item {
             TEXT,
             VIDEO,
    }

    inner class MediaItemViewHolder(
        override val containerView: View,
        private val onItemClick: ((Int) -> Unit)
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // The position is read at tap time rather than bind time, so a row that has moved
            // since binding still reports its current position to onItemClicked.
            itemView.setOnClickListener { onItemClick(adapterPosition) }
        }

        fun binData(data: ContentItem) {
            // Type 1 uses the text layout's home_* ids and any other type, 3 included, the video
            // layout's ids, as getItemViewType gives it that layout.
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
            //Display thumbnail
            if (!video.image.isNullOrBlank()) {
                Glide.with(context)
                    .load(video.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_news_thumbnail))
            } else {
                // Clearing the view when there is no image stops a recycled row from still showing
                // the previous item's picture.
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_news_thumbnail))
            }

            //Display posted time
            itemView.findViewById<TextView>(R.id.posted_time).text = video.createDate?.convertDisplayTime(context)
            //Display news title
            itemView.findViewById<TextView>(R.id.news_title).text = video.title
            itemView.findViewById<TextView>(R.id.video_tab_source).text = video.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.video_duration).text = video.duration.convertVideoDuration()
            // The number_like string is used as a format pattern and filled with likeCount.
            itemView.findViewById<TextView>(R.id.number_like).text =
                String.format(context.getString(R.string.number_like), video.likeCount)
        }

        /**
         * Mirrors displayVideoNews against the text layout's home_ ids, with no duration field.
         */
        private fun displayTextNews(news: ContentItem) {
            if (!news.image.isNullOrBlank()) {
                Glide.with(context)
                    .load(news.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_home_news_thumbnail))
            } else {
                // As in displayVideoNews, this keeps a recycled text row from showing the old
                // thumbnail.
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_home_news_thumbnail))
            }

            //Display posted time
            itemView.findViewById<TextView>(R.id.home_posted_time_news).text = news.createDate?.convertDisplayTime(context)
            //Display news title
            itemView.findViewById<TextView>(R.id.home_news_title).text = news.title
            itemView.findViewById<TextView>(R.id.home_news_source).text = news.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.home_number_like).text =
                String.format(context.getString(R.string.number_like), news.likeCount)
        }
    }
}

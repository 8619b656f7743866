/*
 * Shows ContentItem rows in a RecyclerView and picks one of four row layouts from each item's type
 * and from whether the adapter is in load-more mode. getItemViewType maps the item's numeric type
 * to a view type; in load-more mode it turns every fifth news row into the big-text type.
 * onCreateViewHolder inflates the layout for that view type, and onBindViewHolder passes the item
 * to the holder's binData. binData repeats the same type and position test to choose the display
 * method that fills that layout's views. Taps go from the holder through onItemClicked to the
 * onContentSelected callback, which receives both the position and the item.
 */
package soft.media.vnpt.vn.vinasport.ui.base.adapter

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
import soft.media.vnpt.vn.vinasport.common.extension.convertDisplayTime
import soft.media.vnpt.vn.vinasport.common.extension.convertSubjectCode
import soft.media.vnpt.vn.vinasport.common.extension.convertVideoDuration
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

/**
 * contentList is indexed by adapter position in every callback, so its size and order must match
 * what the RecyclerView was last notified of. isLoadMoreAdapter is fixed at construction and
 * decides both the layouts and the promotion to big text.
 */
class MediaNewsAdapter(private val context: Context, private val contentList: List<ContentItem>, private val isLoadMoreAdapter : Boolean = false) :  androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Set by the owner to receive taps with position and item; while it is null, taps do nothing.
     */
    var onContentSelected: ((Int, ContentItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // In load-more mode, video rows use the compact rv_video_small_item layout; otherwise they
        // use rv_video_news_item. BIG_TEXT_TYPE only comes from the promotion in getItemViewType.
        // Every other view type, including NEWS_TYPE, gets rv_text_news_item.
        return if (viewType == Constant.ItemType.VIDEO_TYPE){
            if(this.isLoadMoreAdapter){
                val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_video_small_item,parent,false)
                MediaItemViewHolder(view , ::onItemClicked)
            }else{
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.rv_video_news_item, parent, false)
                MediaItemViewHolder(view , ::onItemClicked)
            }
        }else if (viewType == Constant.ItemType.BIG_TEXT_TYPE){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_big_text_news_item,parent,false)
            MediaItemViewHolder(view , ::onItemClicked)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_text_news_item, parent, false)
            MediaItemViewHolder(view , ::onItemClicked)
        }
    }

    override fun getItemViewType(position: Int): Int {

        var itemType = contentList[position].type.toInt()
        // Only news items in load-more mode are promoted. For example, positions 4, 9 and 14 give
        // (position+1) % 5 == 0 and get the big-text layout, while position 3 gives 4 % 5 and
        // keeps the small layout.
        if (itemType == Constant.ItemType.NEWS_TYPE && this.isLoadMoreAdapter && position > 0 && (position+1) % 5 == 0){
            itemType = Constant.ItemType.BIG_TEXT_TYPE
        }
        return itemType
    }

    /**
     * position comes from adapterPosition at tap time, so the item is read from the list as it is
     * now.
     */
    private fun onItemClicked(position: Int) {
        onContentSelected?.invoke(position , contentList[position])
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = contentList[position]
        // Every holder created by this adapter is a MediaItemViewHolder; the type check lets
        // binData be called without a cast.
        if (holder is MediaItemViewHolder){
            holder.binData(item , position)
        }
    }

    /**
     * Inner so it can read context and isLoadMoreAdapter from the adapter. Views are looked up by
     * id on each bind, so every display method needs the ids of the layout that onCreateViewHolder
     * inflated for the same view type.
     */
    inner class MediaItemViewHolder(override val containerView: View,
                                    private val onItemClick: (position: Int) -> Unit ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Reads adapterPosition when the click happens rather than keeping the bound position.
         * This way, rows inserted or removed after binding still report the right item; a row with
         * no position (being removed, or before the next layout) ignores the tap.
         */
        init {
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition)
            }
        }

        fun binData(data: ContentItem, position: Int) {
            // The branch chosen here must match the layout from onCreateViewHolder. For a news
            // item in load-more mode at position 9, (9+1) % 5 == 0, so it gets displayBigTextNews,
            // which fits the big-text layout chosen for the same position. Types other than video
            // and news bind nothing, so their text layout keeps its default contents.
            when(data.type.toInt()) {
                Constant.ItemType.VIDEO_TYPE ->{
                    if (this@MediaNewsAdapter.isLoadMoreAdapter){
                        displayLoadMoreVideoNews(data)
                    }else{
                        displayVideoNews(data)
                    }
                }
                Constant.ItemType.NEWS_TYPE ->  {
                    if (data.type.toInt() == Constant.ItemType.NEWS_TYPE && isLoadMoreAdapter == false){
                        displaySmallTextNews(data)
                    }else if (position > 0 && (position+1) % 5 == 0){
                        displayBigTextNews(data)
                    }else{
                        displaySmallTextNews(data)
                    }
                }
            }
        }

        private fun displayVideoNews(video: ContentItem) {

            // When the URL is empty, the Glide clear cancels any load still in progress and
            // removes the old bitmap, so a recycled row does not show the previous item's
            // thumbnail.
            if (!TextUtils.isEmpty(video.image)) {
                Glide.with(context)
                    .load(video.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_news_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_news_thumbnail))
            }
            itemView.findViewById<TextView>(R.id.news_title).text = video.title
            itemView.findViewById<TextView>(R.id.video_duration).text = video.duration.convertVideoDuration()
            itemView.findViewById<TextView>(R.id.video_tab_source).text = video.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.posted_time).text = video.createDate
            // number_like is a format string, and likeCount fills its placeholder.
            itemView.findViewById<TextView>(R.id.number_like).text =
                String.format(context.getString(R.string.number_like), video.likeCount)
        }

        /**
         * The compact video variant uses isNullOrBlank, so a URL of only whitespace also clears
         * the image. It also passes createDate through convertDisplayTime instead of showing it
         * unchanged.
         */
        private fun displayLoadMoreVideoNews(video: ContentItem) {
            if (!video.image.isNullOrBlank()) {
                Glide.with(context)
                    .load(video.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.smallVideoThumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.smallVideoThumbnail))
            }
            itemView.findViewById<TextView>(R.id.smallVideoPostedTime).text = video.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.smallVideoTitle).text = video.title
            itemView.findViewById<TextView>(R.id.smallVideoSource).text = video.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.smallVideoDuration).text = video.duration.convertVideoDuration()
            itemView.findViewById<TextView>(R.id.smallVideoNumberLike).text =
                String.format(context.getString(R.string.number_like), video.likeCount)
        }



        /**
         * Fills rv_text_news_item. It runs for every news row outside load-more mode and for
         * load-more news rows that are not promoted to big text.
         */
        private fun displaySmallTextNews(news: ContentItem) {
            if (!TextUtils.isEmpty(news.image)) {
                Glide.with(context)
                    .load(news.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.text_news_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.text_news_thumbnail))
            }

            itemView.findViewById<TextView>(R.id.text_news_title).text = news.title
            itemView.findViewById<TextView>(R.id.text_news_source).text = news.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.text_news_number_like).text = String.format(context.getString(R.string.number_like), news.likeCount)
            itemView.findViewById<TextView>(R.id.text_posted_time).text = news.createDate?.convertDisplayTime(context)
        }

        /**
         * Fills rv_big_text_news_item, which is only reached for promoted news rows in load-more
         * mode.
         */
        private fun displayBigTextNews(news: ContentItem){

            if (!news.image.isNullOrBlank()) {
                Glide.with(context)
                    .load(news.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_home_news_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_home_news_thumbnail))
            }

            itemView.findViewById<TextView>(R.id.home_posted_time_news).text = news.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.home_news_title).text = news.title
            itemView.findViewById<TextView>(R.id.home_news_source).text = news.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.home_number_like).text = String.format(context.getString(R.string.number_like), news.likeCount)

        }

    }



}

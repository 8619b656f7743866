/*
 * Displays a mixed list of section headers and news or video items in one RecyclerView.
 * getItemViewType picks a view type for each position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the list element and passes it to the holder. A click travels
 * from the holder's listener, as its adapter position, to a private adapter method that looks up
 * the element and calls the public callback. contentList is read on every call, so its size and
 * order must match what the RecyclerView was last told.
 */
package soft.media.vnpt.vn.vinasport.ui.home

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
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

/**
 * contentList holds elements of type Any: each ContentItem becomes a text or video row, and every
 * other element is cast to SectionModel when bound or clicked, so any other type throws
 * ClassCastException.
 */
class HomeNewsAdapter(private val context: Context, private val contentList: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types are these ordinals (SECTION 0, TEXT 1, VIDEO 2); getItemViewType and
     * onCreateViewHolder both use ordinal, so reordering the constants keeps them consistent.
     */
    enum class Item {
        SECTION, TEXT, VIDEO
    }

    /**
     * Both callbacks are read at click time, so they can be set after the adapter is attached;
     * while null, clicks do nothing.
     */
    var onSubjectClicked: ((position: Int, item: ContentItem) -> Unit)? = null
    var onSectionClicked: ((position: Int, item: SectionModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        //Vẽ giao diện cho từng loại item
        if (viewType == Item.SECTION.ordinal)
            /**
             * this::onSectionClicked resolves to the private one-argument function, not the
             * callback property with the same name, because the parameter expects (Int) -> Unit.
             */
            SectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_section_layout, parent, false),
                this::onSectionClicked
            )
        else if (viewType == Item.TEXT.ordinal) //Cho tin tức ở đây
            MediaItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_home_text_news_item, parent, false),
                this::onSubjectItemClicked
            )
        else if (viewType == Item.VIDEO.ordinal) //Cho video ở đây
            MediaItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_home_video_news_item, parent, false),
                this::onSubjectItemClicked
            )
        else MediaItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_home_video_news_item, parent, false),
            this::onSubjectItemClicked
        )


    /**
     * Example: a SectionModel gives 0, a ContentItem whose type equals NEWS_TYPE gives 1, and any
     * other ContentItem gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (contentList[position] is ContentItem) {
            if ((contentList[position] as ContentItem).type.toInt() == Constant.ItemType.NEWS_TYPE) {
                Item.TEXT.ordinal
            } else {
                Item.VIDEO.ordinal
            }
        } else {
            Item.SECTION.ordinal
        }
    }

    private fun onSubjectItemClicked(position: Int) {
        // The cast holds because only TEXT and VIDEO holders are wired to this method.
        onSubjectClicked?.invoke(position, contentList[position] as ContentItem)
    }

    private fun onSectionClicked(position: Int) {
        onSectionClicked?.invoke(position, contentList[position] as SectionModel)
    }

    override fun getItemCount(): Int = contentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by class, not view type; TEXT and VIDEO both use
        // MediaItemViewHolder, which checks the item type again to choose the views to fill.
        if (holder is MediaItemViewHolder) holder.binData(contentList[position] as ContentItem)
        else if (holder is SectionViewHolder) holder.bindData(contentList[position] as SectionModel)
    }

    //Tạo 1 lớp item riêng cho Section
    inner class SectionViewHolder(
        override val containerView: View,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        init {
            // The listener is set once per holder, and adapterPosition is read at click time, so a
            // recycled holder reports the position it is bound to now.
            itemView.setOnClickListener {
                onItemClick.invoke(adapterPosition)
            }
        }

        fun bindData(section: SectionModel) {
            itemView.findViewById<TextView>(R.id.section_name).text = section.sectionName
        }
    }

    /**
     * Used for both the text and the video layout; the display method has to match the inflated
     * layout, otherwise findViewById returns null and setting text throws.
     */
    inner class MediaItemViewHolder(
        override val containerView: View,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            itemView.setOnClickListener {
                onItemClick.invoke(adapterPosition)
            }
        }

        fun binData(data: ContentItem) {
            // Type 1 fills the text layout and every other type the video layout, as getItemViewType
            // picks them.
            when (data.type.toInt()) {
                Constant.ItemType.NEWS_TYPE ->
                    //display text
                    displayTextNews(data)
                else -> displayVideoNews(data)
            }
        }

        //Giao diện của video
        private fun displayVideoNews(video: ContentItem) {
            // A null or blank image URL skips the Glide request and shows the placeholder instead.
            if (!video.image.isNullOrBlank()) {
                Glide.with(context)
                    .load(video.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_home_video_thumbnail))
            } else {
                // Clearing cancels any pending load on the recycled view, so a thumbnail from an
                // item bound earlier does not stay on screen.
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_home_video_thumbnail))
            }
            // A null createDate sets null text, which shows as empty.
            itemView.findViewById<TextView>(R.id.posted_time).text =
                video.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.video_title).text = video.title
            itemView.findViewById<TextView>(R.id.video_source).text =
                video.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.video_time).text =
                video.duration.convertVideoDuration()
            // likeCount is placed into the number_like string resource with the default locale.
            itemView.findViewById<TextView>(R.id.video_like).text =
                java.lang.String.format(context.getString(R.string.number_like), video.likeCount)
        }

        //Giao diện của tin bài
        private fun displayTextNews(news: ContentItem) {
            // Same image rule as the video layout, applied to the news thumbnail id.
            if (!news.image.isNullOrBlank()) {
                Glide.with(context)
                    .load(news.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.rv_home_news_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.rv_home_news_thumbnail))
            }

            itemView.findViewById<TextView>(R.id.home_posted_time_news).text =
                news.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.home_news_title).text = news.title
            itemView.findViewById<TextView>(R.id.home_news_source).text =
                news.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.home_number_like).text =
                java.lang.String.format(context.getString(R.string.number_like), news.likeCount)
        }
    }
}

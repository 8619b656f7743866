/*
 * Shows a mixed list in which entries that are not ContentItem become date headers, and
 * ContentItem entries become text-news or video rows. getItemViewType picks a view type from each
 * entry's class and content type. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder casts the entry again, this time by holder class. A click on a row turns into
 * the row's current position, which onSubjectItemClicked looks up and passes to onSubjectClicked.
 * The list is read by index on every call, so its entries must stay in step with what the adapter
 * was last told.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting.news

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
import soft.media.vnpt.vn.vinsport.entities.SectionCalendar
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class InteractionNewsAdapter(
    private val context: Context,
    private val contentList: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called with the clicked position and its ContentItem; while it is null, clicks do nothing.
     */
    var onSubjectClicked: ((position: Int, content: ContentItem) -> Unit)? = null


    /**
     * Only the ordinals are used as view-type ints (SECTION 0, TEXT 1, VIDEO 2). getItemViewType
     * and onCreateViewHolder both go through ordinal, so reordering the constants keeps them
     * consistent.
     */
    enum class Item {
        SECTION,
        TEXT,
        VIDEO

    }

    /**
     * Both media layouts share MediaItemViewHolder, and each one gets a lambda that routes clicks
     * to onSubjectItemClicked. Section headers get no click handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Item.SECTION.ordinal -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.rv_calendar_section, parent, false)
                SectionViewHolder(view)
            }
            Item.TEXT.ordinal -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.rv_text_news_item, parent, false)
                MediaItemViewHolder(view) { onSubjectItemClicked(it) }
            }
            Item.VIDEO.ordinal -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.rv_video_small_item, parent, false)
                MediaItemViewHolder(view) { onSubjectItemClicked(it) }
            }
            else -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.rv_text_news_item, parent, false)
                MediaItemViewHolder(view) { onSubjectItemClicked(it) }
            }
        }

    }

    // Content type 1 is text news; any other content type is shown as a video item
    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a ContentItem becomes a section, and onBindViewHolder then casts
        // it to SectionCalendar. The list must therefore hold only those two types.
        if (contentList[position] is ContentItem){
            if ((contentList[position] as ContentItem).type.toInt() == Constant.ItemType.NEWS_TYPE)
                return Item.TEXT.ordinal
            else
                return Item.VIDEO.ordinal
        }else{
            return Item.SECTION.ordinal
        }

    }

    /**
     * The cast cannot meet a section entry, because only MediaItemViewHolder, which is used for
     * ContentItem rows, calls this method.
     */
    private fun onSubjectItemClicked(position: Int) {
        val subject = contentList[position] as ContentItem
        onSubjectClicked?.invoke(position, subject)
    }

    override fun getItemCount() = contentList.size

    /**
     * The holder's class follows the view type chosen for this position, so each cast matches the
     * entry that getItemViewType checked.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaItemViewHolder) {
            val contentItem = contentList[position] as ContentItem
            holder.binData(contentItem)
        } else if (holder is SectionViewHolder) {
            val sectionCalendar = contentList[position] as SectionCalendar
            holder.bindData(sectionCalendar)
        }

    }

    /**
     * Writes only sectionDate into the header; the rest of the layout is left as inflated.
     */
    inner class SectionViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindData(section: SectionCalendar) {
            itemView.findViewById<TextView>(R.id.date_section).text = section.sectionDate
        }
    }

    inner class MediaItemViewHolder(override val containerView: View,
                                    private val  onItemClick: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The position is read when the click happens rather than at bind time, so it follows
            // moves made after the row was bound.
            itemView.setOnClickListener { onItemClick(adapterPosition) }
        }

        /**
         * Picks the views by the literal 1, not by Constant.ItemType.NEWS_TYPE. The layout chosen
         * in getItemViewType and the ids used here only line up while those two values agree.
         */
        fun binData(data: ContentItem) {
            // Type 1 uses the text-news views and any other type the video views, as it has the
            // video layout (getItemViewType); the ids differ between the two layouts.
            when (data.type.toInt()) {
                1 -> displayTextNews(data)
                else -> displayVideoNews(data)
            }
        }

        private fun displayVideoNews(video: ContentItem) {
            // A null or blank image URL makes no Glide request; the view's last one is cleared, which
            // puts the placeholder back instead of another item's thumbnail.
            if (!video.image.isNullOrBlank()) {
                Glide.with(context).load(video.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.smallVideoThumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.smallVideoThumbnail))
            }
            // A null createDate leaves the text null, so the TextView shows nothing instead of
            // keeping a recycled row's time.
            itemView.findViewById<TextView>(R.id.smallVideoPostedTime).text = video.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.smallVideoTitle).text = video.title
            // Only this video layout also shows a duration, formatted by convertVideoDuration.
            itemView.findViewById<TextView>(R.id.smallVideoSource).text =  video.subjectCode.convertSubjectCode()
            itemView.findViewById<TextView>(R.id.smallVideoDuration).text = video.duration.convertVideoDuration()
            // The likeCount value is put into the number_like string resource, which acts as the
            // format pattern.
            itemView.findViewById<TextView>(R.id.smallVideoNumberLike).text =
                String.format(context.getString(R.string.number_like), video.likeCount)
        }

        /**
         * Binds the same fields as displayVideoNews apart from the duration, using the text-news
         * layout's view ids.
         */
        private fun displayTextNews(news: ContentItem) {
            if (!news.image.isNullOrBlank()) {
                Glide.with(context).load(news.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.text_news_thumbnail))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.text_news_thumbnail))
            }
            itemView.findViewById<TextView>(R.id.text_posted_time).text = news.createDate?.convertDisplayTime(context)
            itemView.findViewById<TextView>(R.id.text_news_title).text = news.title

            itemView.findViewById<TextView>(R.id.text_news_source).text = news.subjectCode.convertSubjectCode()

            itemView.findViewById<TextView>(R.id.text_news_number_like).text =
                String.format(context.getString(R.string.number_like), news.likeCount)
        }
    }
}

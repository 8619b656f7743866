/*
 * Lists keyword strings as tappable rows in a RecyclerView. Each KeywordsItemViewHolder reports a
 * tap anywhere on its row with its current position. The adapter maps that position back to the
 * keyword and passes both to onKeyWordClicked. isDetailScreen only changes how the text is shown.
 */
package soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import soft.media.vnpt.vn.vinasport.R

class KeywordsAdapter(
    private val keywordsList: List<String>,
    private val isDetailScreen: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Owner-supplied handler given the row position and keyword; taps are ignored while it is
     * null.
     */
    var onKeyWordClicked: ((Int, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KeywordsItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_news_keywords, parent, false)
        ) { onItemClicked(it) }
    }

    /**
     * Looks up the keyword when the tap happens, in the list given to the constructor.
     */
    private fun onItemClicked(position: Int) {
        onKeyWordClicked?.invoke(position, keywordsList[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val keywords = keywordsList[position]
        if (holder is KeywordsItemViewHolder) {
            holder.binData(keywords)
        }
    }

    override fun getItemCount(): Int {
        return keywordsList.size
    }


    inner class KeywordsItemViewHolder(
        override val containerView: View, private val onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // The whole row is clickable, and the position is read when tapped, not when the
            // holder is created.
            containerView.setOnClickListener { onItemClick(adapterPosition) }
        }

        fun binData(data: String) {
            // For example "football" shows as "#football" on the detail screen and as "football"
            // elsewhere.
            if (isDetailScreen) {
                itemView.findViewById<TextView>(R.id.keywords_value).text = "#$data"
            } else {
                itemView.findViewById<TextView>(R.id.keywords_value).text = "$data"
            }
        }

    }
}

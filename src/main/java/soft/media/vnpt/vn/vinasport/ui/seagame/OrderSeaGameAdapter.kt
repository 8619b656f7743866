/*
 * Shows a ranked medal table in which each SeaGameInfoItem becomes one row with its rank, country
 * flag, name and medal counts. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * passes the item and its position to the holder, which fills the views. The rank comes from the
 * list position, so the list must arrive already in table order.
 */
package soft.media.vnpt.vn.vinasport.ui.seagame

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.extensions.LayoutContainer
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinsport.response.sport.SeaGameInfoItem

class OrderSeaGameAdapter(
        private val listSeaGameInfo: List<SeaGameInfoItem>,
        private val context: Context
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSeaGameHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sea_game_order_table, parent, false)
        return OrderSeaGameHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the list directly, and getItemCount returns the list size, which
        // keeps the index in range.
        val item = listSeaGameInfo[position]
        // Holders of any other type are ignored, but onCreateViewHolder only ever creates
        // OrderSeaGameHolder.
        when (holder) {
            is OrderSeaGameHolder -> holder.binData(item, position)
        }
    }

    override fun getItemCount(): Int {
        return listSeaGameInfo.size
    }

    inner class OrderSeaGameHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun binData(data: SeaGameInfoItem, position: Int) {
            // A null or empty flag URL skips loading and hides the flag, as the layout starts it.
            if (!TextUtils.isEmpty(data.flag)) {
                // Visibility is set back to VISIBLE because holders are recycled, and a row that
                // earlier had no flag left this view INVISIBLE.
                itemView.findViewById<ImageView>(R.id.countryFlag).visibility = View.VISIBLE
                Glide.with(context)
                        .load(data.flag)
                        .fitCenter()
                        .placeholder(R.drawable.ic_news_default_thumbnail)
                        .into(itemView.findViewById<ImageView>(R.id.countryFlag))
            } else {
                // INVISIBLE rather than GONE keeps the flag's space in the row layout.
                itemView.findViewById<ImageView>(R.id.countryFlag).visibility = View.INVISIBLE
            }
            // The rank is one-based, so position 0 shows "1" and position 9 shows "10".
            itemView.findViewById<TextView>(R.id.orderNumber).text = (position + 1).toString()
            itemView.findViewById<TextView>(R.id.countryName).text = data.name
            itemView.findViewById<TextView>(R.id.goldNumber).text = data.gold.toString()
            itemView.findViewById<TextView>(R.id.silverNumber).text = data.silver.toString()
            itemView.findViewById<TextView>(R.id.bronzeNumber).text = data.bronze.toString()
            // The total is shown as given by the item and is not computed from the three counts.
            itemView.findViewById<TextView>(R.id.totalMetal).text = data.total.toString()
        }
    }
}

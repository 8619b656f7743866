package soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order_table.view.*
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinsport.response.sport.TeamInfoItem

/**
 * Holds the fragment's own list instance, so rows change only when the fragment refills that list
 * and notifies.
 */
class OrderClubAdapter(private val listOrderClub: List<TeamInfoItem>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderClubHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_table, parent, false)
        return OrderClubHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemInfo = listOrderClub[position]
        if (holder is OrderClubHolder) {
            holder.binData(itemInfo)
        }
    }

    override fun getItemCount(): Int {
        return listOrderClub.size
    }

    inner class OrderClubHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun binData(data: TeamInfoItem) {
            // The logo is made visible and loaded only when an image is given.
            if (!TextUtils.isEmpty(data.image)) {
                containerView.club_logo.visibility = View.VISIBLE
                Glide.with(context)
                    .load(data.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(containerView.club_logo)
            }
            // The leading club gets its own background
            if (data.rank == 1) {
                containerView.setBackgroundResource(R.drawable.bg_leading_club)
            }
            containerView.order_number.text = data.rank.toString()
            containerView.club_name.text = data.name
            // The round column shows matchQuantity, and the difference column shows offset.
            containerView.round.text = data.matchQuantity.toString()
            containerView.difference.text = data.offset.toString()
            containerView.total_point.text = data.point.toString()
        }
    }
}

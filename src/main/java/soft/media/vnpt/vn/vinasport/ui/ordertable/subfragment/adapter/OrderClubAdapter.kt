/*
 * Binds standings rows, showing each club's rank, name, matches played, difference and points. A
 * row also shows the club's logo when an image is given and gets a highlighted background for rank
 * 1. The list is read by reference, so its owner refills it and notifies the adapter.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.extensions.LayoutContainer
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.ItemOrderTableBinding
import soft.media.vnpt.vn.vinsport.response.sport.TeamInfoItem

/**
 * listOrderClub is only read here; the fragment passes in its own mutable list.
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
        private val binding = ItemOrderTableBinding.bind(containerView)
        fun binData(data: TeamInfoItem) {
            // The logo is made visible and loaded only when an image is given; otherwise it is
            // hidden, as the layout starts it, so a recycled row shows no logo of another club.
            if (!TextUtils.isEmpty(data.image)) {
                binding.clubLogo.visibility = View.VISIBLE
                Glide.with(context)
                    .load(data.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(binding.clubLogo)
            } else {
                binding.clubLogo.visibility = View.INVISIBLE
            }
            // The leading club gets its own background
            containerView.setBackgroundResource(if (data.rank == 1) R.drawable.bg_leading_club else 0)
            // Numbers are shown as plain text: matchQuantity fills the round column and offset the
            // difference column, so rank 2, 10 matches, offset -3 and 21 points show "2", "10",
            // "-3" and "21".
            binding.orderNumber.text = data.rank.toString()
            binding.clubName.text = data.name
            binding.round.text = data.matchQuantity.toString()
            binding.difference.text = data.offset.toString()
            binding.totalPoint.text = data.point.toString()
        }
    }
}

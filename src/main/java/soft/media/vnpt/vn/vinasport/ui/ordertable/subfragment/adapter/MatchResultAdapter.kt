/*
 * Binds a list of matches to rows that show the match date and time and each team's logo, name and
 * score. The list is read by reference, so its owner decides when rows change and must notify the
 * adapter. Logos load through Glide only when an image is given, and getDisplayScore turns a
 * missing or negative score into a question mark.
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
import soft.media.vnpt.vn.vinasport.common.extension.convertDisplayHoursMatch
import soft.media.vnpt.vn.vinasport.common.extension.convertMatchDateTime
import soft.media.vnpt.vn.vinasport.databinding.ItemMatchInfoBinding
import soft.media.vnpt.vn.vinsport.response.sport.MatchItem

class MatchResultAdapter(private val listMatch: List<MatchItem>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is one view type, so every row is a MatchHolder and the type check in onBindViewHolder
     * always passes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_match_info, parent, false)
        return MatchHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemInfo = listMatch[position]
        if (holder is MatchHolder) {
            holder.binData(itemInfo)
        }
    }

    override fun getItemCount(): Int {
        return listMatch.size
    }

    inner class MatchHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding = ItemMatchInfoBinding.bind(containerView)
        fun binData(data: MatchItem) {
            // Both texts come from the same matchDate through the project's extensions; only the
            // time formatter takes a context.
            binding.matchDay.text = data.matchDate.convertMatchDateTime()
            binding.matchTime.text = data.matchDate.convertDisplayHoursMatch(context)
            // Team A
            if (!TextUtils.isEmpty(data.host?.image)) {
                binding.clubLogoTeamA.visibility = View.VISIBLE
                Glide.with(context)
                    .load(data.host?.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .fitCenter()
                    .into(binding.clubLogoTeamA)
            } else {
                // Hidden again, as the layout starts it, so a recycled row shows no logo of the
                // match it showed before.
                binding.clubLogoTeamA.visibility = View.INVISIBLE
            }
            // With a null host the name is set to null, which a TextView shows as empty.
            binding.clubNameTeamA.text = data.host?.name
            binding.matchScoreTeamA.text = getDisplayScore(data.hostScore)
            // Team B
            if (!TextUtils.isEmpty(data.guest?.image)) {
                binding.clubLogoTeamB.visibility = View.VISIBLE
                Glide.with(context)
                    .load(data.guest?.image)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .fitCenter()
                    .into(binding.clubLogoTeamB)

            } else {
                binding.clubLogoTeamB.visibility = View.INVISIBLE
            }
            binding.clubNameTeamB.text = data.guest?.name
            binding.matchScoreTeamB.text = getDisplayScore(data.guestScore)
        }
    }

    private fun getDisplayScore(matchScore: Int?): String {
        // A null score falls back to -1, so null and every negative value give "?"; for example
        // null gives "?", -1 gives "?", 0 gives "0" and 3 gives "3".
        return if ((matchScore ?: -1) < 0) "?" else matchScore.toString()
    }
}

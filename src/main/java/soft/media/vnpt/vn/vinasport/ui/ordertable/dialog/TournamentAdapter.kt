/*
 * Binds a fixed list of leagues to rows that show each league's name, with a check mark on the row
 * whose id matches savedLeaguesID, and reports row taps. A tap goes from the holder's click
 * listener, with the holder's adapter position, to onItemClicked. That method looks up the league
 * at that position and passes both to onTournamentClicked, if one is set.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinsport.response.sport.LeaguesItem

class TournamentAdapter(
    private val tournamentList: List<LeaguesItem>,
    private val savedLeaguesID: Long?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner after construction; while it is null, taps are ignored.
     */
    var onTournamentClicked: ((Int, LeaguesItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tournament, parent, false)
        // The holder gets onItemClicked as a function reference, so it reads this adapter's
        // tournamentList at tap time.
        return TournamentHolder(view, ::onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = tournamentList[position]
        // onCreateViewHolder only creates TournamentHolder, so this check passes for every row.
        if (holder is TournamentHolder) {
            holder.binData(item)
        }
    }

    private fun onItemClicked(position: Int) {
        onTournamentClicked?.invoke(position, tournamentList[position])
    }

    override fun getItemCount(): Int = tournamentList.size

    inner class TournamentHolder(override val containerView: View, private val onItemClick: (pos: Int) -> Unit) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            itemView.setOnClickListener {
                // The position is read at click time, not at bind time, so a recycled view reports
                // the row it shows now.
                onItemClick.invoke(adapterPosition)
            }
        }

        fun binData(data: LeaguesItem) {
            itemView.findViewById<TextView>(R.id.tournamentName).text = data.name
            val tournamentID = data.id
            // Show the check mark only on the previously selected league
            if (savedLeaguesID == null || tournamentID != savedLeaguesID) {
                itemView.findViewById<View>(R.id.item_tournament_check).visibility = View.GONE
            } else {
                // Both branches set visibility, so a recycled row never keeps the check mark from
                // the league it showed before.
                itemView.findViewById<View>(R.id.item_tournament_check).visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Shows the matches of the chosen tournament, switching between upcoming and completed matches
 * with a chip group. A tournament id arrives through the LiveData given to setLiveData. Each new
 * id, and each chip change, calls viewModel.fetchMatchInfo with a flag that is true when the
 * result chip is checked. Results come back through two view-model LiveData lists. Both write into
 * listMatch, which backs the adapter, so the list delivered last is the one shown. Until a
 * tournament id arrives, the welcome message stays.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.google.android.material.chip.ChipGroup

import kotlin.jvm.JvmStatic

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentMatchScheduleBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.ordertable.OrderTableViewModel
import soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter.MatchResultAdapter
import soft.media.vnpt.vn.vinsport.response.sport.MatchItem

class MatchScheduleFragment : BaseFragment<OrderTableViewModel, FragmentMatchScheduleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MatchScheduleFragment()
    }

    private var matchAdapter: MatchResultAdapter? = null
    /**
     * The adapter holds this same list. It is changed in place and then notifyDataSetChanged is
     * called, so the adapter never needs to be recreated.
     */
    private val listMatch = mutableListOf<MatchItem>()
    /**
     * Holds the last id from tournamentLiveData; it stays null until the first id arrives, and the
     * chip listener reads it.
     */
    private var tournamentsValue: Long? = null
    private var tournamentLiveData: MutableLiveData<Long>? = null
    private var chipChecked: Int = 0

    override fun initView() {
        // The adapter starts on the empty listMatch and fills as the observers in initData deliver
        // lists.
        matchAdapter = MatchResultAdapter(listMatch, baseContext)
        binding.matchRecycleView.adapter = matchAdapter
        binding.matchRecycleView.setHasFixedSize(false)
        binding.matchRecycleView.animation = null
        binding.matchRecycleView.setItemViewCacheSize(20)
        binding.matchRecycleView.isDrawingCacheEnabled = true
        binding.matchRecycleView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding.resultMatch.text = baseContext.getString(R.string.order_table_welcome_message)
    }

    override fun initActions() {
        // view!! requires this to run after the fragment's view exists.
        view!!.findViewById<ChipGroup>(R.id.chip_group).setOnCheckedChangeListener { _, checkedId ->
            chipChecked = checkedId

            if (tournamentsValue != null) {
                viewModel.fetchMatchInfo(
                    tournamentsValue!!,
                    view!!.findViewById<ChipGroup>(R.id.chip_group).checkedChipId == binding.resultChip.id)
                // Hides the message while the fetch is pending; an observer below then shows the
                // list or the empty-data message.
                binding.resultMatch.visibility = View.INVISIBLE
            } else {
                binding.resultMatch.visibility = View.VISIBLE
                binding.resultMatch.text =
                    baseContext.getString(R.string.order_table_welcome_message)
            }

        }

    }

    override fun initData() {

        viewModel.getListComingMatch().observe(viewLifecycleOwner) {
            // Updates apply only while the view is resumed; a list delivered while the view is
            // only started is dropped here.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // An empty list hides the recycler and shows the no-schedule message, while
                // listMatch keeps its old items.
                if (it.isEmpty()) {
                    binding.resultMatch.visibility = View.VISIBLE
                    binding.matchRecycleView.visibility = View.INVISIBLE
                    binding.resultMatch.text =
                        baseContext.getString(R.string.order_table_no_data_schedule_message)
                } else {
                    binding.matchRecycleView.visibility = View.VISIBLE

                    // Clearing before adding replaces the shown matches instead of appending to
                    // them.
                    listMatch.clear()
                    listMatch.addAll(it)
                    matchAdapter?.notifyDataSetChanged()
                    binding.resultMatch.visibility = View.GONE
                }
            }
        }

        viewModel.getListCompletedMatch().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Same handling as the upcoming list, but with the message for missing results.
                if (it.isEmpty()) {
                    binding.resultMatch.visibility = View.VISIBLE
                    binding.matchRecycleView.visibility = View.INVISIBLE
                    binding.resultMatch.text =
                        baseContext.getString(R.string.order_table_no_data_result_schedule_message)
                } else {
                    binding.matchRecycleView.visibility = View.VISIBLE
                    listMatch.clear()
                    listMatch.addAll(it)
                    matchAdapter?.notifyDataSetChanged()
                    binding.resultMatch.visibility = View.GONE
                }
            }
        }

        // tournamentLiveData is null unless setLiveData ran before initData. If so, tournament
        // changes are never observed. A change is taken while the page is started, also when it is
        // not the current page.
        tournamentLiveData?.observe(viewLifecycleOwner) {
            // Stored so that a later chip change can refetch for the same tournament.
            tournamentsValue = it
            loadMatchListFromServer(tournamentId = it)
        }
    }

    fun setLiveData(tournamentLiveData: MutableLiveData<Long>) {
        this.tournamentLiveData = tournamentLiveData
    }

    private fun loadMatchListFromServer(tournamentId: Long?) {
        // A null id requests nothing and leaves the current list on screen.
        if (tournamentId == null) return
        viewModel.fetchMatchInfo(
            tournamentId,
            view!!.findViewById<ChipGroup>(R.id.chip_group).checkedChipId == binding.resultChip.id
        )
    }

    override fun isNeedHideBottomBar(): Boolean = false

    override fun provideLayoutId(): Int = R.layout.fragment_match_schedule

    override fun provideViewModelClass(): Class<OrderTableViewModel> =
        OrderTableViewModel::class.java

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If listMatch already holds matches, the adapter is told to rebind its rows from it after
        // the view state is restored.
        if(listMatch.size != 0){
            matchAdapter?.notifyDataSetChanged()
        }
    }
}

/*
 * Hosts a two-tab pager, with match schedule and club order, whose child fragments both watch the
 * shared tournamentLiveData, so one league id drives both tabs. The id is set from three places:
 * the value restored from the data store in initView, the tournament dialog callback, and reposts
 * on tab selection and on view state restore. The league list from the view model fills
 * leaguesList, which is passed to the dialog and used to show the saved league's name on the
 * selector. Picking a league posts its id, updates the label and saves the id under
 * SELECTED_LEAGUE.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentOrderTableBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.ordertable.dialog.TournamentsDialogFragment
import soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.MatchScheduleFragment
import soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.OrderClubFragment
import soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter.FragmentAdapter
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.sport.LeaguesItem

class OrderTableFragment : BaseFragment<OrderTableViewModel, FragmentOrderTableBinding>(),
    TournamentsDialogFragment.OnSelectTournamentsListener {

    /**
     * Filled only by the league observer in initData, so the dialog gets an empty list if it is
     * opened before the leagues arrive.
     */
    private val leaguesList = mutableListOf<LeaguesItem>()
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Both child fragments get this same instance in setupViewPager, so every value posted here
     * reaches both tabs.
     */
    val tournamentLiveData = MutableLiveData<Long>()
    /**
     * Null until a saved value is restored or a league is picked; it is reposted on tab change and
     * view restore so the children receive it again.
     */
    var previousSelectedID: Long? = null
    private var tournamentDialog: TournamentsDialogFragment? = null

    override fun provideLayoutId(): Int {
        return R.layout.fragment_order_table
    }

    override fun provideViewModelClass(): Class<OrderTableViewModel> {
        return OrderTableViewModel::class.java
    }

    override fun initView() {
        //init tab layout
        binding.tabCategory.setupWithViewPager(binding.orderViewPager)
        setupViewPager()
        // restore the last selected league from the data store
        viewModel.coroutineMainScope.launch {
            baseDataStore?.getSavedPrefs(Constant.DataStoreKey.SELECTED_LEAGUE.name, Long::class)
                ?.collect {
                if (it != null) {
                    previousSelectedID = it as? Long
                    tournamentLiveData.postValue(previousSelectedID)
                }
            }
        }
    }

    override fun isNeedHideBottomBar(): Boolean {
        return false
    }

    override fun initActions() {
        binding.tournamentSelector.setOnClickListener {
            // Login is checked only when the selector is tapped; a user who is not logged in gets
            // doLogin instead of the dialog.
            hostActivity?.supportFragmentManager?.let { fm ->
                if (isUserLogin()) {
                    tournamentDialog = TournamentsDialogFragment.newInstance(leaguesList, previousSelectedID)
                    tournamentDialog?.setListener(this)
                    tournamentDialog?.show(fm, "OrderTableFragment")
                } else doLogin()
            }
        }

        binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reposting on every tab switch makes the newly shown child receive the current
                // id, even when it has not changed.
                tournamentLiveData.postValue(previousSelectedID)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        })
    }

    override fun initData() {

        viewModel.fetchListLeague()

        viewModel.getListLeaguesInfo().observe(viewLifecycleOwner) {
            // Emissions that arrive while the view is not RESUMED are ignored and are not stored
            // in leaguesList.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && it != null) {
                // Clearing before addAll replaces the list on each emission instead of adding
                // duplicates; the name lookup reads the passed list, so it runs correctly before
                // the add.
                leaguesList.clear()
                updateLeagueNameSelector(it)
                leaguesList.addAll(it)
            }
        }
    }

    private fun setupViewPager() {
        // Fragments are added in this order, so schedule is tab 0 and club order is tab 1, which
        // updateTabLayout relies on for the icons.
        fragmentAdapter = FragmentAdapter(childFragmentManager, baseContext)
        val matchScheduleFragment = MatchScheduleFragment.newInstance()
        matchScheduleFragment.setLiveData(tournamentLiveData)
        fragmentAdapter?.addFragment(matchScheduleFragment)
        val orderClubFragment = OrderClubFragment.newInstance()
        orderClubFragment.setLiveData(tournamentLiveData)
        fragmentAdapter?.addFragment(orderClubFragment)
        binding.orderViewPager.adapter = fragmentAdapter
        updateTabLayout()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reposts the remembered id after state restore so the children get it again.
        tournamentLiveData.postValue(previousSelectedID)
    }



    private fun updateTabLayout() {
        binding.tabCategory.getTabAt(0)?.setIcon(R.drawable.ic_calendar)
        binding.tabCategory.getTabAt(1)?.setIcon(R.drawable.ic_bottom_order_table)
    }

    private fun updateLeagueNameSelector(listLeague: List<LeaguesItem>) {
        // If the saved id is not in the list or its name is blank, the label keeps its current
        // text.
        val leagueName = listLeague.firstOrNull { it.id == previousSelectedID }?.name
        if(!leagueName.isNullOrBlank()) {
            binding.tournamentSelector.findViewById<TextView>(R.id.leagueName).text =
                leagueName
        }
    }

    override fun onTournamentSelected(tournamentInfo: LeaguesItem) {
        tournamentLiveData.postValue(tournamentInfo?.id)
        binding.tournamentSelector.findViewById<TextView>(R.id.leagueName).text = tournamentInfo?.name
        previousSelectedID = tournamentInfo?.id
        // The id is saved only when it is non-null; inside apply, this@apply is that id.
        tournamentInfo?.id?.apply {
            viewModel.coroutineMainScope.launch {
                baseDataStore?.putDataIntoPrefs(Constant.DataStoreKey.SELECTED_LEAGUE.name, this@apply)
            }
        }
    }

}

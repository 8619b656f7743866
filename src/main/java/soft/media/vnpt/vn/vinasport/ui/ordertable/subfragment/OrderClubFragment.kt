/*
 * Shows a tournament's standings in a list and shows a message instead when there is nothing to
 * show. initView builds the adapter over listOrderClub, and each standings emission is copied into
 * that same list and followed by a full adapter refresh. A tournament LiveData passed in through
 * setLiveData drives fetches: each selected id goes to the view model, and the result comes back
 * through the getOrderListInfo observer. setLiveData must run before initData, because initData
 * observes the tournament only if it is already set.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentResultMatchBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.ordertable.OrderTableViewModel
import soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter.OrderClubAdapter
import soft.media.vnpt.vn.vinsport.response.sport.TeamInfoItem

class OrderClubFragment : BaseFragment<OrderTableViewModel, FragmentResultMatchBinding>() {
    /**
     * Shared with OrderClubAdapter by reference; it is only changed in place and never reassigned,
     * so the adapter always reads the current rows.
     */
    private val listOrderClub = mutableListOf<TeamInfoItem>()
    private var orderClubAdapter: OrderClubAdapter? = null
    /**
     * Stays null until setLiveData is called; while it is null, no tournament selection reaches
     * this fragment.
     */
    private var tournamentLiveData: MutableLiveData<Long>? = null

    companion object {
        @JvmStatic
        fun newInstance() = OrderClubFragment()
    }

    override fun provideLayoutId(): Int =
        R.layout.fragment_result_match

    override fun provideViewModelClass(): Class<OrderTableViewModel> =
        OrderTableViewModel::class.java

    override fun isNeedHideBottomBar(): Boolean = false

    override fun initView() {
        orderClubAdapter =
            OrderClubAdapter(
                listOrderClub,
                baseContext
            )
        binding.apply {
            orderRecycleView.adapter = orderClubAdapter
            orderRecycleView.setHasFixedSize(false)
            orderRecycleView.setAnimation(null)
            orderRecycleView.setItemViewCacheSize(20)
            orderRecycleView.isDrawingCacheEnabled = true
            orderRecycleView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
    }

    override fun initActions() {}

    override fun initData() {

        // Emissions are applied while the view is started, so a page that is not current (started
        // but not resumed) also updates its list.
        viewModel.getOrderListInfo().observe(viewLifecycleOwner) { responseOrder ->
            if (responseOrder.isEmpty()) {
                binding.run {
                    resultOrder.visibility = View.VISIBLE
                    orderRecycleView.visibility = View.INVISIBLE
                    resultOrder.text =
                        baseContext.getString(R.string.order_table_no_data_order_message)
                }
            } else {
                binding.run {
                    orderRecycleView.visibility = View.VISIBLE
                    resultOrder.visibility = View.GONE
                }
                // Cleared and refilled rather than replaced, because the adapter holds this list
                // object; the full refresh follows since the change is not reported row by row.
                listOrderClub.clear()
                listOrderClub.addAll(responseOrder)
                orderClubAdapter?.notifyDataSetChanged()
            }
        }
        tournamentLiveData?.observe(viewLifecycleOwner) { selectedTournament ->
            loadOrderListFromServer(selectedTournament)
        }
    }

    /**
     * Fetches the standings of the selected tournament, or shows the welcome message when none is selected.
     */
    private fun loadOrderListFromServer(selectedTournament: Long?) {
        if (selectedTournament != null) {
            // Fetches the standings; the rows arrive later through the getOrderListInfo observer,
            // which also decides whether the list or the message is shown.
            viewModel.fetchOrderList(selectedTournament)
            binding.resultOrder.visibility = View.INVISIBLE
        } else {
            binding.resultOrder.apply {
                visibility = View.VISIBLE
                text = baseContext.getString(R.string.order_table_welcome_message)
            }
        }
    }

    fun setLiveData(tournamentLiveData: MutableLiveData<Long>) {
        this.tournamentLiveData = tournamentLiveData
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The list belongs to the fragment rather than to its view, so it may already hold rows
        // here, and those rows are then rebound; an empty list is skipped.
        if (listOrderClub.size != 0) {
            orderClubAdapter?.notifyDataSetChanged()
        }
    }
}

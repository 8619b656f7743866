/*
 * Loads leagues, upcoming matches, completed matches and the order table through SportRepository,
 * and exposes each result as its own LiveData. One listener object receives every repository
 * callback and posts into the matching LiveData, or into the base class's error and failure
 * LiveData. The fetch methods return nothing, so callers read results only by observing the
 * getters. onCleared asks the repository to clear its disposables.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable

import android.app.Application

import androidx.lifecycle.MutableLiveData

import soft.media.vnpt.vn.vinasport.repository.remote.content.SportRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.response.sport.LeaguesItem
import soft.media.vnpt.vn.vinsport.response.sport.MatchItem
import soft.media.vnpt.vn.vinsport.response.sport.TeamInfoItem

class OrderTableViewModel(application: Application) : BaseViewModel(application) {

    private val orderList: MutableLiveData<List<TeamInfoItem>> = MutableLiveData()
    private val leaguesListLiveData:  MutableLiveData<List<LeaguesItem>> = MutableLiveData()
    private val comingMatchListInfo:  MutableLiveData<List<MatchItem>> = MutableLiveData()
    private val completeMatchListInfo: MutableLiveData<List<MatchItem>> = MutableLiveData()

    private val sportRepository = SportRepository()

    /**
     * postValue can be called from any thread, so these callbacks work whichever thread the
     * repository uses to deliver them.
     */
    private val sportDataListener = object : SportRepository.SportDataListener {
        override fun onLoadLeaguesSuccess(leaguesList: List<LeaguesItem>) {
            leaguesListLiveData.postValue(leaguesList)
        }

        override fun onLoadComingMatchSuccess(matchList: List<MatchItem>) {
            comingMatchListInfo.postValue(matchList)
        }

        override fun onLoadCompleteMatchSuccess(matchList: List<MatchItem>) {
            completeMatchListInfo.postValue(matchList)
        }

        override fun onLoadOrderTableSuccess(orderTable: List<TeamInfoItem>) {
            orderList.postValue(orderTable)
        }

        // All four requests share these two error LiveData, so observers cannot tell which request
        // failed.
        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

    }

    /**
     * Unlike the other fetches, the league request is built as a BaseRequest object rather than a
     * string map.
     */
    fun fetchListLeague() {
        val request = BaseRequest()
        request.serviceCode = 0
        request.msisdn = userDataInfo?.msisdn
        sportRepository.getLeaguesList(request, sportDataListener, tokenAuth)
    }

    fun fetchMatchInfo(tournamentID: Long?, isResult: Boolean) {
        val params = mutableMapOf<String, String>()
        // A missing msisdn is sent as an empty string rather than being left out.
        params["msisdn"] = userDataInfo?.msisdn ?: ""
        params["serviceCode"] = "0"
        // toString on a null id gives the text "null", which is sent as the leagueId.
        params["leagueId"] = tournamentID.toString()
        // true loads finished matches into completeMatchListInfo; false loads upcoming ones into
        // comingMatchListInfo.
        if (isResult) {
            sportRepository.getCompleteMatchList(params, sportDataListener, tokenAuth)
        }else {
            sportRepository.getComingMatchList(params, sportDataListener, tokenAuth)
        }
    }
    fun fetchOrderList(tournamentID: Long) {
        val params = mutableMapOf<String,String>()
        params["msisdn"] = userDataInfo?.msisdn ?:""
        params["serviceCode"] = "0"
        params["leagueId"] = tournamentID.toString()
        sportRepository.getOrderTableInfo(params,sportDataListener,tokenAuth)
    }

    /**
     * These getters return the MutableLiveData itself, so observers read the same instance the
     * listener posts into.
     */
    fun getListLeaguesInfo() : MutableLiveData<List<LeaguesItem>> = leaguesListLiveData

    fun getListComingMatch() : MutableLiveData<List<MatchItem>> = comingMatchListInfo

    fun getListCompletedMatch() : MutableLiveData<List<MatchItem>> = completeMatchListInfo

    fun getOrderListInfo() : MutableLiveData<List<TeamInfoItem>> = orderList

    override fun onCleared() {
        super.onCleared()
        sportRepository.clearDisposable()
    }
}

/*
 * Fetches sport data from a remote API and reports each outcome to a SportDataListener. The data
 * covers league lists, order tables, completed matches and upcoming matches. Every getter takes
 * the inherited apiService, asks RemoteAPI for a call, hands that call to executeApiLayerResponse,
 * and in the callback routes the response to one of three listener branches. A response whose
 * errorCode equals Constant.ResponseStatus.SUCCESS goes to the matching success method. Any other
 * errorCode becomes an ErrorResult passed to onLoadError, and a null response goes to onLoadFail.
 * createApiService supplies the RemoteAPI this repository calls.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.content

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.response.sport.LeaguesItem
import soft.media.vnpt.vn.vinsport.response.sport.MatchItem
import soft.media.vnpt.vn.vinsport.response.sport.TeamInfoItem

class SportRepository : BaseRepository<RemoteAPI>(){

    fun getLeaguesList(baseRequest: BaseRequest, listener: SportDataListener, token: String) {
        // If apiService is null, or getListLeagues returns null so that return@let leaves the
        // block, the listener gets no callback at all, so a caller cannot rely on always hearing
        // back.
        apiService?.let {
            executeApiLayerResponse(it.getListLeagues(baseRequest, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // A success response whose result is null is dropped silently: neither the
                        // success method nor onLoadError is called.
                        apiLayerResponse.result?.let { listener.onLoadLeaguesSuccess(it) }
                    } else {
                        // The server's message and errorCode are copied into ErrorResult
                        // unchanged, so the listener sees exactly what came back.
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    // A null response is kept apart from a server error code and is reported with
                    // no details.
                    listener.onLoadFail()
                }
            }
        }
    }

    /**
     * Unlike getLeaguesList, which sends a BaseRequest, this getter and both match getters pass a
     * map of header parameters; the handling after the call is the same.
     */
    fun getOrderTableInfo(headerParam: Map<String, String>, listener: SportDataListener, token: String) {
        apiService?.let {
            executeApiLayerResponse(it.getOrderTableInfo(headerParam, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        apiLayerResponse.result?.let { listener.onLoadOrderTableSuccess(it) }
                    } else {
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }

    fun getCompleteMatchList(headerParam: Map<String, String>, listener: SportDataListener, token: String) {
        apiService?.let {
            executeApiLayerResponse(it.getCompleteList(headerParam, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        apiLayerResponse.result?.let { listener.onLoadCompleteMatchSuccess(it) }
                    } else {
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }

    /**
     * Returns MatchItem lists just as getCompleteMatchList does, so a listener can tell the two
     * lists apart only by which success method fires.
     */
    fun getComingMatchList(headerParam: Map<String, String>, listener: SportDataListener, token: String) {
        apiService?.let {
            executeApiLayerResponse(it.getComingMatchList(headerParam, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        apiLayerResponse.result?.let { listener.onLoadComingMatchSuccess(it) }
                    } else {
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }



    /**
     * Builds the RemoteAPI through APIHandlerBuilder with a fixed base address and a null second
     * argument.
     */
    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService("https://content-api.example/",null)
    }

    /**
     * Adds one success callback per getter to onLoadError and onLoadFail, which are inherited from
     * OnLoadDataListener.
     */
    interface SportDataListener : OnLoadDataListener {
        fun onLoadLeaguesSuccess(leaguesList: List<LeaguesItem>)
        fun onLoadOrderTableSuccess(orderTable: List<TeamInfoItem>)
        fun onLoadCompleteMatchSuccess(matchList: List<MatchItem>)
        fun onLoadComingMatchSuccess(matchList: List<MatchItem>)
    }
}

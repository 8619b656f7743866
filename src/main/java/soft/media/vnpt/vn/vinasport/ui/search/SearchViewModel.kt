/*
 * Builds the request maps for keyword search, hot keywords, recent keywords and keyword saving,
 * and passes them to SearchRepository with the shared token. Results come back through LiveData.
 * One shared listener posts each answer to its LiveData, and errors or failures go to the
 * inherited apiErrorResponse and apiFailResponse. For content search, a fresh search resets the
 * page counter. Each accepted page advances that counter and stores the server's page total, and
 * load-more stops once the counter reaches that total.
 */
package soft.media.vnpt.vn.vinasport.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import soft.media.vnpt.vn.vinasport.repository.remote.content.SearchRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SearchViewModel(application: Application) : BaseViewModel(application) {
	/**
	 * Zero-based number of the next page to ask for. It moves on only when a page is accepted, so
	 * a load-more sent before the previous page arrives asks for the same page again.
	 */
	private var page = 0
	private val searchRepository =
			SearchRepository()
	/**
	 * Upper bound used until the first accepted page reports the real total.
	 */
	private var totalResultPage = 100
	/**
	 * Counts fresh searches, so a page that answers an earlier one can be told apart.
	 */
	private var search = 0
	private val recentKeywords = MutableLiveData<List<String>>()
	private val hotKeywords = MutableLiveData<List<String>>()
	private val contentList = MutableLiveData<List<ContentItem>>()
	private val isSavedKeyInfo = MutableLiveData<Boolean>()

	/**
	 * Shared by all four request kinds. postValue lets a callback deliver its result from any
	 * thread.
	 */
	private val searchListener: SearchRepository.SearchDataListener =
			object : SearchRepository.SearchDataListener {
				override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
					contentList.postValue(listContent)
					// Example: with totalPage 3, accepting pages 0, 1 and 2 leaves page at 3, so
					// the next load-more returns at once.
					totalResultPage = totalPage
					page++
				}

				override fun onLoadHotKeywordsSuccess(listHotKeywords: List<String>) {
					hotKeywords.postValue(listHotKeywords)
				}

				override fun onLoadRecentKeywordsSuccess(listRecentKeywords: List<String>) {
					recentKeywords.postValue(listRecentKeywords)
				}

				override fun onSavedSearchedKeywordSuccess(isSavedSuccess: Boolean) {
					isSavedKeyInfo.postValue(isSavedSuccess)
				}

				override fun onLoadError(errorResult: ErrorResult) {
					apiErrorResponse.postValue(errorResult)
				}

				override fun onLoadFail() {
					apiFailResponse.postValue(true)
				}
			}

	/**
	 * Locks the view model, the same monitor the success check below takes, so reading and
	 * updating search and page never interleave.
	 */
	@Synchronized
	fun fetchSearchingContentInfo(isSearchHashTag: Boolean, queryString: String?, isLoadMore: Boolean) {
		if (!isLoadMore) {
			totalResultPage = 100
			page = 0
			search++
		} else if (page >= totalResultPage) {
			return
		}

		val map: MutableMap<String, String> = LinkedHashMap()
		val phone = userDataInfo?.msisdn ?: ""
		map["msisdn"] = phone
		map["serviceCode"] = "0"
		map["pageNumber"] = page.toString()
		map["pageSize"] = "20"
		map["isHashTag"] = isSearchHashTag.toString()
		map["keyWord"] = queryString ?: ""
		// A page is taken only while it answers the newest search and is the page awaited: one of
		// an earlier search, or a second answer for a page already taken, is dropped.
		val asked = search to page
		// Every callback except content success is delegated unchanged to searchListener.
		searchRepository.getContentByKeywords(map, object : SearchRepository.SearchDataListener by searchListener {
			override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
				synchronized(this@SearchViewModel) {
					// Example: a request sent as search 2, page 1 arrives after a new query has
					// reset the state to search 3, page 0. The pairs differ, so the page is
					// dropped.
					if (asked == search to page) searchListener.onLoadContentSuccess(listContent, totalPage)
				}
			}
		}, tokenAuth)
	}

	fun fetchHotKeyWords() {
		val map: MutableMap<String, String> = LinkedHashMap()
		val phone = userDataInfo?.msisdn ?: ""
		map["msisdn"] = phone
		map["serviceCode"] = "0"
		map["pageSize"] = "12"
		searchRepository.getHotKeywords(map, searchListener, tokenAuth)
	}

	fun saveSearchKeyword(searchedKeyword:String) {
		val map: MutableMap<String, String> = LinkedHashMap()
		val phone = userDataInfo?.msisdn ?: ""
		map["msisdn"] = phone
		map["serviceCode"] = "0"
		map["key"] = searchedKeyword
		searchRepository.saveSearchedKeywords(map, searchListener, tokenAuth)
	}

	fun fetchRecentKeywords() {
		val map: MutableMap<String, String> = LinkedHashMap()
		val phone = userDataInfo?.msisdn ?: ""
		map["msisdn"] = phone
		map["serviceCode"] = "0"
		map["pageSize"] = "12"
		searchRepository.getRecentKeywords(map, searchListener, tokenAuth)
	}

	fun getListHotKeyWords(): MutableLiveData<List<String>> {
		return hotKeywords
	}

	fun getRecentKeyWord(): MutableLiveData<List<String>> {
		return recentKeywords
	}

	fun getSearchNewsResult(): MutableLiveData<List<ContentItem>> {
		return contentList
	}

	fun getSavedKeyInfo(): MutableLiveData<Boolean> {
		return isSavedKeyInfo
	}

	/**
	 * Also releases the repository's own subscriptions.
	 */
	override fun clearDisposable() {
		super.clearDisposable()
		searchRepository.clearDisposable()
	}

}

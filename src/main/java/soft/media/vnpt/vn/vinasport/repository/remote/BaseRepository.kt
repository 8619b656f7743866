/*
 * Base for repositories that build an API service once and run its RxJava observables as tracked
 * subscriptions. The service comes from the subclass's createApiService during construction.
 * Subclasses pass observables to the execute helpers, which subscribe, add the subscription to a
 * shared CompositeDisposable and forward each emitted value to a callback, or null when the stream
 * errors. clearDisposable cancels every pending call at once.
 */
package soft.media.vnpt.vn.vinasport.repository.remote

import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.BlockingBaseObserver
import io.reactivex.schedulers.Schedulers
import soft.media.vnpt.vn.vinsport.response.ResponseData
import soft.media.vnpt.vn.vinsport.response.ResponseItemData

abstract class BaseRepository<T> {
    protected var apiService: T? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * createApiService runs inside the base constructor, before any subclass property initializer,
     * so an implementation must not read fields of its own class.
     */
    init {
        apiService = createApiService()
    }

    protected abstract fun createApiService(): T?

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * clear disposes every tracked subscription but, unlike dispose, leaves the composite usable,
     * so later execute calls are still tracked.
     */
    fun clearDisposable() {
        compositeDisposable.clear()
    }

    // On error the receiver is invoked with null.
    protected fun <Y> executeSingleResponse(
        dataObservable: Observable<Y>,
        receiver: ((data: Y?) -> Unit)
    ) {
        // observeOn moves delivery to an IO thread, so the receiver runs off the main thread; a
        // stream that completes without emitting never calls the receiver.
        addDisposable(
            dataObservable.observeOn(Schedulers.io())
                .subscribeWith(object : BlockingBaseObserver<Y>() {
                    override fun onNext(response: Y & Any) = receiver.invoke(response)

                    override fun onError(e: Throwable) = receiver.invoke(null)
                })
        )
    }

    protected fun <Y> executeApiLayerResponse(
        dataObservable: Observable<ResponseData<Y>>,
        receiver: ((data: ResponseData<Y>?) -> Unit)
    ) {
        addDisposable(
            dataObservable.observeOn(Schedulers.io())
                .subscribeWith(object : BlockingBaseObserver<ResponseData<Y>>() {
                    override fun onNext(dataResponse: ResponseData<Y>) = receiver.invoke(dataResponse)

                    override fun onError(e: Throwable) {
                        // Both API-layer variants log the throwable before collapsing it to null,
                        // so the receiver cannot tell one kind of failure from another.
                        Log.d("xxx",e.toString())
                        receiver.invoke(null)
                    }
                })
        )
    }

    protected fun <Y> executeApiLayerResponseItem(
        dataObservable: Observable<ResponseItemData<Y>>,
        receiver: ((data: ResponseItemData<Y>?) -> Unit)
    ) {
        addDisposable(
            dataObservable.observeOn(Schedulers.io())
                .subscribeWith(object : BlockingBaseObserver<ResponseItemData<Y>>() {
                    override fun onNext(dataResponse: ResponseItemData<Y>) = receiver.invoke(dataResponse)

                    override fun onError(e: Throwable) {
                        Log.d("xxx",e.toString())
                        receiver.invoke(null)
                    }
                })
        )
    }

    // The same three calls with the observable as receiver, as subclasses write them.
    @JvmName("executeSingleResponseOf")
    protected fun <Y> Observable<Y>.executeSingleResponse(receiver: ((data: Y?) -> Unit)) =
        executeSingleResponse(this, receiver)

    @JvmName("executeApiLayerResponseOf")
    protected fun <Y> Observable<ResponseData<Y>>.executeApiLayerResponse(
        receiver: ((data: ResponseData<Y>?) -> Unit)
    ) = executeApiLayerResponse(this, receiver)

    @JvmName("executeApiLayerResponseItemOf")
    protected fun <Y> Observable<ResponseItemData<Y>>.executeApiLayerResponseItem(
        receiver: ((data: ResponseItemData<Y>?) -> Unit)
    ) = executeApiLayerResponseItem(this, receiver)
}

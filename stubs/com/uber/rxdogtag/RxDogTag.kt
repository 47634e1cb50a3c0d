// Stand-in for Uber's RxDogTag (com.uber.rxdogtag:rxdogtag, which the Maven mirror here does not
// serve): install() hooks RxJava 2's subscribe calls so that an error reaching a subscriber that
// has no onError handler is reported from where it subscribed, not from deep inside the operator
// chain.
package com.uber.rxdogtag

import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.observers.LambdaConsumerIntrospection
import io.reactivex.plugins.RxJavaPlugins
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

object RxDogTag {

    @JvmStatic
    fun install() {
        RxJavaPlugins.setOnObservableSubscribe { _, observer ->
            if (needsTag(observer)) DogTagObserver(Throwable(), observer) else observer
        }
        RxJavaPlugins.setOnFlowableSubscribe { _, subscriber ->
            if (needsTag(subscriber)) DogTagSubscriber(Throwable(), subscriber) else subscriber
        }
        RxJavaPlugins.setOnSingleSubscribe { _, observer ->
            if (needsTag(observer)) DogTagSingleObserver(Throwable(), observer) else observer
        }
        RxJavaPlugins.setOnMaybeSubscribe { _, observer ->
            if (needsTag(observer)) DogTagMaybeObserver(Throwable(), observer) else observer
        }
        RxJavaPlugins.setOnCompletableSubscribe { _, observer ->
            if (needsTag(observer)) DogTagCompletableObserver(Throwable(), observer) else observer
        }
    }

    @JvmStatic
    fun reset() {
        RxJavaPlugins.setOnObservableSubscribe(null)
        RxJavaPlugins.setOnFlowableSubscribe(null)
        RxJavaPlugins.setOnSingleSubscribe(null)
        RxJavaPlugins.setOnMaybeSubscribe(null)
        RxJavaPlugins.setOnCompletableSubscribe(null)
    }

    /** Only the lambda subscribers without their own onError are tagged. */
    private fun needsTag(observer: Any): Boolean =
        observer is LambdaConsumerIntrospection && !observer.hasCustomOnError()

    /**
     * The error the subscriber can't handle, rethrown as RxJava would, with the stack of the
     * subscribe call (where [subscribePoint] was made) in front of the original cause.
     */
    internal fun tagged(subscribePoint: Throwable, error: Throwable): Throwable {
        val tagged = OnErrorNotImplementedException(
            "The exception was not handled due to missing onError handler in the subscribe() " +
                "method call.", error
        )
        val trace = subscribePoint.stackTrace
        // Drops this class's own frames so the first frame is the caller of subscribe().
        val first = trace.indexOfFirst {
            !it.className.startsWith("com.uber.rxdogtag.") && !it.className.startsWith("io.reactivex.")
        }
        tagged.stackTrace = if (first >= 0) trace.copyOfRange(first, trace.size) else trace
        return tagged
    }
}

private class DogTagObserver<T>(private val point: Throwable, private val delegate: Observer<T>) : Observer<T> {
    override fun onSubscribe(d: Disposable) = delegate.onSubscribe(d)
    override fun onNext(t: T & Any) = delegate.onNext(t)
    /**
     * Only onError is changed here, so an exception thrown by the delegate's onNext or onComplete
     * passes on untagged; the library by default also guards those callbacks and tags what they
     * throw.
     */
    override fun onError(e: Throwable) = delegate.onError(RxDogTag.tagged(point, e))
    override fun onComplete() = delegate.onComplete()
}

private class DogTagSubscriber<T>(private val point: Throwable, private val delegate: Subscriber<T>) : Subscriber<T> {
    override fun onSubscribe(s: Subscription) = delegate.onSubscribe(s)
    override fun onNext(t: T) = delegate.onNext(t)
    override fun onError(e: Throwable) = delegate.onError(RxDogTag.tagged(point, e))
    override fun onComplete() = delegate.onComplete()
}

private class DogTagSingleObserver<T>(private val point: Throwable, private val delegate: SingleObserver<T>) : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) = delegate.onSubscribe(d)
    override fun onSuccess(t: T & Any) = delegate.onSuccess(t)
    override fun onError(e: Throwable) = delegate.onError(RxDogTag.tagged(point, e))
}

private class DogTagMaybeObserver<T>(private val point: Throwable, private val delegate: MaybeObserver<T>) : MaybeObserver<T> {
    override fun onSubscribe(d: Disposable) = delegate.onSubscribe(d)
    override fun onSuccess(t: T & Any) = delegate.onSuccess(t)
    override fun onError(e: Throwable) = delegate.onError(RxDogTag.tagged(point, e))
    override fun onComplete() = delegate.onComplete()
}

private class DogTagCompletableObserver(private val point: Throwable, private val delegate: CompletableObserver) : CompletableObserver {
    override fun onSubscribe(d: Disposable) = delegate.onSubscribe(d)
    override fun onError(e: Throwable) = delegate.onError(RxDogTag.tagged(point, e))
    override fun onComplete() = delegate.onComplete()
}

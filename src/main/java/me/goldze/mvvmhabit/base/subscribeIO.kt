package me.goldze.mvvmhabit.base

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.utils.KLog

/** Subscribes on the IO scheduler; onNext runs off the main thread, errors are logged. */
fun <T> Observable<T>.subscribeIO(onNext: (T) -> Unit): Disposable =
    subscribeOn(Schedulers.io()).subscribe({ onNext(it) }, { KLog.e("subscribeIO", it) })

@JvmName("subscribeIOOf")
fun <T> subscribeIO(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
    observable.subscribeIO(onNext)

/*
 * Serves as a retryWhen handler: each upstream error is either retried after a growing delay or
 * passed on as an error.
 */
package com.priretia.main.util

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * retryWhen 失败时 重试功能
 */
class RetryAfterTimeoutWithDelay(
    private val maxRetries: Int, // 最大重试次数
    private val delay: Long, // 毫秒延时时间
    private val shouldRetry: (Throwable) -> Boolean, // 是否需要重试
    private val scheduler: Scheduler // 进行 时间 与事件 切换
) : Function<Observable<out Throwable>, Observable<*>> {
    private var retryCount = 0
    override fun apply(
        t: Observable<out Throwable>
    ): Observable<*> {
        // retryCount grows on every error. With maxRetries 3 and delay 500, the retries wait 500
        // ms and then 1000 ms, and the third error is emitted.
        return t.flatMap { error ->
            if (++retryCount < maxRetries && shouldRetry(error)) {
                Observable.timer(delay * retryCount, TimeUnit.MILLISECONDS, scheduler)
            } else Observable.error(error)
        }
    }
}

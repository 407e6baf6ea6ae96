/*
 * Runs suspend calls that return a CommonResponse off the main thread and delivers each outcome to
 * caller callbacks on the main thread. A code of 1 means success; any other code, or a thrown
 * exception, means failure. The ViewModel request handles exceptions through onError itself and
 * then calls onFinally. requestZip and the plain request report failure in a finally block, then
 * let the exception reach a handler that passes it to catchException.
 */
package com.galvavex.common.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvavex.common.core.FunctionScope
import com.priretia.mvvmhabit.game.store.CommonResponse
import java.net.ConnectException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

fun <T> ViewModel.request(
    block: suspend CoroutineScope.() -> CommonResponse<T>,
    onComplete: (T) -> Unit = {},
    onError: (Int?, String) -> Unit = { _, _ -> },
    onFinally: () -> Unit = {}
) {
    FunctionScope.launch {
        // 在协程内部打印状态
        Log.d("HomeViewModel", "Coroutine active: ${coroutineContext.isActive}")

        try {
            // 1. 在 IO 线程执行耗时任务
            val result = withContext(Dispatchers.IO) {
                // The block runs on Dispatchers.IO, so it may do blocking I/O, and its value is
                // returned out of withContext.
                block()
            }

            // 2. 切换回主线程分发结果
            // 必须使用 withContext(Dispatchers.Main) 确保后续的 UI 更新在主线程
            withContext(Dispatchers.Main) {
                // Only code 1 counts as success: a response with code 0 leads to onError(0, its
                // message), or to "Unknown error" if the message is null.
                if (result?.code == 1) {
                    onComplete(result.data)
                } else {
                    onError(result?.code, result?.message ?: "Unknown error")
                }
            }

        } catch (e: Exception) {
            // 3. 异常分发也切回主线程
            withContext(Dispatchers.Main) {
                // An HTTP failure such as a 404 becomes onError(404, ...), while any other
                // exception, including a ConnectException, is reported with code -1.
                val code = if (e is HttpException) e.code() else -1
                onError(code, e.message ?: "Request failed")
            }
        } finally {
            // 4. 结束回调主线程执行
            withContext(Dispatchers.Main) {
                // Runs after onComplete or onError has returned, so callers can treat it as the
                // last callback.
                onFinally()
            }
        }
    }
}

/**
 * @param block 耗时操作
 * @param block1 第二个耗时操作
 * @param onComplete 两个操作都成功时回调
 * @param onError 错误回调，每个失败的操作各回调一次
 */
fun <T, K> ViewModel.requestZip(block: (suspend CoroutineScope.() -> CommonResponse<T>),
                                block1: (suspend CoroutineScope.() -> CommonResponse<K>),
                                onComplete: (T, K) -> Unit = { _, _ -> },
                                onError: (Int?, String?) -> Unit = { _, _ -> }) {
    // Receives any exception thrown by either block, after the finally block below has already
    // reported the failure.
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        run {
            catchException(throwable)
        }
    }) {
        launch(Dispatchers.IO) {
            var baseResponse: CommonResponse<T>? = null
            var baseResponse1: CommonResponse<K>? = null
            // The blocks run one after the other, not in parallel, so if block throws, block1 is
            // never called and both responses stay null.
            try {
                baseResponse = block()
                baseResponse1 = block1()
            } finally {
                withContext(Dispatchers.Main) {
                    if (baseResponse != null && baseResponse.code == 1 && baseResponse1 != null && baseResponse1.code == 1) {
                        onComplete(baseResponse.data, baseResponse1.data)
                    } else {
                        // Each failing response gets its own onError call: if block returns code 1
                        // and block1 returns code 2, onError runs once with 2; if block throws, it
                        // runs twice with null codes.
                        if (baseResponse == null || baseResponse.code != 1)
                            onError(baseResponse?.code, baseResponse?.message)
                        if (baseResponse1 == null || baseResponse1.code != 1)
                            onError(baseResponse1?.code, baseResponse1?.message)
                    }
                }
            }
        }
    }
}

/**
 * @param block 耗时操作
 * @param onComplete 操作成功回调
 * @param onError 错误回调
 */
fun <T> request(block: (suspend CoroutineScope.() -> CommonResponse<T>),
                        onComplete: (T) -> Unit = {},
                        onError: (Int?, String?) -> Unit = { _, _ -> }) {

    FunctionScope.launch(CoroutineExceptionHandler { _, throwable ->
        run {
            catchException(throwable)
        }
    }) {
        // Same outcome rules as the ViewModel request, except that a thrown exception gives a null
        // code and message, and there is no onFinally.
        launch(Dispatchers.IO) {
            var baseResponse: CommonResponse<T>? = null
            try {
                baseResponse = block()
            } finally {
                withContext(Dispatchers.Main) {
                    if (baseResponse != null && baseResponse.code == 1) {
                            onComplete(baseResponse.data)
                    } else {
                        onError(baseResponse?.code, baseResponse?.message)
                    }
                }
            }
        }
    }
}

fun catchException(e: Throwable){
    // Printing the stack trace is the only handling, since every branch of the when below is
    // empty.
    e.printStackTrace()
    // 目前各类异常除打印外不做额外处理
    when (e) {
        is HttpException -> {
        }
        is ConnectException -> {
        }
        else -> {
        }

    }
}

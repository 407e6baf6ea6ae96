/*
 * Uploads the image file held in resultFile for SubmitIDCardActivity and passes the outcome back
 * on the main thread. The current position and a blocking call to uploadImgDisposable1 are zipped
 * into a pair of position and first returned file URL, and that pair goes to the handler returned
 * by uploadImgDisposable3. An error, including the one-minute timeout, deletes the file, clears
 * the reference, hides loading and shows the message.
 */
package com.priretia.main.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal fun SubmitIDCardActivity.uploadImgResult(resultFile: Ref.ObjectRef<File?>) {
    val element = resultFile.element
    if (element != null) {
        showLoading()
        // Observable.just reads currentPos when the chain is built, so the result stays paired
        // with the position that was current when the upload started.
        var disposable = Observable.zip(
            Observable.just(currentPos),
            Observable.fromCallable { runBlocking { uploadImgDisposable1(element) } }) { t1, common ->
            var fileurl: String? = ""
            // Code 50: the session is no longer valid, so log out and go to the login page
            if (common.code == 50) {
                BaseInterceptor.myHeader.setToken("")
                ARouter.getInstance().build("/user/Login").navigation()
            }
            val upload = common.data
            // With null or empty data, fileurl stays "", so the handler gets a pair of the
            // position and an empty URL.
            if (upload != null && upload.isNotEmpty()) {
                val file = upload.get(0)
                fileurl = file.url
            }
            Pair(t1, fileurl)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(1, TimeUnit.MINUTES)
            .subscribe({ it ->
                uploadImgDisposable3(this, resultFile)?.invoke(it)
            }, {
                // Nulling the reference after deleting stops later steps from using a file that no
                // longer exists.
                resultFile.element?.delete()
                resultFile.element = null
                LogUtils.e(it)
                hideLoading()
                showMsg(it?.message)
            })
        // Because of the safe call, the subscription is not tracked when disposables is null.
        disposables?.add(disposable)
    }
}

/*
 * Handles an upload result given as (upload type, URL): a non-empty URL goes to updateImg with its
 * type, while an empty one only stops loading. In both cases the local file is deleted and its
 * holder cleared afterwards.
 */
package com.priretia.main.activity

import android.util.Log
import com.priretia.mvvmhabit.utils.KYCUtil.UploadType
import java.io.File
import kotlin.jvm.internal.Ref

class UploadDisposableConsumer(private val activity: SubmitIDCardActivity,
                               private val resultFile: Ref.ObjectRef<File?>) : Function1<Pair<UploadType, String>, Unit>{
    override fun invoke(pair: Pair<UploadType, String>) {
        Log.d("myMessage", "uploadImg Success: pos: ${pair.component1()}, url: ${pair.component2()}")
        if (pair.component2().isNotEmpty()) {
            activity.updateImg(pair.component2(), pair.component1())
        } else activity.hideLoading()
        resultFile.element?.apply { delete() }
        resultFile.element = null
    }

}

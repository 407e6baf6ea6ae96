/*
 * Function object that starts OperateApiActivity in add mode through the activity's
 * operateForResult launcher, but only while viewModel.clickEnable is true.
 */
package com.evmevex.user.api

import android.content.Intent

internal class OpenOperateApiAction(
    private val activity: ApiManagerActivity,
) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.clickEnable) {
            val intent = Intent(activity, OperateApiActivity::class.java)
            // The extra carries the enum ordinal, so reordering ApiOperateType constants changes
            // which type the receiving screen reads.
            intent.putExtra(
                "api_operate_type_data",
                ApiOperateType.Add.ordinal
            )
            activity.operateForResult.launch(intent)
        }
    }
}

package com.pp.otc.activity

/**
 * type is the numeric code: 1–4 appeals, 5–8 advertiser exit.
 */
enum class ApplyStatus(val type: Int) {
    NoAppeal(1),  //未申诉
    Appealing(2),  //申诉中
    AppealSuccess(3),   //申诉成功
    AppealFailed(4),   //申诉失败

    //(退出广告商)⬇️⬇️⬇️⬇️⬇️⬇️
    ExitAdvertiserAppealing(5),  //退出广告商申请中
    ExitAdvertiserReplyingCash(6), //退出广告商回复中（用户）
    ExitAdvertiserRepliedCash(7),  //退出广告商回复中（平台）
    ExitAdvertiserFailed(8),  //退出广告商申请失败
}

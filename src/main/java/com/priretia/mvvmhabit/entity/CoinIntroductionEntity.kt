package com.priretia.mvvmhabit.entity

/**
 * 币种简介
 */
data class CoinIntroductionEntity(
    var chineseDesc: String?,//中文全称
    var englishDesc: String?,//英文全称
    var coinIntroduction: String?,
    var coinIntroductionEnglish: String?,
    var issuePrice: String?,//发行价格
    var publishTime: Long?,//发行时间
    var totalIssuance: String?,//发行总量
    var totalCirculation: String?,//流通总量
    var officialWebsite: String?,//官网
    var whitePaper: String?//白皮书
)

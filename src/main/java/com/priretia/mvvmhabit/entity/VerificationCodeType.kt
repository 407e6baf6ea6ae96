package com.priretia.mvvmhabit.entity

/**
 * Inserting or reordering entries shifts the ordinal of every later constant.
 */
enum class VerificationCodeType {
    Registration, //注册code
    FundPwd,      //资金密码
    LoginPwd, //登录密码
    Empty,
    Account,  //账号
    Withdrawal, // 提现
    UnBindGoogle, //谷歌解绑
    OpenGoogle,   //开启
    StopGoogle  //停用
}

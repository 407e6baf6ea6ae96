/*
 * Defines SharedPreferences key names, plus the default string value for the max big reward.
 */
package com.priretia.main

// h5 版本
const val H5_VERSION = "h5_version"

const val IS_SHOW_MY_TEAM = "is_show_my_team"

// 新用户
const val IS_NEW_REGISTER = "is_new_register_user"

const val MAX_REWARD_BIG = "max_reward_big"

const val DF_MAX_REWARD_BIG = "500"

/*
 * Four operation kinds; declaration order fixes each ordinal, so Check is 0.
 */
package com.evmevex.user.api

/**
 * Api操作
 *
 */
enum class ApiOperateType {
    Check, Add, Edit, Delete
}

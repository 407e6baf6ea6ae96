/*
 * Two modes for a payment operation: Add and Edit.
 */
package com.pp.otc.activity

enum class PaymentOperateType {
    Add, Edit;
}

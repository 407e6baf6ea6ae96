/*
 * The two modes, Add and Edit, for operating on an ad.
 */
package com.pp.otc.activity

enum class OperatorAdType {
    Add, Edit
}

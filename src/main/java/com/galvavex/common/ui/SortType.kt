/*
 * Names the three sort states a caller can choose: Normal, Desc, Asc.
 */
package com.galvavex.common.ui

enum class SortType {
    Normal, Desc, Asc
}

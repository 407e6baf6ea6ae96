/*
 * Binds one UserRouteData item to a click handler and calls onItemClick with that item when
 * invoked.
 */
package com.priretia.main.home

/**
 * 用户路由项的点击回调
 */
class HomeFragmentUserRouteItemLambda(
    private val onItemClick: (UserRouteData) -> Unit,
    private val item: UserRouteData,
): Function0<Unit> {

    override fun invoke() {
        onItemClick(item)
    }
}

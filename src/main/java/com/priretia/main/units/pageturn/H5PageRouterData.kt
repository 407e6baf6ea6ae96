/*
 * Page target plus free-form params, parsed from JSON by openLocalPage.
 */
package com.priretia.main.units.pageturn

data class H5PageRouterData(var page: String?, var params: Any?)

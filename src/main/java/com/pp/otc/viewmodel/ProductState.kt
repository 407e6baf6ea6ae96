package com.pp.otc.viewmodel

//商品状态
enum class ProductState {
    /**
     * No numeric code: ProductOff has ordinal 0, ProductOn ordinal 1.
     */
    ProductOff,//商品下架
    ProductOn//商品上架
}

/*
 * Exposes a certificate type to selection lists, with name as its text and type as its id; neither
 * is ever null.
 */
package com.priretia.mvvmhabit.entity

/**
 * 国家允许的证件类型（CountryEntity.certificateType 的 JSON 数组元素）。
 */
data class CertificateTypeBean(
    var type: String?,
    var name: String?
) : CommonListSelectedBeanImpl {

    override fun text(): String = name ?: ""

    override fun id(): String = type ?: ""
}

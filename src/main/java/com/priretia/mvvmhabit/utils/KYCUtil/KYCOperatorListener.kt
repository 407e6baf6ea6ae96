/*
 * Contract for the KYC steps: SDK setup, card OCR reporting to an ORCCallback, and liveness
 * detection.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

import java.io.File

interface KYCOperatorListener {

    fun init()//sdk初始化

    fun idCardOCR(frontFile: File?, backFile: File?,region:String,cardType:String,
                  orcListener: ORCCallback // sdk证件识别回调
    )

    fun liveness() // sdk真人检测
}

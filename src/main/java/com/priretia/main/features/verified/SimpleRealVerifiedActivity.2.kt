package com.priretia.main.features.verified

/**
 * Request codes must stay distinct so returned results can be told apart.
 */
const val NO_ORC_VERITY_REQUEST_CODE = 1001
const val FOREIGN_SUBMIT_ID_CARD_REQUEST_CODE = 3001
const val SIMPLE_REAL_NAME = "simple_real_name"

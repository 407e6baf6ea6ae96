package com.priretia.main.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The first screen of the older real-name certification flow ("实名认证"). The H5 page router opens
 * it by its class name, RealVerifiedErrorActivity opens it again to re-submit, and
 * CertificationVideoActivity closes it once the certification is committed. Its callers use only
 * its place in the activity stack.
 */
class CertificationActivity : AppCompatActivity()

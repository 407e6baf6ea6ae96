/*
 * Identifies which send-code control, phone, email or region, is targeted; its ordinals are passed
 * around as Ints.
 */
package com.priretia.main.viewmodel

enum class SendVerityViewType { Phone, Email, Region }

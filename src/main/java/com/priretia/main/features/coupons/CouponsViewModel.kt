/*
 * View model for coupons built on BaseVM; its initActType override is empty, so it ignores every
 * actType.
 */
package com.priretia.main.features.coupons

import android.app.Application
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM

class CouponsViewModel(
  application: Application,
  repository: MyRepository
): BaseVM(application,repository) {


  override fun initActType(actType: Int) {
  }

}

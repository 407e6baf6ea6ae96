/*
 * Plain data holder whose six fields are all nullable, with no parcel support.
 */
package com.priretia.mvvmhabit.entity

data class PersonalRate(

	var fromUId: String?,
	var levelOneAmount : String?,
	var levelTwoAmount : String?,
	var coinName : String?,
	var inviteesNums : Int?,
	var invitationTime : Long?
   )

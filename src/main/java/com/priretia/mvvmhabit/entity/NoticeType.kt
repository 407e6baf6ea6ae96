package com.priretia.mvvmhabit.entity

/**
 * Kind of a pushed notice; NoticeEntity.type carries the ordinal.
 */
enum class NoticeType {
    NORMAL,
    MAINTAIN_DIALOG
}

package com.priretia.main.util

/**
 * 是否打开图片文件事件
 */
data class OpenImageFileEvent(var isOpen: Boolean?)

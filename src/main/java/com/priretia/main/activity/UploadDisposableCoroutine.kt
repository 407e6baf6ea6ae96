/*
 * Suspends while FileUploader sends the given file as an image of the Kyc upload type, then
 * returns its response listing the uploaded file entries.
 */
package com.priretia.main.activity

import com.galvavex.common.util.FileUploader
import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UploadImageType
import java.io.File

class UploadDisposableCoroutine(private val file: File) {

    suspend fun run(): CommonResponse<List<UploadFileEntity>> = FileUploader.uploadFile(file, FileUploader.UploadFileType.Image, UploadImageType.Kyc.type)
}

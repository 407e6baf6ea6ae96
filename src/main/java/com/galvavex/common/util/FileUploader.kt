package com.galvavex.common.util

import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import java.io.File

/**
 * Uploads one file (a KYC photo or video, a proof image) to the server as multipart form data;
 * the server answers with the stored file's URL.
 */
object FileUploader {

    enum class UploadFileType(val path: String, val partName: String, val mediaType: String) {
        Image("api/user/file/upload-file", "file", "image/*"),
        Video("api/user/file/upload-video", "videoFile", "video/*")
    }

    private interface UploadApi {
        @Multipart
        @POST
        suspend fun upload(
            @Url url: String,
            @Part file: MultipartBody.Part,
            @Part("sortType") sortType: RequestBody?
        ): CommonResponse<List<UploadFileEntity>>
    }

    private val api by lazy { RetrofitClient.create(UploadApi::class.java) }

    /** sortType tags what the image is for (UploadImageType); path overrides the type's own. */
    suspend fun uploadFile(
        file: File,
        type: UploadFileType,
        sortType: Int?,
        path: String = type.path
    ): CommonResponse<List<UploadFileEntity>> {
        val part = MultipartBody.Part.createFormData(type.partName, file.name, file.asRequestBody(type.mediaType.toMediaType()))
        return api.upload(path, part, sortType?.toString()?.toRequestBody("text/plain".toMediaType()))
    }
}

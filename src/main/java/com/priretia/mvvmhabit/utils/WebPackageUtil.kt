/*
 * Keeps a JSON list of web packages and resolves each one to a page URL. downloadZip fetches every
 * package flagged for update into filesDir/<first appKey>/dist.zip. Its callback passes the first
 * key's id to getEncodeZipAndArchive, which extracts the archive, sets finalLocalUrl and stores
 * the list. getUrlByEvent reads that URL by appKey, and gryUrl appends ad apps that are not yet
 * listed. Every writer reloads the list, edits it and stores the whole list back.
 */
package com.priretia.mvvmhabit.utils

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.entity.AdEntity
import com.priretia.mvvmhabit.entity.PackageInfoData
import com.priretia.mvvmhabit.entity.PackagesEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import java.io.File
import java.io.InputStream

/**
 * Key under which getString reads the package list and setSerializableObject writes it.
 */
const val PACKAGE_CONFIG = "package_config"

/**
 * 下载初始化
 */
fun setupDownload(activity: FragmentActivity) {
    // Must run before downloadZip, because FileDownloader.getImpl() there depends on this setup.
    FileDownloader.setup(activity)
}

/**
 * 包配置列表
 */
fun packageConfigList(): List<PackagesEntity>? {
    // Null when getString gives null or when Gson cannot parse the text, so a broken config reads
    // the same as a missing one.
    val string = getString(PACKAGE_CONFIG)
    return string?.let {
        try {
            // Naming ArrayList in the token lets gryUrl cast the result and append to it.
            val listType = object : TypeToken<java.util.ArrayList<PackagesEntity>>() {}.type
            Gson().fromJson<List<PackagesEntity>>(string, listType)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }
}

fun downloadZip() {
    val list = packageConfigList()
    list?.let { packageList ->
        for (packageItem in packageList) {
            // Only the first key decides the folder and the tag.
            if (packageItem.isUpdate == true && packageItem.keyList?.isNotEmpty() == true) {
                val saveFilePath =
                    "${AppApplication.instance.filesDir.path}/${
                        packageItem.keyList?.get(
                            0
                        )?.appKey
                    }/dist.zip"
                val file = File(saveFilePath)
                Log.d("downloadZip", "saveFilePath: $saveFilePath")
                if (file.exists()) {
                    Log.d("downloadZip", "deleteFile")
                    file.delete()
                }
                val fileDownloader: BaseDownloadTask =
                    FileDownloader.getImpl().create(packageItem.compressedPackageUrl)
                        .setPath(saveFilePath)
                // The first key's id rides along as the task tag, and it is the only link from a
                // finished download back to its config entry.
                fileDownloader.setTag(packageItem.keyList?.get(0)?.id).setListener(object :
                    FileDownloadListener() {

                    override fun pending(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {

                    }

                    override fun paused(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        // A missing tag becomes -1, which getEncodeZipAndArchive matches to
                        // entries whose first key has a null id.
                        val tag = task?.tag as Int?
                        // The extraction now runs to its end before the URL is stored, so it is
                        // kept off the main thread, where the downloader calls back.
                        GlobalScope.launch { getEncodeZipAndArchive(tag ?: -1) }
                    }

                    override fun warn(task: BaseDownloadTask?) {
                    }

                    // A failed download leaves the entry's finalLocalUrl unchanged.
                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        Log.d("myMessage", "error: ${e?.message}")
                    }
                }).start()
            }
        }
    }
}

fun unzipOperator1(id: Int?, inputStream: InputStream) {
    val list = packageConfigList()
    // The list is read now, but the stream is consumed later inside the coroutine, so the caller
    // must leave the stream open.
    GlobalScope.launch {
        list?.mapIndexed { index, packagesEntity ->
            if (id == packagesEntity.keyList?.get(0)?.id) {
                unzipOperate(inputStream, "${AppApplication.instance.filesDir.path}/${packagesEntity.keyList?.get(0)?.appKey}")
                packagesEntity.finalLocalUrl =
                    "${AppApplication.instance.filesDir.path}/${packagesEntity.keyList?.get(0)?.appKey}/dist/${
                        packagesEntity.keyList?.get(
                            0
                        )?.indexName
                    }.html"
            }
        }
        setSerializableObject(PACKAGE_CONFIG, list)
    }
}

suspend fun unzipOperate(inputStream: InputStream, path: String) {
    unzip(inputStream, path)
}

/**
 * Synchronized, so downloads that finish together run one at a time. Otherwise two runs could load
 * the same list, and the later store would drop the other's finalLocalUrl.
 */
@Synchronized
fun getEncodeZipAndArchive(id: Int?) {
    val list = packageConfigList()
    list?.mapIndexed { index, packagesEntity ->
        if (id == packagesEntity.keyList?.get(0)?.id ?: -1) {
            val filePath =
                "${AppApplication.instance.filesDir.path}/${packagesEntity.keyList?.get(0)?.appKey}/dist.zip"
            val outputPath =
                "${AppApplication.instance.filesDir.path}/${packagesEntity.keyList?.get(0)?.appKey}/"
            try {
                val fis = ZipFile(File(filePath))
                // False makes zip4j extract in this thread, so the URL is set only after all files
                // are written.
                fis.isRunInThread = false
                fis.extractAll(outputPath)
                packagesEntity.finalLocalUrl =
                    "file://$outputPath" + "dist/${packagesEntity.keyList?.get(0)?.indexName}.html"
            } catch (e: Exception) {
                Log.d("downloadZip", "extract error: ${e.message}")
            }
        }
    }
    setSerializableObject(PACKAGE_CONFIG, list)
}

fun getUrlByEvent(key: String): String? {
    // Returned unchanged when the config is missing or when no first key has this appKey. A match
    // can still return null.
    var finalLocalUrl: String? = ""
    val list = packageConfigList()
    list?.let {
        for (packageItem in list) {
            if (packageItem.keyList != null && packageItem.keyList!!.isNotEmpty()) {
                if (packageItem.keyList?.get(0)?.appKey ?: "" == key) {
                    finalLocalUrl = packageItem.finalLocalUrl
                    break
                }
            }
        }
    }
    return finalLocalUrl
}

fun gryUrl(list: List<AdEntity>) {
    val packageList = packageConfigList() as java.util.ArrayList<PackagesEntity>?
    val packageConfigList: java.util.ArrayList<AdEntity> = java.util.ArrayList<AdEntity>()
    // Ads are checked only against the stored list, so two ads that share an unlisted appKey are
    // both added. With no stored list, nothing is collected.
    for (entity in list) {
        packageList?.let { it ->
            var found = false
            if (it.isNotEmpty()) {
                for (entity2 in it) {
                    if (entity2.keyList != null && entity2.keyList!!.isNotEmpty()) {
                        if (entity.appKey == entity2.keyList?.get(0)?.appKey) {
                            found = true
                            break
                        }
                    }
                }
            }
            if (!found) {
                packageConfigList.add(entity)
            }
        }
    }
    for (item in packageConfigList) {
        val keyListNew =
            java.util.ArrayList<PackageInfoData>().apply {
                add(PackageInfoData().apply {
                    appKey = item.appKey
                    keyName = item.appName
                    htmlUrl = item.appUrl
                })
            }
        // For example, stored keys [a] and ads a, b add one entry for b that points at b's appUrl.
        // downloadZip skips that entry because isUpdate is false.
        packageList?.add(PackagesEntity().apply {
            versionNumber = "0.0.0"
            isUpdate = false
            finalLocalUrl = item.appUrl
            keyList = java.util.ArrayList(keyListNew)
        })
    }
    setSerializableObject(PACKAGE_CONFIG, packageList)
}

/**
 * 版本比较
 * @param localVersion  本地版本
 * @param currencyVersion  服务器版本
 */
fun isUpdate(localVersion: String?, currencyVersion: String?): Boolean {
    // Compares major, then minor, then patch, stopping at the first difference and using only
    // segments that both strings have. For example, 1.2.3 vs 1.3.0 stops at minor with 2 < 3 and
    // gives true, while 1.2 vs 1.2.5 shares no patch and gives false. A non-numeric segment makes
    // toInt throw NumberFormatException.
    val split1 = localVersion?.split(".")
    val split2 = currencyVersion?.split(".")
    if (split2?.isNotEmpty() == true && split1?.isNotEmpty() == true) {
        if (split1[0].toInt() < split2[0].toInt()) {
            return true
        }
        if (split1[0].toInt() > split2[0].toInt()) {
            return false
        }
    }
    if (split2?.size ?: 0 > 1 && split1?.size ?: 0 > 1) {
        if (split1?.get(1)?.toInt() ?: 0 < split2?.get(1)?.toInt() ?: 0) {
            return true
        }
        if (split1?.get(1)?.toInt() ?: 0 > split2?.get(1)?.toInt() ?: 0) {
            return false
        }
    }
    // Equal versions fall through to false.
    if (split2?.size ?: 0 > 2 && split1?.size ?: 0 > 2) {
        if (split1?.get(2)?.toInt() ?: 0 < split2?.get(2)?.toInt() ?: 0) {
            return true
        }
    }
    return false
}

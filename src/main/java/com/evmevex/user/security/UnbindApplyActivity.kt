/*
 * Builds an Android Compose screen where the user applies to unbind security items by entering
 * contact details and uploading a photo. A ResetSecurity object passed in the intent becomes
 * viewModel.resetSecurityParams. That object decides which sections appear, and the phone,
 * area-code and code inputs are written back into the view model through small action callbacks.
 * Photo picking runs as a chain: a camera permission request, then a sheet offering album or
 * camera, then onActivityResult, then createImageFile, which decodes, scales and saves the image
 * before handing it to viewModel.uploadImage. The view model's live data drives the toasts, and a
 * success event closes the screen. A confirmation dialog with a protocol tick is built by the
 * top-level ResetSecurityConfirmDialog and driven by the resetDialog handlers.
 */
package com.evmevex.user.security

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.ui.CommonTextField
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.DropPopWindow
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.PullIcon
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.dp2Px
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.VerityCodeTextField
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.marketIndexBg
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.utils.FileUtil
import com.priretia.mvvmhabit.utils.getPath
import com.priretia.mvvmhabit.utils.saveBitmap2Uri
import com.priretia.mvvmhabit.utils.showToast
import com.permissionx.guolindev.PermissionX
import java.io.File
import kotlinx.coroutines.launch
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Activity hosting the unbind-apply flow. Both view models are created through
 * ViewModelProvider.NewInstanceFactory, so each needs a no-argument constructor and survives
 * configuration changes in the activity's ViewModelStore.
 */
class UnbindApplyActivity: BaseActivity2() {
    /**
     * Supplies the country list used for the default area code and the area-code popup.
     */
    val areaViewModel: AreaChooseViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    val viewModel: UnbindConfirmViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Target file for the camera capture. It is saved under "temp_file_path" in
     * onSaveInstanceState and read back in onCreate, so the path is still known when the camera
     * result arrives after the activity was recreated.
     */
    private var tempFile: File? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera path before any result can be delivered to onActivityResult.
        savedInstanceState?.getString("temp_file_path")?.let { tempFile = File(it) }
        setStatusBarTransparent()
        // Without the extra, the view model keeps whatever default resetSecurityParams it already
        // holds.
        intent.getParcelableExtra<ResetSecurity>("reset_security")?.let {
            viewModel.resetSecurityParams = it
        }
        // The whole screen tree comes from UnbindApplyActivityContent, which is given this
        // activity and then invoked inside GlobalTheme.
        setContent {
            GlobalTheme {
                UnbindApplyActivityContent(this@UnbindApplyActivity)()
            }
        }

        // Only a true event reacts: it shows the shared success string as a toast, then requests
        // finish() from a coroutine launched in FunctionScope.
        viewModel.resetSuccessLiveEvent.observe(this) {
            if (it) {
                showToast(window.decorView.rootView as ViewGroup, resources.getString(com.galvavex.common.R.string.success))
                FunctionScope.launch {
                    finish()
                }
            }
        }

        // Every message posted to toastMessageLiveData is shown over the window's root view.
        viewModel.toastMessageLiveData.observe(this) {
            showToast(window.decorView.rootView as ViewGroup , it!!)
        }
    }

    /**
     * Only a non-null camera path is written, so a missing key on restore simply leaves tempFile
     * null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tempFile?.let { outState.putString("temp_file_path", it.path) }
    }

    /**
     * Activity UI
     */
    @Composable
    fun UnbindApplyScream(open: () -> Unit) {
        // Lays out the form as one lazy list with 15 dp side padding. The open argument is never
        // called here directly: it is handed to showUploadDialog and to the upload item's action,
        // so the photo sheet opens only through the permission check.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                common_title(
                    text = "因ExampleApp防诈骗和账户安全，请先完成已下认证，以便继续使用ExampleApp旗下产品和服务",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }

            // email
            if (viewModel.resetSecurityParams.emailStatus == true) {
                // Email section, shown only when emailStatus is exactly true. A null status counts
                // as false.
                item {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .background(indexBg, shape = RoundedCornerShape(6.dp))
                            .padding(10.dp)
                    ) {
                        common_title(
                            text = "UnbindTheGoogleEmail",
                            color = mainTxt,
                            style = ComposeAppTheme.typography.txtS14N
                        )
                    }
                }
                // The rest of the email block is rendered by UnbindApplyItemContent within this
                // item's scope.
                item { UnbindApplyItemContent(this@UnbindApplyActivity)(this) }
            }

            // The phone block shows when phoneStatus is true, or when it is false while
            // emailStatus is true. For example, phone=null with email=true gives false || false
            // and hides the block, while phone=false with email=true shows it.
            if (viewModel.resetSecurityParams.phoneStatus == true || (viewModel.resetSecurityParams.phoneStatus == false && viewModel.resetSecurityParams.emailStatus == true)) {
                item {
                    //Phone
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .background(indexBg, shape = RoundedCornerShape(6.dp))
                            .padding(10.dp)
                    ) {
                        common_title(
                            text = "UnbindPhone",
                            color = mainTxt,
                            style = ComposeAppTheme.typography.txtS14N
                        )
                    }
                    // The area code is written straight into resetSecurityParams. The typed number
                    // goes through PhoneInputDone, which runs a SetPhoneAction.
                    PhoneInputScream(
                        onAreaCodeCallback = {
                            viewModel.resetSecurityParams.phoneAreaCode = it
                        },
                        onPhoneCallback = ::PhoneInputDone
                    )
                    // Typed codes go to VerityCodeChange and the send request to VerityCodeSend.
                    // Each of these wraps a one-shot action object.
                    VerityCodeTextField(Modifier.fillMaxWidth().height(44.dp), ::VerityCodeChange, ::VerityCodeSend)
                }
            }

            // upload
            item {
                // Tapping this header starts the same permission-gated flow as the upload item
                // below.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clickable { showUploadDialog(open) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    common_title(
                        text = "UnbindGoogleProcessDescription",
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS16N
                    )
                }
            }
            // The upload item receives an action built around open, so its clicks reach the photo
            // sheet by the same route.
            item { UnbindApplyUploadItemContent(this@UnbindApplyActivity, ShowUploadDialogActionA(this@UnbindApplyActivity, open))(this) }

            // Description
            item {
                Row(Modifier.background(indexBg, RoundedCornerShape(6.dp))) {
                    common_title(
                        text = "SecurityCenterUnbindGoogleNote",
                        modifier = Modifier
                            .padding(10.dp, 10.dp)
                            .fillMaxWidth(),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
            }
            item {
                // The button's background is mainBlue when isResetSecurityEnable is true and
                // marketIndexBg otherwise. Clicks go to UnbindApplyClickDelay, and the label comes
                // from a shared composable lambda.
                OutlinedButton(UnbindApplyClickDelay(this@UnbindApplyActivity), Modifier.padding(vertical = 20.dp).fillMaxWidth().height(44.dp),
                    shape = RoundedCornerShape(22.dp), colors = ButtonDefaults.buttonColors(if (viewModel.isResetSecurityEnable) mainBlue else marketIndexBg),
                    content = ComposableSingletonsUnbindApplyActivity.lambda1)
            }
        }
    }

    /** The confirm dialog's handlers: tick the protocol, confirm (submit once ticked), cancel. */
    fun resetDialogFirst(): () -> Unit = { viewModel.isProtocolClicked = !viewModel.isProtocolClicked }
    /**
     * Confirming does nothing until the protocol has been ticked. Once it has, the dialog is
     * hidden first and then resetSecurity() is called, so the dialog does not stay open while the
     * request runs.
     */
    fun resetDialogSecond(): () -> Unit = {
        if (viewModel.isProtocolClicked) {
            viewModel.showConfirmDialog = false
            viewModel.resetSecurity()
        }
    }
    fun resetDialogThird(): () -> Unit = { viewModel.showConfirmDialog = false }

    /** The photo sheet (album, camera, cancel) and the screen under it, which opens the sheet. */
    fun sheetContentOf(close: () -> Unit): @Composable ColumnScope.() -> Unit = { SelectCameraOrPhotoAlbum(close) }
    /**
     * Wraps the screen into a plain composable lambda. The opener supplied by the caller is what
     * the permission flow later invokes to show the sheet built by sheetContentOf.
     */
    fun contentOf(open: () -> Unit): @Composable () -> Unit = { UnbindApplyScream(open) }

    /**
     * Each of these four adapters builds a fresh action bound to this activity and invokes it
     * once. This lets function references such as ::PhoneInputDone serve as plain callbacks.
     */
    fun PhoneInputChange(areaCode: String) = SetPhoneAreaCodeAction(this)(areaCode)
    fun PhoneInputDone(phone: String) = SetPhoneAction(this)(phone)
    fun VerityCodeChange(code: String) = SetPhoneVerifyCodeAction(this)(code)
    fun VerityCodeSend() = SendMessageClickAction(this)()


    @Composable
    fun TipTxtView(title: String) {
        // Draws a centered label flanked by two 0.5 dp lines that stretch to fill the space
        // between the label and the parent's edges.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The three references chain left line → text → right line, each linked to the next.
            val (leftLine, textView, rightLine) = createRefs()
            Divider(
                modifier = Modifier
                    .constrainAs(leftLine) {
                        start.linkTo(parent.start, 10.dp)
                        end.linkTo(textView.start, 5.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints makes each line take whatever width its two links
                        // leave, so longer text leaves shorter lines.
                        width = Dimension.fillToConstraints
                    }
                    .height(0.5.dp), color = lineColor
            )
            common_title(
                text = title,
                modifier = Modifier
                    .constrainAs(textView) {
                        start.linkTo(leftLine.end, 10.dp)
                        end.linkTo(rightLine.start, 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = 14.dp, bottom = 14.dp),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            Divider(
                modifier = Modifier
                    .constrainAs(rightLine) {
                        start.linkTo(textView.end, 5.dp)
                        end.linkTo(parent.end, 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .height(0.5.dp), color = lineColor
            )
        }
    }

    /**
     * 验证 item
     */
    @Composable
    fun VerityTypeItem(icon: Int, txtId: Int) {
        // Shows one small icon-plus-text row. The icon is 14 dp square, followed by a 4 dp gap and
        // the string resource text.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(16.5.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(14.dp, 14.dp),
                painter = painterResource(id = icon),
                contentDescription = "date"
            )

            Spacer(modifier = Modifier.width(4.dp))

            common_title(
                text = stringResource(id = txtId),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
    }

    /**
     * 手机号输入
     */
    @Composable
    fun PhoneInputScream(onAreaCodeCallback: (String) -> Unit, onPhoneCallback: (String) -> Unit) {
        // ccType controls whether the area-code popup is open and flips the pull icon's direction.
        // All three states are remembered across recompositions only, not across activity
        // recreation.
        val ccType = remember { mutableStateOf(false) }
        val phoneTxt = remember { mutableStateOf("") }
        val phoneAreaCode = remember { mutableStateOf("") }

        // 默认使用列表中第一个区号
        if (phoneAreaCode.value.isEmpty()) {
            // On the first composition the first listed area code is used and also written into
            // the params, so a code is set even if the picker is never opened. If that entry has
            // no code, the value stays empty and this branch runs again on the next recomposition.
            phoneAreaCode.value = areaViewModel.areaListUI.list.first().phoneAreaCode ?: ""
            viewModel.resetSecurityParams.phoneAreaCode = phoneAreaCode.value
        }

        Column(Modifier) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(indexBg, RoundedCornerShape(6.dp))
                , verticalAlignment = Alignment.CenterVertically
            ) {
                // The code chip is at least 60 dp wide and has no ripple. Each tap toggles the
                // popup open or closed.
                Row(Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .defaultMinSize(minWidth = 60.dp)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {
                            ccType.value = !ccType.value
                        }
                    ), verticalAlignment = Alignment.CenterVertically) {
                    common_title(
                        text = phoneAreaCode.value,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = 10.dp),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS16N
                    )
                    PullIcon(Modifier.size(8.dp, 5.dp), ccType.value)
                }
                // The field is given a pattern of 0–16 digits and a number keyboard. Every
                // accepted change is stored locally and also reported through onPhoneCallback.
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 10.dp),
                    txt = phoneTxt.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    style = ComposeAppTheme.typography.txtS16N,
                    inputRegex = Regex("^\\d{0,16}$"),
                    onTextChange = {
                        phoneTxt.value = it
                        onPhoneCallback(phoneTxt.value)
                    }
                )
            }

            // The popup exists only while ccType is true. Picking a code updates the chip and
            // reports it, and closing comes from the popup calling onDismiss after the click.
            if (ccType.value) {
                PopupAreaCodeSelect(
                    onDismiss = {
                        ccType.value = false
                    },
                    onAreaCodeClick = {
                        phoneAreaCode.value = it
                        onAreaCodeCallback(phoneAreaCode.value)
                    }
                )
            }
        }
    }


    /**
     * 弹窗：国家区号选择popup
     */
    @Composable
    fun PopupAreaCodeSelect(onDismiss: () -> Unit, onAreaCodeClick: (String) -> Unit) {
        // The search text lives only as long as this popup composable does.
        val search = remember { mutableStateOf("") }
        // The popup is offset downward by 44 dp converted to pixels, which matches the 44 dp
        // height of the phone input row above it.
        DropPopWindow(
            offset = IntOffset(0, dp2Px(44)),
            onDismissRequest = {
                onDismiss()
            },
            content = {
                Column(
                    Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                ) {
                    Box(
                        Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .background(indexBg, shape = RoundedCornerShape(4.dp))
                    ) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .padding(10.dp)
                                    .size(width = 120.dp, height = 24.dp)
                            ) {
                                // The search box is given a pattern of any up to six characters.
                                CommonTextField(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .wrapContentHeight(),
                                    txt = search.value,
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                                    style = ComposeAppTheme.typography.txtS14N,
                                    inputRegex = Regex("^.{0,6}$"),
                                    onTextChange = {
                                        search.value = it
                                    },
                                )
                            }

                            LazyColumn(
                                modifier = Modifier
                                    .size(width = 120.dp, height = 180.dp)
                                    .fillMaxWidth()
                                    .background(indexBg)
                            ) {
                                // 按区号和国家名过滤
                                val areaList = areaViewModel.areaListUI.list.filter {
                                    // Each entry is matched by joining its code and country name,
                                    // upper-casing both sides and checking whether the result
                                    // contains the query. For example, "+44" with "United Kingdom"
                                    // becomes "+44UNITED KINGDOM", which matches both "uni" and
                                    // "44u". An empty search keeps every entry.
                                    if (search.value.isEmpty()) true else ("${it.phoneAreaCode ?: ""}${it.nationalityName ?: ""}").uppercase()
                                        .contains(search.value.uppercase())
                                }
                                // A pick reports the code, clears the search so the next opening
                                // starts unfiltered, and then closes the popup, in that order.
                                items(
                                    count = areaList.size,
                                    itemContent = {
                                        AreaCodeItem(areaList[it], { ccText ->
                                            onAreaCodeClick(ccText)
                                            search.value = ""
                                            onDismiss()
                                        })
                                    })
                            }
                        }
                    }
                }
            })


    }

    /**
     * area code item
     * @param item country area code data
     */
    @Composable
    fun AreaCodeItem(item: CountryEntity, onAreaCodeClick: (String) -> Unit) {
        // The whole 40 dp row is clickable without a ripple and reports the entry's phone code, or
        // "" when it has none.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 15.dp)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {
                        onAreaCodeClick(item.phoneAreaCode ?: "")
                    }
                )
                , verticalAlignment = Alignment.CenterVertically) {
            // The flag loads asynchronously from item.icon and falls back to the default coin
            // image while loading or when loading fails.
            AsyncImage(
                model = item.icon,
                modifier = Modifier.size(width = 12.dp, height = 8.dp),
                placeholder = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default),
                error = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default),
                contentDescription = "area",
            )
            Spacer(modifier = Modifier.width(10.dp))
            common_title(
                text = item.nationalityName ?: "",
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // The weighted spacer pushes the phone code to the row's right edge, after the country
            // name.
            Spacer(modifier = Modifier.weight(1f))
            common_title(
                text = item.phoneAreaCode ?: "",
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
        }
    }

    /**
     * 弹框：去拍摄或者相册
     */
    fun showUploadDialog(open: () -> Unit) {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this)
        // The keyboard is hidden first, then CAMERA permission is requested. open() runs only when
        // it is granted, and a denial is only logged. Because the sheet opens only on a grant, the
        // album choice also sits behind this camera permission.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                Log.d("UnbindApplyActivity", "PermissionX allGranted: $allGranted")
                if (allGranted) {
                    open()
                }
            }
    }

    /**
     * 去拍照
     */
    private fun gotoCamera() {
        //用于保存调用相机拍照后所生成的文件
        tempFile = File(FileUtil.checkDirPath(getExternalFilesDir(null)!!.path + "/image/"), System.currentTimeMillis().toString() + ".jpg")

        //跳转到调用系统相机
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Setting flags replaces any others with a write grant, so the camera app may write into
        // the content URI passed below.
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // The FileProvider URI requires the given authority to match a provider declared in the
        // app manifest that covers the image directory under getExternalFilesDir.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.talvalor.evmevex.provider", tempFile!!))
        // Request code 260 is the one onActivityResult treats as a camera capture.
        startActivityForResult(intent, 260)
    }

    /**
     * 去相册
     */
    private fun gotoPhoto() {
        //跳转到调用系统图库
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            resources.getString(com.priretia.main.R.string.common_choose_photo)
        )
        // Request code 261 is the one onActivityResult treats as an album pick.
        startActivityForResult(intent, 261)
    }

    /**
     * Results are routed by request code. Other codes, and any result other than RESULT_OK, lead
     * to no upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("UnbindApply", "onActivityResult requestCode: $requestCode, resultCode: $resultCode")
        when (requestCode) {
            261 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The picked image arrives as data.data. If data or its URI is null,
                    // createImageFile returns null and nothing is uploaded.
                    val uri: Uri? = data?.data
                    Log.d("UnbindApply", "onActivityResult uri: ${uri?.path}")
                    createImageFile(uri)?.let { viewModel.uploadImage(it) }
                }
            }

            260 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera returns no URI here, because the image was written to tempFile.
                    // That file is turned into a file URI and sent through the same
                    // decode-and-upload path as an album pick.
                    createImageFile(Uri.fromFile(tempFile))?.let { viewModel.uploadImage(it) }
                }
            }
        }
    }

    /**
     * 根据Uri获取文件路径
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        // Reads the MediaStore DATA column from the first row. The result is null when the query
        // returns no cursor or no rows, and use closes the cursor on every path.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(columnIndex)
            }
        }
        return null
    }

    /**
     * 根据Uri创建文件
     */
    private fun createImageFile(uri: Uri?): File? {
        // A null URI ends processing before any decoding is attempted.
        if (uri == null) {
            return null
        }
        var bitmap: Bitmap? = null
        try {
            // Below API 28 the legacy MediaStore.getBitmap is used, because ImageDecoder exists
            // only from API 28.
            bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(this.contentResolver, uri)
                ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.setTargetSampleSize(1)
                    decoder.isMutableRequired = true
                }
            }

            // The decoded bitmap is scaled by FileUtil.compressScale before it is saved. The saved
            // copy, not the source URI, becomes resultFile.
            bitmap = FileUtil.compressScale(bitmap!!, 512)
            //保存图片
            saveBitmap2Uri(this, bitmap)?.let { save2File ->
                getPath(this, save2File)?.let { filePath ->
                    viewModel.resultFile = File(filePath)
                }
            }

        } catch (e: Exception) {
            // Any decode, compress or save failure is printed and null is returned.
            e.printStackTrace()
            return null
        }

        // `resultFile` changes only when saving and path lookup both succeed. If either yields
        // null without throwing, this returns whatever file an earlier call stored, or null if
        // none was stored.
        return viewModel.resultFile
    }


    /**
     * Builds the photo sheet: album, camera and cancel rows, each 44 dp high and separated by 0.5
     * dp dividers. Album and camera launch their intents before calling close(), and cancel only
     * closes.
     */
    @Composable
    fun SelectCameraOrPhotoAlbum(
        close: () -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            gotoPhoto()
                            close()
                        }),
                contentAlignment = Alignment.Center) {
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.camera_pop_album),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(.5.dp),
                color = lineColor
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            gotoCamera()
                            close()
                        }),
                contentAlignment = Alignment.Center) {
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.camera_pop_camera),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(.5.dp),
                color = lineColor
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            close()
                        }),
                contentAlignment = Alignment.Center) {
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.cancel),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }
        }
    }

}

/**
 * Full-width confirmation dialog. Its onDismissRequest is empty, so back presses and outside taps
 * leave it open, and it closes only when the caller changes its own state through onConfirm or
 * onCancel. isCheckProtocol is passed in, so the ticked state is owned by the caller, and onCheck
 * is wrapped before reaching the content.
 */
@Composable
fun ResetSecurityConfirmDialog(
    isCheckProtocol: Boolean,
    onCheck: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        GlobalTheme {
            // Cancel and confirm clicks are debounced through clickDelay
            ResetSecurityConfirmContent(
                ResetSecurityConfirmOnCheck(onCheck),
                isCheckProtocol,
                ResetSecurityConfirmCancelClick(onCancel),
                ResetSecurityConfirmConfirmClick(onConfirm)
            )
        }
    }
}

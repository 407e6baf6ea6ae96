/*
 * Shows the details of one API key received through the launching intent: the key and secret each
 * with a copy icon, the bound IP address, a joined list of granted permissions and a QR code
 * image. onCreate reads the parcelable extra into detailData, then sets Compose content that calls
 * ApiKeyDetailScream only when that data is present. The screen delegates to common_txt_with_copy
 * for copyable values, to formatPermission for the permission text and to createRqCode for the QR
 * bitmap. If the extra is missing, the theme wraps an empty body.
 */
package com.evmevex.user.api

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.IndexBg
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.common_title
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.utils.showToast
import me.goldze.mvvmhabit.utils.CommonUtils

class ApiKeyDetailActivity : BaseActivity2() {
    /**
     * Stays null when the intent carries no extra under the expected key, which leaves the screen
     * blank.
     */
    private var detailData : ApiKeyInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // The key "api_key_detail_data" must match the one used by whichever screen starts this
        // activity.
        intent.getParcelableExtra<ApiKeyInfo>("api_key_detail_data")?.let { detailData = it }
        setContent {
            GlobalTheme {
                detailData?.let { ApiKeyDetailScream(it) }
            }
        }
    }

    @Composable
    fun ApiKeyDetailScream(item : ApiKeyInfo){

        // Modifier order matters here: the first padding is an outer margin drawn outside the
        // rounded background, and the second padding insets the content inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.dp,vertical = 20.dp)
                .background(IndexBg, RoundedCornerShape(6.dp))
                .padding(horizontal = 14.dp,vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            common_title(stringResource(R.string.api_key), Modifier, color = SubTxt, style = ComposeAppTheme.typography.txtS12N)
            Spacer(modifier = Modifier.height(4.dp))
            // A null appKey is shown as an empty string, and tapping copy then copies that empty
            // text; the secret below follows the same rule.
            common_txt_with_copy(Modifier.wrapContentWidth(),item.appKey ?: "")
            Spacer(modifier = Modifier.height(16.dp))
            common_title(stringResource(R.string.secret_key), Modifier, color = SubTxt, style = ComposeAppTheme.typography.txtS12N)
            Spacer(modifier = Modifier.height(4.dp))
            common_txt_with_copy(Modifier.wrapContentWidth(),item.appSecret ?: "")
            Spacer(modifier = Modifier.height(16.dp))
            common_title(stringResource(R.string.bind_ip_address), Modifier, color = SubTxt, style = ComposeAppTheme.typography.txtS12N)
            Spacer(modifier = Modifier.height(4.dp))
            // Null or empty ipAddress shows the localized "no" string, and maxLines of 100 lets a
            // long address list wrap instead of being cut at the default.
            common_title(if (item.ipAddress.isNullOrEmpty()) stringResource(R.string.no) else (item.ipAddress ?: ""),
                Modifier, maxLines = 100, color = MainTxt, style = ComposeAppTheme.typography.txtS14B)
            Spacer(modifier = Modifier.height(16.dp))
            common_title(stringResource(R.string.permission), Modifier, color = SubTxt, style = ComposeAppTheme.typography.txtS12N)
            Spacer(modifier = Modifier.height(4.dp))
            common_title(formatPermission(item), Modifier, color = MainTxt, style = ComposeAppTheme.typography.txtS14B)
            Spacer(modifier = Modifier.height(16.dp))
            common_title(stringResource(R.string.rq_code), Modifier, color = SubTxt, style = ComposeAppTheme.typography.txtS12N)
            Spacer(modifier = Modifier.height(4.dp))
            // The QR block is skipped entirely when qrcode is null or createRqCode yields no
            // bitmap; only the title above it remains.
            createRqCode(item.qrcode)?.let {
                Image(painter = BitmapPainter(it.asImageBitmap()),
                    contentDescription = "qrcode", modifier = Modifier.size(138.dp))
            }
        }
    }

    @Composable
    fun common_txt_with_copy(modifier: Modifier,txt:String){
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            common_title(txt, Modifier, color = MainTxt, style = ComposeAppTheme.typography.txtS14B)
            Spacer(modifier = Modifier.width(6.dp))
            // 可点击的图标
            val interactionSource  = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = "close",
                modifier = Modifier
                    .size(14.dp, 14.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // The text is copied first, then a toast confirming the copy is shown over
                        // the window's root view.
                        CommonUtils.copyText(this@ApiKeyDetailActivity, txt)
                        showToast(this@ApiKeyDetailActivity,window.decorView.rootView as ViewGroup,resources.getString(R.string.copy_success))
                    }
            )
        }
    }
    /**
     * Builds a comma-separated label list from five authority flags, where only a value of exactly
     * 1 counts as granted. The comma is added only when something is already in the builder, so
     * there is no leading separator. For example, readAuthority 1 and tradeAuthority 1 with the
     * rest 0 gives the read label, a comma, then the spot-trade label. With no flag set the result
     * is an empty string and the permission row shows blank.
     */
    private fun formatPermission(item : ApiKeyInfo): String {
        val result = StringBuilder()
        if (item.readAuthority == 1) {
            result.append(getString(R.string.allow_read))
        }
        if (item.depAndWitAuthority == 1) {
            result.append((if (result.isEmpty()) "" else ",") + getString(R.string.allow_withdraw))
        }
        if (item.transferAuthority == 1) {
            result.append((if (result.isEmpty()) "" else ",") + getString(R.string.transfer_coin))
        }
        if (item.tradeAuthority == 1) {
            result.append((if (result.isEmpty()) "" else ",") + getString(R.string.app_verify_spot_trade))
        }
        if (item.contractTradeAuthority == 1) {
            result.append((if (result.isEmpty()) "" else ",") + getString(R.string.spread_agreement))
        }
        return result.toString()
    }

    /**
     * Returns null for a null address without calling the generator; otherwise it encodes the text
     * as UTF-8 into a square black-on-white bitmap sized 138 pt converted to pixels, matching the
     * 138 dp box it is drawn in.
     */
    private fun createRqCode(address : String?): Bitmap? {
        if (address == null) return null
        val qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(
            address, AdaptScreenUtils.pt2Px(138f),
            AdaptScreenUtils.pt2Px(138f),
            "UTF-8", "H", "1",
            Color.BLACK, Color.WHITE, null, 0.2f,null)

        // The generator's result is returned as is, so a null from QRCodeUtil also makes the
        // caller skip the image.
        return qrCodeBitmap
    }
}

package com.priretia.main.contract

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.galvavex.common.ui.GlobalTheme
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.priretia.main.R
import com.priretia.main.databinding.LayoutPositionShareBinding
import com.priretia.main.fragment.ShareDialogFragment
import com.priretia.main.units.textColorChangeByRange
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.upColor
import java.math.BigDecimal
import me.goldze.mvvmhabit.utils.ConvertUtils

/**
 * Parsed once per process on first use, so invite info saved later is not picked up until restart.
 */
private val inviteInfo: InviteEntity? by lazy {
    GsonUtils.fromJson(SPUtils.getInstance().getString("inviteInfo"), InviteEntity::class.java)
}

fun createSharePositionView(
    context: FragmentActivity,
    position: ContractKeepPositionEntity
) {
    val binding = LayoutPositionShareBinding.inflate(LayoutInflater.from(context))
    position.apply {
        // The guard keeps BigDecimal from throwing on non-numeric text; if it fails, all three
        // views keep their layout colors.
        if (isNum(rateReturn ?: "")) {
            (BigDecimal(rateReturn!!).toDouble()).apply {
                textColorChangeByRange(binding.rangeValue, this)
                binding.level.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (positionDirection != 1) downColor else upColor
                    )
                )
                binding.orderType.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (positionDirection != 1) downColor else upColor
                    )
                )
            }
        }

        binding.level.text = "${leverTimes}X"
        binding.title.text =
            coinMarket.plus(context.resources.getString(com.galvavex.common.R.string.empty_txt))
                .plus(context.resources.getString(com.galvavex.common.R.string.sustainable))
        binding.orderType.text = context.resources.getString(
            if (positionDirection != 1) {
                R.string.buy_low
            } else {
                R.string.buy_high
            }
        )
        binding.openPrice.text = assetAmountFormat((positionAveragePrice ?: ""))
        binding.marketPrice.text = assetAmountFormat((marketPrice ?: ""))
        binding.rangeValue.text = formatSignRatio((rateReturn ?: ""))
        binding.inviteCode.text =
            context.resources.getString(com.galvavex.common.R.string.invite_code_).plus(" ")
                .plus(inviteInfo?.inviteCode)
        // A missing createTime is formatted as epoch 0, not left blank.
        binding.time.text = dateFormat((createTime ?: 0), "yyyy/MM/dd HH:mm:ss")
        binding.qrCode.setImageBitmap(
            QRCodeUtil.createQRCodeBitmap(
                inviteInfo?.inviteLink, AdaptScreenUtils.pt2Px(63f), AdaptScreenUtils.pt2Px(63f),
                "UTF-8", "M", "0",
                Color.BLACK,
                ContextCompat.getColor(context, com.galvavex.common.R.color.EBF2FA), null, 0f, null
            )
        )
    }

    // Renders the inflated layout to a bitmap, then sends it to the share dialog as PNG bytes.
    ImageUtils.view2Bitmap(binding.root)
        .apply {
            ConvertUtils.bitmap2Bytes(
                this,
                Bitmap.CompressFormat.PNG
            ).apply {
                ShareDialogFragment.newInstance(this)
                    .show(context.supportFragmentManager, "share")
            }
        }
}

@Composable
fun LoadingDialog() {
    val context = LocalContext.current
    val imgLoader = ImageLoader.Builder(context)
        .components {
            // ImageDecoder exists only from API 28, so older devices fall back to GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    // Empty dismiss handler: back press and outside taps do nothing, and the dialog stays until
    // the caller drops it from composition.
    Dialog(onDismissRequest = { }) {
        // Works because the dialog's content view sits inside a parent that implements
        // DialogWindowProvider.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        dialogWindowProvider.window?.setDimAmount(0F) // 这里可以调整背景灰色
        GlobalTheme {
            LoadingDialogContent(imgLoader)
        }
    }
}

@Composable
fun CancelAllDialog(onCancelClick: () -> Unit, onConfirmClick: () -> Unit) {
    // Lets the content set its own width instead of the platform dialog width.
    val dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
    Dialog(onDismissRequest = { }, properties = dialogProperties) {
        GlobalTheme {
            CancelAllDialogContent(onCancelClick, onConfirmClick)
        }
    }
}

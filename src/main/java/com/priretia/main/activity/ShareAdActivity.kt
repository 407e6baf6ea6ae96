/*
 * Shows invite posters in a ViewPager2, each drawn with a QR code of the invite link. The user can
 * share that link as text or save the visible poster to the gallery. initArgument reads the link
 * and share type from the intent. initFlow then styles the bar, builds the pager and wires the
 * buttons, and for non-Invite types it requests a poster (request 1) and invite info (request 2).
 * initServerResponse stores the replies in list and inviteLink and rebinds the adapter, whose
 * convert fills bitmaps and views by position for saveEx to read later.
 */
package com.priretia.main.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AdaptScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.databinding.ActivityShareAdBinding
import com.priretia.main.units.loadImage
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.entity.ActivePicEntity
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.game.equip.ImageUtil
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.game.mounts.RvAdapterConvert
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.LoadMoreAdapter
import com.priretia.mvvmhabit.utils.LanguageType
import com.priretia.mvvmhabit.utils.getLang
import gdut.bsx.share2.Share2
import io.reactivex.android.schedulers.AndroidSchedulers
import me.goldze.mvvmhabit.utils.SPUtils

class ShareAdActivity : BaseA<ActivityShareAdBinding, AssetVm>() {

    companion object {
        const val ACCOUNT_TYPE = "account_type"
    }

    private var curBitmap: Bitmap? = null
    /**
     * Set by saveRQCodePicture and read by saveEx, because the permission launcher callback
     * receives no page index.
     */
    private var position: Int? = null
    private var shareType: Int? = null
    private var inviteLink: String? = ""

    /**
     * Both arrays are indexed by adapter position, and saveRQCodePicture ignores any index at or
     * past their 5 slots.
     */
    private val bitmaps = arrayOfNulls<Bitmap>(5)
    private val views = arrayOfNulls<View>(5)

    /**
     * Scales resources so the screen width equals 414 pt, which is the basis for every
     * AdaptScreenUtils.pt2Px value below.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share_ad
    }

    override fun initArgument(): Int {
        // A missing extra leaves inviteLink null, and linkBtn then does nothing because
        // TextUtils.isEmpty treats null as empty.
        inviteLink = intent.getStringExtra("invite_url")
        // Defaults to Invite (0) when the extra is absent.
        shareType = intent.getIntExtra("share_type", ShareType.Invite.type)
        return 0
    }

    override fun initFlow(): Int {
        binding.handler = this
        setNaviTitle(0, getString(R.string.invite_ad))
        setStatusBarColor(
            R.color.white,
            R.color.main_dark_bg
        )
        // THEME_TYPE 0 gives a white bar, and any other value gives the dark background.
        binding.layoutBar.layoutNavi1.setBackgroundColor(
            c(
                if (SPUtils.getInstance()
                        .getInt("THEME_TYPE") == 0
                ) R.color.white else R.color.main_dark_bg
            )
        )
        binding.linkBtn.visibility = if (shareType != null && shareType == ShareType.Invite.type) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setStatuBarPading(1)
        setNaviLeftImg(0, R.drawable.cr_back_icon)
        initView()
        initListeners()
        // Only non-Invite types fetch the server poster and link, while Invite relies on the
        // intent link and a bundled poster.
        if (shareType == null || shareType != ShareType.Invite.type) {
            getActivePic()
            getInviteInfo()
        }
        return 0
    }

    private fun initListeners() {
        binding.linkBtn.setOnClickListener {
            if (!TextUtils.isEmpty(inviteLink)) {
                Share2.Builder(activity)
                    .setContentType("text/plain")
                    .setTextContent(inviteLink).build().shareBySystem()
            }
        }

        binding.saveBtn.setOnClickListener {
            // Saves whichever page is currently on screen.
            saveRQCodePicture(binding.viewPager.currentItem)
        }
    }


    override fun onClickView(view: View) {
    }

    /**
     * Poster size in pt, scaled against the 414 pt design width, so 375 pt fills about 90% of the
     * screen width.
     */
    val width: Int by lazy {
        AdaptScreenUtils.pt2Px(375f)
    }
    val height: Int by lazy {
        AdaptScreenUtils.pt2Px(669f)
    }

    private val list: MutableList<String> = mutableListOf()
    /**
     * Built during construction, so list must be declared above it: property initializers run top
     * to bottom.
     */
    private val adapter: LoadMoreAdapter<String, BaseViewHolder> = initRvAdapter(
        R.layout.item_share_ad,
        list,
        object : RvAdapterConvert<String> {
            override fun convert(viewHolder: BaseViewHolder, item: String) {
                val adImageView: AppCompatImageView = viewHolder.getView(R.id.ad_iv)
                val qrIv: AppCompatImageView = viewHolder.getView(R.id.qr_iv)
                val qrIvFirst: AppCompatImageView = viewHolder.getView(R.id.qr_iv_first)
                val layoutParam = adImageView.layoutParams
                layoutParam.width = width
                layoutParam.height = height
                adImageView.layoutParams = layoutParam
                // Page 0 puts a 70 pt code in qr_iv_first, and other pages put a 68 pt code in
                // qr_iv.
                if (viewHolder.layoutPosition == 0) {
                    qrIv.visibility = View.GONE
                    qrIvFirst.visibility = View.VISIBLE
                    createRqCode(qrIvFirst, inviteLink, viewHolder.layoutPosition)
                } else {
                    qrIvFirst.visibility = View.GONE
                    qrIv.visibility = View.VISIBLE
                    createRqCode(qrIv, inviteLink, viewHolder.layoutPosition)
                }
                // Kept so saveEx can render this page from its drawing cache; each rebind replaces
                // the stored view.
                views[viewHolder.layoutPosition] = viewHolder.itemView
                var adPic = when (getLang(activity)) {
                    LanguageType.Zh -> R.mipmap.share_ad0
                    LanguageType.Hk -> R.mipmap.share_ad0_tw
                    else -> R.mipmap.share_ad0_en
                }
                // For non-Invite types, every page shows the server image list[0], which is ""
                // until the reply arrives. For Invite, only page 0 gets the bundled poster: Zh,
                // Hk, or English for any other language.
                if (shareType == null || shareType != ShareType.Invite.type) {
                    if (list.isNotEmpty()) {
                        loadImage(adImageView, list[0])
                    }
                } else {
                    if (viewHolder.layoutPosition == 0) {
                        adImageView.setImageResource(adPic)
                    }
                }
            }
        })

    private fun initView() {
        list.clear()
        // Placeholder item, so the pager has one page before any reply.
        list.add("")
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Generates the QR bitmap for address and stores it in bitmaps before showing it. The two
     * branches differ only in size: 70 pt for page 0 and 68 pt for other pages.
     */
    private fun createRqCode(qrIv: ImageView, address: String?, position: Int) {
        if (position == 0) {
            val size1: Int = AdaptScreenUtils.pt2Px(70f)
            val size2: Int = AdaptScreenUtils.pt2Px(70f)
            bitmaps[position] = QRCodeUtil.createQRCodeBitmap(
                address,
                size1,
                size2,
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE,
                null,
                0.2f,
                null
            )
            bitmaps[position]?.let {
                qrIv.setImageBitmap(it)
            }
        } else {
            val size1: Int = AdaptScreenUtils.pt2Px(68f)
            val size2: Int = AdaptScreenUtils.pt2Px(68f)
            bitmaps[position] = QRCodeUtil.createQRCodeBitmap(
                address,
                size1,
                size2,
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE,
                null,
                0.2f,
                null
            )
            bitmaps[position]?.let {
                qrIv.setImageBitmap(it)
            }
        }
    }

    /**
     * Registered at construction, before the activity starts. It saves only when every requested
     * permission is granted, and a denial shows no message.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.values.all { it }) {
                saveEx()
            }
        }

    /**
     * Turns on the stored view's drawing cache and passes the cached bitmap to
     * ImageUtil.saveToGallery. On both success and error it turns the cache off and shows a
     * message. Nothing happens if position is null, the page was never bound, or the cache is
     * null.
     */
    private fun saveEx() {
        position?.let { position ->
            views[position]?.isDrawingCacheEnabled = true
            views[position]?.drawingCache?.let { drawingCache ->
                val single =
                    ImageUtil.saveToGallery(this, drawingCache).subscribeOn(AndroidSchedulers.mainThread())
                single.subscribe({ isSuccess ->
                    views[position]?.isDrawingCacheEnabled = false
                    this.showMsg(if (isSuccess) resources.getString(R.string.save_success) else resources.getString(R.string.save_failed))
                }, {
                    views[position]?.isDrawingCacheEnabled = false
                    this.showMsg(getString(R.string.common_save_fail))
                })
            }
        }
    }

    fun saveRQCodePicture(position: Int) {
        // Guards the array lookups in saveEx against indexes outside the 5 slots.
        if (position >= bitmaps.size || position >= views.size) {
            return
        }
        this.position = position
        // Android 10 and below need a storage permission grant first, and later versions save
        // directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else {
            saveEx()
        }
    }

    /**
     * _type is the request code passed to addReuest: 1 is the poster, 2 is the invite info.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    (common.data as ActivePicEntity?).apply {
                        list.clear()
                        // A null reply or null shareImg stores "", so the list still holds exactly
                        // one page.
                        list.add(this?.shareImg?:"")
                        adapter.notifyDataSetChanged()
                    }
                }
                2 -> {
                    (common.data as InviteEntity?)?.let { info ->
                        inviteLink = info.inviteLink ?: ""
                        // Rebinding regenerates the QR codes with the new link.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            common.code
        }
        return 0
    }

    override fun onCommon(tag: String, type: Int, obj: Any): String {
        super.onCommon(tag, type, obj)
        if ("fragment_call_activity_tag" == tag) {

        }
        return tag
    }

    override fun initVM() = AssetVm::class.java

    private fun getActivePic() {
        // Code 1 routes the reply to the poster branch of initServerResponse.
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.getActivePic(viewModel.setParams())
        )
    }

    private fun getInviteInfo() {
        // Code 2 routes the reply to the invite-link branch, and the request sends an empty
        // parameter map.
        viewModel.addReuest(
            2,
            true,
            true,
            viewModel.model?.getInviteInfo(mapOf<String, Any>())
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

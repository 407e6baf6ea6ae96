/*
 * A popup that shows inviteLink as a QR code and has a close button. viewCreate inflates the
 * layout and makes the cross icon dismiss the popup. It then renders a square bitmap whose side
 * equals the popup's width and puts it in codeIv.
 */
package com.priretia.main.view

import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.priretia.main.R
import com.priretia.main.databinding.PopuInvitatioinCodeBinding
import com.priretia.mvvmhabit.game.equip.QRCodeUtil

class FaceInvitationPopupWindow(val activity: FragmentActivity, val viewGroup: ViewGroup,private val inviteLink:String) :
    BasePopupWindow<PopuInvitatioinCodeBinding>(activity) {

    lateinit var binding: PopuInvitatioinCodeBinding
    override fun viewCreate(): PopuInvitatioinCodeBinding {
        this.binding = DataBindingUtil.inflate(
            activity.getLayoutInflater(),
            R.layout.popu_invitatioin_code,
            viewGroup,
            false
        );

        binding.corssIv.setOnClickListener {
            dismiss()
        }
        // Width is passed for both sides, so the bitmap is always square and matches the popup's
        // width at the moment viewCreate runs.
        val codeBitMap = QRCodeUtil.createQRCodeBitmap(
            inviteLink,
            this.width,
            this.width,
            "UTF-8",
            "H",
            "1",
            Color.BLACK,
            Color.WHITE,
            null,
            0.2f,
            null
        )
        // If QRCodeUtil returns null, codeIv keeps whatever image the layout gave it, and the
        // binding is still returned.
        if (codeBitMap != null) {
            binding.codeIv.setImageBitmap(codeBitMap)
        }
        return binding
    }
}

/*
 * Shows a tip dialog whose header image, title, content and buttons are all filled from a
 * GraphicTipInfo that instance() places in the fragment arguments. initView reads that object
 * back, shows the title and content only when present, and reveals each button only when its label
 * is set. Taps are passed to the listener, which is read at click time, so it may be assigned any
 * time before the user taps.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentGraphicTipDialogBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.typefaceB
import com.priretia.mvvmhabit.utils.typefaceM

class GraphicTipDialogFragment : BaseDialogFragment() {

    /**
     * When null, button taps do nothing.
     */
    var listener: GraphicTipCallback? = null
    lateinit var binding: FragmentGraphicTipDialogBinding

    override fun getLayoutResId(): Int = R.layout.fragment_graphic_tip_dialog

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // If binding fails, the method returns before any view is filled or any click handler is
        // set.
        binding = DataBindingUtil.bind(view) ?: return
        // A missing argument leaves db null, so the title and content are hidden and no button is
        // revealed.
        val db = arguments?.getParcelable<GraphicTipInfo>(GRAPHIC_TIP_DATA)
        db?.header?.let {
            binding.header.setImageResource(it)
        }
        db?.title?.let {
            binding.title.text = it
            // Only an explicit true selects typefaceB; false or null falls back to typefaceM.
            binding.title.typeface = if (db.isBold == true) typefaceB else typefaceM
        }
        db?.content?.let {
            binding.content.text = it
            // Gravity changes only for true, so false or null keeps whatever the layout defines.
            if (db.isContentCenter == true) {
                binding.content.gravity = Gravity.CENTER
            }
        }
        binding.title.visibility =
                if (db?.title != null) View.VISIBLE
                else View.GONE
        binding.content.visibility =
                if (db?.content != null) View.VISIBLE
                else View.GONE

        db?.leftTip?.let {
            binding.left.visibility = View.VISIBLE
            binding.left.text = it
        }
        db?.rightTip?.let {
            binding.right.visibility = View.VISIBLE
            binding.right.text = it
        }
        db?.singleTip?.let {
            binding.single.visibility = View.VISIBLE
            binding.single.text = it
        }
        binding.left.setOnClickListener {
            listener?.onLeftClick()
        }
        binding.right.setOnClickListener {
            listener?.onRightClick()
        }
        binding.single.setOnClickListener {
            listener?.onRightClick()
        }
    }

    companion object {
        const val GRAPHIC_TIP_DATA = "graphic_tip_data"

        /**
         * The data travels in the arguments bundle rather than a field, so initView can read it
         * even after the framework recreates the fragment from its saved arguments.
         */
        fun instance(data: GraphicTipInfo): GraphicTipDialogFragment {
            val dialog = GraphicTipDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(GRAPHIC_TIP_DATA, data)
            dialog.arguments = bundle
            return dialog
        }
    }
}

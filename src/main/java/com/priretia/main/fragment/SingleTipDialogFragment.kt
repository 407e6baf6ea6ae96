/*
 * Shows a one-button tip dialog whose title, body and button label come from the arguments Bundle
 * that the companion's instance factory builds. initView binds the inflated layout, shows or hides
 * the title, and sets the body text. When there is no title, it also switches the body to the
 * sans_b font. The button only dismisses the dialog.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentSingleTipDialogBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class SingleTipDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentSingleTipDialogBinding
    override fun getLayoutResId(): Int = R.layout.fragment_single_tip_dialog

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // If the view carries no data binding, this returns before binding is assigned, so any
        // later access to the lateinit binding would throw.
        val b = DataBindingUtil.bind<FragmentSingleTipDialogBinding>(view) ?: return
        this.binding = b

        val args = arguments
        val title = args?.getString(TITLE_TXT)
        // An empty title counts as absent, so instance(content = "x") and instance("", "x") both
        // hide the title.
        if(title != null && title.length > 0){
            binding.apply {
                this.title.visibility = View.VISIBLE
                this.title.text = title
            }
        }else{
            binding.apply {
                this.title.visibility = View.GONE
                this.content.typeface = ResourcesCompat.getFont(requireContext(), R.font.sans_b)
            }
        }
        binding.content.text = args?.getString(CONTENT_TXT)
        val action = args?.getString(ACTION_TXT)
        // Without a non-empty action, the button keeps whatever label the layout gives it.
        if(action != null && action.length > 0){
            binding.single.text = action
        }

        binding.single.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        const val TITLE_TXT = "title_txt"
        const val CONTENT_TXT = "content_txt"
        const val ACTION_TXT = "action_txt"
        /**
         * A null title or action is stored as a null extra, and initView reads it back as null.
         */
        fun instance(title: String? = null, content: String, action: String? = null): SingleTipDialogFragment {
            val fragment = SingleTipDialogFragment()
            val bundle = Bundle()
            bundle.putString(CONTENT_TXT, content)
            bundle.putString(TITLE_TXT, title)
            bundle.putString(ACTION_TXT, action)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a dimmed dialog with a transparent background whose background image comes from the
 * NewerAirdropPopUpData passed to instance(). Tapping the image asks ActiveViewModel for the
 * airdrop reward, passes the returned status to listener and then dismisses. The close button
 * simply dismisses, and messages from the view model's toast LiveData are shown over the dialog.
 * onCreateView and initView repeat the same binding, observer and click wiring.
 */
package com.priretia.main.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.priretia.main.R
import com.priretia.main.databinding.DialogNewerAirdropBinding
import com.priretia.main.units.clickDelay
import com.priretia.main.units.displayNoDefaultImage
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.showToast

/**
 * @文件说明：新手空投
 */
class NewerAirdropDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogNewerAirdropBinding
    var listener: NewerAirdropGetStatusListener? = null
    /**
     * Scoped to this fragment and created through ActiveModule.ActiveFactory; it supplies both the
     * toast messages and the reward request.
     */
    private val activeViewModel: ActiveViewModel by viewModels { ActiveModule.ActiveFactory() }
    override var backClickDisable = true
    /**
     * Read lazily from the arguments set by instance(); when they are missing this is null and no
     * image is loaded.
     */
    private val activeData: NewerAirdropPopUpData? by lazy { arguments?.getParcelable<NewerAirdropPopUpData>(ACTIVE_DATA) }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // 0.5f dims the content behind the dialog by half; the attributes are assigned back to the
        // window so the change applies.
        params?.dimAmount = 0.5f
        window?.attributes = params
    }

    companion object {
        const val ACTIVE_DATA = "active_data"

        /**
         * Storing data in the arguments Bundle lets Android restore it when the fragment is
         * recreated.
         */
        fun instance(data: NewerAirdropPopUpData): NewerAirdropDialogFragment {
            val fragment = NewerAirdropDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ACTIVE_DATA, data)
            }
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.dialog_newer_airdrop

    override fun initView(view: View?) {
        if (view == null) return
        val binding = DataBindingUtil.bind<DialogNewerAirdropBinding>(view) ?: return
        this.binding = binding
        // Only String and Int values are shown as toasts anchored on layoutParent; values of any
        // other type are ignored.
        activeViewModel.toastMessageLiveData.observe(this) {
            when (it) {
                is String -> showToast(requireActivity(), this.binding.layoutParent, it)
                is Int -> showToast(requireActivity(), this.binding.layoutParent, it)
            }
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.close.setOnClickListener { dismiss() }
        binding.bg.setOnClickListener {
            clickDelay(it, 2000L) {
                // The status is passed to listener only if one is set, and the dialog is dismissed
                // either way.
                activeViewModel.getNewerAirdropReward { status ->
                    listener?.onGetSuccess(status)
                    dismiss()
                }
            }
        }
        activeData?.let {
            it.popUpUrl?.let { url -> displayNoDefaultImage(binding.bg, url) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the passed container is not attached.
        binding = DialogNewerAirdropBinding.inflate(layoutInflater)
        // Toasts here are anchored on container, which may be null.
        activeViewModel.toastMessageLiveData.observe(this) {
            when (it) {
                is String -> showToast(requireActivity(), container, it)
                is Int -> showToast(requireActivity(), container, it)
            }
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.close.setOnClickListener { dismiss() }
        binding.bg.setOnClickListener {
            clickDelay(it, 2000L) {
                activeViewModel.getNewerAirdropReward { status ->
                    listener?.onGetSuccess(status)
                    dismiss()
                }
            }
        }
        activeData?.let {
            it.popUpUrl?.let { url -> displayNoDefaultImage(binding.bg, url) }
        }
        return binding.root
    }
}

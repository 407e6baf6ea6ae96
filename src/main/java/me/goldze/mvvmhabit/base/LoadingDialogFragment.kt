/*
 * Shows a loading dialog with no dimming that plays an asset GIF through Glide. onCreateView
 * inflates the binding and loads the GIF into its image view, and onStart then adjusts the
 * dialog's window.
 */
package me.goldze.mvvmhabit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import me.goldze.mvvmhabit.databinding.FragmentLoadingDialogBinding

class LoadingDialogFragment : DialogFragment() {

    lateinit var binding: FragmentLoadingDialogBinding

    companion object {
        fun instance() = LoadingDialogFragment()
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.apply {
            // Zero turns off the dim behind the dialog; the changed params are written back to the
            // window below.
            dimAmount = 0.0f
        }
        window?.attributes = params
        dialog?.apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoadingDialogBinding.inflate(layoutInflater)
        dialog?.apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // The GIF loads only while the fragment has an activity; otherwise the image view stays
        // empty.
        activity?.let {
            Glide.with(it)
                .asDrawable()
                .load("file:///android_asset/loading.gif")
                .into(binding.loading)
        }

        return binding.root
    }
}

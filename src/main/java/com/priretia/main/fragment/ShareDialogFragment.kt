/*
 * Shows an image passed in as bytes inside a dialog and lets the user save it to the gallery,
 * share it, or copy a stored invite link. The bytes are decoded once in onViewCreated, and that
 * bitmap is handed to each button's handler. Saving goes through saveRQCodePicture, which stores
 * the bitmap in rqCodeBitmap before either requesting storage permissions or calling saveEx
 * directly. The permission callback later reads that same field. Save and copy each schedule their
 * own delayed dismiss, while onStart stretches the window to full size with no dim.
 */
package com.priretia.main.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.priretia.main.R
import com.priretia.main.databinding.MainShareDialogFragmentBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.util.ShareImageUtils
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.game.equip.ImageUtil
import com.priretia.mvvmhabit.utils.clickDelay
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.ConvertUtils

class ShareDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "share"
        const val BYTES = "bytes"

        @JvmStatic
        fun newInstance(bytes: ByteArray): ShareDialogFragment {
            val args = Bundle()
            args.putByteArray(BYTES, bytes)
            val dialog = ShareDialogFragment()
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: MainShareDialogFragmentBinding
    /**
     * Read from the arguments on first use only, and null when the fragment was created without
     * arguments.
     */
    private val bitmapBytes by lazy { arguments?.getByteArray(BYTES) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MainShareDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = requireBinding()
        val bitmap = ConvertUtils.bytes2Bitmap(bitmapBytes)
        binding.sharePic.setImageBitmap(bitmap)
        binding.close.setOnClickListener { dismiss() }
        binding.ivSave.setOnClickListener {
            binding.ivSave.clickDelay(2_000, wrapper = {
                saveRQCodePicture(bitmap)
            })
            // The dismiss is scheduled on every tap, whether or not clickDelay runs the save. It
            // fires 3 seconds later after switching back to Main for the dialog call, and the
            // isAdded check skips it if the fragment has already been detached.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3_000)
                withContext(Dispatchers.Main) {
                    if (isAdded && view != null) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        binding.ivCopy.setOnClickListener {
            binding.ivCopy.clickDelay(1_000, wrapper = {
                val inviteEntity: InviteEntity? = getString("invite_info")?.let { json ->
                    try {
                        // The TypeToken supplies the full InviteEntity type to Gson. Any parse
                        // error is caught and turned into null instead of being thrown out of the
                        // click handler.
                        Gson().fromJson<InviteEntity>(json, object : TypeToken<InviteEntity>() {}.type)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
                val inviteLink = inviteEntity?.inviteLink ?: return@clickDelay
                CommonUtils.copyText(requireContext(), inviteLink)
                showToast(
                    requireActivity(),
                    binding.layoutParent,
                    resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
                )
            })
            // Same delayed-dismiss pattern as for save, but after 1 second so the dialog closes
            // soon after the copy toast.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(1_000)
                withContext(Dispatchers.Main) {
                    if (isAdded && view != null) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        binding.ivShare.setOnClickListener {
            binding.ivShare.clickDelay(2_000, wrapper = {
                sharePicture(bitmap)
            })
        }
        binding.subTip.visibility = if (isLoginOrToLogin(false)) View.GONE else View.VISIBLE
    }


    private fun sharePicture(bitmap: Bitmap) {
        // save2Album yields null when the PNG cannot be written, so sharing happens only for a
        // file that was actually saved.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)?.let {
            ShareImageUtils.shareImage(requireContext(), it.path)
        }
    }

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when (permissions.values.all { it }) {
            true -> {
                saveEx()
            }

            false -> {

            }
        }
    }

    private fun saveEx() {
        // Relies on saveRQCodePicture having set the field first; if it is still null, nothing is
        // saved and no toast appears.
        rqCodeBitmap?.let {
            ImageUtil.saveToGallery(requireContext(), it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showToast(
                        requireActivity(),
                        binding.layoutParent,
                        resources.getString(R.string.save_success_and_share)
                    )
                }, {
                    showToast(
                        requireActivity(),
                        binding.layoutParent,
                        getString(R.string.common_save_fail)
                    )
                })
        }
    }

    /**
     * Holds the bitmap across the asynchronous permission request, since the launcher callback
     * receives only the permission results.
     */
    private var rqCodeBitmap: Bitmap? = null
    fun saveRQCodePicture(bitmap: Bitmap) {
        rqCodeBitmap = bitmap
        // Storage permissions are only requested up to Android 10
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            )
        } else {
            saveEx()
        }
    }


    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    private fun setFullScreen() {
        // Before the dialog window exists there is nothing to resize.
        val dw = dialog?.window ?: return
        val lp: WindowManager.LayoutParams = dw.attributes
        // A dim amount of 0 removes the darkening behind the dialog, so together with the
        // transparent background only the layout content is visible.
        lp.dimAmount = 0.0f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dw.attributes = lp
    }

    private fun requireBinding() = binding
}

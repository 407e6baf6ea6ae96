/*
 * Shows proof images in a RecyclerView with the small image layouts, after one upload tile at the
 * start. getItemViewType puts the upload type at position 0, so each image sits one position past
 * its dataList index. For that reason onBindViewHolder subtracts one both when loading an image
 * and when reporting a delete. Once the list reaches maxImageSize, an upload tap only shows a
 * centred toast. Otherwise the tap, like every delete tap, is passed to listener.
 */
package com.pp.otc.adapter.units

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.pp.otc.R
import com.pp.otc.databinding.LayoutShowSmallImageItemBinding
import com.pp.otc.databinding.LayoutUploadSmallImageItemBinding
import com.pp.otc.utils.loadImage

class UploadProofImgAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<String>,
    val maxImageSize: Int? = 5
) : CommonRecyclerViewAdapter<String>(
    activity,
    dataList,
    R.layout.layout_show_small_image_item
) {

    /**
     * These are view type ids that are compared in onCreateViewHolder and onBindViewHolder, so
     * they only need to differ from each other.
     */
    val UPLOAD_VIEW = 10
    val SHOW_IMAGE_VIEW = 20

    var listener: OnAppealOperatorListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        return if (viewType == UPLOAD_VIEW) {
            val binding = LayoutUploadSmallImageItemBinding.inflate(
                activity.layoutInflater,
                viewGroup,
                false
            )
            val holder = BitspotViewHolder(binding.root)
            // The binding is kept on the holder so that onBindViewHolder can cast it back to the
            // small upload binding type.
            holder.binding = binding
            holder
        } else {
            super.onCreateViewHolder(viewGroup, viewType)
        }
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        if (getItemViewType(index) == UPLOAD_VIEW) {
            val binding: LayoutUploadSmallImageItemBinding =
                viewHolder.binding as LayoutUploadSmallImageItemBinding
            val upload = binding.upload
            viewHolder.addViewClickListener(upload, object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    // A null maxImageSize falls back to five. With five images listed, a tap gives
                    // the limit toast and never reaches the listener.
                    if (dataList.size >= (maxImageSize ?: 5)) {
                        // Gravity.CENTER with zero offsets places the toast in the middle of the
                        // screen. The empty vararg is passed because the message has no format
                        // arguments.
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show(activity.resources.getString(R.string.upload_limit), *emptyArray<Any>())

                        return
                    }
                    listener?.onUploadClick()
                }
            })

            binding.executePendingBindings()
        } else {
            val binding: LayoutShowSmallImageItemBinding = viewHolder.binding as LayoutShowSmallImageItemBinding
            val uploadImg = binding.uploadImg
            // The first position holds the upload button, so images are shifted by one
            uploadImg.loadImage(dataList[index - 1])

            val delete = binding.delete
            viewHolder.addViewClickListener(delete, object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    // Subtracting one mirrors the shift used when loading the image, so the
                    // listener gets the same index that was used to read dataList.
                    listener?.onDeleteClick(index - 1)
                }
            })
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the leading upload tile, so an empty list still shows it alone and two
        // images give 3.
        return if (dataList.isEmpty()) {
            1
        } else {
            dataList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With two images, position 0 is the upload tile, and positions 1 and 2 show dataList[0]
        // and dataList[1].
        return if (position == 0) {
            UPLOAD_VIEW
        } else {
            SHOW_IMAGE_VIEW
        }
    }

}

/*
 * Shows the appeal images in a RecyclerView, followed by one upload tile after the last image.
 * getItemViewType gives the upload type only to the position just past the last image.
 * onCreateViewHolder inflates the upload layout for that type and leaves every other type to the
 * base class. onBindViewHolder loads each image and wires its delete button. Upload and delete
 * taps go only to listener, so the caller must set it and update dataList itself.
 */
package com.pp.otc.adapter.units

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.LayoutShowImageItemBinding
import com.pp.otc.databinding.LayoutUploadImageItemBinding
import com.pp.otc.utils.loadImage

class UploadAppealImgAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<String>,
    val maxImageSize: Int? = 5
) : CommonRecyclerViewAdapter<String>(
    activity,
    dataList,
    R.layout.layout_show_image_item
) {

    /**
     * These are view type ids that onCreateViewHolder and onBindViewHolder compare against, so
     * they only need to differ from each other.
     */
    val UPLOAD_VIEW = 10
    val SHOW_IMAGE_VIEW = 20

    var listener: OnAppealOperatorListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        return if (viewType == UPLOAD_VIEW) {
            val binding = LayoutUploadImageItemBinding.inflate(
                activity.layoutInflater,
                viewGroup,
                false
            )
            val holder = BitspotViewHolder(binding.root)
            // The binding is kept on the holder so that onBindViewHolder can cast it back to the
            // upload binding type.
            holder.binding = binding
            holder
        } else {
            super.onCreateViewHolder(viewGroup, viewType)
        }
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        if (getItemViewType(index) == UPLOAD_VIEW) {
            val binding: LayoutUploadImageItemBinding =
                viewHolder.binding as LayoutUploadImageItemBinding
            val upload = binding.upload
            viewHolder.addViewClickListener(upload, object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    // A null maxImageSize falls back to five. With five images already listed, a
                    // tap shows the limit toast instead of asking for another upload.
                    if (dataList.size >= (maxImageSize ?: 5)) {
                        showToast(
                            activity,
                            upload,
                            activity.resources.getString(R.string.upload_limit)
                        )
                        return
                    }
                    listener?.onUploadClick()
                }
            })

            binding.executePendingBindings()
        } else {
            val binding: LayoutShowImageItemBinding = viewHolder.binding as LayoutShowImageItemBinding
            val uploadImg = binding.uploadImg
            // Image positions equal their dataList indices because the upload tile comes after
            // them.
            uploadImg.loadImage(dataList[index])

            val delete = binding.delete
            viewHolder.addViewClickListener(delete, object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    listener?.onDeleteClick(index)
                }
            })
            binding.executePendingBindings()
        }
    }

    /**
     * The extra slot is the upload tile, so an empty list gives 1 and three images give 4.
     */
    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) {
            1
        } else {
            dataList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With three images, positions 0 to 2 are images and position 3 is the upload tile.
        return if (position == dataList.size) {
            UPLOAD_VIEW
        } else {
            SHOW_IMAGE_VIEW
        }
    }

}

/*
 * Shows a bottom sheet with a list of selectable beans and reports which one the user picks.
 * Builder() wraps a new fragment in a CommonDialogBuilder, whose setters store the default id, the
 * items and the listener. build() hands that builder to the fragment, and the stored values are
 * applied only later, when initView runs. A tap reports the bean, stores its id as the adapter's
 * selected id, redraws the list and closes the sheet. Every dismissal, whether by tap or by
 * cancel, ends in the listener's onDismiss.
 */
package com.priretia.main.fragment

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonDialogSelectedListTextMenuAdapter
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.mvvmhabit.entity.CommonListSelectedBeanImpl

class CommonListSelectedSheetFragment<T: CommonListSelectedBeanImpl> : BaseBottomSheetFragment() {

    companion object {
        /**
         * T is inferred from the call site, so callers usually write the type explicitly, as in
         * Builder<MyBean>().
         */
        fun <T: CommonListSelectedBeanImpl> Builder(): CommonDialogBuilder<T> =
            CommonDialogBuilder(CommonListSelectedSheetFragment())
    }

    private var mRecycler : RecyclerView? = null
    private val dataList = arrayListOf<T>()
    /**
     * The adapter is lazy and calls requireActivity(), so the first use of mAdapter, including a
     * call to setListData or setDefaultIndex, must come after the fragment is attached.
     */
    private val mAdapter by lazy { CommonDialogSelectedListTextMenuAdapter(requireActivity(), dataList) }
    var commonDialogBuilder: CommonDialogBuilder<T>?= null

    override fun getLayoutResId(): Int = R.layout.dialog_common_selected_text_list

    override fun initView(view: View) {
        mRecycler = view?.findViewById(R.id.common_dialog_list)
        mRecycler?.let {
            it.adapter = mAdapter
        }
        //设置列表类目的点击监听
        mAdapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(v: View, index: Int) {
                val bean = mAdapter.getItem(index)
                // The listener gets the bean before the selection changes and before dismiss, so
                // onItemClick always runs ahead of onDismiss.
                mItemListener?.onItemClick(bean)
                //更新选中id
                mAdapter.indexType = bean.id()
                mAdapter.notifyDataSetChanged()
                dismiss()
            }

            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }

        })
        //设置取消监听
        view?.findViewById<View>(R.id.common_dialog_cancel)?.setOnClickListener { dismiss() }
        //应用Builder构造给的参数
        initDialogData()
    }

    /**
     * This only keeps a reference to the builder; nothing is applied until initDialogData runs
     * from initView.
     */
    fun build(builder: CommonDialogBuilder<T>) {
        commonDialogBuilder = builder
    }

    fun setListData(datas: List<T>) {
        dataList.clear();
        dataList.addAll(datas)
        mAdapter.notifyDataSetChanged()
    }

    fun setDefaultIndex(id: String) {
        mAdapter.indexType = id
    }


    private fun initDialogData() {
        commonDialogBuilder?.run {
            // Inside run, the builder is the innermost receiver and has its own
            // setOnItemClickListener, so the fragment's version is named explicitly;
            // setDefaultIndex and setListData exist only on the fragment, while dataList here
            // resolves to the builder's list.
            this@CommonListSelectedSheetFragment.setOnItemClickListener(itemClickListener)
            setDefaultIndex(defaultIndex)
            setListData(dataList)
        }
    }

    /**
     * The builder creates its fragment up front and build() returns that same instance, so calling
     * build() twice gives the same fragment.
     */
    class CommonDialogBuilder<T: CommonListSelectedBeanImpl>(var dialog: CommonListSelectedSheetFragment<T>) {
        var defaultIndex : String = ""
        val dataList:ArrayList<T> = arrayListOf()
        var itemClickListener: OnCommonTextListItemClickListener<T>? = null

        fun setDefaultId(index: String): CommonDialogBuilder<T> {
            this.defaultIndex = index
            return this
        }

        fun setDataList(elements: List<T>): CommonDialogBuilder<T>{
            dataList.clear()
            dataList.addAll(elements)
            return this
        }

        /**
         * Unlike the other setters, this returns nothing, so it cannot be chained.
         */
        fun addData(element: T) {
            dataList.add(element)
        }
        /**
         * 类目点击监听
         */
        fun setOnItemClickListener(listener: OnCommonTextListItemClickListener<T>): CommonDialogBuilder<T> {
            this.itemClickListener = listener
            return this
        }

        fun build(): CommonListSelectedSheetFragment<T> {
            dialog.build(this)
            return dialog
        }
    }

    /**
     * 自定义事件
     */
    interface OnCommonTextListItemClickListener<T: CommonListSelectedBeanImpl> {
        fun onItemClick(item: T)
        //关闭
        fun onDismiss()
    }

    var mItemListener: OnCommonTextListItemClickListener<T>? = null
    fun setOnItemClickListener(listener: OnCommonTextListItemClickListener<T>?) {
        mItemListener = listener
    }

    /**
     * This runs for both an item tap and the cancel button, because both paths call dismiss().
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mItemListener?.onDismiss()
    }
}

/*
 * A two-tab header, spot and contract, inflated into this LinearLayout. Tapping a tab shows its
 * indicator, hides the other one, styles the two labels as selected and unselected, and reports
 * index 0 for spot or 1 for contract to onClickListener. No tab is selected in code at
 * construction, so the initial state comes from the layout. Taps made before a listener is set are
 * not reported.
 */
package com.priretia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.priretia.main.R
import com.yanzhenjie.album.impl.OnItemClickListener

class InvitationTabView : LinearLayout {
    var onClickListener: OnItemClickListener? = null
    var thisRootView: View? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The two shorter constructors chain into this one, so the inflation and click wiring below
     * run for every construction path.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this as root attaches the layout and returns this view, so thisRootView
        // refers to the tab view itself.
        thisRootView = LayoutInflater.from(context).inflate(R.layout.view_invitation_tab_layout, this)
        val spotText = thisRootView?.findViewById<TextView>(R.id.spot_text)
        val contractText = thisRootView?.findViewById<TextView>(R.id.contract_text)
        val spotIndex = thisRootView?.findViewById<View>(R.id.spot_index)
        val contractIndex = thisRootView?.findViewById<View>(R.id.contract_index)
        spotText?.setOnClickListener {
            spotIndex?.visibility = VISIBLE
            contractIndex?.visibility = GONE
            setSelectTextState(context,spotText,contractText)
            onClickListener?.onItemClick(it,0)
        }
        contractText?.setOnClickListener {
            spotIndex?.visibility = GONE
            contractIndex?.visibility = VISIBLE
            setSelectTextState(context,contractText,spotText)
            onClickListener?.onItemClick(it,1)
        }
    }
    fun setOnTabClickListener(listener: OnItemClickListener){
        this.onClickListener=listener
    }
    /**
     * The selected label gets main_txt and sans_b, and the other gets sub_txt and sans_m. A null
     * argument is skipped.
     */
    fun setSelectTextState(context: Context,selectText:TextView?,unSelectText:TextView?){
        selectText?.setTextColor(ContextCompat.getColor(context,R.color.main_txt))
        unSelectText?.setTextColor(ContextCompat.getColor(context,R.color.sub_txt))
        selectText?.typeface=ResourcesCompat.getFont(context, R.font.sans_b)
        unSelectText?.typeface=ResourcesCompat.getFont(context, R.font.sans_m)
    }

}

/*
 * Draws a seek bar as a track, a filled segment up to progress and a row of evenly spaced node
 * images, with AppCompatSeekBar drawing the thumb last. init reads the styled attributes and sets
 * up the paints. onDraw builds the node positions lazily from the measured width, then overlays
 * each node with the image that chooseBitmap picks by comparing its position with progress.
 */
package com.priretia.main.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R

class PullBar(context: Context, attributeSet: AttributeSet) : AppCompatSeekBar(context, attributeSet) {

    private val TAG = javaClass.name

    private val barBgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val barSelectPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 拉动条有几个节点，默认是5个
    private var nodeCount: Int = 5

    /**
     * Inset that chooseBitmap uses when it turns a node position into a fraction of the width;
     * pt2Px returns an Int, so the multiplication by 1.0f makes it a Float.
     */
    private var radius: Float = AdaptScreenUtils.pt2Px(14f) * 1.0f
    /**
     * Side length in pixels of each square node bitmap; half of it also insets both ends of the
     * track.
     */
    private var nodeWidth: Int = AdaptScreenUtils.pt2Px(18f)

    private var maxValue: Int = 100
    private var minValue: Int = 0

    var nodeSelectDrawable: Drawable? = null
    var nodeUnSelectDrawable: Drawable? = null
    private var barUnselect: Int? = null
    var barSelect: Int? = null
    private var thumbD: Drawable? = null

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.PullBar)

        nodeCount = array.getInt(R.styleable.PullBar_node_count, 5)
        maxValue = array.getInt(R.styleable.PullBar_max_value, 100)
        minValue = array.getInt(R.styleable.PullBar_min_value, 0)

        nodeSelectDrawable = array.getDrawable(R.styleable.PullBar_node_color)

        nodeUnSelectDrawable = array.getDrawable(R.styleable.PullBar_node_unselect_color)

        barUnselect = array.getColor(R.styleable.PullBar_bar_unselect, ContextCompat.getColor(context, R.color.lineColor))
        barSelect = array.getColor(R.styleable.PullBar_bar_select, ContextCompat.getColor(context, R.color.main_green))

        thumbD = array.getDrawable(R.styleable.PullBar_thumb)

        nodeUnSelectDrawable = ContextCompat.getDrawable(context, R.drawable.unselect_node)

        barBgPaint.color = barUnselect ?: Color.GRAY
        barBgPaint.strokeWidth = 1f * AdaptScreenUtils.pt2Px(3f)

        barSelect?.let { setSelectPaintColor(it) }

        barSelectPaint.strokeWidth = 1f * AdaptScreenUtils.pt2Px(3f)

        setThumb(thumbD)

        // Keeps the horizontal padding but drops top and bottom padding, so measuredHeight * 0.5f
        // is the vertical centre of both the track and the nodes.
        setPadding(paddingStart, 0, paddingEnd, 0)

        array.recycle()
        initNodeXYs()
    }

    // 节点坐标集合
    private val nodePathXYs: List<NodeXY> by lazy {
        // Built on first access in onDraw, after measurement, and then kept, so a later change of
        // size does not move the nodes.
        initNodeXYs()
    }

    /**
     * 绘制条与节点
     * @canvas 画布
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(
            paddingStart + nodeWidth * 0.5f,
            measuredHeight * 0.5f,
            measuredWidth - paddingEnd - nodeWidth * 0.5f,
            measuredHeight * 0.5f,
            barBgPaint
        )
        // Treats progress as 0..100 of the padded width less one node width, so at 100 the line
        // ends where the background track ends.
        canvas.drawLine(
            paddingStart + nodeWidth * 0.5f,
            measuredHeight * 0.5f,
            paddingStart + nodeWidth * 0.5f + progress / 100f * (measuredWidth - paddingEnd - paddingStart - nodeWidth),
            measuredHeight * 0.5f,
            barSelectPaint
        )

        nodePathXYs.forEach { xy ->
            val unSelectBitmap = nodeUnSelectDrawable?.toBitmap(nodeWidth, nodeWidth)
            unSelectBitmap?.let { canvas.drawBitmap(it, xy.x, xy.y, bitmapPaint) }
            val bitmap = chooseBitmap(xy.x)
            bitmap?.let { canvas.drawBitmap(it, xy.x, xy.y, bitmapPaint) }
        }
        super.onDraw(canvas)
        Log.d(TAG, "onProgressChanged: progress -> $progress");
    }

    private fun chooseBitmap(x: Float): Bitmap? {
        // Example: with radius 14, measuredWidth 300 and a node at x 150, the ratio is 136 / 272 =
        // 0.5, so that node becomes selected once progress is above 50.
        return if ((x - radius) / (measuredWidth - radius * 2) < progress / 100f) {
            nodeSelectDrawable?.toBitmap(nodeWidth, nodeWidth)
        } else {
            nodeUnSelectDrawable?.toBitmap(nodeWidth, nodeWidth)
        }
    }

    /**
     * 初始化 节点坐标
     */
    private fun initNodeXYs(): List<NodeXY> {
        val width = measuredWidth * 1.0f - paddingStart - paddingEnd
        Log.d(
            TAG,
            "measuredWidth : ${measuredWidth * 1.0f}, width: $width, radius: $radius, left: $left, right: ${right}"
        )
        // Spacing between node centres, which needs nodeCount of at least 2. Example: a padded
        // width of 400 with 5 nodes gives 100, so the centres sit at paddingStart plus 0, 100,
        // 200, 300 and 400, and half a node is subtracted below to get each left edge.
        val x = width / (nodeCount - 1)
        val y = measuredHeight * 0.5f - nodeWidth * 0.5f
        val nodePaths = mutableListOf<NodeXY>()
        repeat(nodeCount) {
            nodePaths.add(NodeXY(paddingStart + it * x - nodeWidth * 0.5f, y))
        }

        return nodePaths
    }

    fun setSelectPaintColor(color: Int) {
        this.barSelectPaint.color = color
    }
}

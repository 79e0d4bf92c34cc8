/*
 * An image view that can draw a cyan stroke on top of its image, either as a circle centred in the
 * view or as a rectangle along its edges. The constructors set up the stroke paint. setBorder
 * stores the on/off flag and the shape, then asks for a redraw so that onDraw paints the chosen
 * border.
 */
package com.garnefen.statussaver.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garnefen.statussaver.R

class BorderImageView : AppCompatImageView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        backgroundBorder = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("#00bcd4")
            isAntiAlias = true
            strokeWidth = context.resources.getDimension(R.dimen.boder_image_height)
        }
        borderType = BorderShape.CIRCLE
    }

    enum class BorderShape {
        RECT, CIRCLE
    }

    lateinit var backgroundBorder: Paint
    var path: Path = Path()
    /**
     * Starts false, so no border is drawn until setBorder(true) is called.
     */
    private var hasBorder = false
    private var borderType: BorderShape = BorderShape.CIRCLE

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (hasBorder) {
            if (borderType == BorderShape.CIRCLE) {
                backgroundBorder.strokeWidth = context.resources.getDimension(R.dimen.boder_image_height)
                // The radius is taken from the width minus the stroke so the centred stroke stays
                // inside horizontally; width 100 and stroke 4 give radius 48.
                canvas?.drawCircle(width / 2f, height / 2f, (width - context.resources.getDimension(R.dimen.boder_image_height)) / 2f, backgroundBorder)
            } else {
                backgroundBorder.strokeWidth = context.resources.getDimension(R.dimen.boder_image_background)
                // The stroke is centred on the view's edges, so half of it falls outside the
                // bounds.
                canvas?.drawRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), backgroundBorder)
            }
        }
    }

    fun setBorder(hasBorder: Boolean, type: BorderShape = BorderShape.CIRCLE) {
        this.hasBorder = hasBorder
        this.borderType = type
        // onDraw reads these fields, so the view must be redrawn for the change to show.
        invalidate()
    }
}

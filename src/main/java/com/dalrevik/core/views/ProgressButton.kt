/*
 * A LinearLayout acts as a button: it inflates a layout with a progress card, a stroke image and a
 * text label, and fills the card across its width as progress rises. The init block reads the
 * label, both colours and the text size from styled attributes, and keeps the two colours for
 * later use. updateProgress resizes the fill, and while the fill edge crosses the label it splits
 * the label into two coloured spans. resetTextColor puts back a single colour. Clicks come from
 * this view's own touch and key dispatch, not from the standard click handling.
 */
package com.dalrevik.core.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import com.dalrevik.R
import com.dalrevik.databinding.ProgressButtonBinding

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * updateProgress raises this when a larger value comes in, so the fill never goes past the
     * full width.
     */
    var maxProgress: Int = 100

    private val binding = ProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both stay null until init sets them, and the colouring code falls back to the same defaults.
     */
    private var progressColor: Int? = null
    private var textColor: Int? = null

    /**
     * The click listener is kept here because setOnClickListener stores it instead of passing it
     * to the superclass.
     */
    private var onClickListener: View.OnClickListener? = null

    init {
        val styledAttributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, 0)

        binding.text.setText(styledAttributes.getString(1))

        (styledAttributes.getColor(0, ContextCompat.getColor(context, R.color.purple_8d))).also {
            binding.progress.setCardBackgroundColor(it)
            binding.stroke.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            progressColor = it
        }
        (styledAttributes.getColor(2, ContextCompat.getColor(context, R.color.white))).also {
            binding.text.setTextColor(it)
            textColor = it
        }
        // The size is read in pixels, with 30 px used when the attribute is not set.
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, styledAttributes.getDimensionPixelSize(3, 30).toFloat())

        // The array is recycled only after the last attribute read.
        styledAttributes.recycle()
    }

    fun updateProgress(progress: Int) {
        // With maxProgress 100 and progress 150, maxProgress becomes 150 and the fill covers the
        // whole width.
        if (progress > maxProgress) maxProgress = progress
        // A root width of 400, progress 25 and a maximum of 100 give a 100 px fill; before layout
        // the width is 0, so the fill is empty.
        val progressWidth = binding.root.width.toFloat() * progress / maxProgress
        binding.progress.layoutParams = ConstraintLayout.LayoutParams(progressWidth.toInt().coerceAtLeast(0), ConstraintLayout.LayoutParams.MATCH_PARENT)
        if (progress >= 0) {
            updateTextColor(progressWidth)
        }
        invalidate()
    }

    // While the progress edge crosses the text, the part left of the edge gets the text colour
    // and the part right of it the progress colour.
    private fun updateTextColor(progressWidth: Float) {
        val text: CharSequence? = binding.text.text
        if (text.isNullOrEmpty())
            return

        val rootWidth = binding.root.width
        val textWidth = getTextWidth()

        // This assumes the label is centred: a root of 400 and text of 100 give a left edge of 150
        // and a right edge of 250.
        val freeSpace = rootWidth.toFloat() - textWidth.toFloat()
        val marginSize = freeSpace / 2f
        val startColorMarginSize = textWidth + marginSize
        val endColorMarginSize = freeSpace - marginSize

        // Outside the label's span the text keeps whatever spans it last had.
        if (!(endColorMarginSize <= progressWidth && progressWidth <= startColorMarginSize))
            return

        context?.let { context ->
            val builder = SpannableStringBuilder()
            // Counts the characters under the fill: 10 characters with the edge at 200 (between
            // 150 and 250) give 10 × 0.5 = 5.
            val offset = (text.length * ((progressWidth - endColorMarginSize) / (startColorMarginSize - endColorMarginSize))).toInt()

            val textColor = ForegroundColorSpan(textColor ?: context.getColor(R.color.white))
            builder.inSpans(textColor) {
                append(text.slice(0 until offset))
            }
            val progressColor = ForegroundColorSpan(progressColor ?: context.getColor(R.color.purple_8d))
            builder.inSpans(progressColor) {
                append(text.slice(offset until text.length))
            }
            setSpannable(SpannedString(builder))
        }
    }

    fun resetTextColor() {
        val text: CharSequence? = binding.text.text
        if (text.isNullOrEmpty())
            return

        val builder = SpannableStringBuilder()
        // If no colour is stored and there is no context, the builder stays empty and the label is
        // cleared.
        val textColor = textColor ?: context?.getColor(R.color.white)
        textColor?.let {
            builder.inSpans(ForegroundColorSpan(it)) {
                append(text)
            }
        }
        setSpannable(SpannedString(builder))
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The listener fires on every ACTION_UP, wherever it lands, before the children get the
        // event.
        if (event.action == MotionEvent.ACTION_UP) {
            onClickListener?.let {
                onClickListener?.onClick(this)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_ENTER -> onClickListener?.onClick(this)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * This does not change the stored textColor, so the next span update brings the stored colour
     * back.
     */
    fun setTextColor(color: Int) {
        binding.text.setTextColor(color)
    }

    private fun setSpannable(spannable: Spanned) {
        binding.text.text = spannable
    }

    /**
     * This is the label view's width, not the measured width of its text.
     */
    private fun getTextWidth(): Int {
        return binding.text.width
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }
}

/*
 * Drives a seekbar animation in steps by restarting the same animator from its end callback. A
 * shared counter records which step just finished, and the final step enables the fragment's next
 * button.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.SeekBar
import kotlin.jvm.internal.Ref

class SeekbarAnimatorListener(
    private val count: Ref.IntRef,
    private val anim: ObjectAnimator,
    private val bar: SeekBar,
    private val startProgress: Int,
    private val confirmation: FragmentOrderConfirmation
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    // Moves the seekbar forward, then back, then enables the next button.
    override fun onAnimationEnd(animation: Animator) {
        var temp = 0.0
        // Example with the counter starting at 0, startProgress 50 and progress 50: the first end
        // animates 50 to 80, and the second animates 80 to 65. The third end only sets new values,
        // because enabling takes the place of a restart.
        count.element = count.element + 1
        if (count.element == 1) {
            // The fractional result is truncated by toInt, so 0.6 times 25 gives 15.
            temp = (bar.progress + (startProgress * 0.6))
            anim.setIntValues(bar.progress, temp.toInt())
        } else {
            temp = (bar.progress - (startProgress * 0.3))
            anim.setIntValues(bar.progress, temp.toInt())
        }
        if (count.element < 3) {
            anim.start()
        } else {
            confirmation.binding.nextBtn.isEnabled = true
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

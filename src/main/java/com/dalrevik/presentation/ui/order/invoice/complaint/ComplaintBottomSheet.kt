/*
 * A bottom sheet that offers every Complaints value as a checkbox and passes the checked ones to
 * onNextClick. The further button checks the choice when tapped. With nothing checked it flashes
 * red, shakes and vibrates instead of closing; otherwise it dismisses the sheet and then calls the
 * callback. The vibrator is fetched in onViewCreated and used later by vibrate. layoutId goes to
 * the base class through getLayoutId.
 */
package com.dalrevik.presentation.ui.order.invoice.complaint

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetComplaintBinding
import com.dalrevik.utils.constants.Complaints
import com.dalrevik.utils.extensions.setOnClickWithDebounce

class ComplaintBottomSheet(private val layoutId: Int = R.layout.bottom_sheet_complaint, private val onNextClick: (choose: List<Complaints>) -> Unit = {}) : BaseBindingSimpleBottomSheetDialogFragment<BottomSheetComplaintBinding>() {
    // Stays null when there is no context or no vibrator service, and vibrate then does nothing.
    private var vibrator: Vibrator? = null

    companion object {
        /**
         * Sets how long the colour animation runs, and is also the debounce interval for the
         * further button, so the two spans match.
         */
        private const val ANIMATION_DURATION = 1000L
        private const val VIBRATION_DURATION = 200L
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ComplaintAdapter().apply {
            // Offers all enum values in their declaration order.
            submitList(Complaints.values().toList())
        }

        vibrator = context?.getSystemService(Vibrator::class.java)
        binding.run {
            complaintRecycler.adapter = adapter
            furtherBtn.setOnClickWithDebounce(ANIMATION_DURATION) {
                if (adapter.getComplaints().isEmpty()) {
                    errorButtonAnimation()
                } else {
                    // The sheet is dismissed before the callback runs, and the callback gets the
                    // adapter's own list.
                    dismiss()
                    onNextClick(adapter.getComplaints())
                }
            }
        }
    }

    fun errorButtonAnimation() {
        // The button fades from purple to red over ANIMATION_DURATION, and onAnimationEnd sets it
        // straight back to purple.
        val colorFrom = resources.getColor(R.color.purple_8d, context?.theme)
        val colorTo = Color.RED
        val colorAnimation = ObjectAnimator.ofObject(binding.furtherBtn, "backgroundColor", ArgbEvaluator(), colorFrom, colorTo).apply {
            duration = ANIMATION_DURATION
        }

        colorAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Without this reset the button would stay red after the animation finishes.
                binding.furtherBtn.setBackgroundColor(colorFrom)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // The shake from R.anim.vibration_anim runs at the same time as the colour change and the
        // vibration.
        val vibrationAnimation = AnimationUtils.loadAnimation(context, R.anim.vibration_anim)
        binding.furtherBtn.startAnimation(vibrationAnimation)
        colorAnimation.start()
        vibrate()
    }

    private fun vibrate() {
        // VibrationEffect needs API 26, so older devices get no vibration at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(
                VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE),
            )
        }
    }
    // Gives the base class the layout to inflate, which defaults to bottom_sheet_complaint.
    override fun getLayoutId(): Int {
        return layoutId
    }
}

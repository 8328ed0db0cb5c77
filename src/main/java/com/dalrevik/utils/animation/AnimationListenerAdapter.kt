/*
 * Subclasses get no-op defaults for all four AnimatorListener callbacks, so an anonymous object
 * needs to override only the ones it uses.
 */
package com.dalrevik.utils.animation

import android.animation.Animator

/**
 * [Animator.AnimatorListener] with empty callbacks; override the ones needed.
 */
open class AnimationListenerAdapter : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

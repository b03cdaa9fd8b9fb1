/*
 * Extensions on View for debounced clicks, null-tolerant visibility switches and short
 * ViewPropertyAnimator slides and fades. The helpers with a nullable receiver do nothing when
 * called on null. The animated ones show or hide the view only from their default listener, so
 * passing a custom listener leaves visibility to the caller.
 */
package mx.uv.miuv.core.view.extensions.controller

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    // A new debouncer is made on each call, so each registration keeps its own debounce state, and
    // every click goes through notifyAction.
    val debouncer = ActionDebouncer(action)
    setOnClickListener { debouncer.notifyAction() }
}

fun View.removeOnDebouncedClickListener() {
    this.setOnClickListener(null)
    // This is set after the listener is cleared because setOnClickListener marks the view
    // clickable even when it is given null.
    this.isClickable = false
}


fun View?.show(show: Boolean) {
    if (show) this?.visible()
    else this?.gone()
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visibleUp(animatorListener: AnimatorListener? = null) {
    // Slides the view back to its resting position over 500 ms. The default listener shows the
    // view as the slide starts, so it is visible while it moves.
    this?.animate()
        ?.translationY(0f)
        ?.setDuration(500)
        ?.setListener(animatorListener ?: object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                this@visibleUp.visible()
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        ?.start()
}

fun View?.goneDown(animatorListener: AnimatorListener? = null) {
    this?.animate()
        ?.translationY(1f * (this?.height ?: 0))
        ?.setDuration(500)
        ?.setListener(animatorListener ?: object : AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                this@goneDown.gone()
            }
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        ?.start()
}

fun View?.fadeOut(animatorListener: AnimatorListener? = null) {
    // Fades to alpha 0 in 100 ms, then the default listener sets GONE. Alpha is left at 0
    // afterwards.
    this?.animate()
        ?.alpha(0f)
        ?.setDuration(100)
        ?.setListener(animatorListener ?: object : AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                this@fadeOut.gone()
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        ?.start()
}

/**
 * Slides the view back into place (true) or down by its own height, out of sight (false).
 */
fun View.setExpanded(expanded: Boolean) {
    // Unlike goneDown, this changes only translation and never visibility.
    animate().translationY(if (expanded) 0f else height.toFloat()).setDuration(100).start()
}

/*
 * Forwards each ValueAnimator frame's Float value by kind: 0 sets SwitchAnimations.idleProgress, 1
 * sets its rippleAlpha, and any other kind invokes target as a (Float) -> Unit.
 */
package app.animation

class AnimatorUpdateAdapter(
    val kind: Int,
    val target: Any,
) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        when (kind) {
            0 -> (target as SwitchAnimations).idleProgress.setFloatValue(animation.animatedValue as Float)
            1 -> (target as SwitchAnimations).rippleAlpha.setFloatValue(animation.animatedValue as Float)
            else -> (target as (Float) -> Unit).invoke(animation.animatedValue as Float)
        }
    }
}

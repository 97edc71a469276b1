/*
 * Stand-in for Compose's Android UI layer (androidx.compose.ui.unit): dp and sp sizes and the
 * screen density that turns dp into pixels.
 */
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    override fun toString() = "${value}dp"
}

val Int.dp: Dp get() = Dp(toFloat())

@JvmInline
value class TextUnit(val value: Float) {
    override fun toString() = "${value}sp"
}

val Int.sp: TextUnit get() = TextUnit(toFloat())

class Density(val density: Float) {
    fun Dp.toPx(): Float = value * density
}

/*
 * Stand-in for Compose's Android UI layer (androidx.compose.ui.graphics): a colour as one ARGB int
 * and a shape by name.
 */
package androidx.compose.ui.graphics

@JvmInline
value class Color(val argb: Int) {
    override fun toString() = "#%08X".format(argb)
}

fun Color(color: Long): Color = Color(color.toInt())

/** A shape by name; the stand-in draws nothing. */
fun interface Shape {
    fun describe(): String
}

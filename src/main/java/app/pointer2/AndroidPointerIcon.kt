/*
 * A PointerIcon value that holds only an integer type, compared by value.
 */
package app.pointer2

data class AndroidPointerIcon(val type: Int) : PointerIcon

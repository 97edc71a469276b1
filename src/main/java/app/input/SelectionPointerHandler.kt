/*
 * Handles pointer input in one of two modes fixed by the constructor. Mode 0 builds a
 * SelectionObserverTask and a TapCallback and runs TapGestureLoop with them inside coroutineScope,
 * returning when that scope completes. Mode 1 awaits pointer events through HandlerBlock, sharing
 * three Ref cells with it. updateSelection picks an id from the map of hit rects and commits it
 * both to owner and to the function held in offsetState.
 */
package app.input

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.backdrop.HandlerBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SelectionPointerHandler : PointerInputEventHandler {
    /**
     * Set to 1 by the MutableIntState constructor and 0 by the CoroutineScope one; it decides how
     * owner and data are cast in invoke.
     */
    private val mode: Int
    private val owner: Any?
    private val data: Any?
    private val selectionState: MutableState<*>
    private val offsetState: MutableState<*>

    constructor(owner: MutableIntState, data: Map<*, *>, selectionState: MutableState<*>,
                offsetState: MutableState<*>) {
        this.mode = 1
        this.owner = owner
        this.data = data
        this.selectionState = selectionState
        this.offsetState = offsetState
    }

    constructor(scope: CoroutineScope, selectionState: MutableState<*>, data: s.k_2?,
                offsetState: MutableState<*>) {
        this.mode = 0
        this.owner = scope
        this.selectionState = selectionState
        this.data = data
        this.offsetState = offsetState
    }

    override suspend fun PointerInputScope.invoke() {
        if (mode == 0) {
            val scope = owner as CoroutineScope
            val task = SelectionObserverTask(scope, selectionState as MutableState<s.m_2?>, data as s.k_2?)
            val onTap = TapCallback(offsetState, 0)
            val pressScope = q.z1_2(this)
            coroutineScope(TapGestureLoop(this, task, onTap, pressScope, null, 5))
            return
        }
        val owner = owner as MutableIntState
        val map = data as Map<*, *>
        // The cells start null and are handed to HandlerBlock; updateSelection reads r1 and r2 and
        // resets all three.
        val r1 = Ref.ObjectRef<Int?>()
        val r2 = Ref.ObjectRef<Int?>()
        val r3 = Ref.ObjectRef<Int?>()
        try {
            awaitPointerEventScope(HandlerBlock(r1, r3, r2, owner, map, selectionState, null))
        } finally {
            // The index held in offsetState is restored however pointer handling ends.
            val intValue = (offsetState.value as Number).toInt()
            owner.intValue = intValue
        }
    }

    companion object {
        @JvmStatic
        fun updateSelection(r1: Ref.ObjectRef<Int?>, r2: Ref.ObjectRef<Int?>, r3: Ref.ObjectRef<Int?>,
                            owner: MutableIntState, map: Map<*, *>, offsetState: MutableState<*>,
                            collapsed: Boolean, offset: Offset?) {
            val current = owner.intValue
            var d: Int? = r1.element
            val d1: Int? = r2.element
            val integer: Int? = if (offset != null) findSelectedId(map, offset) else null
            // A hit that differs from both r2 and current wins; otherwise r1 is kept when it
            // equals current, else the hit is used only if it equals r2 and differs from current.
            // When collapsed the hit is ignored. Example: current 3, r1 null, r2 5, hit 5 gives 5;
            // with r1 set to 3 it stays 3.
            run labeled@{
                if (!collapsed && integer != null) {
                    if ((d1 == null || integer != d1) && integer != current) {
                        d = integer
                        return@labeled
                    }
                }
                if (d == null || d != current) {
                    d = if (!collapsed && integer != null && d1 != null && integer == d1 && integer != current) integer else null
                }
            }
            val selected = d
            // When nothing is chosen, owner and the function are left untouched, but the refs
            // below are still cleared so the next call starts empty.
            if (selected != null) {
                owner.intValue = selected
                (offsetState.value as (Int) -> Unit)(selected)
            }
            r3.element = null
            r1.element = null
            r2.element = null
        }

        @JvmStatic
        fun findSelectedId(map: Map<*, *>, position: Offset): Int? {
            // The first entry in iteration order whose Rect contains the point wins, so
            // overlapping rects resolve by map order; no hit or an empty map gives null.
            var entry: Map.Entry<*, *>? = null
            for (e in map.entries) {
                if ((e.value as Rect).contains(position)) {
                    entry = e
                    break
                }
            }
            if (entry != null) {
                return entry.key as Int?
            }
            return null
        }
    }
}

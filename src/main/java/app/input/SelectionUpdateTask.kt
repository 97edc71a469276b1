/*
 * Finishes a pending value: if the state holds one, the callback gets it wrapped by s.n_2 when
 * collapsed or by s.l_2 otherwise, and the state is cleared; an empty state is left untouched.
 */
package app.input

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectionUpdateTask(
    private val stateHolder: MutableState<s.m_2?>,
    private val collapsed: Boolean,
    private val callback: s.k_2?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = stateHolder.value
        if (state != null) {
            val item: s.j_2 = if (collapsed) s.n_2(state) else s.l_2(state)
            if (callback != null) {
                callback.a(item)
            }
            stateHolder.value = null
        }
    }
}

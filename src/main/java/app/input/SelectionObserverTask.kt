/*
 * On each press, launches a case-0 SuspendTask, then calls collector.f() and launches a
 * SelectionUpdateTask with its result, both in the given scope and sharing the same state and
 * callback.
 */
package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectionObserverTask(
    private val scope: CoroutineScope,
    private val state: MutableState<s.m_2?>,
    private val callback: s.k_2?
) : suspend (q.z1_2, Offset) -> Unit {

    override suspend fun invoke(collector: q.z1_2, offset: Offset) {
        val currentScope = scope
        // The packed offset fills the duration slot, which case 0 never reads.
        currentScope.launch(block = SuspendTask(state, offset.packedValue, callback, 0))
        val collapsed = collector.f()
        currentScope.launch(block = SelectionUpdateTask(state, collapsed, callback))
    }
}

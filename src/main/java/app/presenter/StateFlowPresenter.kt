/*
 * Wraps each collected section in a PresentedSection and stores it in Compose state under a
 * MutatorMutex. Content reads that state, so it recomposes with the newest section and shows
 * nothing before the first collect.
 */
package app.presenter

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

/**
 * Shows the latest section passed to [collect] through [source].
 */
class StateFlowPresenter(val source: @Composable (PresentedSection, Section, () -> Unit) -> Unit) : FlowSource {

    /**
     * Mutex that [collect] runs its presentation under.
     */
    private val mutex = MutatorMutex()

    /**
     * The section being presented, or null when there is none.
     */
    private val latestValue = mutableStateOf<PresentedSection?>(null)

    override suspend fun collect(collector: Section) {
        val entry = PresentedSection(collector)
        // MutatorMutex.mutate cancels a still-running earlier mutation of equal or lower priority.
        mutex.mutate {
            latestValue.value = entry
        }
    }

    @Composable
    fun Content(content: () -> Unit) {
        // Content returns without emitting anything until collect has stored a section.
        val value = latestValue.value ?: return
        this.source(value, value.section, content)
    }
}

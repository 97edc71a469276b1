/*
 * Runs one of five coroutine bodies chosen by caseId; each body casts receiver, duration and
 * argument to the types its case expects, so every caseId must be paired with matching values or
 * invoke throws ClassCastException. The secondary constructors fix caseId at 2 or 1, while the
 * primary one serves the remaining cases directly. The value passed to invoke is read only by case
 * 2 and the final branch.
 */
package app.input

import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import app.model.ItemSource
import app.model.ModelContainer
import app.presenter.FlowSource
import app.text.TextClassifierHelper

// caseId picks which of the merged coroutine bodies runs.
class SuspendTask(
    private val receiver: Any?,
    private val duration: Long,
    private val argument: Any?,
    private val caseId: Int
) : suspend (Any?) -> Unit {
    /**
     * Set only by the ModelContainer constructor and read only by case 1; every other case leaves
     * it null.
     */
    private var result: Any? = null

    /**
     * Case 2: the helper becomes the receiver and the text the argument, and the TextClassifier
     * arrives later as invoke's value.
     */
    constructor(duration: Long, text: CharSequence, helper: TextClassifierHelper) : this(helper, duration, text, 2)

    /**
     * Case 1: the primary constructor has no slot for the holder, so it is kept in result.
     */
    constructor(holder: ModelContainer, duration: Long, source: FlowSource, item: ItemSource) :
        this(source, duration, item, 1) {
        result = holder
    }

    override suspend fun invoke(value: Any?) {
        val caseId = caseId
        when (caseId) {
            0 -> {
                // A value already held is passed through s.l_2 to action and the state cleared
                // before a new s.m_2 is reported and stored, so the holder always ends with the
                // newly created value.
                val action = argument as s.k_2?
                val holder = receiver as MutableState<s.m_2?>
                val current: s.m_2? = holder.value
                if (current != null) {
                    val single = s.l_2(current)
                    if (action != null) {
                        action.a(single)
                    }
                    holder.value = null
                }
                val created = s.m_2()
                if (action != null) {
                    action.a(created)
                }
                holder.value = created
            }
            1 -> {
                val holder = result as ModelContainer
                val processor = holder.processor
                if (processor != null) {
                    processor()
                }
                (receiver as FlowSource).invoke(argument as ItemSource)
            }
            2 -> {
                val classifier = value as TextClassifier
                val helper = receiver as TextClassifierHelper
                val text = argument as CharSequence
                TextClassifierHelper.classify(helper, text, duration, classifier)
            }
            3 -> {
                // Both casts are non-null, so action and receiver must be set here; job.s() runs
                // first, then the new item and afterwards its s.n_2 pair reach action in that
                // order.
                val action = argument as s.k_2
                val job = receiver as w5.s0_2
                job.s()
                val item = s.m_2()
                val pair = s.n_2(item)
                action.a(item)
                action.a(pair)
            }
            else -> {
                val density = receiver as q.s2_2
                val scale = value as q.p2_2
                val h1 = density.h(duration)
                val measure = argument as o5.o_2
                val block = AnimationLambda(measure, density, scale, 7)
                m.e_2.d(h1, null, block)
            }
        }
    }
}

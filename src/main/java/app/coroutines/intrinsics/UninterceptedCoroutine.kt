/*
 * Wraps a suspend block in a two-step continuation driven by label. The first resumption rethrows
 * any failure it was given, then runs block with receiver as its receiver and this object as its
 * continuation. If block suspends, the next resumption hands its value or failure on to
 * completion. Any later resumption throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that starts [block] on [receiver] when it is first resumed
 * and hands the result of the next resumption through.
 */
internal class UninterceptedCoroutine(
    completion: Continuation<Any?>,
    val receiver: Continuation<*>,
    val block: suspend Continuation<*>.() -> Any?
) : RestrictedContinuationImpl(completion) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // A failed first resumption throws here, so block never runs.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                return (block as Function2<Continuation<*>, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

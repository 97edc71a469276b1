/*
 * Drives a suspend block through a labelled continuation that carries its own context. The first
 * resumption rethrows a failure, then calls block on receiver with this object as continuation.
 * Because the context is passed to ContinuationImpl, block suspends under that context rather than
 * completion's. The second resumption passes block's result on, and a third throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with its own [CoroutineContext] that starts [block] on [receiver]
 * when it is first resumed and hands the result of the next resumption through.
 */
internal class InterceptedCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: suspend Continuation<*>.() -> Any?,
    val receiver: Continuation<*>
) : ContinuationImpl(completion, context) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // An incoming failure stops the start here before block is called.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                return (block as Function2<Continuation<*>, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // Label 2 makes any further resumption fail.
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

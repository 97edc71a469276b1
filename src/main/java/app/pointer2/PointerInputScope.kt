/*
 * Runs one pointer-input handler coroutine for a LayoutNode. The scope serves as the handler's
 * completion continuation and passes every density conversion to the node. awaitPass parks the
 * handler by storing its continuation and the requested pass in fields, to be resumed with a
 * PointerEvent. withTimeoutInternal races a timer job on the node's coroutine scope against the
 * block and fails the parked continuation when time runs out. When the handler finishes,
 * resumeWith removes the scope from the node's pointerHandlers under the node lock before handing
 * the result to completion.
 */
package app.pointer2

import app.node.NodeUtils
import app.platform.MeasureResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.runtime.Density

class PointerInputScope(
    val node: LayoutNode,
    val completion: CancellableContinuation<Any?>
) : Density, Continuation<Any?> {
    /**
     * Alias for node, so every Density method below forwards to the node's own conversions.
     */
    val density: LayoutNode = node
    /**
     * Null until the first awaitPass; holds the last parked continuation, which both timeout paths
     * fail with TimeoutCancellationException.
     */
    var continuation: CancellableContinuation<PointerEvent>? = null
    var pass: PointerEventPass = PointerEventPass.Main
    override val context: CoroutineContext = EmptyCoroutineContext

    override fun dpToSp(f: Float): Long {
        return this.density.dpToSp(f)
    }

    override fun sizeToDpSize(l: Long): Long {
        return this.density.sizeToDpSize(l)
    }

    /**
     * Computed here rather than forwarded: with pixelDensity 2.5, 16 dp gives 40 px.
     */
    override fun dpToPx(f: Float): Float {
        return this.density.pixelDensity() * f
    }

    override fun spToDp(l: Long): Float {
        return this.density.spToDp(l)
    }

    override fun roundDpToPx(f: Float): Int {
        return this.density.roundDpToPx(f)
    }

    override fun dpSizeToSize(l: Long): Long {
        return this.density.dpSizeToSize(l)
    }

    override fun pixelDensity(): Float {
        return this.density.pixelDensity()
    }

    override fun spToPx(l: Long): Float {
        return this.density.spToPx(l)
    }

    override fun pxToSp(f: Float): Long {
        return this.density.pxToSp(f)
    }

    override fun fontScale(): Float {
        return this.density.fontScale()
    }

    override fun pxToDp(i: Int): Float {
        return this.density.pxToDp(i)
    }

    override fun pxToDp(f: Float): Float {
        return this.density.pxToDp(f)
    }

    suspend fun awaitPass(pass: PointerEventPass): PointerEvent {
        return suspendCancellableCoroutine { continuation ->
            this.pass = pass
            this.continuation = continuation
        }
    }

    // Half of the amount by which the minimum touch target exceeds the node size, per axis.
    fun getCenterOffset(): Long {
        val node = this.node
        // minimumSize packs two Float bit patterns while node.size packs two Ints; in both, the
        // high 32 bits hold the width and the low 32 bits the height.
        val minimumSize = node.dpSizeToSize(NodeUtils.requireHost(node).measureResult.minimumTouchTargetSize)
        val size = node.size
        val horizontal = max(0.0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = max(0.0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // Example: a 48x48 target and a 40x30 size give 4 and 9, repacked as Float bits; a node
        // larger than the target gives 0 on that axis.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getMeasureResult(): MeasureResult {
        return NodeUtils.requireHost(this.node).measureResult
    }

    @Override
    override fun resumeWith(result: Result<Any?>) {
        // The scope leaves pointerHandlers under node.lock before completion resumes.
        synchronized(this.node.lock) {
            this.node.pointerHandlers.remove(this)
        }
        this.completion.resumeWith(result)
    }

    suspend fun <T> withTimeoutInternal(timeMillis: Long, block: suspend PointerInputScope.() -> T): T {
        // A zero or negative limit fails an already parked continuation at once, before block
        // runs.
        if (timeMillis <= 0) {
            val cancellableContinuation = this.continuation
            if (cancellableContinuation != null) {
                cancellableContinuation.resumeWithException(TimeoutCancellationException(timeMillis))
            }
        }
        val launch = this.node.coroutineScope.launch {
            delay(timeMillis)
            val cancellableContinuation = this@PointerInputScope.continuation
            if (cancellableContinuation != null) {
                cancellableContinuation.resumeWithException(TimeoutCancellationException(timeMillis))
            }
        }
        try {
            return block(this)
        } finally {
            // Cancelling the timer in finally stops it from failing a later awaitPass after block
            // returns or throws.
            launch.cancel(TimeoutJobCancellation)
        }
    }

    /**
     * Turns a timeout into a null result; other exceptions still propagate.
     */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerInputScope.() -> T): T? {
        return try {
            withTimeoutInternal(timeMillis, block)
        } catch (e: TimeoutCancellationException) {
            null
        }
    }
}

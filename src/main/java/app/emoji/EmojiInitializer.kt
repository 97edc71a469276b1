/*
 * Bundles unrelated jobs behind one untyped delegate, whose type is set by the constructor used: a
 * LongMap of pointer history, a ByteBuffer being skipped through, or a suspend block run as a
 * flow. Each method casts delegate to the type it needs, so calling a method on an instance built
 * for another job fails at the cast. getLoadState turns EmojiManager's load status into a Compose
 * state, registering a main-thread callback while loading is unfinished. initAsync starts loading
 * on a single short-lived background thread. processSegments keeps per-pointer history in the
 * delegate map across calls.
 */
package app.emoji

import androidx.compose.ui.input.pointer.PointerInputChange
import app.collection.LongMap
import app.coroutines.CollectorScope
import app.flow.Collector
import app.flow.Emitter
import app.input.ListenerHolder
import app.platform.HandlerExecutor
import app.platform.ScreenPositionMapper
import app.pointer2.PointerEventSample
import app.pointer2.PreviousPointerData
import app.record.EventRecord
import app.result.SegmentsResult
import app.state.Composables
import app.state.FloatStateValue
import app.status.FixedState
import app.status.NotLoadedState
import app.support.DefaultDelegate
import app.text.CallbackRegistration
import app.text.CallbackRunnable
import app.text.EmojiManager
import app.text.Initializer
import app.text.NamedThreadFactory
import app.work.LoadRunnable
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext

class EmojiInitializer : Initializer, Collector {
    /**
     * Holds a LongMap or DefaultDelegate from the Int constructor, any object from the Any?
     * constructor, a suspend block, or null from the no-argument constructor.
     */
    var delegate: Any? = null

    constructor(kind: Int) {
        when (kind) {
            // Only kind 9 yields the LongMap that processSegments casts to; every other kind gets
            // DefaultDelegate(26, false).
            9 -> this.delegate = LongMap()
            else -> this.delegate = DefaultDelegate(26, false)
        }
    }

    constructor(obj: Any?) {
        this.delegate = obj
    }

    /**
     * Leaves delegate null, so every method that casts delegate fails on such an instance.
     */
    constructor()

    constructor(block: suspend Emitter.() -> Unit) {
        this.delegate = block
    }

    override suspend fun collect(collector: Emitter) {
        // The scope carries the caller's coroutine context so the block emits within it.
        val scope = CollectorScope(collector, coroutineContext)
        try {
            (delegate as suspend Emitter.() -> Unit).invoke(scope)
        } finally {
            // Runs on normal return, exception or cancellation alike, so the scope is always
            // released.
            scope.releaseIntercepted()
        }
    }

    fun getLoadState(): FloatStateValue {
        val instance = EmojiManager.get()
        // When getLoadState returns 1 the answer is settled at once from the editor info extras,
        // with no callback registered.
        if (instance.getLoadState() == 1) {
            val editorInfo = android.view.inputmethod.EditorInfo()
            instance.updateEditorInfo(editorInfo)
            val bundle = editorInfo.extras
            // Missing extras or a missing metadata-version key gives NotLoadedState.DEFAULT;
            // otherwise a fixed true state.
            if (bundle == null || !bundle.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                return NotLoadedState.DEFAULT
            }
            return FixedState(true)
        }

        // Not loaded yet: hand out a state that flips once the load callback runs on the main thread.
        val mutableBooleanState = Composables.remember(false)
        // The record links this initializer, the manager and the state so the load callback can
        // flip the state later.
        val callback = EventRecord(this, instance, mutableBooleanState)
        // Callbacks are posted to the main looper, so the state changes on the main thread.
        val handler = android.os.Handler.createAsync(android.os.Looper.getMainLooper())
        val executor = HandlerExecutor(2, handler)

        val registration = CallbackRegistration()
        registration.callback = callback
        registration.executor = executor
        (instance.lock as ReadWriteLock).writeLock().lock()
        try {
            // State 1 delivers the callback now, state 2 delivers it with an
            // IllegalStateException, and any other state queues it in pending.
            if (instance.state == 1) {
                executor.execute(CallbackRunnable(registration))
            } else if (instance.state == 2) {
                executor.execute(
                    CallbackRunnable(
                        registration, IllegalStateException(
                            "Initialization failed prior to registering this callback, please add an initialization callback " + "to the EmojiCompat.Config instead to see the cause."
                        )
                    )
                )
            } else {
                instance.pending.add(registration)
            }
            // Returned before the callback has necessarily run; the finally still releases the
            // lock.
            return mutableBooleanState
        } finally {
            (instance.lock as ReadWriteLock).writeLock().unlock()
        }
    }

    override fun initAsync(listener: ListenerHolder) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val linkedBlockingDeque = LinkedBlockingDeque<Runnable>()
        // Core size 0, at most 1 thread and a 15-second keep-alive: tasks queue in the deque and
        // run one at a time on a single worker that exits after 15 idle seconds.
        val threadPoolExecutor = ThreadPoolExecutor(
            0, 1, 15, TimeUnit.SECONDS, linkedBlockingDeque, threadFactory
        )

        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(LoadRunnable(this, listener, threadPoolExecutor, 1))
    }

    /**
     * Pairs each incoming pointer with its previously recorded state and remembers
     * only the pointers that are still down.
     */
    fun processSegments(event: EventRecord, positions: ScreenPositionMapper): SegmentsResult {
        // Pointer id to PreviousPointerData, kept across calls; holds only pointers that were down
        // in their latest event.
        val map = delegate as LongMap
        val pointers: List<*> = event.pointers
        val changes = LongMap(pointers.size)

        for (data in pointers){
            data as PointerEventSample

            val id = data.id
            val previous = map.get(id)

            previous as PreviousPointerData?

            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean

            // A pointer with no history uses its own uptime and position as previous values and
            // counts as not previously down; a first down at uptime 100 gives previousUptime 100
            // and previousDown false.
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // History is stored in screen coordinates, so it is mapped back to local
                // coordinates with the mapper passed in on this call.
                previousPosition = positions.toLocal(previous.positionOnScreen)
            }
            val pointerId = data.id

            changes.set(
                pointerId, PointerInputChange(
                    pointerId,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    false,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalEventPosition,
                    data.gestureOffset,
                    data.gestureScale
                )
            )

            val down = data.down
            // A lifted pointer is dropped from the map, so if its id comes back it is treated as
            // new.
            val nextData = if (down) {
                PreviousPointerData(data.uptime, data.positionOnScreen, down)
            } else {
                null
            }

            if (nextData != null) {
                map.set(id, nextData)
            } else {
                map.remove(id)
            }
        }
        return SegmentsResult(26, changes, event)
    }

    @Throws(IOException::class)
    fun skipBytes(count: Int) {
        // A count that moves past the buffer's limit is not checked here; ByteBuffer.position then
        // throws IllegalArgumentException.
        if (count < 0) {
            throw IOException("Cannot skip negative amount: $count")
        }
        val buffer = delegate as ByteBuffer
        buffer.position(buffer.position() + count)
    }
}

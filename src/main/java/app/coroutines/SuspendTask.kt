/*
 * Runs one of many small coroutine bodies chosen by kind, each written as a resumable state
 * machine. create copies the captured values into a fresh task for a given receiver and
 * completion, invoke builds that task and starts it through invokeSuspend, and invokeSuspend
 * switches first on kind and then on label. Each body stores the next label before calling a
 * suspending function and returns COROUTINE_SUSPENDED when that call suspends, so the next
 * resumption enters the matching label branch with the call's result. The fields mouseEvent and
 * event carry the captured receiver and argument, and several bodies write mouseEvent back before
 * suspending so it survives to the next resumption. The bodies cover cursor and popup placement,
 * composition loops, ripple and toggle animation, cursor blinking, and scroll and interaction
 * events.
 */
package app.coroutines

import android.view.View
import android.view.textclassifier.TextClassifier
import app.animation.Animatable
import app.animation.AnimationLambda
import app.animation.AnimationSpecs
import app.animation.Easings
import app.animation.TweenSpec
import app.channels.EventChannel
import app.common.CoroutineUtils
import app.concurrent.CancellableTask
import app.concurrent.CoroutineBuilders
import app.concurrent.CoroutineScope
import app.concurrent.SuspendAction
import app.coroutines.jvm.BaseSuspendLambda
import app.cursor.CursorBlink
import app.cursor.CursorController
import app.cursor.CursorHandle
import app.cursor.CursorInput
import ui.runtime.Collector
import app.flow.Source
import app.flow.StateSource
import app.flow.StateSourceImpl
import app.frames.FrameCallback
import ui.function.BinaryFunction
import app.geometry.Offsets
import app.gestures.MutateBlock
import app.gestures.MutationLock
import app.gestures.Priority
import app.input.CancelCallback
import app.input.ControllerCallback
import app.input.LayoutResultHolder
import app.input.OffsetTracker
import app.input.TextLayoutState
import app.interaction.EndInteraction
import app.interaction.InteractionSource
import app.interaction.StartInteraction
import app.jvm.FloatBox
import app.layout.LayoutHandle
import app.platform.CollectorLambda
import app.platform.ContextKeys
import app.platform.PlatformGestures
import app.platform.PlatformInput
import app.platform.PlatformSession
import app.platform.SessionOwner
import app.platform.SuspendBlock
import app.platform.ViewCompositions
import app.pointer.PointerScope
import app.popup.PopupLayout
import app.ranges.Ranges
import app.relocation.ViewRequester
import app.relocation.ViewResponder
import app.defaults.RippleNode
import app.scroll.PressHandler
import app.scroll.ScrollDefaults
import app.scroll.ScrollEvent
import app.scroll.ScrollEventHandler
import app.scroll.ScrollGestures
import app.scroll.ScrollInteraction
import app.scroll.ScrollLogic
import app.scroll.ScrollNode
import app.scroll.ScrollRequest
import app.scroll.ScrollScope
import app.scroll.ScrollSettler
import app.scroll.ScrollableOwner
import app.selection.SelectionObserver
import app.shapes.Bounds
import app.snapshot.SessionHandle
import app.snapshot.SessionState
import app.snapshot.StateOwner
import app.state.CompositionLoop
import app.state.FrameClocks
import app.state.MutableFloatValue
import app.state.MutableValue
import app.state.ObservableValue
import app.swipe.DismissState
import app.swipe.OffsetAnimation
import app.text.SelectionGestureBlock
import app.text.TextFieldController
import app.textlayout.TextLayout
import app.toggle.ToggleAnimator
import app.toggle.ToggleStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs.
 */
class SuspendTask(
    var mouseEvent: Any?,
    val event: Any?,
    continuation: Continuation<*>?,
    val kind: Int
) : BaseSuspendLambda(2, continuation), BinaryFunction {
    /**
     * Resume point within the chosen body: 0 on the first run, then whatever value was stored just
     * before each suspending call; a label with no branch makes invokeSuspend throw
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Builds a kind 11 task, which calls block with the classifier as receiver; mouseEvent holds
     * the classifier and event holds the block.
     */
    constructor(
        classifier: TextClassifier?,
        block: BinaryFunction,
        continuation: Continuation<*>?
    ) : this(classifier, block, continuation, 11)

    /**
     * Builds a task whose mouseEvent starts as null; create uses this form for kinds 0, 3, 4 and
     * 16 and then sets mouseEvent to the receiver value.
     */
    constructor(
        event: Any?,
        continuation: Continuation<*>?,
        kind: Int
    ) : this(null, event, continuation, kind)

    /**
     * Makes a fresh task with label 0 for one run, keeping kind and the captured event. Kinds 0,
     * 3, 4 and 16 take the value passed in as their receiver in mouseEvent; every other kind
     * carries over this task's own mouseEvent and ignores value. Any kind above 21 becomes 22,
     * which invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> SuspendTask(event, completion, 0).also { it.mouseEvent = value }
            1 -> SuspendTask(mouseEvent, event, completion, 1)
            2 -> SuspendTask(mouseEvent, event, completion, 2)
            3 -> SuspendTask(event, completion, 3).also { it.mouseEvent = value }
            4 -> SuspendTask(event, completion, 4).also { it.mouseEvent = value }
            5 -> SuspendTask(mouseEvent, event, completion, 5)
            6 -> SuspendTask(mouseEvent, event, completion, 6)
            7 -> SuspendTask(mouseEvent, event, completion, 7)
            8 -> SuspendTask(mouseEvent, event, completion, 8)
            9 -> SuspendTask(mouseEvent, event, completion, 9)
            10 -> SuspendTask(mouseEvent, event, completion, 10)
            // Casts back to the types the kind 11 constructor expects; a mouseEvent or event of
            // another type throws ClassCastException here.
            11 -> SuspendTask(mouseEvent as TextClassifier?, event as BinaryFunction, completion)
            12 -> SuspendTask(mouseEvent, event, completion, 12)
            13 -> SuspendTask(mouseEvent, event, completion, 13)
            14 -> SuspendTask(mouseEvent, event, completion, 14)
            15 -> SuspendTask(mouseEvent, event, completion, 15)
            16 -> SuspendTask(event, completion, 16).also { it.mouseEvent = value }
            17 -> SuspendTask(mouseEvent, event, completion, 17)
            18 -> SuspendTask(mouseEvent, event, completion, 18)
            19 -> SuspendTask(mouseEvent, event, completion, 19)
            20 -> SuspendTask(mouseEvent, event, completion, 20)
            21 -> SuspendTask(mouseEvent, event, completion, 21)
            else -> SuspendTask(mouseEvent, event, completion, 22)
        }
    }

    /**
     * Runs the body once with p1 as receiver and p2 as the completion to resume when it finishes;
     * p2 must be a Continuation or the cast throws. Any outcome other than COROUTINE_SUSPENDED
     * means the body finished without suspending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome: Any? = (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Unit)
        // These bodies never complete normally.
        return when (kind) {
            // For kinds 4, 5, 9 and 10 the caller always sees COROUTINE_SUSPENDED, whatever the
            // first step returned.
            4, 5, 9, 10 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Advances the selected body from its stored label. result is the value of the suspending call
     * that just resumed, and throwOnFailure rethrows it if that call failed, so each branch checks
     * it before touching any state.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Marker a suspending call returns when it will resume later instead of finishing now;
        // every body compares against it by identity.
        val coroutineSingletons: Any = COROUTINE_SUSPENDED
        when (this.kind) {
            // Emits the receiver value to the collector held in event and finishes when that emit
            // completes.
            0 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver: Any? = this.mouseEvent
                        val task: Collector = this.event as Collector
                        // Stored before emit so a later resumption lands in label 1, which only
                        // checks the result and returns Unit.
                        this.label = 1
                        return if (task.emit(receiver, this) === coroutineSingletons) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Reports the selection start to the offset tracker, then asks the requester in event
            // to bring the cursor rectangle at that offset into view.
            1 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val controller: TextFieldController = this.mouseEvent as TextFieldController
                        val tracker: OffsetTracker = controller.offsetTracker
                        // The selection packs two Ints into a Long, and shifting right by 32 takes
                        // the upper half; for a packed value of (5 shl 32) or 9, the offset is 5.
                        val offset: Int = (controller.currentValue().selection shr 32).toInt()
                        tracker.onOffset(offset)
                        val layoutState: TextLayoutState? = controller.layoutState
                        // A layout result must be available here; a null layout state or holder
                        // makes the !! on the next line throw NullPointerException.
                        val holder: LayoutResultHolder? = layoutState?.layoutResult()
                        val layout: TextLayout = holder!!.layout
                        // The offset is clamped between 0 and the text length so that cursorRect
                        // gets a valid position; with text of length 4, an offset of 7 becomes 4.
                        val cursorRect: Bounds = layout.cursorRect(
                            Ranges.coerceIn(offset, 0, layout.input.text.content.length)
                        )

                        val task2: ViewRequester = this.event as ViewRequester
                        this.label = 1
                        // The body ends with Unit either immediately or after resuming at label 1
                        // once bringIntoView completes.
                        return if (task2.bringIntoView(cursorRect, this) === coroutineSingletons) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs a child scope over the pointer scope with the default press handler and a
            // callback built from the text field controller, and finishes when that scope does.
            2 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val pointerScope: PointerScope = this.mouseEvent as PointerScope
                        val callback = ControllerCallback(this.event as TextFieldController, 1)
                        this.label = 1
                        val handler: PressHandler = ScrollDefaults.pressHandler
                        return if (CoroutineBuilders.coroutineScope(
                                SuspendBlock(pointerScope, handler, callback, null, 6),
                                this
                            ) === coroutineSingletons
                        ) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Keeps a popup aligned with its owner view for as long as the scope stays active;
            // label 0 goes straight into the loop.
            3 -> {
                val receiver2: CoroutineScope = this.mouseEvent as CoroutineScope
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // Resumed after a frame: runs the same position check as the loop body, then
                    // re-enters the loop.
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val popup: PopupLayout = this.event as PopupLayout
                        val location: IntArray = popup.locationOnScreen
                        if (popup.isAttachedToWindow) {
                            // getLocationOnScreen overwrites locationOnScreen in place, so the old
                            // coordinates must be copied out first for the comparison.
                            val oldX: Int = location[0]
                            val oldY: Int = location[1]
                            popup.ownerView.getLocationOnScreen(location)
                            if (oldX != location[0] || oldY != location[1]) {
                                popup.updatePosition()
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each frame, reposition the popup if its owner view has moved on screen.
                while (CoroutineBuilders.isActive(receiver2)) {
                    val fn = AnimationLambda(20)
                    // The scope is saved back to mouseEvent so it is still available when the body
                    // resumes at label 1.
                    this.mouseEvent = receiver2
                    this.label = 1
                    if (context.get(ContextKeys.frameKey) != null) {
                        throw ClassCastException()
                    }
                    // Waits for the next frame from the frame clock of this coroutine's context;
                    // after that, the loop checks whether the owner view moved.
                    if (FrameClocks.clockOf(context).withFrame(fn, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    val popup: PopupLayout = this.event as PopupLayout
                    val location: IntArray = popup.locationOnScreen
                    // A detached popup is skipped for this frame, but the loop keeps waiting for
                    // frames.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX: Int = location[0]
                    val oldY: Int = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                // Reached only once the scope is no longer active.
                return Unit
            }
            // Publishes a session handle and then stays suspended on a cancellable continuation;
            // on cancellation, the registered callback receives the receiver and the session.
            4 -> {
                val receiver3: SessionOwner = this.mouseEvent as SessionOwner
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val aVar: PlatformSession = this.event as PlatformSession
                        this.mouseEvent = receiver3
                        this.label = 1
                        // Wraps the intercepted task in a cancellable continuation so that
                        // cancelling it runs the callback registered below.
                        val task = CancellableTask(1, CoroutineUtils.intercepted(this))
                        task.initCancellability()
                        val state: SessionState = aVar.state
                        val owner: StateOwner = state.owner
                        // owner.prepare runs before the new handle is set into state.current.
                        owner.prepare()
                        val handle = SessionHandle(state, owner)
                        state.current.set(handle)
                        task.invokeOnCancellation(CancelCallback(3, receiver3, aVar))
                        // getResult returns the suspended marker while the continuation is still
                        // pending.
                        if (task.getResult() === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reaching this point throws KotlinNothingValueException, since this body's result
                // type has no values.
                throw KotlinNothingValueException()
            }
            // Collects the source into a collector bound to the platform input; if collection ever
            // returns, the body throws KotlinNothingValueException.
            5 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver4: Source = this.mouseEvent as Source
                        val c1Var = CollectorLambda(0, this.event as PlatformInput)
                        this.label = 1
                        if (receiver4.collect(c1Var, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Runs the composition loop and, whether it ends normally or with an error, clears the
            // view tag if the view still points at this loop.
            6 -> {
                val compositionLoop: CompositionLoop = this.mouseEvent as CompositionLoop
                val view: View = this.event as View
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        try {
                            this.label = 1
                            // Label 1 is set first so that, if the loop suspends, its completion
                            // resumes in the branch that keeps the same cleanup on failure.
                            if (compositionLoop.runAndApplyChanges(this) === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        } catch (e: Throwable) {
                            // The tag is cleared only when compositionOf(view) is this same loop,
                            // so a different composition attached to the view stays in place.
                            if (ViewCompositions.compositionOf(view) === compositionLoop) {
                                view.setTag(com.app.dashmessage.R.id.hilt_viewmodel_request_code, null)
                            }
                            throw e
                        }
                    }
                    // Resumed after runAndApplyChanges; a failed result clears the tag the same
                    // way before rethrowing.
                    1 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (ViewCompositions.compositionOf(view) === compositionLoop) {
                                view.setTag(com.app.dashmessage.R.id.hilt_viewmodel_request_code, null)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared when the loop ends, not while it is suspended.
                if (ViewCompositions.compositionOf(view) === compositionLoop) {
                    view.setTag(com.app.dashmessage.R.id.hilt_viewmodel_request_code, null)
                }
                return Unit
            }
            // Animates the ripple alpha toward the value in the FloatBox, using a 120 ms tween
            // with the default easing.
            7 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val rippleAlpha: Animatable = (this.mouseEvent as RippleNode).rippleAlpha
                        val interaction: FloatBox = this.event as FloatBox
                        val alphaAnimationSpec: TweenSpec =
                            AnimationSpecs.tween(
                                120,
                                Easings.defaultEasing,
                                2
                            )
                        this.label = 1
                        // Finishes with Unit whether the animation completes at once or after
                        // resuming at label 1.
                        return if (Animatable.animateToDefault(
                                rippleAlpha,
                                interaction.value,
                                alphaAnimationSpec,
                                this,
                                12
                            ) === coroutineSingletons
                        ) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits one frame, then collects the cursor controller's state changes into a
            // collector for the cursor handle.
            8 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val fn = AnimationLambda(20)
                        this.label = 1
                        if (FrameClocks.clockOf(context).withFrame(FrameCallback(1, fn), this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // If the controller has no state changes, the body ends with Unit after the frame.
                val tVar: StateSource = (this.mouseEvent as CursorController).stateChanges() ?: return Unit
                val collector = CollectorLambda(2, this.event as CursorHandle)
                this.label = 2
                // collectInto is started after label 2 is stored, its return value is ignored and
                // the suspended marker is returned; a resumption at label 2 throws
                // KotlinNothingValueException.
                StateSourceImpl.collectInto(tVar as StateSourceImpl, collector, this)
                return coroutineSingletons
            }
            9 -> {
                // Toggles the alpha between 1 and 0 every 500 ms; it is reset to 0 when the loop fails or is cancelled.
                val mutatePriority: CursorBlink = this.event as CursorBlink
                // Alpha shared with the cursor, which every step of the blink cycle writes.
                val progress: MutableFloatValue = mutatePriority.alpha
                // Where to continue after the label switch: 0 sets alpha to 1 and checks
                // blinkEnabled, 1 waits 500 ms before the hide step, and 2 goes straight to the
                // hide step.
                var resumePoint: Int
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // A previous blink job, if any, is cancelled and joined first, so that
                        // loop has stopped before this one starts writing alpha.
                        val job: SuspendAction? = this.mouseEvent as SuspendAction?
                        if (job != null) {
                            this.label = 1
                            job.cancel(null)
                            if (job.join(this) === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                        resumePoint = 0
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        resumePoint = 0
                    }
                    2 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            progress.setFloat(0.0f)
                            throw e
                        }
                    }
                    // Label 3 resumes after a 500 ms wait with alpha at 1, so it continues with
                    // the hide step.
                    3 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            progress.setFloat(0.0f)
                            throw e
                        }
                        resumePoint = 2
                    }
                    // Label 4 resumes after the hidden phase: alpha goes back to 1, and the next
                    // 500 ms visible wait follows.
                    4 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            progress.setFloat(1.0f)
                        } catch (e: Throwable) {
                            progress.setFloat(0.0f)
                            throw e
                        }
                        resumePoint = 1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumePoint == 0) {
                        progress.setFloat(1.0f)
                        // With blinking off, alpha stays at 1 and the body waits for cancellation
                        // at label 2.
                        if (!mutatePriority.blinkEnabled) {
                            this.label = 2
                            CoroutineBuilders.awaitCancellation(this)
                            return coroutineSingletons
                        }
                        resumePoint = 1
                    }
                    if (resumePoint == 1) {
                        this.label = 3
                        if (CoroutineBuilders.delay(500L, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    // One cycle hides the cursor for 500 ms, shows it, then waits 500 ms at label
                    // 3. The loop repeats only when that last delay finishes without suspending;
                    // otherwise the marker is returned and label 3 resumes the cycle.
                    do {
                        progress.setFloat(0.0f)
                        this.label = 4
                        if (CoroutineBuilders.delay(500L, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                        progress.setFloat(1.0f)
                        this.label = 3
                    } while (CoroutineBuilders.delay(500L, this) !== coroutineSingletons)
                    return coroutineSingletons
                } catch (e: Throwable) {
                    progress.setFloat(0.0f)
                    throw e
                }
            }
            // Hands the cursor input and the block to awaitEvents and reports suspension
            // regardless of what that call returns; a resumption at label 1 throws
            // KotlinNothingValueException after checking the result.
            10 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver6: CursorInput = this.mouseEvent as CursorInput
                        val interaction2: SuspendBlock = this.event as SuspendBlock
                        this.label = 1
                        PlatformGestures.awaitEvents(receiver6, interaction2, this)
                        return coroutineSingletons
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Calls the block with the classifier as receiver and returns its result; with a null
            // classifier, it returns null without calling the block.
            11 -> {
                val outcome: Any?
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val scope: TextClassifier? =
                            this.mouseEvent as TextClassifier?
                        if (scope != null) {
                            this.label = 1
                            outcome = (this.event as BinaryFunction).invoke(
                                scope,
                                this
                            )
                            if (outcome === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        } else {
                            outcome = null
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // On resumption, the block's value arrives as result and becomes this
                        // body's result.
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Animates the dismiss offset back to 0, then hides the display and runs the Runnable
            // held in event.
            12 -> {
                val receiver7: DismissState = this.mouseEvent as DismissState
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val offsetAnimationX: OffsetAnimation = receiver7.offset
                        this.label = 1
                        // animateBy moves by the difference to 0; with a current offset of 48, it
                        // animates by -48.
                        if (offsetAnimationX.animateBy(0.0f - offsetAnimationX.current, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (receiver7.display.visibleState as MutableValue)
                    .value = false
                (this.event as Runnable).run()
                // The visibility change and the Runnable run only after the offset animation has
                // completed.
                return Unit
            }
            // Emits the start interaction to the interaction source and finishes once the emit
            // completes.
            13 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver8: InteractionSource = this.mouseEvent as InteractionSource
                        val generation: StartInteraction = this.event as StartInteraction
                        this.label = 1
                        return if (receiver8.emit(generation, this) === coroutineSingletons) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits the end interaction to the interaction source, mirroring kind 13.
            14 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver9: InteractionSource = this.mouseEvent as InteractionSource
                        val interval: EndInteraction = this.event as EndInteraction
                        this.label = 1
                        return if (receiver9.emit(interval, this) === coroutineSingletons) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Inside a child scope, runs the block under the scroll interaction's mutation lock at
            // user input priority, with the scroll scope as the target.
            15 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver10: ScrollInteraction = this.mouseEvent as ScrollInteraction
                        val receiver11: MutationLock = receiver10.lock
                        val scope: ScrollScope = receiver10.scope
                        val interaction3: SuspendBlock = this.event as SuspendBlock
                        this.label = 1
                        return if (CoroutineBuilders.coroutineScope(
                                MutateBlock(Priority.UserInput, receiver11, interaction3, scope, null),
                                this
                            ) === coroutineSingletons
                        ) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Receives scroll events from the handler's channel and handles them one at a time
            // until the scope's context is no longer active; activeJob is cleared whenever the
            // loop ends, whether normally or with an error.
            16 -> {
                val receiver12: ScrollEventHandler = this.event as ScrollEventHandler
                val coroutineScope: CoroutineScope = this.mouseEvent as CoroutineScope
                // received and hasEvent carry an event that arrived on resumption at label 1 into
                // the loop, so it is handled before another receive.
                var received: Any? = null
                var hasEvent = false
                when (this.label) {
                    0 -> CoroutineUtils.throwOnFailure(result)
                    1 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            receiver12.activeJob = null
                            throw e
                        }
                        // Label 1 resumes a receive, so result is the event that arrived.
                        received = result
                        hasEvent = true
                    }
                    // Label 2 resumes a handle call; the loop then receives the next event.
                    2 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            receiver12.activeJob = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    while (true) {
                        if (!hasEvent) {
                            if (!CoroutineBuilders.isActive(coroutineScope.currentContext())) {
                                break
                            }
                            val events: EventChannel = receiver12.events
                            // The scope is written back to mouseEvent before each suspension so
                            // the resumed task can still read it.
                            this.mouseEvent = coroutineScope
                            this.label = 1
                            received = events.receive(this)
                            if (received === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                        hasEvent = false
                        val velocity: ScrollEvent = received as ScrollEvent
                        // Two values read from the handler's metrics are passed to handle together
                        // with the event.
                        val spec1: Float = receiver12.metrics.valueFor(6)
                        val spec2: Float = receiver12.metrics.valueFor(1)
                        this.mouseEvent = coroutineScope
                        this.label = 2
                        if (ScrollEventHandler.handle(receiver12, velocity, spec1, spec2, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                } catch (e: Throwable) {
                    receiver12.activeJob = null
                    throw e
                }
                // Reached when the context is inactive at the top of the loop; clearing activeJob
                // here matches the cleanup on the error path.
                receiver12.activeJob = null
                return Unit
            }
            // Runs the block through the owner's scroll logic at user input priority and finishes
            // when that scroll does.
            17 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver13: ScrollLogic = (this.mouseEvent as ScrollableOwner).logic
                        val interaction4: BinaryFunction = this.event as BinaryFunction
                        this.label = 1
                        if (receiver13.scroll(Priority.UserInput, interaction4, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Dispatches the request's offset to the node's scroll logic; direction is -1 when
            // reversed and 1 otherwise, and the offset is scaled by it with Offsets.times before
            // dispatch.
            18 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver14: ScrollRequest = this.mouseEvent as ScrollRequest
                        val direction: Float = if (receiver14.reversed) -1.0f else 1.0f
                        val receiver15: ScrollLogic = (this.event as ScrollNode).logic
                        val delta: Long = Offsets.times(
                            receiver14.offset,
                            direction
                        )
                        this.label = 1
                        if (receiver15.dispatch(delta, false, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the job in mouseEvent to finish, then settles the scroll; label 1 moves on
            // to settle, and label 2 ends after settle returns.
            19 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)

                        this.label = 1
                        if ((this.mouseEvent as SuspendAction).join(this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 is stored before settle so that its resumption returns Unit directly
                // instead of joining again.
                this.label = 2
                return if ((this.event as ScrollSettler).settle(this) === coroutineSingletons) {
                    coroutineSingletons
                } else {
                    Unit
                }
            }
            // Detects selection gestures in the pointer scope, reporting them to the selection
            // observer, and finishes when detection ends.
            20 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver16: PointerScope = this.mouseEvent as PointerScope
                        val gestureBlock = SelectionGestureBlock(this.event as SelectionObserver, null)
                        this.label = 1
                        return if (ScrollGestures.detect(receiver16, gestureBlock, this) === coroutineSingletons) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Passes the layout handle to the responder through respondTo and finishes when that
            // call completes.
            21 -> {
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val receiver17: ViewResponder = this.mouseEvent as ViewResponder
                        val gestureModifiers: LayoutHandle = this.event as LayoutHandle
                        this.label = 1
                        return if (CoroutineUtils.respondTo(receiver17, gestureModifiers, this) === coroutineSingletons) {
                            coroutineSingletons
                        } else {
                            Unit
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Kind 22 waits one frame, then brings the toggle in line with the latest observed
                // target value.
                when (this.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val fn = AnimationLambda(20)
                        this.label = 1
                        if (FrameClocks.clockOf(context).withFrame(fn, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val receiver: ToggleAnimator = this.mouseEvent as ToggleAnimator
                // The observed value must be a non-null Boolean; a null or another type makes the
                // cast throw.
                val target: Boolean =
                    (this.event as ObservableValue).value as Boolean? as Boolean
                // If the pending target already equals the observed value, only the pending mark
                // is cleared and no animation starts.
                if (receiver.pendingTarget == target) {
                    receiver.pendingTarget = null
                } else {
                    receiver.pendingTarget = null
                    // Otherwise an animation starts only when no drag is in progress, the
                    // animation is idle, and the current position is at least 0.1 away from the
                    // target's position; a position of 0.95 against a target position of 1.0
                    // differs by 0.05, so nothing starts.
                    if (!receiver.gestures.drag.inProgress &&
                        receiver.animation.status == ToggleStatus.Idle &&
                        Math.abs(receiver.position.current() - receiver.positionFor(target)) >= 0.1f
                    ) {
                        receiver.animateTo(target)
                    }
                }
                return Unit
            }
        }

    }
}

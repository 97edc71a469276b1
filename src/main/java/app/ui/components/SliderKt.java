/*
 * Renders a slider from a value and a change callback. Slider fills in defaults, checks the range
 * and keeps positional remembered state: drag position, dragging and pressed flags, measured track
 * size, haptic state and an interaction source. When enabled, it chains size, pointer and drag
 * modifiers whose handlers share that state and report through a state holder around
 * onValueChange. It then emits one layout node and delegates drawing to SliderTrack, which caches
 * a draw lambda fed by lazily read animations. calcFraction turns a pointer position into a track
 * fraction, and the restart lambdas re-run each composable with its last arguments.
 */
package app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import c3.LayoutDirection;
import compose.lazy.pager.MeasurePolicy;
import f1.Modifier;
import i6.ColorLocals;
import i6.ColorScheme;
import i6.ShapeDefaults;
import m.SpringSpec;
import n1.Color;
import n1.Shape;
import ui.function.Function0;
import ui.function.Function1;
import ui.function.Function3;
import o5.Intrinsics;
import p0.Composer;
import p0.ComposerImpl;
import p0.MutableFloatState;
import p0.MutableIntState;
import p0.MutableState;
import p0.RecomposeScopeImpl;
import p0.State;
import p0.o1_2;
import p0.r2_2;

public abstract class SliderKt {
    /**
     * Shared spring for the track-scale animation; the same helper builds the value springs below
     * with other parameter pairs.
     */
    public static final SpringSpec defaultSpring = m.e_2.m(0.6F, 987.0F, null, 4);

    public static final void Slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            r5.a_2 valueRange, float height, SliderColors colors, SliderHapticMode hapticMode, float keyPointThreshold,
            Composer composer, int changed) {
        // onValueChange is the only argument checked for null; every other reference argument is
        // used as given.
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group must be closed by endRestartGroup at the end of the method on every
        // path, including the skip path.
        composerImpl.startRestartGroup(1805770979);
        // The value slot gets 4 when the composer sees a new value and 2 when it is unchanged; the
        // constant ORed in supplies fixed bits for the remaining parameter slots.
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | 0x16db2c00;
        r5.a_2 range;
        SliderColors sliderColors;
        SliderHapticMode haptic;
        // The body runs unless the composer allows skipping; when skipped, the else branch keeps
        // the passed arguments for the restart lambda.
        if (composerImpl.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.startDefaults();
            p0.c_2 empty = p0.j_2.a;
            // With bit 1 set and defaults still valid, the caller's range, colors and haptic mode
            // are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                range = valueRange;
                haptic = hapticMode;
                sliderColors = colors;
            } else {
                // In this branch every defaultable argument is reassigned, including height,
                // enabled and keyPointThreshold, so the range becomes 0..1 here.
                range = new r5.a_2(0.0F, 1.0F);
                height = SliderStyleDefaults.height;
                // Default colors are taken from the current color scheme
                r2_2 localColorScheme = ColorLocals.localColorScheme;
                long foreground = ((ColorScheme) composerImpl.consume(localColorScheme)).getForeground();
                long disabledForeground = ((Color) ((ColorScheme) composerImpl.consume(localColorScheme)).disabledForeground.getValue()).value;
                long trackBackground = ((Color) ((ColorScheme) composerImpl.consume(localColorScheme)).trackBackground.getValue()).value;
                long disabledTrackBackground = ((Color) ((ColorScheme) composerImpl.consume(localColorScheme)).disabledTrackBackground.getValue()).value;
                long thumb = ((Color) ((ColorScheme) composerImpl.consume(localColorScheme)).thumb.getValue()).value;
                long disabledThumb = ((Color) ((ColorScheme) composerImpl.consume(localColorScheme)).disabledThumb.getValue()).value;
                long keyPoint = ((Color) ((ColorScheme) composerImpl.consume(localColorScheme)).keyPoint.getValue()).value;
                long keyPointForeground = ((Color) ((ColorScheme) composerImpl.consume(localColorScheme)).keyPointForeground.getValue()).value;
                // Each of the eight scheme colors is compared separately, so a change to any one
                // of them rebuilds SliderColors; otherwise the remembered instance is reused and
                // SliderTrack receives the same object.
                boolean colorsChanged = composerImpl.changed(foreground) | composerImpl.changed(disabledForeground)
                        | composerImpl.changed(trackBackground) | composerImpl.changed(disabledTrackBackground)
                        | composerImpl.changed(thumb) | composerImpl.changed(disabledThumb)
                        | composerImpl.changed(keyPoint) | composerImpl.changed(keyPointForeground);
                Object cachedColors = composerImpl.rememberedValue();
                // rememberedValue returns the empty sentinel on first composition, which is why
                // every cache below tests against it.
                if (colorsChanged || cachedColors == empty) {
                    SliderColors newColors = new SliderColors(foreground, disabledForeground, trackBackground,
                            disabledTrackBackground, thumb, disabledThumb, keyPoint, keyPointForeground);
                    composerImpl.updateRememberedValue(newColors);
                    cachedColors = newColors;
                }
                sliderColors = (SliderColors) cachedColors;
                haptic = SliderStyleDefaults.hapticMode;
                keyPointThreshold = 0.02F;
                enabled = true;
            }
            composerImpl.endDefaults();
            // The start must be strictly below the end, so equal bounds such as 1..1 throw as well
            // as reversed ones.
            if (!(range.a < range.b)) {
                throw new IllegalArgumentException("valueRange start should be less than end");
            }
            u1.a_2 hapticFeedback = (u1.a_2) composerImpl.consume(g2.n1_2.g);
            boolean isRtl;
            // The RTL flag feeds the pointer handler, both drag handlers and SliderTrack, so all
            // of them agree on direction.
            if ((LayoutDirection) composerImpl.consume(g2.n1_2.i) == LayoutDirection.Rtl) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            // The handlers built below receive this state holder rather than the function itself.
            MutableState currentOnValueChange = p0.r_2.z(onValueChange, composerImpl);
            // The finished-callback holder is created around null and handed only to the
            // drag-stopped lambda.
            MutableState currentOnValueChangeFinished = p0.r_2.z(null, composerImpl);
            // These remembered slots are matched by position, so the order of rememberedValue
            // calls must stay the same on every composition.
            Object cachedDragPosition = composerImpl.rememberedValue();
            if (cachedDragPosition == empty) {
                cachedDragPosition = new p0.h1_2(0.0F);
                composerImpl.updateRememberedValue(cachedDragPosition);
            }
            // Drag position is shared by SliderDragHandler and SliderDragStartedLambda.
            MutableFloatState dragPosition = (MutableFloatState) cachedDragPosition;
            Object cachedDragging = composerImpl.rememberedValue();
            if (cachedDragging == empty) {
                cachedDragging = p0.r_2.u(Boolean.FALSE);
                composerImpl.updateRememberedValue(cachedDragging);
            }
            MutableState isDragging = (MutableState) cachedDragging;
            Object cachedPressed = composerImpl.rememberedValue();
            if (cachedPressed == empty) {
                cachedPressed = p0.r_2.u(Boolean.FALSE);
                composerImpl.updateRememberedValue(cachedPressed);
            }
            MutableState isPressed = (MutableState) cachedPressed;
            Object cachedWidth = composerImpl.rememberedValue();
            if (cachedWidth == empty) {
                cachedWidth = new p0.i1_2(0);
                composerImpl.updateRememberedValue(cachedWidth);
            }
            // Width and height stay 0 until the size callback installed on the enabled path writes
            // the measured layout size.
            MutableIntState trackWidth = (MutableIntState) cachedWidth;
            Object cachedHeight = composerImpl.rememberedValue();
            if (cachedHeight == empty) {
                cachedHeight = new p0.i1_2(0);
                composerImpl.updateRememberedValue(cachedHeight);
            }
            MutableIntState trackHeight = (MutableIntState) cachedHeight;
            Object cachedHapticState = composerImpl.rememberedValue();
            if (cachedHapticState == empty) {
                cachedHapticState = new SliderHapticState();
                composerImpl.updateRememberedValue(cachedHapticState);
            }
            SliderHapticState hapticState = (SliderHapticState) cachedHapticState;
            Object cachedInteractionSource = composerImpl.rememberedValue();
            if (cachedInteractionSource == empty) {
                cachedInteractionSource = new s.k_2();
                composerImpl.updateRememberedValue(cachedInteractionSource);
            }
            s.k_2 interactionSource = (s.k_2) cachedInteractionSource;
            Shape shape = ShapeDefaults.rememberCornerShape(height, composerImpl, 6);
            State isInteracting = l.l_2.r(interactionSource, composerImpl, 6);
            float coercedValue = l.n_2.l(value, range.a, range.b);
            // The spring is re-picked only when the dragging flag flips: stiffness 1755 while
            // dragging and 322 otherwise, so the value follows the finger more tightly during a
            // drag.
            boolean draggingChanged = composerImpl.changed(((Boolean) isDragging.getValue()).booleanValue());
            Object cachedSpec = composerImpl.rememberedValue();
            if (draggingChanged || cachedSpec == empty) {
                if ((Boolean) isDragging.getValue()) {
                    cachedSpec = m.e_2.m(0.9F, 1755.0F, null, 4);
                } else {
                    cachedSpec = m.e_2.m(0.96F, 322.0F, null, 4);
                }
                composerImpl.updateRememberedValue(cachedSpec);
            }
            // animatedValue animates toward the coerced value, not the raw argument.
            m.f_2 animatedValue = m.g_2.b(coercedValue, (SpringSpec) cachedSpec, composerImpl, 0, 28);
            // The track grows slightly while it is touched or dragged
            m.f_2 animatedScale = m.g_2.b(!((Boolean) isInteracting.getValue()).booleanValue()
                    && !((Boolean) isDragging.getValue()).booleanValue() && !((Boolean) isPressed.getValue()).booleanValue() ? 1.0F
                    : 1.127F, SliderKt.defaultSpring, composerImpl, 48, 28);
            // One empty array is remembered and then used as a key in the caches below.
            Object cachedEmptyKeyPoints = composerImpl.rememberedValue();
            if (cachedEmptyKeyPoints == empty) {
                cachedEmptyKeyPoints = new float[0];
                composerImpl.updateRememberedValue(cachedEmptyKeyPoints);
            }
            float[] emptyKeyPoints = (float[]) cachedEmptyKeyPoints;
            boolean nullChanged = composerImpl.changed(null);
            boolean trackKeyPointsChanged = composerImpl.changed(emptyKeyPoints) | nullChanged | composerImpl.changed(range);
            Object cachedTrackKeyPoints = composerImpl.rememberedValue();
            if (trackKeyPointsChanged || cachedTrackKeyPoints == empty) {
                cachedTrackKeyPoints = new float[0];
                composerImpl.updateRememberedValue(cachedTrackKeyPoints);
            }
            float[] trackKeyPoints = (float[]) cachedTrackKeyPoints;
            boolean keyPointsChanged = composerImpl.changed(null) | composerImpl.changed(emptyKeyPoints) | composerImpl.changed(range);
            Object cachedKeyPoints = composerImpl.rememberedValue();
            if (keyPointsChanged || cachedKeyPoints == empty) {
                // An empty source yields a new empty array; a non-empty source would be cached as
                // the same array instance.
                if (emptyKeyPoints.length == 0) {
                    cachedKeyPoints = new float[0];
                } else {
                    cachedKeyPoints = emptyKeyPoints;
                }
                composerImpl.updateRememberedValue(cachedKeyPoints);
            }
            float[] keyPoints = (float[]) cachedKeyPoints;
            boolean rangeChanged = composerImpl.changed(range);
            boolean snapChanged = composerImpl.changed(emptyKeyPoints) | rangeChanged | composerImpl.changed(keyPoints);
            Object cachedSnap = composerImpl.rememberedValue();
            if (snapChanged || cachedSnap == empty) {
                // The snapping function is built from the range, the key points and the threshold
                // (0.02 by default) and is shared by the drag handler and the drag-started lambda.
                cachedSnap = new b0.a_2(range, keyPoints, keyPointThreshold);
                composerImpl.updateRememberedValue(cachedSnap);
            }
            Function1 snapValue = (Function1) cachedSnap;
            // The sizes are read here so that a new measured size is a key that rebuilds the
            // pointer handler.
            int widthValue = ((p0.i1_2) trackWidth).g();
            int heightValue = ((p0.i1_2) trackHeight).g();
            // The modifier starts empty, and on the disabled path it stays empty, so no input is
            // handled.
            Modifier gestureModifier = f1.k_2.a;
            MutableState onValueChangeState;
            if (enabled) {
                // The two branches use different replace-group keys so their slot contents never
                // mix.
                composerImpl.startReplaceGroup(1261189800);
                Object cachedSizeCallback = composerImpl.rememberedValue();
                if (cachedSizeCallback == empty) {
                    cachedSizeCallback = new b0.o_2(8, trackWidth, trackHeight);
                    composerImpl.updateRememberedValue(cachedSizeCallback);
                }
                // The size callback writes the layout size into trackWidth and trackHeight, which
                // the drag handlers read.
                Modifier sizedModifier = d2.e_2.j(gestureModifier, (Function1) cachedSizeCallback);
                Boolean rtlKey = isRtl;
                boolean pointerChanged = composerImpl.changed(heightValue) | composerImpl.changed(widthValue)
                        | composerImpl.changed(animatedValue) | composerImpl.changed(range) | composerImpl.changed(isRtl);
                Object cachedPointerHandler = composerImpl.rememberedValue();
                if (pointerChanged || cachedPointerHandler == empty) {
                    // The pointer handler captures pixel sizes, animatedValue, the range, the RTL
                    // flag and the pressed flag, and is rebuilt when any of the first five
                    // changes.
                    cachedPointerHandler = new SliderPointerHandler(heightValue, widthValue, animatedValue, range, isRtl, isPressed);
                    composerImpl.updateRememberedValue(cachedPointerHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) cachedPointerHandler;
                z1.l_2 pointerDefaults = z1.e0_2.a;
                // The pointer-input element is keyed by the RTL flag and the range, and the result
                // is wrapped together with the interaction source and the enabled flag.
                Modifier pointerModifier = o.l_2.i(sizedModifier.then(new z1.d0_2(rtlKey, range, null, handler, 4)),
                        interactionSource, enabled);
                boolean dragChanged = composerImpl.changed(isRtl) | composerImpl.changed(snapValue)
                        | composerImpl.changed(currentOnValueChange) | composerImpl.changed(range)
                        | composerImpl.changedInstance(hapticFeedback) | composerImpl.changedInstance(keyPoints)
                        | composerImpl.changedInstance(null);
                Object cachedDragHandler = composerImpl.rememberedValue();
                Object dragHandler;
                // The drag handler is reused only when none of the keys changed and a cached value
                // exists.
                if (!dragChanged && cachedDragHandler != empty) {
                    dragHandler = cachedDragHandler;
                    onValueChangeState = currentOnValueChange;
                } else {
                    onValueChangeState = currentOnValueChange;
                    // The drag handler receives the snapping function, haptic state, haptic mode
                    // and feedback, key points, drag position, track size and the callback holder.
                    dragHandler = new SliderDragHandler(isRtl, snapValue, hapticState, range, haptic, hapticFeedback,
                            keyPoints, dragPosition, trackWidth, trackHeight, onValueChangeState);
                    composerImpl.updateRememberedValue(dragHandler);
                }
                // The draggable state is driven by the drag handler.
                q.q_2 draggableState = q.w0_2.b((Function1) dragHandler, composerImpl);
                boolean dragStartChanged = composerImpl.changed(isRtl) | composerImpl.changed(snapValue)
                        | composerImpl.changed(onValueChangeState);
                Object cachedDragStarted = composerImpl.rememberedValue();
                if (dragStartChanged || cachedDragStarted == empty) {
                    // Drag start gets the dragging flag and drag position together with the track
                    // size, so it can set both before moving.
                    cachedDragStarted = new SliderDragStartedLambda(isRtl, snapValue, hapticState, isDragging, dragPosition,
                            trackWidth, trackHeight, onValueChangeState, null);
                    composerImpl.updateRememberedValue(cachedDragStarted);
                }
                Function3 onDragStarted = (Function3) cachedDragStarted;
                boolean finishedChanged = composerImpl.changed(currentOnValueChangeFinished);
                Object cachedDragStopped = composerImpl.rememberedValue();
                if (finishedChanged || cachedDragStopped == empty) {
                    // Drag stop is rebuilt only when the finished-callback holder changes.
                    cachedDragStopped = new SliderDragStoppedLambda(isDragging, currentOnValueChangeFinished, null);
                    composerImpl.updateRememberedValue(cachedDragStopped);
                }
                // Order: size and pointer modifiers first, then draggable with the start and stop
                // lambdas, then the interaction-source wrapper outermost.
                gestureModifier = o.l0_2.a(q.w0_2.a(pointerModifier, draggableState, onDragStarted,
                        (Function3) cachedDragStopped), interactionSource, null);
                composerImpl.end(false);
            } else {
                onValueChangeState = currentOnValueChange;
                composerImpl.startReplaceGroup(1265340111);
                composerImpl.end(false);
            }
            // The caller's modifier comes before the gesture chain.
            Modifier combinedModifier = modifier.then(gestureModifier);
            boolean semanticsChanged = composerImpl.changed(coercedValue) | composerImpl.changed(range)
                    | composerImpl.changed(onValueChangeState);
            Object cachedSemantics = composerImpl.rememberedValue();
            if (semanticsChanged || cachedSemantics == empty) {
                // The semantics lambda captures the coerced value, the range and the callback
                // holder, and is rebuilt when any of them changes.
                cachedSemantics = new b0.a_2(coercedValue, range, onValueChangeState, 2);
                composerImpl.updateRememberedValue(cachedSemantics);
            }
            Modifier semanticsModifier = n2.p_2.a(combinedModifier, false, (Function1) cachedSemantics);
            MeasurePolicy measurePolicy = u.k_2.d(f1.b_2.g, false);
            int hashCode = Long.hashCode(composerImpl.U);
            o1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = f1.a_2.c(semanticsModifier, composerImpl);
            f2.d_2.a_3.getClass();
            // Node emission: create or reuse the node, then set measure policy, locals, hash and
            // modifier; end(true) at the close of this branch balances it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.k();
            } else {
                composerImpl.useNode();
            }
            p0.r_2.B(measurePolicy, f2.c_2.d, composerImpl);
            p0.r_2.B(localMap, f2.c_2.c, composerImpl);
            p0.r_2.s(composerImpl, hashCode);
            p0.r_2.x(composerImpl);
            p0.r_2.B(materialized, f2.c_2.b, composerImpl);
            long backgroundColor;
            // Disabled state swaps background, foreground and thumb colors, while both key-point
            // colors are used as they are either way.
            if (enabled) {
                backgroundColor = sliderColors.backgroundColor;
            } else {
                backgroundColor = sliderColors.disabledBackgroundColor;
            }
            long foregroundColor = enabled ? sliderColors.foregroundColor : sliderColors.disabledForegroundColor;
            long thumbColor = enabled ? sliderColors.thumbColor : sliderColors.disabledThumbColor;
            long keyPointColor = sliderColors.keyPointColor;
            State draggingState = isDragging;
            long keyPointForegroundColor = sliderColors.keyPointForegroundColor;
            boolean valueAnimationChanged = composerImpl.changed(animatedValue);
            Object cachedProgress = composerImpl.rememberedValue();
            if (valueAnimationChanged || cachedProgress == empty) {
                // The animation is handed over wrapped in a Function0, so SliderTrack receives the
                // function rather than a float and it is rebuilt only when the animation object
                // changes.
                cachedProgress = new ProgressAnimationLambda(animatedValue, 0);
                composerImpl.updateRememberedValue(cachedProgress);
            }
            Function0 progress = (Function0) cachedProgress;
            boolean dragging = (Boolean) draggingState.getValue();
            boolean scaleAnimationChanged = composerImpl.changed(animatedScale);
            Object cachedScale = composerImpl.rememberedValue();
            if (scaleAnimationChanged || cachedScale == empty) {
                cachedScale = new ProgressAnimationLambda(animatedScale, 1);
                composerImpl.updateRememberedValue(cachedScale);
            }
            // The height modifier built from height sets the track's size; key points given to the
            // track come from the cached trackKeyPoints array.
            SliderTrack(shape, backgroundColor, foregroundColor, thumbColor, keyPointColor, keyPointForegroundColor,
                    progress, range, dragging, trackKeyPoints, (Function0) cachedScale, isRtl,
                    u.h1_2.b(u.h1_2.a, height), composerImpl, 805306368, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            range = valueRange;
            sliderColors = colors;
            haptic = hapticMode;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the lambda re-invokes
        // Slider with the resolved range, colors and haptic mode.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRecomposeLambda(value, onValueChange, modifier, enabled, range, height, sliderColors,
                    haptic, keyPointThreshold, changed);
        }
    }

    /**
     * Each parameter has a 3-bit slot in changed or changed1; when the caller leaves a slot empty,
     * it is filled with the changed bit or the same bit, for example 32 or 16 for backgroundColor.
     */
    public static final void SliderTrack(Shape shape, long backgroundColor, long foregroundColor, long thumbColor,
            long keyPointColor, long keyPointForegroundColor, Function0 progress, r5.a_2 valueRange, boolean isDragging,
            float[] keyPoints, Function0 scale, boolean isRtl, Modifier modifier, Composer composer, int changed,
            int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1133859733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(foregroundColor) ? 256 : 128;
        }
        // 1024 is reused as the same bit for isRtl, whose slot in the second word is also 0xc00.
        int isRtlUnchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(thumbColor) ? 2048 : 1024;
        }
        // 8192 is likewise reused as the same bit for the modifier slot in the second word.
        int modifierUnchangedFlag = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(keyPointColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(keyPointForegroundColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(progress) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(valueRange) ? 8388608 : 4194304;
        }
        // This slot records whether isDragging changed since the last composition.
        int dirtyFull = (changed & 0x6000000) == 0 ? dirty | (composerImpl.changed(isDragging) ? 67108864 : 33554432) : dirty;
        if ((changed & 0x30000000) == 0) {
            // This slot compares the constant false, so after the first composition it always
            // reports the same bit.
            dirtyFull |= composerImpl.changed(false) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(false) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(keyPoints) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(scale) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(isRtl) ? 2048 : isRtlUnchangedFlag;
        }
        int dirty1Full = (changed1 & 0x6000) == 0 ? dirty1 | (composerImpl.changed(modifier) ? 16384 : modifierUnchangedFlag) : dirty1;
        // The body can be skipped only when every slot in both words reports the same bit.
        if (composerImpl.O(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1Full & 0x2493) != 9362)) {
            // The overlay animates to 0.044 while dragging and back to 0 otherwise, using a spec
            // built with 150.
            m.f_2 dragOverlay = m.g_2.b(isDragging ? 0.044F : 0.0F, m.e_2.n(150, null, 6), composerImpl, 3120, 20);
            // The shape and the background color are applied before the layer modifier, so the
            // overlay layer sits on the shaped background.
            Modifier backgroundModifier = o.l_2.d(k1.f_2.a(modifier, shape), backgroundColor, n1.c0_2.b);
            boolean overlayChanged = composerImpl.changed(dragOverlay);
            Object cachedLayer = composerImpl.rememberedValue();
            p0.c_2 empty = p0.j_2.a;
            if (overlayChanged || cachedLayer == empty) {
                // The layer lambda holds the overlay animation itself and is rebuilt only when
                // that animation object changes.
                cachedLayer = new SliderAnimatedLambda(dragOverlay, 0);
                composerImpl.updateRememberedValue(cachedLayer);
            }
            Modifier layerModifier = k1.f_2.c(backgroundModifier, (Function1) cachedLayer);
            // Each comparison tests whether one slot reported changed, for example (dirtyFull &
            // 0x380) == 256 for foregroundColor; any drawn input changing rebuilds the draw
            // lambda, and keyPoints is also compared by instance.
            boolean drawChanged = (dirty1Full & 0xe) == 4 | ((0x380000 & dirtyFull) == 1048576 | (dirty1Full & 0x380) == 256
                    | (0x1c00000 & dirtyFull) == 8388608 | (0x70000000 & dirtyFull) == 536870912 | (dirty1Full & 0x1c00) == 2048
                    | (dirtyFull & 0x380) == 256) | composerImpl.changedInstance(keyPoints) | (0x70000 & dirtyFull) == 131072
                    | (0xe000 & dirtyFull) == 16384 | (dirtyFull & 0x1c00) == 2048;
            Object cachedDraw = composerImpl.rememberedValue();
            if (drawChanged || cachedDraw == empty) {
                // Progress and scale go in as functions, so the current animated values are read
                // when drawing rather than when this lambda is built.
                SliderTrackDrawLambda drawLambda = new SliderTrackDrawLambda(progress, scale, valueRange, isRtl,
                        foregroundColor, keyPoints, keyPointForegroundColor, keyPointColor, thumbColor);
                composerImpl.updateRememberedValue(drawLambda);
                cachedDraw = drawLambda;
            }
            o.l_2.a(layerModifier, (Function1) cachedDraw, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs SliderTrack with the same arguments and both change
            // words.
            scope.block = new SliderTrackRecomposeLambda(shape, backgroundColor, foregroundColor, thumbColor,
                    keyPointColor, keyPointForegroundColor, progress, valueRange, isDragging, keyPoints, scale, isRtl,
                    modifier, changed, changed1);
        }
    }

    // Maps a position on the track to a 0..1 fraction, leaving out half the thumb size at each end
    public static final float calcFraction(float position, int size, int thumbSize) {
        // Example: position 60, size 200, thumb 40 gives halfThumb 20, usable 160 and a fraction
        // of (60 - 20) / 160 = 0.25.
        float divisor = 2;
        float halfThumb = thumbSize / divisor;
        float available = size - (divisor * halfThumb);
        // A thumb wider than the track, such as thumb 40 on size 30, gives available -10, which
        // becomes 0.
        float usable = available >= 0.0f ? available : 0.0f;
        // A zero usable width returns 0 early, so the division below never divides by zero.
        if (usable == 0.0f) {
            return 0.0f;
        }
        // A position inside the left half-thumb, such as 10 in the example, gives a negative
        // quotient and is passed to l.n_2.l with bounds 0 and 1.
        return l.n_2.l((position - halfThumb) / usable, 0.0f, 1.0f);
    }
}

/*
 * Composes a slider and draws its track. Slider resolves defaults and keeps per-instance state
 * across passes: drag position, dragging and pressed flags, measured width and height, DragState
 * and an interaction source. It animates the value and thumb scale with springs. When enabled, it
 * chains size tracking, pointer handling and drag handling onto the modifier, then adds semantics
 * and emits one layout node. SliderTrack paints the track through a draw lambda that reads the
 * animated value and scale via providers. fractionOf turns a pointer x into a 0..1 track fraction
 * for the drag-start lambda.
 */
package app.compose.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import k0.i1_2;
import k0.j1_2;
import k0.q1_2;
import k0.v1_2;
import k0.w2_2;
import k0.x2_2;

import y1.h1_2;

public abstract class SliderImpl {

    /** Spring used to animate the thumb scale. */
    public static final m.e0_2 thumbSpec = m.d_2.g(0.6F, 987.0F, null, 4);

    /**
     * Each remembered object below follows one rule: it is rebuilt only when a compared input
     * reported a change or the value read back with L is still the dummy sentinel; otherwise the
     * value read back is reused. The sequence of L reads is the same on every pass and must stay
     * so, because each read is paired with what f0 wrote at the same position.
     */
    public static final void Slider(
            float value,
            n4.c_2 onValueChange,
            y0.p_2 modifier,
            boolean enabled,
            r4.a_2 valueRange,
            float thumbSize,
            SliderColors colors,
            ThumbShape thumbShape,
            float snapThreshold,
            k0.n_2 composer,
            int changed
    ) {
        o4.i_2.e(onValueChange, "onValueChange");
        k0.s_2 sliderImpl = (k0.s_2) composer;
        sliderImpl.X(1805770979);
        // Only value's change bits are computed here: 4 when c(value) reports a change, else 2;
        // the constant is ORed in as is.
        int changedDirty1 = changed | (sliderImpl.c(value) ? 4 : 2) | 0x16db2c00;
        if (sliderImpl.O(changedDirty1 & 1, (0x12492493 & changedDirty1) != 306783378)) {
            sliderImpl.T();
            k0.h_2 dummy = k0.m_2.a;
            r4.a_2 defaultValueRange = valueRange;
            SliderColors defaultColors = colors;
            ThumbShape defaultThumbShape = thumbShape;

            // When bit 1 of changed is set and y() is false, the caller's arguments are kept.
            // Otherwise valueRange, thumbSize, colors, thumbShape, snapThreshold and enabled are
            // all overwritten with the defaults below, whatever the caller passed.
            if ((changed & 1) != 0 && !sliderImpl.y()) {
                sliderImpl.R();
            } else {
                defaultValueRange = new r4.a_2(0.0F, 1.0F);
                thumbSize = SliderDefaults.thumbSize;
                x2_2 sliderLocal = h5.d_2.a;
                long activeTrack = ((h5.c_2) sliderImpl.j(sliderLocal)).a();
                long disabledActiveTrack = ((f1.s_2) ((h5.c_2) sliderImpl.j(sliderLocal)).m.getValue()).a_3;
                long track = ((f1.s_2) ((h5.c_2) sliderImpl.j(sliderLocal)).a0.getValue()).a_3;
                long disabledTrack = ((f1.s_2) ((h5.c_2) sliderImpl.j(sliderLocal)).t.getValue()).a_3;
                long thumb = ((f1.s_2) ((h5.c_2) sliderImpl.j(sliderLocal)).b.getValue()).a_3;
                long disabledThumb = ((f1.s_2) ((h5.c_2) sliderImpl.j(sliderLocal)).j.getValue()).a_3;
                long inactiveTick = ((f1.s_2) ((h5.c_2) sliderImpl.j(sliderLocal)).Y.getValue()).a_3;
                long activeTick = ((f1.s_2) ((h5.c_2) sliderImpl.j(sliderLocal)).Z.getValue()).a_3;
                // The single | evaluates all eight e calls rather than stopping at the first
                // change, and the colors object is rebuilt if any of them reports one.
                boolean colorsChanged = sliderImpl.e(activeTrack) | sliderImpl.e(disabledActiveTrack) | sliderImpl.e(track)
                        | sliderImpl.e(disabledTrack) | sliderImpl.e(thumb) | sliderImpl.e(disabledThumb)
                        | sliderImpl.e(inactiveTick) | sliderImpl.e(activeTick);
                Object rememberedColors = sliderImpl.L();
                if (colorsChanged || rememberedColors == dummy) {
                    SliderColors newColors = new SliderColors(
                            activeTrack,
                            disabledActiveTrack,
                            track,
                            disabledTrack,
                            thumb,
                            disabledThumb,
                            inactiveTick,
                            activeTick);
                    sliderImpl.f0(newColors);
                    rememberedColors = newColors;
                }
                defaultColors = (SliderColors) rememberedColors;
                defaultThumbShape = SliderDefaults.thumbShape;
                snapThreshold = 0.02F;
                enabled = true;
            }
            sliderImpl.q();
            // From here on the parameters hold the resolved values, so the restart lambda at the
            // end captures these rather than the original arguments.
            valueRange = defaultValueRange;
            colors = defaultColors;
            thumbShape = defaultThumbShape;

            // Bounds must be strictly increasing: an empty range such as 0..0, or a reversed one,
            // throws before any state is created.
            if (!(valueRange.a < valueRange.b)) {
                throw new IllegalArgumentException("valueRange start should be less than end");
            }

            m1.a_2 density = (m1.a_2) sliderImpl.j(h1_2.l);
            boolean isRtl = ((u2.m_2) sliderImpl.j(h1_2.n)) == u2.m_2.Rtl;
            // The callbacks are wrapped in holders that the drag lambdas read through getValue at
            // call time, as DragSuspendLambda and ResetSuspendLambda do.
            k0.c1_2 updatedOnValueChange = k0.t_2.w(onValueChange, sliderImpl);
            k0.c1_2 updatedOnDragEnd = k0.t_2.w(null, sliderImpl);

            Object rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                // The drag position starts at 0 and is written by DragSuspendLambda with the
                // pointer x when a drag starts.
                rememberedValue = new i1_2(0.0F);
                sliderImpl.f0(rememberedValue);
            }
            k0.a1_2 dragPosition = (k0.a1_2) rememberedValue;

            rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                rememberedValue = k0.t_2.s(Boolean.FALSE);
                sliderImpl.f0(rememberedValue);
            }
            // isDragging is set by DragSuspendLambda and cleared by ResetSuspendLambda; its value
            // picks the spring, the thumb scale and the track gap.
            k0.c1_2 isDragging = (k0.c1_2) rememberedValue;

            rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                rememberedValue = k0.t_2.s(Boolean.FALSE);
                sliderImpl.f0(rememberedValue);
            }
            // isPressed is handed to SliderPointerHandler and also raises the thumb scale.
            k0.c1_2 isPressed = (k0.c1_2) rememberedValue;

            rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                // Width and height start at 0 until SizeChangedLambda reports a size, so
                // fractionOf returns 0 for any drag before the first measurement (0 - 0 leaves no
                // usable width).
                rememberedValue = new j1_2(0);
                sliderImpl.f0(rememberedValue);
            }
            k0.b1_2 widthPx = (k0.b1_2) rememberedValue;

            rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                rememberedValue = new j1_2(0);
                sliderImpl.f0(rememberedValue);
            }
            k0.b1_2 heightPx = (k0.b1_2) rememberedValue;

            rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                rememberedValue = new DragState();
                sliderImpl.f0(rememberedValue);
            }
            DragState dragState = (DragState) rememberedValue;

            rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                rememberedValue = new r.k_2();
                sliderImpl.f0(rememberedValue);
            }
            r.k_2 interactionSource = (r.k_2) rememberedValue;

            f1.i0_2 sliderImpl2 = h5.i_2.a(thumbSize, sliderImpl, 6);
            w2_2 collectIsDraggedAsState = l3.t_2.k(interactionSource, sliderImpl);

            // value is passed with the range ends to l3.t_2.i; the result drives the animated
            // state and the semantics lambda.
            float coercedValue = l3.t_2.i(value, valueRange.a, valueRange.b);

            // A stiffer spring is used while the thumb is dragged.
            boolean changed1 = sliderImpl.g((Boolean) isDragging.getValue());
            // The spec is rebuilt only when g reports that the dragging flag changed, so one spec
            // object is kept while the flag holds.
            rememberedValue = sliderImpl.L();
            if (changed1 || rememberedValue == dummy) {
                if ((Boolean) isDragging.getValue()) {
                    rememberedValue = m.d_2.g(0.9F, 1755.0F, null, 4);
                } else {
                    rememberedValue = m.d_2.g(0.96F, 322.0F, null, 4);
                }
                sliderImpl.f0(rememberedValue);
            }

            // The animation target is coercedValue itself, in the units of valueRange; the
            // resulting state is what SliderTrack and the pointer handler read.
            w2_2 fractionState = m.f_2.b(coercedValue, (m.e0_2) rememberedValue, sliderImpl, 0, 28);

            // The scale target is 1.0 only when the interaction source reports no drag and neither
            // isDragging nor isPressed is set; any one of the three yields 1.127.
            w2_2 scaleState = m.f_2.b(
                    !((Boolean) collectIsDraggedAsState.getValue()).booleanValue()
                            && !((Boolean) isDragging.getValue()).booleanValue()
                            && !((Boolean) isPressed.getValue()).booleanValue()
                            ? 1.0F : 1.127F, thumbSpec,
                    sliderImpl, 48, 28
            );

            rememberedValue = sliderImpl.L();
            if (rememberedValue == dummy) {
                // stepValues is created once as an empty array and is not replaced later in this
                // method.
                rememberedValue = new float[0];
                sliderImpl.f0(rememberedValue);
            }
            float[] stepValues = (float[]) rememberedValue;

            boolean sharedValue = sliderImpl.f(null);
            sharedValue = sliderImpl.f(stepValues) | sharedValue | sliderImpl.f(valueRange);
            rememberedValue = sliderImpl.L();
            if (sharedValue || rememberedValue == dummy) {
                // tickFractions is replaced by a new empty array whenever null, stepValues or
                // valueRange compares as changed.
                rememberedValue = new float[0];
                sliderImpl.f0(rememberedValue);
            }
            float[] tickFractions = (float[]) rememberedValue;

            sharedValue = sliderImpl.f(null) | sliderImpl.f(stepValues) | sliderImpl.f(valueRange);
            rememberedValue = sliderImpl.L();
            if (sharedValue || rememberedValue == dummy) {
                // snapFractions is stepValues itself when it has entries, otherwise a fresh empty
                // array.
                if (stepValues.length == 0) {
                    rememberedValue = new float[0];
                } else {
                    rememberedValue = stepValues;
                }
                sliderImpl.f0(rememberedValue);
            }
            float[] snapFractions = (float[]) rememberedValue;

            sharedValue = sliderImpl.f(valueRange);
            sharedValue = sliderImpl.f(stepValues) | sharedValue | sliderImpl.f(snapFractions);
            rememberedValue = sliderImpl.L();
            if (sharedValue || rememberedValue == dummy) {
                // This lambda, keyed on range, snap points and threshold, is what
                // DragSuspendLambda calls as $onValueChange to turn a 0..1 fraction into a slider
                // value.
                rememberedValue = new SliderValueLambda(valueRange, snapFractions, snapThreshold);
                sliderImpl.f0(rememberedValue);
            }
            n4.c_2 steps = (n4.c_2) rememberedValue;

            // Width and height are read during composition, so a new measured size makes
            // handlerChanged true and rebuilds the pointer handler.
            int width = ((j1_2) widthPx).g();
            int height = ((j1_2) heightPx).g();
            y0.p_2 sliderModifier = y0.m_2.a;
            // Only an enabled slider gets size tracking, pointer input and drag handling; when
            // disabled, sliderModifier stays y0.m_2.a and no drag lambdas are created.
            if (enabled) {
                sliderImpl.W(1261189800);
                rememberedValue = sliderImpl.L();
                if (rememberedValue == dummy) {
                    // Created once; it receives widthPx and heightPx, the holders the drag-start
                    // lambda later reads as minPx and maxPx.
                    rememberedValue = new SizeChangedLambda(2, widthPx, heightPx);
                    sliderImpl.f0(rememberedValue);
                }
                y0.p_2 sizeModifier = v1.x_2.k(sliderModifier, (n4.c_2) rememberedValue);
                Boolean isRtlKey = isRtl;
                // The handler is rebuilt when the measured size, the animated state object, the
                // range or the layout direction changes; it also receives isPressed.
                boolean handlerChanged = sliderImpl.d(height) | sliderImpl.d(width) | sliderImpl.f(fractionState)
                        | sliderImpl.f(valueRange) | sliderImpl.g(isRtl);
                rememberedValue = sliderImpl.L();
                if (handlerChanged || rememberedValue == dummy) {
                    rememberedValue = new SliderPointerHandler(height, width, fractionState, valueRange, isRtl, isPressed);
                    sliderImpl.f0(rememberedValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue;
                r1.k_2 pointerEvents = r1.d0_2.a;
                // The size modifier comes first, then pointer input keyed on isRtlKey and
                // valueRange; o.l_2.g joins the interaction source and enabled flag to the result.
                y0.p_2 pointerModifier = o.l_2.g(interactionSource,
                        sizeModifier.c(new r1.c0_2(isRtlKey, valueRange, handler, 4)), enabled);

                boolean dragChanged = sliderImpl.g(isRtl) | sliderImpl.f(steps) | sliderImpl.f(updatedOnValueChange)
                        | sliderImpl.f(valueRange) | sliderImpl.h(density) | sliderImpl.h(snapFractions)
                        | sliderImpl.h(null);
                rememberedValue = sliderImpl.L();
                if (dragChanged || rememberedValue == dummy) {
                    // DragDeltaLambda shares dragState, dragPosition, widthPx and heightPx with
                    // the start lambda created next, so both act on the same drag state.
                    rememberedValue = new DragDeltaLambda(isRtl, steps, dragState, valueRange, thumbShape, density,
                            snapFractions, dragPosition, widthPx, heightPx, updatedOnValueChange);
                    sliderImpl.f0(rememberedValue);
                }
                q.j_2 draggableState = q.n0_2.b(sliderImpl, (n4.c_2) rememberedValue);

                boolean startChanged = sliderImpl.g(isRtl) | sliderImpl.f(steps) | sliderImpl.f(updatedOnValueChange);
                rememberedValue = sliderImpl.L();
                if (startChanged || rememberedValue == dummy) {
                    // The argument order maps isRtl to $reverse, steps to $onValueChange, widthPx
                    // to $minPx, heightPx to $maxPx and updatedOnValueChange to $onDelta. The null
                    // continuation is never used to run p, since d builds a copy with the real one
                    // for each drag.
                    rememberedValue = new DragSuspendLambda(
                            isRtl, steps, dragState, isDragging, dragPosition, widthPx, heightPx, updatedOnValueChange, null
                    );
                    sliderImpl.f0(rememberedValue);
                }
                n4.f_2 onDragStarted = (n4.f_2) rememberedValue;

                boolean stopChanged = sliderImpl.f(updatedOnDragEnd);
                rememberedValue = sliderImpl.L();
                if (stopChanged || rememberedValue == dummy) {
                    // Rebuilt only when the drag-end holder changes; it ends a drag by clearing
                    // isDragging.
                    rememberedValue = new ResetSuspendLambda(isDragging, updatedOnDragEnd, null);
                    sliderImpl.f0(rememberedValue);
                }
                // Drag handling with the start and stop lambdas is chained after pointer input,
                // then o.i0_2.a adds the interaction source.
                sliderModifier = o.i0_2.a(
                        q.n0_2.a(pointerModifier, draggableState, onDragStarted, (n4.f_2) rememberedValue),
                        interactionSource, null);
                sliderImpl.p(false);
            } else {
                sliderImpl.W(1265340111);
                sliderImpl.p(false);
            }

            // The caller's modifier comes first and the slider's chain after it.
            y0.p_2 combinedModifier = modifier.c(sliderModifier);
            boolean semanticsChanged = sliderImpl.c(coercedValue) | sliderImpl.f(valueRange)
                    | sliderImpl.f(updatedOnValueChange);
            rememberedValue = sliderImpl.L();
            if (semanticsChanged || rememberedValue == dummy) {
                // The same SliderValueLambda class, with the extra 1 argument, builds the
                // semantics lambda from coercedValue, range and the latest callback. It is rebuilt
                // when any of these compares as changed.
                rememberedValue = new SliderValueLambda(coercedValue, valueRange, updatedOnValueChange, 1);
                sliderImpl.f0(rememberedValue);
            }
            y0.p_2 semanticsModifier = f2.l_2.a(combinedModifier, (n4.c_2) rememberedValue);

            // Emits the layout node that hosts the track.
            v1.k0_2 measurePolicy = t.j_2.d(y0.c_2.g, false);
            int compositeKeyHash = Long.hashCode(sliderImpl.T);
            q1_2 localMap = sliderImpl.l();
            y0.p_2 materializedModifier = y0.a_2.c(sliderImpl, semanticsModifier);
            x1.x_2 factory = x1.e_2.b;
            sliderImpl.Y();
            if (sliderImpl.S) {
                sliderImpl.k(factory);
            } else {
                sliderImpl.i0();
            }
            k0.t_2.z(measurePolicy, sliderImpl, x1.e_2.e);
            k0.t_2.z(localMap, sliderImpl, x1.e_2.d);
            k0.t_2.q(sliderImpl, compositeKeyHash, x1.e_2.f);
            k0.t_2.u(sliderImpl, x1.e_2.g);
            k0.t_2.z(materializedModifier, sliderImpl, x1.e_2.c);

            // Disabled sliders swap the track, active track and thumb colors for their disabled
            // variants; tick colors are the same in both states.
            long trackColor;
            if (enabled) {
                trackColor = colors.trackColor;
            } else {
                trackColor = colors.disabledTrackColor;
            }
            long activeTrackColor = enabled ? colors.activeTrackColor : colors.disabledActiveTrackColor;
            long thumbColor = enabled ? colors.thumbColor : colors.disabledThumbColor;
            long inactiveTickColor = colors.inactiveTickColor;
            long activeTickColor = colors.activeTickColor;

            boolean fractionChanged = sliderImpl.f(fractionState);
            rememberedValue = sliderImpl.L();
            if (fractionChanged || rememberedValue == dummy) {
                // Providers wrap the animated states, so SliderTrack receives a provider rather
                // than a copied value; each provider is rebuilt only when its state object
                // changes.
                rememberedValue = new StateValueProvider(fractionState, 0);
                sliderImpl.f0(rememberedValue);
            }
            n4.a_2 fractionProvider = (n4.a_2) rememberedValue;
            boolean dragging = (Boolean) isDragging.getValue();
            boolean scaleChanged = sliderImpl.f(scaleState);
            rememberedValue = sliderImpl.L();
            if (scaleChanged || rememberedValue == dummy) {
                rememberedValue = new StateValueProvider(scaleState, 1);
                sliderImpl.f0(rememberedValue);
            }
            // The dragging flag is passed as SliderTrack's reverseDirection, which opens the track
            // gap while dragging, and the scale provider is passed as coercedFractionForScale.
            SliderTrack(sliderImpl2,
                    trackColor,
                    activeTrackColor,
                    thumbColor,
                    inactiveTickColor,
                    activeTickColor,
                    fractionProvider,
                    valueRange,
                    dragging,
                    tickFractions,
                    (n4.a_2) rememberedValue,
                    isRtl,
                    t.w0_2.b(t.w0_2.a, thumbSize),
                    sliderImpl,
                    805306368,
                    6);
            sliderImpl.p(true);
        } else {
            sliderImpl.R();
        }
        // The restart lambda re-invokes Slider with the resolved parameters captured here,
        // including any defaults written above.
        v1_2 endRestartGroup = sliderImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SliderRestartLambda(
                    value,
                    onValueChange,
                    modifier,
                    enabled,
                    valueRange,
                    thumbSize,
                    colors,
                    thumbShape,
                    snapThreshold,
                    changed
            );
        }
    }

    /**
     * Draws the track for Slider. It fills per-parameter change flags and animates a gap between 0
     * and 0.044 from reverseDirection. It then applies sliderSize and trackColor to the modifier
     * and adds a layer lambda that reads the gap. Drawing goes through a TrackDrawLambda built
     * from the fraction and scale providers, range, direction, ticks and colors; that lambda is
     * rebuilt only when one of these is flagged as changed.
     */
    public static final void SliderTrack(
            f1.i0_2 sliderSize,
            long trackColor,
            long activeTrackColor,
            long thumbColor,
            long inactiveTickColor,
            long activeTickColor,
            n4.a_2 coercedFractionProvider,
            r4.a_2 valueRange,
            boolean reverseDirection,
            float[] tickFractions,
            n4.a_2 coercedFractionForScale,
            boolean isRtl,
            y0.p_2 modifier,
            k0.n_2 composer,
            int changed,
            int changed1
    ) {
        k0.s_2 sliderImpl2 = (k0.s_2) composer;
        sliderImpl2.X(-1133859733);
        // Change flags of the parameters, as used by the composer to skip recomposition.
        int changed2;
        if ((changed & 6) == 0) {
            // Each parameter has a three-bit group, shifted by 3 per parameter. A group is filled
            // only when the caller left its bits zero: the upper bit when the comparison reports a
            // change, the lower bit otherwise, for example 32 or 16 for trackColor.
            changed2 = (sliderImpl2.f(sliderSize) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= sliderImpl2.e(trackColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= sliderImpl2.e(activeTrackColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= sliderImpl2.e(thumbColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= sliderImpl2.e(inactiveTickColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changed2 |= sliderImpl2.e(activeTickColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            changed2 |= sliderImpl2.h(coercedFractionProvider) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            changed2 |= sliderImpl2.f(valueRange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            changed2 |= sliderImpl2.g(reverseDirection) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // This group and the first changed1 group are filled by comparing the constant false
            // rather than a parameter.
            changed2 |= sliderImpl2.g(false) ? 536870912 : 268435456;
        }
        int changed3;
        if ((changed1 & 6) == 0) {
            changed3 = changed1 | (sliderImpl2.g(false) ? 4 : 2);
        } else {
            changed3 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            changed3 |= sliderImpl2.h(tickFractions) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            changed3 |= sliderImpl2.h(coercedFractionForScale) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            changed3 |= sliderImpl2.g(isRtl) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            changed3 |= sliderImpl2.f(modifier) ? 16384 : 8192;
        }
        if (sliderImpl2.O(changed2 & 1, (changed2 & 0x12492493) != 306783378 || (changed3 & 0x2493) != 9362)) {
            // Slider passes its dragging flag here, so the gap target is 0.044 while dragging and
            // 0 otherwise.
            w2_2 gapFraction = m.f_2.b(reverseDirection ? 0.044F : 0.0F, m.d_2.h(150, null, 6), sliderImpl2, 3120, 20);
            y0.p_2 finalModifier = o.l_2.c(c1.g_2.a(modifier, sliderSize), trackColor, f1.y_2.b);
            boolean layerChanged = sliderImpl2.f(gapFraction);
            Object rememberedValue = sliderImpl2.L();
            k0.h_2 dummy = k0.m_2.a;
            // The layer lambda is rebuilt only when the gap state object changes; it reads the gap
            // through that state.
            if (layerChanged || rememberedValue == dummy) {
                rememberedValue = new TrackLayerLambda(gapFraction, 0);
                sliderImpl2.f0(rememberedValue);
            }
            finalModifier = c1.g_2.b(finalModifier, (n4.c_2) rememberedValue);

            // Each masked test is true when a parameter's group holds the change bit written
            // above, such as 4 for the first changed1 group or 1048576 for
            // coercedFractionProvider. tickFractions is also compared directly with h, and any
            // true term rebuilds the draw lambda.
            boolean drawChanged = (changed3 & 0xe) == 4 | ((0x380000 & changed2) == 1048576 | (changed3 & 0x380) == 256
                    | (0x1c00000 & changed2) == 8388608 | (0x70000000 & changed2) == 536870912
                    | (changed3 & 0x1c00) == 2048 | (changed2 & 0x380) == 256) | sliderImpl2.h(tickFractions)
                    | (0x70000 & changed2) == 131072 | (0xe000 & changed2) == 16384 | (changed2 & 0x1c00) == 2048;
            Object drawLambda = sliderImpl2.L();
            if (drawChanged || drawLambda == dummy) {
                // The providers, not their current values, are passed in, so a new draw lambda is
                // needed only when a provider object, a color, the range, the direction or the
                // tick array changes.
                TrackDrawLambda trackDraw = new TrackDrawLambda(coercedFractionProvider, coercedFractionForScale, valueRange,
                        isRtl, activeTrackColor, tickFractions, activeTickColor, inactiveTickColor, thumbColor);
                sliderImpl2.f0(trackDraw);
                drawLambda = trackDraw;
            }
            o.l_2.a(finalModifier, (n4.c_2) drawLambda, sliderImpl2, 0);
        } else {
            sliderImpl2.R();
        }
        v1_2 endRestartGroup = sliderImpl2.r();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes SliderTrack with the same arguments and the caller's
            // original flags.
            endRestartGroup.d = new SliderTrackRestartLambda(
                    sliderSize,
                    trackColor,
                    activeTrackColor,
                    thumbColor,
                    inactiveTickColor,
                    activeTickColor,
                    coercedFractionProvider,
                    valueRange,
                    reverseDirection,
                    tickFractions,
                    coercedFractionForScale,
                    isRtl,
                    modifier,
                    changed,
                    changed1
            );
        }
    }

    /**
     * Maps a position to a 0..1 fraction of the usable width, leaving half of {@code maxPx} free at each end.
     */
    public static final float fractionOf(float value, int minPx, int maxPx) {
        // Worked example: value 50, minPx 200 and maxPx 40 give halfSize 20 and trackWidth 160, so
        // (50 - 20) / 160 = 0.1875 before l3.t_2.i is applied with bounds 0 and 1.
        float halfSize = maxPx / 2.0F;
        float trackWidth = minPx - 2.0F * halfSize;
        // When maxPx is at least minPx the usable width is zero or negative; it is floored at 0
        // and the method returns 0, so no division by zero occurs.
        if (trackWidth < 0.0F) {
            trackWidth = 0.0F;
        }
        if (trackWidth == 0.0F) {
            return 0.0F;
        }
        return l3.t_2.i((value - halfSize) / trackWidth, 0.0F, 1.0F);
    }
}

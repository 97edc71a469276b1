/*
 * Holds up to two captured values and runs one of many single-argument bodies chosen by tag. The
 * bodies cover window insets, a bounded value callback, size unpacking, checkbox clicks,
 * placement, disposable-effect results, dialog dismissal, job shutdown, font loading and caching,
 * scrolling and drawing. Several cases unpack a long that packs two 32-bit halves: the high half
 * is read with >> 32 and the low half with & 0xffffffffL. Disposable-effect cases return an
 * i5.m_2, whose first argument tells apart the results of cases 5, 20 and default (0, 1 and 2).
 */
package app.compose.ui;

import android.graphics.Typeface;
import android.view.View;

import java.util.concurrent.CancellationException;

import k0.b2_2;
import k0.j1_2;
import k0.w2_2;
import k0.x1_2;

import q.j2_2;
import q.l1_2;
import q.l2_2;

import t.d1_2;

/**
 * Single-argument lambda bodies selected by {@code tag}; {@code first} and {@code second} hold the captured values.
 */
public final class TaggedLambda implements n4.c_2 {
    public final int tag;
    public final Object first, second;

    public TaggedLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object g(Object inObj) {
        switch (tag) {
            case 0: {
                StateInsets stateInsets = (StateInsets) first;
                t.c1_2 contentInsets = (t.c1_2) second;
                t.c1_2 consumed = (t.c1_2) inObj;
                o4.i_2.e(consumed, "consumedWindowInsets");
                t.v_2 traversingInsets = new t.v_2(contentInsets, consumed);
                stateInsets.getClass();
                // The new t.v_2 pairs the captured content insets with the insets consumed so far
                // and replaces the stored insetsState value.
                stateInsets.insetsState.setValue(traversingInsets);
                return c4.n_2.a;
            }
            case 1: {
                r4.a_2 minMax = (r4.a_2) first;
                w2_2 consumedCount = (k0.c1_2) second;
                // The incoming Float is passed to l3.t_2.i together with minMax.a and minMax.b.
                // The result is sent to the callback currently held in the state, and the case
                // returns TRUE, not c4.n_2.a.
                float occupiedWidth = l3.t_2.i((Float) inObj, minMax.a, minMax.b);
                ((n4.c_2) consumedCount.getValue()).g(occupiedWidth);
                return Boolean.TRUE;
            }
            case 2: {
                k0.b1_2 widthState = (k0.b1_2) first, heightState = (k0.b1_2) second;
                u2.l_2 size = (u2.l_2) inObj;
                long packedSize = size.a;
                // For packed 0x0000006400000032, the high half gives width 100 and the low half
                // gives height 50.
                int width = (int) (packedSize >> 32);
                ((j1_2) widthState).h(width);
                int height = (int) (packedSize & 0xffffffffL);
                ((j1_2) heightState).h(height);
                return c4.n_2.a;
            }
            case 3: {
                w2_2 onClick = (k0.c1_2) first;
                w2_2 cb = (k0.c1_2) second;
                Boolean checked = (Boolean) inObj;
                boolean isChecked = checked;
                n4.c_2 callback = (n4.c_2) onClick.getValue();
                // The user callback may be absent, so it is called only when the state holds one.
                // The second callback is always invoked.
                if (callback != null) callback.g(checked);
                ((m1.a_2) cb.getValue()).a(isChecked ? 21 : 22);
                return c4.n_2.a;
            }
            case 4: {
                v1.w0_2 placeable = (v1.w0_2) first;
                i5.j_2 layerOwner = (i5.j_2) second;
                v1.v0_2 scope = (v1.v0_2) inObj;
                o4.i_2.e(scope, "$this$layout");
                // The placeable goes at 0, 0. The i5.h_2 built from layerOwner with argument 1 is
                // passed along, and the trailing 4 is the last argument of v1.v0_2.l.
                v1.v0_2.l(scope, placeable, 0, 0, new i5.h_2(layerOwner, 1), 4);
                return c4.n_2.a;
            }
            case 5: {
                w0.r_2 isReset = (w0.r_2) first;
                w0.r_2 isConfirmed = (w0.r_2) second;
                k0.j0_2 effectScope = (k0.j0_2) inObj;
                o4.i_2.e(effectScope, "$this$DisposableEffect");
                // The returned object carries kind 0 and both w0.r_2 values for the effect's
                // disposal.
                return new i5.m_2(0, isReset, isConfirmed);
            }
            case 6: {
                n4.a_2 onDismissRequest = (n4.a_2) first;
                n4.a_2 confirmButtonEnabled = (n4.a_2) second;
                b0.g_2 dialog = (b0.g_2) inObj;
                // The dismiss callback runs before the close decision, so it fires even when the
                // dialog stays open.
                onDismissRequest.a();
                // With no second callback the dialog closes. Otherwise it closes only when that
                // callback returns true.
                boolean shouldClose = confirmButtonEnabled != null ? (Boolean) confirmButtonEnabled.a() : true;
                if (shouldClose) dialog.close();
                return c4.n_2.a;
            }
            case 7: {
                k0.z_2 onClickLabel = (k0.z_2) first;
                j.m0_2 onLongClickLabel = (j.m0_2) second;
                onClickLabel.z(inObj);
                // The value always goes to z first; a is called only when the second capture is
                // present.
                if (onLongClickLabel != null) onLongClickLabel.a(inObj);
                return c4.n_2.a;
            }
            case 8: {
                b2_2 job = (b2_2) first;
                Throwable parentJob = (Throwable) second;
                Throwable throwable = (Throwable) inObj;
                // The whole update happens while holding job.c, so e and the state change
                // together.
                synchronized (job.c) {
                    Throwable cause = null;
                    if (parentJob != null) {
                        if (throwable != null) {
                            // A CancellationException is dropped, so only a non-cancellation
                            // throwable is passed with parentJob to q4.a_2.h.
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                q4.a_2.h(parentJob, throwable);
                            }
                        }
                        // When parentJob is present it becomes e, whatever throwable was; when it
                        // is null, e is cleared.
                        cause = parentJob;
                    } else {
                        cause = null;
                    }
                    job.e = cause;
                    y4.c0_2 state = job.u;
                    x1_2 shutDown = x1_2.ShutDown;
                    state.getClass();
                    // The state is set to ShutDown after e is written, still inside the lock.
                    state.h(null, shutDown);
                }
                return c4.n_2.a;
            }
            case 9: {
                m2.e_2 fontLoader = (m2.e_2) first;
                m2.o_2 typefaceRequest = (m2.o_2) second;
                n4.c_2 scope = (n4.c_2) inObj;
                fontLoader.d.getClass();
                fontLoader.e.getClass();
                m2.b_2 fontFamily = typefaceRequest.a;
                m2.p_2 result = null;
                // When the family is null or an m2.b_2, a platform typeface is built from weight
                // and style.
                if (fontFamily == null || fontFamily instanceof m2.b_2) {
                    // platform typeface for the requested weight and style
                    m2.k_2 fontWeight = typefaceRequest.b;
                    int fontStyle = typefaceRequest.c;
                    // Style 0 with weight equal to m2.k_2.f reuses Typeface.DEFAULT. Otherwise
                    // Typeface.create takes weight.d, and style 1 selects italic.
                    Typeface typeface = fontStyle == 0 && o4.i_2.a(fontWeight, m2.k_2.f) ? Typeface.DEFAULT
                            : Typeface.create(Typeface.DEFAULT, fontWeight.d, fontStyle == 1);
                    result = new m2.p_2(typeface);
                }
                // A null result becomes an IllegalStateException instead of being returned.
                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            }
            case 10: {
                h0.p_2 cache = (h0.p_2) first;
                m2.o_2 request = (m2.o_2) second;
                m2.p_2 result = (m2.p_2) inObj;
                synchronized (((a2.a_2) cache.e_3)) {
                    // Under the lock on e_3, a result whose e flag is set is passed to b with its
                    // request, and any other result only has its request passed to c.
                    if (result.e) ((j.s_2) cache.f).b(request, result); else ((j.s_2) cache.f).c(request);
                }
                return c4.n_2.a;
            }
            case 11: {
                r.k_2 onDispose = (r.k_2) first;
                r.l_2 transition = (r.l_2) second;
                Throwable it = (Throwable) inObj;
                // The throwable is ignored; b runs with the captured transition on any completion,
                // failure or not.
                onDispose.b(transition);
                return c4.n_2.a;
            }
            case 12: {
                r.k_2 transition = (r.k_2) first;
                r.j_2 callbackInput = (r.j_2) second;
                Throwable error = (Throwable) inObj;
                // As in case 11, the throwable is not read.
                transition.b(callbackInput);
                return c4.n_2.a;
            }
            case 13: {
                b1.c_2 state = (b1.c_2) first;
                q.f_2 any = (q.f_2) second;
                Throwable error = (Throwable) inObj;
                ((m0.b_2) state.b).j(any);
                return c4.n_2.a;
            }
            case 14: {
                q.i_2 scrollLogic = (q.i_2) first;
                q.p0_2 scrollNode = (q.p0_2) second;
                // The delta from the event is scaled by 1.0 through e1.b_2.f before one axis is
                // taken.
                long scaledDelta = e1.b_2.f(((q.u_2) inObj).a, 1.0f);
                l1_2 orientation = scrollNode.M;
                q.m0_2 defaults = q.n0_2.a;
                // Vertical reads the low 32 bits as float bits and any other orientation reads the
                // high bits. So packed x=3.0f, y=5.0f yields 5.0f when vertical and 3.0f when
                // horizontal.
                float axisValue = Float.intBitsToFloat((int) (orientation == l1_2.Vertical ? scaledDelta & 0xffffffffL : scaledDelta >> 32));
                scrollLogic.a.a.g(axisValue);
                return c4.n_2.a;
            }
            case 15: {
                j2_2 animateTo = (j2_2) first;
                l2_2 scrollTo = (l2_2) second;
                q.u_2 event = (q.u_2) inObj;
                // A set b flag flips the velocity's sign.
                float sign = event.b ? -1.0f : 1.0f;
                long vector = event.a;
                // Horizontal passes 1 to e1.b_2.a and any other orientation passes 2, before the
                // result is scaled by sign.
                long velocityAverage = e1.b_2.f(scrollTo.d == l1_2.Horizontal ? e1.b_2.a(vector, 1) : e1.b_2.a(vector, 2), sign);
                l2_2 scrollingLogic = animateTo.a;
                // j is set to 1 before either call, so both b and c see the updated value.
                scrollingLogic.j = 1;
                o.z0_2 overscrollEffect = scrollingLogic.b;
                // b is used only when an effect exists and a.c() or a.a() is true. Otherwise c
                // gets k, the velocity and 1.
                if (overscrollEffect != null && (scrollingLogic.a.c() || scrollingLogic.a.a())) {
                    overscrollEffect.b(velocityAverage, scrollingLogic.j, scrollingLogic.m);
                } else {
                    scrollingLogic.c(scrollingLogic.k, velocityAverage, 1);
                }
                return c4.n_2.a;
            }
            case 16: {
                q.w2_2 velTracker = (q.w2_2) first;
                n4.c_2 velocity = (n4.c_2) second;
                ((Long) inObj).getClass();
                float accumulated = velTracker.e;
                // The accumulated value is read and reset to zero before the callback runs, so
                // each call reports only what built up since the previous call. The Long argument
                // is only checked for null.
                velTracker.e = 0.0f;
                velocity.g(accumulated);
                return c4.n_2.a;
            }
            case 17: {
                t.h0_2 offsetNode = (t.h0_2) first;
                v1.w0_2 plc = (v1.w0_2) second;
                v1.v0_2 layout = (v1.v0_2) inObj;
                // Both offsets are converted with layout.L. The t flag picks i over g, and plc is
                // placed at the converted r, s position.
                if (offsetNode.t) v1.v0_2.i(layout, plc, layout.L(offsetNode.r), layout.L(offsetNode.s));
                else v1.v0_2.g(layout, plc, layout.L(offsetNode.r), layout.L(offsetNode.s));
                return c4.n_2.a;
            }
            case 18: {
                t.j0_2 offset = (t.j0_2) first;
                v1.w0_2 plc = (v1.w0_2) second;
                v1.v0_2 layout = (v1.v0_2) inObj;
                // The position comes from r evaluated against the layout scope. For packed
                // 0x0000000A00000014 it gives x 10 and y 20.
                long position = ((u2.j_2) offset.r.g(layout)).a;
                int x = (int) (position >> 32);
                int y = (int) (position & 0xffffffffL);
                if (offset.s) v1.v0_2.j(layout, plc, x, y);
                else v1.v0_2.l(layout, plc, x, y, null, 12);
                return c4.n_2.a;
            }
            case 19: {
                t.l0_2 sizeMatch = (t.l0_2) first;
                v1.w0_2 childConstraints = (v1.w0_2) second;
                v1.v0_2 it = (v1.v0_2) inObj;
                // Same choice as case 17, keyed on the v flag of the t.l0_2 instead.
                if (sizeMatch.v) v1.v0_2.i(it, childConstraints, it.L(sizeMatch.r), it.L(sizeMatch.s));
                else v1.v0_2.g(it, childConstraints, it.L(sizeMatch.r), it.L(sizeMatch.s));
                return c4.n_2.a;
            }
            case 20: {
                d1_2 lastInsets = (d1_2) first;
                View insetsView = (View) second;
                k0.j0_2 effectScope = (k0.j0_2) inObj;
                t.z_2 insetsJob = lastInsets.u;
                // t_3 counts users of lastInsets. The view and its listener are hooked up only
                // when the count is 0, so a second call sees 1 and skips straight to the
                // increment.
                if (lastInsets.t_3 == 0) {
                    int i = g3.v_2.a;
                    g3.r_2.b(insetsView, insetsJob);
                    // Insets are requested right away only if the view is already attached.
                    // Otherwise the attach listener added next handles the view once it is
                    // attached.
                    if (insetsView.isAttachedToWindow()) insetsView.requestApplyInsets();
                    insetsView.addOnAttachStateChangeListener(insetsJob);
                    g3.v_2.b(insetsView, insetsJob);
                }
                lastInsets.t_3++;
                // The returned object carries kind 1 with lastInsets and the view, for use when
                // the effect is disposed.
                return new i5.m_2(1, lastInsets, insetsView);
            }
            case 21: {
                w4.d_2 timeout = (w4.d_2) first;
                a5.g_2 callback = (a5.g_2) second;
                Throwable error = (Throwable) inObj;
                // On completion, with or without an error, the captured callback is removed from
                // timeout.f.
                timeout.f.removeCallbacks(callback);
                return c4.n_2.a;
            }
            case 22: {
                y.l0_2 displayInfo = (y.l0_2) first;
                f1.p_2 painter = (f1.p_2) second;
                x1.g0_2 transformer = (x1.g0_2) inObj;
                long size = 0;
                transformer.a();
                // Drawing happens only when at least one of the states s and t holds true.
                // Otherwise only transformer.a() runs.
                if (((Boolean) displayInfo.s.getValue()).booleanValue() || ((Boolean) displayInfo.t.getValue()).booleanValue()) {
                    // The tests against 0x7e are constant, so the same defaults for size, alpha
                    // and brush apply on every call.
                    if ((0x7e & 0x4) != 0) size = h1.e_2.m0(transformer.d.c(), 0L);
                    float alpha = (0x7e & 0x8) != 0 ? 1.0f : 0.0f;
                    h1.g_2 brush = (0x7e & 0x10) != 0 ? h1.g_2.b : null;
                    h1.c_2 drawScope = transformer.d;
                    f1.r_2 canvas = drawScope.d.c;
                    // The origin unpacks from 0L into left and top. Right and bottom add the size
                    // halves to those origin floats.
                    int leftBits = (int) (0L >> 32);
                    float left = Float.intBitsToFloat(leftBits);
                    int topBits = (int) (0L & 0xffffffffL);
                    float top = Float.intBitsToFloat(topBits);
                    float originX = Float.intBitsToFloat(leftBits);
                    float right = Float.intBitsToFloat((int) (size >> 32)) + originX;
                    float originY = Float.intBitsToFloat(topBits);
                    canvas.s(left, top, right, Float.intBitsToFloat((int) (size & 0xffffffffL)) + originY,
                        drawScope.d(painter, brush, alpha, null, 3, 1));
                }
                return c4.n_2.a;
            }
            default: {
                k0.c1_2 state = (k0.c1_2) first;
                r.k_2 interactionSource = (r.k_2) second;
                k0.j0_2 effectScope = (k0.j0_2) inObj;
                // Nothing is read from the effect scope; it returns kind 2 holding the state and
                // the interaction source.
                return new i5.m_2(2, state, interactionSource);
            }
        }
    }
}

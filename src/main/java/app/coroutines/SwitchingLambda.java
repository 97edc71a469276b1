/*
 * Packs two dozen unrelated two-argument callbacks into one class. The integer mode chosen at
 * construction picks a branch of invoke, and the single captured receiver is cast to whatever that
 * branch needs. The branches cover several jobs: checking a flow emission's context, merging
 * change sets and notifying observers, and wrapping composable content while decoding its change
 * flags. Others resolve window insets and display cutouts into a layout scope, compare list
 * indices, handle slider drags, and fall back between haptic feedback constants. Several branches
 * walk open-addressing tables whose metadata packs eight control bytes into each long. Side-effect
 * branches return the shared c5.p_2.a value, and the rest return a label, comparison, offset or
 * flag.
 */
package app.coroutines;

import android.app.RemoteAction;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import app.coroutines.s_2;

import app.input.f1_2;
import app.input.t0_2;

import d1.f0_2;

import compose.lazy.pager.i1_2;
import compose.lazy.pager.j1_2;
import compose.lazy.pager.k1_2;
import compose.lazy.pager.l1_2;
import compose.lazy.pager.m1_2;
import compose.lazy.pager.n1_2;

import f2.k0_2;

import j.l0_2;
import j.m0_2;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import m0.b1_2;

import o3.a1_2;

import p0.c2_2;
import p0.g0_2;
import p0.k2_2;
import p0.v1_2;
import p0.x0_2;

import app.effects.w0_2;

import ui.runtime.l2_2;

import w5.s0_2;
import w5.z0_2;

/**
 * Two-argument function whose body is selected by {@link #mode}; {@link #receiver} is the captured value.
 */
public final class SwitchingLambda implements n5.e_2 {
    /**
     * Branch selector for invoke: values 0 to 23 have their own cases, and any other value falls
     * through to the haptic feedback branch.
     */
    public final int mode;
    /**
     * Captured object that each branch casts to its own type, so a receiver of the wrong type for
     * the mode fails with ClassCastException on the first invoke.
     */
    public final Object receiver;

    public SwitchingLambda(final int i, final int mode, final Object receiver) {
        this.mode = mode;
        this.receiver = receiver;
    }

    /**
     * Both arguments are cast per branch. In the composable branches the second argument is an
     * Integer of change flags, and calling getClass or intValue on it still forces the cast and a
     * null check even where the value is unused.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                // Folds one context element into a running count: the collector's own context is
                // looked up by the same key, and an element must agree with that lookup for the
                // count to grow.
                final s_2 collector = (s_2) this.receiver;
                int count = (Integer) o;
                final g5.f_2 element = (g5.f_2) o2;
                final g5.g_2 key = element.getKey();
                final g5.f_2 collectElement = collector.e.q(key);
                // The element under w5.r_2.e may differ from the collector's own, but only if
                // walking parents upward from it reaches the collector's element.
                if (key == w5.r_2.e) {
                    final s0_2 collectJob = (s0_2) collectElement;
                    s0_2 emissionJob = (s0_2) element;
                    // Walk up the parents of the emitting job until the collecting job is reached
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        // Stops on reaching the collector's element or on any element that is not
                        // a b6.r_2, since only those expose a parent handle through z0_2.e; a
                        // b6.r_2 without a handle ends the walk with null.
                        if (emissionJob == collectJob || !(emissionJob instanceof b6.r_2)) {
                            break;
                        }
                        final b6.r_2 scopeJob = (b6.r_2) emissionJob;
                        final w5.j_2 parentHandle = (w5.j_2) z0_2.e.get(scopeJob);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // A null result or a different ancestor means the value came from outside the
                    // collecting context, so the emission is rejected with IllegalStateException
                    // instead of being counted.
                    if (emissionJob != collectJob) {
                        final String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // When the collector has no element for this key, the walk must have ended at
                    // null to get here, and the count is left unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatched element poisons the count with Integer.MIN_VALUE. Later
                    // increments keep it negative unless about two billion more elements follow,
                    // so the total stays far below anything matching elements alone can reach.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 1: {
                // Renders through t0_2.j. The flag argument is only type-checked, and p0.r_2.C(9)
                // is passed in its place.
                final b1_2 state = (b1_2) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).getClass();
                t0_2.j(state, composer, p0.r_2.C(9));
                return c5.p_2.a;
            }
            case 2: {
                final f1_2 target = (f1_2) this.receiver;
                // Forwards only field a of the m1.b_2 argument; the first argument is ignored.
                target.e(((m1.b_2) o2).a);
                return c5.p_2.a;
            }
            case 3: {
                // Merges a set of changed objects into observer.b without locking, and may
                // schedule a processing task each time a merge succeeds.
                final d1.a0_2 observer = (d1.a0_2) this.receiver;
                final Set changed = (Set) o;
                final AtomicReference pending = observer.b;
                while (true) {
                    final Object current = pending.get();
                    Collection updated;
                    // The pending value has three expected shapes. Null means nothing is queued,
                    // so the new set is stored as is. A Set is one earlier batch, combined with
                    // the new one through d5.l_2.S. A List holds several batches and gets the new
                    // set appended. Any other content reports "Unexpected notification" and throws
                    // c5.d_2.
                    if (current == null) {
                        updated = (Collection) changed;
                    } else if (current instanceof Set) {
                        updated = d5.l_2.S(new Set[]{(Set) current, changed});
                    } else {
                        if (!(current instanceof List)) {
                            p0.l_2.b("Unexpected notification");
                            throw new c5.d_2();
                        }
                        updated = d5.m_2.j0((Collection) current, d5.n_2.C(changed));
                    }
                    // The inner loop retries compareAndSet only while the reference still holds
                    // the value the update was built from. Once another thread has replaced it,
                    // the outer loop rebuilds the update from the new value, so neither batch is
                    // dropped.
                    do {
                        if (pending.compareAndSet(current, updated)) {
                            // After a successful swap, observer.b() decides whether a new a3.b_2
                            // task is posted through observer.a.c; the queued batches stay in the
                            // reference either way.
                            if (observer.b()) {
                                observer.a.c(new a3.b_2(6, observer));
                            }
                            return c5.p_2.a;
                        }
                    } while (pending.get() == current);
                }
            }
            case 4: {
                final p0.k_2 composer = (p0.k_2) this.receiver;
                // Fold step that builds a modifier chain. An element that is an f1.i_2 is first
                // materialised by running its factory with f1.k_2.a, the composer and 0. The
                // result goes through f1.a_2.b with the same composer before d chains it onto the
                // accumulated value.
                final f1.n_2 accumulated = (f1.n_2) o;
                f1.n_2 modifierElement = (f1.l_2) o2;
                if (modifierElement instanceof f1.i_2) {
                    final n5.f_2 factory = ((f1.i_2) modifierElement).a;
                    o5.u_2.b(3, factory);
                    modifierElement = f1.a_2.b((f1.n_2) factory.b(f1.k_2.a, composer, 0), composer);
                }
                return accumulated.d(modifierElement);
            }
            case 5: {
                final f3.q_2 content = (f3.q_2) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).getClass();
                // Flags are ignored as in mode 1; p0.r_2.C(1) is passed to content.a instead.
                content.a(composer, p0.r_2.C(1));
                return c5.p_2.a;
            }
            case 6: {
                final e0.d_2 item = (e0.d_2) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).getClass();
                // W and p(false) bracket the read of item.b as one composer group with a fixed
                // key, so removing one without the other unbalances the composer's group calls.
                final g0_2 composerImpl = (g0_2) composer;
                composerImpl.W(666084174);
                final String label = item.b;
                composerImpl.p(false);
                return label;
            }
            case 7: {
                final TextClassification textClassification = (TextClassification) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).intValue();
                final g0_2 composerImpl = (g0_2) composer;
                composerImpl.W(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                final String label = String.valueOf(textClassification.getLabel());
                composerImpl.p(false);
                return label;
            }
            case 8: {
                final RemoteAction remoteAction = (RemoteAction) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).intValue();
                final g0_2 composerImpl = (g0_2) composer;
                composerImpl.W(-1376593684);
                // Same bracketing as modes 6 and 7, returning the action title converted to a
                // String.
                final String title = remoteAction.getTitle().toString();
                composerImpl.p(false);
                return title;
            }
            case 9: {
                final g2.a_2 content = (g2.a_2) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                final int flags = (Integer) o2;
                // Decodes the change flags: the low two bits equal to 2 clear changed, and bit 0
                // becomes force. For flags 2, changed is false and force is 0; for flags 3,
                // changed is true and force is 1. composerImpl.O decides from these whether
                // content runs or the group is skipped with R.
                final boolean changed = (flags & 3) != 2;
                final int force = flags & 1;
                final g0_2 composerImpl = (g0_2) composer;
                if (composerImpl.O(force, changed)) {
                    content.a(composer, 0);
                } else {
                    composerImpl.R();
                }
                return c5.p_2.a;
            }
            case 10: {
                // Resolves one layout variable from window insets into scope. The l1_2 wrapper
                // around the view's insets watcher is built on first use and cached in view.r, so
                // later calls reuse it.
                final g2.r_2 view = (g2.r_2) this.receiver;
                final k0_2 scope = (k0_2) o;
                final d2.k_2 variable = (d2.k_2) o2;
                l1_2 insets = view.r;
                if (insets == null) {
                    final n1_2 insetsWatcher = view.u.getInsetsWatcher();
                    o5.i_2.b(insetsWatcher);
                    insets = new l1_2(insetsWatcher);
                    view.r = insets;
                }
                // Default written for a matched cutout variable when the current insets report no
                // cutout; it is unused when no variable matches.
                k3.b_2 resolved = k3.b_2.e;
                final n1_2 watcher = insets.a;
                final j.l_2 typeTable = l1_2.e;
                final int[] typeKeys = typeTable.b;
                final Object[] types = typeTable.c;
                final long[] metadata = typeTable.a;
                // Each long in metadata holds one control byte per slot, eight per long, and
                // typeKeys and types share those slot indices. With four longs, lastGroup is 2:
                // groups 0 and 1 are scanned in full, and group 2 stops after seven slots.
                final int lastGroup = metadata.length - 2;
                // Labeled blocks route the outcome: break found writes the cutout's own value,
                // break useDefault writes the default k3.b_2.e, and break done writes nothing
                // more.
                done: {
                    d2.l_2 target;
                    useDefault: {
                        o3.d_2 cutout;
                        found: {
                            // Scan the occupied slots of the inset type table for the requested variable
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Skips a group when every control byte has its high bit set
                                    // and its low bit clear, since then no slot is occupied. The
                                    // expression ~word << 7 moves each byte's inverted low bit
                                    // onto its high bit for this test.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Evaluates to 8 for every group before lastGroup and to 7
                                        // for lastGroup itself, because ~(group - lastGroup) is -1
                                        // only when the two are equal. A count below 8 also ends
                                        // the scan after this group.
                                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A clear high bit in the current low byte marks an
                                            // occupied slot, and index is group * 8 + slot, so
                                            // slot 3 of group 1 is entry 11.
                                            if ((0xffL & word) < 128L) {
                                                final int index = (group << 3) + slot;
                                                final int typeKey = typeKeys[index];
                                                final j1_2 type = (j1_2) types[index];
                                                final k1_2 typeVariables = (k1_2) type;
                                                // Each inset type is tried against the requested
                                                // variable in four ways, in order: its c variable,
                                                // its d variable, then, for a key other than -1, the
                                                // variables listed under typeKey in l1_2.c and
                                                // l1_2.d. The first match decides and ends the scan.
                                                final boolean matches = l1_2.a(variable, typeVariables.c);
                                                k3.b_2 value = null;
                                                if (matches) {
                                                    target = typeVariables.c;
                                                    j1_2.a.getClass();
                                                    // In every match position the type i1_2.j is
                                                    // resolved from the display cutout. No compat object
                                                    // writes nothing, a present cutout goes to found,
                                                    // and a missing cutout writes the default.
                                                    if (type == i1_2.j) {
                                                        final a1_2 compat = watcher.f();
                                                        if (compat == null) {
                                                            break done;
                                                        }
                                                        cutout = compat.a.g();
                                                        if (cutout != null) {
                                                            break found;
                                                        }
                                                        break useDefault;
                                                    }
                                                    final a1_2 compat = watcher.f();
                                                    // The c variable takes compat.a.h(typeKey); no
                                                    // compat object or a null value leaves scope
                                                    // untouched.
                                                    value = compat != null ? compat.a.h(typeKey) : value;
                                                    if (value == null) {
                                                        break done;
                                                    }
                                                    l1_2.b(scope, target, value);
                                                    break done;
                                                }
                                                target = typeVariables.d;
                                                if (l1_2.a(variable, target)) {
                                                    j1_2.a.getClass();
                                                    if (type == i1_2.j) {
                                                        final a1_2 compat = watcher.f();
                                                        if (compat == null) {
                                                            break done;
                                                        }
                                                        cutout = compat.a.g();
                                                        if (cutout != null) {
                                                            break found;
                                                        }
                                                        break useDefault;
                                                    }
                                                    // For the d variable the value is
                                                    // compat.a.i(typeKey), except that the type i1_2.d
                                                    // always leaves it null, so nothing is written.
                                                    if (type != i1_2.d) {
                                                        final a1_2 compat = watcher.f();
                                                        if (compat != null) {
                                                            value = compat.a.i(typeKey);
                                                        }
                                                    }
                                                    if (value == null) {
                                                        break done;
                                                    }
                                                    l1_2.b(scope, target, value);
                                                    break done;
                                                }
                                                // A typeKey of -1 skips the lookups in l1_2.c and
                                                // l1_2.d.
                                                if (typeKey != -1) {
                                                    target = (d2.l_2) l1_2.c.b(typeKey);
                                                    if (target != null) {
                                                        if (l1_2.a(variable, target)) {
                                                            j1_2.a.getClass();
                                                            if (type == i1_2.j) {
                                                                final a1_2 compat = watcher.f();
                                                                if (compat == null) {
                                                                    break done;
                                                                }
                                                                cutout = compat.a.g();
                                                                if (cutout != null) {
                                                                    break found;
                                                                }
                                                                break useDefault;
                                                            }
                                                            // These variables read the watcher's per-key value
                                                            // instead of the compat object: field a for
                                                            // variables from l1_2.c and field b for those from
                                                            // l1_2.d. A null holder or null value writes
                                                            // nothing.
                                                            final m1_2 typeInsets = (m1_2) watcher.h(typeKey).getValue();
                                                            if (typeInsets != null) {
                                                                value = typeInsets.a;
                                                            } else {
                                                                value = null;
                                                            }
                                                            if (value == null) {
                                                                break done;
                                                            }
                                                            l1_2.b(scope, target, value);
                                                            break done;
                                                        }
                                                        target = (d2.l_2) l1_2.d.b(typeKey);
                                                        if (target != null && l1_2.a(variable, target)) {
                                                            j1_2.a.getClass();
                                                            if (type == i1_2.j) {
                                                                final a1_2 compat = watcher.f();
                                                                if (compat == null) {
                                                                    break done;
                                                                }
                                                                cutout = compat.a.g();
                                                                if (cutout != null) {
                                                                    break found;
                                                                }
                                                                break useDefault;
                                                            }
                                                            final m1_2 typeInsets = (m1_2) watcher.h(typeKey).getValue();
                                                            if (typeInsets != null) {
                                                                value = typeInsets.b;
                                                            } else {
                                                                value = null;
                                                            }
                                                            if (value == null) {
                                                                break done;
                                                            }
                                                            l1_2.b(scope, target, value);
                                                            break done;
                                                        }
                                                    }
                                                }
                                            }
                                            // Shifts the next slot's control byte into the low
                                            // position.
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    // Stops after lastGroup; together with the seven-slot limit on
                                    // that group, this bounds the scan.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // Reached only when no table entry matched. The cutout type is then
                            // checked directly: first its c variable, then its d variable, then
                            // the positional rect variables.
                            j1_2.a.getClass();
                            final k1_2 cutoutType = i1_2.j;
                            if (l1_2.a(variable, cutoutType.c)) {
                                target = cutoutType.c;
                                final a1_2 compat = watcher.f();
                                if (compat == null) {
                                    break done;
                                }
                                cutout = compat.a.g();
                                if (cutout == null) {
                                    break useDefault;
                                }
                            } else {
                                target = cutoutType.d;
                                if (!l1_2.a(variable, target)) {
                                    // Per-rectangle cutout variables map to the cutout's bounding rects by position
                                    final d2.l_2[] rectVariables = l1_2.b;
                                    // The i-th variable in l1_2.b takes the i-th bounding rect.
                                    // For example, the second variable writes nothing when the
                                    // cutout reports one rect, because index 1 is out of range.
                                    // The loop ends after the first matching variable whether or
                                    // not a rect was written.
                                    int rectIndex = 0;
                                    for (final d2.l_2 rectVariable : rectVariables) {
                                        final int nextIndex = rectIndex + 1;
                                        if (l1_2.a(variable, rectVariable)) {
                                            final a1_2 compat = watcher.f();
                                            if (compat == null) {
                                                break;
                                            }
                                            final o3.d_2 rectCutout = compat.a.g();
                                            if (rectCutout == null) {
                                                break;
                                            }
                                            final List<Rect> boundingRects = rectCutout.a.getBoundingRects();
                                            if (rectIndex >= boundingRects.size()) {
                                                break;
                                            }
                                            final Rect rect = boundingRects.get(rectIndex);
                                            // Left, top, right and bottom go through the
                                            // variable's b, d, c and a accessors, in that order.
                                            scope.a(rectVariable.b(), rect.left);
                                            scope.a(rectVariable.d(), rect.top);
                                            scope.a(rectVariable.c(), rect.right);
                                            scope.a(rectVariable.a(), rect.bottom);
                                            break;
                                        }
                                        rectIndex = nextIndex;
                                    }
                                    // Positional rect variables never fall back to the default,
                                    // even when no cutout is reported.
                                    break done;
                                }
                                final a1_2 compat = watcher.f();
                                if (compat == null) {
                                    break done;
                                }
                                cutout = compat.a.g();
                                if (cutout == null) {
                                    break useDefault;
                                }
                            }
                        }
                        // Only the found path replaces the default with the cutout's value;
                        // useDefault jumps past this line.
                        resolved = cutout.a();
                    }
                    l1_2.b(scope, target, resolved);
                }
                return c5.p_2.a;
            }
            case 11: {
                final g2.j1_2 content = (g2.j1_2) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).getClass();
                content.a(composer, p0.r_2.C(1));
                return c5.p_2.a;
            }
            case 12: {
                final j6.m_2 content = (j6.m_2) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).getClass();
                // Flags are ignored; p0.r_2.C(7) is passed to content.a.
                content.a(composer, p0.r_2.C(7));
                return c5.p_2.a;
            }
            case 13: {
                final o5.q_2 holder = (o5.q_2) this.receiver;
                final z1.v_2 change = (z1.v_2) o;
                final m1.b_2 offset = (m1.b_2) o2;
                // change.a() runs before holder.d records field a of the offset, so the holder
                // keeps the last offset seen.
                change.a();
                holder.d = offset.a;
                return c5.p_2.a;
            }
            case 14: {
                final n5.f_2 content = (n5.f_2) this.receiver;
                // Same flag decoding as mode 9, but content also receives the u.f1_2.a value as
                // its first argument.
                final u.f1_2 rowScope = u.f1_2.a;
                final p0.k_2 composer = (p0.k_2) o;
                final int flags = (Integer) o2;
                final boolean changed = (flags & 3) != 2;
                final int force = flags & 1;
                final g0_2 composerImpl = (g0_2) composer;
                if (composerImpl.O(force, changed)) {
                    content.b(rowScope, composer, 0);
                } else {
                    composerImpl.R();
                }
                return c5.p_2.a;
            }
            case 15: {
                final p0.k_2 composer = (p0.k_2) o;
                final int flags = (Integer) o2;
                final boolean changed = (flags & 3) != 2;
                final int force = flags & 1;
                final g0_2 composerImpl = (g0_2) composer;
                if (composerImpl.O(force, changed)) {
                    throw null;
                }
                composerImpl.R();
                return c5.p_2.a;
            }
            case 16: {
                final x0_2 recomposer = (x0_2) this.receiver;
                final Set changed = (Set) o;
                // pendingRef starts empty and is handed to the notifier. After the scan, if its d
                // field holds a List, each y5.r_2 in it is sent p(unit).
                final o5.r_2 pendingRef = new o5.r_2();
                // The scan and the sends both run under recomposer.a, so code that takes the same
                // lock cannot change recomposer.b mid-iteration.
                synchronized (recomposer.a) {
                    final l0_2 observers = recomposer.b;
                    final b0.i_2 notifier = new b0.i_2(changed, recomposer, pendingRef, 12);
                    o5.u_2.b(1, notifier);
                    final Object[] elements = observers.b;
                    final long[] metadata = observers.a;
                    final int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                final int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // Every occupied slot of recomposer.b goes to notifier.c,
                                        // using the same control-byte scan as mode 10.
                                        notifier.c(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    final List pending = (List) pendingRef.d;
                    if (pending != null) {
                        final int size = pending.size();
                        for (int i = 0; i < size; i++) {
                            ((y5.r_2) pending.get(i)).p(c5.p_2.a);
                        }
                    }
                }
                return c5.p_2.a;
            }
            case 17: {
                final c2_2 recomposer = (c2_2) this.receiver;
                final Set changed = (Set) o;
                w5.f_2 continuation;
                synchronized (recomposer.c) {
                    // Changes are recorded only while the state in recomposer.u compares at or
                    // above v1_2.Idle; below it, the set is dropped and nothing is resumed.
                    if (((v1_2) recomposer.u.getValue()).compareTo(v1_2.Idle) >= 0) {
                        final m0_2 invalidations = recomposer.h;
                        // A q0.d_2 is scanned directly through its backing m0_2 table instead of
                        // through the Set iterator; both paths apply the same filter.
                        if (changed instanceof q0.d_2) {
                            final m0_2 changedSet = ((q0.d_2) changed).d;
                            final Object[] elements = changedSet.b;
                            final long[] metadata = changedSet.a;
                            final int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                final Object element = elements[(group << 3) + slot];
                                                // f0_2 elements are kept only when e(1) is true;
                                                // every other element goes into recomposer.h.
                                                if (!(element instanceof f0_2) || ((f0_2) element).e(1)) {
                                                    invalidations.a(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (final Object element : changed) {
                                if (element instanceof f0_2 && !((f0_2) element).e(1)) {
                                    continue;
                                }
                                invalidations.a(element);
                            }
                        }
                        // z() is called while the lock is still held, after the invalidations are
                        // recorded, and its result may be null.
                        continuation = recomposer.z();
                    } else {
                        continuation = null;
                    }
                }
                // Resumed only after leaving the synchronized block, so the continuation's code
                // does not run while recomposer.c is held.
                if (continuation != null) {
                    final c5.p_2 unit = c5.p_2.a;
                    ((w5.g_2) continuation).resumeWith(unit);
                }
                return c5.p_2.a;
            }
            case 18: {
                final k2_2 observer = (k2_2) this.receiver;
                final Set changed = (Set) o;
                y5.r_2 channel;
                synchronized (observer.a) {
                    final m0_2 watched = observer.d;
                    search: {
                        // Without a watched table, d5.m_2.b0 tests changed against observer.b.
                        // With one, the first watched element found in changed selects observer.f,
                        // and break search skips the rest.
                        if (watched == null) {
                            if (d5.m_2.b0((Iterable) changed, observer.b)) {
                                channel = observer.f;
                            } else {
                                channel = null;
                            }
                        } else {
                            final Object[] elements = watched.b;
                            final long[] metadata = watched.a;
                            final int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((0xffL & word) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                                channel = observer.f;
                                                break search;
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                                // A full scan with no hit, or an empty table, leaves channel null.
                                channel = null;
                            } else {
                                channel = null;
                            }
                        }
                    }
                }
                // The signal is sent after the lock is released, at most once per change set.
                if (channel != null) {
                    channel.p(c5.p_2.a);
                }
                return c5.p_2.a;
            }
            case 19: {
                // Compares two indices into list by the items they point at: -1 when p4.u_2.u
                // holds for (first, second), 1 when it holds only for (second, first), else 0. For
                // indices 2 and 5 with u true only for (item 2, item 5), the result is -1.
                final List list = (List) this.receiver;
                final Integer first = (Integer) o;
                final Integer second = (Integer) o2;
                // o5.i_2.b is applied to each index before it is unboxed for list.get.
                o5.i_2.b(first);
                final w0_2 firstItem = (w0_2) list.get(first);
                o5.i_2.b(second);
                return p4.u_2.u(firstItem, (w0_2) list.get(second.intValue())) ? -1
                        : p4.u_2.u((w0_2) list.get(second.intValue()), (w0_2) list.get(first.intValue())) ? 1 : 0;
            }
            case 20: {
                final l2_2 state = (l2_2) this.receiver;
                final float floatValue = (Float) o;
                final float floatValue2 = (Float) o2;
                // Starts q.a_2 with both floats through w5.w_2.p on state.C0() and returns TRUE at
                // once, without waiting for it.
                w5.w_2.p(state.C0(), null, new q.a_2(state, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 21: {
                final f1.n_2 modifier = (f1.n_2) this.receiver;
                final p0.k_2 composer = (p0.k_2) o;
                ((Integer) o2).getClass();
                u.k_2.a(modifier, composer, p0.r_2.C(1));
                return c5.p_2.a;
            }
            case 22: {
                final f1.g_2 alignment = (f1.g_2) this.receiver;
                final c3.l_2 size = (c3.l_2) o;
                final c3.m_2 direction = (c3.m_2) o2;
                // The first argument is fixed at 0L, so only size.a and the direction vary; the
                // long result is wrapped in c3.j_2.
                final long offset = alignment.a(0L, size.a, direction);
                return new c3.j_2(offset);
            }
            case 23: {
                final y4.d_2 sliderState = (y4.d_2) this.receiver;
                final float position = (Float) o;
                final float velocity = (Float) o2;
                // l.n_2.l is given the bounds 0 and sliderState.v for the incoming position.
                final float clamped = l.n_2.l(position, 0.0f, sliderState.v);
                final float limit = sliderState.v;
                // Reaching or passing v triggers u4.e_2.a once, with the absolute velocity. k is
                // set first and is never cleared here, so later drags past the end do not repeat
                // it.
                if (position >= limit && !sliderState.k) {
                    sliderState.k = true;
                    u4.e_2.a(sliderState.t, 0.0f, 0.6f, 0.0f, 0.0f, Math.abs(velocity), null, null, 108);
                }
                // Both s and the value from g receive the bounded position, not the raw one.
                sliderState.s.f(clamped);
                sliderState.l(sliderState.g(clamped), false, false);
                // True when the position already lay inside the bounds; with v = 100, a position
                // of 120 whose bounded value is 100 returns false.
                return position == clamped;
            }
            default: {
                final View view = (View) this.receiver;
                final int feedback = (Integer) o;
                // booleanValue both gates the retry with 302 and chooses between the two fallback
                // constants used on SDK 34 and later.
                final boolean booleanValue = (Boolean) o2;
                // Fall back to constants the platform supports when the requested feedback is not performed
                if (!view.performHapticFeedback(feedback)
                        && (!booleanValue || feedback != 308 || !view.performHapticFeedback(302))) {
                    // Worked trace: feedback 308 with booleanValue true tries 308, then 302; if
                    // both fail, the final call uses 26 on SDK 34 and 4 on SDK 29. Feedback 306 on
                    // SDK 30 or later falls back to 13.
                    view.performHapticFeedback(feedback == 306 && Build.VERSION.SDK_INT >= 30 ? 13
                            : Build.VERSION.SDK_INT >= 34 ? (booleanValue ? 26 : 27) : 4);
                }
                return c5.p_2.a;
            }
        }
    }

    public SwitchingLambda(final int mode, final Object receiver) {
        this.mode = mode;
        this.receiver = receiver;
    }
}

/*
 * Runs one of many small, unrelated actions chosen by an integer code. Each branch casts the
 * single payload to the type that action needs and returns whatever that action yields: Unit,
 * null, a Bundle, a Boolean, a service or a new object. The kind and payload must therefore be
 * paired correctly when the task is built; otherwise the cast in the chosen branch throws
 * ClassCastException. Calls keep no state between them, so one instance can be invoked any number
 * of times.
 */
package app.task

import android.app.Activity
import android.app.Application
import android.app.RemoteAction
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.i0_2
import androidx.lifecycle.u_2

import app.input.b2
import app.input.x0_2

import app.state.k_2

import d1.a0_2
import d1.z_2

import compose.lazy.pager.d1_2
import compose.lazy.pager.f0_2
import compose.lazy.pager.x_2

import d4.g_2

import f1.m_2

import f2.d0_2

import g0.r_2

import g2.g0_2
import g2.l1_2
import g2.p1_2
import g2.z1_2

import h0.j_2

import io.github.zenvanor.idmtheme.SettingsActivity

import j.e0_2

import k0.t_2

import l.n_2

import m1.e_2

import app.edge.e1_2
import app.edge.o1_2

import p0.i1_2

import ui.runtime.w1_2

import w5.w_2

/**
 * Holds a code and a payload, and runs the matching action each time it is invoked as a
 * no-argument function; any kind above 28 falls to the last branch.
 */
class DispatchTask(
    val kind:    Int,
    val payload: Any,
) : Function0<Any?> {
    /**
     * Only the branch selected by kind runs, and its last expression is the return value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val span = payload as a3.c_2
            val sizeState = span.f
            // Yields null when the packed value equals the fixed sentinel constant or when e_2.c
            // rejects it; otherwise span.d.b receives that value.
            if ((sizeState.value as e_2).a != 9205357640488583168L && !e_2.c((sizeState.value as e_2).a))
                span.d.b((sizeState.value as e_2).a) else null
        }
        1 -> i0_2.f(payload as SettingsActivity)
        2 -> (payload as x0_2).d()
        3 -> b2(payload as w1_2, 0.0f)
        4 -> {
            val holder = payload as c1.c_2
            val saver = holder.d
            // A null holder.g fails fast here, so saver.h never sees an uninitialized value.
            val value = holder.g ?: throw IllegalArgumentException("Value should be initialized")
            saver.h(holder, value)
        }
        5 -> {
            // Stays null when there is no registry or when the registry wrote nothing into the
            // fresh bundle, so callers get null rather than an empty Bundle.
            var saved: Bundle? = null
            val registry = (payload as k_2).f
            if (registry != null) {
                val bundle = n_2.h(*arrayOf<Pair<String, Any?>>())
                registry.b(bundle)
                if (!bundle.isEmpty) {
                    saved = bundle
                }
            }
            saved
        }
        6 -> {
            val observer = payload as a0_2
            // The outer loop repeats the whole pass while observer.b() returns true; work that
            // arrives during a pass is handled by another pass.
            do {
                synchronized(observer.g) {
                    // Holding the lock on observer.g and setting observer.c keeps a nested call
                    // from starting a second pass, and the finally block clears the flag even if a
                    // callback throws.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopes = observer.f
                            val content = scopes.d
                            val size = scopes.f
                            for (index in 0 until size) {
                                val scope = content[index] as z_2
                                val changed = scope.h
                                val onChanged = scope.a
                                val elements = changed.b
                                val metadata = changed.a
                                // Walk each group of slots and report the occupied ones
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var groupIndex = 0
                                    while (true) {
                                        var slots = metadata[groupIndex]
                                        // Each long in metadata packs eight one-byte slot entries;
                                        // groups that fail this mask test are skipped without
                                        // looking at their bytes.
                                        if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                            // This is 8 for every group before lastIndex and 7 for
                                            // the last one: with groupIndex 2 and lastIndex 5,
                                            // (2-5).inv() is 2, its top bit is 0, so the size is
                                            // 8; with groupIndex 5, (0).inv() is -1, shifted gives
                                            // 1, so the size is 7.
                                            val groupSize = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                            for (slot in 0 until groupSize) {
                                                // The low byte is tested and then shifted away, so
                                                // slot k of group g maps to element index g*8+k, for
                                                // example group 1, slot 3 gives index 11.
                                                if ((slots and 0xffL) < 128L) {
                                                    onChanged.invoke(elements[(groupIndex shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            // A short group can only be the last one, so the walk
                                            // ends there.
                                            if (groupSize != 8) {
                                                break
                                            }
                                        }
                                        if (groupIndex == lastIndex) {
                                            break
                                        }
                                        groupIndex++
                                    }
                                }
                                // Runs after every scope's walk, whether or not any element was
                                // reported.
                                changed.b()
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (observer.b())
            Unit
        }
        7 -> {
            val item = payload as x_2
            // Calls item.c only while the boolean state is false, and does nothing when item.c is
            // null.
            if (!(item.g.value as Boolean)) {
                item.c?.l()
            }
            Unit
        }
        8 -> {
            val state = (payload as d1_2).a()
            val root = state.d
            val childCount = ((root.o() as e0_2).e as q0.b_2).f
            // The nodes are marked only when the stored count differs from the root's current
            // child count; otherwise nothing happens.
            if (state.q != childCount) {
                val nodes = state.i
                val values = nodes.c
                val metadata = nodes.a
                // Mark every occupied slot's node as needing recomposition
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // Same group walk as in kind 6: eight byte entries per long, and the last
                        // group is one slot shorter.
                        if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                            val groupSize = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until groupSize) {
                                if ((slots and 0xffL) < 128L) {
                                    (values[(groupIndex shl 3) + slot] as x_2).d = true
                                }
                                slots = slots shr 8
                            }
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // The path depends on whether root.k is set: with it, d0_2.U runs unless root.I.e
                // is true; without it, d0_2.W runs unless root.q() is true.
                if (root.k != null) {
                    if (!root.I.e) {
                        d0_2.U(root, false, 7)
                    }
                } else if (!root.q()) {
                    d0_2.W(root, false, 7)
                }
            }
            Unit
        }
        9 -> {
            val owner: u_2 = payload as g_2
            // Registers a new d4.b_2 built from the same owner with the owner's lifecycle.
            owner.lifecycle.a(d4.b_2(0, owner))
            Unit
        }
        10 -> {
            val delegate = (payload as d0_2).I
            // Sets the flag on the main delegate first, and sets it on the lookahead one only when
            // that exists.
            delegate.p.B = true
            val lookahead = delegate.q
            if (lookahead != null) {
                lookahead.v = true
            }
            Unit
        }
        11 -> f3.q_2.k(payload as f3.q_2)
        12 -> (payload as i0.f_2).v0()
        13 -> {
            (payload as e0.g_2).close()
            Unit
        }
        14 -> {
            val actionIntent = (payload as RemoteAction).actionIntent
            // From API 34 the intent goes through r_2.a; older releases call send() on it
            // directly.
            if (Build.VERSION.SDK_INT >= 34) {
                r_2.a(actionIntent)
            } else {
                actionIntent.send()
            }
            Unit
        }
        15 -> {
            w_2.c((payload as g2.i0_2).f, null)
            Unit
        }
        16 -> Unit
        17 -> {
            val view = (payload as l1_2).a_3
            // When c3.l_2.a(0L, 0L) is false, the size falls back to zero pixels, converted with
            // the view's context.
            if (c3.l_2.a(0L, 0L)) {
                val viewContext = view.context
                // Find the closest activity, input method service or application context
                var found: Context? = null
                var current: Context? = viewContext
                // Unwraps ContextWrapper layers until it reaches an Activity, InputMethodService
                // or Application, and stops early if a wrapper has no base context.
                while (current is ContextWrapper) {
                    if (current is Activity || current is InputMethodService || current is Application) {
                        found = current
                        break
                    }
                    if (current.baseContext == null) {
                        break
                    }
                    current = current.baseContext
                }
                if (found != null) {
                    val decorator = k4.b_2.b
                    val sdk = Build.VERSION.SDK_INT
                    // The metrics helper is chosen by API level: one for 34 and up, one for 30 to
                    // 33, and one for anything older.
                    val metrics = (if (sdk >= 34) l4.f_2.c else if (sdk >= 30) l4.d_2.c else l4.c_2.f)
                        .a(found, decorator.b)
                    val width = metrics.a().width()
                    // Width goes in the high 32 bits and height in the low 32: a 1080 by 2400
                    // window packs as (1080 shl 32) or 2400.
                    val sizePx = (metrics.a().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    val sizeDp = d5.n_2.b(found).C(d5.n_2.V(sizePx))
                    p1_2(sizePx, sizeDp)
                } else {
                    // Without a suitable context, the size comes from the configuration's screen
                    // width and height in dp, converted with the value held in density.
                    val configuration = viewContext.resources.configuration
                    val density = d5.n_2.b(viewContext)
                    val sizeDp = a.a_2.b(configuration.screenWidthDp, configuration.screenHeightDp)
                    val packedPx = density.a0(sizeDp)
                    // The converted value carries two float bit patterns, width in the high half
                    // and height in the low half; each is truncated to an Int and repacked in the
                    // same width-high layout.
                    val widthPx = Float.fromBits((packedPx shr 32).toInt()).toInt()
                    val sizePx = (Float.fromBits((packedPx and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                        (widthPx.toLong() shl 32)
                    p1_2(sizePx, sizeDp)
                }
            } else {
                val sizeDp = d5.n_2.b(view.context).C(d5.n_2.V(0L))
                p1_2(0L, sizeDp)
            }
        }
        18 -> {
            val store = (payload as z1_2).a.e as a1.d_2
            // When store.e is set, the store is left alone; otherwise it is entered once and
            // store.f is set.
            if (!store.e) {
                // A store that already has f set reports the message but still goes on to call a()
                // again.
                if (store.f) {
                    b1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.a()
                store.f = true
            }
            Unit
        }
        19 -> {
            val node = payload as h0.c_2
            // Reads both values through the node and writes them into its two state holders,
            // configuration first.
            val configuration = f2.h_2.i(node, g0_2.a) as Configuration
            node.u.value = configuration
            val context = f2.h_2.i(node, g0_2.b) as Context
            node.v.value = context
            Unit
        }
        20 -> {
            val node: m_2 = payload as j_2
            // Calls h0.h_2.b only when q_3 is set; otherwise it returns the shared e0.c_2.b value.
            if (node.q_3) h0.h_2.b(node) else e0.c_2.b
        }
        21 -> ((payload as k0.m_2).e as View).context.getSystemService("input_method") as InputMethodManager
        // The false argument is the full-editor flag of BaseInputConnection, so a plain connection
        // on that view is created.
        22 -> BaseInputConnection((payload as t_2).a, false)
        23 -> {
            val node = payload as l0.h_2
            // Kinds 23 and 24 differ only in the field they clear; both then run the same three
            // calls in the same order and report true.
            node.D = null
            f2.h_2.n(node)
            f2.h_2.m(node)
            f2.h_2.l(node)
            true
        }
        24 -> {
            val node = payload as l0.l_2
            node.C = null
            f2.h_2.n(node)
            f2.h_2.m(node)
            f2.h_2.l(node)
            true
        }
        25 -> {
            (payload as l1.u_2).Q0()
            Unit
        }
        26 -> {
            val counter = payload as i1_2
            // Reads the current value and writes it back plus one, a read-then-write with no lock
            // of its own.
            counter.h(counter.g() + 1)
            Unit
        }
        27 -> {
            val node = payload as o1_2
            // Stores the looked-up value, which may be null, in D, and in E stores its a() result
            // or null.
            val provided = f2.h_2.i(node, e1_2.a) as o.d1_2?
            node.D = provided
            node.E = provided?.a()
            Unit
        }
        28 -> {
            val dispatcher = payload as o2.b_2
            // i is cleared before the callback runs, and the trace section is closed in finally
            // even if dispatcher.a() throws.
            dispatcher.i = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        else -> (payload as p4.l1_2).o.g() > 0.0f
    }
}

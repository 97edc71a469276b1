/*
 * Bundles five deferred actions behind the no-argument a(), chosen by kind and fed by up to three
 * Object fields. kind 0 passes a preset colour to SettingsActivity, 1 swaps state on an s_2 and
 * restores it, 2 joins two lists of x0.b_2 entries, 3 resumes pending requests on a q.h_2 node and
 * stores a result, 4 runs a task and then conditionally decrements a tagged counter, and any other
 * kind computes a shifted rectangle for a v.h_2 requester. Every Throwable from a branch leaves
 * through rethrow unchanged.
 */
package io.github.zenvanor.idmtheme;

import c4.n_2;

import d4.m_2;

import i2.r_2;

import j.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import k0.c1_2;
import k0.i2_2;
import k0.m2_2;
import k0.s_2;
import k0.z0_2;

import l0.j0_2;

import l3.t_2;

import o4.q_2;

import q.c_2;
import q.w2_2;

import u2.l_2;

import x1.b1_2;

public final class TaskRunner implements n4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object first,
                      Object second,
                      Object third,
                      int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always sets kind 1, whose branch casts first, second and third back to s_2, l0.a_2 and i2_2.
     */
    public TaskRunner(s_2 first,
                      l0.a_2 second,
                      i2_2 third,
                      z0_2 fourth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        try {
            switch (kind) {
                case 0: {
                    return SettingsActivity.onPresetColorSelected(
                            (String) this.first,
                            (c1_2) this.second,
                            (c1_2) this.third
                    );
                }
                case 1: {
                    s_2 target = (s_2) this.first;
                    l0.a_2 replacement = (l0.a_2) this.second;
                    i2_2 newState = (i2_2) this.third;
                    l0.b_2 holder = target.M;
                    l0.a_2 previous = holder.b;
                    // Swap in the given values, restoring the old ones on the way out.
                    try {
                        // The finally blocks undo in reverse order of setting: e first, then G, o
                        // and v, then b, so the target ends as it began whatever the body throws.
                        holder.b = replacement;
                        i2_2 savedState = target.G;
                        int[] savedArray = target.o;
                        x_2 savedEntries = target.v;
                        // o and v are nulled, not replaced, while the new state is in place; the
                        // saved references return in the middle finally.
                        target.o = null;
                        target.v = null;
                        try {
                            target.G = newState;
                            boolean savedFlag = holder.e;
                            try {
                                holder.e = false;
                                throw null;
                            } finally {
                                holder.e = savedFlag;
                            }
                        } finally {
                            target.G = savedState;
                            target.o = savedArray;
                            target.v = savedEntries;
                        }
                    } finally {
                        holder.b = previous;
                    }
                }
                case 2: {
                    k0.a_2 anchor = (k0.a_2) this.first;
                    m2_2 writer = (m2_2) this.second;
                    j0_2 source = (j0_2) this.third;
                    // Passes the distance from t to the anchor's index: t = 5 and c(anchor) = 9
                    // give a(4). A null anchor skips this.
                    if (anchor != null) {
                        writer.a(writer.c(anchor) - writer.t);
                    }
                    int position = writer.t;
                    Integer lastKey = null;
                    // lastKey becomes the b of the head's final entry, or stays null when the head
                    // is empty, and that value selects the tail from source.
                    List head = t_2.c(writer, null, position, null);
                    x0.b_2 lastEntry = (x0.b_2) (head.isEmpty() ? null : head.get(head.size() - 1));
                    if (lastEntry != null) {
                        lastKey = lastEntry.b;
                    }
                    List tail = source.c(lastKey);
                    if (lastKey != null && !tail.isEmpty()) {
                        // Re-key the first tail entry with the last key of the head.
                        x0.b_2 firstEntry = (x0.b_2) m_2.a0(tail);
                        // rest is the tail without its first entry: the shared d4.t_2.d for none,
                        // a one-element list for one, otherwise a copy using indexed get for
                        // RandomAccess lists and listIterator(1) for others, so linked lists avoid
                        // repeated positional access.
                        int restSize = tail.size() - 1;
                        List rest;
                        if (restSize <= 0) {
                            rest = d4.t_2.d;
                        } else if (restSize == 1) {
                            rest = a.a_2.F(m_2.f0(tail));
                        } else {
                            ArrayList copy = new ArrayList<>(restSize);
                            if (tail instanceof RandomAccess) {
                                int size = tail.size();
                                for (int index = 1; index < size; index++) {
                                    copy.add(tail.get(index));
                                }
                            } else {
                                Iterator iterator = tail.listIterator(1);
                                while (iterator.hasNext()) {
                                    copy.add(iterator.next());
                                }
                            }
                            rest = copy;
                        }
                        // For tail [A, B, C] and lastKey K, the tail becomes [x0.b_2(A.a, null,
                        // K), B, C]; without a key or with an empty tail it is used as fetched.
                        tail = m_2.h0(a.a_2.F(new x0.b_2(firstEntry.a, null, lastKey)), rest);
                    }
                    // The result holds the head entries followed by the tail entries, wrapped in
                    // x0.a_2.
                    return new x0.a_2(m_2.h0(head, tail));
                }
                case 3: {
                    q.h_2 node = (q.h_2) this.first;
                    w2_2 result = (w2_2) this.second;
                    c_2 area = (c_2) this.third;
                    b1.c_2 queue = node.v;
                    // Resume pending requests from the end while their rectangles are already handled.
                    while (true) {
                        // queue.b is re-read each pass because each resumed request is removed
                        // from it with k(f - 1).
                        m0.b_2 requests = (m0.b_2) queue.b;
                        int count = requests.f;
                        if (count == 0) break;
                        if (count == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        count--;
                        // A request whose rectangle is null is resumed as well; the loop stops at
                        // the first request, counting from the end, whose rectangle A0 rejects.
                        e1.c_2 rect = (e1.c_2) ((q.f_2) requests.d[count]).a.a();
                        if (rect != null && !q.h_2.A0(node, rect, 0L, 0L, 3))
                            break;
                        m0.b_2 current = (m0.b_2) queue.b;
                        ((q.f_2) current.k(current.f - 1)).b.h(n_2.a);
                    }
                    // w is cleared only when u.a() yields a non-null rectangle that A0 accepts;
                    // otherwise it stays set for a later call.
                    if (node.w) {
                        e1.c_2 focused = (e1.c_2) node.u.a();
                        boolean handled = focused != null && q.h_2.A0(node, focused, 0L, 0L, 3);
                        if (handled) {
                            node.w = false;
                        }
                    }
                    // Set on every call, whether or not any request was resumed.
                    result.e = q.h_2.z0(node, area, 0L);
                    return n_2.a;
                }
                case 4: {
                    s0.b_2 task = (s0.b_2) this.first;
                    r_2 owner = (r_2) this.second;
                    q_2 expected = (q_2) this.third;
                    // Runs before the counter update, so the decrement follows the task's
                    // completion and is skipped if the task throws.
                    task.a();
                    AtomicInteger counter = (s0.a_2) owner.c;
                    int tag = expected.d;
                    int current;
                    // Decrement only while bits 27..30 still hold the expected tag.
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                    return n_2.a;
                }
                default: {
                    v.h_2 requester = (v.h_2) this.first;
                    b1_2 layout = (b1_2) this.second;
                    c1.b_2 provider = (c1.b_2) this.third;
                    // A null rectangle from z0 skips the adjustment, and a() then returns null.
                    e1.c_2 rect = v.h_2.z0(
                            requester,
                            layout,
                            provider
                    );
                    e1.c_2 shifted = null;
                    if (rect != null) {
                        q.h_2 parent = requester.r;
                        // s.b_2.c gets the message when l_2.a finds parent.x equal to 0.
                        if (l_2.a(parent.x, 0L))
                            s.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        // The XOR flips the top bit of each 32-bit half of the value C0 returns,
                        // which for two packed floats negates both, so rect.f receives the
                        // opposite offset.
                        shifted = rect.f(
                                parent.C0(
                                        rect,
                                        parent.x,
                                        0L
                                ) ^ 0x8000000080000000L
                        );
                    }
                    return shifted;
                }
            }
        } catch (Throwable th) {
            // rethrow itself throws th, so this outer throw is never reached; it only lets the
            // statement compile as a throw.
            throw rethrow(th);
        }
    }

    /**
     * With T erased, the cast does nothing at run time, so checked exceptions and Errors pass
     * through as they are, neither wrapped nor declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

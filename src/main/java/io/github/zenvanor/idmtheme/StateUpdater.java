/*
 * Acts as a no-argument callback in two roles chosen by constructor. kind 0 passes the activity
 * and five captured state holders to SettingsActivity.onSaveClicked. kind 1 refreshes a v0.a_2
 * holder with a new saver, registry, key, value and inputs, and when the registry or key has
 * changed, releases the holder's h1.b_2 entry and calls holder.a() again. The fields are Object so
 * both roles share storage, and each branch casts back to what its constructor stored.
 */
package io.github.zenvanor.idmtheme;

import c4.n_2;

import k0.a1_2;
import k0.b1_2;
import k0.c1_2;

import o4.i_2;

public final class StateUpdater implements n4.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int kind;

    public StateUpdater(SettingsActivity activity,
                        c1_2 second,
                        c1_2 third,
                        b1_2 fourth,
                        a1_2 fifth,
                        c1_2 sixth) {
        kind = 0;
        this.first = activity;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Parameters are not stored under their own names here: sixth holds the key String, fourth the
     * value and fifth the input array, and the kind 1 branch reads them back by the same mapping.
     */
    public StateUpdater(v0.a_2 first,
                        v0.e_2 second,
                        v0.b_2 third,
                        String sixth,
                        Object fourth,
                        Object[] fifth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                return SettingsActivity.onSaveClicked(
                        (SettingsActivity) this.first,
                        (c1_2) this.second,
                        (c1_2) this.third,
                        (b1_2) this.fourth,
                        (a1_2) this.fifth,
                        (c1_2) this.sixth
                );
            }
            default: {
                v0.a_2 holder = (v0.a_2) this.first;
                v0.e_2 saver = (v0.e_2) this.second;
                v0.b_2 registry = (v0.b_2) this.third;
                String key = (String) this.sixth;
                Object value = this.fourth;
                Object[] inputs = (Object[]) this.fifth;
                // Set by an identity change of the registry or a key change by i_2.a; the saver,
                // value and inputs are overwritten every call without affecting it.
                boolean changed = false;
                if (holder.e != registry) {
                    holder.e = registry;
                    changed = true;
                }
                if (!i_2.a(holder.f, key)) {
                    holder.f = key;
                    changed = true;
                }
                holder.d = saver;
                holder.g = value;
                holder.h = inputs;
                // Re-register when the registry or key changed.
                h1.b_2 entry = holder.i;
                // With an entry present and key "a" staying "a", nothing changes and it returns;
                // if the key becomes "b", B() is called on the entry, the field is cleared and a()
                // runs. A null entry never triggers this, even when changed.
                if (entry == null || !changed) {
                    return n_2.a;
                }
                entry.B();
                // Cleared after B() and before a(), so the holder does not still reference the
                // released entry when a() runs.
                holder.i = null;
                holder.a();
                return n_2.a;
            }
        }
    }

}

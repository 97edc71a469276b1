/*
 * Holds six values captured from a SettingsActivity screen and passes them, with the three
 * callback arguments, to one of two builders. The constructor's parameter order fixes kind: the
 * one starting with b1_2 sets 1 and leads to buildSettingsContent with an m0_2 scope, while the
 * one starting with c1_2 sets 0 and leads to buildColorCard with a q_2 scope. Each builder gets
 * the captured values in the same order as its own constructor's parameters, so a field means the
 * same thing in both branches.
 */
package io.github.zenvanor.idmtheme;

import k0.a1_2;
import k0.b1_2;
import k0.c1_2;
import k0.n_2;

import t.m0_2;
import t.q_2;

public final class SettingsLambda implements n4.f_2 {
    public final b1_2 first;
    public final a1_2 second;
    public final c1_2 third;
    public final c1_2 fourth;
    public final c1_2 fifth;
    public final SettingsActivity owner;
    /**
     * Only 0 or 1 is ever stored, because each constructor writes a fixed value.
     */
    public final int kind;

    public SettingsLambda(b1_2 first,
                          a1_2 second,
                          c1_2 third,
                          c1_2 fourth,
                          c1_2 fifth,
                          SettingsActivity owner) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.owner = owner;
    }

    public SettingsLambda(c1_2 third,
                          c1_2 fourth,
                          c1_2 fifth,
                          SettingsActivity owner,
                          b1_2 first,
                          a1_2 second) {
        kind = 0;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                // The scope type differs by branch, q_2 here and m0_2 below, so a caller must pass
                // the scope that matches how this lambda was built or the cast throws.
                q_2 scope = (q_2) a;
                n_2 state = (n_2) b;
                // c must be a non-null Integer in either branch.
                int flags = (Integer) c;
                return SettingsActivity.buildColorCard(
                        this.third,
                        this.fourth,
                        this.fifth,
                        this.owner,
                        this.first,
                        this.second,
                        scope,
                        state,
                        flags
                );
            }
            default: {
                m0_2 scope = (m0_2) a;
                n_2 state = (n_2) b;
                int flags = (Integer) c;
                return SettingsActivity.buildSettingsContent(
                        this.first,
                        this.second,
                        this.third,
                        this.fourth,
                        this.fifth,
                        this.owner,
                        scope,
                        state,
                        flags
                );
            }
        }
    }
}

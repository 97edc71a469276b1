/*
 * Works as a no-argument callback whose fields are interpreted by kind. Kind 0 updates a c_2
 * holder's saver settings and re-registers it when its registry or key changes. Kind 1 forwards to
 * q_2.m. Kind 2 returns the result of SettingsActivity.onSaveClick. The second constructor always
 * gives kind 3, which retargets an m.f_2 animation and relaunches its job when the target, the
 * label or the current value differs.
 */
package app.state;

import app.input.u0_2;

import app.state.c_2;
import app.state.h_2;
import app.state.l_2;

import c5.p_2;

import f3.q_2;
import f3.v_2;

import io.github.zenvanor.idmtheme.SettingsActivity;

import m.h0_2;
import m.o0;

import o5.i_2;

import p0.a1_2;
import p0.y0_2;
import p0.z0_2;

import w5.w_2;

public final class StateLambda implements n5.a_2 {
   public final int kind;
   public final Object owner;
   public final Object state;
   public final Object value;
   public final Object key;
   public final Object extra;
   public final Object extra2;

   public StateLambda(Object owner, Object state, Object value, Object key, Object extra, Object extra2, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.state = state;
      this.value = value;
      this.key = key;
      this.extra = extra;
      this.extra2 = extra2;
   }

   /**
    * extra is the target value, extra2 the threshold and key the label, as the default branch
    * reads them.
    */
   public StateLambda(m.f_2 owner, Object extra, o0 state, m.k_2 value, Object extra2, String key) {
      this.kind = 3;
      this.owner = owner;
      this.extra = extra;
      this.state = state;
      this.value = value;
      this.extra2 = extra2;
      this.key = key;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            c_2 holder = (c_2)this.owner;
            l_2 saver = (l_2)this.state;
            h_2 registry = (h_2)this.value;
            String key = (String)this.key;
            Object[] inputs = (Object[])this.extra2;
            boolean changed;
            // The registry is compared by reference and the key with i_2.a; either difference
            // marks the holder as changed.
            if (holder.e != registry) {
               holder.e = registry;
               changed = true;
            } else {
               changed = false;
            }

            if (!i_2.a(holder.f, key)) {
               holder.f = key;
               changed = true;
            }

            // Saver, extra and inputs are always overwritten, but on their own they never trigger
            // re-registration.
            holder.d = saver;
            holder.g = this.extra;
            holder.h = inputs;
            u0_2 entry = holder.i;
            // Without an existing entry, changes are just stored. With one, C is called on it, the
            // field is cleared, and holder.a() runs again.
            if (entry != null && changed) {
               entry.C();
               holder.i = null;
               holder.a();
            }

            return p_2.a;
         }
         case 1:
            ((q_2)this.owner).m((n5.a_2)this.state, (v_2)this.value, (String)this.key, (c3.m_2)this.extra, (c3.c_2)this.extra2);
            return p_2.a;
         case 2:
            // The only branch that returns a call's own result instead of p_2.a.
            return SettingsActivity.onSaveClick((SettingsActivity)this.owner, (a1_2)this.state, (a1_2)this.value, (z0_2)this.key, (y0_2)this.extra, (a1_2)this.extra2);
         default: {
            m.f_2 animation = (m.f_2)this.owner;
            o0 target = (o0)this.state;
            m.k_2 spec = (m.k_2)this.value;
            String label = (String)this.key;
            m.d_2 current = animation.e;
            o0 currentTarget = current.a_3;
            Object threshold = this.extra2;
            boolean restart;
            // The target is compared by reference and the label with i_2.a. A new m.d_2 inherits
            // animation.e.c() from the previous state.
            if (currentTarget == target && i_2.a(current.c, label)) {
               restart = false;
            } else {
               animation.e = new m.d_2(animation.e.c(), target, threshold, label);
               restart = true;
            }

            Object currentValue = animation.e.f.getValue();
            Object targetValue = this.extra;
            // A value mismatch alone also forces a restart.
            if (!targetValue.equals(currentValue)) {
               restart = true;
            }

            // The spring spec is rebuilt around the threshold, keeping its a and b.
            if (threshold != null && spec instanceof h0_2) {
               h0_2 spring = (h0_2)spec;
               if (!i_2.a(spring.c, threshold)) {
                  float dampingRatio = spring.a;
                  float stiffness = spring.b;
                  spec = new h0_2(dampingRatio, stiffness, threshold);
               }
            }

            if (restart) {
               w5.z0_2 job = animation.f;
               if (job != null) {
                  // The old job is cancelled through a(null) before anything is relaunched.
                  job.a(null);
               }

               // A new job starts only if the value still differs. Otherwise f keeps the job that
               // was just cancelled.
               if (!i_2.a(animation.e.f.getValue(), targetValue)) {
                  animation.f = w_2.p(animation.d, null, new a6.e_2(animation, targetValue, spec, null), 1);
               }
            }

            return p_2.a;
         }
      }
   }
}

/*
 * Works as a two-argument function selected by kind. Kind 0 calls the delegate to get a list,
 * rejects any non-null item that the scope's registry refuses, and returns a copy of the list, or
 * null when it is empty. Kinds 1 to 5 and every other kind run one layout-node routine. When the
 * composer's O allows it, the routine builds a measure policy, composition locals and a modifier,
 * opens a node, sets those values on it, runs the delegate as content, and closes the node.
 * Otherwise it calls R.
 */
package app.state;

import app.state.c_2;
import app.state.h_2;

import c5.p_2;

import compose.lazy.pager.j0_2;

import java.util.ArrayList;
import java.util.List;

import p0.g0_2;
import p0.o1_2;
import p0.r_2;

public final class StateListLambda implements n5.e_2 {
   public final int kind;
   /**
    * In kind 0 it produces the list from (scope, second). In the other kinds it is the node's
    * content, called with the composer and 0.
    */
   public final n5.e_2 delegate;

   public StateListLambda(n5.e_2 delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            c_2 scope = (c_2)first;
            List list = (List)this.delegate.invoke(scope, second);
            int size = list.size();

            for(int index = 0; index < size; ++index) {
               Object item = list.get(index);
               // Null items skip the registry check.
               if (item != null) {
                  h_2 registry = scope.e;
                  // A null registry turns the check off. The message shows the position, for
                  // example "item at index 2 can't be saved: x".
                  if (registry != null && !registry.a(item)) {
                     String message = "item at index " + index + " can't be saved: " + item;
                     throw new IllegalArgumentException(message.toString());
                  }
               }
            }

            // The returned ArrayList is a new list rather than the one delegate returned; an empty
            // list gives null.
            return !list.isEmpty() ? new ArrayList<>(list) : null;
         }
         case 1: {
            p0.k_2 composer = (p0.k_2)first;
            int changed = (Integer)second;
            // Only bits 0–1 are tested. active is false only when they equal exactly 2, and bit 0
            // is passed to O as force.
            boolean active = (changed & 3) != 2;
            int force = changed & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               j0_2 measurePolicy = u.k_2.d(f1.b_2.d, false);
               // Long.hashCode folds the long impl.U into an int by XOR-ing its high and low
               // halves.
               int hashCode = Long.hashCode(impl.U);
               o1_2 locals = impl.l();
               f1.n_2 modifier = f1.a_2.c(f1.k_2.a, composer);
               f2.d_2.a_3.getClass();
               // After Z, impl.T decides whether the node is opened with k or with j0.
               impl.Z();
               if (impl.T) {
                  impl.k();
               } else {
                  impl.j0();
               }

               // Order on the node: measure policy, then locals, then the hash through s, then x,
               // then the modifier, each under its own f2.c_2 key.
               r_2.B(measurePolicy, f2.c_2.d, composer);
               r_2.B(locals, f2.c_2.c, composer);
               r_2.s(composer, hashCode);
               r_2.x(composer);
               r_2.B(modifier, f2.c_2.b, composer);
               Integer flags = 0;
               // Content runs only after every property is set, and before p(true).
               this.delegate.invoke(composer, flags);
               impl.p(true);
            } else {
               // When O declines, R runs and the delegate is never called.
               impl.R();
            }

            return p_2.a;
         }
         // Same steps as kind 1; only the delegate given to the constructor differs.
         case 2: {
            p0.k_2 composer = (p0.k_2)first;
            int changed = (Integer)second;
            boolean active = (changed & 3) != 2;
            int force = changed & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               j0_2 measurePolicy = u.k_2.d(f1.b_2.d, false);
               int hashCode = Long.hashCode(impl.U);
               o1_2 locals = impl.l();
               f1.n_2 modifier = f1.a_2.c(f1.k_2.a, composer);
               f2.d_2.a_3.getClass();
               impl.Z();
               if (impl.T) {
                  impl.k();
               } else {
                  impl.j0();
               }

               r_2.B(measurePolicy, f2.c_2.d, composer);
               r_2.B(locals, f2.c_2.c, composer);
               r_2.s(composer, hashCode);
               r_2.x(composer);
               r_2.B(modifier, f2.c_2.b, composer);
               Integer flags = 0;
               this.delegate.invoke(composer, flags);
               impl.p(true);
            } else {
               impl.R();
            }

            return p_2.a;
         }
         // Same steps as kind 1.
         case 3: {
            p0.k_2 composer = (p0.k_2)first;
            int changed = (Integer)second;
            boolean active = (changed & 3) != 2;
            int force = changed & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               j0_2 measurePolicy = u.k_2.d(f1.b_2.d, false);
               int hashCode = Long.hashCode(impl.U);
               o1_2 locals = impl.l();
               f1.n_2 modifier = f1.a_2.c(f1.k_2.a, composer);
               f2.d_2.a_3.getClass();
               impl.Z();
               if (impl.T) {
                  impl.k();
               } else {
                  impl.j0();
               }

               r_2.B(measurePolicy, f2.c_2.d, composer);
               r_2.B(locals, f2.c_2.c, composer);
               r_2.s(composer, hashCode);
               r_2.x(composer);
               r_2.B(modifier, f2.c_2.b, composer);
               Integer flags = 0;
               this.delegate.invoke(composer, flags);
               impl.p(true);
            } else {
               impl.R();
            }

            return p_2.a;
         }
         // Same steps as kind 1.
         case 4: {
            p0.k_2 composer = (p0.k_2)first;
            int changed = (Integer)second;
            boolean active = (changed & 3) != 2;
            int force = changed & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               j0_2 measurePolicy = u.k_2.d(f1.b_2.d, false);
               int hashCode = Long.hashCode(impl.U);
               o1_2 locals = impl.l();
               f1.n_2 modifier = f1.a_2.c(f1.k_2.a, composer);
               f2.d_2.a_3.getClass();
               impl.Z();
               if (impl.T) {
                  impl.k();
               } else {
                  impl.j0();
               }

               r_2.B(measurePolicy, f2.c_2.d, composer);
               r_2.B(locals, f2.c_2.c, composer);
               r_2.s(composer, hashCode);
               r_2.x(composer);
               r_2.B(modifier, f2.c_2.b, composer);
               Integer flags = 0;
               this.delegate.invoke(composer, flags);
               impl.p(true);
            } else {
               impl.R();
            }

            return p_2.a;
         }
         // Same steps as kind 1.
         case 5: {
            p0.k_2 composer = (p0.k_2)first;
            int changed = (Integer)second;
            boolean active = (changed & 3) != 2;
            int force = changed & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               j0_2 measurePolicy = u.k_2.d(f1.b_2.d, false);
               int hashCode = Long.hashCode(impl.U);
               o1_2 locals = impl.l();
               f1.n_2 modifier = f1.a_2.c(f1.k_2.a, composer);
               f2.d_2.a_3.getClass();
               impl.Z();
               if (impl.T) {
                  impl.k();
               } else {
                  impl.j0();
               }

               r_2.B(measurePolicy, f2.c_2.d, composer);
               r_2.B(locals, f2.c_2.c, composer);
               r_2.s(composer, hashCode);
               r_2.x(composer);
               r_2.B(modifier, f2.c_2.b, composer);
               Integer flags = 0;
               this.delegate.invoke(composer, flags);
               impl.p(true);
            } else {
               impl.R();
            }

            return p_2.a;
         }
         // Any kind above 5 also runs kind 1's steps.
         default: {
            p0.k_2 composer = (p0.k_2)first;
            int changed = (Integer)second;
            boolean active = (changed & 3) != 2;
            int force = changed & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               j0_2 measurePolicy = u.k_2.d(f1.b_2.d, false);
               int hashCode = Long.hashCode(impl.U);
               o1_2 locals = impl.l();
               f1.n_2 modifier = f1.a_2.c(f1.k_2.a, composer);
               f2.d_2.a_3.getClass();
               impl.Z();
               if (impl.T) {
                  impl.k();
               } else {
                  impl.j0();
               }

               r_2.B(measurePolicy, f2.c_2.d, composer);
               r_2.B(locals, f2.c_2.c, composer);
               r_2.s(composer, hashCode);
               r_2.x(composer);
               r_2.B(modifier, f2.c_2.b, composer);
               Integer flags = 0;
               this.delegate.invoke(composer, flags);
               impl.p(true);
            } else {
               impl.R();
            }

            return p_2.a;
         }
      }
   }
}

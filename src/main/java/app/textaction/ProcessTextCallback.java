/*
 * Acts as a one-argument callback whose fields mean different things depending on which
 * constructor ran. Kind 0 sends the stored context, ResolveInfo, text and range to LAUNCHER and
 * then closes the menu state passed in. Kind 1 draws the stored path behind content in a draw
 * scope, using an alpha state and a colour.
 */
package app.textaction;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.input.s0_2;
import app.input.u0_2;

import c5.p_2;

import e0.g_2;

import n1.c0_2;
import n1.h_2;

import o5.i_2;

import p0.q2_2;

import p1.d_2;

import app.effects.k0_2;

import q2.p0_2;

public final class ProcessTextCallback implements n5.c_2 {
   public final int kind;
   /**
    * Holds a Context in kind 0 and an n1.h_2 path in kind 1; info is likewise a ResolveInfo or a
    * q2_2.
    */
   public final Object context;
   public final Object info;
   public final boolean readOnly;
   /**
    * Holds the full text String in kind 0 and a p1.g_2 style in kind 1.
    */
   public final Object label;
   /**
    * Holds the packed selection in kind 0 and a colour long in kind 1.
    */
   public final long range;

   public ProcessTextCallback(Context context, ResolveInfo info, boolean readOnly, String label, long range) {
      this.kind = 0;
      this.context = context;
      this.info = info;
      this.readOnly = readOnly;
      this.label = label;
      this.range = range;
   }

   public ProcessTextCallback(boolean readOnly, h_2 context, q2_2 info, long range, p1.g_2 label) {
      this.kind = 1;
      this.readOnly = readOnly;
      this.context = context;
      this.info = info;
      this.range = range;
      this.label = label;
   }

   @Override
   public final Object c(Object argument) {
      switch (this.kind) {
         case 0: {
            Context context = (Context)this.context;
            ResolveInfo info = (ResolveInfo)this.info;
            String text = (String)this.label;
            g_2 menuState = (g_2)argument;
            Boolean readOnly = this.readOnly;
            // Wrapped in p0_2 because LAUNCHER reads the packed value from the field a.
            p0_2 selection = new p0_2(this.range);
            ProcessTextMenu.LAUNCHER.e(context, info, readOnly, text, selection);
            menuState.close();
            return p_2.a;
         }
         default: {
            h_2 path = (h_2)this.context;
            q2_2 alpha = (q2_2)this.info;
            long color = this.range;
            p1.g_2 style = (p1.g_2)this.label;
            d_2 scope = (d_2)argument;
            i_2.e(scope, "$this$onDrawBehind");
            // In kind 1, readOnly acts as a draw switch: when it is false, nothing is drawn.
            if (this.readOnly) {
               u0_2 drawContext = scope.J();
               long size = drawContext.l();
               drawContext.d().m();

               try {
                  ((s0_2)drawContext.a).i(path, 0);
                  // alpha is read each time this runs, so every draw uses its latest value.
                  scope.o(path, k0_2.b(((Number)alpha.getValue()).floatValue(), c0_2.u(color)), style);
               } finally {
                  // Runs with the size captured before drawing, even if i or o throws.
                  a4.b_2.n(drawContext, size);
               }
            }

            return p_2.a;
         }
      }
   }
}

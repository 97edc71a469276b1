/*
 * Works as a five-argument function whose behaviour depends on kind. Kind 0 builds an
 * ACTION_PROCESS_TEXT intent for the selected slice of text and starts the chosen activity
 * directly. Every other kind runs one composable-restart routine: it works out a per-argument
 * dirty mask, asks the composer whether to run, and then either calls n_2.c or skips the group.
 */
package app.textaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import c5.p_2;

import e0.g_2;

import g0.n_2;

import app.presenter.f_2;

import ui.function.h_2;

import p0.g0_2;
import p0.k_2;

import q2.p0_2;

public final class TextActionLambda implements h_2 {
   /**
    * 0 selects the launcher branch; any other value selects the composer branch.
    */
   public final int kind;

   public TextActionLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object e(Object first, Object second, Object third, Object fourth, Object fifth) {
      switch (this.kind) {
         case 0: {
            Context context = (Context)first;
            ResolveInfo info = (ResolveInfo)second;
            boolean readOnly = (Boolean)third;
            CharSequence text = (CharSequence)fourth;
            // The packed long is split by p0_2.f and p0_2.e into the start and end passed to
            // subSequence.
            long range = ((p0_2)fifth).a;
            String selected = text.subSequence(p0_2.f(range), p0_2.e(range)).toString();
            Intent intent = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
            ActivityInfo activityInfo = info.activityInfo;
            // setClassName aims the intent at exactly the resolved activity, so no chooser is
            // shown.
            Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
            target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
            context.startActivity(target);
            return p_2.a;
         }
         case 1: {
            g_2 state = (g_2)first;
            f_2 style = (f_2)second;
            n5.a_2 onClick = (n5.a_2)third;
            k_2 composer = (k_2)fourth;
            int changed = (Integer)fifth;
            int dirty;
            // Each argument has a 3-bit group: state at bits 1–3, style at 4–6, onClick at 7–9. If
            // a group is empty, its flag is computed: bit 8 picks h over f for state, and a true
            // result adds 4, otherwise 2. Example: changed 0 with f(state) true gives dirty 4.
            if ((changed & 6) == 0) {
               dirty = (((changed & 8) == 0 ? ((g0_2)composer).f(state) : ((g0_2)composer).h(state)) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= ((changed & 64) == 0 ? ((g0_2)composer).f(style) : ((g0_2)composer).h(style)) ? 32 : 16;
            }

            if ((changed & 384) == 0) {
               // onClick is always compared with h; there is no f alternative for it.
               dirty |= ((g0_2)composer).h(onClick) ? 256 : 128;
            }

            // 1171 covers bits 0, 1, 4, 7 and 10. The masked value equals 1170 only when every
            // argument is flagged unchanged (2, 16, 128), bit 1024 is set and bit 0 is clear.
            // Example: dirty 1170 gives active false.
            boolean active = (dirty & 1171) != 1170;
            int force = dirty & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               // 1022 keeps bits 1–9 only, dropping the force bit and everything above the
               // argument groups.
               n_2.c(state, style, onClick, composer, dirty & 1022);
            } else {
               impl.R();
            }

            return p_2.a;
         }
         // Runs the same steps as kind 1.
         default: {
            g_2 state = (g_2)first;
            f_2 style = (f_2)second;
            n5.a_2 onClick = (n5.a_2)third;
            k_2 composer = (k_2)fourth;
            int changed = (Integer)fifth;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = (((changed & 8) == 0 ? ((g0_2)composer).f(state) : ((g0_2)composer).h(state)) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= ((changed & 64) == 0 ? ((g0_2)composer).f(style) : ((g0_2)composer).h(style)) ? 32 : 16;
            }

            if ((changed & 384) == 0) {
               dirty |= ((g0_2)composer).h(onClick) ? 256 : 128;
            }

            boolean active = (dirty & 1171) != 1170;
            int force = dirty & 1;
            g0_2 impl = (g0_2)composer;
            if (impl.O(force, active)) {
               n_2.c(state, style, onClick, composer, dirty & 1022);
            } else {
               impl.R();
            }

            return p_2.a;
         }
      }
   }
}

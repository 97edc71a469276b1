/*
 * Adds one menu entry for each activity returned by QUERY_ACTIVITIES for the context, with an
 * f_2.b entry before and after the group. Each entry carries a ProcessTextCallback that later
 * sends the selection to that activity through LAUNCHER.
 */
package app.textaction;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import e0.d_2;
import e0.f_2;

import j.g0_2;

import java.util.List;

import q2.p0_2;

public abstract class ProcessTextMenu {
   public static final a5.b_2 QUERY_ACTIVITIES = new a5.b_2(11);
   public static final TextActionLambda LAUNCHER = new TextActionLambda(0);

   public static final void addProcessTextItems(d0.a_2 builder, Context context, boolean readOnly, String text, long selection) {
      // Nothing is added when p0_2.c reports true for the selection or the text is empty.
      if (!p0_2.c(selection) && text.length() != 0) {
         PackageManager packageManager = context.getPackageManager();
         List activities = (List)QUERY_ACTIVITIES.c(context);
         // With no activities, even the two f_2.b entries are left out.
         if (!activities.isEmpty()) {
            g0_2 items = builder.a;
            items.a(f_2.b);
            int count = activities.size();

            for(int index = 0; index < count; ++index) {
               ResolveInfo info = (ResolveInfo)activities.get(index);
               // Keys come from list positions, so they are unique within a single call.
               e0.a_2 itemKey = new e0.a_2(index);
               String label = info.loadLabel(packageManager).toString();
               ProcessTextCallback callback = new ProcessTextCallback(context, info, readOnly, text, selection);
               items.a(new d_2(itemKey, label, 0, callback));
            }

            items.a(f_2.b);
         }
      }

   }
}

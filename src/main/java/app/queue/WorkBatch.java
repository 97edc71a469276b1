/*
 * Pairs two parallel arrays of equal fixed capacity, values and tasks, with a scope and a fill
 * count.
 */
package app.queue;

import p0.t2_2;

public final class WorkBatch {
   public int size;
   public final g5.h_2 scope;
   public final Object[] values;
   public final t2_2[] tasks;

   public WorkBatch(int capacity, g5.h_2 scope) {
      this.scope = scope;
      this.values = new Object[capacity];
      this.tasks = new t2_2[capacity];
   }
}

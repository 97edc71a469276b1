/*
 * Keeps j0_2 nodes in an array-backed min-heap ordered by their compareTo, and stores each node's
 * current array position in its field e so that removeAt can take a node's position directly. add
 * appends at the end and sifts up. removeAt moves the last node into the vacated slot, then sifts
 * it up or down. swap is the only step that moves nodes, and it rewrites e for both nodes it
 * touches, so positions stay in step. The element count lives in a volatile int that is read and
 * written only through SIZE_UPDATER.
 */
package app.queue;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import o5.i_2;
import w5.j0_2;
import w5.k0_2;

// Binary min-heap whose nodes keep track of their own index in the backing array.
public class BinaryHeap {
   // The updater finds the size field by its name.
   public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
   /**
    * Count of live nodes; slots items[0..size) are filled. If this field is renamed, newUpdater
    * fails when the class loads.
    */
   private volatile int _size$volatile;
   /**
    * Stays null until the first add. Its length doubles whenever it is full.
    */
   public j0_2[] items;

   public final void add(j0_2 node) {
      // The node is given this heap here and given null again when removeAt takes it out.
      node.d((k0_2)this);
      j0_2[] items = this.items;
      AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
      if (items == null) {
         // The first add allocates four slots.
         items = new j0_2[4];
         this.items = items;
      } else if (updater.get(this) >= items.length) {
         // Grows by doubling: a full array of 4 becomes 8.
         Object[] copy = Arrays.copyOf(items, updater.get(this) * 2);
         i_2.d(copy, "copyOf(...)");
         items = (j0_2[])copy;
         this.items = items;
      }

      int index = updater.get(this);
      updater.set(this, index + 1);
      items[index] = node;
      // e is set before siftUp, because swap relies on it to track the node as it moves.
      node.e = index;
      this.siftUp(index);
   }

   /**
    * Precondition: items is non-null and index is below size. The returned node has e set to -1
    * and its heap cleared.
    */
   public final j0_2 removeAt(int index) {
      j0_2[] items = this.items;
      i_2.b(items);
      AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
      // Decrementing first makes the new size equal to the index of the last node.
      updater.set(this, updater.get(this) - 1);
      sift: {
         // When index equals the new size, the node being removed is already last, so no sifting
         // is needed.
         if (index < updater.get(this)) {
            this.swap(index, updater.get(this));
            // Example: index 4 has parent (4-1)/2 = 1.
            int parent = (index - 1) / 2;
            if (index > 0) {
               j0_2 moved = items[index];
               i_2.b(moved);
               j0_2 parentNode = items[parent];
               i_2.b(parentNode);
               // The moved node goes up if it is smaller than its parent; otherwise it falls
               // through to the downward loop.
               if (moved.compareTo(parentNode) < 0) {
                  this.swap(index, parent);
                  this.siftUp(parent);
                  break sift;
               }
            }

            while (true) {
               // Children sit at 2i+1 and 2i+2. For index 1, left is 3 and child becomes 4 after
               // the += 2 below.
               int child = index * 2;
               int left = child + 1;
               if (left >= updater.get(this)) {
                  break;
               }

               j0_2[] current = this.items;
               i_2.b(current);
               child += 2;
               if (child < updater.get(this)) {
                  j0_2 rightNode = current[child];
                  i_2.b(rightNode);
                  j0_2 leftNode = current[left];
                  i_2.b(leftNode);
                  // Picks the smaller child; on a tie the left child is chosen.
                  if (rightNode.compareTo(leftNode) >= 0) {
                     child = left;
                  }
               } else {
                  child = left;
               }

               j0_2 node = current[index];
               i_2.b(node);
               j0_2 childNode = current[child];
               i_2.b(childNode);
               // Stops once the node is no greater than its smaller child.
               if (node.compareTo(childNode) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // After the swap, the node being removed sits in the old last slot, index size.
      j0_2 removed = items[updater.get(this)];
      i_2.b(removed);
      removed.d((k0_2)null);
      removed.e = -1;
      // Clearing the slot stops the array from keeping a reference to the removed node.
      items[updater.get(this)] = null;
      return removed;
   }

   public final void siftUp(int index) {
      int parent;
      for(; index > 0; index = parent) {
         j0_2[] items = this.items;
         i_2.b(items);
         parent = (index - 1) / 2;
         Comparable parentNode = items[parent];
         i_2.b(parentNode);
         j0_2 node = items[index];
         i_2.b(node);
         // Equal keys stop the climb, so equal nodes never swap.
         if (parentNode.compareTo(node) <= 0) {
            break;
         }

         this.swap(index, parent);
      }

   }

   public final void swap(int first, int second) {
      j0_2[] items = this.items;
      i_2.b(items);
      j0_2 secondNode = items[second];
      i_2.b(secondNode);
      j0_2 firstNode = items[first];
      i_2.b(firstNode);
      items[first] = secondNode;
      items[second] = firstNode;
      secondNode.e = first;
      firstNode.e = second;
   }
}

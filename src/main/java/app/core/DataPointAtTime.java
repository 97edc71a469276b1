/*
 * A mutable pair of a time and a float value, with equality, hashing and text form all built from
 * both fields.
 */
package app.core;

public final class DataPointAtTime { // data class
   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime other2 = (DataPointAtTime) other;
         if (this.time != other2.time) {
            return false;
         } else {
            // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==,
            // which keeps equals consistent with hashCode.
            return Float.compare(this.dataPoint, other2.dataPoint) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.time);
      return Float.hashCode(this.dataPoint) + (result * 31);
   }

   @Override
   public final String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
   }
}

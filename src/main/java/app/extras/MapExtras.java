/*
 * Keeps extra values in a public map that keeps insertion order, and bases equality, hashing and
 * text on that map alone. An instance of one subclass therefore equals an instance of another
 * subclass when their entries match.
 */
package app.extras;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class that keeps extra values in an insertion-ordered map.
 */
public abstract class MapExtras {

  /**
   * Returns `true` if the other is also a [MapExtras] with an equal [extras] map, else
   * `false`.
   */
  @Override
  public final boolean equals(Object other) {
    if (other instanceof MapExtras) {
      MapExtras otherExtras = (MapExtras) other;
      if (Intrinsics.areEqual(this.extras, otherExtras.extras)) {
        return true;
      }
    }

    return false;
  }

  /** Returns a hashCode calculated from the [extras] map. */
  @Override
  public final int hashCode() {
    return this.extras.hashCode();
  }

  /** Returns a string of the [extras] map in the form "CreationExtras(extras=$extras)" */
  @Override
  public final String toString() {
    return "CreationExtras(extras=" + this.extras + ")";
  }

  /**
   * Each instance gets its own empty map. The field is final but the map can still change, and
   * subclasses such as CopiedExtras add entries to it.
   */
  public final LinkedHashMap extras = new LinkedHashMap<>();
}

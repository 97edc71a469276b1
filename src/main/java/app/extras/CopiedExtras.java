/*
 * Builds a MapExtras whose map starts as a copy of another instance's entries.
 */
package app.extras;

import java.util.LinkedHashMap;

import o5.i_2;

/**
 * Extras that start with a copy of the entries of another [MapExtras].
 *
 * @param initialExtras [MapExtras] whose entries are copied into this instance
 */
public final class CopiedExtras extends MapExtras {

  public CopiedExtras(MapExtras initialExtras) {
    i_2.e(initialExtras, "initialExtras");
    LinkedHashMap initialExtras$iv = initialExtras.extras;
    i_2.e(initialExtras$iv, "initialExtras");
    // putAll copies the entries, so later additions to either map do not appear in the other.
    this.extras.putAll(initialExtras$iv);
  }
}

/*
 * Holds the last thumb outline path and the packed size key DrawThumb built it for.
 */
package app.animation;

import android.graphics.Path;

public final class PathCache {

  public long cachedKey;
  public Path cachedPath;
}

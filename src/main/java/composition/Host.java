/*
 * Gives offsets, bounds and scope information for layout coordinates.
 */
package composition;

import geometry.Bounds;

import layout.Coordinates;

import scopes.ScopeInfo;

public interface Host {
    long offsetOf(Coordinates coordinates);

    ScopeInfo scopeInfo();

    Bounds boundsOf(Coordinates coordinates);
}

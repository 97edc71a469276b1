/*
 * Mutable holder pairing a ShadowDrawState with a RuntimeShader; both fields start null.
 */
package app.effects;

import android.graphics.RuntimeShader;

public final class ShadowCache {
    public ShadowDrawState state;

    public RuntimeShader shader;
}

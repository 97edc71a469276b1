/*
 * Compiles the source once into a RuntimeShader. Callers share it and lock on it while they set
 * uniforms.
 */
package app.effects;

import android.graphics.RuntimeShader;

import kotlin.jvm.internal.Intrinsics;

public final class ShaderHolder {
    public final RuntimeShader shader;

    public ShaderHolder(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.shader = new RuntimeShader(source);
    }
}

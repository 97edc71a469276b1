/*
 * Compiles the source once into a RuntimeShader. Callers share it and lock on it while they set
 * uniforms.
 */
package app.effects;

import android.graphics.RuntimeShader;

import o5.i_2;

public final class ShaderHolder {
    public final RuntimeShader shader;

    public ShaderHolder(String source) {
        i_2.e(source, "source");
        this.shader = new RuntimeShader(source);
    }
}

/*
 * Prepares the shadow-drawing resources: three shader source variants, four mesh specifications
 * and a 128-texel falloff bitmap. createShadowResources returns the specifications and the bitmap
 * shader inside a ShadowMesh.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.MeshSpecification;
import android.graphics.RuntimeShader;
import android.graphics.Shader;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.defaults.ShaderProvider;
import app.util.StringHelper;

public abstract class ShadowShaders {

    public static final String plainShaderSource = ShapeUtils.buildShaderSource(false, false);
    public static final String fullShaderSource = ShapeUtils.buildShaderSource(true, true);
    public static final String mixedShaderSource = ShapeUtils.buildShaderSource(false, true);

    public static final c5.m_2 lazyShadowMesh = new c5.m_2(new ShaderProvider(23));

    public static final ShadowMesh createShadowResources() {
        MeshSpecification[] specifications = new MeshSpecification[4];
        // Even i clips with the u_rect shape and odd i has clipAlpha return 1, so the four
        // specifications cover every pairing of clipping and falloff method.
        for (int i = 0; i < 4; i++) {
            // A float2 position sits at byte 0 and a float3 shadow at byte 8, which is why the
            // stride given to make is 20 (8 + 12).
            MeshSpecification.Attribute[] attributes = {
                new MeshSpecification.Attribute(1, 0, "position"),
                new MeshSpecification.Attribute(2, 8, "shadow")
            };
            MeshSpecification.Varying[] varyings = {
                new MeshSpecification.Varying(2, "shadow")
            };
            String vertexShader = "\nVaryings main(const Attributes a) {\n    Varyings v;\n    v.position = a.position;\n    v.shadow = a.shadow;\n    return v;\n}\n";
            
            // Half-extents within 2^-12 of each other count as a circle, where alpha is the
            // saturated distance outside the edge, and circles under half a pixel skip clipping.
            // Otherwise, the implicit ellipse value divided by its gradient length estimates the
            // signed distance, which is offset by 0.5. The gradient floor avoids dividing by zero
            // at the centre.
            String clipAlpha = i % 2 == 0 
                ? "\nfloat clipAlpha(float2 p) {\n    float2 radius = (u_rect.zw - u_rect.xy) * 0.5;\n    float2 center = (u_rect.zw + u_rect.xy) * 0.5;\n    if (abs(radius.x - radius.y) <= 0.000244140625) {\n        if (radius.x < 0.5) return 1.0;\n        float r = max(radius.x - 0.5, 0.001);\n        half d = half((length((center - p) * (1.0 / r)) - 1.0) * r);\n        return saturate(d);\n    }\n    float2 d = p - center;\n    float2 z = d / (radius * radius);\n    float implicitValue = dot(z, d) - 1.0;\n    float grad = max(4.0 * dot(z, z), 1.1755e-38);\n    float distance = implicitValue * inversesqrt(grad);\n    return saturate(0.5 + half(distance));\n}\n"
                : "float clipAlpha(float2 p) { return 1.0; }\n";
                
            // the first two specifications return a lookup coordinate into the shadow bitmap
            boolean sampleLookup = i < 2;
            // The lookup variant returns x = 128 * z * (1 - length(xy)) in texels and y 0.5, the
            // centre of the bitmap's single row. The inline variant evaluates the bitmap's curve
            // from 1 - z and returns the position.
            String fragmentShader = StringHelper.concat("\nuniform half4 u_color;\nuniform float4 u_rect;\n",
                clipAlpha,
                sampleLookup
                    ? "\nfloat2 main(const Varyings v, out float4 color) {\n    color = u_color * clipAlpha(v.position);\n    half3 shadowParams = half3(v.shadow);\n    half d = length(shadowParams.xy);\n    return float2(128.0 * float(shadowParams.z * (1.0 - d)), 0.5);\n}\n"
                    : "\nfloat2 main(const Varyings v, out float4 color) {\n    half factor = 1.0 - half(v.shadow.z);\n    factor = exp(-factor * factor * 4.0) - 0.018;\n    color = u_color * (factor * clipAlpha(v.position));\n    return v.position;\n}\n");
                
            specifications[i] = MeshSpecification.make(attributes, 20, varyings, vertexShader, fragmentShader);
        }

        // Each texel i stores floor((exp(-4n²) - 0.018) * 255 + 0.5) with n = 1 - i/127, so texel
        // 127 holds 250 and texel 0 holds 0.
        Bitmap bitmap = Bitmap.createBitmap(128, 1, Bitmap.Config.ALPHA_8);
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes());
        for (int i = 0; i < 128; i++) {
            float normalized = 1.0f - (float) i / 127.0f;
            buffer.put((byte) (int) (float) Math.floor(((float) Math.exp(-4.0f * normalized * normalized) - 0.018f) * 255.0f + 0.5f));
        }
        ((Buffer) buffer).rewind();
        // copyPixelsFromBuffer reads from the buffer's current position, which the rewind above
        // moved back to 0 after the puts.
        bitmap.copyPixelsFromBuffer(buffer);

        // CLAMP makes lookup coordinates outside the 128 texels take the edge texel values.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        new RuntimeShader(fullShaderSource);
        new RuntimeShader(mixedShaderSource);
        new RuntimeShader(plainShaderSource);
        
        return new ShadowMesh(specifications, bitmap, bitmapShader);
    }
}

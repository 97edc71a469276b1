/*
 * Sets the three uniform arrays of a contour RuntimeShader from a packed size and a visibility
 * value. setContourUniforms calls computeOffset twice to place the top and bottom edge gradient
 * ranges.
 */
package app.effects;

import android.graphics.RuntimeShader;

import kotlin.jvm.internal.Intrinsics;

import l.n_2;

public abstract class ContourShaderUtils {

    /**
     * Traced with the values setContourUniforms passes for visibility 1 on a 200 by 100 area
     * (0.15, 0.4, 328, 60, 200, 100): widthExtent is 776 and heightExtent is 600. Since 0.55 * 776
     * = 426.8 exceeds 328, offsetX = (426.8 - 328 + 200 - 310.4) / 600 ≈ -0.019 and offsetY =
     * 310.4 / 600 ≈ 0.517.
     */
    public static final c5.h_2 computeOffset(float startValue, float endValue, float baseAlpha, float scale, float width, float height) {
        float widthExtent = (scale + baseAlpha) * 2.0f;
        float heightExtent = (height + width) * 2.0f;
        float startExtent = startValue + endValue;
        float offsetX;
        float offsetY;

        if (startExtent * widthExtent > baseAlpha) {
            float heightScaled = endValue * widthExtent;
            offsetX = (startExtent * widthExtent - baseAlpha + width - heightScaled) / heightExtent;
            offsetY = heightScaled / heightExtent;
        } else {
            // A non-positive sum returns the inputs unchanged and avoids dividing by it.
            if (startExtent <= 0.0f) {
                offsetX = startValue;
                offsetY = endValue;
            } else {
                float remainder = (width - (baseAlpha - startExtent * widthExtent)) / heightExtent;
                offsetX = startValue * remainder / startExtent;
                offsetY = remainder * endValue / startExtent;
            }
        }
        return new c5.h_2(offsetX, offsetY);
    }

    public static final void setContourUniforms(RuntimeShader shader, long size, float visibility, float cornerRadius, float glow, float blurRadius, float gradientStartY) {
        Intrinsics.checkNotNullParameter(shader, "$this$setCouiContourUniforms");
        
        // Both sides are floored at 1, so the divisions by width and height in the shadow array
        // never divide by zero.
        float width = Math.max(1.0f, Float.intBitsToFloat((int) (size >> 32)));
        float height = Math.max(1.0f, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
        
        float radius = m1.e_2.b(size);
        if (radius < 0.0f) radius = 0.0f;
        
        float clampedRadius = n_2.l(cornerRadius, 0.0f, radius / 2.0f);
        
        shader.setFloatUniform("u_commonArray", new float[]{
            width / 2.0f, height / 2.0f, 0.0f, 0.0f,
            width / 2.0f, height / 2.0f, clampedRadius, glow
        });

        // Floored at 1, so visibility 0 still yields 1 rather than 0.
        float offsetY = Math.max(1.0f, 328.0f * visibility);
        float blurSize = Math.max(1.0f, 60.0f * visibility);
        c5.h_2 topOffset = computeOffset(0.15f, 0.4f, offsetY, blurSize, width, height);
        
        float topStart = ((Number) topOffset.d).floatValue();
        float topLength = ((Number) topOffset.e).floatValue();
        
        c5.h_2 bottomOffset = computeOffset(0.2f, 0.4f, offsetY, blurSize, width, height);
        
        float bottomStart = ((Number) bottomOffset.d).floatValue();
        float bottomLength = ((Number) bottomOffset.e).floatValue();
        
        // Each range ends at its start plus at least 0.001, so a top or bottom range never
        // collapses to zero width. For example, the top range runs from about -0.019 to 0.498.
        shader.setFloatUniform("u_edgeArray", new float[]{
            1.0f, 1.0f, 1.0f,
            2.0f, 8.0f, 2.0f,
            6.0f, 0.7f * gradientStartY, gradientStartY,
            topStart, Math.max(topLength, 0.001f) + topStart,
            bottomStart, Math.max(bottomLength, 0.001f) + bottomStart,
            0.0f, 4.46f, 1.1f
        });
        
        // A visibility below 1 does not shrink the shadow, because scale is at least 0.34. On a
        // width of 200, the x entry is 60 * 0.34 / 200 + 1 ≈ 1.102.
        float scale = Math.max(1.0f, visibility) * 0.34f;
        float factor1 = 86.0f * scale;
        float factor2 = 10.0f * scale;
        
        shader.setFloatUniform("u_shadowArray", new float[]{
            1.0f, 1.0f, 1.0f,
            blurRadius, 0.0f, 0.0f,
            factor1, 0.0f, factor2,
            60.000015f * scale / width + 1.0f,
            42.00003f * scale / height + 1.0f,
            4.0f,
            0.7f,
            scale,
            1.0f,
            0.0f
        });
    }
}

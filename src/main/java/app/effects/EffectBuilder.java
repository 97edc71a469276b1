/*
 * Builds RenderEffects for floating surfaces from shared RuntimeShader instances.
 * createFloatingEffect fills the shader in FloatingConfig.shaderManager with offset, scale, shape
 * and caustic values. createChainedEffect fills a gradient shader with this surface's ball, up to
 * three neighbouring balls and the edge and shadow arrays, then chains the result with an input
 * effect and can combine it with config.renderEffect. Because the shaders are shared, every
 * uniform write and the createRuntimeShaderEffect call happen inside one synchronized block on
 * that shader. addLayer clips and pixel-snaps a layer's bounds, updates its position and blend
 * mode, and appends a FloatingLayer whose children are the earlier layers it overlaps.
 */
package app.effects;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import d5.l_2;
import d5.n_2;
import d5.t_2;
import o5.i_2;

public abstract class EffectBuilder {
    /**
     * z sets u_foregroundComposition to 1 or 0. bounds are the layer's bounds, and surface is the
     * floating surface they are measured against.
     */
    public static RenderEffect createFloatingEffect(FloatingConfig settings, boolean z, FloatingSurface surface, PyrolysisSettings config, m1.c_2 bounds) {
        i_2.e(bounds, "bounds");
        ShaderHolder holder = settings.shaderManager;
        RenderEffect renderEffect;
        synchronized (holder.shader) {
            RuntimeShader runtimeShader = holder.shader;
            runtimeShader.setIntUniform("u_foregroundComposition", z ? 1 : 0);
            float left = bounds.a;
            m1.c_2 surfaceBounds = surface.bounds;
            float top = bounds.b;
            float surfaceLeft = surfaceBounds.a;
            float surfaceTop = surfaceBounds.b;
            // u_offset is the layer's top-left relative to the surface's top-left: a layer at (40,
            // 100) on a surface at (30, 90) gives (10, 10).
            runtimeShader.setFloatUniform("u_offset", left - surfaceLeft, top - surfaceTop);
            // Each scale is inverted, so a scaleX of 0.5 gives 2.0.
            runtimeShader.setFloatUniform("u_invScale", 1.0f / surface.scaleX, 1.0f / surface.scaleY);
            m1.c_2 bounds2 = surface.bounds;
            float right2 = bounds2.c;
            float left2 = bounds2.a;
            float bottom2 = bounds2.d;
            float top2 = bounds2.b;

            // Of the twelve slots, only 4 and 5 (the surface width and height) and 6 (the corner
            // radius) are filled. The rest stay 0.
            runtimeShader.setFloatUniform("u_commonArray", new float[]{0.0f, 0.0f, 0.0f, 0.0f, right2 - left2, bottom2 - top2, surface.cornerRadius(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});

            float h = n1.t_2.h(config.causticColor);
            float g = n1.t_2.g(config.causticColor);
            float e = n1.t_2.e(config.causticColor);
            // d is multiplied by the surface alpha below, so an alpha of 0 zeroes that slot.
            float d = n1.t_2.d(config.causticColor);
            float alpha = surface.alpha;
            m1.c_2 rect = config.layout;
            float sdf = config.sdf;

            // Holds four color components, the four edges of the layout rect and sdf, followed by
            // five fixed constants.
            runtimeShader.setFloatUniform("u_pyrolysisArray", new float[]{h, g, e, d * alpha, rect.a, rect.b, rect.c, rect.d, sdf, 0.6f, 0.6f, 18.0f, 0.45f, 0.6f});

            // Created while the lock is still held, so the effect is built right after this call's
            // uniform writes, with no other writer in between.
            renderEffect = RenderEffect.createRuntimeShaderEffect(holder.shader, "u_originShader");
        }
        i_2.d(renderEffect, "synchronized(...)");
        return renderEffect;
    }

    /**
     * list holds the input effects and i selects one of them. z returns the chain alone. z2 turns
     * on the menu light edge. list2 supplies material indexes and list3 the surfaces for the
     * neighbouring balls. f multiplies edgeWidthDp and the union radius. z3 enables the edge and
     * inner glow alphas.
     */
    public static RenderEffect createChainedEffect(FloatingSurface surface, FloatingConfig config, FloatingMaterial floatingMaterial, List<RenderEffect> list, int i, boolean z, boolean z2, List list2, float f, boolean z3, List<FloatingSurface> list3, m1.c_2 bounds) {
        i_2.e(bounds, "bounds");
        float height = bounds.d - bounds.b;
        long packedBounds = bounds.d();
        // Indices 0 to 7 of ballParams are read below, so buildBallUniforms must return at least
        // eight floats.
        float[] ballParams = ShapeUtils.buildBallUniforms(surface, height, packedBounds);

        // Dark mode always uses shader 0. Otherwise the material index minus one is used, so the
        // index must be at least 1 and within gradientShaders.
        ShaderHolder shaderHolder = (ShaderHolder) config.gradientShaders.get(config.isDark ? 0 : floatingMaterial.index - 1);
        RenderEffect renderEffect;
        synchronized (shaderHolder.shader) {
            RuntimeShader runtimeShader = shaderHolder.shader;
            float width = bounds.c - bounds.a;
            // Slots 0 and 1 hold half the size (a 200 by 80 bound gives 100 and 40). Slots 2 to 9
            // copy the eight ball values, slot 10 repeats the height, and slot 11 stays 0.
            float[] fArr = {width * 0.5f, 0.5f * height, ballParams[0], ballParams[1], ballParams[2], ballParams[3], ballParams[4], ballParams[5], ballParams[6], ballParams[7], height, 0.0f};
            runtimeShader.setFloatUniform("u_size", width, height);
            runtimeShader.setFloatUniform("u_alpha", surface.alpha);
            runtimeShader.setFloatUniform("uUseMenuLightEdge", z2 ? 1.0f : 0.0f);
            runtimeShader.setFloatUniform("u_commonArray", fArr);

            // The dark branch sets only the base shape context. The ball and pre-computed union
            // uniforms on this shader are not written in that case.
            if (config.isDark) {
                // The arguments are ball slots 2, 3, 5 and 4, in that order. The same order is
                // used for every ball below.
                runtimeShader.setFloatUniform("u_baseShapeCtxArray", ShapeUtils.createRectParams(ballParams[2], ballParams[3], ballParams[5], ballParams[4]));
            } else {
                ArrayList arrayList = new ArrayList(n_2.q(list2, 10));
                Iterator materials = list2.iterator();
                while (materials.hasNext()) {
                    arrayList.add(Integer.valueOf(((FloatingMaterial) materials.next()).index));
                }
                // Material indexes are collected in list2 order, then reordered around i. Each
                // resulting index selects a surface in list3.
                List pair = ShapeUtils.reorderIndex(i, arrayList);
                ArrayList arrayList2 = new ArrayList(n_2.q(pair, 10));
                Iterator it = pair.iterator();
                while (it.hasNext()) {
                    int index = ((Number) it.next()).intValue();
                    // An invisible surface contributes a zero-filled eight-float ball, so it still
                    // takes up a slot.
                    float[] ballParams1 = list3.get(index).visible ? ShapeUtils.buildBallUniforms(list3.get(index), height, packedBounds) : new float[8];
                    arrayList2.add(ballParams1);
                }
                // always three balls; missing ones are zero-filled
                ArrayList arrayList3 = new ArrayList(3);
                // With two reordered entries, balls 1 and 2 are those arrays and ball 3 is a zero
                // array. Any entries past the third are dropped.
                for (int i2 = 0; i2 < 3; i2++) {
                    float[] ball = null;
                    if (i2 >= 0 && i2 < arrayList2.size()) {
                        ball = (float[]) arrayList2.get(i2);
                    }
                    arrayList3.add(ball == null ? new float[8] : ball);
                }
                int ballCount = arrayList3.size();
                for (int i3 = 0; i3 < ballCount; i3++) {
                    float[] ball = (float[]) arrayList3.get(i3);
                    int ballNumber = i3 + 1;
                    // The names run from u_ball1Array to u_ball3Array, each with a matching
                    // ShapeCtxArray, so the shader must declare all six.
                    runtimeShader.setFloatUniform("u_ball" + ballNumber + "Array", ball);
                    runtimeShader.setFloatUniform("u_ball" + ballNumber + "ShapeCtxArray", ShapeUtils.createRectParams(ball[2], ball[3], ball[5], ball[4]));
                }

                float[] firstBall = (float[]) arrayList3.get(0);
                float[] secondBall = (float[]) arrayList3.get(1);
                // For example, f = 2.75 gives a radius of 11, which all three pairwise unions
                // share.
                float unionRadius = 4.0f * f;
                // Pairs 1-2, 1-3 and 2-3 are each computed here and sent as their own uniform.
                runtimeShader.setFloatUniform("u_preCmpArray12", ShapeUtils.smoothUnion(unionRadius, firstBall, secondBall));
                runtimeShader.setFloatUniform("u_preCmpArray13", ShapeUtils.smoothUnion(unionRadius, (float[]) arrayList3.get(0), (float[]) arrayList3.get(2)));
                runtimeShader.setFloatUniform("u_preCmpArray23", ShapeUtils.smoothUnion(unionRadius, (float[]) arrayList3.get(1), (float[]) arrayList3.get(2)));
            }
            float edgeWidth = floatingMaterial.edgeWidthDp * f;

            // When z3 is false, both alphas are 0, but the widths and stroke type are still
            // passed.
            final float edgeAlpha = z3 ? floatingMaterial.edgeAlpha : 0.0f;
            float cmp1 = z3 ? floatingMaterial.innerGlowAlpha : 0.0f;

            float[] edgeArray = ShapeUtils.buildDefaultParams(edgeWidth, edgeAlpha, floatingMaterial.strokeType, ballParams);
            float[] shadowArray = ShapeUtils.buildCompactParams(cmp1, floatingMaterial.innerGlowWidth, floatingMaterial.strokeType, ballParams);

            List<float[]> me = (List<float[]>) l_2.S(new float[][]{edgeArray, shadowArray});

            // Slots 0 to 2 of both rows are overwritten with three components of lightColor.
            for (float[] row : me) {
                row[0] = n1.t_2.h(floatingMaterial.lightColor);
                row[1] = n1.t_2.g(floatingMaterial.lightColor);
                row[2] = n1.t_2.e(floatingMaterial.lightColor);
            }
            runtimeShader.setFloatUniform("u_edgeArray", edgeArray);
            runtimeShader.setFloatUniform("u_shadowArray", shadowArray);
            float[] shadowShapeCtxArray = new float[24];

            // Two rect parameter sets go into the 24-float buffer through l_2.Z, with 14 and 12 as
            // the last arguments. They are built from shadow slots 16 to 18 and 20 and ball slots
            // 2, 3 and 5.
            l_2.Z(ShapeUtils.createRectParams(shadowArray[16], shadowArray[17], ballParams[5], shadowArray[18]), shadowShapeCtxArray, 14);
            l_2.Z(ShapeUtils.createRectParams(ballParams[2], ballParams[3], ballParams[5], shadowArray[20]), shadowShapeCtxArray, 12);
            runtimeShader.setFloatUniform("u_shadowShapeCtxArray", shadowShapeCtxArray);

            long transparent = 0;
            // u_color always receives the color built from the value 0.
            runtimeShader.setColorUniform("u_color", n1.c0_2.u(transparent));
            long themeTint = floatingMaterial.themeTint;
            // themeTint is used only when it is not 16 and its d component is positive, and then
            // only after t_2.b with 0.3. Otherwise the 0 value is sent.
            runtimeShader.setColorUniform("u_themeTint", n1.c0_2.u(themeTint != 16L && n1.t_2.d(themeTint) > 0.0f ? n1.t_2.b(themeTint, 0.3f) : transparent));
            renderEffect = RenderEffect.createRuntimeShaderEffect(shaderHolder.shader, "u_originShader");
        }
        i_2.d(renderEffect, "synchronized(...)");
        // i must also be a valid index into list, besides being the position given to
        // reorderIndex.
        RenderEffect createChainEffect = RenderEffect.createChainEffect(renderEffect, list.get(i));
        i_2.d(createChainEffect, "createChainEffect(...)");
        // With z false, config.renderEffect and the chain are passed to i1.b_2.D, and its result
        // is returned.
        if (z) {
            return createChainEffect;
        }
        RenderEffect background = config.renderEffect;
        BlendMode mode = BlendMode.SRC_OVER;
        return i1.b_2.D(background, createChainEffect);
    }

    /**
     * existingLayers and layerBounds run in parallel, and layerBounds must have room for an entry
     * at existingLayers.size(). createEffect maps the snapped bounds to the layer's RenderEffect.
     */
    public static void addLayer(m1.c_2 clipBounds, ArrayList existingLayers, m1.c_2[] layerBounds, ArrayList renderedLayers, q1.b_2 layer, m1.c_2 newBounds, int blendMode, boolean useBlendMode, boolean createCombinedEffect, n5.c_2 createEffect) {
        m1.c_2 normalizedBounds = newBounds.e(clipBounds);
        float top = normalizedBounds.b;
        float bottom = normalizedBounds.d;
        float right = normalizedBounds.c;
        float left = normalizedBounds.a;
        // If the clipped result has no positive width or height, the method returns before
        // touching the layer or any list.
        if (right - left <= 0.0f || bottom - top <= 0.0f) {
            return;
        }
        // snap outwards to whole pixels
        float snappedLeft = (float) Math.floor(left);
        float snappedTop = (float) Math.floor(top);
        // Left and top are floored and right and bottom are ceiled, so 10.4, 20.6 to 50.2, 60.1
        // becomes 10, 20 to 51, 61.
        m1.c_2 normalizedNormalizedBounds = new m1.c_2(snappedLeft, snappedTop, (float) Math.ceil(right), (float) Math.ceil(bottom));
        // Packs the snapped top-left with x in the high 32 bits and y in the low 32 bits.
        long position = (((long) (int) snappedLeft) << 32) | ((int) snappedTop & 4294967295L);
        long topLeft = layer.t;
        q1.c_2 impl = layer.a;
        // Position and pivot work is done only when the snapped top-left differs from layer.t.
        if (!c3.j_2.a(topLeft, position)) {
            layer.t = position;
            long size = layer.u;
            RenderNode node = impl.c;
            impl.z = (int) (position >> 32);
            impl.A = (int) (position & 4294967295L);
            boolean sameSize = m1.e_2.a(impl.d, n_2.V(size));
            impl.d = n_2.V(size);
            impl.f();
            // The pivot is recentred on half the size plus impl.t and impl.u, only when the size
            // changed and impl.j still equals the constant.
            if (!sameSize && m1.b_2.c(impl.j, 9205357640488583168L)) {
                node.setPivotX((int) (size >> 32) / 2.0F + impl.t);
                node.setPivotY((int) (size & 4294967295L) / 2.0F + impl.u);
            }
        }
        layer.f(true);
        // h(null) runs before impl.i is checked again. The Paint is created on first use and gets
        // the new blend mode.
        if (impl.i != blendMode) {
            layer.h(null);
            if (impl.i != blendMode) {
                impl.i = blendMode;
                Paint paint = impl.e;
                if (paint == null) {
                    paint = new Paint();
                    impl.e = paint;
                }
                paint.setBlendMode(n1.c0_2.q(blendMode));
                impl.d();
            }
        }
        // Without createCombinedEffect the children list is t_2.d, and earlier layers are not
        // scanned.
        List targetEdits = createCombinedEffect ? new ArrayList(existingLayers.size()) : t_2.d;
        if (createCombinedEffect) {
            int i = 0;
            int size = existingLayers.size();
            while (i < size) {
                m1.c_2 g = layerBounds[i];
                // An earlier layer becomes a child when its recorded bounds are null or when g
                // returns true against the new snapped bounds.
                if (g == null || g.g(normalizedNormalizedBounds)) {
                    targetEdits.add(existingLayers.get(i));
                }
                i++;
            }
        }
        renderedLayers.add(new FloatingLayer(layer, normalizedNormalizedBounds, targetEdits, (RenderEffect) createEffect.c(normalizedNormalizedBounds), useBlendMode));
        // Written before existingLayers grows, so layerBounds[i] always belongs to
        // existingLayers.get(i).
        layerBounds[existingLayers.size()] = normalizedNormalizedBounds;
        existingLayers.add(layer);
    }
}

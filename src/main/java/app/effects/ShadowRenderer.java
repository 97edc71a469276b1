/*
 * Draws an ambient shadow and a spot shadow for a rectangle, rounded rectangle or oval on an
 * Android Canvas, and keeps one cached draw state per id and pass. drawShadow turns its arguments
 * into a ShadowKey and calls buildShadow only when the cached key differs. applyColor then pushes
 * the pass color into the mesh uniform, or re-records the render node. buildShadow yields one of
 * three things: a hand-built mesh for degenerate shapes, a tessellated outline mesh from
 * PathFitter, or, when tessellation gives nothing, a blurred Path recorded into a RenderNode made
 * by createShadowNode. Mesh specifications and the bitmap shader come from one shared ShadowMesh,
 * while runtime clip shaders are created on first use and then reused.
 */
package app.effects;

import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Mesh;
import android.graphics.MeshSpecification;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a.a_2;
import c5.Pair;
import d5.CollectionsKt__CollectionsKt;
import d5.CollectionsKt___CollectionsKt;
import i1.ShadowFilters;
import l.RangesKt___RangesKt;
import o5.Intrinsics;
import o5.Ref;

public final class ShadowRenderer {
    /**
     * Indexed as [id][pass], where pass 0 is ambient and pass 1 is spot; an id outside 0..count-1
     * makes drawShadow throw ArrayIndexOutOfBoundsException.
     */
    public final ShadowCache[][] cache;
    /**
     * Set as the paint shader whenever the built shape is textured.
     */
    public final BitmapShader shader;
    /**
     * Read at index (textured ? 0 : 2) + (oval with clip ? 0 : 1), so four entries are used.
     */
    public final MeshSpecification[] specifications;
    /**
     * Slot 0 holds the oval effect shader and slot 1 the one for other outlines; they are shared
     * by every id, so each createShadowNode call overwrites u_rect.
     */
    public final RuntimeShader[] runtimeShaders = new RuntimeShader[2];

    public ShadowRenderer(int count) {
        // Specifications and shader come from the single value behind ShadowShaders.lazyShadowMesh
        // rather than being built for each renderer.
        ShadowMesh shadowMesh = (ShadowMesh) ShadowShaders.lazyShadowMesh.getValue();
        this.specifications = shadowMesh.specifications;
        this.shader = shadowMesh.shader;
        // Each id gets both pass slots up front; a count of zero leaves no slots, so every
        // drawShadow call would fail on the index.
        ShadowCache[][] shadowCacheArr = new ShadowCache[count][];
        for (int i = 0; i < count; i++) {
            ShadowCache[] shadowCacheArr2 = new ShadowCache[2];
            for (int j = 0; j < 2; j++) {
                shadowCacheArr2[j] = new ShadowCache();
            }
            shadowCacheArr[i] = shadowCacheArr2;
        }
        this.cache = shadowCacheArr;
    }

    /** Pushes the color into the mesh uniform and re-records the render node when the color changed. */
    public static void applyColor(ShadowDrawState state, int color) {
        // A null color means this state has never been colored, which forces the first
        // application.
        Integer currentColor = state.color;
        RenderNode node = state.node;
        Paint paint = state.paint;
        // Work is redone when the color changed, or when the node has lost its display list, so a
        // discarded recording is rebuilt even though the color is the same.
        if (currentColor == null || currentColor.intValue() != color || node != null && !node.hasDisplayList()) {
            state.color = color;
            Mesh mesh = state.mesh;
            if (mesh != null) {
                // The uniform carries premultiplied RGB with straight alpha last; for 0x80FF0000,
                // alpha is 128/255 ≈ 0.502 and red becomes 255·0.502/255 ≈ 0.502.
                float alpha = Color.alpha(color) / 255.0f;
                mesh.setFloatUniform("u_color", premultiply(alpha, state, Color.red(color)),
                        premultiply(alpha, state, Color.green(color)), premultiply(alpha, state, Color.blue(color)),
                        alpha);
            }
            if (node != null) {
                RecordingCanvas recordingCanvas = node.beginRecording();
                Intrinsics.checkNotNullExpressionValue(recordingCanvas, "beginRecording(...)");
                // The node is positioned at its left/top, so recording shifts back by that amount
                // to keep mesh and path coordinates in shape space.
                recordingCanvas.translate(-(float) node.getLeft(), -(float) node.getTop());
                Mesh recordedMesh = state.mesh;
                if (recordedMesh != null) {
                    // A mesh takes priority over a path; only the path branch sets the paint
                    // color, because the mesh gets its color from u_color.
                    recordingCanvas.drawMesh(recordedMesh, BlendMode.MODULATE, paint);
                } else {
                    Path path = state.path;
                    if (path != null) {
                        paint.setColor(color);
                        recordingCanvas.drawPath(path, paint);
                    }
                }
                // Must pair with beginRecording above, otherwise the node keeps no new content.
                node.endRecording();
            }
        }
    }

    /** Premultiplies a color channel by alpha, rounding to whole steps for textured shapes. */
    public static final float premultiply(float alpha, ShadowDrawState state, int channel) {
        // Example: channel 201 at alpha 0.5 gives 100.5; a textured shape rounds this to
        // floor(101.0)=101 and returns 101/255, an untextured one returns 100.5/255.
        float value = channel * alpha;
        if (state.shape.textured) {
            return (float) Math.floor(value + 0.5f) / 255.0f;
        }
        return value / 255.0f;
    }

    public final void drawShadow(Canvas canvas, int id, float width, float height, float scaleX, float scaleY, float offsetX, float offsetY, float opacity, int color, float elevation, float lightY, float lightZ, float lightRadius, ShadowOutlineType outline, float radius, boolean clip) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Any non-positive opacity, size, scale or elevation returns before the cache is touched,
        // so no state is built or changed.
        if (opacity <= 0.0f || width <= 0.0f || height <= 0.0f || scaleX <= 0.0f || scaleY <= 0.0f || elevation <= 0.0f) {
            return;
        }
        // A clipped RoundRect outline is rejected with IllegalArgumentException before anything is
        // drawn.
        if (clip && outline == ShadowOutlineType.RoundRect) {
            throw new IllegalArgumentException("普通圆角投影尚未提供 inverse clip");
        }
        // Computed once for both passes; it decides whether offsets are dropped from the key and
        // whether buildShadow uses the hand-built mesh.
        boolean degenerate = ShapeUtils.isDegenerateEdge(width, height, scaleX, scaleY, outline == ShadowOutlineType.Oval);
        // Pass 0 draws the faint ambient shadow, pass 1 the spot shadow.
        for (int pass = 0; pass < 2; pass++) {
            // Example at opacity 1 with full alpha: pass 0 gets (int)(0.03529412·255)=9 and pass 1
            // gets 255, and both are clamped to 0..255.
            float factor = pass == 0 ? 0.03529412f : 1.0f;
            int alpha = RangesKt___RangesKt.coerceIn((int) (factor * opacity * Color.alpha(color)), 0, 255);
            // A zero alpha skips the pass entirely, including any rebuild of its cache slot.
            if (alpha != 0) {
                // Masking keeps the low 24 RGB bits, which are later joined with the pass alpha in
                // the top byte.
                int rgb = color & 16777215;
                // The ambient pass and degenerate shapes store zero offsets, so moving the offset
                // does not invalidate those cached states.
                boolean withoutOffset = pass == 0 || degenerate;
                // The key records transparency as opacity < 1 and clamps the radius to half the
                // shorter side; width 100, height 40 and radius 30 store 20.
                ShadowKey shadowKey = new ShadowKey(width, height, scaleX, scaleY, withoutOffset ? 0.0f : offsetX, withoutOffset ? 0.0f : offsetY, opacity < 1.0f, elevation, lightY, lightZ, lightRadius, outline, RangesKt___RangesKt.coerceIn(radius, 0.0f, Math.min(width, height) * 0.5f), clip);
                ShadowCache shadowCache = this.cache[id][pass];
                ShadowDrawState shadowState = shadowCache.state;
                // Color is not part of the key, so a pure color change reuses the state and is
                // handled by applyColor alone.
                if (shadowState == null || !shadowState.key.equals(shadowKey)) {
                    shadowState = buildShadow(shadowCache, shadowKey, pass == 1);
                    shadowCache.state = shadowState;
                }
                applyColor(shadowState, (alpha << 24) | rgb);
                RenderNode node = shadowState.node;
                if (node != null) {
                    // The node already carries its position, effect and recording, so it is drawn
                    // without extra transforms.
                    canvas.drawRenderNode(node);
                } else {
                    Mesh mesh = shadowState.mesh;
                    if (mesh != null) {
                        canvas.save();
                        ShadowPoint offset = shadowState.shape.offset;
                        // The mesh is built around the origin, so the canvas is moved by the shape
                        // offset; save/restore keeps this from leaking to later draws.
                        canvas.translate(offset.x, offset.y);
                        // Canvas.clipShader needs API 35; on older versions, textured rectangles
                        // that must clip are routed to a render node in buildShadow instead.
                        if (Build.VERSION.SDK_INT >= 35) {
                            RuntimeShader clipShader = shadowState.shader;
                            if (clipShader != null) {
                                canvas.clipShader((Shader) clipShader);
                            }
                        }
                        canvas.drawMesh(mesh, BlendMode.MODULATE, shadowState.paint);
                        canvas.restore();
                    }
                }
            }
        }
    }

    public final RenderNode createShadowNode(RectF bounds, RectF shapeRect, boolean isOval, float blur, boolean clip) {
        // Bounds are rounded outward to whole pixels; left -3.2 becomes -4 and right 10.1 becomes
        // 11.
        int iFloor = (int) ((float) Math.floor(bounds.left));
        int iFloor2 = (int) ((float) Math.floor(bounds.top));
        int iCeil = (int) ((float) Math.ceil(bounds.right));
        int iCeil2 = (int) ((float) Math.ceil(bounds.bottom));
        RenderEffect renderEffectCreateBlurEffect = null;
        RenderEffect renderEffectCreateRuntimeShaderEffect;
        if (clip) {
            // Ovals use slot 0 and other outlines slot 1; the shader for a slot is compiled once
            // and reused after that.
            int index = !isOval ? 1 : 0;
            RuntimeShader runtimeShader = this.runtimeShaders[index];
            if (runtimeShader == null) {
                String clipShaderSource = ShadowShaders.clipShader;
                String source = isOval ? ShadowShaders.ovalEffectShader : ShadowShaders.rectEffectShader;
                runtimeShader = new RuntimeShader(source);
                this.runtimeShaders[index] = runtimeShader;
            }
            float left = shapeRect.left;
            float nodeLeft = iFloor;
            float top = shapeRect.top;
            float nodeTop = iFloor2;
            // u_rect is given relative to the node's top-left; a shapeRect left of 0 with a node
            // left of -4 sends 4.
            runtimeShader.setFloatUniform("u_rect", left - nodeLeft, top - nodeTop, shapeRect.right - nodeLeft, shapeRect.bottom - nodeTop);
            // The effect feeds the node content into the shader's child named "image".
            renderEffectCreateRuntimeShaderEffect = RenderEffect.createRuntimeShaderEffect(runtimeShader, "image");
        } else {
            renderEffectCreateRuntimeShaderEffect = null;
        }
        // Blur is added only for a positive radius; a zero radius leaves only the clip effect, if
        // any.
        if (blur > 0.0f) {
            Shader.TileMode mode = Shader.TileMode.DECAL;
            renderEffectCreateBlurEffect = ShadowFilters.createBlurEffect(blur, blur);
        }
        // The runtime shader is the outer effect and the blur the inner one, so the blur is
        // applied first and the clip then sees the blurred image.
        if (renderEffectCreateRuntimeShaderEffect != null && renderEffectCreateBlurEffect != null) {
            renderEffectCreateBlurEffect = RenderEffect.createChainEffect(renderEffectCreateRuntimeShaderEffect, renderEffectCreateBlurEffect);
        } else if (renderEffectCreateRuntimeShaderEffect != null) {
            renderEffectCreateBlurEffect = renderEffectCreateRuntimeShaderEffect;
        }
        RenderNode renderNode = new RenderNode("COUI shadow");
        renderNode.setPosition(iFloor, iFloor2, iCeil, iCeil2);
        // Bounds clipping is off so content outside the node's rectangle is not cut by it.
        renderNode.setClipToBounds(false);
        // The effect passed here is null when clip is false and blur is not positive; the node has
        // no content until applyColor records it.
        RenderNodeHelper.setRenderEffect(renderNode, renderEffectCreateBlurEffect);
        return renderNode;
    }

    /**
     * Produces the complete draw state for one key; spot selects the light-shifted, scaled
     * geometry, while false builds the ambient shadow.
     */
    public final ShadowDrawState buildShadow(ShadowCache cache, ShadowKey key, boolean spot) {
        ShadowOutlineType outline = key.outline;
        float scaleY = key.scaleY;
        float height = key.height;
        float scaleX = key.scaleX;
        float width = key.width;
        float lightZ = key.lightZ;
        float lightY = key.lightY;
        float elevation = key.elevation;
        boolean clip = key.clip;
        boolean isOval;
        if (outline == ShadowOutlineType.Oval) {
            isOval = true;
        } else {
            isOval = false;
        }
        float offsetX = key.offsetX;
        float offsetY = key.offsetY;
        float lightRadius = key.lightRadius;
        boolean transparent = key.transparent;
        float radius = key.radius;
        ShadowOutlineType roundRect = ShadowOutlineType.RoundRect;
        boolean isRoundRect = outline == roundRect;
        float halfWidth = scaleX * width * 0.5f;
        float centerX = offsetX + halfWidth;
        float lightPosY = scaleY * lightY + offsetY;
        // Example: lightZ 600 with elevation 100 gives distance 500, ratio 0.2, shift 0.2 and
        // scale 600/500 = 1.2, both within their clamps of [0, 0.95] and [1, 1.95].
        float lightDistance = lightZ - elevation;
        float elevationRatio = elevation / lightDistance;
        float shift = RangesKt___RangesKt.coerceIn(elevationRatio, 0.0f, 0.95f);
        float scale = RangesKt___RangesKt.coerceIn(lightZ / lightDistance, 1.0f, 1.95f);
        // Spot blur is lightRadius·shift, for example 100·0.2 = 20; ambient blur is half the
        // elevation up to 150, so elevation 100 gives 50.
        float blurRadius = spot ? lightRadius * shift : Math.min(elevation * 0.5f, 150.0f);
        // Ambient growth factor; elevation 64 gives 1.5, and elevation 0 gives 1.
        float ambientScale = Math.max(elevation / 128.0f, 0.0f) + 1.0f;
        ShadowShape shape;
        // Degenerate shapes get a hand-built mesh, marked textured, instead of a tessellated
        // outline.
        if (ShapeUtils.isDegenerateEdge(width, height, scaleX, scaleY, isOval)) {
            // Inset is the blur expressed in unscaled shape units, so it is added before
            // multiplying by scale.
            float inset = blurRadius / scaleX;
            float left;
            float top;
            float right;
            float bottom;
            float extent;
            float cornerRadius;
            if (spot) {
                float negShift = -shift;
                // Example: width 100, scaleX 1, offset 0, shift 0.2 and scale 1.2 give centerX 50,
                // left -10 and right 110.
                left = (scale * offsetX + centerX * negShift - offsetX) / scaleX;
                top = (scale * offsetY + negShift * lightPosY - offsetY) / scaleY;
                right = width * scale + left;
                bottom = height * scale + top;
                cornerRadius = scale * radius;
                // A transparent spot extends over the whole scaled width plus the inset; an opaque
                // one reaches the farthest corner displacement, growth included, plus the inset.
                if (transparent) {
                    extent = inset + right - left;
                } else {
                    // Growth is how much the corner radius increased under scaling, and it moves
                    // both corners inward by that amount.
                    float growth = cornerRadius - radius;
                    ShadowPoint topLeft = new ShadowPoint(left + growth, top + growth);
                    ShadowPoint bottomRight = new ShadowPoint(right - width - growth, bottom - height - growth);
                    extent = Math.max(inset, (float) Math.sqrt(Math.max(topLeft.dot(topLeft), bottomRight.dot(bottomRight))) + growth) + inset;
                }
            } else {
                if (transparent) {
                    // Ambient keeps the unscaled rectangle; transparent shapes cover the width
                    // plus an inset on each side, while opaque ones need only blurRadius.
                    extent = inset * 2.0f + width;
                    bottom = height;
                    right = width;
                    cornerRadius = radius;
                } else {
                    bottom = height;
                    right = width;
                    cornerRadius = radius;
                    extent = blurRadius;
                }
                left = 0.0f;
                top = 0.0f;
            }
            // The outer rectangle is converted to pixels after expanding by inset on every side;
            // the corner radius uses scaleX for both axes.
            float outerLeft = (left - inset) * scaleX;
            float outerTop = (top - inset) * scaleY;
            float outerRight = (right + inset) * scaleX;
            float outerBottom = (bottom + inset) * scaleY;
            float outerRadius = (cornerRadius + inset) * scaleX;
            float falloff;
            if (spot) {
                // Falloff is the distance over which alpha fades: twice the blur for spot shadows,
                // and blur·ambientScale for ambient ones.
                falloff = blurRadius * 2.0f;
            } else {
                falloff = blurRadius * ambientScale;
            }
            float innerExtent = extent * scaleX;
            Float negOne = -1.0f;
            Float one = 1.0f;
            float outerWidth = outerRight - outerLeft;
            float maxRadius = Math.min(outerWidth, outerBottom - outerTop) * 0.5f;
            float cornerSize;
            if (isOval) {
                cornerSize = 0.0f;
            } else {
                // Ovals have no straight corners; rectangles reserve at least the falloff at each
                // corner so the fade fits.
                cornerSize = Math.max(outerRadius, falloff);
            }
            float innerInset;
            if (isOval) {
                innerInset = outerRadius - innerExtent;
            } else {
                // Example: innerExtent 30 with cornerSize 20 gives innerInset 10, which leaves
                // room for an inner quad.
                innerInset = Math.max(innerExtent - cornerSize, 0.0f);
            }
            // 0: no inner ring, 1: one inner ring, 2: rect with an extra inner quad
            int ringType;
            if (isOval) {
                if (innerInset > 0.0f) {
                    ringType = 1;
                } else {
                    ringType = 0;
                }
            } else if (!(innerExtent > maxRadius)) {
                if (innerInset > 0.0f) {
                    ringType = 2;
                } else {
                    ringType = 1;
                }
            } else {
                ringType = 0;
            }
            // Five floats per vertex match the five values passed to each putVertex call:
            // position, two attribute values and alpha.
            float[] vertices = new float[(isOval ? ringType == 1 ? 16 : 9 : ringType == 2 ? 28 : 24) * 5];
            // One cursor is shared by every putVertex call, so vertices fill the array in call
            // order and the index tables below depend on that order.
            Ref.IntRef vertexIndex = new Ref.IntRef();
            int[] indices;
            if (isOval) {
                float meshCenterX = (outerLeft + outerRight) * 0.5f;
                float meshCenterY = (outerTop + outerBottom) * 0.5f;
                // Outer points lie on a square of half size halfSize; the ±1 and ±0.41421357 pairs
                // trace an octagon around the center and are also stored as the attribute.
                float halfSize = outerWidth * 0.5f;
                float alpha = outerRadius / falloff;
                Pair[] outerCorners = {
                        new Pair(-0.41421357f, negOne),
                        new Pair(0.41421357f, negOne),
                        new Pair(one, -0.41421357f),
                        new Pair(one, 0.41421357f),
                        new Pair(0.41421357f, one),
                        new Pair(-0.41421357f, one),
                        new Pair(negOne, 0.41421357f),
                        new Pair(negOne, -0.41421357f)
                };
                for (int i = 0; i < 8; i++) {
                    Pair corner = outerCorners[i];
                    float cornerX = ((Number) corner.first).floatValue();
                    float cornerY = ((Number) corner.second).floatValue();
                    ShapeUtils.putVertex(vertices, vertexIndex, cornerX * halfSize + meshCenterX, cornerY * halfSize + meshCenterY, cornerX, cornerY, alpha);
                }
                if (ringType == 1) {
                    // Inner octagon points sit at radius innerInset, and their attribute is scaled
                    // by innerInset/outerRadius to match.
                    float innerScale = innerInset / outerRadius;
                    Pair[] innerCorners = {
                            new Pair(-0.38268343f, -0.9235795f),
                            new Pair(0.38268343f, -0.9235795f),
                            new Pair(0.9235795f, -0.38268343f),
                            new Pair(0.9235795f, 0.38268343f),
                            new Pair(0.38268343f, 0.9235795f),
                            new Pair(-0.38268343f, 0.9235795f),
                            new Pair(-0.9235795f, 0.38268343f),
                            new Pair(-0.9235795f, -0.38268343f)
                    };
                    for (int i = 0; i < 8; i++) {
                        Pair corner = innerCorners[i];
                        float cornerX = ((Number) corner.first).floatValue();
                        float cornerY = ((Number) corner.second).floatValue();
                        ShapeUtils.putVertex(vertices, vertexIndex, cornerX * innerInset + meshCenterX, cornerY * innerInset + meshCenterY, cornerX * innerScale, cornerY * innerScale, alpha);
                    }
                    indices = new int[48];
                    // Each of the 8 sides makes two triangles between outer vertex i and inner
                    // vertex i+8; for i=7 the next index wraps to 0, giving (7,0,8) and (7,8,15).
                    for (int i = 0; i < 8; i++) {
                        int next = (i + 1) % 8;
                        int base = i * 6;
                        indices[base] = i;
                        indices[base + 1] = next;
                        indices[base + 2] = next + 8;
                        indices[base + 3] = i;
                        indices[base + 4] = next + 8;
                        indices[base + 5] = i + 8;
                    }
                } else {
                    // With no inner ring, the center becomes vertex 8 and each triple (i, i+1, 8)
                    // forms a fan; for example, entries 3..5 become (1,2,8).
                    ShapeUtils.putVertex(vertices, vertexIndex, meshCenterX, meshCenterY, 0.0f, 0.0f, alpha);
                    indices = new int[24];
                    for (int i = 0; i < 24; i++) {
                        int corner = i % 3;
                        indices[i] = corner != 0 ? corner != 1 ? 8 : (i / 3 + 1) % 8 : i / 3;
                    }
                }
            } else {
                // Capping at maxRadius keeps inner corner points from crossing on narrow
                // rectangles.
                float cornerInset = Math.min(cornerSize, maxRadius);
                float innerLeft = outerLeft + cornerInset;
                float innerRight = outerRight - cornerInset;
                float[] innerXs = {innerLeft, innerRight, innerLeft, innerRight};
                float arcLeft = outerLeft + outerRadius;
                float arcRight = outerRight - outerRadius;
                float[] arcXs = {arcLeft, arcRight, arcLeft, arcRight};
                float[] edgeXs = {outerLeft, outerRight, outerLeft, outerRight};
                float innerTop = outerTop + cornerInset;
                float innerBottom = outerBottom - cornerInset;
                float[] innerYs = {innerTop, innerTop, innerBottom, innerBottom};
                float arcTop = outerTop + outerRadius;
                float arcBottom = outerBottom - outerRadius;
                float[] arcYs = {arcTop, arcTop, arcBottom, arcBottom};
                float[] edgeYs = {outerTop, outerTop, outerBottom, outerBottom};
                float arcSpan = outerRadius - cornerInset;
                // When withLength returns null, a zero normal is used instead.
                ShadowPoint normal = new ShadowPoint(arcSpan, -outerRadius - cornerInset).withLength(1.0f);
                if (normal == null) {
                    normal = new ShadowPoint(0.0f, 0.0f);
                }
                float diagonal = cornerInset / ((float) Math.sqrt(2.0f) * arcSpan - outerRadius);
                float edgeAlpha = cornerInset / falloff;
                // Each corner adds six vertices in a fixed order: inner point, side edge, arc
                // start on the side, the corner itself, arc start on top or bottom, and inner
                // point on that edge. These make indices 0..23.
                for (int i = 0; i < 4; i++) {
                    ShapeUtils.putVertex(vertices, vertexIndex, innerXs[i], innerYs[i], 0.0f, 0.0f, edgeAlpha);
                    ShapeUtils.putVertex(vertices, vertexIndex, edgeXs[i], innerYs[i], 0.0f, -1.0f, edgeAlpha);
                    ShapeUtils.putVertex(vertices, vertexIndex, edgeXs[i], arcYs[i], normal.x, normal.y, edgeAlpha);
                    ShapeUtils.putVertex(vertices, vertexIndex, edgeXs[i], edgeYs[i], diagonal, diagonal, edgeAlpha);
                    ShapeUtils.putVertex(vertices, vertexIndex, arcXs[i], edgeYs[i], normal.x, normal.y, edgeAlpha);
                    ShapeUtils.putVertex(vertices, vertexIndex, innerXs[i], edgeYs[i], 0.0f, -1.0f, edgeAlpha);
                }
                if (ringType == 2) {
                    // The inner quad sits cornerInset + innerInset in from each outer edge and
                    // becomes vertices 24..27.
                    float innerOffset = cornerInset + innerInset;
                    float ringLeft = outerLeft + innerOffset;
                    float ringTop = outerTop + innerOffset;
                    ShapeUtils.putVertex(vertices, vertexIndex, ringLeft, ringTop, 0.0f, 0.0f, edgeAlpha);
                    float ringRight = outerRight - innerOffset;
                    ShapeUtils.putVertex(vertices, vertexIndex, ringRight, ringTop, 0.0f, 0.0f, edgeAlpha);
                    float ringBottom = outerBottom - innerOffset;
                    ShapeUtils.putVertex(vertices, vertexIndex, ringLeft, ringBottom, 0.0f, 0.0f, edgeAlpha);
                    ShapeUtils.putVertex(vertices, vertexIndex, ringRight, ringBottom, 0.0f, 0.0f, edgeAlpha);
                }
                // ringType 2 takes rectIndices entries 0–95, ringType 1 takes 24–95 and ringType 0
                // takes 24–101, so the table must hold at least 102 entries.
                int from = ringType == 2 ? 0 : 24;
                int to;
                if (ringType == 0) {
                    to = 102;
                } else {
                    to = 96;
                }
                a_2.copyOfRangeToIndexCheck(to, 102);
                indices = Arrays.copyOfRange(ShapeUtils.rectIndices, from, to);
                Intrinsics.checkNotNullExpressionValue(indices, "copyOfRange(...)");
            }
            // Mesh takes short indices; every value here is below 28, so narrowing keeps it exact.
            int length = indices.length;
            short[] shortIndices = new short[length];
            for (int i = 0; i < length; i++) {
                shortIndices[i] = (short) indices[i];
            }
            MeshData meshData = new MeshData(vertices, shortIndices);
            // The hand-built mesh is already in place, so the offset is zero, textured is true,
            // and blur 0, scale 1 and stroke 0 go unused.
            shape = new ShadowShape(meshData, new ShadowPoint(0.0f, 0.0f), true, 0.0f, 1.0f, 0.0f);
        } else {
            float halfHeight = scaleY * height * 0.5f;
            float negShift = -shift;
            float shiftX = (centerX - centerX) * negShift;
            // Example: height 100, scaleY 1, lightY -200, offset 0 and shift 0.2 give
            // (-200-50)·(-0.2) = 50, which pushes the shadow down and away from the light.
            float shiftY = (lightPosY - (halfHeight + offsetY)) * negShift;
            ShadowPoint lightShift = new ShadowPoint(shiftX, shiftY);
            boolean outside;
            // The shape counts as outside when it is transparent or when the shift exceeds half
            // the size on either axis, meaning the shadow would not stay hidden under the shape.
            if (!transparent && !(Math.abs(shiftX) > halfWidth) && !(Math.abs(shiftY) > halfHeight)) {
                outside = false;
            } else {
                outside = true;
            }
            // Small shifts, where the scaled shift length plus scale stays below blurRadius, are
            // treated like uncentered shadows.
            boolean smallShift = !outside && (float) Math.sqrt(lightShift.dot(lightShift)) * scale + scale < blurRadius;
            boolean centered;
            if (spot && !outside && !smallShift) {
                centered = true;
            } else {
                centered = false;
            }
            float originX;
            // Only a centered spot shadow is traced around the light center with the real offsets;
            // everything else is traced around the shape center from the origin.
            if (centered) {
                originX = offsetX;
            } else {
                originX = 0.0f;
            }
            float originY;
            if (centered) {
                originY = offsetY;
            } else {
                originY = 0.0f;
            }
            float pivotX = halfWidth;
            if (centered) {
                pivotX = centerX;
            }
            float pivotY = lightPosY;
            if (!centered) {
                pivotY = halfHeight;
            }
            PathFitter pathFitter = new PathFitter();
            // The pen position is shared between quadTo and lineTo, so each segment starts where
            // the previous one ended and the calls must stay in order.
            Ref.ObjectRef current = new Ref.ObjectRef();
            float midY = height * 0.5f;
            current.element = new ShadowPoint(0.0f, midY);
            if (isOval) {
                // The oval is traced as four quadratic segments, starting and ending at the left
                // midpoint.
                float midX = width * 0.5f;
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, 0.0f, midX, 0.0f);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, 0.0f, width, midY);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, height, midX, height);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, height, 0.0f, midY);
            } else if (isRoundRect) {
                // RoundRect starts at the bottom of the left edge and goes up, then across the
                // top: clockwise on screen.
                float edgeY = height - radius;
                current.element = new ShadowPoint(0.0f, edgeY);
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, radius);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, 0.0f, radius, 0.0f);
                float edgeX = width - radius;
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, edgeX, 0.0f);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, 0.0f, width, radius);
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, edgeY);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, height, edgeX, height);
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, radius, height);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, height, 0.0f, edgeY);
            } else {
                // Any other outline is traced in the opposite direction.
                current.element = new ShadowPoint(0.0f, radius);
                float edgeY = height - radius;
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, edgeY);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, height, radius, height);
                float edgeX = width - radius;
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, edgeX, height);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, height, width, edgeY);
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, radius);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, width, 0.0f, edgeX, 0.0f);
                ShapeUtils.lineTo(current, spot, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, radius, 0.0f);
                ShapeUtils.quadTo(spot, current, pathFitter, scaleX, originX, scaleY, originY, scale, shift, pivotX, pivotY, 0.0f, 0.0f, 0.0f, radius);
            }
            ArrayList points = pathFitter.points;
            // A closing point that is not distinct from the first one is dropped so the polygon is
            // not closed twice.
            if (points.size() > 1) {
                ShadowPoint last = (ShadowPoint) CollectionsKt___CollectionsKt.last(points);
                Object first = points.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                if (!pathFitter.isDistinct(last, (ShadowPoint) first)) {
                    points.remove(CollectionsKt__CollectionsKt.getLastIndex(points));
                }
            }
            if (points.size() > 2) {
                // The accumulated centroid is divided by 3·area and then offset by the first point
                // to give the polygon's centroid.
                ShadowPoint scaledCentroid = pathFitter.centroid.times(1.0f / (pathFitter.area * 3.0f));
                Object first = points.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                pathFitter.centroid = scaledCentroid.plus((ShadowPoint) first);
                Object beforeLast = points.get(CollectionsKt__CollectionsKt.getLastIndex(points) - 1);
                Intrinsics.checkNotNullExpressionValue(beforeLast, "get(...)");
                ShadowPoint previous = (ShadowPoint) beforeLast;
                ShadowPoint last = (ShadowPoint) CollectionsKt___CollectionsKt.last(points);
                Object start = points.get(0);
                Intrinsics.checkNotNullExpressionValue(start, "get(...)");
                // When previous, last and first do not form a corner, the last point takes the
                // first one's place and is removed, so the seam is not a corner vertex.
                if (!pathFitter.isCorner(previous, last, (ShadowPoint) start)) {
                    points.set(0, CollectionsKt___CollectionsKt.last(points));
                    points.remove(CollectionsKt__CollectionsKt.getLastIndex(points));
                }
            }
            // The sign of the accumulated area sets the winding, so the clockwise and
            // counter-clockwise traces above both tessellate consistently.
            pathFitter.orientation = pathFitter.area > 0.0f ? -1.0f : 1.0f;
            // The ambient inner width is blurRadius·(ambientScale-1), for example 32·0.5 = 16 at
            // elevation 64; a null result sends the shape to the path fallback below.
            ShadowTriangles shadowTriangles = pathFitter.tessellate(spot ? blurRadius : blurRadius * ambientScale - blurRadius, blurRadius, spot ? outside : transparent, spot, radius);
            MeshData meshData;
            if (shadowTriangles != null) {
                List triangleIndices = shadowTriangles.indices;
                List triangleVertices = shadowTriangles.vertices;
                // Packs each vertex as x, y, 0, 0, alpha/255, since tessellated alphas are stored
                // on a 0..255 scale.
                int count = triangleVertices.size() * 5;
                float[] vertexData = new float[count];
                for (int i = 0; i < count; i++) {
                    int vertex = i / 5;
                    int component = i % 5;
                    vertexData[i] = component != 0
                            ? component != 1 ? component != 4 ? 0.0f : ((Number) shadowTriangles.alphas.get(vertex)).floatValue() / 255.0f
                            : ((ShadowPoint) triangleVertices.get(vertex)).y : ((ShadowPoint) triangleVertices.get(vertex)).x;
                }
                int size = triangleIndices.size();
                short[] indexData = new short[size];
                for (int i = 0; i < size; i++) {
                    // Values above 32767 would not survive this narrowing cast, so tessellation
                    // must stay within short range.
                    indexData[i] = (short) ((Number) triangleIndices.get(i)).intValue();
                }
                meshData = new MeshData(vertexData, indexData);
            } else {
                meshData = null;
            }
            // Ambient shadows are not moved; a centered spot already includes the offsets, so
            // drawShadow's translate is reversed with their negatives.
            if (!spot) {
                lightShift = new ShadowPoint(0.0f, 0.0f);
            } else if (centered) {
                lightShift = new ShadowPoint(-offsetX, -offsetY);
            }
            // The last three values feed the path fallback's blur, scale and stroke; ambient at
            // blur 32 and scale 1.5 gives blur 24 and stroke (32-24)/2 = 4.
            shape = new ShadowShape(meshData, lightShift, false, spot ? blurRadius : blurRadius * 0.5f * ambientScale, spot ? scale : 1.0f,
                    spot ? 0.0f : (blurRadius - blurRadius * 0.5f * ambientScale) * 0.5f);
        }
        ShadowPoint offset = shape.offset;
        float offsetLeft = offset.x;
        float offsetTop = offset.y;
        float scaledWidth = width * scaleX;
        float scaledHeight = height * scaleY;
        // Scaled shape bounds in mesh space, shifted by the draw offset, are what clip uniforms
        // compare against.
        RectF shapeRect = new RectF(-offsetLeft, -offsetTop, scaledWidth - offsetLeft, scaledHeight - offsetTop);
        // Flag 3 sets the Paint's anti-alias and bitmap-filter flags; opaque white lets MODULATE
        // take its color from u_color.
        Paint paint = new Paint(3);
        paint.setColor(-1);
        MeshData meshData = shape.meshData;
        if (meshData == null) {
            // No mesh could be built: fall back to a blurred path in a render node.
            float cornerRadius = key.radius;
            RectF bounds = new RectF(0.0f, 0.0f, scaledWidth, scaledHeight);
            RectF pathRect = new RectF(bounds);
            float pathScale = shape.scale;
            if (spot) {
                // Spot paths repeat the mesh math: with width 100, shift 0.2 and scale 1.2, the
                // rectangle runs from -10 to 110.
                float pathShift = -RangesKt___RangesKt.coerceIn(elevationRatio, 0.0f, 0.95f);
                float pathLeft = pathRect.left = pathShift * scaleX * width * 0.5f;
                pathRect.top = pathShift * scaleY * lightY;
                pathRect.right = bounds.width() * pathScale + pathLeft;
                float pathTop = pathRect.top;
                pathRect.bottom = bounds.height() * pathScale + pathTop;
            }
            Path path = new Path();
            if (isOval) {
                path.addOval(pathRect, Path.Direction.CW);
            } else {
                // Direction follows the tracing used for tessellation: clockwise for RoundRect,
                // counter-clockwise otherwise.
                path.addRoundRect(pathRect, scaleX * cornerRadius * pathScale, cornerRadius * scaleY * pathScale, outline == roundRect ? Path.Direction.CW : Path.Direction.CCW);
            }
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(Math.max(shape.strokeWidth, 0.0f));
            float blur = shape.blur;
            float blurSigma;
            if (blur > 0.0f) {
                // Example: blur 10 gives sigma 10·0.57735 + 0.5 ≈ 6.27, and blur 0 gives no blur
                // effect.
                blurSigma = blur * 0.57735f + 0.5f;
            } else {
                blurSigma = 0.0f;
            }
            RectF nodeBounds = new RectF(pathRect);
            // Each side is padded by ceil(stroke + 3·sigma + 1); stroke 4 and sigma 6.27 give 24
            // pixels, so the blur is not cut off.
            float spread = 3.0f * blurSigma;
            nodeBounds.inset(-(float) Math.ceil(paint.getStrokeWidth() + spread + 1.0f),
                    -(float) Math.ceil(paint.getStrokeWidth() + spread + 1.0f));
            RenderNode node = createShadowNode(nodeBounds, bounds, isOval, blurSigma, key.clip);
            // The fallback state has no mesh but has a node and path; applyColor later records the
            // path into the node with the pass color.
            return new ShadowDrawState(key, shape, paint, null, node, path, null, 72);
        }
        short[] indices = meshData.indices;
        float[] vertices = meshData.vertices;
        if (indices.length == 0) {
            // An empty index list gives a state with neither mesh nor node, so drawShadow draws
            // nothing for it.
            return new ShadowDrawState(key, shape, paint, null, null, null, null, 120);
        }
        float firstX = vertices[0];
        float firstY = vertices[1];
        // Bounds start at the first vertex and grow over every fifth float pair, that is, each
        // vertex's x and y.
        RectF meshBounds = new RectF(firstX, firstY, firstX, firstY);
        int lastVertex = a_2.getProgressionLastElement(0, vertices.length - 1, 5);
        if (lastVertex >= 0) {
            int index = 0;
            while (true) {
                meshBounds.left = Math.min(meshBounds.left, vertices[index]);
                float top = meshBounds.top;
                int yIndex = index + 1;
                meshBounds.top = Math.min(top, vertices[yIndex]);
                meshBounds.right = Math.max(meshBounds.right, vertices[index]);
                meshBounds.bottom = Math.max(meshBounds.bottom, vertices[yIndex]);
                if (index == lastVertex) {
                    break;
                }
                index += 5;
            }
        }
        MeshSpecification[] specifications = this.specifications;
        boolean textured = shape.textured;
        // Textured shapes use entries 0/1 and untextured shapes 2/3; the lower entry of each pair
        // is used only for a clipped oval.
        MeshSpecification specification = specifications[(textured ? 0 : 2) + (isOval && clip ? 0 : 1)];
        Mesh mesh = new Mesh(specification, 0, FloatBuffer.wrap(vertices), vertices.length / 5, ShortBuffer.wrap(indices), meshBounds);
        if (isOval && clip) {
            // Clipped ovals clip inside the mesh shader through u_rect, so they need no separate
            // clip shader.
            mesh.setFloatUniform("u_rect", shapeRect.left, shapeRect.top, shapeRect.right, shapeRect.bottom);
        }
        Shader bitmapShader = this.shader;
        if (!isOval) {
            boolean clipEnabled = key.clip;
            // Below API 35 a clipped textured rectangle cannot use Canvas.clipShader, so it is
            // drawn through a node whose runtime effect clips it, without blur.
            if (clipEnabled && textured && Build.VERSION.SDK_INT < 35) {
                RenderNode node = createShadowNode(meshBounds, shapeRect, isOval, 0.0f, clipEnabled);
                paint.setShader(bitmapShader);
                return new ShadowDrawState(key, shape, paint, mesh, node, null, null, 96);
            }
        }
        RuntimeShader clipShader;
        if (!isOval && clip) {
            // Each cache slot keeps its own clip shader, so u_rect set here does not disturb other
            // ids or passes.
            clipShader = cache.clipShader;
            if (clipShader == null) {
                clipShader = new RuntimeShader(ShadowShaders.clipShader);
                cache.clipShader = clipShader;
            }
            clipShader.setFloatUniform("u_rect", shapeRect.left, shapeRect.top, shapeRect.right, shapeRect.bottom);
        } else {
            clipShader = null;
        }
        // Untextured meshes clip through the paint shader, which is null when not clipping;
        // textured ones use the bitmap shader and hand the clip shader to drawShadow.
        paint.setShader(!textured ? (Shader) clipShader : bitmapShader);
        RuntimeShader stateShader = textured ? clipShader : null;
        return new ShadowDrawState(key, shape, paint, mesh, null, null, stateShader, 48);
    }
}

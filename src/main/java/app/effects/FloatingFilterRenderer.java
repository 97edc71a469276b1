/*
 * Applies FloatingLayer effects to a fixed list of graphics layers. For each managed layer,
 * updateLayers finds the FloatingLayer that wraps it and picks one of three treatments. A layer
 * with no match is reset. A group layer that also appears in some FloatingLayer's children gets a
 * dedicated RenderNode carrying the effect. Any other match takes the effect directly. renderNodes
 * is parallel to layers, and its nodes are reused across calls. drawFloatingContent draws the
 * content and the child layers offset to the layer's top-left.
 */
package app.effects;

import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o5.i_2;
import p1.d_2;

public final class FloatingFilterRenderer {
    /**
     * Fixed at construction. renderNodes is sized from it, so the list must not grow afterwards.
     */
    public final ArrayList layers;
    public final RenderNode[] renderNodes;
    public final n1.s_2 nodeCache;

    public FloatingFilterRenderer(ArrayList layers) {
        this.layers = layers;

        this.renderNodes = new RenderNode[layers.size()];
        this.nodeCache = new n1.s_2();
    }

    public static void drawFloatingContent(d_2 scope, FloatingLayer floatingLayer, m4.c_2 drawContent, d2.s_2 drawScope) {
        m1.c_2 bounds = floatingLayer.bounds;
        float negLeft = -bounds.a;
        float negTop = -bounds.b;
        // draw relative to the layer's top-left corner
        ((b0.s0_2) scope.J().a).A(negLeft, negTop);
        // The offset is reversed in finally, so an exception from drawContent or a child still
        // restores the canvas state.
        try {
            drawContent.a(scope, drawScope);

            // children is declared as Object but must be iterable over layers. The constructors in
            // the shown code always store a List.
            Iterator it = ((Iterable) floatingLayer.children).iterator();
            while (it.hasNext()) {
                l.n_2.t(scope, (q1.b_2) it.next());
            }
        } finally {
            ((b0.s0_2) scope.J().a).A(-negLeft, -negTop);
        }
    }

    public final void updateLayers(List floatingLayers, c3.c_2 density, c3.m_2 layoutDirection) {
        i_2.e(layoutDirection, "layoutDirection");
        ArrayList layers = this.layers;

        for (int i = 0, size = layers.size(); i < size; i++) {
            q1.b_2 layer = (q1.b_2) layers.get(i);

            FloatingLayer match = null;
            // The search is linear and compares by identity, and the first FloatingLayer wrapping
            // this layer wins. The total cost is the number of layers times the number of floating
            // layers.
            for (int index = 0, size1 = floatingLayers.size(); index < size1; index++) {
                FloatingLayer candidate = (FloatingLayer) floatingLayers.get(index);
                if (candidate.layer == layer) {
                    match = candidate;
                    break;
                }
            }

            q1.c_2 impl = layer.a;
            boolean hasLayer = impl.C == 1;
            boolean hasExisting = false;

            // A layer with no match, C not equal to 1 and a null B is left untouched.
            if (match != null || hasLayer || impl.B != null) {
                if (match != null && match.isGroup) {
                    // Only group matches are checked against every FloatingLayer's children, its
                    // own included.
                    for (int i2 = 0, groupSize = floatingLayers.size(); i2 < groupSize; i2++) {
                        FloatingLayer other = (FloatingLayer) floatingLayers.get(i2);
                        if (((List) other.children).contains(layer)) {
                            hasExisting = true;
                            break;
                        }
                    }
                }
                RenderNode[] threeNodes = this.renderNodes;
                // When C is 1 but the layer is not a nested group, the node in its slot loses its
                // effect and display list. The node object is kept for reuse.
                if (hasLayer && !hasExisting) {
                    RenderNode emptyShap = threeNodes[i];
                    if (emptyShap != null) {
                        RenderNodeHelper.clearRenderEffect(emptyShap);
                        emptyShap.discardDisplayList();
                    }
                }

                if (match == null) {
                    layer.h(null);
                    q1.c_2 layerImpl = layer.a;
                    // Blend mode 3 is written only if it differs, with the Paint created on first
                    // use, in the same way as EffectBuilder.addLayer.
                    if (layerImpl.i != 3) {
                        layerImpl.i = 3;
                        Paint paint = layerImpl.e;
                        if (paint == null) {
                            paint = new Paint();
                            layerImpl.e = paint;
                        }
                        paint.setBlendMode(n1.c0_2.q(3));
                        layerImpl.d();
                    }
                    layer.g(0);
                    layer.e(density, layoutDirection, 0L, new m.p0_2(26));
                } else if (hasExisting) {
                    layer.h(null);
                    layer.g(1);
                    RenderNode exitNode = threeNodes[i];
                    // Each slot creates its node once and then keeps it. The node clips to its
                    // bounds and has no compositing layer.
                    if (exitNode == null) {
                        RenderNode insertNode = new RenderNode("COUI floating filter");
                        insertNode.setUseCompositingLayer(false, null);
                        insertNode.setClipToBounds(true);
                        threeNodes[i] = insertNode;
                        exitNode = insertNode;
                    }
                    // The node spans the unpacked size, so a 120 by 48 layer is positioned at 0, 0
                    // to 120, 48.
                    long width = (int) (match.packedSize >> 32);
                    long height = (int) (match.packedSize & 4294967295L);
                    exitNode.setPosition(0, 0, (int) width, (int) height);
                    RenderNodeHelper.setRenderEffect(exitNode, match.effect);
                    // Only this branch sets match.renderNode. The other branches leave it as it
                    // was.
                    match.renderNode = exitNode;
                } else {
                    // The effect goes to h wrapped in n1.k_2, and g gets 0 instead of 1.
                    layer.g(0);
                    RenderEffect renderEffect = match.effect;
                    layer.h(new n1.k_2(renderEffect));
                }
            }
        }
    }
}

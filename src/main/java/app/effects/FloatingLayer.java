/*
 * Holds one floating filter layer: its graphics layer, its pixel bounds, the layers drawn inside
 * it, the RenderEffect to apply and a group flag. FloatingFilterRenderer later fills in renderNode
 * when the layer needs its own node.
 */
package app.effects;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

import java.util.List;

import m1.c_2;
import o5.i_2;
import q1.b_2;

public final class FloatingLayer {
    public final c_2 bounds;
    public final Object children;
    public final RenderEffect effect;
    public final b_2 layer;
    public final long packedSize;
    public final boolean isGroup;

    public RenderNode renderNode;

    public FloatingLayer(b_2 layer, c_2 bounds, List children, RenderEffect effect, boolean isGroup) {
        i_2.e(layer, "layer");
        i_2.e(effect, "effect");
        this.layer = layer;
        this.bounds = bounds;
        this.children = children;
        this.effect = effect;
        this.isGroup = isGroup;
        // Casting to int drops the fraction, so bounds from 10.0 to 25.7 give a width of 15.
        int width = (int) (bounds.c - bounds.a);
        int height = (int) (bounds.d - bounds.b);
        // width in the high 32 bits, height in the low 32 bits
        this.packedSize = (((long) height) & 4294967295L) | (((long) width) << 32);
    }
}

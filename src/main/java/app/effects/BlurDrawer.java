/*
 * Draws the component's content, then records three sets of graphics layers in a fixed order: one
 * background layer for each visible surface setting, one layer for each FloatingLayer, and the
 * content layers, each optionally preceded by an item callback. The lists are built elsewhere and
 * are only read here. settings is indexed in step with backgroundLayers, so it must be at least as
 * long and in the same order.
 */
package app.effects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.input.y_2;
import d5.n_2;
import f2.f0_2;
import o5.i_2;

public final class BlurDrawer implements n5.c_2 {

    /**
     * Passed unchanged to every SpotlightPainter built for a background layer.
     */
    public final FloatingConfig floatingConfig$ui_release;

    public final d2.s_2 drawScope;
    /**
     * Forwarded to each SpotlightPainter together with layerStates and scale.
     */
    public final long backgroundSize;
    public final List settings;
    public final List layerStates;
    public final float scale;
    public final m4.c_2 drawContent;
    public final FloatingFilterRenderer renderer;

    public final c3.c_2 density;
    public final List items;
    public final n5.f_2 itemDrawer;
    public final Object itemData;
    public final ArrayList backgroundLayers;
    public final ArrayList floatingLayers;
    public final ArrayList contentLayers;

    public BlurDrawer(ArrayList backgroundLayers, ArrayList floatingLayers, ArrayList contentLayers, List settings, c3.c_2 density, FloatingConfig floatingConfig, long backgroundSize, List layerStates, float scale, FloatingFilterRenderer renderer, m4.c_2 drawContent, d2.s_2 drawScope, n5.f_2 itemDrawer, List items, List itemData) {
        this.backgroundLayers = backgroundLayers;
        this.floatingLayers = floatingLayers;
        this.contentLayers = contentLayers;
        this.settings = settings;
        this.density = density;
        this.floatingConfig$ui_release = floatingConfig;
        this.backgroundSize = backgroundSize;
        this.layerStates = layerStates;
        this.scale = scale;
        this.renderer = renderer;
        this.drawContent = drawContent;
        this.drawScope = drawScope;
        this.itemDrawer = itemDrawer;
        this.items = items;
        this.itemData = itemData;
    }

    @Override
    public final Object c(Object obj) {
        f0_2 contentScope = (f0_2) obj;
        i_2.e(contentScope, "$this$onDrawWithContent");
        contentScope.a();
        Iterator it = this.backgroundLayers.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index counts up from 0, so this branch is reached only if the int overflows.
            if (index < 0) {
                n_2.U();
                throw null;
            }
            q1.b_2 layer = (q1.b_2) next;
            // Invisible surfaces record nothing but still advance index, which keeps settings and
            // backgroundLayers aligned.
            if (((FloatingSurface) this.settings.get(index)).visible) {
                m1.c_2 bounds = ((FloatingSurface) this.settings.get(index)).bounds;
                FloatingSurface settings_for_blur_roundRect = (FloatingSurface) this.settings.get(index);
                // recorded size is the scaled bounds, at least 1 pixel on each side
                int width = (int) (float) Math.ceil((bounds.c - bounds.a) * settings_for_blur_roundRect.scaleX);
                // For example, a width of 100.3 at scaleX 0.25 gives ceil(25.075) = 26, and a
                // zero-width bound gives 0, which is raised to 1.
                if (width < 1) {
                    width = 1;
                }
                int height = (int) (float) Math.ceil((bounds.d - bounds.b) * settings_for_blur_roundRect.scaleY);
                if (height < 1) {
                    height = 1;
                }
                // Width goes in the high 32 bits and height in the low 32 bits, the same layout as
                // FloatingLayer.packedSize.
                long packed = (((long) width) << 32) | (height & 4294967295L);

                layer.e(this.density, contentScope.getLayoutDirection(), packed, new SpotlightPainter(settings_for_blur_roundRect, bounds, this.floatingConfig$ui_release, index, this.backgroundSize, layer, this.layerStates, this.scale));
            }
            index = nextIndex;
        }
        Iterator it2 = this.floatingLayers.iterator();
        while (it2.hasNext()) {
            FloatingLayer floatingLayer = (FloatingLayer) it2.next();
            // Each floating layer records at its precomputed packedSize with a y_2 built over the
            // renderer, the layer, the content lambda and the draw scope, with 1 as the last
            // argument.
            floatingLayer.layer.e(this.density, contentScope.getLayoutDirection(), floatingLayer.packedSize, new y_2(this.renderer, floatingLayer, this.drawContent, this.drawScope, 1));
        }
        Iterator it3 = this.contentLayers.iterator();
        while (it3.hasNext()) {
            q1.b_2 contentLayer = (q1.b_2) it3.next();
            n5.f_2 drawer = this.itemDrawer;
            if (drawer != null) {
                // indexOf matches by equals. A content layer missing from items gets no callback
                // but is still drawn below.
                int indexOf = this.items.indexOf(contentLayer);
                if (indexOf >= 0) {
                    // itemData is cast to a List and indexed in step with items, so it must be at
                    // least as long.
                    drawer.b(contentScope, indexOf, ((List) this.itemData).get(indexOf));
                }
            }
            // Runs for every content layer, whether or not itemDrawer is set.
            l.n_2.t(contentScope, contentLayer);
        }
        return c5.p_2.a;
    }
}

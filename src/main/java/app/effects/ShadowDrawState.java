/*
 * Groups what is needed to draw one shadow: its ShadowKey, ShadowProjection and Paint, plus an
 * optional Mesh, RenderNode, Path and RuntimeShader from android.graphics.
 */
package app.effects;

import android.graphics.Mesh;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;

public final class ShadowDrawState {
    public final ShadowKey key;

    public final ShadowProjection projection;

    public final Paint paint;

    public final Mesh mesh;

    public final RenderNode renderNode;

    public final Path path;

    public final RuntimeShader shader;

    /**
     * Mutable and never set by the constructor, so it starts null.
     */
    public Integer layerId;

    /**
     * Only bits 8, 0x10, 0x20 and 0x40 of i are read; key, projection and paint are always stored
     * as given.
     */
    public ShadowDrawState(ShadowKey key, ShadowProjection projection, Paint paint, Mesh mesh, RenderNode renderNode, Path path, RuntimeShader shader, int i) {
        // Bits set in i mark arguments that fall back to null.
        mesh = (i & 8) != 0 ? null : mesh;
        renderNode = (i & 0x10) != 0 ? null : renderNode;
        path = (i & 0x20) != 0 ? null : path;
        shader = (i & 0x40) != 0 ? null : shader;
        this.key = key;
        this.projection = projection;
        this.paint = paint;
        this.mesh = mesh;
        this.renderNode = renderNode;
        this.path = path;
        this.shader = shader;
    }
}

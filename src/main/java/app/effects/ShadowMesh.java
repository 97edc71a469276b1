/*
 * Carries the four mesh specifications and the clamped bitmap shader that
 * ShadowShaders.createShadowResources builds.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.MeshSpecification;

public final class ShadowMesh {

    public final BitmapShader shader;
    public final MeshSpecification[] specifications;

    public ShadowMesh(MeshSpecification[] specifications, Bitmap bitmap, BitmapShader bitmapShader) {
        this.specifications = specifications;
        this.shader = bitmapShader;
    }
}

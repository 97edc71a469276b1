package app.effects;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public abstract class RenderNodeHelper {

    public static void clearRenderEffect(RenderNode renderNode) {
        RenderNodeHelper.setRenderEffect(renderNode, null);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
}

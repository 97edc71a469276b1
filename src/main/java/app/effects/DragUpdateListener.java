/*
 * Value-change listener that drives a SpotlightMotion, with kind choosing the role. Kinds 0 and 1
 * rebuild the b_2 held in alphaFlow through b_2.a, passing the new value as its first or second
 * coordinate. Any other kind treats the value as progress scaled by 10000: it sets the alpha state
 * and then either resets everything when the value is zero or derives a radius. When the circle at
 * that radius lies fully outside the frame, the edge spring is reset.
 */
package app.effects;

import l.MathClamp;
import m1.b_2;
import p0.h1_2;
import p0.k1_2;
import t3.ValueListener;

public final class DragUpdateListener implements ValueListener {
    public final int kind;
    public final SpotlightMotion motion;

    public DragUpdateListener(SpotlightMotion spotlightMotion, int i) {
        this.kind = i;
        this.motion = spotlightMotion;
    }

    @Override // t3.ValueListener
    public final void onValueChanged(float f, float f2) {
        SpotlightMotion spotlightMotion = this.motion;
        switch (this.kind) {
            case 0:
                k1_2 positionState = spotlightMotion.alphaFlow;
                positionState.setValue(new b_2(b_2.a(((b_2) positionState.getValue()).a, f, 0.0f, 2)));
                return;
            case 1:
                k1_2 positionState2 = spotlightMotion.alphaFlow;
                positionState2.setValue(new b_2(b_2.a(((b_2) positionState2.getValue()).a, 0.0f, f, 1)));
                return;
            default:
                k1_2 positionState3 = spotlightMotion.alphaFlow;
                h1_2 animatableFloatState = spotlightMotion.scaleState;
                float f3 = spotlightMotion.endRadius;
                float f4 = spotlightMotion.startRadius;
                // Example: f = 5000 gives alpha 0.5; values above 10000 or below 0 clamp to 1 or
                // 0.
                float clamped = MathClamp.clamp(f / 10000.0f, 0.0f, 1.0f);
                h1_2 animatableFloatState2 = spotlightMotion.alphaState;
                animatableFloatState2.h(clamped);
                // Zero sets the radius to 0, clears scheduled and resets both springs, then
                // returns before the bounds check.
                if (f == 0.0f) {
                    animatableFloatState.h(0.0f);
                    spotlightMotion.scheduled = false;
                    spotlightMotion.radiusSpring.reset();
                    spotlightMotion.alphaSpring.reset();
                    return;
                }
                // The radius interpolates from startRadius to endRadius by alpha, and while
                // scheduled with a positive f it gains an extra (1 - alpha) * 2 * endRadius.
                // Example: start 10, end 50, alpha 0.5 and scheduled give 30 + 50 = 80.
                animatableFloatState.h((((f3 - f4) * animatableFloatState2.g()) + f4) + (!spotlightMotion.scheduled || f <= 0.0f ? 0.0f : (1.0f - animatableFloatState2.g()) * (f3 * 2.0f)));
                long j = spotlightMotion.frameTime;
                // Each position coordinate is multiplied by the matching frame dimension packed in
                // frameTime: the high 32 bits, read as an int, for x and the low 32 bits for y.
                float intBitsToFloat = Float.intBitsToFloat((int) (((b_2) positionState3.getValue()).a >> 32)) * ((int) (j >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (((b_2) positionState3.getValue()).a & 4294967295L)) * ((int) (j & 4294967295L));
                // The circle left the frame on any side
                if (intBitsToFloat - animatableFloatState.g() > ((int) (j >> 32)) || animatableFloatState.g() + intBitsToFloat < 0.0f || intBitsToFloat2 - animatableFloatState.g() > ((int) (j & 4294967295L)) || animatableFloatState.g() + intBitsToFloat2 < 0.0f) {
                    spotlightMotion.edgeSpring.reset();
                    return;
                }
                return;
        }
    }
}

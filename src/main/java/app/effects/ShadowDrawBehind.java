/*
 * Draw-behind callback that draws two rounded rectangles with the same position, size and corner
 * radius through DrawScope.u. Their colors come from two animated intensity states, mixed by
 * ColorMath.interpolateColor with fixed colors chosen by the dark flag. The rectangle keeps the
 * scope's height and is widened by the elevation on both sides.
 */
package app.effects;

import o5.Intrinsics;
import c5.Unit;
import ui.function.Function1;
import p0.q2_2;
import p1.DrawScope;

public final class ShadowDrawBehind implements Function1 {
    public final q2_2 colorState;
    public final boolean dark;
    public final float elevation;
    public final q2_2 lightColorState;

    public ShadowDrawBehind(float f, IntensityValue intensityValue, boolean z, IntensityValue intensityValue2) {
        this.elevation = f;
        this.colorState = intensityValue;
        this.dark = z;
        this.lightColorState = intensityValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // The value from e() is treated as two packed floats: the high 32 bits as width and the
        // low 32 bits as height, as the packing into Size below confirms; f is half the height.
        float f = 0.5f * Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
        // Width grows by 2 * elevation, and with x starting at -elevation it extends elevation
        // past both edges. Example: width 100 and elevation 8 give width 116, running from x = -8
        // to 108.
        float intBitsToFloat = 2.0f * this.elevation + Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
        // Packs width into the high 32 bits and height into the low 32 bits as raw float bits;
        // masking the low half keeps its sign bit from spilling into the high half.
        long Size = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
        float floatValue = ((Number) this.colorState.getValue()).floatValue();
        boolean z = this.dark;
        long interpolateColor = ColorMath.interpolateColor(floatValue, z ? 654311423 : 335544320);
        float f2 = -this.elevation;
        // Both layers start at x = -elevation and use half the height as corner radius
        long topLeft = (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(f2) << 32);
        // Using the same radius on both axes rounds the short ends fully, which gives a pill shape
        // whenever the width exceeds the height.
        long cornerRadius = (Float.floatToRawIntBits(f) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
        DrawScope.u(drawScope, interpolateColor, topLeft, Size, cornerRadius, 240);
        float floatValue2 = ((Number) this.lightColorState.getValue()).floatValue();
        long interpolateColor2 = ColorMath.interpolateColor(floatValue2, z ? 857378047 : 520126719);
        // The second rectangle uses the same geometry and is drawn after the first, so only its
        // color differs.
        DrawScope.u(drawScope, interpolateColor2, topLeft, Size, cornerRadius, 240);
        return Unit.INSTANCE;
    }
}

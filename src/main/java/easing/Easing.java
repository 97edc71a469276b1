/*
 * Maps numbers through fixed curves chosen by mode. transform is the float curve: mode 0 is a
 * quarter sine, and other modes return the input. apply is the double curve: modes 1 and 2 are a
 * gamma-style encode and decode pair, modes 3 to 6 delegate to TransferCurves, and other modes
 * return the value. cancel does nothing.
 */
package easing;

import colors.DoubleCurve;
import colors.TransferCurves;

import motion.FloatCurve;

import runtime.Cancellable;

public final class Easing implements FloatCurve, DoubleCurve, Cancellable {
    public final int mode;

    public static final int SINE_MODE = 0;

    @Override
    public float transform(float input) {
        switch (mode) {
            case SINE_MODE:
                // Maps 0 to 0 and 1 to sin(π/2) = 1. 0.5 gives about 0.7071. The argument is
                // narrowed to float before sin.
                return (float) (Math.sin((float) (input * Math.PI / 2)));
            default:
                return input;
        }
    }

    @Override
    public double apply(double value) {
        switch (mode) {
            case 1:
                // linear value to gamma-encoded value, sign kept
                double linear = value < 0.0 ? -value : value;
                // At or above the threshold, 1.0 gives (1 − 0.05213…) / 0.94787… = 1.0. Below it,
                // the value is divided by 0.0774…. An input of -1.0 gives 1.0 from the magnitude,
                // and copySign restores -1.0.
                return Math.copySign(
                        linear >= 0.0031308049535603718
                                ? ((Math.pow(linear, 1.0 / 2.4) - 0.05213270142180095) / 0.9478672985781991)
                                : linear / 0.07739938080495357,
                        value);
            case 2:
                // gamma-encoded value to linear value, sign kept
                double encoded = value < 0.0 ? -value : value;
                // Inverse of mode 1. 1.0 gives (0.94787… + 0.05213…)^2.4 = 1.0, and small
                // magnitudes are scaled by 0.0774….
                return Math.copySign(
                        encoded >= 0.04045
                                ? (Math.pow(0.9478672985781991 * encoded + 0.05213270142180095, 2.4))
                                : (encoded * 0.07739938080495357),
                        value);
            case 3: {
                // reading the table makes sure the curve holder is initialised
                float[] table = TransferCurves.table;
                return TransferCurves.encode(TransferCurves.curveParams, value);
            }
            // Modes 3 and 4 are a pair over curveParams, and modes 5 and 6 are a pair over
            // altCurveParams.
            case 4: {
                float[] table = TransferCurves.table;
                return TransferCurves.decode(TransferCurves.curveParams, value);
            }
            case 5: {
                float[] table = TransferCurves.table;
                return TransferCurves.encodeAlt(TransferCurves.altCurveParams, value);
            }
            case 6: {
                float[] table = TransferCurves.table;
                return TransferCurves.decodeAlt(TransferCurves.altCurveParams, value);
            }
            // Any other mode, 0 included, returns the value unchanged.
            default:
                return value;
        }
    }

    /**
     * Required by Cancellable. It holds no resources, so there is nothing to cancel.
     */
    @Override
    public void cancel() {
    }

    public Easing(int mode) {
        this.mode = mode;
    }
}

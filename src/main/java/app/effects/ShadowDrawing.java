/*
 * Builds the modifiers for a pressable surface lit by a moving light, and draws that light with a
 * RuntimeShader. shadowModifier resolves its arguments against a ShadowPreset, then caches a
 * RippleController, a PressPointerHandler, a placement lambda and a draw lambda across calls. It
 * returns the pointer-input modifier and an optional draw callback in a c5.h_2. The controller is
 * the shared state, because the pointer handler, the placement lambda and the draw lambda all hold
 * it. drawShadowLighting takes the same controller, LightingShaderHolder and SpotlightStyle, reads
 * the progress and the light position, reports the first draw once, then fills the canvas.
 */
package app.effects;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.effects.ShapeMorphDispatcher;
import app.input.DrawLightingLambda;
import app.input.ScaffoldInsetsLambda;
import app.input.StateUpdateLambda;
import app.layout.LayoutFunction;
import app.task.DispatchTask;

import f1.n_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p0.q2_2;

public abstract class ShadowDrawing {

    public static final c5.h_2 shadowModifier(
            final boolean enabled,
            ShadowPreset preset,
            boolean isActive,
            Float noiseParam,
            Float ditherParam,
            n1.t_2 overrideColor,
            n5.e_2 clickCallback,
            boolean resetPressState,
            p0.k_2 composer,
            int changed,
            int changedParams,
            int defaultBits) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        
        // A set bit overrides whatever was passed. For example, defaultBits 384 (128 | 256)
        // discards a non-null noiseParam and ditherParam alike, so both fall back below to
        // preset.lightingParamZ and 0.
        if ((defaultBits & 128) != 0) {
            noiseParam = null;
        }
        if ((defaultBits & 256) != 0) {
            ditherParam = null;
        }
        if ((defaultBits & 4096) != 0) {
            overrideColor = null;
        }
        if ((defaultBits & 8192) != 0) {
            clickCallback = null;
        }
        if ((defaultBits & 16384) != 0) {
            resetPressState = false;
        }

        p0.g0_2 comp = (p0.g0_2) composer;
        
        Function1 providerLambda;
        // Built only when L returns the p0.j_2.a marker and has no key, so later calls reuse the
        // first LayoutFunction(25). It runs before the API check, on every level.
        Object cached = comp.L();
        if (cached == p0.j_2.a) {
            providerLambda = new LayoutFunction(25);
            comp.g0(providerLambda);
        } else {
            providerLambda = (Function1) cached;
        }

        // RuntimeShader needs API 33. Older devices get the bare f1.k_2.a modifier and a null draw
        // callback, with no press handling and no lighting.
        if (Build.VERSION.SDK_INT < 33) {
            p0.g0_2 fallbackComp = (p0.g0_2) composer;
            fallbackComp.W(65516625);
            fallbackComp.p(false);
            return new c5.h_2(f1.k_2.a, null);
        }
        
        p0.g0_2 comp33 = (p0.g0_2) composer;
        comp33.W(64831215);
        
        float intensity = preset.strength;
        float animationIntensity = isActive ? preset.activeIntensity : preset.idleIntensity;
        float noiseValue = noiseParam != null ? noiseParam.floatValue() : preset.lightingParamZ;
        float ditherValue = ditherParam != null ? ditherParam.floatValue() : 0.0f;
        
        // A new SpotlightStyle is built on every call, and the draw lambda below is rebuilt when
        // comp33.f(style) reports true. Without overrideColor, the color is a fixed long constant.
        SpotlightStyle style = new SpotlightStyle(
                animationIntensity,
                preset.ambient,
                preset.lightingParamX,
                200.0f,
                noiseValue,
                ditherValue,
                isActive ? preset.activeBlendMode : preset.idleBlendMode,
                100.0f,
                intensity,
                overrideColor != null ? overrideColor.a : -4294967296L
        );

        // Compose $changed bits for enabled, clickCallback and resetPressState
        int maskedParams = (changed & 14) | ((changedParams >> 3) & 896) | ((changedParams >> 3) & 7168)
                | ((changedParams >> 3) & 57344);

        p0.a1_2 pressSourceProvider = p0.r_2.z(providerLambda, composer);
        p0.a1_2 pressCallbackProvider = p0.r_2.z(clickCallback, composer);
        
        RippleController controller;
        // The pattern repeats below: the value from L is replaced through g0 when it is the
        // p0.j_2.a marker or when a key test (c, f, g or h) reports true. Here the keys are the
        // constant 100 and preset.strength. Every later object that holds the controller is keyed
        // on it as well, so a new controller rebuilds them too.
        boolean invalidateController = comp33.c(100.0f) | comp33.c(intensity);
        Object controllerCached = comp33.L();
        if (invalidateController || controllerCached == p0.j_2.a) {
            controller = new RippleController(100.0f, intensity, new StateUpdateLambda(pressSourceProvider, 6));
            comp33.g0(controller);
        } else {
            controller = (RippleController) controllerCached;
        }
        
        boolean invalidateDispatch = comp33.h(controller);
        Object dispatchCached = comp33.L();
        if (invalidateDispatch || dispatchCached == p0.j_2.a) {
            dispatchCached = new ShapeMorphDispatcher(4, controller);
            comp33.g0(dispatchCached);
        }
        p0.r_2.d(controller, (Function1) dispatchCached, composer);

        boolean invalidateVisible = comp33.f(controller);
        Object visibleCached = comp33.L();
        if (invalidateVisible || visibleCached == p0.j_2.a) {
            visibleCached = p0.r_2.p(new DispatchTask(29, controller), p0.c_2.j);
            comp33.g0(visibleCached);
        }
        q2_2 visibleState = (q2_2) visibleCached;

        // This holder has no key, so it outlives controller rebuilds and keeps the Paint cached
        // inside it.
        Object bitmapCached = comp33.L();
        if (bitmapCached == p0.j_2.a) {
            bitmapCached = new LightingShaderHolder();
            comp33.g0(bitmapCached);
        }
        LightingShaderHolder shaderHolder = (LightingShaderHolder) bitmapCached;

        // Starts as p0.r_2.u(null) and is shared by the StateUpdateLambda given to d2.e_2.i and by
        // PressPointerHandler.
        Object rectCached = comp33.L();
        if (rectCached == p0.j_2.a) {
            rectCached = p0.r_2.u(null);
            comp33.g0(rectCached);
        }
        p0.a1_2 boundsProvider = (p0.a1_2) rectCached;

        Object layoutCached = comp33.L();
        if (layoutCached == p0.j_2.a) {
            layoutCached = new StateUpdateLambda(boundsProvider, 7);
            comp33.g0(layoutCached);
        }
        
        n_2 activeModifier = d2.e_2.i(f1.k_2.a, (Function1) layoutCached);

        // Worked through the masks: bits 256 give (256 ^ 384) = 128, so f is skipped, but (256 &
        // 384) == 256 forces a rebuild. Bits 0 give 384 > 256, so f(clickCallback) decides. Bits
        // 128 give 256, which is not above 256, and 128 & 384 is not 256, so only the controller
        // test can cause a rebuild.
        boolean invalidatePlaced = ((maskedParams & 896) ^ 384) > 256 && comp33.f(clickCallback) || (maskedParams & 384) == 256;
        invalidatePlaced |= comp33.h(controller);
        Object placedCached = comp33.L();
        if (invalidatePlaced || placedCached == p0.j_2.a) {
            placedCached = new ScaffoldInsetsLambda(22, clickCallback, controller);
            comp33.g0(placedCached);
        }
        
        n_2 onPlacedMod = d2.e_2.j(activeModifier, (Function1) placedCached);

        // The keys hold clickCallback == null rather than the callback itself, so replacing one
        // non-null callback with another keeps the keys equal. The handler reaches the current
        // callback through pressCallbackProvider instead.
        Object[] pointerKeys = {controller, enabled, clickCallback == null, resetPressState};
        // This uses the same mask test as for clickCallback, with masks 14, 6 and 4 for enabled,
        // and 7168, 3072 and 2048 for resetPressState.
        boolean invalidateGesture = ((maskedParams & 14) ^ 6) > 4 && comp33.g(enabled) || (maskedParams & 6) == 4;
        invalidateGesture |= comp33.h(controller);
        invalidateGesture |= comp33.f(pressCallbackProvider);
        boolean invalidateCallback = ((maskedParams & 7168) ^ 3072) > 2048 && comp33.g(resetPressState) || (maskedParams & 3072) == 2048;
        invalidateGesture |= invalidateCallback;
        
        Object gestureCached = comp33.L();
        if (invalidateGesture || gestureCached == p0.j_2.a) {
            gestureCached = new PressPointerHandler(enabled, controller, resetPressState, pressCallbackProvider, boundsProvider);
            comp33.g0(gestureCached);
        }
        
        n_2 pointerMod = z1.e0_2.b(onPlacedMod, pointerKeys, (PointerInputEventHandler) gestureCached);

        boolean invalidateDraw = comp33.h(controller);
        invalidateDraw |= comp33.h(shaderHolder);
        invalidateDraw |= comp33.f(style);
        Object drawCached = comp33.L();
        
        if (invalidateDraw || drawCached == p0.j_2.a) {
            drawCached = new DrawLightingLambda(controller, shaderHolder, style, 13);
            comp33.g0(drawCached);
        }

        Function1 drawBehind;
        drawBehind = (Function1) drawCached;
        // When visibleState holds false, the callback is dropped. The lambda stays stored, though,
        // so it returns without a rebuild once the value turns true.
        if (!((Boolean) visibleState.getValue()).booleanValue()) {
            drawBehind = null;
        }

        c5.h_2 result = new c5.h_2(pointerMod, drawBehind);
        comp33.p(false);
        return result;
    }

    public static final void drawShadowLighting(RippleController controller, LightingShaderHolder shaderHolder, SpotlightStyle style, p1.d_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        
        // controller.progress.g() scales the light strength. At zero or below, or with an empty
        // draw area, nothing is drawn and no FirstDraw is sent.
        float radiusScale = controller.progress.g();
        Canvas androidCanvas = n1.b_2.a(drawScope.J().d());
        
        // drawScope.e() packs the float bit patterns of the width (high 32 bits) and the height
        // (low 32 bits), and both must be positive.
        boolean hasArea = radiusScale > 0.0f
                && Float.intBitsToFloat((int) (drawScope.e() >> 32)) > 0.0f
                && Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL)) > 0.0f;
        
        if (hasArea) {
            boolean isHardwareAccelerated = androidCanvas.isHardwareAccelerated();
            float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
            float height = Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL));
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = (((long) (int) width) << 32) | (((int) height) & 0xFFFFFFFFL);
            
            // packedSize holds truncated integers, not float bits, so a 120.7 by 48.2 area gives
            // (120 << 32) | 48. The flag is cleared before the event is sent, so a software canvas
            // still sends its FirstDraw, with hardware false.
            if (controller.firstDrawPending) {
                controller.firstDrawPending = false;
                controller.events.c(new FirstDraw(isHardwareAccelerated, packedSize, radiusScale));
            }
        }

        boolean hasSize = radiusScale > 0.0f
                && Float.intBitsToFloat((int) (drawScope.e() >> 32)) > 0.0f
                && Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL)) > 0.0f;
        
        if (hasSize && androidCanvas.isHardwareAccelerated()) {
            long positionData = ((m1.b_2) controller.lightPosition.getValue()).a;
            RuntimeShader runtimeShader = shaderHolder.getShader();
            BlendMode blendMode = style.blendMode;
            long colorData = style.color;
            
            Intrinsics.checkNotNullParameter(blendMode, "blendMode");
            
            Paint paint = shaderHolder.paint;
            // The Paint is created once and kept in the holder. The blend mode is written only
            // when it differs, so frames normally reuse the same Paint unchanged.
            if (paint == null) {
                paint = new Paint();
                shaderHolder.paint = paint;
            }
            if (paint.getBlendMode() != blendMode) {
                paint.setBlendMode(blendMode);
            }
            
            runtimeShader.setFloatUniform("resolution", 
                Float.intBitsToFloat((int) (drawScope.e() >> 32)), 
                Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL)));
            
            // lightPosition is scaled by the draw size: a stored (0.5, 0.25) on a 200 by 100 area
            // gives (100, 25).
            float lightPosX = Float.intBitsToFloat((int) (positionData >> 32)) * Float.intBitsToFloat((int) (drawScope.e() >> 32));
            float lightPosY = Float.intBitsToFloat((int) (positionData & 0xFFFFFFFFL)) * Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL));
            // The fourth value fades with progress: intensity 2 at progress 0.5 sends 1.
            runtimeShader.setFloatUniform("u_lightPosAndHeight", lightPosX, lightPosY, controller.lightHeight.g(), style.intensity * radiusScale);
            runtimeShader.setFloatUniform("u_lightColorAndAmbient", 
                n1.t_2.h(colorData), n1.t_2.g(colorData), n1.t_2.e(colorData), style.ambient);
            runtimeShader.setFloatUniform("u_lightingParams", style.lightingParamX, style.lightingParamY, style.lightingParamZ, style.lightingParamW);
            
            paint.setShader((Shader) runtimeShader);
            androidCanvas.drawPaint(paint);
        }
    }
}

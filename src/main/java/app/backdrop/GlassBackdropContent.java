/*
 * Builds a row of three glass items over a backdrop. It first checks that the floating config,
 * materials, shadows, shapes and layers all describe exactly three items. It then builds one
 * blur-and-tint render effect per material and assembles a FloatingSurfaceRenderer that draws the
 * surfaces returned by a GlassSurfaceProvider. Each built object is stored and handed back on
 * later passes until one of the inputs it was built from reports a change: callbacks, the
 * provider, layer lists, rect and pair arrays, effects and the renderer. The row ends by emitting
 * a side item, a center item carrying the overlay content, and a second side item, each bound to
 * one layer in list order.
 */
package app.backdrop;

import android.content.res.Configuration;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.input.s1_2;

import drawing.DrawContent;

import app.effects.FloatingConfig;
import app.effects.FloatingFilterRenderer;
import app.effects.FloatingMaterial;
import effects.FloatingSurfaceRenderer;

import g2.n1_2;

import app.ui.components.m0_2;

import indicator.PressEffects;

import n1.c0_2;

import p0.a1_2;
import p0.g0_2;
import p0.k1_2;
import p0.o1_2;
import p0.z0_2;

import app.pointer.SpringSettleTracker;
import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

import app.compose.insets.c1_2;
import app.compose.insets.d1_2;
import app.compose.insets.h1_2;

import app.text.WidgetsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Carries every input of the row as final fields so that b can rebuild the row from them on each
 * pass; b's argument check names the receiver $this$BoxWithConstraints, so an instance serves as
 * the content of that scope.
 */
public final class GlassBackdropContent implements n5.f_2 {

    public final DrawContent backdrop;

    public final FloatingConfig renderer;

    /**
     * Must hold exactly three FloatingMaterial entries whose index values sort to 1, 2, 2, or b
     * throws IllegalArgumentException.
     */
    public final List materials;

    public final List shadows;

    public final List shapes;

    /**
     * Exactly three entries are required; entry 0 drives the first side item, entry 1 the center
     * item and entry 2 the last side item.
     */
    public final ArrayList layers;

    /**
     * Passed unchanged to the FloatingSurfaceRenderer and counted among its rebuild inputs.
     */
    public final boolean enabled;

    /**
     * Its isAnimating result is given to each of the three items, and it is a change key for
     * rebuilding the surface provider.
     */
    public final SpringSettleTracker state;

    public final CouiNavigationBarState tint;

    public final StretchMotion blurAnimation;

    public final StretchAnimator alphaAnimation;

    public final CouiNavigationBarActionStyle sizeAnimation;

    public final c3.c_2 density;

    public final StretchMotion shadowBlur;

    public final StretchAnimator shadowAlpha;

    public final CouiNavigationBarState shadowTint;

    public final StretchMotion shadowSize;

    public final StretchAnimator shadowSizeAnimation;

    public final CouiNavigationBarActionStyle lightSize;

    /**
     * Shared by the row's position callback and by all three item callbacks, so every item works
     * against the same state.
     */
    public final a1_2 layerState;

    public final a1_2 layerStateSecond;

    public final a1_2 glowState;

    public final a1_2 glowStateSecond;

    public final boolean isPreview;

    /**
     * Given to the first side item in the slot where the last side item receives hasOverlay.
     */
    public final boolean isInteractive;

    /**
     * Passed only to the center item.
     */
    public final long startTime;

    public final boolean hasOverlay;

    public final List overlays;

    public final a1_2 overlayState;

    public final a1_2 overlayStateSecond;

    public final z0_2 overlayStyle;

    /**
     * overlayStart and overlayEnd are only forwarded into the OverlayContent built for the center
     * item.
     */
    public final long overlayStart;

    public final long overlayEnd;

    /**
     * Stores the arguments in order without checks; the list sizes and material indices are only
     * validated when b runs.
     */
    public GlassBackdropContent(DrawContent drawcontent, FloatingConfig floatingconfig, List list, List list1, List list2, ArrayList arraylist, boolean flag, SpringSettleTracker springsettletracker, CouiNavigationBarState couinavigationbarstate, StretchMotion stretchmotion, StretchAnimator stretchanimator, CouiNavigationBarActionStyle couinavigationbaractionstyle, c3.c_2 density1, StretchMotion stretchmotion1, StretchAnimator stretchanimator1, CouiNavigationBarState couinavigationbarstate1, StretchMotion stretchmotion2, StretchAnimator stretchanimator2, CouiNavigationBarActionStyle couinavigationbaractionstyle1, a1_2 providedvalues, a1_2 providedvalues1, a1_2 providedvalues2, a1_2 providedvalues3, boolean flag1, boolean flag2, long startTime1, boolean flag3, List list3, a1_2 providedvalues4, a1_2 providedvalues5, z0_2 rememberedvalue, long l1, long l2) {
        super();
        this.backdrop = drawcontent;
        this.renderer = floatingconfig;
        this.materials = list;
        this.shadows = list1;
        this.shapes = list2;
        this.layers = arraylist;
        this.enabled = flag;
        this.state = springsettletracker;
        this.tint = couinavigationbarstate;
        this.blurAnimation = stretchmotion;
        this.alphaAnimation = stretchanimator;
        this.sizeAnimation = couinavigationbaractionstyle;
        this.density = density1;
        this.shadowBlur = stretchmotion1;
        this.shadowAlpha = stretchanimator1;
        this.shadowTint = couinavigationbarstate1;
        this.shadowSize = stretchmotion2;
        this.shadowSizeAnimation = stretchanimator2;
        this.lightSize = couinavigationbaractionstyle1;
        this.layerState = providedvalues;
        this.layerStateSecond = providedvalues1;
        this.glowState = providedvalues2;
        this.glowStateSecond = providedvalues3;
        this.isPreview = flag1;
        this.isInteractive = flag2;
        this.startTime = startTime1;
        this.hasOverlay = flag3;
        this.overlays = list3;
        this.overlayState = providedvalues4;
        this.overlayStateSecond = providedvalues5;
        this.overlayStyle = rememberedvalue;
        this.overlayStart = l1;
        this.overlayEnd = l2;
    }

    @Override
    public final Object b(Object object, Object object1, Object object2) {
        u.o_2 boxwithconstraintsscope = (u.o_2) object;
        p0.k_2 composer = (p0.k_2) object1;
        int dirty = (Integer) object2;
        o5.i_2.e(boxwithconstraintsscope, "$this$BoxWithConstraints");
        // The scope is compared only when the caller left bits 6 unset; a change sets 4 and no
        // change sets 2.
        if ((dirty & 6) == 0) {
            dirty |= ((g0_2) composer).f(boxwithconstraintsscope) ? 4 : 2;
        }
        // Work is skipped only when bits 0x13 equal exactly 18, meaning bit 2 and bit 16 are set
        // and bit 1 is clear; dirty 18 gives false, while dirty 20 gives 20 & 0x13 = 16 and so
        // true.
        boolean shouldExecute = (dirty & 0x13) != 18;
        int executeFlag = dirty & 1;
        g0_2 composerImpl = (g0_2) composer;
        if (composerImpl.O(executeFlag, shouldExecute)) {
            c3.c_2 scopeDensity = boxwithconstraintsscope.a;
            long constraints = boxwithconstraintsscope.b;
            // The width is the constraint maximum converted through the scope density when
            // c3.a_2.d accepts the constraints, and positive infinity otherwise.
            float maxWidth = c3.a_2.d(constraints) ? scopeDensity.u0(c3.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            c3.f_2 dp = new c3.f_2(maxWidth - 136 + 0.0F);
            c3.f_2 dp2 = new c3.f_2(0);
            // Center width is maxWidth minus 136, clamped at 0. A max of 400 gives 264 and a max
            // of 100 gives 0, while an infinite max stays infinite.
            c3.f_2 centerWidth = dp.compareTo(dp2) < 0 ? dp2 : dp;
            f1.n_2 modifier = h1_2.b(h1_2.a, 56);
            Object rememberedPositionCallback = composerImpl.L();
            a1_2 layerState = this.layerState;
            p0.c_2 empty = p0.j_2.a;
            // The empty marker means nothing is stored yet, so this callback is created once and
            // reused on every later pass; none of its inputs are change-checked.
            if (rememberedPositionCallback == empty) {
                rememberedPositionCallback = new s1_2(layerState, 11);
                composerImpl.g0(rememberedPositionCallback);
            }
            f1.n_2 positionedModifier = d2.e_2.i(modifier, (n5.c_2) rememberedPositionCallback);
            SpringSettleTracker state = this.state;
            // The fields tested below are OR-ed into changed4, and a new GlassSurfaceProvider is
            // built whenever any of them reports a change or nothing is stored yet.
            boolean changed4 = composerImpl.f(state);
            ArrayList layers = this.layers;
            changed4 = changed4 | composerImpl.h(layers);
            CouiNavigationBarState tint = this.tint;
            changed4 = changed4 | composerImpl.h(tint);
            StretchMotion blurAnimation = this.blurAnimation;
            changed4 = changed4 | composerImpl.h(blurAnimation);
            StretchAnimator alphaAnimation = this.alphaAnimation;
            changed4 = changed4 | composerImpl.h(alphaAnimation);
            CouiNavigationBarActionStyle sizeAnimation = this.sizeAnimation;
            changed4 = changed4 | composerImpl.h(sizeAnimation);
            c3.c_2 density = this.density;
            changed4 = changed4 | composerImpl.f(density);
            StretchMotion shadowBlur = this.shadowBlur;
            changed4 = changed4 | composerImpl.h(shadowBlur);
            StretchAnimator shadowAlpha = this.shadowAlpha;
            changed4 = changed4 | composerImpl.h(shadowAlpha);
            CouiNavigationBarState shadowTint = this.shadowTint;
            changed4 = changed4 | composerImpl.h(shadowTint);
            StretchMotion shadowSize = this.shadowSize;
            changed4 = changed4 | composerImpl.h(shadowSize);
            StretchAnimator shadowSizeAnimation = this.shadowSizeAnimation;
            changed4 = changed4 | composerImpl.h(shadowSizeAnimation);
            CouiNavigationBarActionStyle lightSize = this.lightSize;
            changed4 = changed4 | composerImpl.h(lightSize);
            Object rememberedSurfaces = composerImpl.L();
            a1_2 layerStateSecond = this.layerStateSecond;
            a1_2 glowState = this.glowState;
            a1_2 glowStateSecond = this.glowStateSecond;
            if (changed4 || rememberedSurfaces == empty) {
                rememberedSurfaces = new GlassSurfaceProvider(state, layers, tint, blurAnimation, alphaAnimation, sizeAnimation, density, layerStateSecond, shadowBlur, shadowAlpha, glowState, shadowTint, shadowSize, shadowSizeAnimation, lightSize, glowStateSecond);
                composerImpl.g0(rememberedSurfaces);
            }
            n5.a_2 surfaceProvider = (n5.a_2) rememberedSurfaces;
            o5.i_2.e(positionedModifier, "<this>");
            DrawContent backdrop = this.backdrop;
            o5.i_2.e(backdrop, "backdrop");
            FloatingConfig renderer = this.renderer;
            o5.i_2.e(renderer, "renderer");
            List materials = this.materials;
            o5.i_2.e(materials, "materials");
            List shadows = this.shadows;
            o5.i_2.e(shadows, "shadows");
            List shapes = this.shapes;
            o5.i_2.e(shapes, "shapes");
            o5.i_2.e(surfaceProvider, "surfaces");
            // renderer.style serves as the item count; it must be 3 because it later sizes every
            // per-item layer list and array.
            if (renderer.style != 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // All four lists must match that count of three, which is also what lets
            // layers.get(0..2) further down stay in range.
            if (materials.size() != 3 || shadows.size() != 3 || shapes.size() != 3 || layers.size() != 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // the material indices, sorted, must be exactly 1, 2, 2
            ArrayList indices = new ArrayList<>(d5.n_2.q(materials, 10));
            Iterator iterator = materials.iterator();
            while (iterator.hasNext()) {
                indices.add(Integer.valueOf(((FloatingMaterial) iterator.next()).index));
            }
            List sortedIndices;
            // With zero or one index no sort is needed. With three, for example 2, 1, 2, the array
            // sorts to 1, 2, 2 and passes the check below.
            if (indices.size() <= 1) {
                sortedIndices = d5.m_2.n0(indices);
            } else {
                Object[] array = indices.toArray(new Comparable[0]);
                Comparable[] comparables = (Comparable[]) array;
                o5.i_2.e(comparables, "<this>");
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sortedIndices = d5.l_2.S(array);
            }
            if (!sortedIndices.equals(d5.l_2.S(new Integer[]{1, 2, 2}))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Evaluates to false, since 0xf80 & 0x80 is 0x80; the value goes to the renderer and
            // into its change test.
            boolean skipClip = (0xf80 & 0x80) == 0;
            p0.u_2 configurationLocal = g2.g0_2.a;
            Configuration configuration = (Configuration) composerImpl.j(configurationLocal);
            c3.c_2 localDensity = (c3.c_2) composerImpl.j(n1_2.d);
            float densityValue = localDensity.c();
            View view = (View) composerImpl.j(g2.g0_2.f);
            // The one-element array is recreated with NaN whenever the configuration, density
            // value or view reports a change, so the renderer is handed a fresh array holding NaN
            // after such a change.
            boolean viewChanged = composerImpl.f(configuration) | composerImpl.c(densityValue) | composerImpl.f(view);
            Object rememberedArray = composerImpl.L();
            if (viewChanged || rememberedArray == empty) {
                rememberedArray = new float[]{Float.NaN};
                composerImpl.g0(rememberedArray);
            }
            float[] array2 = (float[]) rememberedArray;
            composerImpl.W(-1118062056);
            // Three parallel lists of count entries each are made (content, shadow and highlight),
            // every entry coming from c0_2.n; each list is wrapped in its own W/p group.
            int count = renderer.style;
            ArrayList contentLayers = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                contentLayers.add(c0_2.n(composer));
            }
            composerImpl.p(false);
            composerImpl.W(-1118059496);
            ArrayList shadowLayers = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                shadowLayers.add(c0_2.n(composer));
            }
            composerImpl.p(false);
            composerImpl.W(-1118056904);
            ArrayList highlightLayers = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                highlightLayers.add(c0_2.n(composer));
            }
            composerImpl.p(false);
            boolean filterChanged = composerImpl.f(shadowLayers) | composerImpl.f(highlightLayers);
            Object rememberedFilter = composerImpl.L();
            if (filterChanged || rememberedFilter == empty) {
                // Built from the shadow and highlight lists via d5.m_2.j0, and rebuilt when either
                // list reports a change.
                rememberedFilter = new FloatingFilterRenderer(d5.m_2.j0(shadowLayers, highlightLayers));
                composerImpl.g0(rememberedFilter);
            }
            FloatingFilterRenderer floatingFilterRenderer = (FloatingFilterRenderer) rememberedFilter;
            boolean rendererChanged = composerImpl.f(renderer);
            Object rememberedRects = composerImpl.L();
            if (rendererChanged || rememberedRects == empty) {
                // Four rect slots per item, which is 12 for the required count of 3; the array is
                // replaced only when the renderer reports a change.
                rememberedRects = new m1.c_2[count * 4];
                composerImpl.g0(rememberedRects);
            }
            m1.c_2[] rects = (m1.c_2[]) rememberedRects;
            boolean rendererChanged2 = composerImpl.f(renderer);
            Object rememberedPairs = composerImpl.L();
            if (rendererChanged2 || rememberedPairs == empty) {
                // One pair slot per item; like the rects, the array is kept until the renderer
                // reports a change.
                rememberedPairs = new c5.h_2[count];
                composerImpl.g0(rememberedPairs);
            }
            c5.h_2[] pairs = (c5.h_2[]) rememberedPairs;
            // Computes to 3072, since & binds tighter than ^ and 0x246 & 0x1c00 is 0. With that
            // value materialsChanged reduces to whether f reports the materials list as changed.
            int materialsDirty = 0x246 & 0x1c00 ^ 0xc00;
            boolean materialsChanged;
            if ((materialsDirty <= 2048 || !composerImpl.f(materials)) && (0x246 & 0xc00) != 2048) {
                materialsChanged = false;
            } else {
                materialsChanged = true;
            }
            Object rememberedEffects = composerImpl.L();
            if (materialsChanged || rememberedEffects == empty) {
                // Produces one effect per material, in material order. A radius of exactly 0 uses
                // i1.b_2.d() as the base and any other radius uses i1.b_2.e with the same value on
                // both axes; the first color filter wraps that base and the second color filter
                // wraps the result, so the second blend is applied last.
                ArrayList effectList = new ArrayList<>(d5.n_2.q(materials, 10));
                rememberedEffects = effectList;
                for (FloatingMaterial material : (List<FloatingMaterial>) materials) {
                    float blurRadius = material.blurRadius;
                    RenderEffect effect;
                    if (blurRadius == 0.0F) {
                        effect = i1.b_2.d();
                    } else {
                        Shader.TileMode mode = Shader.TileMode.MIRROR;
                        effect = i1.b_2.e(blurRadius, blurRadius);
                    }
                    o5.i_2.b(effect);
                    RenderEffect firstEffect = RenderEffect.createColorFilterEffect(new BlendModeColorFilter(c0_2.u(material.firstColor),
                            material.firstBlendMode), effect);
                    o5.i_2.d(firstEffect, "createColorFilterEffect(...)");
                    effectList.add(RenderEffect.createColorFilterEffect(new BlendModeColorFilter(c0_2.u(material.secondColor), material.secondBlendMode),
                            firstEffect));
                }
                composerImpl.g0(rememberedEffects);
            }
            List renderEffects = (List) rememberedEffects;
            Object rememberedHolder = composerImpl.L();
            // Created once, holding null, and never rebuilt; the same holder goes to the callback
            // below and to the renderer, which gives both the same state.
            if (rememberedHolder == empty) {
                p0.c_2 policy = p0.c_2.g;
                k1_2 holder = new k1_2(null, policy);
                composerImpl.g0(holder);
                rememberedHolder = holder;
            }
            a1_2 surfaceState = (a1_2) rememberedHolder;
            Object rememberedCallback = composerImpl.L();
            if (rememberedCallback == empty) {
                rememberedCallback = new s1_2(surfaceState, 5);
                composerImpl.g0(rememberedCallback);
            }
            f1.n_2 trackedModifier = d2.e_2.i(positionedModifier, (n5.c_2) rememberedCallback);
            // change flags of the inlined call, with its constant argument masks
            boolean inputsChanged = ((0 & 0x1c00 ^ 0xc00) > 2048 && composerImpl.f(surfaceProvider) || (0 & 0xc00) == 2048) | composerImpl.h(renderer) | composerImpl.h(rects)
                    | ((0x70000 & 0x246 ^ 0x30000) > 131072 && composerImpl.h(shapes) || (0x246 & 0x30000) == 131072) | composerImpl.h(pairs)
                    | ((0 & 0x70 ^ 0x30) > 32 && composerImpl.f(null) || (0 & 0x30) == 32) | composerImpl.h(array2) | composerImpl.h(view)
                    | composerImpl.c(densityValue);
            boolean layersChanged;
            // Here 0x246 & 0x380000 is 0, so the masked value is 0x180000 = 1572864, which is
            // above 1048576, and layersChanged equals h(layers). The shadows, null-argument,
            // enabled and skipClip tests below reduce in the same way to a single h or g call.
            if (((0x246 & 0x380000 ^ 0x180000) <= 1048576 || !composerImpl.h(layers)) && (0x246 & 0x180000) != 1048576) {
                layersChanged = false;
            } else {
                layersChanged = true;
            }
            boolean changed = layersChanged | inputsChanged | composerImpl.h(contentLayers);
            boolean shadowsChanged;
            if (((0x246 & 0xe000 ^ 0x6000) <= 16384 || !composerImpl.h(shadows)) && (0x246 & 0x6000) != 16384) {
                shadowsChanged = false;
            } else {
                shadowsChanged = true;
            }
            changed = changed | shadowsChanged;
            boolean nullArgumentChanged;
            if (((0 & 0x380 ^ 0x180) <= 256 || !composerImpl.h(null)) && (0 & 0x180) != 256) {
                nullArgumentChanged = false;
            } else {
                nullArgumentChanged = true;
            }
            changed = changed | nullArgumentChanged;
            int enabledDirty = 0x1c00000 & 0x246 ^ 0xc00000;
            boolean enabled = this.enabled;
            changed = changed | (enabledDirty > 8388608 && composerImpl.g(enabled) || (0x246 & 0xc00000) == 8388608)
                    | ((0x246 & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.g(skipClip) || (0x246 & 0x6000000) == 67108864)
                    | composerImpl.h(shadowLayers);
            boolean materialsChanged2;
            if ((materialsDirty <= 2048 || !composerImpl.h(materials)) && (0x246 & 0xc00) != 2048) {
                materialsChanged2 = false;
            } else {
                materialsChanged2 = true;
            }
            changed = changed | materialsChanged2 | composerImpl.h(highlightLayers) | ((0 & 0xe ^ 6) > 4 && composerImpl.g(false) || (0 & 6) == 4);
            // Every value the renderer captures feeds this flag, so any reported change rebuilds
            // the FloatingSurfaceRenderer. The backdrop term reduces to h(backdrop) because 0x246
            // & 0x70 is 0x40 and 0x40 ^ 0x30 is 112, which is above 32.
            boolean rendererInputsChanged = ((0x246 & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.g(false)
                    || (0x246 & 0x30000000) == 536870912) | changed | composerImpl.h(renderEffects) | composerImpl.h(floatingFilterRenderer) | composerImpl.f(localDensity)
                    | ((0x246 & 0x70 ^ 0x30) > 32 && composerImpl.h(backdrop) || (0x246 & 0x30) == 32);
            Object rememberedRenderer = composerImpl.L();
            if (rendererInputsChanged || rememberedRenderer == empty) {
                rememberedRenderer = new FloatingSurfaceRenderer(surfaceProvider, renderer, rects, null, array2, view, densityValue, shadows, floatingFilterRenderer, localDensity, surfaceState, shapes, pairs, layers, contentLayers, enabled, skipClip, shadowLayers,
                        materials, highlightLayers, false, renderEffects, false, backdrop);
                composerImpl.g0(rememberedRenderer);
            }
            // The same renderer object that holds all the drawing inputs is passed as the callback
            // to k1.f_2.d on the tracked modifier.
            f1.n_2 drawModifier = k1.f_2.d(trackedModifier, (n5.c_2) rememberedRenderer);
            d1_2 measurePolicy = c1_2.a(u.g_2.d, f1.b_2.n, composer, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            o1_2 localMap = composerImpl.l();
            f1.n_2 materializedModifier = f1.a_2.c(drawModifier, composer);
            f2.d_2.a_3.getClass();
            composerImpl.Z();
            // Takes the k() branch when T is set and j0() otherwise; the B calls then bind the
            // measure policy, local map, key hash and modifier to the node in that order.
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            p0.r_2.B(measurePolicy, f2.c_2.d, composer);
            p0.r_2.B(localMap, f2.c_2.c, composer);
            p0.r_2.B(compositeKeyHash, f2.c_2.e, composer);
            p0.r_2.x(composer);
            p0.r_2.B(materializedModifier, f2.c_2.b, composer);
            // Items follow layer order, and the index cannot go out of range because of the
            // earlier size check.
            q1.b_2 firstLayer = (q1.b_2) layers.get(0);
            boolean firstAnimating = state.isAnimating();
            Object rememberedFirst = composerImpl.L();
            if (rememberedFirst == empty) {
                // Each item callback pairs layerState with a second state and a distinct first
                // argument: 2 with layerStateSecond for the first side, 3 with glowState for the
                // center and 1 with glowStateSecond for the last side.
                rememberedFirst = new m0_2(2, layerState, layerStateSecond);
                composerImpl.g0(rememberedFirst);
            }
            n5.c_2 firstCallback = (n5.c_2) rememberedFirst;
            PathInterpolator motionInterpolator = StretchMotion.INTERPOLATOR;
            PathInterpolator animatorInterpolator = StretchAnimator.INTERPOLATOR;
            int layerFlags = q1.b_2.C;
            boolean isPreview = this.isPreview;
            WidgetsKt.SideItem(sizeAnimation, blurAnimation, alphaAnimation, isPreview, firstLayer, isInteractive, firstAnimating, tint, firstCallback, composer, 939790848);
            PressEffects pressEffects = PressEffects.INSTANCE;
            q1.b_2 middleLayer = (q1.b_2) layers.get(1);
            boolean middleAnimating = state.isAnimating();
            Object rememberedMiddle = composerImpl.L();
            if (rememberedMiddle == empty) {
                rememberedMiddle = new m0_2(3, layerState, glowState);
                composerImpl.g0(rememberedMiddle);
            }
            n5.c_2 middleCallback = (n5.c_2) rememberedMiddle;
            // Overlay content is wrapped with every overlay field plus isPreview and handed only
            // to the center item.
            z0.f_2 overlayContent = z0.k_2.d(-1657732501, new OverlayContent(overlays, overlayState, overlayStateSecond, overlayStyle, overlayStart, overlayEnd, isPreview), composer);
            // centerWidth.d is the clamped width computed from the scope's maximum, so a narrow
            // scope gives the center item a width of 0.
            WidgetsKt.CenterItem(centerWidth.d, shadowBlur, shadowAlpha, isPreview, pressEffects, middleLayer, null, startTime, true, middleAnimating, null, middleCallback, overlayContent, composer, 287296, 432, 1088);
            q1.b_2 lastLayer = (q1.b_2) layers.get(2);
            boolean lastAnimating = state.isAnimating();
            Object rememberedLast = composerImpl.L();
            if (rememberedLast == empty) {
                rememberedLast = new m0_2(1, layerState, glowStateSecond);
                composerImpl.g0(rememberedLast);
            }
            n5.c_2 lastCallback = (n5.c_2) rememberedLast;
            // Mirrors the first side item but draws on the shadow and light fields and the third
            // layer, and passes hasOverlay where the first item passes isInteractive.
            WidgetsKt.SideItem(lightSize, shadowSize, shadowSizeAnimation, isPreview, lastLayer, hasOverlay, lastAnimating, shadowTint, lastCallback, composer, 939790848);
            // Closes the node opened by Z() once all three items have been emitted.
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return c5.p_2.a;
    }
}

/*
 * Builds the app's themed widgets: a colored card container, a padded card, header text, a
 * clickable button, an indicator surface, a draggable switch, styled text, a text button, a
 * labeled text field and its layout. Each widget takes a composer and an int of caller-supplied
 * change bits, packs one three-bit slot per argument into a dirty mask, and runs its body only
 * when the O check on that mask passes; otherwise it calls R and carries its last inputs forward.
 * Colors and typography come from the LocalThemeColors, LocalTypography and LocalContentColor
 * keys. Derived objects are kept in remembered slots read with L() and replaced through g0 only
 * when an input compares different or the slot still holds p0.j_2.a. Each widget ends by storing,
 * on the scope returned by r(), a wrapper lambda that holds its arguments. The simpler widgets
 * call the fuller ones: SizedContainer calls Container, HeaderText and TextFieldLayout call Text,
 * and TextButton calls Button.
 */
package app.ui.components;

import app.shape.SmoothCorners;
import app.theme.InteractionMode;
import app.theme.InteractionModeMappings;
import app.theme.LocalContentColor;
import app.theme.LocalIndicatorMode;
import app.theme.LocalThemeColors;
import app.theme.LocalTypography;
import app.theme.SmoothShape;
import app.theme.ThemeColors;
import app.theme.ThemeHelpers;
import app.theme.Typography;
import app.ui.lambda.TextContentLambda;

import f2.q1_2;

import g2.n1_2;

import p0.a1_2;
import p0.h1_2;
import p0.o1_2;
import p0.q2_2;
import p0.r2_2;
import p0.s1_2;

import app.compose.insets.c1_2;
import app.compose.insets.d1_2;

/**
 * Abstract and made only of static members, so widgets are called as ComponentLibrary.X(...) and
 * no instance state is shared between calls.
 */
public abstract class ComponentLibrary {
    /**
     * Six prebuilt z0.f_2 values, created once at class load and shared by every caller; each
     * wraps its own a6.r_2 instance.
     */
    public static final z0.f_2 composableLambda18;
    public static final z0.f_2 composableLambda19;
    public static final z0.f_2 composableLambda20;
    public static final z0.f_2 composableLambda21;
    public static final z0.f_2 composableLambda22;
    public static final z0.f_2 composableLambda23;

    static {
        // Each field pairs an a6.r_2 built with its own index, 18 through 23, with a fixed integer
        // key and false; the keys are only identifiers and must stay unique among these fields.
        a6.r_2 lambda18 = new a6.r_2(18);
        composableLambda18 = new z0.f_2(850027511, false, lambda18);
        a6.r_2 lambda19 = new a6.r_2(19);
        composableLambda19 = new z0.f_2(911761639, false, lambda19);
        a6.r_2 lambda20 = new a6.r_2(20);
        composableLambda20 = new z0.f_2(1622818567, false, lambda20);
        a6.r_2 lambda21 = new a6.r_2(21);
        composableLambda21 = new z0.f_2(2108860378, false, lambda21);
        a6.r_2 lambda22 = new a6.r_2(22);
        composableLambda22 = new z0.f_2(135466248, false, lambda22);
        a6.r_2 lambda23 = new a6.r_2(23);
        composableLambda23 = new z0.f_2(1779875035, false, lambda23);
    }

    /**
     * Draws content over a container filled from CardColors, with its corner radius always taken
     * from CardDefaults.cornerRadius rather than from an argument. The colors' contentColor
     * becomes the LocalContentColor for everything inside, so Text with no explicit color picks it
     * up.
     */
    public static final void Container(CardColors colors, z0.f_2 content, p0.k_2 composer, int changed) {
        float cornerRadius = CardDefaults.cornerRadius;
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(-430427655);
        // Bit flags record which arguments changed since the last composition
        int dirty = (composerImpl.f(f1.k_2.a) ? 4 : 2) | changed;
        // A non-zero value in bits 4-6 of changed means the caller already settled this slot, so
        // colors is compared only when those bits are clear; the comparison result puts 32 or 16
        // into the slot.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(cornerRadius) ? 256 : 128;
        }
        // The mask 0x493 looks at bit 0 and the lowest bit of each slot (bits 1, 4, 7, 10), and
        // 1170 is 0x492. Example with changed = 3072 from SizedContainer: if every comparison
        // gives its lower value, dirty = 2|16|128|3072 = 3218, masked to 1170, so only R runs. If
        // colors compares different, 32 replaces 16, the masked value becomes 1154 and the body
        // runs.
        if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.T();
            // Taken only when bit 0 of changed is set and x() is false; this function has no
            // defaulted arguments, so the branch only calls R before q.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
            }
            composerImpl.q();
            // Shifting by 6 and masking with 0xe moves the cornerRadius slot (bits 7-9) down to
            // bits 1-3, where rememberShape reads its first argument's slot; for example 256 >> 6
            // = 4.
            n1.q0_2 shape = ThemeHelpers.rememberShape(cornerRadius, composerImpl, dirty >> 6 & 0xe);
            p0.u_2 contentColorLocal = LocalContentColor.Key;
            long contentColor = colors.contentColor;
            // The content lambda b0.p_2 gets the shape and colors it needs to paint the container;
            // 56 is the fixed change mask handed to p0.r_2.a.
            p0.r_2.a(contentColorLocal.a(new n1.t_2(contentColor)),
                    z0.k_2.d(-1015786183, new b0.p_2(shape, colors, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.R();
        }
        // The scope is null when the body produced none; otherwise it keeps the same colors,
        // content and the original changed bits so a later rerun calls this function with
        // identical inputs.
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ComposableWrapperLambda(colors, content, changed);
        }
    }

    /**
     * Wraps content in CardDefaults.insidePadding and shows it in Container using the theme's card
     * container and on-card colors.
     */
    public static final void SizedContainer(z0.f_2 content, p0.k_2 composer) {
        u.y0_2 insidePadding = CardDefaults.insidePadding;
        r2_2 colorsLocal = LocalThemeColors.Key;
        // The two theme colors are read on every call; only the CardColors object built from them
        // is kept between calls.
        long containerColor = ((n1.t_2) ((ThemeColors) ((p0.g0_2) composer).j(colorsLocal)).cardContainer.getValue()).a;
        long contentColor = ((n1.t_2) ((ThemeColors) ((p0.g0_2) composer).j(colorsLocal)).onCardContainer.getValue()).a;
        // Both comparisons run with a non-short-circuit OR so each color's comparison happens on
        // every call, even when the first already reports a change.
        boolean colorsChanged = ((p0.g0_2) composer).e(containerColor) | ((p0.g0_2) composer).e(contentColor);
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        Object remembered = composerImpl.L();
        // A new CardColors is built on the first run (slot still equals p0.j_2.a) or when either
        // color differs, so Container sees a stable colors object while the theme is unchanged.
        if (colorsChanged || remembered == p0.j_2.a) {
            remembered = new CardColors(containerColor, contentColor);
            composerImpl.g0(remembered);
        }
        // 3072 is 0xC00, which sets bits 10 and 11 of Container's fourth slot, the content slot
        // Container never compares itself; with bit 10 set, Container's mask test depends only on
        // the compared slots.
        Container((CardColors) remembered, z0.k_2.d(1708141821, new d2.u_2(7, insidePadding, content), composer),
                composer, 3072);
    }

    /**
     * Shows text in the theme's headerText color with HeaderTextDefaults.padding around it, using
     * the title style from the current typography.
     */
    public static final void HeaderText(String text, p0.k_2 composer) {
        r2_2 colorsLocal = LocalThemeColors.Key;
        long color = ((n1.t_2) ((ThemeColors) ((p0.g0_2) composer).j(colorsLocal)).headerText.getValue()).a;
        u.y0_2 padding = HeaderTextDefaults.padding;
        f1.n_2 modifier = u.b_2.j(f1.k_2.a, padding);
        r2_2 typographyLocal = LocalTypography.Key;
        // changed = 6 marks the text slot as settled. defaults = 131064 (0x1FFF8) sets bits 4, 6
        // and 10, so fontSize, fontWeight and textAlign take Text's defaults, while bits 1, 2 and
        // 17 are clear, so the padded modifier, the header color and the title style are used as
        // passed.
        Text(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (q2.q0_2) ((Typography) ((p0.g0_2) composer).j(typographyLocal)).title.getValue(), composer, 6, 131064);
    }

    /**
     * A clickable surface that publishes contentColor as LocalContentColor and hands shape, color,
     * elevation, interactions, indication, enabled and the click handler to SliderContentLambda.
     * Bits of defaults mark arguments to replace: 4 for enabled, 0x20 for contentColor, 0x100 and
     * 0x200 for the last two compared slots, indication being the one at 0x200.
     */
    public static final void Button(n5.a_2 onClick, f1.n_2 modifier, boolean enabled, n1.q0_2 shape, long color,
            long contentColor, float shadowElevation, o.p0_2 indication, n5.e_2 content, p0.k_2 composer, int changed,
            int defaults) {
        o5.i_2.e(onClick, "onClick");
        o5.i_2.e(content, "content");
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(1108603075);
        int dirty;
        // The same slot pattern as Container: each argument is compared only if its bits in
        // changed are clear, giving 4 or 2 shifted into its slot; h is used for the onClick lambda
        // and f, e or g for the others by argument type.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // A defaulted enabled gets the fixed value 0x180 in its slot instead of being compared.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.e(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int contentColorDirty;
            // contentColor is compared only when not defaulted; a defaulted one always gets the
            // lower value 65536, since its real value is chosen later from the theme.
            if ((defaults & 0x20) == 0 && composerImpl.e(contentColor)) {
                contentColorDirty = 131072;
            } else {
                contentColorDirty = 65536;
            }
            dirty |= contentColorDirty;
        }
        // 0xd80000 fills the slots at bits 19-24 with fixed bits instead of comparing those
        // arguments; with bit 8 of defaults set, 0x6d80000 also fixes bits 25-27.
        int dirtyAll = 0xd80000 | dirty;
        if ((defaults & 0x100) != 0) {
            dirtyAll = 0x6d80000 | dirty;
        } else if ((0x6000000 & changed) == 0) {
            dirtyAll |= composerImpl.f(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= (defaults & 0x200) == 0 && composerImpl.f(indication) ? 536870912 : 268435456;
        }
        o.p0_2 currentIndication;
        // 0x12492493 checks bit 0 plus the lowest bit of all ten slots against 306783378
        // (0x12492492), so the body is skipped only when every slot carries its lower, unchanged
        // value.
        if (composerImpl.O(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                // In this skip branch the defaulted contentColor and indication slots are cleared
                // from dirtyAll (0x70000 and 0x70000000), and the caller's indication is kept as
                // passed.
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
                if ((defaults & 0x200) != 0) {
                    dirtyAll &= 0x8fffffff;
                }
                currentIndication = indication;
            } else {
                // Default resolution: enabled becomes true if defaulted, contentColor comes from
                // the theme's onSurface, and indication comes from the o.l0_2.a key; the matching
                // slot bits are then cleared.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    contentColor = ((n1.t_2) ((ThemeColors) composerImpl.j(LocalThemeColors.Key)).onSurface.getValue()).a;
                    dirtyAll &= ~0x70000;
                }
                // In this branch shadowElevation is set to 0 whatever the caller passed, so a
                // non-zero elevation only survives through the skip branch.
                shadowElevation = 0;
                if ((defaults & 0x200) != 0) {
                    currentIndication = (o.p0_2) composerImpl.j(o.l0_2.a);
                    dirtyAll &= 0x8fffffff;
                } else {
                    currentIndication = indication;
                }
            }
            composerImpl.q();
            composerImpl.W(-1903754088);
            // The s.k_2 object is created once per call site and reused on every later run, so the
            // same instance reaches SliderContentLambda each time.
            Object interactionRemembered = composerImpl.L();
            p0.c_2 empty = p0.j_2.a;
            if (interactionRemembered == empty) {
                interactionRemembered = new s.k_2();
                composerImpl.g0(interactionRemembered);
            }
            s.k_2 interactions = (s.k_2) interactionRemembered;
            composerImpl.p(false);
            // onClick goes through p0.r_2.z, and the result, not the raw lambda, goes into the
            // content lambda, so the latest handler can be read without rebuilding the content.
            a1_2 onClickState = p0.r_2.z(onClick, composerImpl);
            c3.c_2 density = (c3.c_2) composerImpl.j(n1_2.d);
            // The elevation value from density.E is cached and recomputed only when the density
            // object compares different, when bits 22-24 of dirtyAll hold exactly 4 (0x800000), or
            // on first run.
            boolean densityChanged = composerImpl.f(density) | (dirtyAll & 0x1c00000) == 8388608;
            Object elevationRemembered = composerImpl.L();
            if (densityChanged || elevationRemembered == empty) {
                elevationRemembered = density.E(shadowElevation);
                composerImpl.g0(elevationRemembered);
            }
            float shadowElevationPx = ((Number) elevationRemembered).floatValue();
            // As in Container, content reads its color from LocalContentColor; all other visual
            // inputs travel in SliderContentLambda.
            p0.r_2.a(LocalContentColor.Key.a(new n1.t_2(contentColor)),
                    z0.k_2.d(-327727741, new SliderContentLambda(modifier, shape, color, shadowElevationPx, interactions,
                            currentIndication, enabled, onClickState, content), composerImpl),
                    composerImpl, 56);
        } else {
            // When nothing changed, the caller's indication is forwarded so the stored wrapper
            // reproduces this call exactly.
            composerImpl.R();
            currentIndication = indication;
        }
        // The wrapper stores the values resolved in this run, not only the raw arguments, along
        // with the original changed and defaults bits.
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new SliderWrapperLambda(onClick, modifier, enabled, shape, color, contentColor, shadowElevation,
                    currentIndication, content, changed, defaults);
        }
    }

    /**
     * Wraps content in a surface with a shape, color and elevation, publishing contentColor as
     * LocalContentColor for the content.
     */
    public static final void Indicator(f1.n_2 modifier, n1.q0_2 shape, long color, long contentColor,
            float shadowElevation, z0.f_2 content, p0.k_2 composer, int changed) {
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(1744249576);
        // 0x30 fixes the shape slot, 0x400 (when the caller left that slot open) and 0x36000 fix
        // three more, so only modifier, color and content are ever compared here.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x36000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.h(content) ? 1048576 : 524288;
        }
        n1.q0_2 currentShape;
        // 0x92493 against 599186 (0x92492) checks bit 0 and the lowest bit of seven slots, the
        // same skip rule as the other widgets.
        if (composerImpl.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composerImpl.T();
            int dirtyDefaults;
            n1.q0_2 resolvedShape;
            // With no defaults argument, the else branch always runs on a normal call and replaces
            // contentColor with the theme's onSurface, shadowElevation with 0 and the shape with
            // n1.c0_2.b; the caller's values for these are kept only in this skip branch.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                dirtyDefaults = dirtyAll & ~0x1c00;
                resolvedShape = shape;
            } else {
                contentColor = ((n1.t_2) ((ThemeColors) composerImpl.j(LocalThemeColors.Key)).onSurface.getValue()).a;
                dirtyDefaults = dirtyAll & ~0x1c00;
                shadowElevation = 0;
                resolvedShape = n1.c0_2.b;
            }
            composerImpl.q();
            c3.c_2 density = (c3.c_2) composerImpl.j(n1_2.d);
            // The elevation value is recomputed when density compares different, when bits 16-18
            // of dirtyDefaults hold 4 (0x20000), or on first run.
            boolean densityChanged = composerImpl.f(density) | (dirtyDefaults & 0x70000) == 131072;
            Object elevationRemembered = composerImpl.L();
            if (densityChanged || elevationRemembered == p0.j_2.a) {
                elevationRemembered = density.E(shadowElevation);
                composerImpl.g0(elevationRemembered);
            }
            float shadowElevationPx = ((Number) elevationRemembered).floatValue();
            currentShape = resolvedShape;
            // IndicatorLambda receives the resolved shape and the density-derived elevation, not
            // the caller's raw values.
            p0.r_2.a(LocalContentColor.Key.a(new n1.t_2(contentColor)),
                    z0.k_2.d(-28473432, new IndicatorLambda(modifier, currentShape, color, shadowElevationPx, content),
                            composerImpl),
                    composerImpl, 56);
        } else {
            // Keeping the caller's shape here lets the stored wrapper repeat the original call.
            composerImpl.R();
            currentShape = shape;
        }
        // The stored wrapper keeps contentColor and shadowElevation as they stand after this run,
        // so after the else branch it holds the theme color and 0.
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new IndicatorLambdaWrapper(modifier, currentShape, color, contentColor, shadowElevation, content,
                    changed);
        }
    }

    /**
     * A switch with a track and a thumb that reacts to taps and drags. Thumb offset, scale and
     * color animate from checked, enabled and the press, hover and active interaction states. A
     * null onCheckedChange leaves the switch with no toggle behavior; a disabled switch gets no
     * drag handling.
     */
    public static final void SwitchItem(boolean checked, n5.c_2 onCheckedChange, f1.n_2 modifier, SwitchColors colors,
            boolean enabled, p0.k_2 composer, int changed) {
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(-2068316749);
        // Only checked is compared; 0x6580 fills several other slots with fixed bits. With changed
        // = 0, dirty is 2|0x6580 = 0x6582, which masks to 0x2482 rather than 9362 (0x2492),
        // because bit 4 can come only from changed, so the body runs on every such call.
        int dirty = changed | (composerImpl.g(checked) ? 4 : 2) | 0x6580;
        f1.n_2 currentModifier;
        SwitchColors currentColors;
        // The mask 0x2493 covers bit 0 and the lowest bit of five slots, the same skip test as the
        // other widgets.
        if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.T();
            f1.k_2 emptyModifier = f1.k_2.a;
            p0.c_2 empty = p0.j_2.a;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                dirtyDefaults = dirty & ~0x1c00;
                currentModifier = modifier;
                currentColors = colors;
            } else {
                // The default colors depend on the InteractionMode under LocalIndicatorMode: its
                // ordinal is mapped through the switch table, a null mode becomes -1, and cases 1,
                // 2 and 3 pick the alternative colors while every other case keeps the plain theme
                // color.
                r2_2 modeLocal = LocalIndicatorMode.Key;
                InteractionMode checkedMode = (InteractionMode) composerImpl.j(modeLocal);
                int disabledThumbCase = -1;
                int checkedThumbCase;
                if (checkedMode == null) {
                    checkedThumbCase = -1;
                } else {
                    checkedThumbCase = InteractionModeMappings.$SwitchMap$app$theme$InteractionMode[checkedMode.ordinal()];
                }
                ThemeColors themeColors;
                // Both branches read checkedThumb from the same theme colors; the only difference
                // between them is the key passed to W.
                if (checkedThumbCase != 1 && checkedThumbCase != 2 && checkedThumbCase != 3) {
                    composerImpl.W(-437738970);
                    themeColors = (ThemeColors) composerImpl.j(LocalThemeColors.Key);
                } else {
                    composerImpl.W(-437740186);
                    themeColors = (ThemeColors) composerImpl.j(LocalThemeColors.Key);
                }
                long checkedThumb = ((n1.t_2) themeColors.checkedThumb.getValue()).a;
                composerImpl.p(false);
                InteractionMode uncheckedMode = (InteractionMode) composerImpl.j(modeLocal);
                int uncheckedThumbCase;
                if (uncheckedMode == null) {
                    uncheckedThumbCase = -1;
                } else {
                    uncheckedThumbCase = InteractionModeMappings.$SwitchMap$app$theme$InteractionMode[uncheckedMode.ordinal()];
                }
                long uncheckedThumb;
                // For modes 1-3 the unchecked thumb is the theme's onSurface passed to n1.t_2.b
                // with 0.38; otherwise it is the theme's uncheckedThumb.
                if (uncheckedThumbCase != 1 && uncheckedThumbCase != 2 && uncheckedThumbCase != 3) {
                    composerImpl.W(-437734552);
                    uncheckedThumb = ((n1.t_2) ((ThemeColors) composerImpl.j(LocalThemeColors.Key)).uncheckedThumb
                            .getValue()).a;
                } else {
                    composerImpl.W(-437735832);
                    uncheckedThumb = n1.t_2.b(
                            ((n1.t_2) ((ThemeColors) composerImpl.j(LocalThemeColors.Key)).onSurface.getValue()).a,
                            0.38F);
                }
                composerImpl.p(false);
                InteractionMode disabledMode = (InteractionMode) composerImpl.j(modeLocal);
                if (disabledMode != null) {
                    disabledThumbCase = InteractionModeMappings.$SwitchMap$app$theme$InteractionMode[disabledMode.ordinal()];
                }
                long disabledCheckedThumb;
                // disabledThumbCase starts at -1 so a null mode falls through to the theme's
                // disabledCheckedThumb; modes 1-3 use disabledPrimary() instead.
                if (disabledThumbCase != 1 && disabledThumbCase != 2 && disabledThumbCase != 3) {
                    composerImpl.W(-437730322);
                    disabledCheckedThumb = ((n1.t_2) ((ThemeColors) composerImpl.j(LocalThemeColors.Key))
                            .disabledCheckedThumb.getValue()).a;
                } else {
                    composerImpl.W(-437731484);
                    disabledCheckedThumb = ((ThemeColors) composerImpl.j(LocalThemeColors.Key)).disabledPrimary();
                }
                composerImpl.p(false);
                r2_2 colorsLocal = LocalThemeColors.Key;
                long disabledUncheckedThumb = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).disabledUncheckedThumb
                        .getValue()).a;
                long checkedTrack = ((ThemeColors) composerImpl.j(colorsLocal)).primary();
                long uncheckedTrack = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).uncheckedTrack.getValue()).a;
                long disabledCheckedTrack = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).disabledCheckedTrack
                        .getValue()).a;
                long disabledUncheckedTrack = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).disabledUncheckedTrack
                        .getValue()).a;
                // All eight comparisons run every time because the ORs do not short-circuit; any
                // change, or an empty slot, builds a new SwitchColors.
                boolean colorsChanged = composerImpl.e(checkedThumb) | composerImpl.e(uncheckedThumb)
                        | composerImpl.e(disabledCheckedThumb) | composerImpl.e(disabledUncheckedThumb)
                        | composerImpl.e(checkedTrack) | composerImpl.e(uncheckedTrack)
                        | composerImpl.e(disabledCheckedTrack) | composerImpl.e(disabledUncheckedTrack);
                Object colorsRemembered = composerImpl.L();
                if (colorsChanged || colorsRemembered == empty) {
                    SwitchColors newColors = new SwitchColors(checkedThumb, uncheckedThumb, disabledCheckedThumb,
                            disabledUncheckedThumb, checkedTrack, uncheckedTrack, disabledCheckedTrack,
                            disabledUncheckedTrack);
                    composerImpl.g0(newColors);
                    colorsRemembered = newColors;
                }
                currentColors = (SwitchColors) colorsRemembered;
                // Clearing bits 10-12 drops that slot from dirtyDefaults. In this branch the
                // modifier is replaced by the empty modifier and enabled by true, so the caller's
                // modifier and enabled survive only through the skip branch.
                dirtyDefaults = dirty & ~0x1c00;
                currentModifier = emptyModifier;
                enabled = true;
            }
            composerImpl.q();
            // The callback passes through p0.r_2.z so the toggle and drag-stop lambdas can read
            // the current callback without being rebuilt when only the callback changes.
            a1_2 onCheckedChangeState = p0.r_2.z(onCheckedChange, composerImpl);
            Object interactionRemembered = composerImpl.L();
            if (interactionRemembered == empty) {
                interactionRemembered = new s.k_2();
                composerImpl.g0(interactionRemembered);
            }
            s.k_2 interactions = (s.k_2) interactionRemembered;
            q2_2 isPressed = l.l_2.r(interactions, composerImpl, 6);
            // interactionActive starts false and is updated by the s.e_2 effect, which is created
            // once with the shared interactions and passed to p0.r_2.f; it is one of the three
            // states that enlarge the thumb.
            Object activeRemembered = composerImpl.L();
            if (activeRemembered == empty) {
                activeRemembered = p0.r_2.u(Boolean.FALSE);
                composerImpl.g0(activeRemembered);
            }
            a1_2 interactionActive = (a1_2) activeRemembered;
            Object activeEffect = composerImpl.L();
            if (activeEffect == empty) {
                activeEffect = new s.e_2(interactions, interactionActive, null, 0);
                composerImpl.g0(activeEffect);
            }
            p0.r_2.f(interactions, (n5.e_2) activeEffect, composerImpl);
            q2_2 isHovered = l.n_2.p(interactions, composerImpl, 6);
            u1.a_2 haptic = (u1.a_2) composerImpl.j(n1_2.g);
            a1_2 hapticState = p0.r_2.z(haptic, composerImpl);
            // dragMoved, dragActive, dragStartPosition, dragInteraction and dragOffset are
            // per-switch state created once with their start values (false, false, 0, null, 0) and
            // shared by the delta, start and stop drag lambdas.
            Object movedRemembered = composerImpl.L();
            if (movedRemembered == empty) {
                movedRemembered = p0.r_2.u(Boolean.FALSE);
                composerImpl.g0(movedRemembered);
            }
            a1_2 dragMoved = (a1_2) movedRemembered;
            Object dragActiveRemembered = composerImpl.L();
            if (dragActiveRemembered == empty) {
                dragActiveRemembered = p0.r_2.u(Boolean.FALSE);
                composerImpl.g0(dragActiveRemembered);
            }
            a1_2 dragActive = (a1_2) dragActiveRemembered;
            Object startRemembered = composerImpl.L();
            if (startRemembered == empty) {
                startRemembered = new h1_2(0.0F);
                composerImpl.g0(startRemembered);
            }
            p0.y0_2 dragStartPosition = (p0.y0_2) startRemembered;
            Object dragInteractionRemembered = composerImpl.L();
            if (dragInteractionRemembered == empty) {
                dragInteractionRemembered = p0.r_2.u(null);
                composerImpl.g0(dragInteractionRemembered);
            }
            a1_2 dragInteraction = (a1_2) dragInteractionRemembered;
            // The track shape is rebuilt only when the LocalSmoothCorners flag compares different:
            // true gives a SmoothShape over SmoothCorners, false gives a0.e_2.a.
            boolean smoothCorners = (Boolean) composerImpl.j(ThemeHelpers.LocalSmoothCorners);
            boolean smoothChanged = composerImpl.g(smoothCorners);
            Object shapeRemembered = composerImpl.L();
            if (smoothChanged || shapeRemembered == empty) {
                shapeRemembered = smoothCorners ? new SmoothShape(new SmoothCorners()) : a0.e_2.a;
                composerImpl.g0(shapeRemembered);
            }
            n1.q0_2 trackShape = (n1.q0_2) shapeRemembered;
            // The two m.e_2.m specs, one for thumb movement and one for thumb scale, are built
            // once and reused; only their first argument differs (0.7 and 0.6).
            Object thumbSpringRemembered = composerImpl.L();
            if (thumbSpringRemembered == empty) {
                thumbSpringRemembered = m.e_2.m(0.7F, 987.0F, null, 4);
                composerImpl.g0(thumbSpringRemembered);
            }
            m.h0_2 thumbSpring = (m.h0_2) thumbSpringRemembered;
            Object scaleSpringRemembered = composerImpl.L();
            if (scaleSpringRemembered == empty) {
                scaleSpringRemembered = m.e_2.m(0.6F, 987.0F, null, 4);
                composerImpl.g0(scaleSpringRemembered);
            }
            m.h0_2 scaleSpring = (m.h0_2) scaleSpringRemembered;
            Object offsetRemembered = composerImpl.L();
            if (offsetRemembered == empty) {
                offsetRemembered = new h1_2(0.0F);
                composerImpl.g0(offsetRemembered);
            }
            p0.y0_2 dragOffset = (p0.y0_2) offsetRemembered;
            // The base offset is 25 when checked and 4 when unchecked; the live drag offset is
            // added on top, so the thumb follows a drag before the checked state changes.
            float thumbOffset = checked ? (float) 25 : 4;
            m.f_2 thumbOffsetAnim = m.g_2.a(((h1_2) dragOffset).g() + thumbOffset, thumbSpring, composerImpl, 48, 12);
            // The thumb scales to 1.127 only while enabled and pressed, interaction-active or
            // hovered; otherwise it animates back to 1.0.
            m.f_2 thumbScaleAnim = m.g_2.b(enabled && (((Boolean) isPressed.getValue()).booleanValue()
                    || ((Boolean) interactionActive.getValue()).booleanValue()
                    || ((Boolean) isHovered.getValue()).booleanValue())
                    ? 1.127F : 1.0F, scaleSpring, composerImpl, 48, 28);
            long thumbColor;
            // Thumb color picks one of four SwitchColors fields from checked and enabled; for
            // example checked and disabled gives disabledCheckedThumbColor.
            if (checked) {
                if (enabled) {
                    thumbColor = currentColors.checkedThumbColor;
                } else {
                    thumbColor = currentColors.disabledCheckedThumbColor;
                }
            } else {
                thumbColor = enabled ? currentColors.uncheckedThumbColor : currentColors.disabledUncheckedThumbColor;
            }
            m.f_2 thumbColorAnim = l.m_2.a(thumbColor, null, composerImpl, 0, 14);
            // Track color uses the same four-way choice over the track fields, with its own
            // m.e_2.m spec that is built anew on every run rather than remembered.
            m.f_2 trackColorAnim = l.m_2.a(checked
                    ? enabled ? currentColors.checkedTrackColor : currentColors.disabledCheckedTrackColor
                    : enabled ? currentColors.uncheckedTrackColor : currentColors.disabledUncheckedTrackColor,
                    m.e_2.m(0.99F, 438.6F, null, 4), composerImpl, 48, 12);
            // The toggle modifier is rebuilt when the checked slot reads 4 or when toggleable
            // compares different. A null callback gives the empty modifier, so taps do nothing,
            // while drags on an enabled switch still set up their lambdas.
            boolean toggleable = onCheckedChange != null;
            int checkedDirty = dirtyDefaults & 0xe;
            boolean toggleChanged = checkedDirty == 4 | composerImpl.g(toggleable);
            Object toggleRemembered = composerImpl.L();
            Object toggleValue;
            if (!toggleChanged && toggleRemembered != empty) {
                toggleValue = toggleRemembered;
            } else {
                if (toggleable) {
                    toggleValue = z.b_2.b(checked, enabled, new n2.k_2(2), interactions,
                            new ToggleLambda(0, onCheckedChangeState, hapticState));
                } else {
                    toggleValue = emptyModifier;
                }
                composerImpl.g0(toggleValue);
            }
            f1.n_2 toggleModifier = (f1.n_2) toggleValue;
            // The track modifier starts from the caller's modifier (or the empty one from
            // defaults) with the 49 and 28 values and the remembered track shape applied.
            f1.n_2 trackModifier = k1.f_2.a(u.h1_2.g(u.h1_2.k(currentModifier), 49, 28), trackShape);
            boolean trackColorChanged = composerImpl.f(trackColorAnim);
            Object trackDraw = composerImpl.L();
            if (trackColorChanged || trackDraw == empty) {
                trackDraw = new ModifierLambda(trackColorAnim, 1);
                composerImpl.g0(trackDraw);
            }
            // Track drawing, the interaction handling with the enabled flag, and then the toggle
            // modifier are chained in that order, so the whole track area carries the toggle.
            f1.n_2 switchModifier = o.l_2.i(k1.f_2.c(trackModifier, (n5.c_2) trackDraw), interactions, enabled)
                    .d(toggleModifier);
            // A node is opened here with a fixed sequence: policy, hash of U, locals and
            // materialized modifier are captured, Z is called, then k or j0 depending on T, then
            // the policy, locals, key and modifier go in through B, s and x with the f2.c_2
            // setters. The same sequence opens every node in this file, and each one is closed by
            // a later p(true).
            d2.j0_2 boxPolicy = u.k_2.d(f1.b_2.d, false);
            int compoundKey = Long.hashCode(composerImpl.U);
            o1_2 localMap = composerImpl.l();
            f1.n_2 materialized = f1.a_2.c(switchModifier, composerImpl);
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            p0.r_2.B(boxPolicy, f2.c_2.d, composerImpl);
            p0.r_2.B(localMap, f2.c_2.c, composerImpl);
            p0.r_2.s(composerImpl, compoundKey);
            p0.r_2.x(composerImpl);
            p0.r_2.B(materialized, f2.c_2.b, composerImpl);
            // The thumb is built from the empty modifier with size 20, aligned through u.n_2.b,
            // then given the offset, scale and color lambdas in that order; each lambda is rebuilt
            // only when its animation object compares different.
            f1.n_2 thumbSized = u.h1_2.f(emptyModifier, 20);
            f1.n_2 thumbAligned = u.n_2.b.e(thumbSized);
            boolean offsetChanged = composerImpl.f(thumbOffsetAnim);
            Object offsetLambda = composerImpl.L();
            if (offsetChanged || offsetLambda == empty) {
                offsetLambda = new ModifierLambda(thumbOffsetAnim, 2);
                composerImpl.g0(offsetLambda);
            }
            f1.n_2 thumbOffsetModifier = u.b_2.g(thumbAligned, (n5.c_2) offsetLambda);
            boolean scaleChanged = composerImpl.f(thumbScaleAnim);
            Object scaleLambda = composerImpl.L();
            if (scaleChanged || scaleLambda == empty) {
                scaleLambda = new ModifierLambda(thumbScaleAnim, 3);
                composerImpl.g0(scaleLambda);
            }
            f1.n_2 thumbScaleModifier = n1.c0_2.j(thumbOffsetModifier, (n5.c_2) scaleLambda);
            boolean thumbColorChanged = composerImpl.f(thumbColorAnim);
            Object thumbDraw = composerImpl.L();
            if (thumbColorChanged || thumbDraw == empty) {
                thumbDraw = new ModifierLambda(thumbColorAnim, 4);
                composerImpl.g0(thumbDraw);
            }
            f1.n_2 thumbModifier = k1.f_2.c(thumbScaleModifier, (n5.c_2) thumbDraw);
            f1.n_2 dragModifier;
            // Drag handling is attached only when enabled. Its two branches use distinct W keys
            // and each ends with p(false), so the structure stays balanced whichever branch runs.
            if (enabled) {
                composerImpl.W(1717560674);
                boolean checkedChanged = checkedDirty == 4;
                // The delta lambda captures checked, so it is rebuilt when the checked slot reads
                // 4 or when haptic compares different; otherwise the remembered one is reused.
                boolean deltaChanged = composerImpl.h(haptic) | checkedChanged;
                Object onDelta = composerImpl.L();
                if (deltaChanged || onDelta == empty) {
                    b0.w_2 deltaLambda = new b0.w_2(checked, haptic, dragStartPosition, dragOffset, dragActive,
                            dragMoved);
                    composerImpl.g0(deltaLambda);
                    onDelta = deltaLambda;
                }
                q.q_2 draggableState = q.w0_2.b((n5.c_2) onDelta, composerImpl);
                // The drag-start lambda captures only shared state objects, none of which change,
                // so it is created once and never rebuilt.
                Object onDragStartRemembered = composerImpl.L();
                if (onDragStartRemembered == empty) {
                    SwitchLambda startLambda = new SwitchLambda(interactions, dragInteraction, dragMoved, dragActive,
                            dragStartPosition, null);
                    composerImpl.g0(startLambda);
                    onDragStartRemembered = startLambda;
                }
                n5.f_2 onDragStarted = (n5.f_2) onDragStartRemembered;
                // The drag-stop lambda, a RenderNodeUtils instance, captures checked, the callback
                // state and haptic, so a change in any of them builds a new one.
                boolean stopChanged = checkedDirty == 4 | composerImpl.f(onCheckedChangeState) | composerImpl.h(haptic);
                Object onDragStopRemembered = composerImpl.L();
                if (stopChanged || onDragStopRemembered == empty) {
                    RenderNodeUtils stopLambda = new RenderNodeUtils(checked, haptic, dragOffset, onCheckedChangeState,
                            dragActive, dragInteraction, interactions, dragStartPosition, null);
                    composerImpl.g0(stopLambda);
                    onDragStopRemembered = stopLambda;
                }
                dragModifier = q.w0_2.a(emptyModifier, draggableState, onDragStarted, (n5.f_2) onDragStopRemembered);
                composerImpl.p(false);
            } else {
                dragModifier = emptyModifier;
                composerImpl.W(1720499133);
                composerImpl.p(false);
            }
            // The thumb box gets its thumb modifier followed by the drag modifier.
            u.k_2.a(thumbModifier.d(dragModifier), composerImpl, 0);
            // Closes the track node opened above.
            composerImpl.p(true);
        } else {
            // When skipped, the caller's modifier and colors go into the stored wrapper unchanged.
            composerImpl.R();
            currentModifier = modifier;
            currentColors = colors;
        }
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new SwitchItemLambda(checked, onCheckedChange, currentModifier, currentColors, enabled, changed);
        }
    }

    /**
     * Shows a string with an explicit color, size, weight, spacing, alignment, line height, line
     * limits and style, and passes the merged style to b0.t0_2.a. Defaulted arguments are marked
     * in defaults: 2 modifier, 4 color, 0x10 fontSize, 0x40 fontWeight, 0x400 textAlign and
     * 0x20000 style.
     */
    public static final void Text(String text, f1.n_2 modifier, long color, long fontSize, u2.l_2 fontWeight,
            long letterSpacing, b3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, q2.q0_2 style, p0.k_2 composer, int changed, int defaults) {
        o5.i_2.e(text, "text");
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(1564786705);
        int dirty;
        // text is compared only if the caller left its slot (bits 1-2) open; HeaderText passes
        // changed = 6, so there it is taken as settled.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each defaultable argument is marked with fixed slot bits when defaulted and compared
        // only when neither defaulted nor settled by changed; its real default value is filled in
        // later, inside the body.
        int modifierDefault = defaults & 2;
        f1.n_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        int dirtyWithSize = dirty | 0xc00;
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirtyWithSize = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithSize |= composerImpl.e(fontSize) ? 16384 : 8192;
        }
        int dirtyWithWeight = 0x30000 | dirtyWithSize;
        int fontWeightDefault = defaults & 0x40;
        u2.l_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            dirtyWithWeight = 0x1b0000 | dirtyWithSize;
            currentFontWeight = fontWeight;
        } else if ((0x180000 & changed) == 0) {
            currentFontWeight = fontWeight;
            dirtyWithWeight |= composerImpl.f(fontWeight) ? 1048576 : 524288;
        } else {
            currentFontWeight = fontWeight;
        }
        // 0x36c00000 fixes the slots for the arguments this function never compares, so the first
        // mask covers ten slots.
        int dirtyFirst = dirtyWithWeight | 0x36c00000;
        int textAlignDefault = defaults & 0x400;
        int textAlignDirty;
        b3.k_2 currentTextAlign;
        if (textAlignDefault != 0) {
            textAlignDirty = 6;
            currentTextAlign = textAlign;
        } else {
            currentTextAlign = textAlign;
            textAlignDirty = composerImpl.f(textAlign) ? 4 : 2;
        }
        // The second mask holds the textAlign slot in bits 1-3, fixed bits 0x1b6db0, and the style
        // slot in bits 22-24: 4194304 when style is defaulted or compares equal, 8388608
        // otherwise.
        int dirtySecond = textAlignDirty | 0x1b6db0
                | ((defaults & 0x20000) == 0 && composerImpl.f(style) ? 8388608 : 4194304);
        // currentOverflow starts at 1 and is replaced by the overflow argument only in the two
        // skip paths, so a call that runs the default branch always uses 1.
        int currentOverflow = 1;
        q2.q0_2 currentStyle;
        // The body runs when either mask has a slot that is not at its lower, unchanged value;
        // 306783378 is 0x12492492 and 4793490 is 0x492492.
        if (composerImpl.O(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (dirtySecond & 0x492493) != 4793490)) {
            composerImpl.T();
            // Taken only when bit 0 of changed is set and x() is false; the incoming overflow and
            // style are kept and no defaults are filled in.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                currentOverflow = overflow;
                currentStyle = style;
            } else {
                // letterSpacing, lineHeight, maxLines, softWrap and minLines are reset here
                // whatever was passed: a.a_2.G with NaN, Integer.MAX_VALUE, true and 1. Only the
                // arguments flagged in defaults are replaced conditionally.
                if (modifierDefault != 0) {
                    currentModifier = f1.k_2.a;
                }
                if (colorDefault != 0) {
                    color = n1.c0_2.b(0.0F, 0.0F, 0.0F, 0.0F, o1.c_2.u);
                }
                if (fontSizeDefault != 0) {
                    fontSize = a.a_2.G(0L, Float.NaN);
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = null;
                }
                letterSpacing = a.a_2.G(0L, Float.NaN);
                if (textAlignDefault != 0) {
                    currentTextAlign = null;
                }
                lineHeight = a.a_2.G(0L, Float.NaN);
                maxLines = Integer.MAX_VALUE;
                if ((defaults & 0x20000) != 0) {
                    currentStyle = (q2.q0_2) ((Typography) composerImpl.j(LocalTypography.Key)).body.getValue();
                } else {
                    currentStyle = style;
                }
                softWrap = true;
                minLines = 1;
            }
            composerImpl.q();
            composerImpl.W(521493780);
            long resolvedColor;
            // 16L is the packed value of an unspecified color
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composerImpl.W(521494553);
                // Color falls back in order: the explicit color, then the style's own color, then
                // LocalContentColor, with 16L marking each level as unset. HeaderText supplies the
                // header color, so the later levels are never read there.
                resolvedColor = currentStyle.b();
                if (resolvedColor == 16L) {
                    resolvedColor = ((n1.t_2) composerImpl.j(LocalContentColor.Key)).a;
                }
                composerImpl.p(false);
            }
            composerImpl.p(false);
            // A null textAlign passes 0; otherwise its field a is passed. The call mask keeps the
            // text and modifier slots (dirtyFirst & 0x7e) and moves bits 10-12 up to bits 28-30
            // with a shift of 18.
            b0.t0_2.a(text, currentModifier,
                    q2.q0_2.e(currentStyle, resolvedColor, fontSize, currentFontWeight, letterSpacing,
                            currentTextAlign != null ? currentTextAlign.a : 0, lineHeight, 16609104),
                    null, currentOverflow, softWrap, maxLines, minLines, composerImpl,
                    dirtyFirst & 0x7e | 0xdb6c00 | dirtyFirst << 18 & 0x70000000, 256);
        } else {
            // The skip path keeps the caller's overflow and style so the stored TextLambda repeats
            // the call as made.
            composerImpl.R();
            currentOverflow = overflow;
            currentStyle = style;
        }
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new TextLambda(text, currentModifier, color, fontSize, currentFontWeight, letterSpacing,
                    currentTextAlign, lineHeight, currentOverflow, softWrap, maxLines, minLines, currentStyle, changed,
                    defaults);
        }
    }

    /**
     * A Button with a text label, fixed ButtonDefaults corner radius, minimum width and height,
     * inside padding, and theme button colors.
     */
    public static final void TextButton(String text, n5.a_2 onClick, f1.n_2 modifier, p0.k_2 composer) {
        o5.i_2.e(onClick, "onClick");
        float cornerRadius = ButtonDefaults.cornerRadius;
        float minWidth = ButtonDefaults.minWidth;
        float minHeight = ButtonDefaults.minHeight;
        r2_2 colorsLocal = LocalThemeColors.Key;
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        // Four theme colors are read each call and feed one remembered ButtonColors; the two
        // disabled colors are stored there but only color and textColor are read in this method.
        long containerColor = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).buttonContainer.getValue()).a;
        long disabledContainerColor = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).disabledButtonContainer
                .getValue()).a;
        long textColor = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).onButtonContainer.getValue()).a;
        long disabledTextColor = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).disabledOnButtonContainer
                .getValue()).a;
        // As elsewhere, the non-short-circuit OR runs all four comparisons so each color's
        // comparison happens every time.
        boolean colorsChanged = composerImpl.e(containerColor) | composerImpl.e(disabledContainerColor)
                | composerImpl.e(textColor) | composerImpl.e(disabledTextColor);
        Object colorsRemembered = composerImpl.L();
        p0.c_2 empty = p0.j_2.a;
        if (colorsChanged || colorsRemembered == empty) {
            colorsRemembered = new ButtonColors(containerColor, disabledContainerColor, textColor, disabledTextColor);
            composerImpl.g0(colorsRemembered);
        }
        ButtonColors buttonColors = (ButtonColors) colorsRemembered;
        u.y0_2 insidePadding = ButtonDefaults.insidePadding;
        p0.u_2 indicationLocal = o.l0_2.a;
        o.p0_2 indication = (o.p0_2) ((p0.g0_2) composer).j(indicationLocal);
        long color = buttonColors.color;
        long buttonTextColor = buttonColors.textColor;
        // The label content is TextContentLambda(2, text), wrapped with a fixed key and later
        // placed inside ButtonContentLambda with the minimum sizes and padding.
        z0.f_2 label = z0.k_2.d(-1403877259, new TextContentLambda(2, text), composer);
        n1.q0_2 shape = ThemeHelpers.rememberShape(cornerRadius, composer, 0);
        // The q1_2(12, 0) object is created once per call site and applied to the caller's
        // modifier through n2.p_2.a with false.
        Object semantics = composerImpl.L();
        if (semantics == empty) {
            semantics = new q1_2(12, (byte) 0);
            composerImpl.g0(semantics);
        }
        // Button is always enabled here with elevation 0 and changed = 0. defaults = 192 sets bits
        // 6 and 7 only, none of the bits Button checks (4, 0x20, 0x100, 0x200), so the enabled
        // flag, text color and indication given here are all used.
        Button(onClick, n2.p_2.a(modifier, false, (n5.c_2) semantics), true, shape, color, buttonTextColor, 0.0F,
                indication, z0.k_2.d(-7460151, new ButtonContentLambda(minWidth, minHeight, insidePadding, label),
                        composer),
                composer, 0, 192);
    }

    /**
     * A single text-input field with a background, corner radius, optional label and focus border.
     * It works out the label state from value and label and animates border width, border color,
     * label offset and label size, then passes all of these to b0.t0_2.b with TextFieldInnerLambda
     * as the decoration content.
     */
    public static final void TextField(String value, n5.c_2 onValueChange, f1.n_2 modifier, long insideMargin,
            long backgroundColor, float cornerRadius, String label, long labelColor, long borderColor, boolean enabled,
            q2.q0_2 textStyle, b0.w0_2 keyboardOptions, b0.v0_2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, d2.v_2 visualTransformation, n5.c_2 onTextLayout, n1.p_2 cursorBrush, p0.k_2 composer,
            int changed) {
        o5.i_2.e(value, "value");
        o5.i_2.e(onValueChange, "onValueChange");
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(1533867499);
        // Only value is compared; 0x325b2c00 fills the other slots with fixed bits, so whether the
        // body runs depends on value and the bits in changed.
        int dirty = changed | (composerImpl.f(value) ? 4 : 2) | 0x325b2c00;
        n5.c_2 currentOnTextLayout;
        b0.w0_2 currentKeyboardOptions;
        b0.v0_2 currentKeyboardActions;
        n1.p_2 currentCursorBrush;
        q2.q0_2 currentTextStyle;
        String currentLabel;
        d2.v_2 currentVisualTransformation;
        // Same ten-slot skip rule as Button and Text: 0x12492493 against 0x12492492.
        if (composerImpl.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.T();
            p0.c_2 empty = p0.j_2.a;
            int dirtyDefaults;
            // Clearing bits 13-15 and 22-27 (mask 0xf03f1fff) drops those slots from dirtyDefaults
            // in both branches, so later checks on them never see a change.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                dirtyDefaults = dirty & 0xf03f1fff;
                currentLabel = label;
                currentTextStyle = textStyle;
                currentKeyboardOptions = keyboardOptions;
                currentKeyboardActions = keyboardActions;
                currentVisualTransformation = visualTransformation;
                currentOnTextLayout = onTextLayout;
                currentCursorBrush = cursorBrush;
            } else {
                // On a normal run every styling argument is replaced: margin, corner radius,
                // background, label and border colors from defaults and theme, body text style,
                // q1_2(15, 0) as the layout callback, a solid primary-color cursor, default
                // keyboard options and actions, v2.z_2.a as the visual transformation, an empty
                // label, minLines 1 and enabled true.
                insideMargin = TextFieldDefaults.insideMargin;
                r2_2 colorsLocal = LocalThemeColors.Key;
                backgroundColor = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).textFieldContainer.getValue()).a;
                cornerRadius = TextFieldDefaults.cornerRadius;
                labelColor = ((n1.t_2) ((ThemeColors) composerImpl.j(colorsLocal)).textFieldLabel.getValue()).a;
                borderColor = ((ThemeColors) composerImpl.j(colorsLocal)).primary();
                dirtyDefaults = dirty & 0xf03f1fff;
                currentTextStyle = (q2.q0_2) ((Typography) composerImpl.j(LocalTypography.Key)).body.getValue();
                // maxLines follows singleLine: 1 for a single line, otherwise Integer.MAX_VALUE,
                // ignoring the maxLines argument.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                Object onTextLayoutRemembered = composerImpl.L();
                if (onTextLayoutRemembered == empty) {
                    onTextLayoutRemembered = new q1_2(15, (byte) 0);
                    composerImpl.g0(onTextLayoutRemembered);
                }
                currentOnTextLayout = (n5.c_2) onTextLayoutRemembered;
                n1.s0_2 solidCursor = new n1.s0_2(((ThemeColors) composerImpl.j(colorsLocal)).primary());
                currentKeyboardOptions = b0.w0_2.a;
                currentKeyboardActions = b0.v0_2.a;
                currentVisualTransformation = v2.z_2.a;
                currentLabel = "";
                minLines = 1;
                currentCursorBrush = solidCursor;
                enabled = true;
            }
            composerImpl.q();
            composerImpl.W(1290875504);
            Object interactionRemembered = composerImpl.L();
            if (interactionRemembered == empty) {
                interactionRemembered = new s.k_2();
                composerImpl.g0(interactionRemembered);
            }
            s.k_2 interactions = (s.k_2) interactionRemembered;
            composerImpl.p(false);
            // Focus is read from the shared interactions object; focused uses focusedBorderWidth
            // and the border color, unfocused uses width 0 and the background color, so there is
            // no visible border while unfocused.
            q2_2 isFocused = l.l_2.q(interactions, composerImpl, 0);
            float borderWidth;
            if ((Boolean) isFocused.getValue()) {
                borderWidth = TextFieldDefaults.focusedBorderWidth;
            } else {
                borderWidth = 0;
            }
            m.f_2 borderWidthAnim = m.g_2.a(borderWidth, null, composerImpl, 0, 14);
            m.f_2 borderColorAnim = l.m_2.a(((Boolean) isFocused.getValue()).booleanValue() ? borderColor
                    : backgroundColor, null, composerImpl, 0, 14);
            n1.q0_2 shape = ThemeHelpers.rememberShape(cornerRadius, composerImpl, 6);
            // The label state is recomputed only on first run or when value's slot reads 4. An
            // empty label always gives Hidden; otherwise a non-empty value gives Floating and an
            // empty value gives Normal.
            boolean valueChanged = (dirtyDefaults & 0xe) == 4;
            Object labelStateRemembered = composerImpl.L();
            if (valueChanged || labelStateRemembered == empty) {
                if (currentLabel.length() == 0) {
                    labelStateRemembered = LabelState.Hidden;
                } else if (value.length() > 0) {
                    labelStateRemembered = LabelState.Floating;
                } else {
                    labelStateRemembered = LabelState.Normal;
                }
                composerImpl.g0(labelStateRemembered);
            }
            LabelState labelState = (LabelState) labelStateRemembered;
            int ordinal = labelState.ordinal();
            float labelOffset;
            // Ordinals 0, 1 and 2 give offset 0, ordinal 3 gives minus half the vertical part of
            // insideMargin (the part assigned to vertical below), and any other ordinal throws
            // c5.d_2. For example, a vertical margin of 12 gives -6.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    throw new c5.d_2();
                }
                labelOffset = -c3.h_2.a(insideMargin) / 2;
            } else {
                labelOffset = 0;
            }
            m.f_2 labelOffsetAnim = m.g_2.a(labelOffset, null, composerImpl, 0, 14);
            float labelSize;
            // Case 1 of the mapping table uses floatingLabelSize and all other states use
            // labelSize; the size is animated like the offset.
            switch (LabelStateMappings.$SwitchMap$app$ui$components$LabelState[labelState.ordinal()]) {
                case 1:
                    labelSize = TextFieldDefaults.floatingLabelSize;
                    break;
                default:
                    labelSize = TextFieldDefaults.labelSize;
                    break;
            }
            m.f_2 labelSizeAnim = m.g_2.a(labelSize, null, composerImpl, 0, 14);
            // The padding modifier is built once, on first run, from horizontal and vertical parts
            // of that run's insideMargin, and is reused afterwards.
            Object paddingRemembered = composerImpl.L();
            if (paddingRemembered == empty) {
                float horizontal = c3.h_2.b(insideMargin);
                float vertical = c3.h_2.a(insideMargin);
                paddingRemembered = u.b_2.l(f1.k_2.a, horizontal, vertical);
                composerImpl.g0(paddingRemembered);
            }
            f1.n_2 paddingModifier = (f1.n_2) paddingRemembered;
            q2_2 onValueChangeState = p0.r_2.z(onValueChange, composerImpl);
            q2_2 onTextLayoutState = p0.r_2.z(currentOnTextLayout, composerImpl);
            long contentColor = ((n1.t_2) composerImpl.j(LocalContentColor.Key)).a;
            // The text style is re-derived when the style or the content color compares different;
            // an unset style color (16L) is replaced by LocalContentColor.
            boolean styleChanged = composerImpl.f(currentTextStyle) | composerImpl.e(contentColor);
            Object styleRemembered = composerImpl.L();
            if (styleChanged || styleRemembered == empty) {
                long styleColor = currentTextStyle.b();
                styleRemembered = q2.q0_2.a(currentTextStyle, styleColor == 16L ? contentColor : styleColor, 0L, 0,
                        16777214);
                composerImpl.g0(styleRemembered);
            }
            q2.q0_2 resolvedStyle = (q2.q0_2) styleRemembered;
            // The callbacks are read through their state holders at call time, and the decoration
            // lambda carries label, colors, animated border and label values, shape, padding and
            // margin to the inner content.
            b0.t0_2.b(value, (n5.c_2) onValueChangeState.getValue(), modifier, enabled, resolvedStyle,
                    currentKeyboardOptions, currentKeyboardActions, singleLine, maxLines, minLines,
                    currentVisualTransformation, (n5.c_2) onTextLayoutState.getValue(), interactions,
                    currentCursorBrush,
                    z0.k_2.d(-603718808, new TextFieldInnerLambda(currentLabel, labelColor, labelState,
                            backgroundColor, borderWidthAnim, borderColorAnim, shape, paddingModifier, insideMargin,
                            labelSizeAnim, labelOffsetAnim), composerImpl),
                    composerImpl, dirtyDefaults & 0x38e | 0x6d86c00, 196662);
        } else {
            // The skip path keeps every incoming reference so the stored wrapper repeats the
            // original call.
            composerImpl.R();
            currentLabel = label;
            currentKeyboardOptions = keyboardOptions;
            currentKeyboardActions = keyboardActions;
            currentVisualTransformation = visualTransformation;
            currentOnTextLayout = onTextLayout;
            currentCursorBrush = cursorBrush;
            currentTextStyle = textStyle;
        }
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new TextFieldWrapperLambda(value, onValueChange, modifier, insideMargin, backgroundColor,
                    cornerRadius, currentLabel, labelColor, borderColor, enabled, currentTextStyle,
                    currentKeyboardOptions, currentKeyboardActions, singleLine, maxLines, minLines,
                    currentVisualTransformation, currentOnTextLayout, currentCursorBrush, changed);
        }
    }

    /**
     * Lays out the decorated field: a box with background and border, holding a vertically
     * centered row whose weighted box stacks an optional label above the padded content.
     * borderWidth and borderColor are lambdas so the border reads their current animated values
     * only when drawing. The label is drawn through Text with its own offset and size.
     */
    public static final void TextFieldLayout(String label, float fontSize, long labelColor, LabelState labelState,
            long backgroundColor, n5.a_2 borderWidth, n5.a_2 borderColor, n1.q0_2 shape, f1.n_2 modifier,
            float labelOffset, long insideMargin, n5.e_2 content, p0.k_2 composer, int changed, int changed1) {
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(1063419035);
        // Every argument in the first mask is compared unconditionally, so changed only adds bits;
        // the second mask gates its slots on changed1 as the other widgets do.
        int dirty = changed | (composerImpl.f(label) ? 4 : 2);
        dirty |= composerImpl.c(fontSize) ? 32 : 16;
        dirty |= composerImpl.e(labelColor) ? 256 : 128;
        dirty |= (composerImpl.d(labelState.ordinal()) ? 2048 : 1024) | (composerImpl.e(backgroundColor) ? 16384 : 8192);
        dirty |= (composerImpl.h(borderWidth) ? 131072 : 65536) | (composerImpl.h(borderColor) ? 1048576 : 524288)
                | (composerImpl.f(shape) ? 8388608 : 4194304) | (composerImpl.f(modifier) ? 67108864 : 33554432)
                | (composerImpl.h(null) ? 536870912 : 268435456);
        int dirtySecond;
        if ((changed1 & 6) == 0) {
            dirtySecond = (composerImpl.h(null) ? 4 : 2) | changed1;
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composerImpl.c(labelOffset) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composerImpl.e(insideMargin) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= composerImpl.h(content) ? 2048 : 1024;
        }
        // Skips only when both masks show every slot at its lower value: 0x12492493 against
        // 0x12492492 for the first and 0x493 against 1170 for the second.
        if (composerImpl.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtySecond & 0x493) != 1170)) {
            f1.k_2 emptyModifier = f1.k_2.a;
            // The background uses the given color and shape; the border object is rebuilt when the
            // borderWidth (bits 16-18), borderColor (19-21) or shape (22-24) slot reads 4.
            f1.n_2 background = o.l_2.d(emptyModifier, backgroundColor, shape);
            boolean borderChanged = (dirty & 0x70000) == 131072 | (0x1c00000 & dirty) == 8388608
                    | (0x380000 & dirty) == 1048576;
            Object borderRemembered = composerImpl.L();
            p0.c_2 empty = p0.j_2.a;
            if (borderChanged || borderRemembered == empty) {
                borderRemembered = new b0.i_2(borderWidth, shape, borderColor, 7);
                composerImpl.g0(borderRemembered);
            }
            f1.n_2 bordered = k1.f_2.e(background, (n5.c_2) borderRemembered);
            f1.g_2 topStart = f1.b_2.g;
            d2.j0_2 outerPolicy = u.k_2.d(topStart, false);
            int outerKey = Long.hashCode(composerImpl.U);
            o1_2 outerLocals = composerImpl.l();
            f1.n_2 outerModifier = f1.a_2.c(bordered, composerImpl);
            // This opens the outer box, the first of four nested nodes (outer box, row, weighted
            // box, content box) opened with the same sequence; the four p(true) calls at the end
            // close them from the inside out.
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            a6.r_2 setMeasurePolicy = f2.c_2.d;
            p0.r_2.B(outerPolicy, setMeasurePolicy, composerImpl);
            a6.r_2 setLocals = f2.c_2.c;
            p0.r_2.B(outerLocals, setLocals, composerImpl);
            p0.r_2.s(composerImpl, outerKey);
            p0.r_2.x(composerImpl);
            a6.r_2 setModifier = f2.c_2.b;
            p0.r_2.B(outerModifier, setModifier, composerImpl);
            u.x_2 rowModifier = u.h1_2.a;
            f1.f_2 centerVertically = f1.b_2.n;
            d1_2 rowPolicy = c1_2.a(u.g_2.a, centerVertically, composerImpl, 48);
            int rowKey = Long.hashCode(composerImpl.U);
            o1_2 rowLocals = composerImpl.l();
            f1.n_2 rowMaterialized = f1.a_2.c(rowModifier, composerImpl);
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            p0.r_2.B(rowPolicy, setMeasurePolicy, composerImpl);
            p0.r_2.B(rowLocals, setLocals, composerImpl);
            p0.r_2.s(composerImpl, rowKey);
            p0.r_2.x(composerImpl);
            p0.r_2.B(rowMaterialized, setModifier, composerImpl);
            composerImpl.W(573285364);
            composerImpl.p(false);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted box gets weight 1 with fill true, then the caller's modifier, so the
            // field's content area takes the row's remaining width.
            f1.n_2 weighted = new u.l0_2(1.0F, true).d(modifier);
            d2.j0_2 weightedPolicy = u.k_2.d(f1.b_2.d, false);
            int weightedKey = Long.hashCode(composerImpl.U);
            o1_2 weightedLocals = composerImpl.l();
            f1.n_2 weightedMaterialized = f1.a_2.c(weighted, composerImpl);
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            p0.r_2.B(weightedPolicy, setMeasurePolicy, composerImpl);
            p0.r_2.B(weightedLocals, setLocals, composerImpl);
            p0.r_2.s(composerImpl, weightedKey);
            p0.r_2.x(composerImpl);
            p0.r_2.B(weightedMaterialized, setModifier, composerImpl);
            // The label is drawn only for states other than Hidden and Placeholder; the other
            // branch opens and closes an empty section under its own W key so both paths stay
            // balanced.
            if (labelState != LabelState.Hidden && labelState != LabelState.Placeholder) {
                composerImpl.W(-1618990554);
                long labelFontSize = a.a_2.G(4294967296L, fontSize);
                u2.l_2 labelWeight = u2.l_2.g;
                // The offset lambda is rebuilt only when labelOffset's slot in the second mask
                // (bits 4-6) reads 32.
                boolean offsetChanged = (dirtySecond & 0x70) == 32;
                Object offsetRemembered = composerImpl.L();
                if (offsetChanged || offsetRemembered == empty) {
                    offsetRemembered = new LabelOffsetLambda(labelOffset);
                    composerImpl.g0(offsetRemembered);
                }
                // Bits 1-3 and 7-9 of this function's mask hold the label and labelColor slots,
                // which sit at the same positions as Text's text and color slots, so they are
                // copied over. defaults = 261032 (0x3FBA8) sets bit 17, so the body style from the
                // theme is used, while modifier, color, fontSize, fontWeight and textAlign are
                // passed as given.
                Text(label, u.b_2.g(emptyModifier, (n5.c_2) offsetRemembered), labelColor, labelFontSize, labelWeight,
                        0L, new b3.k_2(5), 0L, 0, false, 0, 0, null, composerImpl,
                        dirty & 0xe | 0x180000 | dirty & 0x380, 261032);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1618618089);
                composerImpl.p(false);
            }
            // Floating shifts the content by half the vertical part of insideMargin; every other
            // state uses 0.
            f1.n_2 contentPadding = u.b_2.h(labelState == LabelState.Floating ? c3.h_2.a(insideMargin) / 2 : 0);
            d2.j0_2 contentPolicy = u.k_2.d(topStart, false);
            int contentKey = Long.hashCode(composerImpl.U);
            o1_2 contentLocals = composerImpl.l();
            f1.n_2 contentMaterialized = f1.a_2.c(contentPadding, composerImpl);
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            p0.r_2.B(contentPolicy, setMeasurePolicy, composerImpl);
            p0.r_2.B(contentLocals, setLocals, composerImpl);
            p0.r_2.s(composerImpl, contentKey);
            p0.r_2.x(composerImpl);
            p0.r_2.B(contentMaterialized, setModifier, composerImpl);
            // Shifting by 9 and masking with 0xe moves content's own slot (bits 10-12) to bits 1-3
            // for its invoke call; for example 2048 >> 9 = 4.
            content.invoke(composerImpl, dirtySecond >> 9 & 0xe);
            // These close the content box and the weighted box; the W/p(false) pair that follows
            // is an empty section before the row and the outer box are closed.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.W(574283316);
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        // The wrapper keeps both changed masks so a rerun rebuilds both dirty masks as they were.
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new TextFieldLayoutWrapper(label, fontSize, labelColor, labelState, backgroundColor, borderWidth,
                    borderColor, shape, modifier, labelOffset, insideMargin, content, changed, changed1);
        }
    }

    /**
     * Chains the given modifier with an n1.c0_2.l layer only when shadowElevation is above 0 (the
     * empty modifier otherwise), applies the shape through k1.f_2.a, then applies color with
     * n1.c0_2.b through o.l_2.d.
     */
    public static final f1.n_2 surfaceModifier(f1.n_2 modifier, n1.q0_2 shape, long color, float shadowElevation) {
        f1.k_2 emptyModifier = f1.k_2.a;
        return o.l_2.d(k1.f_2.a(modifier.d(shadowElevation > 0.0F ? n1.c0_2.l(shadowElevation, shape) : emptyModifier)
                .d(emptyModifier), shape), color, n1.c0_2.b);
    }
}

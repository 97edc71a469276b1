/*
 * Builds the app's UI components on top of composerImpl: a content-color wrapper and card
 * container, a text label, a clickable surface, a tinted container, a draggable animated switch, a
 * styled text call, an action button, a text input with a floating label, and an outline modifier.
 * Each component method follows the same order. It calls X with its own key, then builds a bitmask
 * ("dirty") from the caller's changed flags plus checks on each argument, and asks O whether the
 * body runs. It then resolves defaults, calls q, emits content, and finally calls r to attach a
 * Block holding the resolved arguments. Derived values are built only when a check returns true or
 * L returns the k0.m_2.a marker, and are then handed to f0; otherwise the object L returned is
 * used. Several components call each other, such as ColorRangeContainer into ProvideContentColor,
 * TextLabel and FloatingLabel into StyledText, and ActionButton into ClickableSurface.
 */
package app.compose.ui;

import k0.i1_2;
import k0.q1_2;
import k0.v1_2;
import k0.w2_2;
import k0.x2_2;

import y1.h1_2;

/**
 * Holds only static members; being abstract it cannot be instantiated directly, and nothing here
 * creates a subclass.
 */
public abstract class ComposeComponents {
    // Composable lambda singletons shared by the components.
    public static final s0.f_2 firstContent;
    public static final s0.f_2 secondContent;
    public static final s0.f_2 thirdContent;
    public static final s0.f_2 fourthContent;
    public static final s0.f_2 fifthContent;
    public static final s0.f_2 sixthContent;

    static {
        // Each of the six fields wraps an a5.w_2 built with a distinct int from 3 to 8 in an
        // s0.f_2 with a fixed int key and false. All six are created once during class
        // initialization and are shared by every caller.
        a5.w_2 firstBody = new a5.w_2(3);
        firstContent = new s0.f_2(850027511, false, firstBody);
        a5.w_2 secondBody = new a5.w_2(4);
        secondContent = new s0.f_2(911761639, false, secondBody);
        a5.w_2 thirdBody = new a5.w_2(5);
        thirdContent = new s0.f_2(1622818567, false, thirdBody);
        a5.w_2 fourthBody = new a5.w_2(6);
        fourthContent = new s0.f_2(2108860378, false, fourthBody);
        a5.w_2 fifthBody = new a5.w_2(7);
        fifthContent = new s0.f_2(135466248, false, fifthBody);
        a5.w_2 sixthBody = new a5.w_2(8);
        sixthContent = new s0.f_2(1779875035, false, sixthBody);
    }

    /**
     * Draws content inside a shape built from CardDefaults.cornerRadius and passes
     * colors.contentColor through h5.f_2.a. Its dirty mask uses bits 0x6 for the y0.m_2.a check,
     * 0x30 for colors and 0x180 for the corner radius. The radius is not a parameter, but it is
     * still checked on every pass like a third argument.
     */
    public static final void ProvideContentColor(ColorRange colors, s0.f_2 content, k0.n_2 composer, int changed) {
        float cornerRadius = CardDefaults.cornerRadius;
        k0.s_2 composerImpl = (k0.s_2) composer;
        composerImpl.X(-430427655);
        // The bit 0x6 group is always filled here (4 when f returns true, 2 otherwise) and is then
        // OR'd with changed, so any bits the caller set are kept alongside it.
        int dirty = (composerImpl.f(y0.m_2.a) ? 4 : 2) | changed;
        // An argument group the caller left at zero is filled by asking composerImpl; a non-zero
        // group from the caller is used as given and no call is made for it.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(cornerRadius) ? 256 : 128;
        }
        // O receives bit 0 and whether the bits under 0x493 differ from 1170 (0x492). The body
        // runs only when O returns true; otherwise the else branch calls R.
        if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.T();
            // This method has no defaulted parameters, so whether or not this branch runs, the
            // values reaching q are the same arguments the caller passed.
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
            }
            composerImpl.q();
            // dirty >> 6 & 0xe moves the corner-radius group into bits 1 to 3. With 256 set, 256
            // >> 6 = 4 and 4 & 0xe = 4; with 128, the result is 2.
            f1.i0_2 shape = h5.i_2.a(cornerRadius, composerImpl, dirty >> 6 & 0xe);
            k0.c0_2 localContentColor = h5.f_2.a;
            long contentColor = colors.contentColor;
            // The lambda with key -1015786183 captures the shape, the colors and the caller's
            // content in a d0.m_2. It is handed to k0.t_2.a together with the value from
            // localContentColor.a, with flags 56.
            k0.t_2.a(localContentColor.a(new f1.s_2(contentColor)),
                    s0.k_2.c(-1015786183, new d0.m_2(shape, colors, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.R();
        }
        // r is called after either branch. When it returns non-null, its field d receives a block
        // built from colors, content and the original changed flags, not the computed dirty mask;
        // when it returns null, nothing is stored.
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ProvideContentColorBlock(colors, content, changed);
        }
    }

    /**
     * Reads the O and P color entries of the h5.c_2 found through h5.d_2.a and pairs them into a
     * ColorRange. It then calls ProvideContentColor with a lambda that captures
     * CardDefaults.insidePadding and content.
     */
    public static final void ColorRangeContainer(s0.f_2 content, k0.s_2 composerImpl) {
        t.o0_2 padding = CardDefaults.insidePadding;
        x2_2 localColors = h5.d_2.a;
        long color = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).O.getValue()).a_3;
        long contentColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).P.getValue()).a_3;
        // The single | makes both e calls run on every pass, so each color gets its own check even
        // when the first already returned true.
        boolean colorsChanged = composerImpl.e(color) | composerImpl.e(contentColor);
        Object rememberedColors = composerImpl.L();
        // A new ColorRange is built only when a color check returned true or L returned the
        // marker; otherwise the object L returned is cast and reused.
        if (colorsChanged || rememberedColors == k0.m_2.a) {
            rememberedColors = new ColorRange(color, contentColor);
            composerImpl.f0(rememberedColors);
        }
        // 3072 is 0xc00, which has neither the 0x30 nor the 0x180 bits that ProvideContentColor
        // tests, and bit 0 is clear. ProvideContentColor therefore checks colors and its corner
        // radius itself.
        ProvideContentColor((ColorRange) rememberedColors,
                s0.k_2.c(1708141821, new d0.s_2(3, padding, content), composerImpl), composerImpl, 3072);
    }

    /**
     * Draws text through StyledText using the G color from h5.c_2, TextLabelDefaults.padding
     * applied to y0.m_2.a through t.b_2.h, and the j style of the h5.j_2 read through h5.k_2.a.
     */
    public static final void TextLabel(String text, k0.s_2 composerImpl) {
        long color = ((f1.s_2) ((h5.c_2) composerImpl.j(h5.d_2.a)).G.getValue()).a_3;
        t.o0_2 padding = TextLabelDefaults.padding;
        // defaults 131064 is 0x1FFF8. Bits 0x2, 0x4 and 0x20000 are clear, so StyledText uses the
        // passed modifier, color and style. Bits 0x10, 0x40 and 0x400 are set, so fontSize,
        // fontWeight and textAlign get StyledText's defaults. changed 6 skips StyledText's own
        // text check, and its clear bit 0 sends StyledText down its default path, where overflow
        // becomes 1.
        StyledText(text, t.b_2.h(y0.m_2.a, padding), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (i2.n0_2) ((h5.j_2) composerImpl.j(h5.k_2.a)).j.getValue(), composerImpl, 6, 131064);
    }

    /**
     * Emits a click-handling surface through ClickableSurfaceContent, with contentColor passed
     * through h5.f_2.a. Arguments are mapped to three-bit groups: onClick 0x6, modifier 0x30,
     * enabled 0x180, shape 0xc00, color 0x6000, contentColor 0x30000, shadowElevation 0x180000,
     * indication 0x30000000. In defaults, 0x4 marks enabled, 0x20 contentColor, 0x100 the
     * 0x6000000 group and 0x200 indication as defaulted.
     */
    public static final void ClickableSurface(n4.a_2 onClick, y0.p_2 modifier, boolean enabled, f1.i0_2 shape, long color,
            long contentColor, float shadowElevation, o.m0_2 indication, n4.e_2 content, k0.n_2 composer, int changed,
            int defaults) {
        o4.i_2.e(onClick, "onClick");
        o4.i_2.e(content, "content");
        k0.s_2 composerImpl = (k0.s_2) composer;
        composerImpl.X(1108603075);
        int dirty;
        // onClick is checked with h, not f, and only when the caller left its 0x6 bits clear;
        // otherwise changed becomes the start of the mask unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // A defaulted enabled gets its group filled with 0x180 and no check, and the default path
        // later sets enabled to true.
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
            int contentColorBits;
            // A defaulted contentColor skips e entirely and takes 65536. The && keeps e from being
            // called in that case.
            if ((defaults & 0x20) == 0 && composerImpl.e(contentColor)) {
                contentColorBits = 131072;
            } else {
                contentColorBits = 65536;
            }
            dirty |= contentColorBits;
        }
        // 0xd80000 fills the 0x180000 and 0xc00000 groups with no check. The 0x6000000 group comes
        // from f(null) unless defaults bit 0x100 is set, in which case 0x6d80000 writes it
        // directly.
        int dirtyAll = 0xd80000 | dirty;
        if ((defaults & 0x100) != 0) {
            dirtyAll = 0x6d80000 | dirty;
        } else if ((0x6000000 & changed) == 0) {
            dirtyAll |= composerImpl.f(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            // As with contentColor, a defaulted indication (bit 0x200) takes 268435456 without
            // calling f.
            dirtyAll |= (defaults & 0x200) == 0 && composerImpl.f(indication) ? 536870912 : 268435456;
        }
        o.m0_2 currentIndication;
        // O runs the body when bits under 0x12492493 differ from 306783378 (0x12492492), meaning
        // at least one group holds something other than that pattern.
        if (composerImpl.O(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composerImpl.T();
            // When bit 0 of changed is set and y() is false, the caller's values are kept. The
            // only change is that the defaulted groups' bits are cleared from the mask.
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                if ((defaults & 0x20) != 0) {
                    // ~0x70000 clears contentColor's 0x30000 group along with the 0x40000 bit
                    // above it.
                    dirtyAll &= ~0x70000;
                }
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears the bits under 0x70000000, which covers the indication
                    // group at 0x30000000.
                    dirtyAll &= 0x8fffffff;
                }
                currentIndication = indication;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    contentColor = ((f1.s_2) ((h5.c_2) composerImpl.j(h5.d_2.a)).I.getValue()).a_3;
                    dirtyAll &= ~0x70000;
                }
                shadowElevation = 0;
                if ((defaults & 0x200) != 0) {
                    // A defaulted indication is read through composerImpl.j(o.i0_2.a); otherwise
                    // the passed indication is kept.
                    currentIndication = (o.m0_2) composerImpl.j(o.i0_2.a);
                    dirtyAll &= 0x8fffffff;
                } else {
                    currentIndication = indication;
                }
            }
            composerImpl.q();
            composerImpl.W(-1903754088);
            // The r.k_2 is created the first time L returns the marker and is reused afterwards.
            // The W(-1903754088) call and p(false) bracket this one read.
            Object rememberedInteractions = composerImpl.L();
            k0.h_2 empty = k0.m_2.a;
            if (rememberedInteractions == empty) {
                rememberedInteractions = new r.k_2();
                composerImpl.f0(rememberedInteractions);
            }
            r.k_2 interactions = (r.k_2) rememberedInteractions;
            composerImpl.p(false);
            // ClickableSurfaceContent receives currentOnClick, the value k0.t_2.w returns for
            // onClick, rather than onClick itself.
            k0.c1_2 currentOnClick = k0.t_2.w(onClick, composerImpl);
            u2.c_2 density = (u2.c_2) composerImpl.j(h1_2.h);
            // The elevation float is recomputed when f(density) returns true or when the 0x1c00000
            // part of the mask equals 8388608 (0x800000). Otherwise the stored Number is read
            // back.
            boolean elevationChanged = composerImpl.f(density) | (dirtyAll & 0x1c00000) == 8388608;
            Object rememberedElevation = composerImpl.L();
            if (elevationChanged || rememberedElevation == empty) {
                rememberedElevation = density.z(shadowElevation);
                composerImpl.f0(rememberedElevation);
            }
            float elevationPx = ((Number) rememberedElevation).floatValue();
            // The content lambda with key -327727741 captures modifier, shape, color, the
            // elevation float, interactions, the resolved indication, enabled, currentOnClick and
            // content.
            k0.t_2.a(h5.f_2.a.a(new f1.s_2(contentColor)),
                    s0.k_2.c(-327727741, new ClickableSurfaceContent(modifier, shape, color, elevationPx, interactions,
                            currentIndication, enabled, currentOnClick, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.R();
            currentIndication = indication;
        }
        // The block receives the resolved enabled, contentColor, shadowElevation and indication,
        // plus the original changed and defaults rather than the dirty masks.
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ClickableSurfaceBlock(onClick, modifier, enabled, shape, color, contentColor, shadowElevation,
                    currentIndication, content, changed, defaults);
        }
    }

    /**
     * Same shape as ClickableSurface without click handling. It resolves contentColor, elevation
     * and shape, then passes modifier, shape, color, an elevation float and content to
     * TintedContainerContent. Groups: modifier 0x6, shape 0x30, color 0x180, contentColor 0xc00,
     * the 0x6000 and 0x30000 groups, and content 0x180000.
     */
    public static final void TintedContainer(y0.p_2 modifier, f1.i0_2 shape, long color, long contentColor,
            float elevation, s0.f_2 content, k0.n_2 composer, int changed) {
        k0.s_2 composerImpl = (k0.s_2) composer;
        composerImpl.X(1744249576);
        // The modifier is checked only when the caller left 0x6 clear. 0x30 is then OR'd in
        // unconditionally, so shape is never compared.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        // contentColor's 0xc00 group gets 0x400 when the caller left it zero. 0x36000 fills the
        // 0x6000 and 0x30000 groups with no check.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x36000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.h(content) ? 1048576 : 524288;
        }
        boolean elevationUnchanged = false;
        f1.i0_2 currentShape;
        // The body runs when O returns true; O is given bit 0 and whether the bits under 0x92493
        // differ from 599186 (0x92492).
        if (composerImpl.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composerImpl.T();
            int dirtyDefaults;
            f1.i0_2 resolvedShape;
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                // Both paths clear the bits under 0x1c00, which covers contentColor's 0xc00 group
                // and the 0x1000 bit above it.
                dirtyDefaults = dirtyAll & ~0x1c00;
                resolvedShape = shape;
            } else {
                contentColor = ((f1.s_2) ((h5.c_2) composerImpl.j(h5.d_2.a)).I.getValue()).a_3;
                dirtyDefaults = dirtyAll & ~0x1c00;
                elevation = 0;
                resolvedShape = f1.y_2.b;
            }
            composerImpl.q();
            u2.c_2 density = (u2.c_2) composerImpl.j(h1_2.h);
            // elevationUnchanged is always false, so the second operand is true only when the
            // 0x70000 bits of the mask equal 131072 (0x20000).
            boolean elevationChanged = composerImpl.f(density)
                    | ((dirtyDefaults & 0x70000) == 131072 ? true : elevationUnchanged);
            Object rememberedElevation = composerImpl.L();
            if (elevationChanged || rememberedElevation == k0.m_2.a) {
                rememberedElevation = density.z(elevation);
                composerImpl.f0(rememberedElevation);
            }
            float elevationPx = ((Number) rememberedElevation).floatValue();
            // currentShape carries the resolved shape so the block built at the end matches what
            // the body used. The skip branch sets it to the passed shape instead.
            currentShape = resolvedShape;
            k0.t_2.a(h5.f_2.a.a(new f1.s_2(contentColor)), s0.k_2.c(-28473432,
                    new TintedContainerContent(modifier, currentShape, color, elevationPx, content), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.R();
            currentShape = shape;
        }
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new TintedContainerBlock(modifier, currentShape, color, contentColor, elevation, content, changed);
        }
    }

    /**
     * Emits a track with a thumb whose offset, scale and color animate. Taps go through a toggle
     * modifier, and when enabled a drag handled by SwitchDragDelta, SwitchDragStarted and
     * SwitchDragStopped moves the thumb. Drag state lives in five values created once (active,
     * moved, distance, offset, the current interaction) and shared by those three objects. Groups:
     * checked 0x6, onCheckedChange 0x30, modifier 0x180, colors 0xc00, enabled 0x6000.
     */
    public static final void SwitchTrack(boolean checked, n4.c_2 onCheckedChange, y0.p_2 modifier, SwitchColors colors,
            boolean enabled, k0.n_2 composer, int changed) {
        k0.s_2 composerImpl = (k0.s_2) composer;
        composerImpl.X(-2068316749);
        // checked is always checked with g. 0x6580 fills the modifier and enabled groups and puts
        // 0x400 in the colors group, so none of them are compared. The 0x30 group holds only what
        // the caller passed.
        int dirty = changed | (composerImpl.g(checked) ? 4 : 2) | 0x6580;
        y0.p_2 currentModifier;
        SwitchColors currentColors;
        // O is given bit 0 and whether the bits under 0x2493 differ from 9362 (0x2492).
        if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.T();
            y0.m_2 emptyModifier = y0.m_2.a;
            k0.h_2 empty = k0.m_2.a;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                // Both paths clear the bits under 0x1c00, which covers the colors group and the
                // 0x1000 bit above it.
                dirtyDefaults = dirty & ~0x1c00;
                currentModifier = modifier;
                currentColors = colors;
            } else {
                // Default colors depend on the current theme mode.
                x2_2 localThemeMode = h5.l_2.a;
                h5.b_2 themeMode = (h5.b_2) composerImpl.j(localThemeMode);
                // Starting at -1 makes a null theme mode fall into the same else branch as mode
                // values not mapped to 1, 2 or 3.
                int disabledCheckedCase = -1;
                int checkedCase;
                // A null mode gives -1. Otherwise the ordinal is mapped through
                // h5.g_2.$SwitchMap$h5$b_2, and only results 1, 2 or 3 select the first branch.
                if (themeMode == null) {
                    checkedCase = -1;
                } else {
                    checkedCase = h5.g_2.$SwitchMap$h5$b_2[themeMode.ordinal()];
                }
                h5.c_2 themeColors;
                // Both branches read the same h5.d_2.a entry and both use its b color. They differ
                // only in the W key, which keeps each branch as its own group.
                if (checkedCase != 1 && checkedCase != 2 && checkedCase != 3) {
                    composerImpl.W(-437738970);
                    themeColors = (h5.c_2) composerImpl.j(h5.d_2.a);
                } else {
                    composerImpl.W(-437740186);
                    themeColors = (h5.c_2) composerImpl.j(h5.d_2.a);
                }
                long checkedThumbColor = ((f1.s_2) themeColors.b.getValue()).a_3;
                composerImpl.p(false);
                h5.b_2 uncheckedThemeMode = (h5.b_2) composerImpl.j(localThemeMode);
                int uncheckedCase;
                if (uncheckedThemeMode == null) {
                    uncheckedCase = -1;
                } else {
                    uncheckedCase = h5.g_2.$SwitchMap$h5$b_2[uncheckedThemeMode.ordinal()];
                }
                long uncheckedThumbColor;
                if (uncheckedCase != 1 && uncheckedCase != 2 && uncheckedCase != 3) {
                    composerImpl.W(-437734552);
                    uncheckedThumbColor = ((f1.s_2) ((h5.c_2) composerImpl.j(h5.d_2.a)).q.getValue()).a_3;
                } else {
                    composerImpl.W(-437735832);
                    uncheckedThumbColor = f1.s_2.b(((f1.s_2) ((h5.c_2) composerImpl.j(h5.d_2.a)).I.getValue()).a_3,
                            0.38F);
                }
                composerImpl.p(false);
                h5.b_2 disabledThemeMode = (h5.b_2) composerImpl.j(localThemeMode);
                if (disabledThemeMode != null) {
                    disabledCheckedCase = h5.g_2.$SwitchMap$h5$b_2[disabledThemeMode.ordinal()];
                }
                long disabledCheckedThumbColor;
                // For mapped modes 1 to 3 the disabled checked thumb comes from h5.c_2.b(); for
                // any other mode it comes from the j entry.
                if (disabledCheckedCase != 1 && disabledCheckedCase != 2 && disabledCheckedCase != 3) {
                    composerImpl.W(-437730322);
                    disabledCheckedThumbColor = ((f1.s_2) ((h5.c_2) composerImpl.j(h5.d_2.a)).j.getValue()).a_3;
                } else {
                    composerImpl.W(-437731484);
                    disabledCheckedThumbColor = ((h5.c_2) composerImpl.j(h5.d_2.a)).b();
                }
                composerImpl.p(false);
                x2_2 localColors = h5.d_2.a;
                // The remaining five colors do not depend on the theme mode: u for the disabled
                // unchecked thumb, a() for the checked track, and p, i and t for the other tracks.
                long disabledUncheckedThumbColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).u.getValue()).a_3;
                long checkedTrackColor = ((h5.c_2) composerImpl.j(localColors)).a();
                long uncheckedTrackColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).p.getValue()).a_3;
                long disabledCheckedTrackColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).i.getValue()).a_3;
                long disabledUncheckedTrackColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).t.getValue()).a_3;
                // Each e call is joined with a single |, so all eight run on every pass and none
                // is skipped after an earlier one returns true.
                boolean colorsChanged = composerImpl.e(checkedThumbColor) | composerImpl.e(uncheckedThumbColor)
                        | composerImpl.e(disabledCheckedThumbColor) | composerImpl.e(disabledUncheckedThumbColor)
                        | composerImpl.e(checkedTrackColor) | composerImpl.e(uncheckedTrackColor)
                        | composerImpl.e(disabledCheckedTrackColor) | composerImpl.e(disabledUncheckedTrackColor);
                Object rememberedColors = composerImpl.L();
                if (colorsChanged || rememberedColors == empty) {
                    SwitchColors newColors = new SwitchColors(checkedThumbColor, uncheckedThumbColor,
                            disabledCheckedThumbColor, disabledUncheckedThumbColor, checkedTrackColor,
                            uncheckedTrackColor, disabledCheckedTrackColor, disabledUncheckedTrackColor);
                    composerImpl.f0(newColors);
                    rememberedColors = newColors;
                }
                currentColors = (SwitchColors) rememberedColors;
                // The default path also replaces the passed modifier and enabled with y0.m_2.a and
                // true.
                dirtyDefaults = dirty & ~0x1c00;
                currentModifier = emptyModifier;
                enabled = true;
            }
            composerImpl.q();
            // SwitchToggleAction and SwitchDragStopped are built from currentOnCheckedChange, not
            // from onCheckedChange directly.
            k0.c1_2 currentOnCheckedChange = k0.t_2.w(onCheckedChange, composerImpl);
            Object rememberedInteractions = composerImpl.L();
            if (rememberedInteractions == empty) {
                rememberedInteractions = new r.k_2();
                composerImpl.f0(rememberedInteractions);
            }
            r.k_2 interactions = (r.k_2) rememberedInteractions;
            w2_2 isPressed = l3.t_2.k(interactions, composerImpl);
            // The hover flag starts as Boolean.FALSE, and its r.e_2 is built once with
            // interactions, that flag and 0. The drag pair below follows the same pattern with 2,
            // and InputField uses 1 for focus. Each r.e_2 is handed to k0.t_2.e with interactions.
            Object hoveredState = composerImpl.L();
            if (hoveredState == empty) {
                hoveredState = k0.t_2.s(Boolean.FALSE);
                composerImpl.f0(hoveredState);
            }
            k0.c1_2 isHovered = (k0.c1_2) hoveredState;
            Object hoverCollector = composerImpl.L();
            if (hoverCollector == empty) {
                hoverCollector = new r.e_2(interactions, isHovered, null, 0);
                composerImpl.f0(hoverCollector);
            }
            k0.t_2.e(interactions, composerImpl, (n4.e_2) hoverCollector);
            Object draggedState = composerImpl.L();
            if (draggedState == empty) {
                draggedState = k0.t_2.s(Boolean.FALSE);
                composerImpl.f0(draggedState);
            }
            k0.c1_2 isDragged = (k0.c1_2) draggedState;
            Object dragCollector = composerImpl.L();
            if (dragCollector == empty) {
                dragCollector = new r.e_2(interactions, isDragged, null, 2);
                composerImpl.f0(dragCollector);
            }
            k0.t_2.e(interactions, composerImpl, (n4.e_2) dragCollector);
            m1.a_2 haptic = (m1.a_2) composerImpl.j(h1_2.l);
            k0.c1_2 currentHaptic = k0.t_2.w(haptic, composerImpl);
            // These five values start as false, false, 0.0F and null and are created only once, so
            // every SwitchDragDelta, SwitchDragStarted and SwitchDragStopped built later shares
            // the same objects.
            Object dragActiveState = composerImpl.L();
            if (dragActiveState == empty) {
                dragActiveState = k0.t_2.s(Boolean.FALSE);
                composerImpl.f0(dragActiveState);
            }
            k0.c1_2 dragActive = (k0.c1_2) dragActiveState;
            Object dragMovedState = composerImpl.L();
            if (dragMovedState == empty) {
                dragMovedState = k0.t_2.s(Boolean.FALSE);
                composerImpl.f0(dragMovedState);
            }
            k0.c1_2 dragMoved = (k0.c1_2) dragMovedState;
            Object dragDistanceState = composerImpl.L();
            if (dragDistanceState == empty) {
                dragDistanceState = new i1_2(0.0F);
                composerImpl.f0(dragDistanceState);
            }
            k0.a1_2 dragDistance = (k0.a1_2) dragDistanceState;
            Object dragInteractionState = composerImpl.L();
            if (dragInteractionState == empty) {
                dragInteractionState = k0.t_2.s(null);
                composerImpl.f0(dragInteractionState);
            }
            k0.c1_2 dragInteraction = (k0.c1_2) dragInteractionState;
            // The Boolean read from h5.i_2.a is unboxed here, so a null value would throw
            // NullPointerException. The shape is rebuilt whenever g returns true for it.
            boolean smoothCorners = (Boolean) composerImpl.j(h5.i_2.a);
            boolean smoothCornersChanged = composerImpl.g(smoothCorners);
            Object rememberedShape = composerImpl.L();
            if (smoothCornersChanged || rememberedShape == empty) {
                rememberedShape = smoothCorners ? new h5.a_2(new g5.a_2()) : x.e_2.a;
                composerImpl.f0(rememberedShape);
            }
            f1.i0_2 thumbShape = (f1.i0_2) rememberedShape;
            // hoveredValue and draggedValue are the same objects as isHovered and isDragged, typed
            // as w2_2 for the getValue reads in the scale expression.
            w2_2 hoveredValue = isHovered;
            Object rememberedOffsetSpring = composerImpl.L();
            if (rememberedOffsetSpring == empty) {
                // Both springs are created once and reused: 0.7F and 987.0F for the offset, 0.6F
                // and 987.0F for the scale.
                rememberedOffsetSpring = m.d_2.g(0.7F, 987.0F, null, 4);
                composerImpl.f0(rememberedOffsetSpring);
            }
            m.e0_2 offsetSpring = (m.e0_2) rememberedOffsetSpring;
            w2_2 draggedValue = isDragged;
            Object rememberedScaleSpring = composerImpl.L();
            if (rememberedScaleSpring == empty) {
                rememberedScaleSpring = m.d_2.g(0.6F, 987.0F, null, 4);
                composerImpl.f0(rememberedScaleSpring);
            }
            m.e0_2 scaleSpring = (m.e0_2) rememberedScaleSpring;
            Object dragOffsetState = composerImpl.L();
            if (dragOffsetState == empty) {
                dragOffsetState = new i1_2(0.0F);
                composerImpl.f0(dragOffsetState);
            }
            k0.a1_2 dragOffset = (k0.a1_2) dragOffsetState;
            // The offset target is the current drag offset plus 25 when checked or 4 when not. A
            // checked switch dragged by -10 targets 15, and a released one with offset 0 targets
            // 25.
            float thumbPosition = checked ? (float) 25 : 4;
            w2_2 thumbOffset = m.f_2.a(((i1_2) dragOffset).g() + thumbPosition, offsetSpring, composerImpl, 48, 12);
            // The scale target is 1.127F only when enabled and at least one of pressed, hovered or
            // dragged is true; a disabled thumb always targets 1.0F.
            w2_2 thumbScale = m.f_2.b(enabled && (((Boolean) isPressed.getValue()).booleanValue()
                    || ((Boolean) hoveredValue.getValue()).booleanValue()
                    || ((Boolean) draggedValue.getValue()).booleanValue())
                    ? 1.127F : 1.0F, scaleSpring, composerImpl, 48, 28);
            long thumbColorValue;
            // Four cases: checked and enabled uses checkedThumbColor, checked and disabled uses
            // disabledCheckedThumbColor, and the unchecked pair picks the two unchecked colors the
            // same way. The track below uses the same matrix with a 0.99F and 438.6F spring.
            if (checked) {
                if (enabled) {
                    thumbColorValue = currentColors.checkedThumbColor;
                } else {
                    thumbColorValue = currentColors.disabledCheckedThumbColor;
                }
            } else {
                thumbColorValue = enabled ? currentColors.uncheckedThumbColor : currentColors.disabledUncheckedThumbColor;
            }
            w2_2 thumbColor = l.k_2.a(thumbColorValue, null, composerImpl, 0, 14);
            w2_2 trackColor = l.k_2.a(checked
                    ? enabled ? currentColors.checkedTrackColor : currentColors.disabledCheckedTrackColor
                    : enabled ? currentColors.uncheckedTrackColor : currentColors.disabledUncheckedTrackColor,
                    m.d_2.g(0.99F, 438.6F, null, 4), composerImpl, 48, 12);
            boolean hasListener;
            if (onCheckedChange != null) {
                hasListener = true;
            } else {
                hasListener = false;
            }
            // checkedBits equals 4 only when the checked group holds exactly 4. For example, g
            // returned true and the caller set no other bits there; a caller value of 2 OR'd with
            // 4 gives 6.
            int checkedBits = dirtyDefaults & 0xe;
            // The toggle modifier is rebuilt when checkedBits is 4 or g(hasListener) returns true.
            // The single | keeps g running on every pass.
            boolean toggleChanged = checkedBits == 4 | composerImpl.g(hasListener);
            Object rememberedToggle = composerImpl.L();
            Object toggleModifier;
            k0.c1_2 onCheckedChangeRef;
            if (!toggleChanged && rememberedToggle != empty) {
                toggleModifier = rememberedToggle;
                onCheckedChangeRef = currentOnCheckedChange;
            } else {
                // With a null onCheckedChange the toggle modifier stays y0.m_2.a, so taps do
                // nothing. Otherwise w.b_2.a receives an f2.g_2(2), a SwitchToggleAction(3, ...)
                // holding the current callback and haptic, interactions, checked and enabled.
                if (hasListener) {
                    onCheckedChangeRef = currentOnCheckedChange;
                    toggleModifier = w.b_2.a(new f2.g_2(2), new SwitchToggleAction(3, onCheckedChangeRef, currentHaptic),
                            interactions, checked, enabled);
                } else {
                    onCheckedChangeRef = currentOnCheckedChange;
                    toggleModifier = emptyModifier;
                }
                composerImpl.f0(toggleModifier);
            }
            y0.p_2 toggleable = (y0.p_2) toggleModifier;
            // The track is modifier sized by t.w0_2.f with 49 and 28 and clipped by c1.g_2.a to
            // the same thumbShape used for the thumb.
            y0.p_2 track = c1.g_2.a(t.w0_2.f(t.w0_2.h(currentModifier), 49, 28), thumbShape);
            boolean trackColorChanged = composerImpl.f(trackColor);
            Object trackDrawer = composerImpl.L();
            if (trackColorChanged || trackDrawer == empty) {
                // AnimatedValueBlock modes map as: 1 draws the track color, 2 applies the thumb
                // offset, 3 the thumb scale, 4 the thumb color. Each is rebuilt only when f
                // returns true for its animated value.
                trackDrawer = new AnimatedValueBlock(trackColor, 1);
                composerImpl.f0(trackDrawer);
            }
            // The toggle modifier is chained last with c, after the o.l_2.g call that uses
            // interactions and enabled.
            y0.p_2 trackModifier = o.l_2.g(interactions, c1.g_2.b(track, (n4.c_2) trackDrawer), enabled).c(toggleable);
            v1.k0_2 boxPolicy = t.j_2.d(y0.c_2.d, false);
            // The key hash, the l() map and the materialized modifier are read before Y. The five
            // k0.t_2 calls after the S branch hand the box policy, map, hash and modifier to the
            // x1.e_2 entries. This Y is matched by the p(true) after the thumb.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            q1_2 localMap = composerImpl.l();
            y0.p_2 materialized = y0.a_2.c(composerImpl, trackModifier);
            x1.x_2 nodeFactory = x1.e_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            k0.t_2.z(boxPolicy, composerImpl, x1.e_2.e);
            k0.t_2.z(localMap, composerImpl, x1.e_2.d);
            k0.t_2.q(composerImpl, compositeKeyHash, x1.e_2.f);
            k0.t_2.u(composerImpl, x1.e_2.g);
            k0.t_2.z(materialized, composerImpl, x1.e_2.c);
            // The thumb is sized by t.w0_2.e(20), aligned through t.n_2.b.e, then offset, scaled
            // and colored in that order, and finally gets the drag modifier.
            y0.p_2 thumbSize = t.w0_2.e(20);
            y0.p_2 alignedThumb = t.n_2.b.e(thumbSize);
            boolean thumbOffsetChanged = composerImpl.f(thumbOffset);
            Object offsetBlock = composerImpl.L();
            if (thumbOffsetChanged || offsetBlock == empty) {
                offsetBlock = new AnimatedValueBlock(thumbOffset, 2);
                composerImpl.f0(offsetBlock);
            }
            y0.p_2 offsetThumb = t.b_2.e(alignedThumb, (n4.c_2) offsetBlock);
            boolean thumbScaleChanged = composerImpl.f(thumbScale);
            Object scaleBlock = composerImpl.L();
            if (thumbScaleChanged || scaleBlock == empty) {
                scaleBlock = new AnimatedValueBlock(thumbScale, 3);
                composerImpl.f0(scaleBlock);
            }
            y0.p_2 scaledThumb = f1.y_2.j(offsetThumb, (n4.c_2) scaleBlock);
            boolean thumbColorChanged = composerImpl.f(thumbColor);
            Object thumbDrawer = composerImpl.L();
            if (thumbColorChanged || thumbDrawer == empty) {
                thumbDrawer = new AnimatedValueBlock(thumbColor, 4);
                composerImpl.f0(thumbDrawer);
            }
            y0.p_2 coloredThumb = c1.g_2.b(scaledThumb, (n4.c_2) thumbDrawer);
            y0.p_2 dragModifier;
            if (enabled) {
                composerImpl.W(1717560674);
                // The delta handler is rebuilt when h(haptic) returns true or checkedBits is 4, so
                // a new checked value always gives it a fresh copy of checked.
                boolean checkedChanged = checkedBits == 4;
                boolean dragDeltaChanged = composerImpl.h(haptic) | checkedChanged;
                Object rememberedDragDelta = composerImpl.L();
                m1.a_2 hapticRef;
                k0.c1_2 dragMovedRef;
                k0.a1_2 dragDistanceRef;
                k0.a1_2 dragOffsetRef;
                if (!dragDeltaChanged && rememberedDragDelta != empty) {
                    hapticRef = haptic;
                    dragMovedRef = dragMoved;
                    dragDistanceRef = dragDistance;
                    dragOffsetRef = dragOffset;
                } else {
                    hapticRef = haptic;
                    dragDistanceRef = dragDistance;
                    dragOffsetRef = dragOffset;
                    dragMovedRef = dragMoved;
                    SwitchDragDelta newDragDelta = new SwitchDragDelta(checked, hapticRef, dragDistanceRef,
                            dragOffsetRef, dragMovedRef, dragActive);
                    composerImpl.f0(newDragDelta);
                    rememberedDragDelta = newDragDelta;
                }
                q.j_2 draggableState = q.n0_2.b(composerImpl, (n4.c_2) rememberedDragDelta);
                Object rememberedDragStarted = composerImpl.L();
                // SwitchDragStarted is built only once, since it holds no per-pass values, only
                // the shared drag state and interactions.
                if (rememberedDragStarted == empty) {
                    SwitchDragStarted newDragStarted = new SwitchDragStarted(interactions, dragInteraction, dragActive,
                            dragMovedRef, dragDistanceRef, null);
                    composerImpl.f0(newDragStarted);
                    rememberedDragStarted = newDragStarted;
                }
                n4.f_2 onDragStarted = (n4.f_2) rememberedDragStarted;
                // SwitchDragStopped holds checked and the callback reference, so it is rebuilt
                // when either changes or when h(hapticRef) returns true.
                boolean dragStoppedChanged = composerImpl.f(onCheckedChangeRef) | checkedBits == 4
                        | composerImpl.h(hapticRef);
                Object rememberedDragStopped = composerImpl.L();
                if (dragStoppedChanged || rememberedDragStopped == empty) {
                    SwitchDragStopped newDragStopped = new SwitchDragStopped(checked, hapticRef, dragOffsetRef,
                            onCheckedChangeRef, dragMovedRef, dragInteraction, interactions, dragDistanceRef, null);
                    composerImpl.f0(newDragStopped);
                    rememberedDragStopped = newDragStopped;
                }
                dragModifier = q.n0_2.a(emptyModifier, draggableState, onDragStarted, (n4.f_2) rememberedDragStopped);
                composerImpl.p(false);
            } else {
                // A disabled switch gets no drag modifier, but still emits an empty W(1720499133)
                // and p(false) pair, so both branches leave the same group count.
                dragModifier = emptyModifier;
                composerImpl.W(1720499133);
                composerImpl.p(false);
            }
            t.j_2.a(coloredThumb.c(dragModifier), composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.R();
            currentModifier = modifier;
            currentColors = colors;
        }
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            // The block receives the resolved modifier, colors and enabled, which on the default
            // path are y0.m_2.a, the built SwitchColors and true.
            scope.d = new SwitchTrackBlock(checked, onCheckedChange, currentModifier, currentColors, enabled, changed);
        }
    }

    /**
     * Draws text through y.i0_2.a after merging the passed values into a style with i2.n0_2.c. It
     * uses two masks: the first covers text 0x6, modifier 0x30, color 0x180, fontSize 0x6000 and
     * fontWeight 0x180000, and the second starts with textAlign and style. In defaults, 0x2 marks
     * modifier, 0x4 color, 0x10 fontSize, 0x40 fontWeight, 0x400 textAlign and 0x20000 style as
     * defaulted.
     */
    public static final void StyledText(String text, y0.p_2 modifier, long color, long fontSize, m2.k_2 fontWeight,
            long letterSpacing, t2.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, i2.n0_2 style, k0.n_2 composer, int changed, int defaults) {
        o4.i_2.e(text, "text");
        k0.s_2 composerImpl = (k0.s_2) composer;
        composerImpl.X(1564786705);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        y0.p_2 currentModifier;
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
        // 0xc00 fills the group between color and fontSize with no check. A defaulted fontSize
        // writes 0x6c00 instead, which also fills the 0x6000 group.
        int dirtyWithSize = dirty | 0xc00;
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirtyWithSize = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithSize |= composerImpl.e(fontSize) ? 16384 : 8192;
        }
        // 0x30000 fills the group after fontSize. A defaulted fontWeight writes 0x1b0000, filling
        // both that group and fontWeight's 0x180000 group.
        int dirtyWithWeight = 0x30000 | dirtyWithSize;
        int fontWeightDefault = defaults & 0x40;
        m2.k_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            dirtyWithWeight = 0x1b0000 | dirtyWithSize;
            currentFontWeight = fontWeight;
        } else if ((0x180000 & changed) == 0) {
            currentFontWeight = fontWeight;
            dirtyWithWeight |= composerImpl.f(fontWeight) ? 1048576 : 524288;
        } else {
            currentFontWeight = fontWeight;
        }
        // 0x36c00000 fills the top three groups (0xc00000, 0x6000000, 0x30000000) of the first
        // mask without checks.
        int dirtyFirst = dirtyWithWeight | 0x36c00000;
        int textAlignDefault = defaults & 0x400;
        int dirtyAlign;
        t2.k_2 textAlignArgument;
        if (textAlignDefault != 0) {
            // textAlign opens the second mask at bits 0x6: 6 when defaulted, otherwise 4 or 2 from
            // f(textAlign).
            dirtyAlign = 6;
            textAlignArgument = textAlign;
        } else {
            textAlignArgument = textAlign;
            dirtyAlign = composerImpl.f(textAlign) ? 4 : 2;
        }
        // 0x1b6db0 fills the second mask's middle groups. The style group then takes 8388608 only
        // when style is not defaulted and f(style) returns true, and 4194304 otherwise.
        int dirtySecond = dirtyAlign | 0x1b6db0
                | ((defaults & 0x20000) == 0 && composerImpl.f(style) ? 8388608 : 4194304);
        int currentOverflow = 1;
        i2.n0_2 currentStyle;
        t2.k_2 currentTextAlign;
        // The body runs when either mask differs from its all-filled pattern: 306783378
        // (0x12492492) for the first, 4793490 (0x492492) for the second.
        if (composerImpl.O(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (dirtySecond & 0x492493) != 4793490)) {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                currentOverflow = overflow;
                currentStyle = style;
                currentTextAlign = textAlignArgument;
            } else {
                // On this path letterSpacing and lineHeight always become u2.o_2.c. Overflow stays
                // 1, and softWrap, maxLines and minLines become true, Integer.MAX_VALUE and 1,
                // whatever the caller passed. Only arguments whose defaults bit is set are
                // replaced among modifier, color, fontSize, fontWeight, textAlign and style.
                currentModifier = modifierDefault != 0 ? y0.m_2.a : currentModifier;
                if (colorDefault != 0) {
                    color = f1.s_2.g;
                }
                if (fontSizeDefault != 0) {
                    fontSize = u2.o_2.c;
                }
                currentTextAlign = null;
                if (fontWeightDefault != 0) {
                    currentFontWeight = null;
                }
                letterSpacing = u2.o_2.c;
                if (textAlignDefault == 0) {
                    currentTextAlign = textAlignArgument;
                }
                if ((defaults & 0x20000) != 0) {
                    currentStyle = (i2.n0_2) ((h5.j_2) composerImpl.j(h5.k_2.a)).a.getValue();
                } else {
                    currentStyle = style;
                }
                maxLines = Integer.MAX_VALUE;
                lineHeight = letterSpacing;
                softWrap = true;
                minLines = 1;
            }
            composerImpl.q();
            composerImpl.W(521493780);
            long textColor;
            int alignFallback;
            // Any color other than 16L is used directly. When the style's color is also 16L, the
            // value read through h5.f_2.a is used.
            if (color != 16L) {
                textColor = color;
                alignFallback = 0;
            } else {
                // Unspecified color falls back to the style color, then to the local content color.
                composerImpl.W(521494553);
                textColor = currentStyle.a();
                if (textColor == 16L) {
                    textColor = ((f1.s_2) composerImpl.j(h5.f_2.a)).a_3;
                }
                alignFallback = 0;
                composerImpl.p(false);
            }
            composerImpl.p(false);
            // A null textAlign passes 0, otherwise its a field. dirtyFirst & 0x7e keeps the text
            // and modifier groups, and dirtyFirst << 18 & 0x70000000 moves the 0x1c00 bits up,
            // since 0x1c00 << 18 = 0x70000000.
            y.i0_2.a(text, currentModifier,
                    i2.n0_2.c(currentStyle, textColor, fontSize, currentFontWeight, letterSpacing,
                            currentTextAlign != null ? currentTextAlign.a : alignFallback, lineHeight, 16609104),
                    currentOverflow, softWrap, maxLines, minLines, composerImpl,
                    dirtyFirst & 0x7e | 0xdb6c00 | dirtyFirst << 18 & 0x70000000, 256);
        } else {
            composerImpl.R();
            currentOverflow = overflow;
            currentStyle = style;
            currentTextAlign = textAlignArgument;
        }
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            // The block receives the resolved modifier, fontWeight, textAlign, overflow and style,
            // so on the default path they hold the substituted values, plus the original changed
            // and defaults.
            scope.d = new StyledTextBlock(text, currentModifier, color, fontSize, currentFontWeight, letterSpacing,
                    currentTextAlign, lineHeight, currentOverflow, softWrap, maxLines, minLines, currentStyle, changed,
                    defaults);
        }
    }

    /**
     * Reads four button colors (r, v, s, w) into a ButtonColors, but only its color and
     * contentColor reach the ClickableSurface call. The label is built from text with d5.b_2(2,
     * text) and shown through ActionButtonContent with ButtonDefaults' minimum sizes and padding.
     */
    public static final void ActionButton(String text, n4.a_2 onClick, y0.p_2 modifier, k0.s_2 composerImpl) {
        o4.i_2.e(onClick, "onClick");
        float cornerRadius = ButtonDefaults.cornerRadius;
        float minWidth = ButtonDefaults.minWidth;
        float minHeight = ButtonDefaults.minHeight;
        x2_2 localColors = h5.d_2.a;
        long color = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).r.getValue()).a_3;
        long disabledColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).v.getValue()).a_3;
        long contentColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).s.getValue()).a_3;
        long disabledContentColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).w.getValue()).a_3;
        // The single | runs all four e calls on every pass, so any one returning true rebuilds the
        // ButtonColors.
        boolean colorsChanged = composerImpl.e(color) | composerImpl.e(disabledColor) | composerImpl.e(contentColor)
                | composerImpl.e(disabledContentColor);
        Object rememberedColors = composerImpl.L();
        k0.h_2 empty = k0.m_2.a;
        if (colorsChanged || rememberedColors == empty) {
            rememberedColors = new ButtonColors(color, disabledColor, contentColor, disabledContentColor);
            composerImpl.f0(rememberedColors);
        }
        ButtonColors colors = (ButtonColors) rememberedColors;
        t.o0_2 padding = ButtonDefaults.insidePadding;
        o.m0_2 indication = (o.m0_2) composerImpl.j(o.i0_2.a);
        long surfaceColor = colors.color;
        long surfaceContentColor = colors.contentColor;
        s0.f_2 label = s0.k_2.c(-1403877259, new d5.b_2(2, text), composerImpl);
        f1.i0_2 shape = h5.i_2.a(cornerRadius, composerImpl, 0);
        Object semantics = composerImpl.L();
        if (semantics == empty) {
            // The a4.b_2(1) object is created once and applied to modifier through f2.l_2.a before
            // the modifier reaches ClickableSurface.
            semantics = new a4.b_2(1);
            composerImpl.f0(semantics);
        }
        // defaults 192 (0xC0) sets none of the bits ClickableSurface tests (0x4, 0x20, 0x100,
        // 0x200), so enabled true, the theme colors and the indication are used as passed. changed
        // 0 makes ClickableSurface check every group itself and take its default path.
        ClickableSurface(onClick, f2.l_2.a(modifier, (n4.c_2) semantics), true, shape, surfaceColor,
                surfaceContentColor, 0.0F, indication,
                s0.k_2.c(-7460151, new ActionButtonContent(minWidth, minHeight, padding, label), composerImpl),
                composerImpl, 0, 192);
    }

    /**
     * Runs y.g_2.a over value with a merged text style, an interaction source and
     * InputFieldDecoration, whose label offset, label size, border width and border color follow
     * focus and label state. Only value is checked here (group 0x6); 0x325b2c00 fills every other
     * group without a check. On the default path nearly all optional arguments are replaced by
     * theme or TextFieldDefaults values.
     */
    public static final void InputField(String value, n4.c_2 onValueChange, y0.p_2 modifier, long minSize,
            long borderColor, float cornerRadius, String label, long labelColor, long focusedBorderColor,
            boolean enabled, i2.n0_2 textStyle, y.k0_2 keyboardOptions, y.j0_2 keyboardActions, boolean singleLine,
            int maxLines, int minLines, e5.a_2 visualTransformation, n4.c_2 onTextLayout, f1.p_2 cursorBrush,
            k0.n_2 composer, int changed) {
        o4.i_2.e(value, "value");
        o4.i_2.e(onValueChange, "onValueChange");
        k0.s_2 composerImpl = (k0.s_2) composer;
        composerImpl.X(1533867499);
        int dirty = changed | (composerImpl.f(value) ? 4 : 2) | 0x325b2c00;
        y.k0_2 currentKeyboardOptions;
        y.j0_2 currentKeyboardActions;
        f1.p_2 currentCursorBrush;
        i2.n0_2 currentTextStyle;
        n4.c_2 currentOnTextLayout;
        e5.a_2 currentVisualTransformation;
        String currentLabel;
        if (composerImpl.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.T();
            k0.h_2 empty = k0.m_2.a;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                // Both paths apply 0xf03f1fff, which clears the bits under 0x0fc0e000 and leaves
                // the value group at 0xe intact.
                dirtyDefaults = dirty & 0xf03f1fff;
                currentLabel = label;
                currentTextStyle = textStyle;
                currentKeyboardOptions = keyboardOptions;
                currentKeyboardActions = keyboardActions;
                currentVisualTransformation = visualTransformation;
                currentOnTextLayout = onTextLayout;
                currentCursorBrush = cursorBrush;
            } else {
                minSize = TextFieldDefaults.minSize;
                x2_2 localColors = h5.d_2.a;
                borderColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).x.getValue()).a_3;
                cornerRadius = TextFieldDefaults.cornerRadius;
                labelColor = ((f1.s_2) ((h5.c_2) composerImpl.j(localColors)).y.getValue()).a_3;
                focusedBorderColor = ((h5.c_2) composerImpl.j(localColors)).a();
                dirtyDefaults = dirty & 0xf03f1fff;
                currentTextStyle = (i2.n0_2) ((h5.j_2) composerImpl.j(h5.k_2.a)).a.getValue();
                // On the default path maxLines is always derived from singleLine: 1 when true,
                // Integer.MAX_VALUE otherwise. The caller's maxLines is ignored there.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                Object rememberedOnTextLayout = composerImpl.L();
                if (rememberedOnTextLayout == empty) {
                    rememberedOnTextLayout = new a4.b_2(4);
                    composerImpl.f0(rememberedOnTextLayout);
                }
                currentOnTextLayout = (n4.c_2) rememberedOnTextLayout;
                // The cursor brush wraps the same a() color used for focusedBorderColor, so the
                // cursor and the focused border match by default.
                f1.k0_2 brush = new f1.k0_2(((h5.c_2) composerImpl.j(localColors)).a());
                currentKeyboardOptions = y.k0_2.a;
                currentKeyboardActions = y.j0_2.a;
                currentVisualTransformation = n2.b0_2.a;
                currentLabel = "";
                minLines = 1;
                currentCursorBrush = brush;
                enabled = true;
            }
            composerImpl.q();
            composerImpl.W(1290875504);
            Object rememberedInteractions = composerImpl.L();
            if (rememberedInteractions == empty) {
                rememberedInteractions = new r.k_2();
                composerImpl.f0(rememberedInteractions);
            }
            r.k_2 interactions = (r.k_2) rememberedInteractions;
            composerImpl.p(false);
            Object focusedState = composerImpl.L();
            if (focusedState == empty) {
                focusedState = k0.t_2.s(Boolean.FALSE);
                composerImpl.f0(focusedState);
            }
            k0.c1_2 isFocused = (k0.c1_2) focusedState;
            boolean interactionsChanged = composerImpl.f(interactions);
            Object focusCollector = composerImpl.L();
            if (interactionsChanged || focusCollector == empty) {
                // The r.e_2 built with 1 updates isFocused and is rebuilt only when
                // f(interactions) returns true. isFocused then picks both animation targets below.
                focusCollector = new r.e_2(interactions, isFocused, null, 1);
                composerImpl.f0(focusCollector);
            }
            k0.t_2.e(interactions, composerImpl, (n4.e_2) focusCollector);
            // The border width animates to TextFieldDefaults.focusedBorderWidth while focused and
            // to 0 otherwise; the border color switches between focusedBorderColor and borderColor
            // the same way.
            w2_2 borderWidth = m.f_2.a(((Boolean) isFocused.getValue()).booleanValue()
                    ? TextFieldDefaults.focusedBorderWidth : 0, null, composerImpl, 0, 14);
            w2_2 currentBorderColor = l.k_2.a(((Boolean) isFocused.getValue()).booleanValue()
                    ? focusedBorderColor : borderColor, null, composerImpl, 0, 14);
            f1.i0_2 shape = h5.i_2.a(cornerRadius, composerImpl, 6);
            // The label state is recomputed only when the value group holds 4 or L returns the
            // marker. A change to the label alone does not recompute it.
            int valueChanged = (dirtyDefaults & 0xe) == 4 ? 1 : 0;
            Object rememberedLabelState = composerImpl.L();
            if (valueChanged != 0 || rememberedLabelState == empty) {
                // The order matters: an empty label always gives Hidden even when value has text,
                // then a non-empty value gives Floating, and only an empty value with a label
                // gives Normal.
                if (currentLabel.length() == 0) {
                    rememberedLabelState = LabelState.Hidden;
                } else if (value.length() > 0) {
                    rememberedLabelState = LabelState.Floating;
                } else {
                    rememberedLabelState = LabelState.Normal;
                }
                composerImpl.f0(rememberedLabelState);
            }
            LabelState labelState = (LabelState) rememberedLabelState;
            int ordinal = labelState.ordinal();
            float labelOffset;
            // Ordinals 0 to 2 give offset 0, ordinal 3 gives minus half of u2.h_2.a(minSize) (56
            // gives -28), and any other ordinal throws c4.d_2.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    throw new c4.d_2();
                }
                labelOffset = -u2.h_2.a(minSize) / 2;
            } else {
                labelOffset = 0;
            }
            w2_2 labelOffsetState = m.f_2.a(labelOffset, null, composerImpl, 0, 14);
            float labelSize;
            // Only Floating uses floatingLabelSize; every other state, Hidden included, animates
            // to labelSize.
            switch (labelState) {
                case Floating:
                    labelSize = TextFieldDefaults.floatingLabelSize;
                    break;
                default:
                    labelSize = TextFieldDefaults.labelSize;
                    break;
            }
            w2_2 labelSizeState = m.f_2.a(labelSize, null, composerImpl, 0, 14);
            Object rememberedSizeModifier = composerImpl.L();
            // Built once from minSize: u2.h_2.b gives the width and u2.h_2.a the height passed to
            // t.b_2.j.
            if (rememberedSizeModifier == empty) {
                float minWidth = u2.h_2.b(minSize);
                float minHeight = u2.h_2.a(minSize);
                rememberedSizeModifier = t.b_2.j(y0.m_2.a, minWidth, minHeight);
                composerImpl.f0(rememberedSizeModifier);
            }
            y0.p_2 minSizeModifier = (y0.p_2) rememberedSizeModifier;
            w2_2 currentOnValueChange = k0.t_2.w(onValueChange, composerImpl);
            w2_2 currentOnTextLayoutState = k0.t_2.w(currentOnTextLayout, composerImpl);
            long contentColor = ((f1.s_2) composerImpl.j(h5.f_2.a)).a_3;
            // The merged style is rebuilt when f(currentTextStyle) or e(contentColor) returns
            // true; both calls always run because of the single |.
            boolean styleChanged = composerImpl.f(currentTextStyle) | composerImpl.e(contentColor);
            Object rememberedStyle = composerImpl.L();
            if (styleChanged || rememberedStyle == empty) {
                // Text style with the content color applied when the style has no color of its own.
                long styleColor = currentTextStyle.a();
                if (styleColor != 16L) {
                    contentColor = styleColor;
                }
                i2.g0_2 spanStyle = currentTextStyle.a;
                long fontSize = spanStyle.b;
                t2.o_2 textForeground = spanStyle.a;
                m2.k_2 fontWeight = spanStyle.c;
                m2.i_2 fontStyle = spanStyle.d;
                m2.j_2 fontSynthesis = spanStyle.e_3;
                m2.b_2 fontFamily = spanStyle.f;
                String fontFeatureSettings = spanStyle.g;
                long letterSpacing = spanStyle.h;
                t2.a_2 baselineShift = spanStyle.i;
                t2.p_2 textGeometricTransform = spanStyle.j;
                p2.b_2 localeList = spanStyle.k;
                long background = spanStyle.l;
                t2.l_2 textDecoration = spanStyle.m;
                f1.h0_2 shadow = spanStyle.n;
                h1.d_2 drawStyle = spanStyle.o;
                i2.v_2 paragraphStyle = currentTextStyle.b;
                int textAlign = paragraphStyle.a;
                int textDirection = paragraphStyle.b;
                long lineHeight = paragraphStyle.c;
                t2.q_2 textIndent = paragraphStyle.d;
                i2.y_2 platformStyle = currentTextStyle.c;
                t2.i_2 lineHeightStyle = paragraphStyle.f;
                int lineBreak = paragraphStyle.g;
                int hyphens = paragraphStyle.h;
                t2.s_2 textMotion = paragraphStyle.i;
                // The foreground is kept when f1.s_2.c reports the color equal to its a().
                // Otherwise a t2.c_2 of the color is built, or t2.n_2.a is used when the color is
                // 16L. Every other span and paragraph field is copied over unchanged, with the
                // paragraph taking platformStyle's a or null.
                rememberedStyle = new i2.n0_2(new i2.g0_2(f1.s_2.c(contentColor, textForeground.a()) ? textForeground
                        : contentColor != 16L ? new t2.c_2(contentColor) : t2.n_2.a, fontSize, fontWeight, fontStyle,
                        fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                        textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle),
                        new i2.v_2(textAlign, textDirection, lineHeight, textIndent,
                                platformStyle != null ? platformStyle.a : null, lineHeightStyle, lineBreak, hyphens,
                                textMotion),
                        platformStyle);
                composerImpl.f0(rememberedStyle);
            }
            i2.n0_2 mergedStyle = (i2.n0_2) rememberedStyle;
            // dirtyDefaults & 0x38e keeps the value group (0xe) and the 0x380 bits, OR'd with
            // fixed flags 0x6d86c00; the second flag word is fixed at 196662.
            y.g_2.a(value, (n4.c_2) currentOnValueChange.getValue(), modifier, enabled, mergedStyle,
                    currentKeyboardOptions, currentKeyboardActions, singleLine, maxLines, minLines,
                    currentVisualTransformation, (n4.c_2) currentOnTextLayoutState.getValue(), interactions,
                    currentCursorBrush,
                    s0.k_2.c(-603718808, new InputFieldDecoration(currentLabel, labelColor, labelState, borderColor,
                            borderWidth, currentBorderColor, shape, minSizeModifier, minSize, labelSizeState,
                            labelOffsetState), composerImpl),
                    composerImpl, dirtyDefaults & 0x38e | 0x6d86c00, 196662);
        } else {
            composerImpl.R();
            currentLabel = label;
            currentKeyboardOptions = keyboardOptions;
            currentKeyboardActions = keyboardActions;
            currentVisualTransformation = visualTransformation;
            currentOnTextLayout = onTextLayout;
            currentCursorBrush = cursorBrush;
            currentTextStyle = textStyle;
        }
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new InputFieldBlock(value, onValueChange, modifier, minSize, borderColor, cornerRadius,
                    currentLabel, labelColor, focusedBorderColor, enabled, currentTextStyle, currentKeyboardOptions,
                    currentKeyboardActions, singleLine, maxLines, minLines, currentVisualTransformation,
                    currentOnTextLayout, currentCursorBrush, changed);
        }
    }

    /**
     * Draws a bordered, background-filled box holding a full-width row. Inside it, a weighted box
     * shows the label (unless Hidden or Placeholder) and then content, offset down when Floating.
     * The first mask checks every argument unconditionally; only the changed1 groups (null at 0x6,
     * labelOffset 0x30, contentOffsetSize 0x180, content 0xc00) honor caller bits.
     */
    public static final void FloatingLabel(String label, float labelSize, long labelColor, LabelState labelState,
            long backgroundColor, n4.a_2 borderWidth, n4.a_2 borderColor, f1.i0_2 shape, y0.p_2 modifier,
            float labelOffset, long contentOffsetSize, n4.e_2 content, k0.n_2 composer, int changed, int changed1) {
        k0.s_2 composerImpl = (k0.s_2) composer;
        composerImpl.X(1063419035);
        int dirtyLabel = changed | (composerImpl.f(label) ? 4 : 2);
        boolean labelSizeChanged = composerImpl.c(labelSize);
        // sameSizeBits, sameColorBits and sameContentBits are fixed at 16, 128 and 1024 and serve
        // as the "else" values for the changed1 groups.
        int sameSizeBits = 16;
        int dirtySize = dirtyLabel | (labelSizeChanged ? 32 : 16);
        boolean labelColorChanged = composerImpl.e(labelColor);
        int sameColorBits = 128;
        int dirtyColor = dirtySize | (labelColorChanged ? 256 : 128);
        boolean labelStateChanged = composerImpl.d(labelState.ordinal());
        int sameContentBits = 1024;
        int dirtyState = (labelStateChanged ? 2048 : 1024) | dirtyColor
                | (composerImpl.e(backgroundColor) ? 16384 : 8192);
        int dirty = dirtyState | (composerImpl.h(borderWidth) ? 131072 : 65536)
                | (composerImpl.h(borderColor) ? 1048576 : 524288) | (composerImpl.f(shape) ? 8388608 : 4194304)
                | (composerImpl.f(modifier) ? 67108864 : 33554432) | (composerImpl.h(null) ? 536870912 : 268435456);
        int dirtyExtra;
        if ((changed1 & 6) == 0) {
            dirtyExtra = (composerImpl.h(null) ? 4 : 2) | changed1;
        } else {
            dirtyExtra = changed1;
        }
        int dirtyOffset = (changed1 & 0x30) == 0
                ? dirtyExtra | (composerImpl.c(labelOffset) ? 32 : sameSizeBits) : dirtyExtra;
        int dirtyLast = (changed1 & 0x180) == 0
                ? dirtyOffset | (composerImpl.e(contentOffsetSize) ? 256 : sameColorBits) : dirtyOffset;
        if ((changed1 & 0xc00) == 0) {
            dirtyLast |= composerImpl.h(content) ? 2048 : sameContentBits;
        }
        // The body runs when either mask differs from its all-filled pattern: 0x12492492 for the
        // first, 1170 (0x492) under 0x493 for the second.
        if (composerImpl.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyLast & 0x493) != 1170)) {
            y0.m_2 emptyModifier = y0.m_2.a;
            y0.p_2 background = o.l_2.c(emptyModifier, backgroundColor, shape);
            // The border drawer is rebuilt when any of three groups holds its "true" value:
            // 0x20000 for borderWidth, 0x100000 for borderColor or 0x800000 for shape. Its d0.u_2
            // takes the two lambdas and the shape with 1.
            int borderChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object borderDrawer = composerImpl.L();
            k0.h_2 empty = k0.m_2.a;
            if (borderChanged != 0 || borderDrawer == empty) {
                borderDrawer = new d0.u_2(borderWidth, shape, borderColor, 1);
                composerImpl.f0(borderDrawer);
            }
            y0.p_2 bordered = c1.g_2.d(background, (n4.c_2) borderDrawer);
            y0.h_2 topStart = y0.c_2.g;
            v1.k0_2 outerPolicy = t.j_2.d(topStart, false);
            // Each of the four nested nodes (outer box, row, weighted box, content box) repeats
            // the same sequence. The hash, map and modifier are read, then Y, then k or i0
            // depending on S, then the five k0.t_2 calls. Each Y is matched by one p(true) at the
            // end.
            int outerKeyHash = Long.hashCode(composerImpl.T);
            q1_2 outerLocalMap = composerImpl.l();
            y0.p_2 outerModifier = y0.a_2.c(composerImpl, bordered);
            x1.x_2 nodeFactory = x1.e_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            x1.d_2 setMeasurePolicy = x1.e_2.e;
            k0.t_2.z(outerPolicy, composerImpl, setMeasurePolicy);
            x1.d_2 setLocalMap = x1.e_2.d;
            k0.t_2.z(outerLocalMap, composerImpl, setLocalMap);
            Integer boxedKeyHash = outerKeyHash;
            x1.d_2 setCompositeKeyHash = x1.e_2.f;
            k0.t_2.q(composerImpl, boxedKeyHash, setCompositeKeyHash);
            x1.c_2 updateNode = x1.e_2.g;
            k0.t_2.u(composerImpl, updateNode);
            x1.d_2 setModifier = x1.e_2.c;
            k0.t_2.z(outerModifier, composerImpl, setModifier);
            t.w_2 fillWidth = t.w0_2.a;
            y0.g_2 centerVertically = y0.c_2.n;
            // The row uses t.f_2.a with the y0.c_2.n alignment and is given t.w0_2.a as its
            // modifier.
            t.t0_2 rowPolicy = t.s0_2.a(t.f_2.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            q1_2 rowLocalMap = composerImpl.l();
            y0.p_2 rowModifier = y0.a_2.c(composerImpl, fillWidth);
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            k0.t_2.z(rowPolicy, composerImpl, setMeasurePolicy);
            k0.t_2.z(rowLocalMap, composerImpl, setLocalMap);
            k0.t_2.q(composerImpl, rowKeyHash, setCompositeKeyHash);
            k0.t_2.u(composerImpl, updateNode);
            k0.t_2.z(rowModifier, composerImpl, setModifier);
            composerImpl.W(573285364);
            composerImpl.p(false);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The caller's modifier is applied after a t.e0_2 weight of 1.0F with true, so the
            // inner box takes the row's remaining width.
            y0.p_2 weighted = new t.e0_2(1.0F, true).c(modifier);
            v1.k0_2 innerPolicy = t.j_2.d(y0.c_2.d, false);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            q1_2 innerLocalMap = composerImpl.l();
            y0.p_2 innerModifier = y0.a_2.c(composerImpl, weighted);
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            k0.t_2.z(innerPolicy, composerImpl, setMeasurePolicy);
            k0.t_2.z(innerLocalMap, composerImpl, setLocalMap);
            k0.t_2.q(composerImpl, innerKeyHash, setCompositeKeyHash);
            k0.t_2.u(composerImpl, updateNode);
            k0.t_2.z(innerModifier, composerImpl, setModifier);
            // No label text is emitted for Hidden or Placeholder, but the W and p(false) pair
            // still runs in the else branch so both paths leave one group.
            if (labelState != LabelState.Hidden && labelState != LabelState.Placeholder) {
                composerImpl.W(-1618990554);
                long fontSize = l3.t_2.u(4294967296L, labelSize);
                m2.k_2 fontWeight = m2.k_2.g;
                // The offset block is rebuilt when the labelOffset group equals 32, meaning
                // c(labelOffset) returned true and the caller set no bits there.
                int offsetChanged = (dirtyLast & 0x70) == 32 ? 1 : 0;
                Object offsetBlock = composerImpl.L();
                if (offsetChanged != 0 || offsetBlock == empty) {
                    offsetBlock = new LabelOffsetBlock(labelOffset);
                    composerImpl.f0(offsetBlock);
                }
                // defaults 261032 is 0x3FBA8. Bits 0x2, 0x4, 0x10, 0x40 and 0x400 are clear, so
                // modifier, color, fontSize, fontWeight and textAlign (t2.k_2(5)) are used as
                // passed. Bit 0x20000 is set, so StyledText uses its theme style instead of the
                // null passed. 0x180000 fills StyledText's fontWeight group so it is not compared.
                StyledText(label, t.b_2.e(emptyModifier, (n4.c_2) offsetBlock), labelColor, fontSize, fontWeight, 0L,
                        new t2.k_2(5), 0L, 0, false, 0, 0, null, composerImpl,
                        dirty & 0xe | 0x180000 | dirty & 0x380, 261032);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1618618089);
                composerImpl.p(false);
            }
            // Only Floating shifts content, by half of u2.h_2.a(contentOffsetSize): 40 gives 20,
            // every other state 0.
            y0.p_2 contentOffset = t.b_2.f(labelState == LabelState.Floating ? u2.h_2.a(contentOffsetSize) / 2 : 0);
            v1.k0_2 contentPolicy = t.j_2.d(topStart, false);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            q1_2 contentLocalMap = composerImpl.l();
            y0.p_2 contentModifier = y0.a_2.c(composerImpl, contentOffset);
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            k0.t_2.z(contentPolicy, composerImpl, setMeasurePolicy);
            k0.t_2.z(contentLocalMap, composerImpl, setLocalMap);
            k0.t_2.q(composerImpl, contentKeyHash, setCompositeKeyHash);
            k0.t_2.u(composerImpl, updateNode);
            k0.t_2.z(contentModifier, composerImpl, setModifier);
            // dirtyLast >> 9 & 0xe moves content's 0xc00 group down to bits 1 to 3: 2048 becomes 4
            // and 1024 becomes 2.
            content.f(composerImpl, dirtyLast >> 9 & 0xe);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.W(574283316);
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new FloatingLabelBlock(label, labelSize, labelColor, labelState, backgroundColor, borderWidth,
                    borderColor, shape, modifier, labelOffset, contentOffsetSize, content, changed, changed1);
        }
    }

    /**
     * Builds a modifier chain from modifier, adding the f1.y_2.k step only when shadowElevation is
     * above zero; zero or negative elevation skips it. The chain is clipped to shape with c1.g_2.a
     * and passed to o.l_2.c with color and f1.y_2.b rather than shape.
     */
    public static final y0.p_2 OutlineModifier(y0.p_2 modifier, f1.i0_2 shape, long color, float shadowElevation) {
        y0.m_2 emptyModifier = y0.m_2.a;
        return o.l_2.c(c1.g_2.a(modifier.c(shadowElevation > 0.0F
                ? f1.y_2.k(emptyModifier, 0.0F, shadowElevation, shape, false, 518111) : emptyModifier)
                .c(emptyModifier), shape), color, f1.y_2.b);
    }
}

/*
 * Two functions driven by a `p0.g0_2` composer, both following the same pattern. Each works out
 * which inputs changed and skips all work through `R()` when nothing did. Otherwise it rebuilds
 * only the remembered objects whose inputs changed and passes them to a layout call.
 * `ScaffoldContent` fills in defaults, wraps the insets in a `DelegatingInsets` and calls
 * `ComponentLibrary.Indicator`. `SliderLayout` wraps each slot in its own lambda and feeds them to
 * a `SliderLayoutContent`. Both finish by storing a recompose object that holds their arguments in
 * the scope returned by `r()`, when that scope is non-null.
 */
package app.ui.components;

import java.util.List;

import p0.s1_2;

public abstract class ScaffoldKt {
    public static final float ContentPadding = 12;
    public static final float ElementSpacing = 4;

    public static final void ScaffoldContent(f1.n_2 modifier, n5.e_2 leadingSlot, n5.e_2 trailingSlot, n5.e_2 prefixSlot, int primaryPosition, n5.e_2 suffixSlot, int secondaryPosition, n5.e_2 placeholderSlot, n5.e_2 supportingSlot, long color, u.p1_2 contentInsets, z0.f_2 content, p0.k_2 composer, int flags) {
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(-420946813);
        int dirtyFlags = flags | 383479222;
        if (composerImpl.O(dirtyFlags & 1, (306783379 & dirtyFlags) != 306783378)) {
            composerImpl.T();
            // Defaults apply when bit 0 of `flags` is clear or `x()` is true. They set `modifier`,
            // all six slots, positions 2 and 7, `color` from the `i6.d_2.a` lookup, and insets
            // from fields `g` and `b` of `u.n_2.f(composerImpl)`.
            if ((flags & 1) == 0 || composerImpl.x()) {
                color = ((i6.c_2) composerImpl.j(i6.d_2.a)).b();
                u.l1_2 defaultInsets = new u.l1_2(u.n_2.f(composerImpl).g, u.n_2.f(composerImpl).b);
                modifier = f1.k_2.a;
                leadingSlot = ComponentLibrary.LeadingIconSlot;
                trailingSlot = ComponentLibrary.TrailingIconSlot;
                prefixSlot = ComponentLibrary.PrefixSlot;
                suffixSlot = ComponentLibrary.SuffixSlot;
                placeholderSlot = ComponentLibrary.PlaceholderSlot;
                supportingSlot = ComponentLibrary.SupportingSlot;
                primaryPosition = 2;
                secondaryPosition = 7;
                contentInsets = defaultInsets;
            } else {
                composerImpl.R();
            }
            composerImpl.q();
            boolean insetsChanged = composerImpl.f(contentInsets);
            Object rememberedInsets = composerImpl.L();
            p0.c_2 empty = p0.j_2.a;
            // The `DelegatingInsets` is rebuilt only when `contentInsets` changed or nothing is
            // stored yet. That keeps its identity stable while the insets stay equal, which also
            // keeps the policy check below quiet.
            if (insetsChanged || rememberedInsets == empty) {
                rememberedInsets = new DelegatingInsets(contentInsets);
                composerImpl.g0(rememberedInsets);
            }
            DelegatingInsets delegatingInsets = (DelegatingInsets) rememberedInsets;
            // Remembered values are read and stored in a fixed order on every pass: insets, second
            // list, first list, policy. Keep that order when editing.
            Object rememberedSecondList = composerImpl.L();
            if (rememberedSecondList == empty) {
                rememberedSecondList = new d1.w_2();
                composerImpl.g0(rememberedSecondList);
            }
            d1.w_2 secondFallback = (d1.w_2) rememberedSecondList;
            Object rememberedFirstList = composerImpl.L();
            if (rememberedFirstList == empty) {
                rememberedFirstList = new d1.w_2();
                composerImpl.g0(rememberedFirstList);
            }
            d1.w_2 firstFallback = (d1.w_2) rememberedFirstList;
            // When the `j6.p_2.c` or `j6.p_2.d` lookup yields null, the matching empty `d1.w_2`
            // made once above is used, so the lists passed on are never null.
            List firstList = (List) composerImpl.j(j6.p_2.c);
            if (firstList == null) {
                firstList = firstFallback;
            }
            List secondList = (List) composerImpl.j(j6.p_2.d);
            if (secondList == null) {
                secondList = secondFallback;
            }
            // The bitwise `|` runs both `f` calls every time. The `b0.o_2` policy is rebuilt when
            // either the `DelegatingInsets` or the raw insets changed.
            boolean policyChanged = composerImpl.f(delegatingInsets) | composerImpl.f(contentInsets);
            Object measurePolicy = composerImpl.L();
            if (policyChanged || measurePolicy == empty) {
                measurePolicy = new b0.o_2(6, delegatingInsets, contentInsets);
                composerImpl.g0(measurePolicy);
            }
            ComponentLibrary.Indicator(u.b_2.i(modifier, (n5.c_2) measurePolicy), null, color, 0L, 0.0f, z0.k_2.d(388464071, new ColorStops(secondFallback, firstFallback, firstList, secondList, leadingSlot, placeholderSlot, trailingSlot, prefixSlot, primaryPosition, suffixSlot, secondaryPosition, supportingSlot, delegatingInsets, content), composerImpl), composerImpl, 1572864);
        } else {
            composerImpl.R();
        }
        // The stored `ScaffoldContentRecompose` holds the arguments as actually used, including
        // any defaults applied above.
        s1_2 recomposeScope = composerImpl.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ScaffoldContentRecompose(modifier, leadingSlot, trailingSlot, prefixSlot, primaryPosition, suffixSlot, secondaryPosition, placeholderSlot, supportingSlot, color, contentInsets, content, flags);
        }
    }

    /**
     * Each argument gets a 3-bit group in `dirtyFlags`. For `leadingSlot` the group is mask 14,
     * set to 4 when `h()` reports a change and to 2 otherwise. `trailingSlot` uses mask 112 with
     * 32 or 16, and so on through `content`. Ints are checked with `d`, `contentInsets` with `f`,
     * and the rest with `h`.
     */
    public static final void SliderLayout(n5.e_2 leadingSlot, n5.e_2 trailingSlot, n5.e_2 prefixSlot, n5.e_2 suffixSlot, int primaryPosition, n5.e_2 placeholderSlot, int secondaryPosition, n5.e_2 supportingSlot, u.p1_2 contentInsets, z0.f_2 content, p0.k_2 composer, int flags) {
        p0.g0_2 composerImpl = (p0.g0_2) composer;
        composerImpl.X(794821603);
        int dirtyFlags = (composerImpl.h(leadingSlot) ? 4 : 2) | flags;
        dirtyFlags |= composerImpl.h(trailingSlot) ? 32 : 16;
        dirtyFlags |= composerImpl.h(prefixSlot) ? 256 : 128;
        dirtyFlags |= composerImpl.h(suffixSlot) ? 2048 : 1024;
        dirtyFlags |= composerImpl.d(primaryPosition) ? 16384 : 8192;
        dirtyFlags |= composerImpl.h(placeholderSlot) ? 131072 : 65536;
        dirtyFlags |= composerImpl.d(secondaryPosition) ? 1048576 : 524288;
        dirtyFlags |= composerImpl.h(supportingSlot) ? 8388608 : 4194304;
        dirtyFlags |= composerImpl.f(contentInsets) ? 67108864 : 33554432;
        dirtyFlags |= composerImpl.h(content) ? 536870912 : 268435456;
        // 306783378 is the sum of the ten "unchanged" values 2, 16, 128, … 268435456. Work is
        // therefore skipped only when every group reads unchanged, bit 0 is clear, and `O` agrees.
        if (composerImpl.O(dirtyFlags & 1, (dirtyFlags & 306783379) != 306783378)) {
            Object rememberedHolder = composerImpl.L();
            p0.c_2 empty = p0.j_2.a;
            // The holder is created once and shared by the main-content wrapper and
            // `SliderLayoutContent`, so both use the same instance.
            if (rememberedHolder == empty) {
                rememberedHolder = new ScaffoldInsetsLambdaHolder();
                composerImpl.g0(rememberedHolder);
            }
            ScaffoldInsetsLambdaHolder scaffoldInsetsLambdaHolder = (ScaffoldInsetsLambdaHolder) rememberedHolder;
            boolean insetsChanged = false;
            boolean supportingChanged = (dirtyFlags & 29360128) == 8388608;
            Object supportingLambda = composerImpl.L();
            if (supportingChanged || supportingLambda == empty) {
                // Each slot is wrapped in a `z0.f_2` around a `c1.a_2` carrying the slot and its
                // own index: prefix 1, supporting 2, leading 3, trailing 4, suffix 5, placeholder
                // 6. A wrapper is rebuilt only when its own group shows a change.
                supportingLambda = new z0.f_2(-798983350, true, new c1.a_2(supportingSlot, 2));
                composerImpl.g0(supportingLambda);
            }
            n5.e_2 supportingContent = (n5.e_2) supportingLambda;
            boolean leadingChanged = (dirtyFlags & 14) == 4;
            Object leadingLambda = composerImpl.L();
            if (leadingChanged || leadingLambda == empty) {
                leadingLambda = new z0.f_2(-1509973434, true, new c1.a_2(leadingSlot, 3));
                composerImpl.g0(leadingLambda);
            }
            n5.e_2 leadingContent = (n5.e_2) leadingLambda;
            boolean trailingChanged = (dirtyFlags & 112) == 32;
            Object trailingLambda = composerImpl.L();
            if (trailingChanged || trailingLambda == empty) {
                trailingLambda = new z0.f_2(-636394913, true, new c1.a_2(trailingSlot, 4));
                composerImpl.g0(trailingLambda);
            }
            n5.e_2 trailingContent = (n5.e_2) trailingLambda;
            boolean suffixChanged = (dirtyFlags & 7168) == 2048;
            Object suffixLambda = composerImpl.L();
            if (suffixChanged || suffixLambda == empty) {
                suffixLambda = new z0.f_2(-987087274, true, new c1.a_2(suffixSlot, 5));
                composerImpl.g0(suffixLambda);
            }
            n5.e_2 suffixContent = (n5.e_2) suffixLambda;
            boolean placeholderChanged = (dirtyFlags & 458752) == 131072;
            Object placeholderLambda = composerImpl.L();
            if (placeholderChanged || placeholderLambda == empty) {
                placeholderLambda = new z0.f_2(-1570830911, true, new c1.a_2(placeholderSlot, 6));
                composerImpl.g0(placeholderLambda);
            }
            n5.e_2 placeholderContent = (n5.e_2) placeholderLambda;
            boolean contentChanged = (dirtyFlags & 1879048192) == 536870912;
            Object contentLambda = composerImpl.L();
            if (contentChanged || contentLambda == empty) {
                // The main content goes through `d2.u_2` with tag 8 and the shared holder. It is
                // stored between the placeholder and prefix wrappers, and that order must hold on
                // every pass.
                contentLambda = new z0.f_2(1864807395, true, new d2.u_2(8, content, scaffoldInsetsLambdaHolder));
                composerImpl.g0(contentLambda);
            }
            n5.e_2 mainContent = (n5.e_2) contentLambda;
            boolean prefixChanged = (dirtyFlags & 896) == 256;
            Object prefixLambda = composerImpl.L();
            if (prefixChanged || prefixLambda == empty) {
                prefixLambda = new z0.f_2(-1195340018, true, new c1.a_2(prefixSlot, 1));
                composerImpl.g0(prefixLambda);
            }
            n5.e_2 prefixContent = (n5.e_2) prefixLambda;
            if ((dirtyFlags & 234881024) == 67108864) {
                insetsChanged = true;
            }
            // The layout object is rebuilt when `contentInsets` or either position group changed,
            // or when `f` sees a new wrapper. For example, a new `supportingSlot` yields a new
            // wrapper above, which makes `f(supportingContent)` true here.
            boolean changed = insetsChanged | composerImpl.f(supportingContent) | composerImpl.f(leadingContent) | composerImpl.f(trailingContent) | composerImpl.f(suffixContent) | ((dirtyFlags & 57344) == 16384) | composerImpl.f(prefixContent) | composerImpl.f(placeholderContent) | composerImpl.f(mainContent) | ((dirtyFlags & 3670016) == 1048576);
            Object layoutContent = composerImpl.L();
            if (changed || layoutContent == empty) {
                layoutContent = new SliderLayoutContent(contentInsets, supportingContent, leadingContent, trailingContent, suffixContent, primaryPosition, prefixContent, placeholderContent, scaffoldInsetsLambdaHolder, mainContent, secondaryPosition);
                composerImpl.g0(layoutContent);
            }
            d2.e_2.b(null, (n5.e_2) layoutContent, composerImpl, 0, 1);
        } else {
            composerImpl.R();
        }
        s1_2 recomposeScope = composerImpl.r();
        if (recomposeScope != null) {
            recomposeScope.d = new SliderLayoutRecompose(leadingSlot, trailingSlot, prefixSlot, suffixSlot, primaryPosition, placeholderSlot, secondaryPosition, supportingSlot, contentInsets, content, flags);
        }
    }
}

/*
 * Provides composable controls and their helpers: remembered stretch and press state, a pressable
 * bar cell, a three-slot selection bar, a horizontal pager, a slider and a switch, plus small
 * geometry, pointer, array, text and sorting utilities. Each composable opens a restart group and
 * folds its parameters into three-bit change slots of a dirty word. It runs its body only when
 * some slot reports a change, caches objects with rememberedValue, emits box nodes and installs a
 * restart block that recalls it. The remember helpers create the StretchMotion and StretchAnimator
 * objects the controls draw from, and pressGesture and motionGesture attach handlers that drive
 * them. Remembered values are read back by position, so the order of remember calls within a group
 * must stay fixed.
 */
package app.text;

import android.animation.ArgbEvaluator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import backdrop.BackdropLocals;
import backdrop.BackdropSource;

import boxlayout.BoxPolicies;
import boxlayout.ContentPadding;
import boxlayout.FillModifier;
import boxlayout.InsetsPadding;
import boxlayout.InsetsSource;
import boxlayout.LayoutScopes;
import boxlayout.ModifierOps;
import boxlayout.SizeModifiers;
import boxlayout.StateLambda;
import boxlayout.WindowInsetsCache;

import callbacks.FinishLambda;
import callbacks.PagerPointerLambda;
import callbacks.ProviderMapper;
import callbacks.ResolverObserver;
import callbacks.SelectionSync;
import callbacks.StateCallback;
import callbacks.SwitchDisposer;
import callbacks.SyncAction;

import checks.Checks;

import collections.ArrayUtils;
import collections.MathUtils;

import composables.ComposableBody;
import composables.ComposableLambdas;

import coroutines.LaunchScope;

import drawing.BackdropDrawer;
import drawing.PressGraphicsBlock;

import effects.StartLambda;

import fling.FlingSpec;
import fling.PageSnap;

import foundation.FoundationModifiers;
import foundation.KeyedCallback;
import foundation.OverscrollHandle;
import foundation.ProgressSemantics;

import ui.function.BinaryFunction;
import functions.NullaryFunction;
import ui.function.UnaryFunction;

import geometry.FloatRect;
import geometry.OffsetMath;

import gestures.BringIntoViewRule;
import gestures.ScrollAxis;
import gestures.ThumbLayout;

import graphics.ColorValue;
import graphics.GraphicsModifiers;
import graphics.OutlineShape;

import input.EditingValue;

import interaction.InteractionSink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import keys.KeyModifiers;

import lambdas.NodeSetter;
import lambdas.SwitchLaunch;
import lambdas.ViewHaptic;

import layers.LayerHandle;

import layout.LayoutModifiers;
import layout.MeasureRule;

import lazy.LazyModifiers;

import app.pointer.MotionCallback;
import app.pointer.PointerGestureHandler;
import motion.SettleTracker;
import app.input.SpringSettleLambda;
import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

import navbar.BarContent;
import navbar.BarItemState;
import navbar.BoundsSync;
import navbar.ItemAnimator;
import navbar.ItemBoxRestart;
import navbar.ItemRestart;
import navbar.ItemStyle;
import navbar.SelectionListRestart;
import navbar.StateDisposer;

import nested.NestedScrollLink;
import nested.NestedScrollModifiers;

import nodes.ComposeNodeInfo;
import nodes.NodeSetters;
import nodes.ProviderLambda;

import noop.DefaultAction;

import nullchecks.NullChecks;

import painting.DrawModifiers;

import pager.BeyondBoundsState;
import pager.EventLambda;
import pager.PageCountLambda;
import pager.PageLayoutInfo;
import pager.PageSizeSpec;
import pager.PageState;
import pager.PagerFling;
import pager.PagerMeasureRule;
import pager.PagerRestart;
import pager.PagerSemanticState;

import palette.Palettes;

import platform.AndroidCompositionLocals;
import platform.LocalsHolder;

import pointer.HistoricalPoint;
import pointer.PointerChange;
import pointer.PointerEventData;
import pointer.PointerInput;
import pointer.PointerInputElement;

import ranges.ValueRange;

import reflect.PropertyAccessor;

import resources.ResourceFlags;

import runtime.Composables;
import runtime.ComposerCore;
import runtime.ComposerDefaults;
import runtime.ComposerHandle;
import runtime.DerivedValue;
import runtime.EmptyMarker;
import runtime.IntHolderState;
import runtime.IntState;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.ReadableValue;
import runtime.RestartScope;

import semantics.RoleValue;
import semantics.SemanticsModifiers;
import semantics.SemanticsNodeElement;

import sequences.IntSequence;
import sequences.SequenceSource;

import shadows.DrawCallback;

import shapes.CornerShape;
import shapes.PillShape;

import slider.DragGesture;
import slider.SliderController;
import slider.SliderDisposer;
import slider.SliderKeyHandler;
import slider.SliderPalette;
import slider.SliderRestart;
import app.slider.SliderSemantics;
import app.slider.SliderValueUpdate;
import app.slider.ThumbShadowPainter;
import slider.TrackPainter;

import strings.StringSearch;

import style.AnimatedIntensity;
import style.BarStyle;
import app.effects.FloatingSurface;
import style.FocusIndication;
import style.GlassStyle;
import style.IndicatorSpec;
import style.OpacityLevel;
import app.effects.OutlineDrawer;
import style.SettingsReader;
import app.effects.ShadowDrawing;
import style.StyleLocals;
import style.SystemSettings;
import style.TrackOverlayDrawer;

import support.InteractionStates;
import support.SupportUtils;

import switches.AnimatorDisposer;
import app.animation.DragGestureHandler;
import app.animation.DrawThumb;
import app.animation.PathCache;
import switches.SwitchMetrics;
import switches.SwitchPalette;
import switches.SwitchRestart;
import app.animation.SwitchState;
import switches.SwitchSync;
import switches.ThumbAnimator;
import switches.ThumbDrawable;

import textutil.ContentLambda;
import textutil.RangePacking;
import textutil.SemanticsLambda;

import theme.ThemeLocals;
import theme.ThemePalette;

import time.TimeUnitKind;

import toggle.ToggleModifiers;

import tuples.ValuePair;

import ui.Alignments;
import ui.AxisAlignment;
import ui.BoxAlignment;
import ui.CrossAlignment;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

import unit.DensityInfo;
import unit.WritingDirection;

/**
 * Holds only static members; because it is abstract it cannot be instantiated directly.
 */
public abstract class WidgetsKt {
    /**
     * Returns a StretchAnimator kept across compositions. A coroutine scope is remembered once.
     * The animator is recreated whenever that scope or the current density differs from the
     * previous composition. A KeyedCallback of kind 11 holding the animator is attached as a
     * disposable effect keyed on the animator, so each new animator gets its own effect. Each call
     * uses its own three remembered positions, which is why the three consecutive calls in
     * SelectionListContent yield three independent animators.
     */
    public static final StretchAnimator rememberPressState(ComposerHandle parentComposer) {
        ComposerCore composer = (ComposerCore) parentComposer;
        Object scopeValue = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.empty;
        // The empty marker means nothing has been stored at this position yet, which is the case
        // only on the first composition of this group.
        if (scopeValue == empty) {
            scopeValue = Composables.rememberScope(parentComposer);
            composer.updateRememberedValue(scopeValue);
        }
        LaunchScope scope = (LaunchScope) scopeValue;
        float density = ((DensityInfo) composer.consume(LocalsHolder.localDensity)).getDensity();
        // The non-short-circuit | makes both comparisons run on every composition, even when the
        // first one already reports a change.
        boolean inputsChanged = composer.changed(scope) | composer.changedFloat(density);
        Object animatorValue = composer.rememberedValue();
        if (inputsChanged || animatorValue == empty) {
            animatorValue = new StretchAnimator(scope, density);
            composer.updateRememberedValue(animatorValue);
        }
        StretchAnimator animator = (StretchAnimator) animatorValue;
        boolean animatorChanged = composer.changedInstance(animator);
        Object disposeValue = composer.rememberedValue();
        if (animatorChanged || disposeValue == empty) {
            disposeValue = new KeyedCallback(11, animator);
            composer.updateRememberedValue(disposeValue);
        }
        UnaryFunction dispose = (UnaryFunction) disposeValue;
        PathInterpolator easing = StretchAnimator.EASING;
        Composables.disposableEffect(animator, dispose, parentComposer);
        return animator;
    }

    /**
     * Returns a StretchMotion kept across compositions, using the same scope and density handling
     * as rememberPressState. It also launches a SpringSettleLambda of kind 0, built from active
     * and the motion and keyed on both, so flipping active starts the settling block again with
     * the new value. changedFlags is the caller's three-bit slot for active: 0 means unknown and
     * lets the composer compare, 4 means a change the caller already knows about, and 2 or 6 mean
     * no change. A MotionCallback of kind 0 is attached as the disposable effect.
     */
    public static final StretchMotion rememberMotionState(
            boolean active,
            ComposerHandle parentComposer,
            int changedFlags
    ) {
        ComposerCore composer = (ComposerCore) parentComposer;
        Object scopeValue = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.empty;
        if (scopeValue == empty) {
            scopeValue = Composables.rememberScope(parentComposer);
            composer.updateRememberedValue(scopeValue);
        }
        LaunchScope scope = (LaunchScope) scopeValue;
        float density = ((DensityInfo) composer.consume(LocalsHolder.localDensity)).getDensity();
        boolean inputsChanged = composer.changed(scope) | composer.changedFloat(density);
        Object motionValue = composer.rememberedValue();
        boolean forced = true;
        if (inputsChanged || motionValue == empty) {
            // The third constructor argument is true here. ValueSlider builds its own
            // StretchMotion with false.
            motionValue = new StretchMotion(scope, density, true);
            composer.updateRememberedValue(motionValue);
        }
        StretchMotion motion = (StretchMotion) motionValue;
        Boolean activeKey = active;
        // Works out whether active changed. Because & binds tighter than ^, the mask is applied
        // first. (changedFlags & 0xe) ^ 6 exceeds 4 only for an undecided slot: 0 gives 6 and 8
        // gives 14, so the composer compares the value. A slot of 2 gives 4 and a slot of 6 gives
        // 0, and both are taken as unchanged without asking. A slot of exactly 4 forces true.
        boolean activeChanged = ((changedFlags & 0xe ^ 6) <= 4 || !composer.changedBoolean(active)) && (changedFlags & 6) != 4 ? false : forced;
        // The settle block captures both the motion and active, so it is rebuilt for a new motion
        // instance or for a changed active flag.
        boolean settleChanged = composer.changedInstance(motion) | activeChanged;
        Object settleValue = composer.rememberedValue();
        if (settleChanged || settleValue == empty) {
            settleValue = new SpringSettleLambda(active, motion, null, 0);
            composer.updateRememberedValue(settleValue);
        }
        BinaryFunction settle = (BinaryFunction) settleValue;
        PathInterpolator easing = StretchMotion.EASING;
        Composables.launchedEffectOfTwo(activeKey, motion, settle, parentComposer);
        boolean motionChanged = composer.changedInstance(motion);
        Object disposeValue = composer.rememberedValue();
        if (motionChanged || disposeValue == empty) {
            // Kind 0 of MotionCallback serves as the dispose callback here. motionGesture uses
            // kind 1 as a placement callback.
            disposeValue = new MotionCallback(motion, 0);
            composer.updateRememberedValue(disposeValue);
        }
        Composables.disposableEffect(motion, (UnaryFunction) disposeValue, parentComposer);
        return motion;
    }

    /**
     * Builds the FloatingSurface for an indicator from the current stretch state. The bounds are
     * moved by the motion's offset. When scaled is true, each axis scale adds the press scale and
     * that axis's motion scale around 1; otherwise both scales stay 1. extent becomes the
     * surface's fourth value, the fifth is fixed at 1 and the sixth at true.
     */
    public static final FloatingSurface buildIndicatorStyle(
            FloatRect bounds,
            StretchMotion motion,
            StretchAnimator press,
            float extent,
            Float tint,
            boolean scaled
    ) {
        float offsetX = ((Number) motion.offsetX.getValue()).floatValue();
        float offsetY = ((Number) motion.offsetY.getValue()).floatValue();
        // Packs the offset the way this class reads packed longs: the float bits of x go in the
        // high 32 bits and the bits of y in the low 32. Masking y with 0xffffffffL matters for a
        // negative y, whose raw bits form a negative int. Without the mask it would sign-extend
        // into the high half and overwrite x.
        long xBits = Float.floatToRawIntBits(offsetX);
        FloatRect moved = bounds.translate(
                (xBits << 32) | (Float.floatToRawIntBits(offsetY) & 0xffffffffL)
        );
        float scaleY = 1.0F;
        float scaleX;
        if (scaled) {
            float motionScale = ((Number) motion.scaleX.getValue()).floatValue();
            // Scales combine around 1. Press 0.95 and motion 1.1 give 0.95 + 1.1 - 1 = 1.05. With
            // both at rest, 1 and 1, the result stays exactly 1.
            scaleX = ((Number) press.scaleState.getValue()).floatValue() + motionScale - 1.0F;
        } else {
            scaleX = 1.0F;
        }
        if (scaled) {
            float motionScale = ((Number) motion.scaleY.getValue()).floatValue();
            scaleY = ((Number) press.scaleState.getValue()).floatValue() + motionScale - 1.0F;
        }
        if ((0x30 & 0x40) != 0) {
            tint = null;
        }
        return new FloatingSurface(moved, scaleX, scaleY, extent, 1.0F, true, tint);
    }

    /**
     * Converts the editor value into an ExtractedText that always reports the whole text:
     * startOffset 0, partialStartOffset -1 and partialEndOffset equal to the full length. The
     * selection arrives as a single long, which RangePacking splits into start and end.
     */
    public static final ExtractedText toExtractedText(EditingValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.text.content;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = RangePacking.rangeStart(selection);
        text.selectionEnd = RangePacking.rangeEnd(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the text has no newline;
        // any line break leaves the flags at 0.
        text.flags = !StringSearch.containsChar(value.text.content, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Maps keyboard type codes 0 through 25 to their names by direct comparison. Any other value,
     * negatives included, yields "Invalid". For example, 7 gives "Password" and 26 gives
     * "Invalid".
     */
    public static String keyboardTypeName(int type) {
        if (type == 0) return "Unspecified";
        if (type == 1) return "Text";
        if (type == 2) return "Ascii";
        if (type == 3) return "Number";
        if (type == 4) return "Phone";
        if (type == 5) return "Uri";
        if (type == 6) return "Email";
        if (type == 7) return "Password";
        if (type == 8) return "NumberPassword";
        if (type == 9) return "Decimal";
        if (type == 10) return "PasswordVisible";
        if (type == 11) return "PostalAddress";
        if (type == 12) return "PersonName";
        if (type == 13) return "EmailSubject";
        if (type == 14) return "ShortMessage";
        if (type == 15) return "LongMessage";
        if (type == 16) return "Filter";
        if (type == 17) return "Phonetic";
        if (type == 18) return "DateTime";
        if (type == 19) return "Date";
        if (type == 20) return "Time";
        if (type == 21) return "NumberSigned";
        if (type == 22) return "DecimalSigned";
        if (type == 23) return "DecimalPassword";
        if (type == 24) return "NumberPasswordSigned";
        if (type == 25) return "DecimalPasswordSigned";
        return "Invalid";
    }

    /**
     * Emits one bar cell: an outer box of the given width and 56 high that reports its placement
     * through onPlaced, holding an inner box that fills it and hosts the content. The inner box's
     * graphics layer is driven by a PressGraphicsBlock over motion, press and the item state. When
     * pressable, the cell gets motion and press gesture handlers plus the shadow modifier;
     * otherwise it gets only a fixed semantics block. changed and changed1 carry the caller's
     * change slots. In defaults, bit 0x40 marks opacity and bit 0x400 marks itemState as taking
     * their defaults.
     */
    public static final void PressableContent(
            float width,
            StretchMotion motion,
            StretchAnimator press,
            boolean dark,
            OutlineShape shape,
            LayerHandle layer,
            OpacityLevel opacity,
            long tintColor,
            boolean pressable,
            boolean drawLayer,
            BarItemState itemState,
            UnaryFunction onPlaced,
            ComposableBody content,
            ComposerHandle parentComposer,
            int changed,
            int changed1,
            int defaults
    ) {
        BarItemState stateArg = itemState;
        ComposerCore composer = (ComposerCore) parentComposer;
        // This group must be closed by the endRestartGroup at the end on every path, whether the
        // body runs or is skipped. Every start and end pair inside is balanced for the same
        // reason.
        composer.startRestartGroup(-2030591448);
        int bit2 = 2;
        int dirty;
        // Each parameter owns a three-bit slot, starting at bit 1; width uses bits 1-3. When the
        // caller's slot is 0, the composer compares the value and records 4 for changed or 2 for
        // unchanged. A nonzero caller slot is kept as it is. Example: a width that moved from 56
        // to 64 with caller slot 0 leaves slot value 4 in dirty.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedFloat(width) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            // motion owns bits 4-6, so changed and unchanged become 32 and 16, which are slot
            // values 4 and 2 shifted left by three.
            dirty |= composer.changedInstance(motion) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(press) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(dark) ? 2048 : 1024;
        }
        // shape fills slot 4 (bits 13-15) through an equality comparison. layer fills slot 5 (bits
        // 16-18) through instance identity: 131072 for a new instance and 65536 for the same one,
        // without consulting the caller's slot.
        int dirtyWithLayer = ((changed & 0x6000) == 0 ? dirty | (composer.changed(shape) ? 16384 : 8192) : dirty) | (composer.changedInstance(layer) ? 131072 : 65536);
        int opacityDefault = defaults & 0x40;
        // A defaulted opacity gets slot value 6 (0x180000). Value 6 shares the low bit of value 2,
        // so the skip test below treats it as unchanged. Otherwise the ordinal is compared, with
        // -1 used for null so that a missing opacity still has an int to compare. tintColor then
        // fills slot 7 from a long comparison.
        int dirtyWithColor = (opacityDefault != 0 ? dirtyWithLayer | 0x180000 : dirtyWithLayer | (composer.changedInt(opacity == null ? -1 : opacity.ordinal()) ? 1048576 : 524288))
                | (composer.changedLong(tintColor) ? 8388608 : 4194304);
        int dirtyAll = (changed & 0x6000000) == 0 ? dirtyWithColor | (composer.changedBoolean(pressable) ? 67108864 : 33554432) : dirtyWithColor;
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changedBoolean(drawLayer) ? 536870912 : 268435456;
        }
        int stateDefault = defaults & 0x400;
        int dirty1;
        if (stateDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // Bit 8 of the caller's slot asks for identity comparison instead of equality. A
            // defaulted itemState is marked 6, which the skip test reads as unchanged.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.changed(stateArg) : composer.changedInstance(stateArg)) ? 4 : bit2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onPlaced) ? 32 : bit16;
        }
        int dirtyFinal1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : bit128) : dirty1;
        // Skip test. The mask 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots.
        // 306783378 is 0x12492492: every slot bit set and bit 0 clear. That pattern appears only
        // when every slot reads 2 or 6, so any slot reading 4 makes the second argument true. The
        // second word is checked the same way over its three slots, with 0x93 compared against
        // 146.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyFinal1 & 0x93) != 146)) {
            OpacityLevel resolvedOpacity;
            if (opacityDefault != 0) {
                // Defaults are resolved only inside the executed body, and the restart block later
                // receives these resolved values.
                resolvedOpacity = OpacityLevel.OpaqueSmall2;
            } else {
                resolvedOpacity = opacity;
            }
            BarItemState resolvedState;
            if (stateDefault != 0) {
                resolvedState = null;
            } else {
                resolvedState = itemState;
            }
            boolean active;
            // Without an item state, a pressable cell counts as active; with one, the state must
            // also report active. A non-pressable cell is never active.
            if (pressable && (resolvedState != null ? resolvedState.isActive() : true)) {
                active = true;
            } else {
                active = false;
            }
            Boolean activeKey = active;
            boolean activeChanged = composer.changedBoolean(active);
            int pressBits = dirtyAll & 0x380;
            // pressBits == 256 means press's slot reads 4, a change the caller already knows
            // about; only in the other cases is the identity comparison made.
            boolean settleChanged = activeChanged | (pressBits == 256 || composer.changedInstance(press));
            Object settleValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (settleChanged || settleValue == empty) {
                settleValue = new SpringSettleLambda(active, press, null, 1);
                composer.updateRememberedValue(settleValue);
            }
            BinaryFunction settle = (BinaryFunction) settleValue;
            PathInterpolator easing = StretchAnimator.EASING;
            // Keyed on press and the boxed active flag. A new press object or a flip of active
            // starts the SpringSettleLambda of kind 1 again with the new value.
            Composables.launchedEffectOfTwo(press, activeKey, settle, composer);
            ColorValue tint = new ColorValue(tintColor);
            int shiftedDirty = dirtyAll >> 15;
            // Returns the shadow modifier paired with the function that draws the shadow. The
            // caller's slots for pressable, opacity and dark are moved into the callee's first
            // three slots. dirtyAll >> 24 & 0xe brings pressable from bits 25-27 down to bits 1-3.
            // shiftedDirty & 0x70 brings opacity from bits 19-21 to bits 4-6. dirtyAll >> 3 &
            // 0x380 brings dark from bits 10-12 to bits 7-9.
            ValuePair shadow = ShadowDrawing.shadowModifier(
                    pressable, resolvedOpacity, dark, null, null, tint, null, false, composer,
                    dirtyAll >> 24 & 0xe | shiftedDirty & 0x70 | dirtyAll >> 3 & 0x380, shiftedDirty & 0x380, 61432
            );
            UiModifier shadowModifier = (UiModifier) shadow.first;
            UnaryFunction shadowDraw = (UnaryFunction) shadow.second;
            // The outer cell is width wide and 56 high, and onPlaced is called with its placement.
            UiModifier sized = LayoutModifiers.onPositioned(SizeModifiers.withHeight(SizeModifiers.widthOf(width), 56), onPlaced);
            BoxAlignment alignment = Alignments.boxAlignment;
            MeasureRule outerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compositionKey);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier outerModifier = ModifierMaterializer.materialize(sized, composer);
            ComposeNodeInfo.companion.getClass();
            // Node emission follows a fixed order: startNode, then createNode when inserting for
            // the first time or useNode when the node already exists, then the measure policy,
            // local map, composite key and modifier. The two endReplaceableGroup(true) calls after
            // the content close the inner node first and this outer node second.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Composables.updateNode(outerPolicy, setPolicy, composer);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            Composables.updateNode(localMap, setLocals, composer);
            Integer keyHashValue = keyHash;
            NodeSetter setKey = NodeSetters.setCompositeKey;
            Composables.updateNode(keyHashValue, setKey, composer);
            Composables.syncCompositeKey(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.updateNode(outerModifier, setModifier, composer);
            FillModifier fill = SizeModifiers.fillSize;
            // Writing the resolved opacity, and below it the resolved item state, back into the
            // parameters makes the restart block recall with them. On the skip path the original
            // arguments are recalled instead.
            opacity = resolvedOpacity;
            // 32 is motion's slot reading 4. Otherwise the instance is compared.
            boolean motionChanged = (dirtyAll & 0x70) == 32 || composer.changedInstance(motion);
            boolean stateChanged;
            // stateChanged is true when itemState's slot reads 4, or when identity bit 8 is set
            // and the instance differs. An equality-compared state that was already decided as the
            // same is not tested again here.
            if ((dirtyFinal1 & 0xe) != 4 && ((dirtyFinal1 & 8) == 0 || !composer.changedInstance(resolvedState))) {
                stateChanged = false;
            } else {
                stateChanged = true;
            }
            boolean blockChanged = motionChanged | stateChanged | composer.changedBoolean(active) | (pressBits == 256 || composer.changedInstance(press));
            Object blockValue = composer.rememberedValue();
            if (blockChanged || blockValue == empty) {
                // The graphics block captures motion, the resolved state, active and press. It is
                // rebuilt when any of them changes and reused otherwise.
                blockValue = new PressGraphicsBlock(
                        motion,
                        resolvedState,
                        active,
                        press
                );
                composer.updateRememberedValue(blockValue);
            }
            UiModifier layered = GraphicsModifiers.graphicsLayer(fill, (UnaryFunction) blockValue);
            UiModifier gestureModifier;
            // Each branch opens a replaceable group with its own key, even when the group is
            // empty, so the pressable and non-pressable branches always have distinct group
            // structure.
            if (pressable) {
                composer.startReplaceableGroup(-279496270);
                composer.endReplaceableGroup(false);
                itemState = resolvedState;
                // The chain starts from the empty modifier: the motion handler first, the press
                // handler around it, then the shadow modifier. Both handlers are created with
                // consume set to false.
                gestureModifier = pressGesture(
                        motionGesture(EmptyModifier.INSTANCE, motion, active, false),
                        press,
                        active,
                        false
                ).then(shadowModifier);
            } else {
                itemState = resolvedState;
                // A non-pressable cell gets only a semantics node built from a SemanticsLambda of
                // kind 13, remembered once. It has no gesture handlers and no shadow modifier.
                composer.startReplaceableGroup(-279494759);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new SemanticsLambda(13);
                    composer.updateRememberedValue(semanticsValue);
                }
                UnaryFunction semanticsBlock = (UnaryFunction) semanticsValue;
                AtomicInteger idCounter = SemanticsModifiers.idCounter;
                SemanticsNodeElement element = new SemanticsNodeElement(semanticsBlock);
                composer.endReplaceableGroup(false);
                gestureModifier = element;
            }
            UiModifier combined = layered.then(gestureModifier);
            // The drawer is rebuilt when drawLayer's slot reads 4 (536870912, which is 4 << 27),
            // when layer's slot reads 4 (131072, which is 4 << 15), or when the layer instance
            // differs. It captures both values.
            int layerChanged = ((dirtyAll & 0x70000000) == 536870912 ? 1 : 0) | ((dirtyAll & 0x70000) != 131072 && !composer.changedInstance(layer) ? 0 : 1);
            Object drawerValue = composer.rememberedValue();
            if (layerChanged != 0 || drawerValue == empty) {
                drawerValue = new BackdropDrawer(drawLayer, layer);
                composer.updateRememberedValue(drawerValue);
            }
            // Content drawing is routed through the BackdropDrawer, and the result is then clipped
            // to shape.
            UiModifier clipped = DrawModifiers.clipTo(
                    DrawModifiers.drawContentWith(combined, (UnaryFunction) drawerValue), shape
            );
            boolean shadowChanged = composer.changed(shadowDraw);
            Object shadowValue = composer.rememberedValue();
            if (shadowChanged || shadowValue == empty) {
                // shadowModifier returns the shadow draw function again on every execution, so
                // this wrapper is rebuilt whenever that function compares unequal to the previous
                // one.
                shadowValue = new DrawCallback(5, shadowDraw);
                composer.updateRememberedValue(shadowValue);
            }
            // The shadow drawing is the last modifier added to the inner chain, after the clip.
            UiModifier innerSource = DrawModifiers.drawBehindWith(clipped, (UnaryFunction) shadowValue);
            // The inner box reuses the outer box's alignment and node setters. Its modifier
            // carries the whole layered chain built above.
            MeasureRule innerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int innerKeyHash = Long.hashCode(composer.compositionKey);
            LocalMap innerLocalMap = composer.currentLocalMap();
            UiModifier innerModifier = ModifierMaterializer.materialize(innerSource, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Composables.updateNode(innerPolicy, setPolicy, composer);
            Composables.updateNode(innerLocalMap, setLocals, composer);
            Composables.updateNode(innerKeyHash, setKey, composer);
            Composables.syncCompositeKey(composer);
            Composables.updateNode(innerModifier, setModifier, composer);
            // dirtyFinal1 >> 6 & 0xe moves content's slot from bits 7-9 down to slot 0, which is
            // the only slot the content body receives.
            content.invoke(composer, dirtyFinal1 >> 6 & 0xe);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        OpacityLevel finalOpacity = opacity;
        BarItemState finalState = itemState;
        // When a scope comes back, its update block captures the same arguments together with the
        // caller's original flags. A later restart therefore decodes the change slots exactly as
        // this call did.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemRestart(
                    width,
                    motion,
                    press,
                    dark,
                    shape,
                    layer,
                    finalOpacity,
                    tintColor,
                    pressable,
                    drawLayer,
                    finalState,
                    onPlaced,
                    content,
                    changed,
                    changed1,
                    defaults
            );
        }
    }

    /**
     * Adapter that feeds an ItemStyle's shape, opacity and primary color into PressableContent. It
     * uses a fixed width of 56 and a content body remembered from ContentLambda of kind 26. Its
     * own dirty word ignores the incoming slots and fills every slot from a fresh composer
     * comparison. That word is then repacked into PressableContent's layout, with defaults 0 so
     * opacity and itemState are taken as passed.
     */
    public static final void PressableContentBox(
            ItemStyle style,
            StretchMotion motion,
            StretchAnimator press,
            boolean dark,
            LayerHandle layer,
            boolean pressable,
            boolean drawLayer,
            BarItemState itemState,
            UnaryFunction onPlaced,
            ComposerHandle parentComposer,
            int changed
    ) {
        ComposerCore composer = (ComposerCore) parentComposer;
        composer.startRestartGroup(-581094503);
        int dirty = changed
                | (composer.changed(null) ? 4 : 2)
                | (composer.changed(style) ? 32 : 16)
                | (composer.changedInstance(motion) ? 256 : 128)
                | (composer.changedInstance(press) ? 2048 : 1024)
                | (composer.changedBoolean(dark) ? 16384 : 8192)
                | (composer.changedInstance(layer) ? 131072 : 65536)
                | (composer.changedBoolean(pressable) ? 1048576 : 524288)
                | (composer.changedBoolean(drawLayer) ? 8388608 : 4194304)
                | (composer.changedInstance(itemState) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            CornerShape itemShape = style.shape;
            OpacityLevel itemOpacity = style.opacity;
            long primaryColor = style.barStyle.primaryColor;
            ComposableBody body = ComposableLambdas.rememberBody(-557132021, new ContentLambda(26), composer);
            PathInterpolator motionEasing = StretchMotion.EASING;
            int shiftedRight = dirty >> 3;
            PathInterpolator pressEasing = StretchAnimator.EASING;
            int layerFlags = LayerHandle.defaultFlags;
            int shiftedLeft = dirty << 6;
            // Repacking the flags. motion, press and dark sit one slot higher here than in the
            // callee, so dirty >> 3 moves them into slots 1-3 (0x70, 0x380, 0x1c00). layer keeps
            // slot 5 (0x70000). pressable and drawLayer move two slots up with << 6, into slots 8
            // and 9. itemState's slot 8 becomes slot 0 of the second word through dirty >> 24 &
            // 0xe. Example: a changed motion gives 256 here, and 256 >> 3 = 32, which is slot 1
            // reading 4.
            PressableContent(
                    56,
                    motion,
                    press,
                    dark,
                    itemShape,
                    layer,
                    itemOpacity,
                    primaryColor,
                    pressable,
                    drawLayer,
                    itemState,
                    onPlaced,
                    body,
                    composer,
                    shiftedRight & 0x380 | (shiftedRight & 0x70 | 0x246) | shiftedRight & 0x1c00 | 0x40000 | 0x70000 & dirty | 0xe000000 & shiftedLeft | shiftedLeft & 0x70000000,
                    dirty >> 24 & 0xe | 0x1b8,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemBoxRestart(
                    style,
                    motion,
                    press,
                    dark,
                    layer,
                    pressable,
                    drawLayer,
                    itemState,
                    onPlaced,
                    changed
            );
        }
    }

    /**
     * Resolves defaults for SelectionListContent. On the defaults path, the backdrop comes from a
     * composition local, and a missing one throws. The indicator becomes a remembered
     * IndicatorSpec(3) and the bar style is remembered for dark. Primary and secondary colors come
     * from that style, and both label colors derive from a base that depends on dark. The modifier
     * becomes EmptyModifier. On that path the caller's values for all of these are replaced. items
     * and onSelection must never be null.
     */
    public static final void SelectionList(
            UiModifier modifier,
            BackdropSource backdrop,
            IndicatorSpec indicator,
            List items,
            int selectedIndex,
            boolean dark,
            BarStyle barStyle,
            long primaryColor,
            long secondaryColor,
            long labelColor,
            long secondaryLabelColor,
            UnaryFunction onSelection,
            ComposerHandle parentComposer,
            int changed,
            int changed1
    ) {
        NullChecks.checkNotNullParameter(items, "items");
        NullChecks.checkNotNullParameter(onSelection, "onSelection");
        ComposerCore composer = (ComposerCore) parentComposer;
        composer.startRestartGroup(940259221);
        // Slots of parameters that the defaults path may replace are set to fixed values instead
        // of being compared. items, selectedIndex, dark and onSelection are the values that are
        // actually compared.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty = changed | 0x16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 in the caller's slot asks for identity comparison of items instead of
            // equality.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 2048 : 1024;
        }
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changedInt(selectedIndex) ? 16384 : 8192) : dirty) | 0x1b0000;
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changedBoolean(dark) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= 0x10000000;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= 0x10;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= 0x80;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onSelection) ? 2048 : bit1024;
        }
        IndicatorSpec resolvedIndicator;
        BackdropSource resolvedBackdrop;
        UiModifier resolvedModifier;
        BarStyle resolvedStyle;
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.startDefaults();
            int maskedDirty;
            int maskedDirty1;
            // If bit 0 of changed is set and the composer is not skipping, the defaults block is
            // skipped and the given arguments are used unchanged.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                maskedDirty = dirtyAll & 0x81fffc0f;
                resolvedModifier = modifier;
                resolvedBackdrop = backdrop;
                resolvedStyle = barStyle;
                maskedDirty1 = dirty1 & ~0x3fe;
                resolvedIndicator = indicator;
            } else {
                Object localBackdrop = composer.consume(BackdropLocals.localBackdrop);
                // A missing backdrop local throws IllegalStateException with the message below,
                // rather than composing a bar without a backdrop.
                if (localBackdrop == null) {
                    throw new IllegalStateException(
                            "底栏需要显式 backdrop 或 COUI Scaffold 的独立栏位"
                    );
                }
                resolvedBackdrop = (BackdropSource) localBackdrop;
                Object indicatorValue = composer.rememberedValue();
                if (indicatorValue == ComposerDefaults.empty) {
                    // Remembered once, so every defaulted composition of this group shares the
                    // same IndicatorSpec(3).
                    indicatorValue = new IndicatorSpec(3);
                    composer.updateRememberedValue(indicatorValue);
                }
                resolvedIndicator = (IndicatorSpec) indicatorValue;
                resolvedStyle = BarStyles.rememberBarStyle(
                        dark,
                        composer,
                        (dirtyAll & ~0x3f0) >> 21 & 0xe | 0xc00
                );
                // On this path the primary and secondary colors come from the resolved style,
                // overriding whatever the caller passed.
                primaryColor = resolvedStyle.primaryColor;
                maskedDirty = dirtyAll & 0x81fffc0f;
                secondaryColor = resolvedStyle.secondaryColor;
                // The two label colors share a base chosen by dark and differ only in the alpha
                // passed to withAlpha.
                labelColor = ColorValue.withAlpha(
                        dark ? -4294967296L : -72057594037927936L,
                        0.9019608F
                );
                secondaryLabelColor = ColorValue.withAlpha(
                        dark ? -4294967296L : -72057594037927936L,
                        0.72156864F
                );
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                maskedDirty1 = dirty1 & ~0x3fe;
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            // The masked words clear several slots to 0. The callee compares any slot left at 0
            // itself, so values that may have been replaced by defaults are checked there, instead
            // of relying on bits computed for the caller's arguments.
            int shiftedDirty = maskedDirty << 3;
            SelectionListContent(
                    resolvedModifier,
                    resolvedBackdrop,
                    resolvedIndicator,
                    items,
                    selectedIndex,
                    dark,
                    resolvedStyle,
                    primaryColor,
                    secondaryColor,
                    labelColor,
                    secondaryLabelColor,
                    onSelection,
                    composer,
                    maskedDirty & 0xe
                            | 0x30240
                            | maskedDirty & 0x1c00
                            | maskedDirty & 0xe000
                            | shiftedDirty & 0x380000
                            | shiftedDirty & 0x1c00000
                            | shiftedDirty & 0xe000000,
                    maskedDirty1 << 3 & 0xe000
            );
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedBackdrop = backdrop;
            resolvedIndicator = indicator;
            resolvedStyle = barStyle;
        }
        RestartScope scope = composer.endRestartGroup();
        // The trailing 0 differs from the 1 that SelectionListContent passes to the same restart
        // class.
        if (scope != null) {
            scope.updateBlock = new SelectionListRestart(
                    resolvedModifier,
                    resolvedBackdrop,
                    resolvedIndicator,
                    items,
                    selectedIndex,
                    dark,
                    resolvedStyle,
                    primaryColor,
                    secondaryColor,
                    labelColor,
                    secondaryLabelColor,
                    onSelection,
                    changed,
                    changed1,
                    0
            );
        }
    }

    /**
     * Builds the bottom selection bar. It validates the index, then reads a system setting and
     * keeps it observed. It creates two BarItemStates and three StretchMotion and StretchAnimator
     * pairs: one for the selected position and one for each item state. Launched effects sync
     * bounds and animations between them. It builds three-entry style, glass and shape lists whose
     * middle entry differs from the two outer ones. The content is a fixed-height box whose body,
     * BarContent, receives all of this state.
     */
    public static final void SelectionListContent(
            UiModifier modifier,
            BackdropSource backdrop,
            IndicatorSpec indicator,
            List items,
            int selectedIndex,
            boolean dark,
            BarStyle barStyle,
            long primaryColor,
            long secondaryColor,
            long labelColor,
            long secondaryLabelColor,
            UnaryFunction onSelection,
            ComposerHandle parentComposer,
            int changed,
            int changed1
    ) {
        NullChecks.checkNotNullParameter(items, "items");
        NullChecks.checkNotNullParameter(onSelection, "onSelection");
        ComposerCore composer = (ComposerCore) parentComposer;
        composer.startRestartGroup(1414846905);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(backdrop) : composer.changedInstance(backdrop)) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(indicator) : composer.changedInstance(indicator)) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ((changed & 0x1000000) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(dark) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer.changed(barStyle) : composer.changedInstance(barStyle)) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedLong(primaryColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedLong(secondaryColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedLong(labelColor) ? 256 : bit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedLong(secondaryLabelColor) ? 2048 : bit1024;
        }
        int dirtyFinal1 = (changed1 & 0x6000) == 0 ? dirty1 | (composer.changedInstance(onSelection) ? 16384 : bit8192) : dirty1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyFinal1 & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Requires a non-empty list and 0 <= selectedIndex < size. With three items, an index
            // of 3 or -1 throws IllegalArgumentException("Failed requirement.").
            if ((!items.isEmpty() && (selectedIndex >= 0 && selectedIndex < items.size() ? 1 : 0) != 0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            LocalKey densityKey = LocalsHolder.localDensity;
            DensityInfo densityInfo = (DensityInfo) composer.consume(densityKey);
            WritingDirection direction = (WritingDirection) composer.consume(LocalsHolder.localLayoutDirection);
            int shiftedDirty = dirty >> 15;
            // The settings are read once into a mutable state, which is rebuilt only when the
            // ContentResolver instance changes. ResolverObserver of kind 21 holds the resolver and
            // that state and is attached as a disposable effect keyed on the resolver.
            ContentResolver contentResolver = ((Context) composer.consume(AndroidCompositionLocals.localContext)).getContentResolver();
            boolean resolverChanged = composer.changed(contentResolver);
            Object settingsValue = composer.rememberedValue();
            int motionFlags = shiftedDirty & 0xe;
            EmptyMarker empty = ComposerDefaults.empty;
            if (resolverChanged || settingsValue == empty) {
                settingsValue = Composables.mutableStateOf(SettingsReader.readSettings(contentResolver));
                composer.updateRememberedValue(settingsValue);
            }
            ReadableValue settingsState = (MutableValue) settingsValue;
            boolean observerChanged = composer.changed(settingsState) | composer.changedInstance(contentResolver);
            Object observerValue = composer.rememberedValue();
            if (observerChanged || observerValue == empty) {
                observerValue = new ResolverObserver(
                        21,
                        contentResolver,
                        settingsState
                );
                composer.updateRememberedValue(observerValue);
            }
            Composables.disposableEffect(contentResolver, (UnaryFunction) observerValue, composer);
            // Only the enabled flag of the current settings is used below.
            boolean settingEnabled = ((SystemSettings) settingsState.getValue()).enabled;
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == empty) {
                // The tracker is created once with the first value of the setting. Later values
                // reach it through the SyncAction side effect below, not by recreating it.
                trackerValue = new SettleTracker(settingEnabled);
                composer.updateRememberedValue(trackerValue);
            }
            SettleTracker tracker = (SettleTracker) trackerValue;
            Object trackerDisposeValue = composer.rememberedValue();
            if (trackerDisposeValue == empty) {
                trackerDisposeValue = new KeyedCallback(
                        10,
                        tracker
                );
                composer.updateRememberedValue(trackerDisposeValue);
            }
            Composables.disposableEffect(tracker, (UnaryFunction) trackerDisposeValue, composer);
            // The first term is the usual slot test for the constant true, whose slot lands in
            // bits 1-3 after dirty >> 15. The second term rebuilds the action whenever the setting
            // flips, so the side effect always carries the current value.
            boolean syncChanged = ((shiftedDirty & 0xe ^ 6) > 4 && composer.changedBoolean(true) || (shiftedDirty & 6) == 4) | composer.changedBoolean(settingEnabled);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new SyncAction(
                        tracker,
                        settingEnabled,
                        3
                );
                composer.updateRememberedValue(syncValue);
            }
            Composables.sideEffect((NullaryFunction) syncValue, composer);
            // Both item states are discarded and recreated whenever density or layout direction
            // changes, so anything held in them starts over. The false term compares a constant.
            boolean firstStateChanged = composer.changed(densityInfo) | composer.changedInt(direction.ordinal()) | composer.changedBoolean(false);
            Object firstStateValue = composer.rememberedValue();
            if (firstStateChanged || firstStateValue == empty) {
                firstStateValue = new BarItemState();
                composer.updateRememberedValue(firstStateValue);
            }
            BarItemState firstState = (BarItemState) firstStateValue;
            boolean secondStateChanged = composer.changed(densityInfo) | composer.changedInt(direction.ordinal()) | composer.changedBoolean(false);
            Object secondStateValue = composer.rememberedValue();
            if (secondStateChanged || secondStateValue == empty) {
                secondStateValue = new BarItemState();
                composer.updateRememberedValue(secondStateValue);
            }
            BarItemState secondState = (BarItemState) secondStateValue;
            // An item counts as visible only when both its visible state and its ready state are
            // true.
            boolean firstVisible = (Boolean) firstState.visibleState.getValue() && (Boolean) firstState.readyState.getValue();
            boolean secondVisible = (Boolean) secondState.visibleState.getValue() && (Boolean) secondState.readyState.getValue();
            boolean firstInstanceChanged = composer.changedInstance(firstState);
            Object firstDisposeValue = composer.rememberedValue();
            if (firstInstanceChanged || firstDisposeValue == empty) {
                firstDisposeValue = new StateDisposer(firstState, 0);
                composer.updateRememberedValue(firstDisposeValue);
            }
            Composables.disposableEffect(firstState, (UnaryFunction) firstDisposeValue, composer);
            boolean secondInstanceChanged = composer.changedInstance(secondState);
            Object secondDisposeValue = composer.rememberedValue();
            if (secondInstanceChanged || secondDisposeValue == empty) {
                secondDisposeValue = new StateDisposer(secondState, 1);
                composer.updateRememberedValue(secondDisposeValue);
            }
            Composables.disposableEffect(secondState, (UnaryFunction) secondDisposeValue, composer);
            LocalKey effectsKey = StyleLocals.localEffectsEnabled;
            boolean effectsEnabled = (Boolean) composer.consume(effectsKey);
            int styleFlags = dirty >> 24 & 0xe | 0x180;
            int darkFlags = styleFlags & 0xe;
            BarStyle themedStyle = BarStyles.rememberBarStyle(
                    dark,
                    composer,
                    darkFlags | 0xc00
            );
            float density = ((DensityInfo) composer.consume(densityKey)).getDensity();
            boolean effectsEnabledNow = (Boolean) composer.consume(effectsKey);
            // The item style is rebuilt when dark, the themed style, density or the effects flag
            // changes. styleFlags holds dark's slot moved down from bits 25-27 to slot 0, so 4
            // there means the caller reported a change.
            boolean itemStyleChanged = ((darkFlags ^ 6) > 4 && composer.changedBoolean(dark) || (styleFlags & 6) == 4) | composer.changed(themedStyle) | composer.changedFloat(
                    density
            ) | composer.changedBoolean(effectsEnabledNow);
            Object itemStyleValue = composer.rememberedValue();
            if (itemStyleChanged || itemStyleValue == empty) {
                // ItemStyle bundles the themed style, a glass style built with false as its last
                // flag, and a base color chosen by dark.
                itemStyleValue = new ItemStyle(
                        themedStyle,
                        BarStyles.glassStyle(
                                dark,
                                density,
                                effectsEnabledNow,
                                themedStyle.primaryColor,
                                false
                        ),
                        dark ? -4294967296L : -72057594037927936L
                );
                composer.updateRememberedValue(itemStyleValue);
            }
            ItemStyle itemStyle = (ItemStyle) itemStyleValue;
            // 4 density-independent units converted to whole pixels. The same spacing is used in
            // all three bar style copies.
            int spacingPx = densityInfo.roundToPx(4);
            BarStyle baseStyle = itemStyle.barStyle;
            CornerShape itemShape = itemStyle.shape;
            GlassStyle baseGlass = itemStyle.glass;
            // barStyle's slot lies in bits 28-30. It is compared when the slot is undecided and
            // counts as changed when it reads 4 (536870912).
            boolean barStyleChanged = (dirty & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(
                    barStyle) || (dirty & 0x30000000) == 536870912;
            int colorBits = dirtyFinal1 & 0xe ^ 6;
            boolean primaryChanged;
            if ((colorBits <= 4 || !composer.changedLong(primaryColor)) && (dirtyFinal1 & 6) != 4) {
                primaryChanged = false;
            } else {
                primaryChanged = true;
            }
            // The style list is rebuilt on any change of the passed barStyle, the primary or
            // secondary color, the item style, or the spacing.
            boolean stylesChanged = primaryChanged | barStyleChanged | ((dirtyFinal1 & 0x70 ^ 0x30) > 32 && composer.changedLong(
                    secondaryColor) || (dirtyFinal1 & 0x30) == 32) | composer.changed(baseStyle) | composer.changed(baseStyle) | composer.changedInt(spacingPx);
            Object stylesValue = composer.rememberedValue();
            if (stylesChanged || stylesValue == empty) {
                // Index 1 copies the passed barStyle with mode 1, the spacing and the primary and
                // secondary colors. Indices 0 and 2 copy the item style's barStyle with mode 2,
                // the spacing and zero colors.
                BarStyle[] styles = new BarStyle[3];
                BarStyle leadingStyle = BarStyle.copy(itemStyle.barStyle, 2, spacingPx, 0L, 0L, 15615);
                BarStyle selectedStyle = BarStyle.copy(barStyle, 1, spacingPx, primaryColor, secondaryColor, 12543);
                BarStyle trailingStyle = BarStyle.copy(itemStyle.barStyle, 2, spacingPx, 0L, 0L, 15615);
                styles[0] = leadingStyle;
                styles[1] = selectedStyle;
                styles[2] = trailingStyle;
                stylesValue = ArrayUtils.listOf(styles);
                composer.updateRememberedValue(stylesValue);
            }
            List styleList = (List) stylesValue;
            // The middle glass is rebuilt on changes of density, primary color, dark or the
            // effects flag. Here dark's slot is bits 25-27, so 67108864 is its value 4.
            boolean glassChanged = composer.changed(densityInfo) | (colorBits > 4 && composer.changedLong(primaryColor) || (dirtyFinal1 & 6) == 4) | ((dirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.changedBoolean(
                    dark) || (dirty & 0x6000000) == 67108864) | composer.changedBoolean(effectsEnabled);
            Object glassValue = composer.rememberedValue();
            if (glassChanged || glassValue == empty) {
                // Built with true as its last flag, where the item style's glass used false.
                glassValue = BarStyles.glassStyle(
                        dark,
                        densityInfo.getDensity(),
                        effectsEnabled,
                        primaryColor,
                        true
                );
                composer.updateRememberedValue(glassValue);
            }
            GlassStyle selectedGlass = (GlassStyle) glassValue;
            boolean glassListChanged = composer.changed(baseGlass) | composer.changed(selectedGlass) | composer.changed(baseGlass);
            Object glassListValue = composer.rememberedValue();
            if (glassListChanged || glassListValue == empty) {
                // The glass and shape lists mirror the style list. The middle entry differs
                // (selectedGlass for glass, the shared pill shape for shapes), while both ends
                // share the item style's values.
                glassListValue = ArrayUtils.listOf(new GlassStyle[]{baseGlass, selectedGlass, baseGlass});
                composer.updateRememberedValue(glassListValue);
            }
            List glassList = (List) glassListValue;
            boolean shapeListChanged = composer.changed(itemShape) | composer.changed(itemShape);
            Object shapeListValue = composer.rememberedValue();
            if (shapeListChanged || shapeListValue == empty) {
                shapeListValue = ArrayUtils.listOf(new OutlineShape[]{itemShape, PillShape.shared, itemShape});
                composer.updateRememberedValue(shapeListValue);
            }
            List shapeList = (List) shapeListValue;
            composer.startReplaceableGroup(-1836659844);
            // Exactly three layers are remembered, one per position. The fixed count keeps the
            // number of remembered values in this group the same on every composition.
            ArrayList layers = new ArrayList<>(3);
            for (int layerIndex = 0; layerIndex < 3; layerIndex++) {
                layers.add(GraphicsModifiers.rememberLayer(composer));
            }
            composer.endReplaceableGroup(false);
            // The selected motion is always active and receives the caller's slot for the constant
            // true. The other two follow their item state's activity and pass 0, so the composer
            // compares active each time.
            StretchMotion selectedMotion = rememberMotionState(true, composer, motionFlags);
            StretchMotion firstMotion = rememberMotionState(firstState.isActive(), composer, 0);
            StretchMotion secondMotion = rememberMotionState(secondState.isActive(), composer, 0);
            // Three calls give three separate animators, in the same order as the motions.
            StretchAnimator selectedPress = rememberPressState(composer);
            StretchAnimator firstPress = rememberPressState(composer);
            StretchAnimator secondPress = rememberPressState(composer);
            Object dragValue = composer.rememberedValue();
            if (dragValue == empty) {
                dragValue = Composables.mutableStateOf(null);
                composer.updateRememberedValue(dragValue);
            }
            MutableValue dragState = (MutableValue) dragValue;
            Object selectedBoundsValue = composer.rememberedValue();
            // All three bounds states start at FloatRect.ZERO.
            FloatRect zero = FloatRect.ZERO;
            if (selectedBoundsValue == empty) {
                selectedBoundsValue = Composables.mutableStateOf(zero);
                composer.updateRememberedValue(selectedBoundsValue);
            }
            MutableValue selectedBounds = (MutableValue) selectedBoundsValue;
            Object firstBoundsValue = composer.rememberedValue();
            if (firstBoundsValue == empty) {
                firstBoundsValue = Composables.mutableStateOf(zero);
                composer.updateRememberedValue(firstBoundsValue);
            }
            MutableValue firstBounds = (MutableValue) firstBoundsValue;
            Object secondBoundsValue = composer.rememberedValue();
            if (secondBoundsValue == empty) {
                secondBoundsValue = Composables.mutableStateOf(zero);
                composer.updateRememberedValue(secondBoundsValue);
            }
            MutableValue secondBounds = (MutableValue) secondBoundsValue;
            // The current rects serve as keys of the bounds effect below, so a change in either
            // rect restarts it.
            FloatRect selectedRect = (FloatRect) selectedBounds.getValue();
            FloatRect firstRect = (FloatRect) firstBounds.getValue();
            boolean firstSyncChanged = composer.changedInstance(firstState) | composer.changedBoolean(false) | composer.changedInt(direction.ordinal());
            Object firstSyncValue = composer.rememberedValue();
            if (firstSyncChanged || firstSyncValue == empty) {
                firstSyncValue = new BoundsSync(
                        firstState,
                        direction,
                        selectedBounds,
                        firstBounds,
                        null,
                        0
                );
                composer.updateRememberedValue(firstSyncValue);
            }
            // Keyed on the first item state and the current selected and first rects. BoundsSync
            // of kind 0 receives both bounds states and the layout direction.
            Composables.launchedEffectOfThree(
                    firstState,
                    selectedRect,
                    firstRect,
                    (BinaryFunction) firstSyncValue,
                    composer
            );
            FloatRect selectedRectAgain = (FloatRect) selectedBounds.getValue();
            FloatRect secondRect = (FloatRect) secondBounds.getValue();
            boolean secondSyncChanged = composer.changedInstance(secondState) | composer.changedBoolean(false) | composer.changedInt(direction.ordinal());
            Object secondSyncValue = composer.rememberedValue();
            if (secondSyncChanged || secondSyncValue == empty) {
                secondSyncValue = new BoundsSync(
                        secondState,
                        direction,
                        selectedBounds,
                        secondBounds,
                        null,
                        1
                );
                composer.updateRememberedValue(secondSyncValue);
            }
            Composables.launchedEffectOfThree(
                    secondState,
                    selectedRectAgain,
                    secondRect,
                    (BinaryFunction) secondSyncValue,
                    composer
            );
            // The keys are the item's state, motion and press plus the selected motion and press.
            // Changing any of these instances restarts the animation effect.
            Object[] firstKeys = {
                    firstState,
                    selectedMotion,
                    firstMotion,
                    selectedPress,
                    firstPress
            };
            boolean firstAnimChanged = composer.changedInstance(firstState) | composer.changedInstance(firstMotion) | composer.changedInstance(firstPress) | composer.changedInstance(itemStyle) | composer.changed(densityInfo) | composer.changedInstance(selectedMotion) | composer.changedInstance(selectedPress);
            Object firstAnimValue = composer.rememberedValue();
            if (firstAnimChanged || firstAnimValue == empty) {
                StretchMotion selectedMotionCopy;
                ItemStyle itemStyleCopy;
                StretchAnimator selectedPressCopy;
                StretchMotion firstMotionCopy;
                MutableValue selectedBoundsCopy;
                // ItemAnimator of kind 0 receives the first item's state, motion, press and bounds
                // together with the selected motion, press and bounds, plus the item style and
                // density.
                firstAnimValue = new ItemAnimator(
                        firstState,
                        firstMotionCopy = firstMotion,
                        firstPress,
                        itemStyleCopy = itemStyle,
                        densityInfo,
                        firstBounds,
                        selectedMotionCopy = selectedMotion,
                        selectedPressCopy = selectedPress,
                        selectedBoundsCopy = selectedBounds,
                        null,
                        0
                );
                firstMotion = firstMotionCopy;
                itemStyle = itemStyleCopy;
                selectedMotion = selectedMotionCopy;
                selectedPress = selectedPressCopy;
                selectedBounds = selectedBoundsCopy;
                composer.updateRememberedValue(firstAnimValue);
            }
            Composables.launchedEffectOfAll(firstKeys, (BinaryFunction) firstAnimValue, composer);
            Object[] secondKeys = {
                    secondState,
                    selectedMotion,
                    secondMotion,
                    selectedPress,
                    secondPress
            };
            boolean secondAnimChanged = composer.changedInstance(secondState) | composer.changedInstance(secondMotion) | composer.changedInstance(secondPress) | composer.changedInstance(itemStyle) | composer.changed(densityInfo) | composer.changedInstance(selectedMotion) | composer.changedInstance(selectedPress);
            Object secondAnimValue = composer.rememberedValue();
            StretchMotion selectedMotionRef;
            ItemStyle itemStyleRef;
            DensityInfo densityRef;
            StretchAnimator selectedPressRef;
            StretchMotion secondMotionRef;
            BarItemState secondStateRef;
            MutableValue selectedBoundsRef;
            StretchAnimator secondPressRef;
            if (!secondAnimChanged && secondAnimValue != empty) {
                itemStyleRef = itemStyle;
                selectedMotionRef = selectedMotion;
                densityRef = densityInfo;
                selectedPressRef = selectedPress;
                secondMotionRef = secondMotion;
                secondStateRef = secondState;
                selectedBoundsRef = selectedBounds;
                secondPressRef = secondPress;
            } else {
                // The same construction for the second item, with kind 1 and its own bounds. The
                // Ref locals hold the values passed on to BarContent below.
                secondAnimValue = new ItemAnimator(
                        secondStateRef = secondState,
                        secondMotionRef = secondMotion,
                        secondPressRef = secondPress,
                        itemStyleRef = itemStyle,
                        densityRef = densityInfo,
                        secondBounds,
                        selectedMotionRef = selectedMotion,
                        selectedPressRef = selectedPress,
                        selectedBoundsRef = selectedBounds,
                        null,
                        1
                );
                composer.updateRememberedValue(secondAnimValue);
            }
            Composables.launchedEffectOfAll(secondKeys, (BinaryFunction) secondAnimValue, composer);
            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                // Holds an index as an IntState, seeded once with the initial selectedIndex. Later
                // indices reach it through SelectionSync.
                indexValue = new IntHolderState(selectedIndex);
                composer.updateRememberedValue(indexValue);
            }
            IntState indexState = (IntState) indexValue;
            // Gives long-lived readers the newest index and callback without those values being
            // keys of anything.
            MutableValue latestIndex = Composables.rememberUpdatedState(selectedIndex, composer);
            MutableValue latestOnSelection = Composables.rememberUpdatedState(onSelection, composer);
            Integer indexKey = selectedIndex;
            // Only the slot is consulted here: 16384 is selectedIndex's slot reading 4. That slot
            // was filled from changedInt when the caller left it 0, so a new index still rebuilds
            // the sync action.
            int indexChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object indexSyncValue = composer.rememberedValue();
            if (indexChanged != 0 || indexSyncValue == empty) {
                indexSyncValue = new SelectionSync(
                        selectedIndex,
                        indexState,
                        null
                );
                composer.updateRememberedValue(indexSyncValue);
            }
            Composables.launchedEffect(indexKey, (BinaryFunction) indexSyncValue, composer);
            // Height per item is 70, plus 24 once. Gaps of 8 are added between items. With three
            // items: 70 * 3 + 24 = 234, plus 2 * 8 = 16, giving 250. The box below is then 250 +
            // 136 = 386 high.
            float itemsHeight = (float) 70 * items.size() + 0.0F + 24 + 0.0F;
            float gap = 8;
            float totalHeight = (items.size() - 1) * gap + 0.0F + itemsHeight + 0.0F;
            WeakHashMap insetsCache = WindowInsetsCache.cache;
            // When the navigation bars report a bottom inset, no extra gap is added; otherwise the
            // 8 gap is kept below the bar.
            float bottomGap = LayoutScopes.windowInsets(composer).navigationBars.getInsets().bottom > 0 ? 0 : gap;
            FillModifier fillWidth = SizeModifiers.fillWidth;
            UiModifier filled = modifier.then(fillWidth);
            InsetsSource navigationBars = LayoutScopes.windowInsets(composer).navigationBars;
            UiModifier padded = ModifierOps.padWith(
                    filled, new InsetsPadding(navigationBars, 47));
            float edge = 16;
            // 16 on every side, with the bottom gap added to the bottom. Example: with no
            // navigation bar inset, the bottom padding is 8 + 16 = 24.
            UiModifier outer = ModifierOps.padding(padded, edge, edge, edge, bottomGap + edge + 0.0F);
            MeasureRule policy = BoxPolicies.boxPolicy(Alignments.containerAlignment, false);
            int keyHash = Long.hashCode(composer.compositionKey);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier outerModifier = ModifierMaterializer.materialize(outer, composer);
            ComposeNodeInfo.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Composables.updateNode(policy, NodeSetters.setMeasurePolicy, composer);
            Composables.updateNode(localMap, NodeSetters.setLocalMap, composer);
            Composables.updateNode(keyHash, NodeSetters.setCompositeKey, composer);
            Composables.syncCompositeKey(composer);
            Composables.updateNode(outerModifier, NodeSetters.setModifier, composer);
            // The bar box fills the width at the computed height. Its body is BarContent,
            // remembered under a fixed key, and it captures every state built above.
            ModifierOps.box(
                    SizeModifiers.heightOf(totalHeight + 136 + 0.0F).then(fillWidth), null, ComposableLambdas.rememberBody(
                            -1933415843,
                            new BarContent(
                                    backdrop,
                                    indicator,
                                    styleList,
                                    glassList,
                                    shapeList,
                                    layers,
                                    effectsEnabled,
                                    tracker,
                                    firstState,
                                    firstMotion,
                                    firstPress,
                                    itemStyleRef,
                                    densityRef,
                                    selectedMotionRef,
                                    selectedPressRef,
                                    secondStateRef,
                                    secondMotionRef,
                                    secondPressRef,
                                    itemStyleRef,
                                    dragState,
                                    firstBounds,
                                    selectedBoundsRef,
                                    secondBounds,
                                    dark,
                                    firstVisible,
                                    primaryColor,
                                    secondVisible,
                                    items,
                                    latestOnSelection,
                                    latestIndex,
                                    indexState,
                                    labelColor,
                                    secondaryLabelColor
                            ),
                            composer
                    ), composer, 3072
            );
            // Closes the node opened for the padded outer box.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectionListRestart(
                    modifier,
                    backdrop,
                    indicator,
                    items,
                    selectedIndex,
                    dark,
                    barStyle,
                    primaryColor,
                    secondaryColor,
                    labelColor,
                    secondaryLabelColor,
                    onSelection,
                    changed,
                    changed1,
                    1
            );
        }
    }

    /**
     * Scales a surface about a pivot: the bounds move by (center - pivot) * (scale - 1), both
     * scales are multiplied by scale, and the intensity is multiplied by intensityScale. A
     * disabled surface is returned as the same instance, untouched.
     */
    public static final FloatingSurface scaleSurface(
            FloatingSurface surface,
            long pivot,
            float scale,
            float intensityScale
    ) {
        boolean enabled = surface.enabled;
        FloatRect bounds = surface.bounds;
        if (!enabled) {
            return surface;
        }
        // Example: center (100, 50), pivot (0, 0) and scale 1.2 give an offset of (20, 10). The
        // center moves to (120, 60), as it would under a 1.2 scale about the pivot.
        return FloatingSurface.copy(
                surface,
                bounds.translate(
                        OffsetMath.times(
                                OffsetMath.minus(bounds.center(), pivot), scale - 1.0F
                        )
                ),
                surface.scaleX * scale,
                surface.scaleY * scale,
                surface.intensity * intensityScale,
                104
        );
    }

    /**
     * Indicator surface for the bounds currently held in boundsState, with extent 1, no tint and
     * both scales applied.
     */
    public static final FloatingSurface motionSurface(
            StretchMotion motion,
            StretchAnimator press,
            MutableValue boundsState
    ) {
        return buildIndicatorStyle(
                (FloatRect) boundsState.getValue(), motion, press, 1.0F, null, true
        );
    }

    /**
     * Lays out a horizontal pager on a lazy layout. The newest page content and a page-count
     * lambda feed two derived states that produce the item provider. A PagerMeasureRule measures
     * the pages from the state, padding, spacing, size, provider, count, alignment,
     * beyond-viewport count, snap position and a scope. The modifier chain adds the state's
     * remeasurement and layout-await modifiers, layout semantics, and, only when user scrolling is
     * enabled, key semantics and beyond-bounds support. It ends with horizontal scrolling, a
     * pointer handler and nested scroll.
     */
    public static final void PagerLayout(
            UiModifier modifier,
            PageState state,
            ContentPadding contentPadding,
            FlingSpec flingSpec,
            boolean userScrollEnabled,
            OverscrollHandle overscroll,
            int beyondViewportPageCount,
            float pageSpacing,
            PageSizeSpec pageSize,
            NestedScrollLink nestedScroll,
            CrossAlignment verticalAlignment,
            PageSnap snapPosition,
            BringIntoViewRule bringIntoView,
            ComposableBody pageContent,
            ComposerHandle parentComposer,
            int changed,
            int changed1
    ) {
        // The page alignment comes from Alignments rather than from a parameter, yet it still
        // fills a slot of the second word.
        AxisAlignment pageAlignment = Alignments.pageAlignment;
        ComposerCore composer = (ComposerCore) parentComposer;
        composer.startRestartGroup(-1281159999);
        int bit2 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(1) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(flingSpec) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInt(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFloat(pageSpacing) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(pageSize) ? 4 : bit2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ((changed1 & 0x40) == 0 ? composer.changed(nestedScroll) : composer.changedInstance(nestedScroll)) ? 32 : bit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : bit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(pageAlignment) ? 2048 : bit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(snapPosition) ? 131072 : bit65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(bringIntoView) ? 1048576 : bit524288;
        }
        int dirtyFinal1 = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.changedInstance(pageContent) ? 8388608 : bit4194304) : dirty1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirtyFinal1) != 4793490)) {
            // A negative count, for example -1, reaches Checks.requireFailed with the value
            // appended to the message.
            if (!(beyondViewportPageCount >= 0)) {
                Checks.requireFailed(
                        "beyondViewportPageCount should be greater than or equal to 0, you selected " + beyondViewportPageCount);
            }
            int stateBits = dirty & 0x70;
            // 32 is state's slot reading 4. Because the slot was filled from composer.changed when
            // the caller left it 0, a new state always rebuilds this lambda.
            int pageCountChanged = stateBits == 32 ? 1 : 0;
            Object pageCountValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (pageCountChanged != 0 || pageCountValue == empty) {
                pageCountValue = new PageCountLambda(state, 0);
                composer.updateRememberedValue(pageCountValue);
            }
            NullaryFunction pageCount = (NullaryFunction) pageCountValue;
            int shifted = dirty >> 3;
            int stateFlags = shifted & 0xe;
            // Packs the slots of state, pageContent and the null key into slots 0-2. Only the
            // state slot is consulted in the test below.
            int providerFlags = stateFlags | dirtyFinal1 >> 18 & 0x70 | dirtyFinal1 & 0x380;
            MutableValue latestContent = Composables.rememberUpdatedState(pageContent, composer);
            MutableValue latestKey = Composables.rememberUpdatedState(null, composer);
            boolean providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4) | composer.changed(
                    latestContent) | composer.changed(latestKey) | composer.changed(pageCount);
            Object providerValue = composer.rememberedValue();
            if (providerChanged || providerValue == empty) {
                Class<ReadableValue> stateClass = ReadableValue.class;
                EmptyMarker policy = EmptyMarker.policy;
                // Two derived states. The first builds interval content from the newest content,
                // key and page count through ProviderLambda of kind 7. The second combines it with
                // the pager state through ProviderMapper of kind 19. Both read from
                // rememberUpdatedState holders, so a new content lambda reaches them without
                // recreating these objects.
                DerivedValue intervals = Composables.derivedStateOf(
                        new ProviderLambda(latestContent, latestKey, pageCount, 7),
                        policy
                );
                DerivedValue provider = Composables.derivedStateOf(
                        new ProviderMapper(19, intervals, state),
                        policy
                );
                // Exposes the provider's value through a property accessor. The provider is passed
                // on as the lazy layout's item provider and used by the layout semantics.
                providerValue = new PropertyAccessor(0, 1, stateClass, provider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            PropertyAccessor itemProvider = (PropertyAccessor) providerValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Composables.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            LaunchScope scope = (LaunchScope) scopeValue;
            int pageCountProviderChanged = stateBits == 32 ? 1 : 0;
            Object pageCountProviderValue = composer.rememberedValue();
            if (pageCountProviderChanged != 0 || pageCountProviderValue == empty) {
                pageCountProviderValue = new PageCountLambda(state, 1);
                composer.updateRememberedValue(pageCountProviderValue);
            }
            NullaryFunction pageCountProvider = (NullaryFunction) pageCountProviderValue;
            int shiftedNine = dirty >> 9;
            int shiftedDirty1 = dirtyFinal1 << 15;
            // Repacks both dirty words into one layout for the measure-rule test. state, padding
            // and two constants keep slots 1-4. beyondViewportPageCount and pageSpacing move to
            // slots 5 and 6, pageSize to 7, and pageAlignment and verticalAlignment to 8 and 9.
            // snapPosition is read separately from snapFlags.
            int policyFlags = dirty & 0xfff0 | shiftedNine & 0x70000 | shiftedNine & 0x380000 | dirtyFinal1 << 21 & 0x1c00000 | shiftedDirty1 & 0xe000000 | shiftedDirty1 & 0x70000000;
            int snapFlags = dirtyFinal1 >> 15;
            // Each term follows one pattern: ask the composer when the slot is undecided, or take
            // a slot value of 4 as changed. For the state slot, (flags & 0x70) ^ 0x30 is above 32
            // only for an undecided slot such as 0; a slot reading 32 counts as changed directly.
            boolean layoutInputsChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(
                    state) || (policyFlags & 0x30) == 32) | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(
                    contentPadding) || (policyFlags & 0x180) == 256) | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(
                    false) || (policyFlags & 0xc00) == 2048) | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedInt(
                    1) || (policyFlags & 0x6000) == 16384);
            boolean measureChanged = ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(
                    pageAlignment) || (policyFlags & 0x6000000) == 67108864) | layoutInputsChanged | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(
                    verticalAlignment) || (policyFlags & 0x30000000) == 536870912) | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changedFloat(
                    pageSpacing) || (policyFlags & 0x180000) == 1048576) | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(
                    pageSize) || (policyFlags & 0xc00000) == 8388608) | ((snapFlags & 0xe ^ 6) > 4 && composer.changed(
                    snapPosition) || (snapFlags & 6) == 4) | composer.changed(pageCountProvider) | ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composer.changedInt(
                    beyondViewportPageCount) || (policyFlags & 0x30000) == 131072) | composer.changed(scope);
            // The measure rule captures the provider, the count lambda and the scope together with
            // the layout parameters, so a change in any of them builds a new rule.
            Object measureValue = composer.rememberedValue();
            LaunchScope scopeRef;
            if (!measureChanged && measureValue != empty) {
                scopeRef = scope;
            } else {
                PropertyAccessor providerRef;
                measureValue = new PagerMeasureRule(
                        state,
                        contentPadding,
                        pageSpacing,
                        pageSize,
                        providerRef = itemProvider,
                        pageCountProvider,
                        verticalAlignment,
                        beyondViewportPageCount,
                        snapPosition,
                        scopeRef = scope
                );
                itemProvider = providerRef;
                composer.updateRememberedValue(measureValue);
            }
            PagerMeasureRule measureRule = (PagerMeasureRule) measureValue;
            // The semantic state is rebuilt only for a new pager state; (shifted & 6) == 4 is
            // state's slot reading 4.
            boolean semanticsChanged = ((stateFlags ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4) | composer.changedBoolean(false);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new PagerSemanticState(state, false);
                composer.updateRememberedValue(semanticsValue);
            }
            PagerSemanticState semanticState = (PagerSemanticState) semanticsValue;
            // Rebuilt when state's slot reads 32 or flingSpec's slot reads 131072 (4 << 15). Both
            // slots were filled by comparison when the caller left them 0.
            int flingChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object flingValue = composer.rememberedValue();
            if (flingChanged != 0 || flingValue == empty) {
                flingValue = new PagerFling(
                        flingSpec,
                        state
                );
                composer.updateRememberedValue(flingValue);
            }
            PagerFling fling = (PagerFling) flingValue;
            EmptyModifier none = EmptyModifier.INSTANCE;
            UiModifier beyondBounds;
            // Beyond-bounds support exists only while user scrolling is enabled. The empty group
            // in the other branch gives that branch its own group key.
            if (userScrollEnabled) {
                composer.startReplaceableGroup(-1954962807);
                int beyondFlags = stateFlags | dirty >> 21 & 0x70;
                int beyondChanged = ((beyondFlags & 0xe ^ 6) > 4 && composer.changed(state) || (beyondFlags & 6) == 4 ? 1 : 0) | ((beyondFlags & 0x70 ^ 0x30) > 32 && composer.changedInt(
                        beyondViewportPageCount) || (beyondFlags & 0x30) == 32 ? 1 : 0);
                Object beyondValue = composer.rememberedValue();
                if (beyondChanged != 0 || beyondValue == empty) {
                    beyondValue = new BeyondBoundsState(
                            state,
                            beyondViewportPageCount
                    );
                    composer.updateRememberedValue(beyondValue);
                }
                beyondBounds = LazyModifiers.beyondBounds((BeyondBoundsState) beyondValue, state.beyondBoundsInfo);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1954533023);
                composer.endReplaceableGroup(false);
                beyondBounds = none;
            }
            // The state's remeasurement and layout-await modifiers come before the layout
            // semantics, which read the item provider and the semantic state.
            UiModifier base = LazyModifiers.layoutSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semanticState, userScrollEnabled
            );
            // Key semantics, built from EventLambda with the state and scope, are added only while
            // user scrolling is enabled. The beyond-bounds modifier goes last in either case.
            UiModifier withKeys = (userScrollEnabled ? base.then(SemanticsModifiers.semantics(none, false, new EventLambda(false, state, scopeRef))) : base.then(none)).then(beyondBounds);
            InteractionSink interactionSource = state.interactionSource;
            // Chain order: scrollable on the horizontal axis with the given overscroll, fling,
            // interaction source and bring-into-view rule, then a pointer handler keyed on the
            // state, then nested scroll. The lazy layout also gets the state's prefetch state and
            // the measure rule.
            LazyModifiers.lazyLayout(
                    itemProvider,
                    NestedScrollModifiers.nestedScroll(
                            FoundationModifiers.scrollable(withKeys, state, ScrollAxis.Horizontal, overscroll, userScrollEnabled, fling, interactionSource, bringIntoView).then(
                                    PointerInput.pointerInput(
                                            none, state, new PagerPointerLambda(
                                                    7,
                                                    state
                                            )
                                    )
                            ), nestedScroll
                    ), state.prefetchState, measureRule, composer, 0
            );
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PagerRestart(
                    modifier,
                    state,
                    contentPadding,
                    flingSpec,
                    userScrollEnabled,
                    overscroll,
                    beyondViewportPageCount,
                    pageSpacing,
                    pageSize,
                    nestedScroll,
                    verticalAlignment,
                    snapPosition,
                    bringIntoView,
                    pageContent,
                    changed,
                    changed1
            );
        }
    }

    /**
     * Draws a slider 144 by 48. It validates steps, value and range, then builds a
     * SliderController from the range, steps, density, initial value and callbacks. Semantics, key
     * handling, focus, thumb layout and drag gestures are layered on one box whose canvas
     * TrackPainter paints. Unless bit 0 of changed is set while the composer is not skipping, the
     * defaults replace thumbShape with the shared pill shape and onValueChangeFinished with a
     * remembered DefaultAction(26). They also set the modifier to EmptyModifier and enabled to
     * true.
     */
    public static final void ValueSlider(
            UiModifier modifier,
            float value,
            UnaryFunction onValueChange,
            boolean dark,
            OutlineShape thumbShape,
            ValueRange valueRange,
            int steps,
            boolean enabled,
            NullaryFunction onValueChangeFinished,
            ComposerHandle parentComposer,
            int changed
    ) {
        NullChecks.checkNotNullParameter(
                onValueChange,
                "onValueChange"
        );
        ComposerCore composer = (ComposerCore) parentComposer;
        composer.startRestartGroup(1112357987);
        // Only value, dark and valueRange are compared here. The other slots get fixed bits.
        int dirty = changed | 6 | (composer.changedFloat(value) ? 32 : 16) | 0xc00 | (composer.changedBoolean(dark) ? 16384 : 8192) | 0x30000 | (composer.changed(
                valueRange) ? 1048576 : 524288) | 0x30000000;
        OutlineShape resolvedShape;
        UiModifier resolvedModifier;
        NullaryFunction resolvedOnFinished;
        // A labeled block. The successful path leaves it with break body after emitting the node,
        // every failed validation falls through to a throw, and the skip path runs only when the
        // body is not executed.
        body:
        {
            if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
                composer.startDefaults();
                EmptyMarker empty = ComposerDefaults.empty;
                if ((changed & 1) != 0 && !composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    resolvedModifier = modifier;
                    resolvedShape = thumbShape;
                    resolvedOnFinished = onValueChangeFinished;
                } else {
                    resolvedShape = PillShape.shared;
                    Object finishedValue = composer.rememberedValue();
                    if (finishedValue == empty) {
                        finishedValue = new DefaultAction(26);
                        composer.updateRememberedValue(finishedValue);
                    }
                    resolvedOnFinished = (NullaryFunction) finishedValue;
                    resolvedModifier = EmptyModifier.INSTANCE;
                    enabled = true;
                }
                composer.endDefaults();
                composer.startReplaceableGroup(-470816442);
                ThemePalette palette = Palettes.rememberPalette(
                        dark, composer, dirty >> 12 & 0xe | 0x30
                );
                long accent = palette.accent;
                long activeColor = accent == 16L ? palette.primary : accent;
                // The colors here are built by shifting a 32-bit value into the upper half of the
                // long, and each choice depends on dark and enabled.
                long inactiveColor = (long) (dark ? 872415231 : 520093696) << 32;
                SliderPalette colors = new SliderPalette(
                        enabled ? activeColor : inactiveColor,
                        inactiveColor,
                        enabled ? -4294967296L : (dark ? 704643071L : 2332033023L) << 32,
                        !enabled ? (dark ? 704643071L : 2332033023L) << 32 : -4294967296L,
                        (long) (dark && !enabled ? 704643071 : dark ? 1308622847 : 1107296256) << 32,
                        (long) (dark ? 1073741824 : 436207616) << 32
                );
                composer.endReplaceableGroup(false);
                // steps must be at least 0 and below Integer.MAX_VALUE; otherwise
                // IllegalArgumentException is thrown.
                if (steps < 0 || steps >= Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // abs(x) <= Float.MAX_VALUE rejects both infinities and NaN, since every
                // comparison with NaN is false. A NaN value therefore ends in the throw at the end
                // of the block.
                if (Math.abs(value) <= Float.MAX_VALUE) {
                    float rangeEnd = valueRange.endInclusive;
                    float rangeStart = valueRange.start;
                    if (Math.abs(rangeStart) <= Float.MAX_VALUE && Math.abs(rangeEnd) <= Float.MAX_VALUE) {
                        if (rangeEnd >= rangeStart) {
                            // The span itself must be finite. Example: a range from -3e38 to 3e38
                            // has finite ends, but its span of 6e38 overflows to infinity and
                            // throws.
                            float span = rangeEnd - rangeStart;
                            if (Math.abs(span) <= Float.MAX_VALUE) {
                                // A range whose two ends are equal makes the slider
                                // non-interactive even when enabled is true.
                                boolean interactive = enabled && rangeEnd > rangeStart;
                                float density = ((DensityInfo) composer.consume(LocalsHolder.localDensity)).getDensity();
                                WritingDirection direction = (WritingDirection) composer.consume(LocalsHolder.localLayoutDirection);
                                boolean rtl = direction == WritingDirection.Rtl;
                                View view = (View) composer.consume(AndroidCompositionLocals.localView);
                                Object scopeValue = composer.rememberedValue();
                                if (scopeValue == empty) {
                                    scopeValue = Composables.rememberScope(composer);
                                    composer.updateRememberedValue(scopeValue);
                                }
                                LaunchScope scope = (LaunchScope) scopeValue;
                                int shiftedDirty = dirty >> 6;
                                MutableValue latestOnChange = Composables.rememberUpdatedState(onValueChange, composer);
                                MutableValue latestOnFinished = Composables.rememberUpdatedState(resolvedOnFinished, composer);
                                int rangeBits = dirty & 0x380000 ^ 0x180000;
                                boolean rangeChanged;
                                // valueRange's slot lies in bits 19-21. It is compared when
                                // undecided and counts as changed when it reads 1048576 (4 << 18).
                                if ((rangeBits <= 1048576 || !composer.changed(
                                        valueRange)) && (dirty & 0x180000) != 1048576) {
                                    rangeChanged = false;
                                } else {
                                    rangeChanged = true;
                                }
                                // The controller is rebuilt for a new range, density or view.
                                // value serves only as the initial value, and later values arrive
                                // through the SliderValueUpdate side effect. Steps are not part of
                                // this test.
                                boolean controllerChanged = rangeChanged | composer.changedFloat(density) | composer.changed(view);
                                Object controllerCached = composer.rememberedValue();
                                Object controllerValue;
                                if (!controllerChanged && controllerCached != empty) {
                                    controllerValue = controllerCached;
                                } else {
                                    float densityCopy;
                                    controllerValue = new SliderController(
                                            valueRange,
                                            steps,
                                            densityCopy = density,
                                            value,
                                            new StateCallback(
                                                    latestOnChange,
                                                    14
                                            ),
                                            new FinishLambda(
                                                    latestOnFinished,
                                                    5
                                            ),
                                            new ViewHaptic(24, view)
                                    );
                                    density = densityCopy;
                                    composer.updateRememberedValue(controllerValue);
                                }
                                SliderController controller = (SliderController) controllerValue;
                                // This motion uses false as its third argument, where
                                // rememberMotionState uses true.
                                boolean motionChanged = composer.changed(scope) | composer.changedFloat(density);
                                Object motionValue = composer.rememberedValue();
                                if (motionChanged || motionValue == empty) {
                                    motionValue = new StretchMotion(
                                            scope,
                                            density,
                                            false
                                    );
                                    composer.updateRememberedValue(motionValue);
                                }
                                StretchMotion motion = (StretchMotion) motionValue;
                                boolean painterChanged = composer.changedFloat(density) | composer.changedInt(direction.ordinal());
                                Object painterValue = composer.rememberedValue();
                                if (painterChanged || painterValue == empty) {
                                    painterValue = new ThumbShadowPainter(
                                            density,
                                            resolvedShape,
                                            direction
                                    );
                                    composer.updateRememberedValue(painterValue);
                                }
                                ThumbShadowPainter painter = (ThumbShadowPainter) painterValue;
                                // shiftedDirty & 0x380 moves dark's slot from bits 13-15 to bits
                                // 7-9, the callee's third slot. interactive decides whether the
                                // shadow modifier is active.
                                ValuePair shadow = ShadowDrawing.shadowModifier(
                                        interactive, OpacityLevel.OpaqueMedium1, dark, null, null, null, null, false, composer,
                                        shiftedDirty & 0x380 | 0x30, 0, 65528
                                );
                                UiModifier shadowModifier = (UiModifier) shadow.first;
                                UnaryFunction shadowDraw = (UnaryFunction) shadow.second;
                                // The update action is rebuilt when value's slot reads 32, or when
                                // the controller, interactive or the motion changes. Each version
                                // is registered as a side effect with the newest value.
                                boolean updateChanged = (dirty & 0x70) == 32 | composer.changedInstance(controller) | composer.changedBoolean(interactive) | composer.changedInstance(motion);
                                Object updateValue = composer.rememberedValue();
                                if (updateChanged || updateValue == empty) {
                                    updateValue = new SliderValueUpdate(
                                            controller,
                                            value,
                                            interactive,
                                            motion
                                    );
                                    composer.updateRememberedValue(updateValue);
                                }
                                Composables.sideEffect((NullaryFunction) updateValue, composer);
                                boolean controllerInstanceChanged = composer.changedInstance(controller);
                                Object controllerDisposeValue = composer.rememberedValue();
                                if (controllerInstanceChanged || controllerDisposeValue == empty) {
                                    controllerDisposeValue = new SliderDisposer(
                                            controller,
                                            1
                                    );
                                    composer.updateRememberedValue(controllerDisposeValue);
                                }
                                UnaryFunction disposeController = (UnaryFunction) controllerDisposeValue;
                                int controllerVersion = SliderController.version;
                                // Keyed on the controller, so every rebuilt controller gets its
                                // own SliderDisposer of kind 1.
                                Composables.disposableEffect(controller, disposeController, composer);
                                boolean shadowStateChanged = composer.changedInstance(motion) | composer.changedInstance(painter);
                                Object shadowStateValue = composer.rememberedValue();
                                if (shadowStateChanged || shadowStateValue == empty) {
                                    shadowStateValue = new StateLambda(
                                            12,
                                            motion,
                                            painter
                                    );
                                    composer.updateRememberedValue(shadowStateValue);
                                }
                                UnaryFunction shadowDispose = (UnaryFunction) shadowStateValue;
                                PathInterpolator easing = StretchMotion.EASING;
                                // Keyed on both the motion and the painter; StateLambda of kind 12
                                // holds both.
                                Composables.disposableEffectOfTwo(motion, painter, shadowDispose, composer);
                                // With steps <= 0 the key step is a hundredth of the span;
                                // otherwise it is one step of steps + 1 intervals. Example: range
                                // 0..1 with steps 4 gives 0.2, and with steps 0 gives 0.01.
                                float stepSize = span / (steps <= 0 ? 100 : steps + 1);
                                UiModifier sized = SizeModifiers.size(resolvedModifier, 144, 48);
                                // The progress semantics receive the value clamped into the range.
                                // Example: 1.3 in 0..1 is reported as 1.
                                float coerced = ((Number) SupportUtils.coerceIn(
                                        value, valueRange
                                )).floatValue();
                                UiModifier withProgress = SemanticsModifiers.semantics(sized, true, new ProgressSemantics(
                                        coerced,
                                        valueRange,
                                        steps
                                ));
                                boolean sliderSemanticsChanged = composer.changedBoolean(interactive) | composer.changedInstance(controller);
                                Object sliderSemanticsValue = composer.rememberedValue();
                                if (sliderSemanticsChanged || sliderSemanticsValue == empty) {
                                    sliderSemanticsValue = new SliderSemantics(
                                            interactive,
                                            controller,
                                            1
                                    );
                                    composer.updateRememberedValue(sliderSemanticsValue);
                                }
                                UiModifier withSemantics = SemanticsModifiers.semantics(withProgress, false, (UnaryFunction) sliderSemanticsValue);
                                boolean keyInputsChanged = composer.changedBoolean(interactive) | composer.changedInstance(
                                        controller) | composer.changedFloat(stepSize) | composer.changedBoolean(rtl);
                                // The key handler captures interactive, the controller, stepSize,
                                // rtl and the range. A change in any of them rebuilds it.
                                boolean keyChanged = (rangeBits > 1048576 && composer.changed(valueRange) || (dirty & 0x180000) == 1048576) | keyInputsChanged;
                                Object keyValue = composer.rememberedValue();
                                boolean interactiveRef;
                                if (!keyChanged && keyValue != empty) {
                                    interactiveRef = interactive;
                                } else {
                                    SliderKeyHandler keyHandler = new SliderKeyHandler(
                                            interactiveRef = interactive,
                                            controller,
                                            stepSize,
                                            rtl,
                                            valueRange
                                    );
                                    composer.updateRememberedValue(keyHandler);
                                    keyValue = keyHandler;
                                }
                                // Key events are attached before focusability, and the box is
                                // focusable only while interactive.
                                UiModifier focusable = FoundationModifiers.focusable(
                                        KeyModifiers.onKeyEvent(withSemantics, (UnaryFunction) keyValue), null, interactiveRef
                                );
                                boolean layoutChanged = composer.changedInstance(controller) | composer.changedFloat(density);
                                Object layoutValue = composer.rememberedValue();
                                if (layoutChanged || layoutValue == empty) {
                                    layoutValue = new ThumbLayout(
                                            controller,
                                            density
                                    );
                                    composer.updateRememberedValue(layoutValue);
                                }
                                UiModifier laidOut = LayoutModifiers.layoutWith(focusable, (UnaryFunction) layoutValue);
                                // The pointer handler restarts when the controller, the motion,
                                // interactive or rtl changes, because these are its keys.
                                Object[] gestureKeys = {
                                        controller,
                                        motion,
                                        interactiveRef,
                                        rtl
                                };
                                boolean gestureChanged = composer.changedBoolean(interactiveRef) | composer.changedInstance(
                                        controller) | composer.changedInstance(motion) | composer.changedFloat(density) | composer.changedBoolean(rtl) | composer.changedInstance(
                                        view);
                                Object gestureValue = composer.rememberedValue();
                                if (gestureChanged || gestureValue == empty) {
                                    StretchMotion motionRef;
                                    gestureValue = new DragGesture(
                                            interactiveRef,
                                            controller,
                                            motionRef = motion,
                                            view,
                                            rtl,
                                            density
                                    );
                                    motion = motionRef;
                                    composer.updateRememberedValue(gestureValue);
                                }
                                UiModifier withGestures = PointerInput.pointerInputAll(laidOut, gestureKeys, (PointerInputEventHandler) gestureValue);
                                MeasureRule policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
                                int keyHash = Long.hashCode(composer.compositionKey);
                                LocalMap localMap = composer.currentLocalMap();
                                UiModifier nodeModifier = ModifierMaterializer.materialize(withGestures, composer);
                                ComposeNodeInfo.companion.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode();
                                } else {
                                    composer.useNode();
                                }
                                Composables.updateNode(policy, NodeSetters.setMeasurePolicy, composer);
                                Composables.updateNode(localMap, NodeSetters.setLocalMap, composer);
                                Composables.updateNode(keyHash, NodeSetters.setCompositeKey, composer);
                                Composables.syncCompositeKey(composer);
                                Composables.updateNode(nodeModifier, NodeSetters.setModifier, composer);
                                // The track fills the slider box. Its graphics layer comes from
                                // StateLambda of kind 11 over the motion and the shadow draw
                                // function, with the shadow modifier after it.
                                UiModifier track = LayoutScopes.boxScope.fillParent();
                                boolean trackChanged = composer.changedInstance(motion) | composer.changed(shadowDraw);
                                Object trackValue = composer.rememberedValue();
                                if (trackChanged || trackValue == empty) {
                                    trackValue = new StateLambda(
                                            11,
                                            motion,
                                            shadowDraw
                                    );
                                    composer.updateRememberedValue(trackValue);
                                }
                                UiModifier trackModifier = GraphicsModifiers.graphicsLayer(track, (UnaryFunction) trackValue).then(shadowModifier);
                                boolean paintChanged = composer.changedInstance(painter) | composer.changedInstance(
                                        controller) | composer.changed(colors) | composer.changedBoolean(interactiveRef) | composer.changedBoolean(rtl) | composer.changed(shadowDraw);
                                Object paintValue = composer.rememberedValue();
                                if (paintChanged || paintValue == empty) {
                                    TrackPainter trackPainter = new TrackPainter(
                                            painter,
                                            controller,
                                            colors,
                                            interactiveRef,
                                            rtl,
                                            steps,
                                            shadowDraw
                                    );
                                    composer.updateRememberedValue(trackPainter);
                                    paintValue = trackPainter;
                                }
                                // TrackPainter receives the painter, controller, colors,
                                // interactive flag, direction, step count and shadow draw
                                // function, so any change of these rebuilds it.
                                FoundationModifiers.canvas(trackModifier, (UnaryFunction) paintValue, composer, 0);
                                // Closes the slider box node.
                                composer.endReplaceableGroup(true);
                                break body;
                            }
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            // On the skip path, the restart block receives the original arguments because no
            // defaults were resolved.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = thumbShape;
            resolvedOnFinished = onValueChangeFinished;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SliderRestart(
                    resolvedModifier,
                    value,
                    onValueChange,
                    dark,
                    resolvedShape,
                    valueRange,
                    steps,
                    enabled,
                    resolvedOnFinished,
                    changed
            );
        }
    }

    /**
     * Draws a switch and keeps its thumb position in a SwitchState sized from the track metrics.
     * Side effects keep that state in line with checked, enabled and the callbacks, and a launched
     * effect reacts to position and checked. A toggle modifier exists only when onCheckedChange is
     * non-null, and a drag modifier only when the swipe handler is non-null. The box draws a focus
     * outline, track and press or hover overlays behind a canvas that paints the thumb. On the
     * defaults path, the colors come from the palette, and enabled and hapticFeedback become true.
     */
    public static final void SwitchToggle(
            UiModifier modifier,
            boolean checked,
            UnaryFunction onCheckedChange,
            boolean darkMode,
            SwitchPalette colors,
            boolean enabled,
            UnaryFunction onSwipeChange,
            boolean hapticFeedback,
            ComposerHandle parentComposer,
            int changed
    ) {
        // The swipe handler starts as onCheckedChange. Only the branch that keeps the given
        // arguments switches it to onSwipeChange, so on the defaults path dragging reports through
        // onCheckedChange.
        UnaryFunction swipeHandler = onCheckedChange;
        ComposerCore composer = (ComposerCore) parentComposer;
        composer.startRestartGroup(530912487);
        // Only checked is compared, and every other slot is set to fixed bits. The masked copy
        // made below is what the sync test reads.
        int dirty = changed | 6 | (composer.changedBoolean(checked) ? 32 : 16) | 0x365b2400;
        SwitchPalette resolvedColors;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            EmptyModifier none = EmptyModifier.INSTANCE;
            int maskedDirty;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                swipeHandler = onSwipeChange;
                maskedDirty = dirty & 0xfe3f03ff;
                resolvedModifier = modifier;
            } else {
                // A dark-mode local, when present, overrides the passed flag. Otherwise the
                // theme's own dark setting is used.
                Boolean localDark = (Boolean) composer.consume(ThemeLocals.localDarkMode);
                if (localDark == null) {
                    composer.startReplaceableGroup(-1039446357);
                    darkMode = FoundationModifiers.isDarkTheme(composer);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1039447287);
                    composer.endReplaceableGroup(false);
                    darkMode = localDark;
                }
                float defaultWidth = SwitchMetrics.width;
                ThemePalette palette = Palettes.rememberPalette(darkMode, composer, 48);
                long accent = palette.accent;
                long activeColor = accent == 16L ? palette.primary : accent;
                long trackOffColor = (long) (darkMode ? 1090519039 : 687865856) << 32;
                // Masking with 0x4dffffff keeps the RGB bits and only those alpha bits that 0x4d
                // allows. A fully opaque active color therefore gets alpha 0x4d.
                long activeTrackColor = (long) (GraphicsModifiers.toArgb(activeColor) & 0x4dffffff) << 32;
                long borderColor = (long) (darkMode ? 654311423 : 335544320) << 32;
                long disabledThumb = (darkMode ? 704643071L : 2332033023L) << 32;
                int focusArgb = darkMode ? 1717345791 : 1711309055;
                resolvedColors = new SwitchPalette(
                        activeColor,
                        trackOffColor,
                        activeTrackColor,
                        borderColor,
                        disabledThumb,
                        (long) focusArgb << 32
                );
                maskedDirty = dirty & 0xfe3f03ff;
                resolvedModifier = none;
                enabled = true;
                hapticFeedback = true;
            }
            composer.endDefaults();
            View view = (View) composer.consume(AndroidCompositionLocals.localView);
            Object animatorValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (animatorValue == empty) {
                animatorValue = new ThumbAnimator();
                composer.updateRememberedValue(animatorValue);
            }
            ThumbAnimator thumbAnimator = (ThumbAnimator) animatorValue;
            boolean animatorChanged = composer.changedInstance(thumbAnimator);
            Object startValue = composer.rememberedValue();
            if (animatorChanged || startValue == empty) {
                startValue = new StartLambda(14, thumbAnimator);
                composer.updateRememberedValue(startValue);
            }
            // The start action is rebuilt only for a new animator. Since the animator is
            // remembered once, that happens only on the first composition.
            Composables.sideEffect((NullaryFunction) startValue, composer);
            boolean animatorInstanceChanged = composer.changedInstance(thumbAnimator);
            Object animatorDisposeValue = composer.rememberedValue();
            if (animatorInstanceChanged || animatorDisposeValue == empty) {
                animatorDisposeValue = new AnimatorDisposer(thumbAnimator, 3);
                composer.updateRememberedValue(animatorDisposeValue);
            }
            Composables.disposableEffect(thumbAnimator, (UnaryFunction) animatorDisposeValue, composer);
            DensityInfo densityInfo = (DensityInfo) composer.consume(LocalsHolder.localDensity);
            boolean rtl;
            if (composer.consume(LocalsHolder.localLayoutDirection) == WritingDirection.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            // Travel is the track width minus the inset on both sides and the thumb, and it never
            // goes below 1. Example: width 100, inset 4 and thumb 56 give 36; with a thumb of 96
            // the value would be -4 and becomes 1. The thumb size is truncated to an int, while
            // the other two values are rounded.
            float trackWidth = densityInfo.roundToPx(SwitchMetrics.width);
            float thumbSize = (int) densityInfo.toPx(SwitchMetrics.thumbSize);
            float inset = densityInfo.roundToPx(SwitchMetrics.inset);
            float travel = trackWidth - 2.0F * inset - thumbSize;
            if (travel < 1.0F) {
                travel = 1.0F;
            }
            boolean stateChanged = composer.changedFloat(travel) | composer.changedBoolean(rtl);
            Object stateValue = composer.rememberedValue();
            // The state is recreated only when travel or direction changes. checked is used here
            // only as its starting value.
            if (stateChanged || stateValue == empty) {
                stateValue = new SwitchState(
                        travel,
                        checked,
                        rtl
                );
                composer.updateRememberedValue(stateValue);
            }
            SwitchState switchState = (SwitchState) stateValue;
            // The newest checked value and callbacks are held in updated states, so the sync and
            // toggle actions read current values without being rebuilt.
            MutableValue latestChecked = Composables.rememberUpdatedState(checked, composer);
            MutableValue latestOnChange = Composables.rememberUpdatedState(onCheckedChange, composer);
            MutableValue latestOnSwipe = Composables.rememberUpdatedState(swipeHandler, composer);
            composer.startReplaceableGroup(-1949128012);
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = new InteractionSink();
                composer.updateRememberedValue(interactionValue);
            }
            InteractionSink interactionSource = (InteractionSink) interactionValue;
            composer.endReplaceableGroup(false);
            Object draggingValue = composer.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingValue);
            }
            MutableValue dragging = (MutableValue) draggingValue;
            Object dragStartValue = composer.rememberedValue();
            if (dragStartValue == empty) {
                dragStartValue = Composables.mutableStateOf(null);
                composer.updateRememberedValue(dragStartValue);
            }
            MutableValue dragStart = (MutableValue) dragStartValue;
            boolean syncInputsChanged = composer.changedInstance(switchState) | composer.changed(latestChecked) | composer.changed(latestOnSwipe) | composer.changedInstance(view);
            int checkedBits = maskedDirty & 0x70;
            // The sync action is rebuilt when checked's slot reads 32 or enabled changes, as well
            // as for a new state, holder or view. It carries hapticFeedback and the dragging flag.
            boolean syncChanged = syncInputsChanged | checkedBits == 32 | composer.changedBoolean(enabled);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new SwitchSync(
                        switchState,
                        checked,
                        enabled,
                        latestChecked,
                        latestOnSwipe,
                        view,
                        hapticFeedback,
                        dragging
                );
                composer.updateRememberedValue(syncValue);
            }
            Composables.sideEffect((NullaryFunction) syncValue, composer);
            boolean switchStateChanged = composer.changedInstance(switchState);
            Object switchDisposeValue = composer.rememberedValue();
            if (switchStateChanged || switchDisposeValue == empty) {
                // Holds the state together with both drag states; it is attached as the disposable
                // effect keyed on the switch state.
                switchDisposeValue = new SwitchDisposer(
                        switchState,
                        dragging,
                        dragStart,
                        16
                );
                composer.updateRememberedValue(switchDisposeValue);
            }
            Composables.disposableEffect(switchState, (UnaryFunction) switchDisposeValue, composer);
            // Reading the position makes it a key, so every position change and every change of
            // checked restarts the SwitchLaunch block of kind 22.
            Integer position = switchState.position.getIntValue();
            Boolean checkedKey = checked;
            boolean launchChanged = composer.changedInstance(switchState) | composer.changed(latestChecked);
            Object launchValue = composer.rememberedValue();
            if (launchChanged || launchValue == empty) {
                launchValue = new SwitchLaunch(
                        switchState,
                        latestChecked,
                        null,
                        22
                );
                composer.updateRememberedValue(launchValue);
            }
            Composables.launchedEffectOfTwo(
                    position,
                    checkedKey,
                    (BinaryFunction) launchValue,
                    composer
            );
            // An enabled thumb always uses the fixed packed color, whatever the palette holds.
            // Only a disabled thumb takes the palette's disabled color.
            long thumbColor;
            if (enabled) {
                resolvedColors.getClass();
                thumbColor = -4294967296L;
            } else {
                thumbColor = resolvedColors.disabledThumbColor;
            }
            boolean colorChanged = composer.changedLong(thumbColor);
            Object paintValue = composer.rememberedValue();
            if (colorChanged || paintValue == empty) {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. The shadow layer, with radius 8, offset (0, 4)
                // and black at alpha 25, is added only for an enabled thumb, and the paint is
                // rebuilt whenever the thumb color changes.
                Paint paint = new Paint(1);
                paintValue = paint;
                paint.setColor(GraphicsModifiers.toArgb(
                        thumbColor));
                if (enabled) {
                    paint.setShadowLayer(
                            8.0F, 0.0F, 4.0F, Color.argb(25, 0, 0, 0)
                    );
                }
                composer.updateRememberedValue(paintValue);
            }
            Paint paint = (Paint) paintValue;
            Object pathValue = composer.rememberedValue();
            if (pathValue == empty) {
                // Created once with size 0 and an empty Path; DrawThumb receives it below.
                PathCache pathCache = new PathCache();
                pathValue = pathCache;
                pathCache.size = 0L;
                pathCache.path = new Path();
                composer.updateRememberedValue(pathValue);
            }
            PathCache pathCache = (PathCache) pathValue;
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals.localContext)).getResources();
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals.localConfiguration);
            boolean resourcesChanged = composer.changed(resources);
            boolean drawableChanged = composer.changed(
                    configuration) | resourcesChanged;
            Object drawableValue = composer.rememberedValue();
            // Rebuilt when the configuration or resources change. The drawable is fetched by
            // resource id, a null result throws IllegalStateException, and the fetched drawable is
            // mutated and handed to the ThumbDrawable.
            if (drawableChanged || drawableValue == empty) {
                NullChecks.checkNotNull(resources);
                int resourceFlags = ResourceFlags.value;
                Drawable drawable = resources.getDrawable(
                        2131034116,
                        null
                );
                if (drawable == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Drawable mutated = drawable.mutate();
                NullChecks.checkNotNullExpressionValue(mutated, "mutate(...)");
                drawableValue = new ThumbDrawable(mutated);
                composer.updateRememberedValue(drawableValue);
            }
            ThumbDrawable thumbDrawable = (ThumbDrawable) drawableValue;
            UiModifier dragModifier;
            // Dragging exists only with a swipe handler. The handler is rebuilt when enabled, the
            // track width, the travel or the state changes, and the element is keyed on enabled
            // and the state.
            if (swipeHandler != null) {
                composer.startReplaceableGroup(-894110996);
                Boolean enabledKey = enabled;
                boolean dragChanged = composer.changedBoolean(enabled) | composer.changedFloat(trackWidth) | composer.changedFloat(
                        travel) | composer.changedInstance(switchState);
                Object dragValue = composer.rememberedValue();
                if (dragChanged || dragValue == empty) {
                    dragValue = new DragGestureHandler(
                            enabled,
                            switchState,
                            dragStart,
                            trackWidth,
                            travel,
                            dragging
                    );
                    composer.updateRememberedValue(dragValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) dragValue;
                PointerEventData defaultEvent = PointerInput.defaultEvent;
                PointerInputElement element = new PointerInputElement(
                        enabledKey,
                        switchState,
                        null,
                        handler,
                        4
                );
                composer.endReplaceableGroup(false);
                dragModifier = element;
            } else {
                composer.startReplaceableGroup(-893993585);
                composer.endReplaceableGroup(false);
                dragModifier = none;
            }
            UiModifier toggleModifier;
            // The toggle area is at least 48 by 48 with no maximum (NaN leaves a bound open). Its
            // action is an EventLambda over the newest callback, the view and hapticFeedback.
            if (onCheckedChange != null) {
                composer.startReplaceableGroup(-893989421);
                float minSize = 48;
                UiModifier sizedIn = SizeModifiers.sizeIn(
                        none, minSize, minSize, Float.NaN, Float.NaN
                );
                RoleValue role = new RoleValue(2);
                boolean toggleChanged = composer.changed(latestOnChange) | composer.changedInstance(view);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new EventLambda(
                            latestOnChange,
                            view,
                            hapticFeedback
                    );
                    composer.updateRememberedValue(toggleValue);
                }
                toggleModifier = ToggleModifiers.toggleable(
                        sizedIn, checked, interactionSource, enabled, role, (UnaryFunction) toggleValue
                );
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-893979921);
                composer.endReplaceableGroup(false);
                toggleModifier = none;
            }
            UiModifier combined = resolvedModifier.then(toggleModifier).then(dragModifier);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new SemanticsLambda(19);
                composer.updateRememberedValue(semanticsValue);
            }
            // SemanticsLambda of kind 19 is remembered once and applied over the combined toggle
            // and drag chain.
            UiModifier withSemantics = SemanticsModifiers.semantics(combined, false, (UnaryFunction) semanticsValue);
            Object positionedValue = composer.rememberedValue();
            if (positionedValue == empty) {
                positionedValue = new StateCallback(
                        dragStart,
                        15
                );
                composer.updateRememberedValue(positionedValue);
            }
            // The placement callback, StateCallback of kind 15, holds dragStart. The chain is then
            // wrapped to its content.
            UiModifier wrapped = SizeModifiers.fillContent(
                    SizeModifiers.wrapContent(LayoutModifiers.onPositioned(withSemantics, (UnaryFunction) positionedValue))
            );
            long focusColor = resolvedColors.focusColor;
            PillShape outlineShape = SwitchMetrics.shape;
            ArgbEvaluator evaluator = FocusIndication.evaluator;
            NullChecks.checkNotNullParameter(
                    wrapped,
                    "$this$couiSwitchFocusOutline"
            );
            NullChecks.checkNotNullParameter(
                    interactionSource,
                    "interactionSource"
            );
            NullChecks.checkNotNullParameter(outlineShape, "shape");
            // The outline intensity is animated from the focus state and is on only while the
            // switch is enabled and focused. The drawer is rebuilt when the intensity or the focus
            // color changes.
            ReadableValue focused = InteractionStates.collectFocused(interactionSource, composer, 0);
            AnimatedIntensity focusIntensity = FocusIndication.animateIndication(enabled && (Boolean) focused.getValue(), composer);
            boolean outlineChanged = composer.changed(focusIntensity) | composer.changedLong(focusColor);
            Object outlineValue = composer.rememberedValue();
            if (outlineChanged || outlineValue == empty) {
                outlineValue = new OutlineDrawer(
                        outlineShape,
                        enabled,
                        focusIntensity,
                        focusColor
                );
                composer.updateRememberedValue(outlineValue);
            }
            UiModifier outlined = DrawModifiers.clipTo(
                    DrawModifiers.drawCachedWith(wrapped, (UnaryFunction) outlineValue), outlineShape
            );
            // The track drawer is rebuilt when the colors or the state change, or when checked's
            // slot reads 32.
            boolean trackChanged = composer.changed(resolvedColors) | composer.changedInstance(switchState) | checkedBits == 32;
            Object trackValue = composer.rememberedValue();
            if (trackChanged || trackValue == empty) {
                trackValue = new TrackOverlayDrawer(
                        enabled,
                        resolvedColors,
                        switchState,
                        checked
                );
                composer.updateRememberedValue(trackValue);
            }
            UiModifier withTrack = DrawModifiers.drawBehindWith(outlined, (UnaryFunction) trackValue);
            boolean isDragging = (Boolean) dragging.getValue();
            NullChecks.checkNotNullParameter(withTrack, "<this>");
            ReadableValue pressed = SupportUtils.collectPressed(interactionSource, composer, 0);
            ReadableValue hovered = InteractionStates.collectHovered(interactionSource, composer, 0);
            AnimatedIntensity pressIntensity = FocusIndication.animateIndication(enabled && (Boolean) pressed.getValue(), composer);
            // The hover overlay also turns on while a drag is in progress, even without a hover.
            AnimatedIntensity hoverIntensity = FocusIndication.animateIndication(enabled && ((Boolean) hovered.getValue() || isDragging), composer);
            UiModifier hoverable = FoundationModifiers.hoverable(withTrack, interactionSource, enabled);
            boolean overlayChanged = composer.changed(pressIntensity) | composer.changedBoolean(darkMode) | composer.changed(hoverIntensity);
            Object overlayValue = composer.rememberedValue();
            if (overlayChanged || overlayValue == empty) {
                overlayValue = new TrackOverlayDrawer(
                        enabled,
                        pressIntensity,
                        darkMode,
                        hoverIntensity
                );
                composer.updateRememberedValue(overlayValue);
            }
            // This overlay drawer is a TrackOverlayDrawer of kind 0; it holds the press and hover
            // intensities together with darkMode.
            UiModifier finalModifier = DrawModifiers.drawBehindWith(hoverable, (UnaryFunction) overlayValue);
            MeasureRule policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compositionKey);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier nodeModifier = ModifierMaterializer.materialize(finalModifier, composer);
            ComposeNodeInfo.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Composables.updateNode(policy, NodeSetters.setMeasurePolicy, composer);
            Composables.updateNode(localMap, NodeSetters.setLocalMap, composer);
            Composables.updateNode(keyHash, NodeSetters.setCompositeKey, composer);
            Composables.syncCompositeKey(composer);
            Composables.updateNode(nodeModifier, NodeSetters.setModifier, composer);
            UiModifier thumbArea = SizeModifiers.fillContent(none);
            // The thumb drawer depends on the state, inset, thumb size, path cache, animator,
            // paint and drawable. A change of any of them rebuilds it.
            boolean thumbChanged = composer.changedInstance(switchState) | composer.changedFloat(inset) | composer.changedFloat(
                    thumbSize) | composer.changedInstance(pathCache) | composer.changedInstance(thumbAnimator) | composer.changedInstance(paint) | composer.changedInstance(thumbDrawable);
            Object thumbValue = composer.rememberedValue();
            if (thumbChanged || thumbValue == empty) {
                thumbValue = new DrawThumb(
                        switchState,
                        inset,
                        thumbSize,
                        pathCache,
                        thumbAnimator,
                        paint,
                        thumbDrawable
                );
                composer.updateRememberedValue(thumbValue);
            }
            FoundationModifiers.canvas(thumbArea, (UnaryFunction) thumbValue, composer, 6);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedColors = colors;
            swipeHandler = onSwipeChange;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SwitchRestart(
                    resolvedModifier,
                    checked,
                    onCheckedChange,
                    darkMode,
                    resolvedColors,
                    enabled,
                    swipeHandler,
                    hapticFeedback,
                    changed
            );
        }
    }

    /**
     * Boxes the flag and stores it as the state's value.
     */
    public static final void setBoolean(MutableValue state, boolean value) {
        state.setValue(value);
    }

    // Feeds the historical points and the current position of a pointer change into the tracker.
    public static final void addPointerMovement(VelocityTracker tracker, long downTime, PointerChange change) {
        List history = change.historical();
        long position = change.position;
        for (HistoricalPoint point : (List<HistoricalPoint>) history) {
            long uptime = point.uptimeMillis;
            long pointPosition = point.position;
            // Historical samples are sent as action 2, which is MotionEvent.ACTION_MOVE, with x
            // taken from the high 32 bits of the packed position and y from the low 32. All
            // samples share downTime.
            MotionEvent event = MotionEvent.obtain(
                    downTime, uptime, 2,
                    Float.intBitsToFloat((int) (pointPosition >> 32)),
                    Float.intBitsToFloat((int) (pointPosition & 0xffffffffL)),
                    0
            );
            tracker.addMovement(event);
            // Each obtained event is recycled right after the tracker has taken it, so no event
            // outlives this method.
            event.recycle();
        }
        // The current sample is a move while the pointer is pressed, and action 1,
        // MotionEvent.ACTION_UP, once it is released.
        int action = !change.pressed ? 1 : 2;
        MotionEvent event = MotionEvent.obtain(
                downTime, change.uptimeMillis, action,
                Float.intBitsToFloat((int) (position >> 32)),
                Float.intBitsToFloat((int) (position & 0xffffffffL)),
                0
        );
        tracker.addMovement(event);
        event.recycle();
    }

    // Returns a copy of the array with two entries inserted at the index.
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        ArrayUtils.copyIntoDefaults(array, result, 0, index, 6);
        // The tail moves two places right to make room. Example: [a, b, c, d] with index 2 becomes
        // [a, b, key, value, c, d]. index must lie between 0 and the length.
        ArrayUtils.copyInto(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    // Returns a copy of the array without the two entries at the index.
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayUtils.copyIntoDefaults(array, result, 0, index, 6);
        // The tail after the pair moves two places left. Example: [a, b, c, d, e, f] with index 2
        // becomes [a, b, e, f].
        ArrayUtils.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    // Returns a copy of the array without the entry at the index.
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayUtils.copyIntoDefaults(array, result, 0, index, 6);
        // The tail after the entry moves one place left. Example: [a, b, c] with index 1 becomes
        // [a, c].
        ArrayUtils.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Appends one element as text. A transform, when given, decides the text. Otherwise null and
     * CharSequence values are appended directly; StringBuilder appends a null sequence as the four
     * characters "null". A Character is appended as a single char, and anything else through
     * toString.
     */
    public static void appendElement(StringBuilder builder, Object element, UnaryFunction transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    // Compares the sequences of both indices element by element, then by length.
    public static int compareSequences(int first, int second, SequenceSource source, SequenceEntry[] entries, IntSequence firstBuffer, IntSequence secondBuffer) {
        // An index whose entry is missing or beyond the array is loaded into a buffer from the
        // source. firstBuffer and secondBuffer must be different objects, or loading the second
        // sequence would overwrite the first before the comparison.
        int length = entries.length;
        int position = 0;
        int firstCached;
        if (first >= length || entries[first] == null) {
            firstCached = 0;
        } else {
            firstCached = 1;
        }
        int secondCached;
        if (second >= entries.length || entries[second] == null) {
            secondCached = 0;
        } else {
            secondCached = 1;
        }
        int firstLength;
        if (firstCached != 0) {
            firstLength = entries[first].sequence().length();
        } else {
            source.load(firstBuffer, first);
            firstLength = firstBuffer.length();
        }
        int secondLength;
        if (secondCached != 0) {
            secondLength = entries[second].sequence().length();
        } else {
            source.load(secondBuffer, second);
            secondLength = secondBuffer.length();
        }
        // Only the common prefix is compared element by element. Example: [1, 2] against [1, 3]
        // returns -1 at position 1, while [1, 2] against [1, 2, 0] falls through to the length
        // comparison and also returns -1.
        int min = Math.min(firstLength, secondLength);
        for (; position < min; position++) {
            int firstValue;
            if (firstCached != 0) {
                firstValue = entries[first].sequence().get(position);
            } else {
                firstValue = firstBuffer.get(position);
            }
            int secondValue;
            if (secondCached != 0) {
                secondValue = entries[second].sequence().get(position);
            } else {
                secondValue = secondBuffer.get(position);
            }
            if (firstValue != secondValue) {
                if (firstValue < secondValue) {
                    return -1;
                }
                return 1;
            }
        }
        return Integer.compare(firstLength, secondLength);
    }

    /**
     * Edges count as inside. Example: for a rect spanning 0..10 on both axes, the point (10, 0) is
     * contained. A NaN coordinate fails every comparison and is never contained.
     */
    public static final boolean containsPoint(
            FloatRect rect,
            float x,
            float y
    ) {
        float left = rect.left;
        if (x <= rect.right && left <= x) {
            float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    public static final long convertDuration(long value, TimeUnitKind sourceUnit, TimeUnitKind targetUnit) {
        NullChecks.checkNotNullParameter(
                sourceUnit,
                "sourceUnit"
        );
        NullChecks.checkNotNullParameter(
                targetUnit,
                "targetUnit"
        );
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE and
        // Long.MAX_VALUE. Example: 1500 milliseconds converted to seconds gives 1.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    // Bounds of the surface scaled around its center.
    public static final FloatRect scaledBounds(FloatingSurface surface) {
        FloatRect bounds;
        float right;
        float left;
        float scaleX;
        float bottom;
        float top;
        float scaleY;
        // Each half size is scaled around the center. Example: bounds (0, 0, 100, 40) with scaleX
        // 1.5 and scaleY 1 have center (50, 20) and a half width of 75, giving (-25, 0, 125, 40).
        return new FloatRect(Float.intBitsToFloat((int) (
                (bounds = surface.bounds).center() >> 32)) - (
                (right = bounds.right) - (left = bounds.left)) * (scaleX = surface.scaleX) * 0.5F, Float.intBitsToFloat((int) (bounds.center() & 0xffffffffL)) - (
                (bottom = bounds.bottom) - (top = bounds.top)) * (scaleY = surface.scaleY) * 0.5F, (right - left) * scaleX * 0.5F + Float.intBitsToFloat((int) (bounds.center() >> 32)), (bottom - top) * scaleY * 0.5F + Float.intBitsToFloat((int) (bounds.center() & 0xffffffffL)));
    }

    // Share of the rect's area covered by the other rect, clamped to [0, 1].
    public static final float overlapFraction(FloatRect rect, FloatRect other) {
        float width = rect.right - rect.left;
        float area = (rect.bottom - rect.top) * width;
        // An empty or inverted rect has no area, so 0 is returned before any division can happen.
        if (area <= 0.0F) {
            return 0.0F;
        }
        // The result is measured against the first rect only, so swapping the arguments can change
        // it. Example: rect (0, 0, 10, 10) and other (5, 0, 20, 10) overlap by 5 * 10 = 50 out of
        // 100, giving 0.5. Disjoint rects give a negative width or height, which is clamped to 0.
        FloatRect overlap = rect.intersect(other);
        float overlapWidth = overlap.right - overlap.left;
        float clampedWidth = overlapWidth < 0.0F ? 0.0F : overlapWidth;
        float overlapHeight = overlap.bottom - overlap.top;
        return SupportUtils.clamp(clampedWidth * (overlapHeight < 0.0F ? 0.0F : overlapHeight) / area, 0.0F, 1.0F);
    }

    public static final UiModifier pressGesture(
            UiModifier modifier,
            StretchAnimator press,
            boolean active,
            boolean consume
    ) {
        NullChecks.checkNotNullParameter(
                modifier,
                "<this>"
        );
        NullChecks.checkNotNullParameter(
                press,
                "press"
        );
        // The handler is keyed on press, active and consume, so a change of any of them restarts
        // pointer handling with a new PointerGestureHandler of kind 0.
        return PointerInput.pointerInputAll(
                modifier, new Object[]{
                        press,
                        active,
                        consume
                }, new PointerGestureHandler(
                        active,
                        press,
                        consume,
                        0
                )
        );
    }

    public static UiModifier motionGesture(
            UiModifier modifier,
            StretchMotion motion,
            boolean active,
            boolean consume
    ) {
        NullChecks.checkNotNullParameter(
                modifier,
                "<this>"
        );
        NullChecks.checkNotNullParameter(
                motion,
                "motion"
        );
        // Adds a placement callback, MotionCallback of kind 1, which hands the motion the
        // element's placement. The pointer handler of kind 1 is keyed on the motion, active,
        // consume and a constant true.
        return PointerInput.pointerInputAll(
                LayoutModifiers.onPositioned(
                        modifier,
                        new MotionCallback(motion, 1)
                ), new Object[]{
                        motion,
                        active,
                        consume,
                        true
                }, new PointerGestureHandler(
                        active,
                        motion,
                        consume,
                        1
                )
        );
    }

    public static final long pagerScrollOffset(PageState state) {
        // The long cast on the page index keeps the multiplication in 64 bits. Example: page 2, a
        // page size with spacing of 300, and a fraction of 0.25 give 600 + round(75) = 675.
        long pageOffset = (long) state.scrollPosition.currentPage.getIntValue() * state.pageSizeWithSpacing();
        return MathUtils.roundToLong(state.scrollPosition.pageOffsetFraction.getFloatValue() * state.pageSizeWithSpacing()) + pageOffset;
    }

    public static final int mainAxisSize(PageLayoutInfo info) {
        // The viewport size is packed with width in the high 32 bits and height in the low 32. A
        // vertical pager takes the height and any other orientation takes the width.
        return (int) (info.orientation == ScrollAxis.Vertical ? info.viewportSize() & 0xffffffffL : info.viewportSize() >> 32);
    }

    // Five-bit segment of the hash at the given shift.
    public static final int indexSegment(int hash, int shift) {
        // The mask keeps the result in 0..31 even for a negative hash. Example: hash 0x3E0 with
        // shift 5 gives 31.
        return hash >> shift & 0x1f;
    }

    // Median-of-three quicksort of the indices, ordered by compareSequences.
    public static void quickSort(int[] indices, SequenceSource source, SequenceEntry[] entries, IntSequence firstBuffer, IntSequence secondBuffer, int low, int high) {
        if (low >= high) {
            return;
        }
        // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps the
        // midpoint correct even when the sum overflows int.
        int middle = low + high >>> 1;
        // These three compare-and-swap steps order the entries at low, middle and high, so the
        // median ends up at middle.
        if (compareSequences(indices[middle], indices[low], source, entries, firstBuffer, secondBuffer) < 0) {
            int swap = indices[low];
            indices[low] = indices[middle];
            indices[middle] = swap;
        }
        if (compareSequences(indices[high], indices[low], source, entries, firstBuffer, secondBuffer) < 0) {
            int swap = indices[low];
            indices[low] = indices[high];
            indices[high] = swap;
        }
        if (compareSequences(indices[high], indices[middle], source, entries, firstBuffer, secondBuffer) < 0) {
            int swap = indices[middle];
            indices[middle] = indices[high];
            indices[high] = swap;
        }
        // The pivot is parked at high, and the loop then moves every smaller entry to the front.
        // Entries equal to the pivot stay to its right.
        int pivot = indices[middle];
        indices[middle] = indices[high];
        indices[high] = pivot;
        int boundary = low - 1;
        for (int current = low; current < high; current++) {
            if (compareSequences(indices[current], pivot, source, entries, firstBuffer, secondBuffer) < 0) {
                boundary++;
                int swap = indices[boundary];
                indices[boundary] = indices[current];
                indices[current] = swap;
            }
        }
        // The pivot moves to boundary + 1, its final place. The two recursive calls sort the part
        // before it and the part after it.
        int pivotIndex = boundary + 1;
        int swap = indices[pivotIndex];
        indices[pivotIndex] = indices[high];
        indices[high] = swap;
        quickSort(indices, source, entries, firstBuffer, secondBuffer, low, boundary);
        boundary += 2;
        quickSort(indices, source, entries, firstBuffer, secondBuffer, boundary, high);
    }
}

/*
 * Collects helpers for text editing, packed durations, Android text spans, reading a font file's
 * metadata, and two composables: a segmented pager control and an animated tab row. Text ranges
 * and selections travel as packed longs that RenderNodeUtils opens with getMin, getMax and
 * getLength, and StyleUtils.textRange packs them again. Durations are longs whose low bit picks
 * the unit: toDuration and durationOfMillis build them and plusDuration adds them with saturation.
 * Both composables cache each helper object through rememberedValue/updateRememberedValue and
 * rebuild it only when one of its keys changes. They also register a restart block so the composer
 * can call them again with the same inputs.
 */
package app.text;

import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import app.input.FunctionAdapter;
import app.input.KeyHandlerHolder;
import app.input.SegmentCache;
import app.input.SelectedIndexSync;

import app.compose.locals.CompositionLocals;
import app.compose.locals.LocalConfigurationHolder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.motion.AnimateUtil;
import app.motion.MotionHolder;
import app.motion.SpringSpec;

import app.color.ColorComponents;
import app.color.ColorPacker;
import app.color.PathFactory;

import app.edge.EdgeFunction;
import app.edge.EdgeLocal;
import app.edge.EdgeProvider;
import app.edge.EdgeState;

import app.compose.Composables;
import app.compose.ComposerDefaults;
import app.compose.ComposerImpl;
import app.compose.Composer;
import app.compose.CompositionLocal;
import app.compose.EmptyMarker;
import app.compose.ProvidedValues;
import app.compose.RecomposeScope;

import ui.runtime.LayoutMeasurer;
import ui.runtime.ResourceLoader;
import ui.runtime.ResourceLoaderLocal;

import app.text.paragraph.AnnotatedString;
import app.text.paragraph.EditorAction;
import app.text.paragraph.ParagraphInfo;
import app.text.paragraph.ParagraphIntrinsics;
import app.text.paragraph.ParagraphLayout;
import app.text.paragraph.RenderNodeUtils;
import app.text.paragraph.StyleUtils;
import app.text.paragraph.TextKey;
import app.text.paragraph.TextLayoutInfo;
import app.text.paragraph.TextMeasurer;
import app.text.paragraph.TextStyleConfig;

import app.ui.unit.Constraints;
import app.ui.unit.ConstraintsKt;
import app.ui.unit.Density;
import app.ui.unit.LayoutDirection;
import app.ui.unit.TextUnitKt;
import app.ui.unit.TextUnitTypes;

import app.geometry.FloatRect;

import app.ui.Modifier;
import app.ui.Alignment;
import app.ui.HorizontalAlignment;
import app.ui.ModifierDefaults;
import app.ui.AlignmentDefaults;

import app.math.MathClamp;
import app.math.MathDefaults;

import app.collections.CollectionUtils;
import app.collections.EmptyContainer;

import app.util.IndexUtils;

import app.strings.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import app.effects.FloatingConfig;
import app.effects.FloatingMaterial;
import app.effects.FloatingShadow;
import app.effects.ShadowEdgeDrawer;

import app.shape.Shape;

import app.haptics.HapticFeedback;

import app.compose.insets.ConstrainedBox;
import app.compose.insets.PaddingSource;
import app.compose.insets.PaddingValuesRect;
import app.compose.insets.SizeModifiers;

import app.emoji.EmojiInitializer;
import app.emoji.FontFamily;
import app.emoji.FontFamilyResolver;
import app.emoji.FontStyle;
import app.emoji.FontSynthesis;
import app.emoji.FontWeight;
import app.emoji.TypefaceResolver;

import app.text.pager.FontLoader;
import app.text.pager.ItemProvider;
import app.text.pager.MeasuredPage;
import app.text.pager.PagerState;
import app.text.pager.PlaceholderFactory;
import app.text.pager.SegmentedState;
import app.text.pager.SpacingState;
import app.text.pager.TextStyleDefaults;

import app.lazy.ItemSource;

import app.cache.LruCache;
import app.cache.MeasureCache;

import app.interop.StateLinkage;

import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

import app.scroll.AnimationCleanupCoroutine;
import app.scroll.FlowLayoutContent;
import app.scroll.IndexState;
import app.scroll.IndicatorAnimator;
import app.scroll.IndicatorDefaults;
import app.scroll.IndicatorShadow;
import app.scroll.TabRowRecompose;

import app.spring.SpringParams;

import app.input2.TextFieldValue;

import app.table.TableRefWriter;

import app.time.DurationBounds;
import app.time.DurationCompanion;
import app.time.DurationConstants;
import app.time.DurationUnit;

import app.ranges.IntProgression;
import app.ranges.IntRange;
import app.ranges.IntRangeIterator;

import app.segment.SegmentStyle;
import app.segment.SelectionAction;

import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdaKt;

import ui.function.BinaryFunction;
import ui.function.UnaryFunction;

import app.text.locale.LocaleListHolder;

import compose.lazy.pager.SubcomposeMeasurable;

/**
 * Holds only static functions; as an abstract class it cannot be instantiated itself.
 */
public abstract class TextLayoutKt {
    /**
     * Accepts element indices 0..size-1; for example index 3 with size 3 throws, while index 2
     * passes.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringHelper.join("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkIndex, this also accepts index == size, which is an insertion or end position;
     * index 3 with size 3 passes, and index 4 throws.
     */
    public static final void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringHelper.join("index: ", index, ", size: ", size));
        }
    }

    /**
     * Accepts radixes 2 through 36 inclusive; the failure message prints that range as an
     * IntProgression from 2 to 36 with step 1.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntProgression(2, 36, 1));
        }
    }

    /**
     * Bounds are checked before order, so a range that is out of bounds always reports
     * IndexOutOfBoundsException even when it is also reversed. For example (5, 3, 10) passes the
     * bounds test and then fails the order test with IllegalArgumentException.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(StringHelper.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        // An empty range where fromIndex == toIndex is accepted.
        if (fromIndex <= toIndex) {
            return;
        }
        throw new IllegalArgumentException(StringHelper.join("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Returns the 5-bit field that starts at bit `shift`. The mask keeps results in 0..31 and
     * removes any sign bits that the arithmetic shift copies in. For example value 416 (binary
     * 1101_00000) with shift 5 gives 13.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * The selection long may hold its anchor after its cursor; getMin/getMax order the two ends,
     * so a reversed selection still gives the forward substring.
     */
    public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        AnnotatedString annotatedString = textFieldValue.text;
        long selection = textFieldValue.selection;
        // Called only for its null check: a null text throws NullPointerException here, before
        // subSequence runs.
        annotatedString.getClass();
        return annotatedString.subSequence(RenderNodeUtils.getMin(selection), RenderNodeUtils.getMax(selection));
    }

    /**
     * Starts at the later end of the selection and takes up to `count` characters, cut at the text
     * length. With text length 10, selection end 7 and count 5, limit is 12, min(12, 10) = 10, and
     * characters 7..9 are returned.
     */
    public static final AnnotatedString getTextAfterCursor(TextFieldValue textFieldValue, int count) {
        AnnotatedString annotatedString = textFieldValue.text;
        AnnotatedString annotatedString2 = textFieldValue.text;
        long selection = textFieldValue.selection;
        int end = RenderNodeUtils.getMax(selection);
        // The XOR test below is negative only when end and count share a sign that the sum lost,
        // as when count is Integer.MAX_VALUE and end is positive.
        int limit = RenderNodeUtils.getMax(selection) + count;
        // An overflowing sum falls back to the text length
        return annotatedString.subSequence(end, Math.min(((end ^ limit) & (count ^ limit)) < 0 ? annotatedString2.text.length() : limit, annotatedString2.text.length()));
    }

    /**
     * Ends at the earlier end of the selection and starts up to `count` characters before it. With
     * start 3 and count 5, from is -2, max(0, -2) = 0, and characters 0..2 are returned.
     */
    public static final AnnotatedString getTextBeforeCursor(TextFieldValue textFieldValue, int count) {
        AnnotatedString annotatedString = textFieldValue.text;
        long selection = textFieldValue.selection;
        int start = RenderNodeUtils.getMin(selection);
        int from = start - count;
        // The XOR test catches a subtraction that wrapped, for example start 3 and count
        // Integer.MIN_VALUE. That case is treated as 0, the start of the text, instead of a
        // wrapped positive index.
        return annotatedString.subSequence(Math.max(0, (((start ^ from) & (start ^ count)) < 0 ? 0 : from)), RenderNodeUtils.getMin(selection));
    }

    /**
     * The two checks cover different sets: isWhitespace gives tabs and line breaks, and
     * isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
     * excludes.
     */
    public static boolean isSpaceOrWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The values +4611686018427387903 and -4611686018427387903 absorb any other operand in this
     * addition. When neither operand is one of them and both lie strictly between them, the sum
     * stays below Long.MAX_VALUE, so it cannot wrap before it is clamped into that same range.
     */
    public static final long plusDuration(long first, long second) {
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                // Example: 4611686018427387000 + 1000 exceeds the upper bound and is clamped to
                // 4611686018427387903.
                return MathClamp.clampLong(first + second, -4611686018427387903L, 4611686018427387903L);
            }
            // Only the second operand is a bound value, so it wins whatever the first one holds.
            return second;
        }
        // The first operand is a bound value. It is returned when the second is an ordinary value,
        // or when both have the same sign, which is what a non-negative XOR of the two means.
        if ((-4611686018427387903L < second && second < 4611686018427387903L) || (second ^ first) >= 0L) {
            return first;
        }
        throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
    }

    /**
     * Builds the FloatingMaterial used for selection colors and caches it in the composer. It is
     * rebuilt only when `dark`, the fixed color key or the computed content color changes. Each
     * key has a 3-bit slot in `changed` (masks 14, 112 and 896). A slot of 0 makes the composer
     * compare the new value with the stored one. A slot whose low two bits read 4 forces a rebuild
     * without comparing.
     */
    public static FloatingMaterial rememberSelectionColors(boolean dark, Composer composer, int changed) {
        // The content color is computed first so that it can serve as the third key below; its own
        // flags pass on only the slot that `dark` holds in `changed`.
        long contentColor = IndexUtils.rememberContentColor(dark, composer, (changed & 14) | 48);
        int invalid = ((((changed & 14) ^ 6) > 4 && ((ComposerImpl) composer).changed(dark)) || (changed & 6) == 4 ? 1 : 0)
                | ((((changed & 112) ^ 48) > 32 && ((ComposerImpl) composer).changed(-4294967296L)) || (changed & 48) == 32 ? 1 : 0)
                | ((((changed & 896) ^ 384) > 256 && ((ComposerImpl) composer).changed(contentColor)) || (changed & 384) == 256 ? 1 : 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        // The Empty marker means this slot has never been written, which happens on first
        // composition, so the object is built then as well.
        if (invalid != 0 || rememberedValue == ComposerDefaults.Empty) {
            // Only `dark` varies here. The other choices test bits of the constant 0x33e0, so they
            // always come out the same way: bits 0x20, 0x40, 0x1000 and 0x2000 are set, which
            // gives LUMINOSITY, 25f, 2.5f and 1.0f. Bit 0x800 is clear, so the computed
            // contentColor is used.
            FloatingMaterial floatingMaterial = new FloatingMaterial(dark ? -9194549000957591552L : -5519611705023266816L,
                    dark ? BlendMode.OVERLAY : BlendMode.COLOR_DODGE, dark ? -5537696747154833408L : -7352700383996674048L,
                    dark ? 0.8f : 0.25f, dark ? 0.03f : 0.1f, (0x33e0 & 0x20) != 0 ? BlendMode.LUMINOSITY : null,
                    (0x33e0 & 0x40) != 0 ? 25.0f : 0.0f, 1, 2, 0, -4294967296L,
                    (0x33e0 & 0x800) != 0 ? (long) 0 << 32 : contentColor, (0x33e0 & 0x1000) != 0 ? 2.5f : 2.8f,
                    (0x33e0 & 0x2000) != 0 ? 1.0f : 0.0f);
            // Storing the new instance means later compositions with the same keys return this
            // exact object, so consumers that compare by identity do not see a change.
            composerImpl.updateRememberedValue(floatingMaterial);
            rememberedValue = floatingMaterial;
        }
        return (FloatingMaterial) rememberedValue;
    }

    /**
     * Composable that fills in defaults for a segmented control and then hands everything to
     * WidgetsKt.Pager. When defaults are computed, the caller's padding, spacing, alignment,
     * action, shape, style, edge state, loader and `enabled` are all replaced. The replacements
     * are zero padding, zero spacing, center alignment, a remembered SelectionAction, a
     * PlaceholderFactory as the shape, an effect from the edge provider, and a FontLoader.
     */
    public static final void SegmentedControl(final PagerState pagerState, Modifier modifier, PaddingSource paddingSource, final TextStyleDefaults textStyleDefaults, int pageCount, float spacing, Alignment alignment, final SelectionAction selectionAction, boolean enabled, final Shape shape, final SegmentStyle segmentStyle, EdgeState edgeState, ResourceLoader resourceLoader, final ComposableLambda composableLambda, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1864473085);
        // Only pagerState is compared: its slot becomes 4 when it changed and 2 when it did not.
        // The other slots are filled from a fixed pattern instead of being compared.
        int dirty = changed | (composerImpl.changed(pagerState) ? 4 : 2) | 0x365b0d80;
        SegmentStyle resolvedStyle;
        Alignment resolvedAlignment;
        ResourceLoader resolvedLoader;
        EdgeState resolvedEdge;
        Shape resolvedShape;
        TextStyleDefaults resolvedDefaults;
        SelectionAction resolvedAction;
        PaddingSource resolvedPadding;
        // 0x12492493 picks bit 0 and the low bit of every 3-bit slot; 306783378 (0x12492492) is
        // the pattern where every slot reads 2, meaning unchanged. Any difference means some input
        // may have changed, so the body runs instead of being skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // Bit 0 of `changed` tells the composer to keep defaults already resolved; if the
            // composer has not invalidated them, the defaults group is skipped and the caller's
            // values are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing these bits drops the slots of the defaulted parameters, so the flags
                // passed on do not claim anything about values that were replaced.
                dirtyDefaults = dirty & 0xfe3fffff;
                resolvedPadding = paddingSource;
                resolvedDefaults = textStyleDefaults;
                resolvedAlignment = alignment;
                resolvedAction = selectionAction;
                resolvedShape = shape;
                resolvedStyle = segmentStyle;
                resolvedEdge = edgeState;
                resolvedLoader = resourceLoader;
            } else {
                float zero = 0;
                PaddingValuesRect paddingValuesRect = new PaddingValuesRect(zero, zero, zero, zero);
                // The caller's spacing is overwritten in this branch, so Pager always receives 0
                // when defaults are computed.
                spacing = 0;
                resolvedAlignment = AlignmentDefaults.Center;
                int actionChanged = (dirty & 0xe) | 0x30000;
                SpacingState spacingState = new SpacingState();
                float threshold = MathDefaults.DEFAULT_THRESHOLD;
                CompositionLocal densityLocal = CompositionLocals.LocalDensity;
                Density density = (Density) composerImpl.consume(densityLocal);
                boolean densityChanged = composerImpl.changed(density.getDensity());
                Object rememberedMotion = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerDefaults.Empty;
                // The motion holder is keyed only on the density value, so a change in screen
                // density rebuilds it together with its KeyHandlerHolder.
                if (densityChanged || rememberedMotion == empty) {
                    KeyHandlerHolder keyHandlerHolder = new KeyHandlerHolder(density);
                    MotionHolder newMotionHolder = new MotionHolder(keyHandlerHolder);
                    composerImpl.updateRememberedValue(newMotionHolder);
                    rememberedMotion = newMotionHolder;
                }
                MotionHolder motionHolder = (MotionHolder) rememberedMotion;
                SpringSpec springSpec = AnimateUtil.springSpec(0.0f, 400.0f, (float) 1, 1);
                Density actionDensity = (Density) composerImpl.consume(densityLocal);
                CompositionLocal directionLocal = CompositionLocals.LocalLayoutDirection;
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(directionLocal);
                // The remembered SelectionAction depends on the pager state, motion holder, spring
                // spec, spacing state, density and layout direction. The direction is keyed by its
                // ordinal so the composer compares it as an int.
                boolean actionInvalid = ((((actionChanged & 0xe) ^ 6) > 4 && composerImpl.changed(pagerState)) || (actionChanged & 6) == 4)
                        | composerImpl.changed(motionHolder) | composerImpl.changed(springSpec) | composerImpl.changed(spacingState)
                        | composerImpl.changed(actionDensity) | composerImpl.changed(layoutDirection.ordinal());
                Object rememberedAction = composerImpl.rememberedValue();
                // A rebuild wires a new StateLinkage that joins the pager state, a direction-aware
                // adapter and the spacing state, then wraps it with the motion holder and spring.
                if (actionInvalid || rememberedAction == empty) {
                    FunctionAdapter functionAdapter = new FunctionAdapter(3, pagerState, layoutDirection);
                    StateLinkage stateLinkage = new StateLinkage(pagerState, functionAdapter, spacingState);
                    SelectionAction newAction = new SelectionAction(stateLinkage, motionHolder, springSpec);
                    composerImpl.updateRememberedValue(newAction);
                    rememberedAction = newAction;
                }
                resolvedAction = (SelectionAction) rememberedAction;
                dirtyDefaults = dirty & 0xfe3fffff;
                int placeholderChanged = (dirty & 0xe) | 0x1b0;
                LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl.consume(directionLocal);
                boolean placeholderInvalid = ((((placeholderChanged & 0xe) ^ 6) > 4 && composerImpl.changed(pagerState)) || (placeholderChanged & 6) == 4)
                        | composerImpl.changed(layoutDirection2.ordinal());
                Object rememberedPlaceholder = composerImpl.rememberedValue();
                // The placeholder factory serves as the shape and depends only on the pager state
                // and layout direction.
                if (placeholderInvalid || rememberedPlaceholder == empty) {
                    rememberedPlaceholder = new PlaceholderFactory(pagerState, layoutDirection2);
                    composerImpl.updateRememberedValue(rememberedPlaceholder);
                }
                PlaceholderFactory placeholderFactory = (PlaceholderFactory) rememberedPlaceholder;
                CompositionLocal compositionLocal = EdgeLocal.LocalEdgeProvider;
                // Both branches close this replaceable group, so the composer's slot positions
                // stay aligned whether or not an edge provider is present.
                composerImpl.startReplaceableGroup(282942128);
                EdgeProvider edgeProvider = (EdgeProvider) composerImpl.consume(EdgeLocal.LocalEdgeProvider);
                boolean keyChanged;
                // With no edge provider in the composition, Pager receives a null edge state and
                // no effect is created.
                if (edgeProvider == null) {
                    composerImpl.endReplaceableGroup(false);
                    resolvedEdge = null;
                    keyChanged = false;
                } else {
                    boolean providerChanged = composerImpl.changed(edgeProvider);
                    Object rememberedEdge = composerImpl.rememberedValue();
                    // One effect is created per provider instance and kept until the provider
                    // changes.
                    if (providerChanged || rememberedEdge == empty) {
                        rememberedEdge = edgeProvider.createEffect();
                        composerImpl.updateRememberedValue(rememberedEdge);
                    }
                    resolvedEdge = (EdgeState) rememberedEdge;
                    keyChanged = false;
                    composerImpl.endReplaceableGroup(false);
                }
                int loaderChanged = (dirty & 0xe) | 0x30;
                ResourceLoader resourceLoader2 = (ResourceLoader) composerImpl.consume(ResourceLoaderLocal.LocalResourceLoader);
                LayoutDirection layoutDirection3 = (LayoutDirection) composerImpl.consume(directionLocal);
                // keyChanged is false on both paths above, so this reduces to the pagerState test.
                boolean stateChanged = (((loaderChanged & 0xe) ^ 6) > 4 && composerImpl.changed(pagerState)) || (loaderChanged & 6) == 4 ? true : keyChanged;
                boolean loaderInvalid = composerImpl.changed(resourceLoader2) | stateChanged | composerImpl.changed(layoutDirection3.ordinal());
                Object rememberedLoader = composerImpl.rememberedValue();
                // The loader is rebuilt when the resource loader, the pager state or the layout
                // direction changes.
                if (loaderInvalid || rememberedLoader == empty) {
                    rememberedLoader = new FontLoader(pagerState, resourceLoader2, layoutDirection3);
                    composerImpl.updateRememberedValue(rememberedLoader);
                }
                FontLoader fontLoader = (FontLoader) rememberedLoader;
                resolvedDefaults = TextStyleDefaults.Default;
                resolvedStyle = SegmentStyle.Default;
                resolvedPadding = paddingValuesRect;
                resolvedLoader = fontLoader;
                resolvedShape = placeholderFactory;
                // `enabled` is also forced to true whenever defaults are computed.
                enabled = true;
            }
            composerImpl.endDefaults();
            // (dirtyDefaults << 3) & 0x70 moves the pagerState slot from bits 1-3 to bits 4-6.
            // That is the second parameter position, which matches Pager's order with modifier
            // first and pagerState second.
            WidgetsKt.Pager(modifier, pagerState, resolvedPadding, resolvedAction, enabled, resolvedEdge, pageCount, spacing,
                    resolvedDefaults, resolvedShape, resolvedAlignment, resolvedStyle, resolvedLoader, composableLambda, composerImpl,
                    ((dirtyDefaults << 3) & 0x70) | 0x36186d86, 12807558);
        } else {
            // When skipping, the caller's original arguments stand and are what the restart block
            // captures below.
            composerImpl.skipToGroupEnd();
            resolvedPadding = paddingSource;
            resolvedDefaults = textStyleDefaults;
            resolvedAlignment = alignment;
            resolvedAction = selectionAction;
            resolvedShape = shape;
            resolvedStyle = segmentStyle;
            resolvedEdge = edgeState;
            resolvedLoader = resourceLoader;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        // A block is attached only when the composer returns a scope, so a later recomposition can
        // call this function again.
        if (endRestartGroup != null) {
            // Takes the resolved values, so a restart does not recompute defaults, and passes the
            // original `changed` rather than the computed dirty flags.
            endRestartGroup.block = new SegmentedState(pagerState, modifier, resolvedPadding, resolvedDefaults, pageCount, spacing, resolvedAlignment, resolvedAction, enabled, resolvedShape, resolvedStyle, resolvedEdge, resolvedLoader, composableLambda, changed);
        }
    }

    /**
     * Finds a metadata table in a memory-mapped font file and returns a TableRefWriter placed at
     * that table's root. It first reads a big-endian table directory to find the table's offset.
     * It then scans that table's own entry list for either of two tags and switches to
     * little-endian to read the root and its element header. Every failure path ends in the same
     * IOException.
     */
    public static TableRefWriter parseFontFile(MappedByteBuffer mappedByteBuffer) throws IOException {
        // A duplicate has its own position, limit and byte order, so the caller's mapped buffer
        // keeps its position and order.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        EmojiInitializer emojiInitializer = new EmojiInitializer();
        emojiInitializer.delegate = duplicate;
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // This is the same buffer object as `duplicate`, so reads through either name move one
        // shared position.
        ByteBuffer byteBuffer = (ByteBuffer) emojiInitializer.delegate;
        emojiInitializer.skipBytes(4);
        // The table count is read as an unsigned 16-bit value; a directory with more than 100
        // tables is rejected at once.
        int tableCount = duplicate.getShort() & 65535;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        emojiInitializer.skipBytes(6);
        int mapIndex = 0;
        int tableIndex = 0;
        long metadataOffset;
        // Each directory record spans 16 bytes: a tag, a skipped int, an offset and another
        // skipped int. The loop stops on the first matching tag with metadataOffset set; if none
        // matches, metadataOffset is -1.
        while (true) {
            if (tableIndex >= tableCount) {
                metadataOffset = -1L;
                break;
            }
            int tag = duplicate.getInt();
            emojiInitializer.skipBytes(4);
            // Masking with 4294967295L reads the offset as an unsigned 32-bit value, so offsets
            // above 2^31 stay positive.
            metadataOffset = byteBuffer.getInt() & 4294967295L;
            emojiInitializer.skipBytes(4);
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metadataOffset != -1L) {
            // skipBytes moves relative to the current position, so the distance from here to the
            // table's absolute offset is computed first.
            emojiInitializer.skipBytes((int) (metadataOffset - duplicate.position()));
            emojiInitializer.skipBytes(12);
            // After a 12-byte header, the table gives an unsigned count of 12-byte entries: a tag,
            // an offset relative to the table, and an ignored int.
            long mapCount = byteBuffer.getInt() & 4294967295L;
            while (mapIndex < mapCount) {
                int tag = duplicate.getInt();
                long dataOffset = byteBuffer.getInt() & 4294967295L;
                byteBuffer.getInt();
                // Entries whose tag is neither of the two accepted values are skipped; the first
                // one that matches ends the search.
                if (1164798569 != tag && 1701669481 != tag) {
                    mapIndex++;
                    continue;
                }
                ((Buffer) duplicate).position((int) (dataOffset + metadataOffset));
                TableRefWriter tableRefWriter = new TableRefWriter();
                // The payload is little-endian, unlike the directory, so the byte order is
                // switched before any of its ints are read.
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // An absolute getInt does not move the position; the value is the distance from
                // here to the root table.
                int rootOffset = duplicate.getInt(duplicate.position());
                int position = duplicate.position() + rootOffset;
                tableRefWriter.buffer = duplicate;
                tableRefWriter.tableStart = position;
                // The int stored at the root is subtracted from the root's position to find
                // elementOffset, and the short stored there becomes entryCount.
                int elementOffset = tableRefWriter.elementOffset = position - duplicate.getInt(position);
                tableRefWriter.entryCount = ((ByteBuffer) tableRefWriter.buffer).getShort(elementOffset);
                return tableRefWriter;
            }
        }
        // Reached when the table tag is missing or none of its entries has an accepted tag.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Composable for the segmented tab row. It checks its arguments, resolves the default text
     * style and colors, and remembers index state, animators, a shadow and the measured tab
     * widths. It starts effects that sync the selected index and clean up animations, then lays
     * out FlowLayoutContent at IndicatorDefaults.HEIGHT.
     */
    public static final void TabRow(final Modifier modifier, final ArrayList tabs, final int selectedIndex, final UnaryFunction onSelected, final boolean dark, boolean animated, final EditorAction style, long backgroundColor, long borderColor, FloatingConfig floatingConfig, long contentColor, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1274685964);
        int dirty;
        // A slot of 0 in `changed` means the caller did not report a state for that parameter, so
        // the composer compares it: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When bit 0x40 is set, tabs is compared by identity through changedInstance rather
            // than by equality.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(tabs) : composerImpl.changedInstance(tabs)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 256 : 128;
        }
        // The callback is always compared by identity. The slots after it are filled with fixed
        // values rather than compared, except for `dark` below.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onSelected) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty1 |= composerImpl.changed(dark) ? 131072 : 65536;
        }
        int dirty2 = 0x6d80000 | dirty1;
        if ((0x30000000 & changed) == 0) {
            dirty2 = 0x16d80000 | dirty1;
        }
        FloatingConfig config;
        EditorAction textStyle;
        if (composerImpl.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composerImpl.startDefaults();
            EmptyMarker empty = ComposerDefaults.Empty;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                textStyle = style;
                config = floatingConfig;
                dirtyDefaults = dirty2 & 0x8fffffff;
            } else {
                float height = IndicatorDefaults.HEIGHT;
                Configuration configuration = (Configuration) composerImpl.consume(LocalConfigurationHolder.LocalConfiguration);
                Density styleDensity = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
                // The tab text style is rebuilt when the configuration or the density changes, so
                // a change in font scale takes effect.
                boolean styleInvalid = composerImpl.changed(configuration) | composerImpl.changed(styleDensity);
                Object rememberedStyle = composerImpl.rememberedValue();
                if (styleInvalid || rememberedStyle == empty) {
                    // Starts from the medium sans-serif family at weight 500, not italic.
                    Typeface create = Typeface.create(Typeface.create("sans-serif-medium", 0), 500, false);
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    // The 14 sp size is turned into whole pixels and then scaled by the
                    // configuration. The line-height factor depends on the API level: 1.2245 on
                    // API 35 and later, 1.1 before.
                    rememberedStyle = EditorAction.copy(IndexUtils.createTextStyle(create, 500,
                            IndexUtils.scaleFontSize(CollectionUtils.roundToInt(styleDensity.textUnitToPx(IndexUtils.sp(14))), configuration),
                            Build.VERSION.SDK_INT >= 35 ? 1.2245f : 1.1f, false, styleDensity), 0L, IndexUtils.sp(0), 0, 16777087);
                    composerImpl.updateRememberedValue(rememberedStyle);
                }
                textStyle = (EditorAction) rememberedStyle;
                dirtyDefaults = dirty2 & 0x8fffffff;
                // Both colors sit in the high 32 bits of the long and are chosen by `dark`; they
                // replace the caller's values here, and the restart block captures them too.
                backgroundColor = (long) (dark ? 536870911 : 251658240) << 32;
                borderColor = (dark ? 872415231L : 3003121663L) << 32;
                composerImpl.startReplaceableGroup(-1930598063);
                composerImpl.endReplaceableGroup(false);
                // (dirtyDefaults >> 15) & 0xe moves dark's slot (bits 16-18) into the first slot
                // position expected by rememberContentColor.
                contentColor = IndexUtils.rememberContentColor(dark, composerImpl, ((dirtyDefaults >> 15) & 0xe) | 0x30);
                // Defaults also clear the floating config and force `animated` to true.
                config = null;
                animated = true;
            }
            composerImpl.endDefaults();
            // Empty tabs or an out-of-range index stop composition; for example 3 tabs with
            // selectedIndex 3 throws.
            if (tabs.isEmpty() || selectedIndex < 0 || selectedIndex >= tabs.size()) {
                throw new IllegalArgumentException("\u5206\u6bb5\u6807\u7b7e\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u9009\u4e2d\u4e0b\u6807\u5fc5\u987b\u5728\u8303\u56f4\u5185");
            }
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            boolean rtl;
            if (composerImpl.consume(CompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            // The selected index and the callback are wrapped in state holders; these holders, not
            // the raw values, are passed to the cleanup effect and the content.
            ProvidedValues selectedIndexState = Composables.rememberStateOf(selectedIndex, composerImpl);
            ProvidedValues onSelectedState = Composables.rememberStateOf(onSelected, composerImpl);
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(CompositionLocals.LocalHapticFeedback);
            int tabsChanged = dirtyDefaults & 0x70;
            // IndexState is rebuilt only when tabs change: its slot reads 32, or identity mode is
            // on and the composer sees a change. A change to selectedIndex alone does not rebuild
            // it; that goes through SelectedIndexSync below.
            boolean indexInvalid = tabsChanged == 32 || ((dirtyDefaults & 0x40) != 0 && composerImpl.changed(tabs));
            Object rememberedIndex = composerImpl.rememberedValue();
            if (indexInvalid || rememberedIndex == empty) {
                rememberedIndex = new IndexState(selectedIndex);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            IndexState indexState = (IndexState) rememberedIndex;
            Object rememberedRow = composerImpl.rememberedValue();
            // The row and pointer holders start out holding null and are created once for the life
            // of this composition slot.
            if (rememberedRow == empty) {
                rememberedRow = Composables.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedRow);
            }
            ProvidedValues rowState = (ProvidedValues) rememberedRow;
            Object rememberedPointer = composerImpl.rememberedValue();
            if (rememberedPointer == empty) {
                rememberedPointer = Composables.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedPointer);
            }
            ProvidedValues pointerState = (ProvidedValues) rememberedPointer;
            Object rememberedAnimator = composerImpl.rememberedValue();
            if (rememberedAnimator == empty) {
                rememberedAnimator = new IndicatorAnimator();
                composerImpl.updateRememberedValue(rememberedAnimator);
            }
            IndicatorAnimator animator = (IndicatorAnimator) rememberedAnimator;
            // (dirtyDefaults >> 18) & 0xe moves the slot of `animated` (bits 19-21) into the first
            // slot position.
            StretchMotion motion = WidgetsKt.rememberMotionState(animated, composerImpl, (dirtyDefaults >> 18) & 0xe);
            StretchAnimator pressAnimator = WidgetsKt.rememberPressState(composerImpl);
            StretchAnimator releaseAnimator = WidgetsKt.rememberPressState(composerImpl);
            // Each tab gets its own press animator inside a movable group keyed by its index, so
            // every index keeps its remembered animator and the list always has tabs.size()
            // entries.
            composerImpl.startReplaceableGroup(907587929);
            IntRange indices = CollectionUtils.indices(tabs);
            int capacity = CollectionUtils.collectionSizeOrDefault(indices, 10);
            ArrayList tabAnimators = new ArrayList<>(capacity);
            Iterator iterator = indices.iterator();
            while (true) {
                IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                if (!rangeIterator.hasNext) {
                    break;
                }
                composerImpl.startMovableGroup(rangeIterator.nextInt(), 997973110, null, 0);
                StretchAnimator tabAnimator = WidgetsKt.rememberPressState(composerImpl);
                composerImpl.endReplaceableGroup(false);
                tabAnimators.add(tabAnimator);
            }
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(-1929427166);
            composerImpl.endReplaceableGroup(false);
            boolean drawerChanged = composerImpl.changed(false);
            Object rememberedDrawer = composerImpl.rememberedValue();
            if (drawerChanged || rememberedDrawer == empty) {
                composerImpl.updateRememberedValue(null);
                rememberedDrawer = null;
            }
            ShadowEdgeDrawer shadowEdgeDrawer = (ShadowEdgeDrawer) rememberedDrawer;
            Paint paint;
            if (shadowEdgeDrawer != null) {
                composerImpl.startReplaceableGroup(-1929215059);
                Object rememberedPaint = composerImpl.rememberedValue();
                if (rememberedPaint == empty) {
                    rememberedPaint = new Paint(1);
                    composerImpl.updateRememberedValue(rememberedPaint);
                }
                paint = (Paint) rememberedPaint;
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1929169583);
                composerImpl.endReplaceableGroup(false);
                paint = null;
            }
            Object rememberedSpring = composerImpl.rememberedValue();
            if (rememberedSpring == empty) {
                rememberedSpring = new SpringParams(999, 2.0f);
                composerImpl.updateRememberedValue(rememberedSpring);
            }
            SpringParams spring = (SpringParams) rememberedSpring;
            // The indicator shadow depends on density and direction; a rebuild gives it a fresh
            // path and resets its packed size to a fixed starting value.
            boolean shadowInvalid = composerImpl.changed(density) | composerImpl.changed(rtl);
            Object rememberedShadow = composerImpl.rememberedValue();
            if (shadowInvalid || rememberedShadow == empty) {
                IndicatorShadow newShadow = new IndicatorShadow();
                rememberedShadow = newShadow;
                newShadow.size = 9205357640488583168L;
                newShadow.path = PathFactory.create();
                composerImpl.updateRememberedValue(rememberedShadow);
            }
            IndicatorShadow indicatorShadow = (IndicatorShadow) rememberedShadow;
            composerImpl.startReplaceableGroup(-1928952335);
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(-1928784687);
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(907613859);
            long styleColor = textStyle.getColor();
            // 16L is the unspecified color, which falls back to the theme's text color
            long textColor = styleColor == 16L ? IndexUtils.rememberThemeColors(dark, composerImpl, ((dirtyDefaults >> 15) & 0xe) | 0x30).textColor : styleColor;
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(-1928527759);
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(907632924);
            composerImpl.endReplaceableGroup(false);
            Modifier emptyModifier = (Modifier) ModifierDefaults.INSTANCE;
            CompositionLocal resolverLocal = CompositionLocals.LocalFontFamilyResolver;
            FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composerImpl.consume(resolverLocal);
            LocaleListHolder localeList = (LocaleListHolder) composerImpl.consume(CompositionLocals.LocalLocaleList);
            Density measurerDensity = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
            // The measurer is rebuilt when the font resolver, the locales, the density or the
            // layout direction changes.
            boolean measurerInvalid = composerImpl.changed(fontFamilyResolver) | composerImpl.changed(localeList) | composerImpl.changed(measurerDensity)
                    | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changed(8);
            Object rememberedMeasurer = composerImpl.rememberedValue();
            if (measurerInvalid || rememberedMeasurer == empty) {
                rememberedMeasurer = new TextMeasurer(fontFamilyResolver, localeList, measurerDensity, layoutDirection);
                composerImpl.updateRememberedValue(rememberedMeasurer);
            }
            TextMeasurer textMeasurer = (TextMeasurer) rememberedMeasurer;
            FontFamilyResolver fontFamilyResolver2 = (FontFamilyResolver) composerImpl.consume(resolverLocal);
            TextStyleConfig spanStyle = textStyle.spanStyle;
            FontFamily fontFamily = spanStyle.fontFamily;
            FontWeight styleWeight = spanStyle.fontWeight;
            // When the style gives no weight, style or synthesis, the lookup uses
            // FontWeight.Normal, 0 and 65535.
            FontWeight fontWeight = styleWeight == null ? FontWeight.Normal : styleWeight;
            FontStyle styleFontStyle = spanStyle.fontStyle;
            int fontStyle = styleFontStyle != null ? styleFontStyle.value : 0;
            FontSynthesis styleSynthesis = spanStyle.fontSynthesis;
            int fontSynthesis = styleSynthesis != null ? styleSynthesis.value : 65535;
            // The resolved typeface serves only as a key below, so the tab widths are measured
            // again when font resolution gives a different result.
            Object resolvedTypeface = ((TypefaceResolver) fontFamilyResolver2).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis).value;
            // Widths are measured again when tabs, text style, density, measurer or resolved
            // typeface change.
            boolean widthsInvalid = (tabsChanged == 32 || ((dirtyDefaults & 0x40) != 0 && composerImpl.changed(tabs))) | composerImpl.changed(textStyle)
                    | composerImpl.changed(density) | composerImpl.changed(textMeasurer) | composerImpl.changed(resolvedTypeface);
            Object rememberedWidths = composerImpl.rememberedValue();
            if (widthsInvalid || rememberedWidths == empty) {
                int widthCapacity = CollectionUtils.collectionSizeOrDefault(tabs, 10);
                ArrayList widths = new ArrayList<>(widthCapacity);
                rememberedWidths = widths;
                int tabCount = tabs.size();
                int tabIndex = 0;
                // Every tab entry is cast to String, so a tabs list holding anything else fails
                // here with ClassCastException.
                while (tabIndex < tabCount) {
                    Object item = tabs.get(tabIndex);
                    tabIndex++;
                    String label = (String) item;
                    float minTabWidth = density.dpToPx(IndicatorDefaults.MIN_TAB_WIDTH);
                    long constraints = ConstraintsKt.createConstraints(0, 0, 0, 0, 15);
                    LayoutDirection textDirection = textMeasurer.layoutDirection;
                    Density textDensity = textMeasurer.density;
                    FontFamilyResolver textResolver = textMeasurer.fontFamilyResolver;
                    LocaleListHolder textLocales = textMeasurer.localeList;
                    AnnotatedString annotatedString = new AnnotatedString(label);
                    SegmentCache cache = textMeasurer.cache;
                    EmptyContainer placeholders = EmptyContainer.INSTANCE;
                    // The layout input combines the label, style, environment and constraints; a
                    // TextKey built from it decides whether the cache hits.
                    TextLayoutInfo layoutInput = new TextLayoutInfo(annotatedString, textStyle, placeholders, 1, true, 1, textDensity, textDirection, textResolver, textLocales, constraints);
                    ParagraphInfo cached;
                    lookup: {
                        // The measurer's cache works in one of two ways: an LRU map when lruCache
                        // is present, or else a single pair of last key and last result.
                        if (cache != null) {
                            TextKey key = new TextKey(layoutInput);
                            LruCache lruCache = (LruCache) cache.lruCache;
                            if (lruCache != null) {
                                cached = (ParagraphInfo) lruCache.get(key);
                            } else {
                                if (!Intrinsics.areEqual((TextKey) cache.lastKey, key)) {
                                    cached = null;
                                    break lookup;
                                }
                                cached = (ParagraphInfo) cache.lastResult;
                            }
                            // A cached layout whose fonts have gone stale is treated as a miss,
                            // which forces a new layout.
                            if (cached == null || cached.layout.intrinsics.hasStaleResolvedFonts()) {
                                cached = null;
                            }
                        } else {
                            cached = null;
                        }
                    }
                    ParagraphInfo result;
                    if (cached != null) {
                        ParagraphLayout layout = cached.layout;
                        // The measured size packs the ceiled width into the high 32 bits and the
                        // ceiled height into the low 32 bits. For example 37.2 x 19.5 becomes (38
                        // << 32) | 20, which `constrain` then clamps to the constraints.
                        int width = (int) (float) Math.ceil(layout.width);
                        long measuredSize = ConstraintsKt.constrain(constraints, (((int) (float) Math.ceil(layout.height)) & 0xffffffffL) | ((long) width << 32));
                        result = new ParagraphInfo(layoutInput, layout, measuredSize);
                    } else {
                        EditorAction resolvedStyle = StyleUtils.resolveDefaults(textStyle, textDirection);
                        ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(annotatedString, resolvedStyle, placeholders, textDensity, textResolver, true, textLocales);
                        int minWidth = Constraints.getMinWidth(constraints);
                        int maxWidth;
                        if (Constraints.hasBoundedWidth(constraints)) {
                            maxWidth = Constraints.getMaxWidth(constraints);
                        } else {
                            maxWidth = Integer.MAX_VALUE;
                        }
                        // When minimum and maximum width differ, the label is laid out at its max
                        // intrinsic width clamped into [min, max], so it gets its natural width
                        // rather than the maximum.
                        if (minWidth != maxWidth) {
                            maxWidth = MathClamp.clampInt((int) (float) Math.ceil(intrinsics.getMaxIntrinsicWidth()), minWidth, maxWidth);
                        }
                        long paragraphConstraints = IndexUtils.constraints(0, maxWidth, 0, Constraints.getMaxHeight(constraints));
                        ParagraphLayout layout = new ParagraphLayout(intrinsics, paragraphConstraints, 1, 1);
                        int width = (int) (float) Math.ceil(layout.width);
                        long measuredSize = ConstraintsKt.constrain(constraints, (((int) (float) Math.ceil(layout.height)) & 0xffffffffL) | ((long) width << 32));
                        result = new ParagraphInfo(layoutInput, layout, measuredSize);
                        // The new result is stored in whichever cache mode is active, so the next
                        // measurement of the same label can reuse it.
                        if (cache != null) {
                            LruCache lruCache = (LruCache) cache.lruCache;
                            if (lruCache != null) {
                                lruCache.put(new TextKey(layoutInput), result);
                            } else {
                                cache.lastKey = new TextKey(layoutInput);
                                cache.lastResult = result;
                            }
                        }
                    }
                    // The text width is read from the high 32 bits of the packed size.
                    float textWidth = (int) (result.size >> 32);
                    // Each tab is at least MIN_TAB_WIDTH wide; otherwise it is the text plus
                    // padding on both sides. For example padding of 24 px and text of 80 px give
                    // 128 px, kept if that is above the minimum.
                    widths.add(Float.valueOf(Math.max(minTabWidth, density.dpToPx(IndicatorDefaults.TAB_PADDING) * 2.0f + textWidth)));
                }
                composerImpl.updateRememberedValue(rememberedWidths);
            }
            List tabWidths = (List) rememberedWidths;
            Integer indexKey = selectedIndex;
            // Reading `active` here makes it a key of the effect below, so the effect restarts
            // whenever it flips.
            Boolean active = (Boolean) indexState.active.getValue();
            active.getClass();
            // The sync block is rebuilt when the IndexState instance changes or when
            // selectedIndex's slot reads 256 (changed).
            boolean syncInvalid = composerImpl.changedInstance(indexState) | (dirtyDefaults & 0x380) == 256;
            Object rememberedSync = composerImpl.rememberedValue();
            if (syncInvalid || rememberedSync == empty) {
                rememberedSync = new SelectedIndexSync(indexState, selectedIndex, null);
                composerImpl.updateRememberedValue(rememberedSync);
            }
            // Keyed on the selected index and `active`; a change in either cancels the running
            // sync and starts a new one.
            Composables.launchedEffect(indexKey, active, (BinaryFunction) rememberedSync, composerImpl);
            Boolean animatedKey = animated;
            // The cleanup block is rebuilt if `animated` or the other compared slot reports a
            // change, if the index state holders change, or if any animator is replaced.
            boolean cleanupInvalid = (0x380000 & dirtyDefaults) == 1048576 | composerImpl.changedInstance(indexState) | composerImpl.changed(selectedIndexState)
                    | (dirtyDefaults & 0xe000000) == 67108864 | composerImpl.changedInstance(releaseAnimator) | composerImpl.changedInstance(motion)
                    | composerImpl.changedInstance(pressAnimator) | composerImpl.changedInstance(tabAnimators) | composerImpl.changedInstance(animator);
            Object rememberedCleanup = composerImpl.rememberedValue();
            if (cleanupInvalid || rememberedCleanup == empty) {
                rememberedCleanup = new AnimationCleanupCoroutine(animated, indexState, selectedIndexState, releaseAnimator, motion, pressAnimator, tabAnimators, animator, null);
                composerImpl.updateRememberedValue(rememberedCleanup);
            }
            // This effect restarts only when `animated` changes, even if the block above was
            // rebuilt.
            Composables.launchedEffect(animatedKey, (BinaryFunction) rememberedCleanup, composerImpl);
            boolean animatorChanged = composerImpl.changedInstance(animator);
            Object rememberedDispose = composerImpl.rememberedValue();
            if (animatorChanged || rememberedDispose == empty) {
                rememberedDispose = new EdgeFunction(16, animator);
                composerImpl.updateRememberedValue(rememberedDispose);
            }
            // The dispose hook is keyed on the animator instance and runs when that animator
            // leaves the composition or is replaced.
            Composables.disposableEffect(animator, (UnaryFunction) rememberedDispose, composerImpl);
            // The row has a fixed height of IndicatorDefaults.HEIGHT; all sizing, drawing and
            // input state reaches the content lambda through its captured arguments.
            ConstrainedBox.layout(SizeModifiers.height(modifier, IndicatorDefaults.HEIGHT), null,
                    ComposableLambdaKt.composableLambda(1416300278,
                    new FlowLayoutContent(density, tabWidths, rtl, indexState, animator, config, null, null, null, false, motion,
                    pressAnimator, releaseAnimator, indicatorShadow, dark, borderColor, shadowEdgeDrawer, paint, null, emptyModifier,
                    spring, backgroundColor, rowState, tabs, animated, selectedIndexState, tabAnimators, onSelectedState, haptic,
                    pointerState, selectedIndex, textColor, textStyle), composerImpl), composerImpl,
                    3072);
        } else {
            // A skipped call keeps the caller's style and config for the restart block.
            composerImpl.skipToGroupEnd();
            textStyle = style;
            config = floatingConfig;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // backgroundColor, borderColor, contentColor and animated may hold the defaults
            // assigned above, so a restart replays those values and not the caller's originals.
            endRestartGroup.block = new TabRowRecompose(modifier, tabs, selectedIndex, onSelected, dark, animated, textStyle, backgroundColor, borderColor, config, contentColor, changed);
        }
    }

    /**
     * Encodes milliseconds as (millis << 1) + 1; the low bit 1 marks the millisecond form, while
     * toDuration's nanosecond form has low bit 0. For example 5 ms becomes 11. Inputs are expected
     * within ±4611686018427387903 so that the shift does not lose the sign.
     */
    public static final long durationOfMillis(long millis) {
        DurationBounds.Companion.getClass();
        int nanosInMillis = DurationConstants.NANOS_IN_MILLIS;
        return (millis << 1) + 1L;
    }

    /**
     * Builds a MeasuredPage for one index, measuring its content only on the first request. On a
     * cache miss the content is subcomposed and each measurable is measured with childConstraints
     * in order. The item key is looked up on every call, including cache hits.
     */
    public static final MeasuredPage getAndMeasure(ItemSource itemSource, int index, long childConstraints, ItemProvider itemProvider, long visualOffset,
            LayoutMeasurer measurer, HorizontalAlignment horizontalAlignment, Alignment verticalAlignment, LayoutDirection layoutDirection,
            boolean reverseLayout, int pageAvailableSize, MeasureCache measureCache) {
        Object key = itemProvider.getKey(index);
        List placeables = (List) measureCache.get(index);
        if (placeables == null) {
            List measurables = itemSource.subcompose(index);
            int size = measurables.size();
            ArrayList measured = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                measured.add(((SubcomposeMeasurable) measurables.get(i)).measure(childConstraints));
            }
            // The cache is keyed only by index, so a later call with different childConstraints
            // still gets these earlier placeables.
            measureCache.set(index, measured);
            placeables = measured;
        }
        return new MeasuredPage(index, pageAvailableSize, placeables, visualOffset, key, measurer, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout);
    }

    /**
     * Only the sign matters: negative inputs give NEG_INFINITE, and zero or positive inputs give
     * INFINITE.
     */
    public static final long infiniteDurationOf(long value) {
        if (value < 0L) {
            DurationCompanion companion = DurationBounds.Companion;
            return DurationBounds.NEG_INFINITE;
        }
        DurationCompanion companion = DurationBounds.Companion;
        return DurationBounds.INFINITE;
    }

    /**
     * Converts a line-height-like text unit into pixels using the font size in pixels. The type
     * tagged 4294967296L is converted with the density directly, unless the font scale is above
     * 1.05. In that case the value is taken as a ratio to the font size in the same unit, for
     * example 21 / 14 = 1.5, times 28 px gives 42 px. The type tagged 8589934592L is a plain
     * multiplier of fontSize. Any other type gives NaN.
     */
    public static final float resolveTextUnitPx(long textUnit, float fontSize, Density density) {
        long type = TextUnitKt.getType(textUnit);
        float scale;
        if (TextUnitTypes.sameType(type, 4294967296L)) {
            // The font scale check uses a strict 1.05 threshold, so a scale of exactly 1.05 still
            // converts directly.
            if (!(density.getFontScale() > 1.05)) {
                return density.textUnitToPx(textUnit);
            }
            long fontSizeSp = density.toSp(fontSize);
            scale = TextUnitKt.getValue(textUnit) / TextUnitKt.getValue(fontSizeSp);
        } else {
            if (!TextUnitTypes.sameType(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = TextUnitKt.getValue(textUnit);
        }
        return scale * fontSize;
    }

    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range
        // does not take the color; the 16L marker adds no span at all.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorPacker.toArgb(color)), start, end, 33);
        }
    }

    /**
     * Units of the type tagged 4294967296L become an AbsoluteSizeSpan in rounded pixels, with dip
     * set to false. Units of the type tagged 8589934592L become a RelativeSizeSpan scaling the
     * surrounding size. Other types add nothing.
     */
    public static final void setFontSizeSpan(Spannable spannable, long fontSize, Density density, int start, int end) {
        long type = TextUnitKt.getType(fontSize);
        if (TextUnitTypes.sameType(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(CollectionUtils.roundToInt(density.textUnitToPx(fontSize)), false), start, end, 33);
            return;
        }
        if (TextUnitTypes.sameType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitKt.getValue(fontSize)), start, end, 33);
        }
    }

    /**
     * A null locale list adds no span. Otherwise each entry's java.util.Locale is copied in order
     * into a platform LocaleList for the span.
     */
    public static final void setLocaleSpan(Spannable spannable, LocaleListHolder localeList, int start, int end) {
        if (localeList != null) {
            int size = localeList.size;
            Locale[] locales = new Locale[size];
            for (int i = 0; i < size; i++) {
                locales[i] = localeList.get(i).locale;
            }
            LocaleList list = new LocaleList(locales);
            spannable.setSpan(new LocaleSpan(list), start, end, 33);
        }
    }

    /**
     * Converts a value in the given unit into the packed duration form. Values that fit within
     * ±4611686018426999999 nanoseconds use the nanosecond encoding. Larger values in units of a
     * millisecond or more are turned into milliseconds with a saturating multiply. Larger values
     * in smaller units are converted to milliseconds and clamped. For example 3 SECONDS is within
     * range, becomes 3_000_000_000 ns, and is returned as 6_000_000_000.
     */
    public static final long toDuration(long value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(nanoseconds, "sourceUnit");
        TimeUnit targetTimeUnit = unit.timeUnit;
        TimeUnit nanosTimeUnit = nanoseconds.timeUnit;
        // The limit is the largest nanosecond count expressed in the target unit, so the
        // comparison below is made in the caller's unit.
        long maxValue = targetTimeUnit.convert(4611686018426999999L, nanosTimeUnit);
        if (-maxValue <= value && value <= maxValue) {
            long nanos = nanosTimeUnit.convert(value, targetTimeUnit);
            DurationCompanion companion = DurationBounds.Companion;
            int nanosInMillis = DurationConstants.NANOS_IN_MILLIS;
            return nanos << 1;
        }
        DurationUnit milliseconds = DurationUnit.MILLISECONDS;
        if (unit.compareTo(milliseconds) >= 0) {
            long sign = Long.signum(value);
            // Long.MIN_VALUE is first raised to -Long.MAX_VALUE because Math.abs(Long.MIN_VALUE)
            // is still negative.
            long abs = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
            int ordinal = unit.ordinal();
            long multiplier;
            // Ordinals 2 through 6 map to 1, 1000, 60000, 3600000 and 86400000 milliseconds per
            // unit; any other unit reaching here throws.
            switch (ordinal) {
                case 2:
                    multiplier = 1L;
                    break;
                case 3:
                    multiplier = 1000L;
                    break;
                case 4:
                    multiplier = 60000L;
                    break;
                case 5:
                    multiplier = 3600000L;
                    break;
                case 6:
                    multiplier = 86400000L;
                    break;
                default:
                    throw new IllegalStateException(("Wrong unit for millisMultiplier: " + unit).toString());
            }
            // Multiply with saturation at the largest finite millisecond value
            long saturated = 0L;
            // Zero stays zero. A value of 1 becomes the multiplier itself, and a multiplier of 1
            // only needs a cap at 4611686018427387903.
            if (abs != 0L) {
                saturated = 4611686018427387903L;
                if (abs == 1L) {
                    if (multiplier <= 4611686018427387903L) {
                        abs = multiplier;
                    } else {
                        abs = saturated;
                    }
                } else if (multiplier == 1L) {
                    if (abs > 4611686018427387903L) {
                        abs = saturated;
                    }
                } else {
                    // The product of a p-bit and a q-bit number is below 2^(p+q). With 62 bits or
                    // fewer it fits under the cap, with exactly 63 it fits in a long but must be
                    // checked against the cap, and with more it saturates. For example 2^40 days
                    // needs 41 + 27 = 68 bits and saturates.
                    int bits = 128 - Long.numberOfLeadingZeros(abs) - Long.numberOfLeadingZeros(multiplier);
                    if (bits < 63) {
                        abs *= multiplier;
                    } else if (bits <= 63) {
                        abs *= multiplier;
                        if (abs > 4611686018427387903L) {
                            abs = saturated;
                        }
                    } else {
                        abs = saturated;
                    }
                }
            } else {
                abs = saturated;
            }
            // The sign is applied again after the unsigned multiply.
            return durationOfMillis(sign * abs);
        }
        // Reached only for units below milliseconds; the value is converted to milliseconds and
        // clamped to the millisecond range before encoding.
        return durationOfMillis(MathClamp.clampLong(WidgetsKt.convertDurationUnit(value, unit, milliseconds), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Builds a FloatingShadow whose sizes are the base values multiplied by `scale` and rounded
     * with roundScaled. `compact` picks the smaller set of values and gives a zero for the fourth
     * argument. `small` picks the shadow color among the compact variants and the rect and size
     * values. For example scale 1.5 with compact false gives 350 x 1.5 = 525 as the first size.
     */
    public static FloatingShadow createShadow(boolean dark, float scale, boolean compact, long color, boolean small) {
        // Shadow colors are packed in the high 32 bits of the long, like the other colors in this
        // file.
        long shadowColor = (long) (compact ? small ? 754974720 : 587202560 : dark ? 2013265920 : 671088640) << 32;
        return new FloatingShadow(roundScaled(scale, compact ? 24.0f : 350.0f), shadowColor, roundScaled(scale, compact ? -320.0f : -160.0f),
                compact ? 0.0f : roundScaled(scale, 10000.0f), roundScaled(scale, compact ? 1600.0f : 2000.0f),
                ColorComponents.withAlpha(color, 0.25882354f),
                new FloatRect(0.0f, 0.0f, 0.0f, (int) ((small ? 4.9f : 11.2f) * scale)), (int) ((small ? 10.4f : 20.0f) * scale), small,
                1792);
    }

    /**
     * Rounds half away from zero, returned as a whole-number float: 2.4 gives 2, 2.5 gives 3 and
     * -2.5 gives -3. The narrowing cast clamps values beyond the int range to Integer.MIN_VALUE or
     * MAX_VALUE.
     */
    public static final float roundScaled(float scale, float value) {
        float scaled = value * scale;
        return (int) (scaled >= 0.0f ? scaled + 0.5f : scaled - 0.5f);
    }

    /**
     * Moves a text range to account for a deleted range. A range before the deletion is returned
     * unchanged. A range after it shifts left by the deleted length. A range inside the deletion
     * collapses to the deletion start. A range containing the deletion shrinks by its length.
     * Partial overlaps are cut to the part that survives.
     */
    public static final long updateRangeAfterDelete(long range, long deleted) {
        int start = RenderNodeUtils.getMin(range);
        int end = RenderNodeUtils.getMax(range);
        int deletedStart = RenderNodeUtils.getMin(deleted);
        int rangeEnd = RenderNodeUtils.getMax(range);
        int length;
        // The ranges overlap when each one starts before the other ends. A zero-length deletion
        // inside the range counts as containment and subtracts 0, so the range is unchanged.
        if ((deletedStart < rangeEnd) & (RenderNodeUtils.getMin(range) < RenderNodeUtils.getMax(deleted))) {
            if ((RenderNodeUtils.getMin(deleted) <= RenderNodeUtils.getMin(range)) & (RenderNodeUtils.getMax(range) <= RenderNodeUtils.getMax(deleted))) {
                start = RenderNodeUtils.getMin(deleted);
                end = start;
            } else if ((RenderNodeUtils.getMin(range) <= RenderNodeUtils.getMin(deleted)) & (RenderNodeUtils.getMax(deleted) <= RenderNodeUtils.getMax(range))) {
                length = RenderNodeUtils.getLength(deleted);
                end -= length;
            } else {
                int overlapStart = RenderNodeUtils.getMin(deleted);
                // start >= getMax(deleted) cannot hold inside an overlap, so this branch means the
                // deletion starts inside the range and runs past its end. For example range [5,10)
                // with deletion [7,12) is cut to [5,7).
                if (start >= RenderNodeUtils.getMax(deleted) || overlapStart > start) {
                    end = RenderNodeUtils.getMin(deleted);
                } else {
                    // The deletion covers the head of the range. For example range [5,10) with
                    // deletion [3,7) becomes start 3 and end 10 - 4 = 6, so the surviving
                    // characters 7..9 land at [3,6).
                    start = RenderNodeUtils.getMin(deleted);
                    length = RenderNodeUtils.getLength(deleted);
                    end -= length;
                }
            }
        } else if (end > RenderNodeUtils.getMin(deleted)) {
            start -= RenderNodeUtils.getLength(deleted);
            length = RenderNodeUtils.getLength(deleted);
            end -= length;
        }
        // The adjusted ends are packed back into the same long range form the inputs used.
        return StyleUtils.textRange(start, end);
    }
}

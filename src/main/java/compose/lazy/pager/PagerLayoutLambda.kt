/*
 * Implements a two-argument function whose behaviour is picked by kind: composable bodies that run
 * or skip their content, a coordinator draw callback, a text context-menu builder, a scroll-delta
 * consumer, and a full horizontal pager measure pass for kind 18. Every composable kind follows
 * one pattern: it unpacks the changed int, asks the composer whether the body must run, and
 * otherwise skips to the group end. The pager pass first reads the scroll position without
 * observation and collects pinned and beyond-bounds indices. It then measures visible pages, then
 * extra pages on both sides, and positions them all. It picks the page nearest the snap offset,
 * gives the result to the pager state, and keeps cache-window items composed. Kind 15 builds a
 * kind 16 instance as the subcomposed content, so two kinds can run within one measure.
 */
package compose.lazy.pager

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Trace
import android.text.TextUtils
import app.collections.ArrayUtils
import app.collections.CollectionUtils
import app.collections.IndexedDeque
import app.collections.ListUtils
import app.collections.NoElementsList
import app.collections.NoEntriesMap
import app.core.VoidResult
import app.coroutines.TaskScope
import app.flow.EmitterScope
import app.internal.FloatBox
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ui.accessibility.AccessibilityNotifier
import ui.basics.BasicLayouts
import ui.basics.MathUtils
import ui.changes.ChangeOperations
import ui.check.Checks
import ui.contextmenu.ClassificationMenuItem
import ui.contextmenu.MenuData
import ui.contextmenu.MenuPopupScope
import ui.foundation.FoundationLambda
import ui.foundation.ScrollChecks
import ui.function.BinaryFunction
import ui.function.UnaryFunction
import ui.gestures.Axis
import ui.gestures.ScrollAnimation
import ui.gestures.ScrollHandler
import ui.graphics.DrawCanvas
import ui.intlist.IntItemCache
import ui.intlist.IntVectors
import ui.intlist.MutableIntVector
import ui.lambda.ComposableLambda
import ui.layers.GraphicsLayerRef
import ui.layout.Arrangements
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import ui.layout.ColumnScopeHolder
import ui.layout.ConstraintsScope
import ui.layout.ContentPadding
import ui.layout.LayoutLambda
import ui.layout.LayoutModifiers
import ui.layout.SpacedArrangement
import ui.layoutmisc.PlacementLambda
import ui.lazylayout.BoundsInterval
import ui.lazylayout.CachedItemContent
import ui.lazylayout.ItemContentFactory
import ui.lazylayout.ItemScope
import ui.lazylayout.LazyLayoutUtils
import ui.lazylayout.LazyMeasureScope
import ui.lazylayout.PagerCacheWindow
import ui.lazylayout.PinnedPage
import ui.menubuilder.MenuBuilder
import ui.menurender.IconPainter
import ui.menurender.MenuDataReference
import ui.menurender.MenuRenderer
import ui.menusource.MenuSource
import ui.modifier.Alignments
import ui.modifier.ModifierMaterializer
import ui.modifier.ModifierRoot
import ui.modifier.UiModifier
import ui.node.CoordinatorDrawLambda
import ui.node.LayoutNodes
import ui.node.NodeCoordinator
import ui.node.NodeOwner
import ui.node.NodeSetters
import ui.pager.MeasuredPage
import ui.pager.PageItemProvider
import ui.pager.PagerMeasurePolicy
import ui.pager.PagerMeasureResult
import ui.pagermeasure.PageMeasurer
import ui.platform.AndroidOwnerView
import ui.platform.PlatformLocals
import ui.platform.SemanticsTracker
import ui.popup.PopupContent
import ui.popup.PopupSpec
import ui.runtime.ComposeErrors
import ui.runtime.Composables
import ui.runtime.ComposerDefaults
import ui.runtime.ReadableState
import ui.runtime.UiComposer
import ui.runtime.UiComposerImpl
import ui.semantics.SemanticsItem
import ui.snapshots.SnapshotUtils
import ui.style.StyleConfig
import ui.style.StyleProvider
import ui.text.SelectionRange
import ui.text.TextRanges
import ui.textcore.TextActionLambda
import ui.textmenu.MenuItems
import ui.textselection.ClassificationResult
import ui.textselection.ClassifierLocals
import ui.textselection.ClassifierState
import ui.unit.DirectionMode
import ui.unit.SizeConstraints
import ui.unit.SizeConstraintsUtils

/**
 * Two-argument lambda whose behaviour is selected by [kind]; [receiver] and [captured]
 * hold the values captured by the selected lambda.
 */
class PagerLayoutLambda(
    val kind: Int,
    val receiver: Any,
    val captured: Any
) : BinaryFunction {
    /**
     * Secondary form that takes kind as the last argument and ignores the third one, so both call
     * shapes build the same instance.
     */
    constructor(receiver: Any, captured: Any, unused: Int, kind: Int) : this(kind, receiver, captured)

    /**
     * Measures a horizontal pager and returns its PagerMeasureResult after applying it to the
     * pager state. The receiver must be an ItemContentFactory and captured a PagerMeasurePolicy,
     * or the casts below throw ClassCastException. Every page is measured through one
     * LazyMeasureScope and one IntItemCache, so a page measured twice in a pass can reuse earlier
     * work.
     */
    private fun measurePagerWindow(first: Any, second: Any): Any {
        val itemContentFactory = receiver as ItemContentFactory
        val policy = captured as PagerMeasurePolicy
        val scope = first as LayoutMeasureScope
        val constraints = second as SizeConstraints
        val measureScope = LazyMeasureScope(itemContentFactory, scope)
        val constraintsValue = constraints.value
        val contentPadding = policy.contentPadding
        val state = policy.state
        // The value is read only so that the snapshot records the read; a later write to the
        // trigger then invalidates this measure pass.
        state.remeasureTrigger.value
        val orientation = Axis.Horizontal
        // The pager is always laid out on the horizontal axis here, so the incoming constraints
        // are checked against that axis before anything is measured.
        ScrollChecks.checkScrollableConstraints(constraintsValue, orientation)
        val layoutDirection = scope.layoutDirection
        val ltr = DirectionMode.Ltr
        // The start padding follows the reading direction: the left padding in LTR, the right
        // padding otherwise. With left 4px and right 12px in RTL, beforePadding is 12 and
        // afterPadding is 4.
        val beforePadding = scope.roundToPx(
            if (layoutDirection == ltr) contentPadding.leftPadding(layoutDirection) else contentPadding.rightPadding(layoutDirection)
        )
        val crossLayoutDirection = scope.layoutDirection
        val afterPadding = scope.roundToPx(
            if (crossLayoutDirection == ltr) contentPadding.rightPadding(crossLayoutDirection) else contentPadding.leftPadding(crossLayoutDirection)
        )
        val topPadding = scope.roundToPx(contentPadding.topPadding())
        // The vertical padding is the sum of top and bottom, while topPadding is kept apart
        // because it also forms the low half of visualPageOffset.
        val verticalPadding = scope.roundToPx(contentPadding.bottomPadding()) + topPadding
        val horizontalPadding = afterPadding + beforePadding
        // Subtracting the start padding from the total leaves exactly the end padding, which the
        // result and maxOffset use.
        val afterContentPadding = horizontalPadding - beforePadding
        // The content constraints shrink on each axis by the full padding, so page measurement
        // never sees the padded area.
        val contentConstraints = SizeConstraintsUtils.offset(constraintsValue, -horizontalPadding, -verticalPadding)
        state.measureScope = measureScope
        val pageSpacing = scope.roundToPx(policy.pageSpacing)
        // This can be negative when the padding is wider than the viewport. With maxWidth 100 and
        // 60px of padding on each side it is -20, and pageAvailableSize below clamps it to 0.
        val mainAxisAvailableSize = SizeConstraints.maxWidth(constraintsValue) - horizontalPadding
        // Start and top padding packed into a single offset value.
        val visualPageOffset = (beforePadding.toLong() shl 32) or (topPadding.toLong() and 0xffffffffL)
        val pageAvailableSize = if (mainAxisAvailableSize < 0) 0 else mainAxisAvailableSize
        SizeConstraintsUtils.create(0, pageAvailableSize, 0, SizeConstraints.maxHeight(contentConstraints), 5)
        // The item provider is fetched anew on every pass by invoking the policy lambda, so a
        // changed item list is seen at once.
        val itemProvider = policy.itemProviderLambda.invoke() as PageItemProvider
        // The scroll position is read in a non-observable snapshot, so reading the page and offset
        // fraction does not subscribe this measure to them. The finally block restores the
        // previous snapshot and read observer even if key lookup throws.
        val snapshot = SnapshotUtils.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previousSnapshot = SnapshotUtils.makeCurrentNonObservable(snapshot)
        var scrollOffset = 0
        var snapOffset = 0f
        var firstVisiblePage = 0
        var pageSizeWithSpacing = 0
        try {
            val scrollPosition = state.scrollPosition
            val storedPage = scrollPosition.currentPageState.intValue
            // Re-resolves the stored page through its last known key. If items were inserted or
            // removed before it, the first visible page follows the same item rather than the same
            // index.
            firstVisiblePage = LazyLayoutUtils.findIndexByKey(storedPage, scrollPosition.lastKnownKey, itemProvider)
            // The state is written only when the resolved index differs, which avoids a needless
            // state write on every pass.
            if (storedPage != firstVisiblePage) {
                scrollPosition.currentPageState.intValue = firstVisiblePage
                val nearestRange = scrollPosition.nearestRange
                // The nearest range is recomputed only when its lastIndex differs from storedPage,
                // so repeated passes on the same page leave the range state alone.
                if (storedPage != nearestRange.lastIndex) {
                    nearestRange.lastIndex = storedPage
                    // The page is aligned down to a multiple of 30, and the range spans 100 before
                    // to 130 after that slot, clamped at 0. Page 75 gives slot 60 and range
                    // 0..190, and page 250 gives slot 240 and range 140..370.
                    val slotStart = storedPage / 30 * 30
                    val range = MathUtils.rangeOf(max(slotStart - 100, 0), slotStart + 130)
                    nearestRange.rangeState.value = range
                }
            }
            scrollPosition.currentPageState.intValue
            val offsetFraction = scrollPosition.offsetFractionState.floatValue
            state.resetPending()
            snapOffset = 0f
            // One scroll step is a page plus its spacing, and every offset and fraction below is
            // measured in these steps.
            pageSizeWithSpacing = pageAvailableSize + pageSpacing
            // Turns the fractional page offset into pixels. With snapOffset 0, fraction 0.25 and a
            // 400px step this is -100, which the first page's scroll offset later flips to 100px
            // scrolled past the start.
            scrollOffset = CollectionUtils.roundToInt(snapOffset - offsetFraction * pageSizeWithSpacing)
        } finally {
            SnapshotUtils.restoreNonObservable(snapshot, previousSnapshot, readObserver)
        }
        // Pinned pages and beyond-bounds intervals both make pages outside the visible window stay
        // measured. Their indices are merged into one sorted vector here.
        val pinnedPageList = state.pinnedPages
        val beyondBoundsInfo = state.beyondBoundsInfo
        val pinnedItems = pinnedPageList.items
        val pinnedPages = SnapshotUtils.readable(pinnedItems).list
        val intervals = beyondBoundsInfo.intervals
        val pinnedIndices: MutableIntVector
        // With no intervals and no pinned pages, the shared empty vector is used and no allocation
        // happens.
        if (intervals.size == 0 && pinnedPages.isEmpty()) {
            pinnedIndices = IntVectors.EMPTY
        } else {
            pinnedIndices = MutableIntVector()
            var minIndex: Int
            val maxIndex: Int
            // With intervals present, [minIndex, maxIndex] is the hull of all of them: the
            // smallest start to the largest end, capped at itemCount - 1. Intervals 3..5 and 8..9
            // with 9 items give 3..8.
            if (beyondBoundsInfo.intervals.size != 0) {
                val intervalCount = intervals.size
                if (intervalCount == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val content = intervals.content
                minIndex = (content[0] as BoundsInterval).start
                for (i in 0 until intervalCount) {
                    val start = (content[i] as BoundsInterval).start
                    if (start < minIndex) {
                        minIndex = start
                    }
                }
                // A negative start cannot name a page, so the requirement fails before any index
                // is added.
                if (minIndex < 0) {
                    Checks.failRequirement("negative minIndex")
                }
                val endCount = intervals.size
                if (endCount == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val endContent = intervals.content
                var maxEnd = (endContent[0] as BoundsInterval).end
                for (i in 0 until endCount) {
                    val end = (endContent[i] as BoundsInterval).end
                    if (end > maxEnd) {
                        maxEnd = end
                    }
                }
                maxIndex = min(maxEnd, itemProvider.itemCount - 1)
            } else {
                // Without intervals, min 1 and max 0 form an empty range. Every in-range pinned
                // page then qualifies below, and the range-filling loop is skipped.
                minIndex = 1
                maxIndex = 0
            }
            val pinnedCount = pinnedPages.size
            for (i in 0 until pinnedCount) {
                val pinned = pinnedPages[i] as PinnedPage
                val key = pinned.key
                val index = LazyLayoutUtils.findIndexByKey(pinned.index, key, itemProvider)
                // Pinned pages inside the hull are skipped here because the range loop adds them
                // anyway, which prevents duplicates. A pinned page whose key no longer resolves to
                // a valid index is dropped.
                if ((minIndex > index || index > maxIndex) && index >= 0 && index < itemProvider.itemCount) {
                    pinnedIndices.add(index)
                }
            }
            // Adds every index of the hull inclusively. The loop stops on equality rather than
            // comparing past maxIndex.
            if (minIndex <= maxIndex) {
                while (true) {
                    pinnedIndices.add(minIndex)
                    if (minIndex == maxIndex) {
                        break
                    }
                    minIndex++
                }
            }
            // Only the used prefix of the backing array is sorted, so the pinned pages are later
            // measured in ascending index order.
            val size = pinnedIndices.size
            if (size != 0) {
                val values = pinnedIndices.content
                Arrays.sort(values, 0, size)
            }
        }
        // One cache is shared by every getAndMeasure call of this pass.
        val pageCache = IntItemCache()
        // The page count comes from the policy lambda and may differ from the item provider's
        // count; all page loops below are bounded by it.
        val pageCount = (policy.pageCountLambda.invoke() as Number).toInt()
        val placementScopeInvalidator = state.placementScopeInvalidator
        val verticalAlignment = policy.verticalAlignment
        val horizontalAlignment = Alignments.pageAlignment
        val beyondViewportPageCount = policy.beyondViewportPageCount
        val snapPosition = policy.snapPosition
        val coroutineScope = policy.coroutineScope
        // Negative content padding on either side fails the requirement before any page is
        // measured.
        if (beforePadding < 0) {
            Checks.failRequirement("negative beforeContentPadding")
        }
        if (afterContentPadding < 0) {
            Checks.failRequirement("negative afterContentPadding")
        }
        // spacedPageSize keeps the unclamped step for positioning, while pageSizeWithSpacing is
        // clamped to at least 0 for offset arithmetic. A 100px page with -150 spacing gives a step
        // of -50, which is clamped to 0 here but still used as -50 when placing pages.
        val spacedPageSize = pageSizeWithSpacing
        if (pageSizeWithSpacing < 0) {
            pageSizeWithSpacing = 0
        }
        // The number of extra pages kept on each side never exceeds the page count.
        val beyondCount = if (beyondViewportPageCount > pageCount) pageCount else beyondViewportPageCount
        // Every page is measured with the same child constraints, built from pageAvailableSize on
        // the main axis and the content's max height on the cross axis.
        val childConstraints = SizeConstraintsUtils.create(0, pageAvailableSize, 0, SizeConstraints.maxHeight(contentConstraints), 5)
        val emptyMap = NoEntriesMap.INSTANCE
        val measureResult: PagerMeasureResult
        val resultScope: MeasureScopeBase
        // With no pages, the layout takes the content's minimum size plus padding, constrained to
        // the incoming constraints. The result has no page list and starts at -beforePadding.
        if (pageCount <= 0) {
            val minWidth = SizeConstraints.minWidth(contentConstraints)
            val minHeight = SizeConstraints.minHeight(contentConstraints)
            val placement = PlacementLambda(19)
            val layoutResult = scope.layout(
                SizeConstraintsUtils.constrainWidth(minWidth + horizontalPadding, constraintsValue),
                SizeConstraintsUtils.constrainHeight(minHeight + verticalPadding, constraintsValue),
                emptyMap,
                placement
            )
            measureResult = PagerMeasureResult(
                pageAvailableSize, pageSpacing, afterContentPadding, -beforePadding,
                mainAxisAvailableSize + afterContentPadding, beyondCount, snapPosition, layoutResult,
                coroutineScope, measureScope, childConstraints
            )
            resultScope = scope
        } else {
            // A positive scroll offset means the first page lies after the viewport start, so
            // earlier pages are stepped back. Page 3 with fraction -0.25 and a 400px step starts
            // at offset 100, becomes page 2 at -300, and leaves its first-page scroll offset at
            // 300.
            while (firstVisiblePage > 0 && scrollOffset > 0) {
                firstVisiblePage--
                scrollOffset -= pageSizeWithSpacing
            }
            var currentFirstPageScrollOffset = scrollOffset * -1
            // If the page count shrank below the stored page, for example from 10 pages to 4 while
            // on page 7, the pass starts at the last page with no offset.
            if (firstVisiblePage >= pageCount) {
                firstVisiblePage = pageCount - 1
                currentFirstPageScrollOffset = 0
            }
            val visiblePages = IndexedDeque<MeasuredPage>()
            val startPadding = -beforePadding
            // minOffset is where content may begin: before the start padding, and further back by
            // any negative spacing. Padding 16 with spacing -8 gives -24.
            val minOffset = startPadding + (if (pageSpacing < 0) pageSpacing else 0)
            // A negative value means there is room before the first page, so earlier pages are
            // composed one step at a time. An offset of -500 with a 400px step composes two pages
            // before stopping.
            var offsetToFirst = currentFirstPageScrollOffset + minOffset
            var maxCrossAxis = 0
            // Compose pages before the first visible one while there is space before it.
            while (offsetToFirst < 0 && firstVisiblePage > 0) {
                firstVisiblePage--
                val page = PageMeasurer.getAndMeasure(
                    measureScope, firstVisiblePage, childConstraints, itemProvider, visualPageOffset, orientation,
                    horizontalAlignment, verticalAlignment, scope.layoutDirection, false, pageAvailableSize, pageCache
                )
                // Prepended pages keep the deque in index order, with the first visible page at
                // position 0.
                visiblePages.add(0, page)
                maxCrossAxis = max(maxCrossAxis, page.crossAxisSize)
                offsetToFirst += pageSizeWithSpacing
            }
            // How far the first page starts before minOffset, never below 0.
            var currentFirstPageOffset = (if (offsetToFirst < minOffset) minOffset else offsetToFirst) - minOffset
            // maxOffset is the main-axis extent including the end padding. A page that starts at
            // or past it is not visible.
            val maxOffset = mainAxisAvailableSize + afterContentPadding
            val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
            var currentMainAxisOffset = -currentFirstPageOffset
            var index = firstVisiblePage
            var listIndex = 0
            var pagesDropped = false
            // Drops already composed pages that start at or beyond the end of the viewport. Kept
            // pages advance both index and the offset, so afterwards index is the next page to
            // measure and the offset is where it starts.
            while (listIndex < visiblePages.elementCount) {
                if (currentMainAxisOffset >= maxMainAxis) {
                    visiblePages.removeAt(listIndex)
                    pagesDropped = true
                    continue
                }
                index++
                currentMainAxisOffset += pageSizeWithSpacing
                listIndex++
            }
            // Fills forward until the viewport is covered. The `<= 0` and isEmpty conditions force
            // at least one page even when all earlier ones were dropped or the offset is still
            // zero.
            while (index < pageCount && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visiblePages.isEmpty())) {
                val page = PageMeasurer.getAndMeasure(
                    measureScope, index, childConstraints, itemProvider, visualPageOffset, orientation,
                    horizontalAlignment, verticalAlignment, scope.layoutDirection, false, pageAvailableSize, pageCache
                )
                val lastPageIndex = pageCount - 1
                // The last page adds its size without trailing spacing, so no spacing is counted
                // after the end of the content.
                currentMainAxisOffset += if (index == lastPageIndex) pageAvailableSize else pageSizeWithSpacing
                // A page that ends at or before minOffset is scrolled fully out of view, so it
                // advances firstVisiblePage instead of being kept. The last page is always kept.
                // With first offset 900, a 400px step and minOffset 0, pages end at -500 and -100
                // and are dropped, the offset falls to 100, and the third page ends at 300 and is
                // kept.
                if (currentMainAxisOffset <= minOffset && index != lastPageIndex) {
                    firstVisiblePage = index + 1
                    currentFirstPageOffset -= pageSizeWithSpacing
                    pagesDropped = true
                } else {
                    maxCrossAxis = max(maxCrossAxis, page.crossAxisSize)
                    visiblePages.addLast(page)
                }
                index++
            }
            // Not enough pages to fill the viewport: scroll back and compose earlier pages.
            if (currentMainAxisOffset < mainAxisAvailableSize) {
                // With 1000px available and content ending at 700, toScrollBack is 300. The first
                // page offset drops by 300, and if it falls below beforePadding, earlier pages are
                // prepended below.
                val toScrollBack = mainAxisAvailableSize - currentMainAxisOffset
                currentMainAxisOffset += toScrollBack
                currentFirstPageOffset -= toScrollBack
                while (currentFirstPageOffset < beforePadding && firstVisiblePage > 0) {
                    firstVisiblePage--
                    val page = PageMeasurer.getAndMeasure(
                        measureScope, firstVisiblePage, childConstraints, itemProvider, visualPageOffset, orientation,
                        horizontalAlignment, verticalAlignment, scope.layoutDirection, false, pageAvailableSize, pageCache
                    )
                    visiblePages.add(0, page)
                    maxCrossAxis = max(maxCrossAxis, page.crossAxisSize)
                    currentFirstPageOffset += pageSizeWithSpacing
                }
                // When no earlier pages remain, the negative offset is absorbed by shrinking the
                // content end, and the first page sits at offset 0.
                if (currentFirstPageOffset < 0) {
                    currentMainAxisOffset += currentFirstPageOffset
                    currentFirstPageOffset = 0
                }
            }
            // After all the adjustments above, the first page offset must be non-negative.
            if (currentFirstPageOffset < 0) {
                Checks.failRequirement("invalid currentFirstPageScrollOffset")
            }
            // Placement starts the first visible page at the negative of its offset, and each
            // later page is one step further on.
            var pagesScrollOffset = -currentFirstPageOffset
            var firstPage = visiblePages.first()
            // With start padding or negative spacing, leading pages may lie wholly inside the
            // padding. The walk moves forward while the remaining offset covers a full step, never
            // past the last page, and reports the first page actually shown. An offset of 450 with
            // a 400px step stops at position 1 with 50 left.
            if (beforePadding > 0 || pageSpacing < 0) {
                val visibleCount = visiblePages.size
                var position = 0
                while (position < visibleCount && currentFirstPageOffset != 0 &&
                    (pageSizeWithSpacing <= currentFirstPageOffset && position != CollectionUtils.lastIndex(visiblePages))
                ) {
                    currentFirstPageOffset -= pageSizeWithSpacing
                    position++
                    firstPage = visiblePages[position]
                }
            }
            // Extra pages before the visible window are measured from firstVisiblePage - 1 down to
            // max(0, firstVisiblePage - beyondCount), in descending order. First page 5 with
            // beyondCount 2 measures pages 4 and 3.
            val firstExtraIndex = max(0, firstVisiblePage - beyondCount)
            var extraIndex = firstVisiblePage - 1
            var pagesBeforeList: MutableList<MeasuredPage>? = null
            if (firstExtraIndex <= extraIndex) {
                while (true) {
                    if (pagesBeforeList == null) {
                        pagesBeforeList = ArrayList()
                    }
                    pagesBeforeList.add(
                        PageMeasurer.getAndMeasure(
                            measureScope, extraIndex, childConstraints, itemProvider, visualPageOffset, orientation,
                            horizontalAlignment, verticalAlignment, scope.layoutDirection, false, pageAvailableSize, pageCache
                        )
                    )
                    if (extraIndex == firstExtraIndex) {
                        break
                    }
                    extraIndex--
                }
            }
            // Pinned pages below the extra window are appended after those extras in ascending
            // order, because the pinned vector is sorted.
            val pinnedBeforeContent = pinnedIndices.content
            val pinnedBeforeSize = pinnedIndices.size
            for (i in 0 until pinnedBeforeSize) {
                val pinnedIndex = pinnedBeforeContent[i]
                if (pinnedIndex < firstExtraIndex) {
                    if (pagesBeforeList == null) {
                        pagesBeforeList = ArrayList()
                    }
                    pagesBeforeList.add(
                        PageMeasurer.getAndMeasure(
                            measureScope, pinnedIndex, childConstraints, itemProvider, visualPageOffset, orientation,
                            horizontalAlignment, verticalAlignment, scope.layoutDirection, false, pageAvailableSize, pageCache
                        )
                    )
                }
            }
            val emptyPages: List<MeasuredPage> = NoElementsList.INSTANCE
            // The shared empty list stands in when nothing was measured before the window, so no
            // list is allocated.
            val extraPagesBefore: List<MeasuredPage> = pagesBeforeList ?: emptyPages
            // The layout's cross-axis size is the largest cross size of any measured page,
            // including the extras.
            val beforeMeasuredCount = extraPagesBefore.size
            for (i in 0 until beforeMeasuredCount) {
                maxCrossAxis = max(maxCrossAxis, extraPagesBefore[i].crossAxisSize)
            }
            var pagesAfterVisible: List<MeasuredPage> = emptyPages
            val lastVisibleIndex = visiblePages.last().index
            // The last extra index is the last visible index plus the smaller of beyondCount and
            // the pages remaining. With 10 pages, last visible 8 and beyondCount 3, the pass
            // measures only page 9.
            val lastExtraIndex = min(beyondCount, pageCount - lastVisibleIndex - 1) + lastVisibleIndex
            var afterIndex = lastVisibleIndex + 1
            var pagesAfterList: MutableList<MeasuredPage>? = null
            if (afterIndex <= lastExtraIndex) {
                while (true) {
                    if (pagesAfterList == null) {
                        pagesAfterList = ArrayList()
                    }
                    pagesAfterList.add(
                        PageMeasurer.getAndMeasure(
                            measureScope, afterIndex, childConstraints, itemProvider, visualPageOffset, orientation,
                            horizontalAlignment, verticalAlignment, scope.layoutDirection, false, pageAvailableSize, pageCache
                        )
                    )
                    if (afterIndex == lastExtraIndex) {
                        break
                    }
                    afterIndex++
                }
            }
            val pinnedAfterContent = pinnedIndices.content
            val pinnedAfterSize = pinnedIndices.size
            for (i in 0 until pinnedAfterSize) {
                val pinnedIndex = pinnedAfterContent[i]
                // Pinned pages past the extra window but within the page count are measured after
                // the extras, in ascending order.
                if (lastExtraIndex + 1 <= pinnedIndex && pinnedIndex < pageCount) {
                    if (pagesAfterList == null) {
                        pagesAfterList = ArrayList()
                    }
                    pagesAfterList.add(
                        PageMeasurer.getAndMeasure(
                            measureScope, pinnedIndex, childConstraints, itemProvider, visualPageOffset, orientation,
                            horizontalAlignment, verticalAlignment, scope.layoutDirection, false, pageAvailableSize, pageCache
                        )
                    )
                }
            }
            val extraPagesAfter: List<MeasuredPage> = pagesAfterList ?: pagesAfterVisible
            val afterMeasuredCount = extraPagesAfter.size
            for (i in 0 until afterMeasuredCount) {
                maxCrossAxis = max(maxCrossAxis, extraPagesAfter[i].crossAxisSize)
            }
            // True when the visible list starts at the reported first page and there are no
            // extras. Then the positioned list needs no filtering to form the visible info.
            val noExtraPages = firstPage == visiblePages.first() && extraPagesBefore.isEmpty() && extraPagesAfter.isEmpty()
            // The layout takes the content's main-axis extent and the widest cross size, both
            // constrained to the content constraints.
            val layoutWidth = SizeConstraintsUtils.constrainWidth(currentMainAxisOffset, contentConstraints)
            val layoutHeight = SizeConstraintsUtils.constrainHeight(maxCrossAxis, contentConstraints)
            // True when the content is shorter than both the layout width and the viewport. Then
            // pages are arranged rather than scrolled, so a non-zero scroll offset or any extra
            // page breaks a check.
            val fitsViewport = currentMainAxisOffset < min(layoutWidth, mainAxisAvailableSize)
            if (fitsViewport && pagesScrollOffset != 0) {
                Checks.failCheck("non-zero pagesScrollOffset=$pagesScrollOffset")
            }
            val visibleCount = visiblePages.size
            val countWithBefore = extraPagesBefore.size + visibleCount
            val totalCount = extraPagesAfter.size + countWithBefore
            val positionedPages = ArrayList<MeasuredPage>(totalCount)
            if (fitsViewport) {
                if (!extraPagesBefore.isEmpty() || !extraPagesAfter.isEmpty()) {
                    Checks.failRequirement("No extra pages")
                }
                val count = visiblePages.size
                val sizes = IntArray(count)
                for (i in 0 until count) {
                    sizes[i] = pageAvailableSize
                }
                val offsets = IntArray(count)
                val spacingDp = scope.toDp(pageSpacing)
                // Fixed page sizes and the spacing, converted to dp, are arranged across the
                // layout width. This fills offsets with one start per visible page, always in LTR.
                SpacedArrangement(spacingDp, false, null).arrange(measureScope, layoutWidth, sizes, ltr, offsets)
                // Walks the offset indices as a progression, stopping on equality with the end.
                // Page i is placed at offsets[i].
                val indices = ArrayUtils.indices(offsets)
                var position = indices.startIndex
                val end = indices.endIndex
                val step = indices.stepSize
                if (step > 0 && position <= end || step < 0 && end <= position) {
                    while (true) {
                        val offset = offsets[position]
                        val page = visiblePages[position]
                        page.position(offset, layoutWidth, layoutHeight)
                        positionedPages.add(page)
                        if (position == end) {
                            break
                        }
                        position += step
                    }
                }
            } else {
                // In the scrolling case, each extra page before the window sits one unclamped step
                // further back than the previous one, starting from the first visible page's
                // offset.
                val beforeCount = extraPagesBefore.size
                var offset = pagesScrollOffset
                for (i in 0 until beforeCount) {
                    val page = extraPagesBefore[i]
                    offset -= spacedPageSize
                    page.position(offset, layoutWidth, layoutHeight)
                    positionedPages.add(page)
                }
                val count = visiblePages.size
                for (i in 0 until count) {
                    val page = visiblePages[i]
                    page.position(pagesScrollOffset, layoutWidth, layoutHeight)
                    positionedPages.add(page)
                    // Visible and trailing pages advance by the unclamped step, so pages may
                    // overlap when the spacing is negative.
                    pagesScrollOffset += spacedPageSize
                }
                val afterCount = extraPagesAfter.size
                for (i in 0 until afterCount) {
                    val page = extraPagesAfter[i]
                    page.position(pagesScrollOffset, layoutWidth, layoutHeight)
                    positionedPages.add(page)
                    pagesScrollOffset += spacedPageSize
                }
            }
            val visiblePagesInfo: List<MeasuredPage>
            // Positioned pages are split by index into those before, within and after the visible
            // range. These lists feed the result's visible, before and after info.
            if (noExtraPages) {
                visiblePagesInfo = positionedPages
            } else {
                val filtered = ArrayList<MeasuredPage>(positionedPages.size)
                val positionedCount = positionedPages.size
                for (i in 0 until positionedCount) {
                    val page = positionedPages[i]
                    if (page.index >= visiblePages.first().index && page.index <= visiblePages.last().index) {
                        filtered.add(page)
                    }
                }
                visiblePagesInfo = filtered
            }
            val extraBeforeInfo: List<MeasuredPage>
            if (extraPagesBefore.isEmpty()) {
                extraBeforeInfo = emptyPages
            } else {
                val filtered = ArrayList<MeasuredPage>(positionedPages.size)
                extraBeforeInfo = filtered
                val positionedCount = positionedPages.size
                for (i in 0 until positionedCount) {
                    val page = positionedPages[i]
                    if (page.index < visiblePages.first().index) {
                        filtered.add(page)
                    }
                }
            }
            if (!extraPagesAfter.isEmpty()) {
                val filtered = ArrayList<MeasuredPage>(positionedPages.size)
                val positionedCount = positionedPages.size
                for (i in 0 until positionedCount) {
                    val page = positionedPages[i]
                    if (page.index > visiblePages.last().index) {
                        filtered.add(page)
                    }
                }
                pagesAfterVisible = filtered
            }
            // The page whose offset is closest to the snap position.
            var closestPage: MeasuredPage?
            if (visiblePagesInfo.isEmpty()) {
                closestPage = null
            } else {
                closestPage = visiblePagesInfo[0]
                val firstOffset = closestPage.offset
                // Distances are negated so that a larger value means closer. The strict comparison
                // keeps the earlier page on ties. Offsets -300 and 100 with snap 0 give -300 and
                // -100, so the second page wins.
                var maxDistance = -abs(firstOffset - snapOffset)
                val lastInfoIndex = CollectionUtils.lastIndex(visiblePagesInfo)
                if (1 <= lastInfoIndex) {
                    var i = 1
                    while (true) {
                        val candidate = visiblePagesInfo[i]
                        val distance = -abs(candidate.offset - snapOffset)
                        if (maxDistance.compareTo(distance) < 0) {
                            closestPage = candidate
                            maxDistance = distance
                        }
                        if (i == lastInfoIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            val currentPage = closestPage
            // With no visible pages there is no current page, and its offset counts as 0.
            val currentPageOffset = if (currentPage != null) currentPage.offset else 0
            // The fraction is how far the current page is scrolled, in steps, clamped to [-0.5,
            // 0.5]. An offset of -100 with a 400px step gives 0.25, and a zero step gives 0
            // instead of dividing.
            val currentPageOffsetFraction = if (pageSizeWithSpacing == 0) 0.0f
            else MathUtils.clamp((0 - currentPageOffset).toFloat() / pageSizeWithSpacing, -0.5f, 0.5f)
            // Kind 9 of LayoutLambda places the positioned pages during layout, with the placement
            // scope invalidator.
            val placement = LayoutLambda(9, placementScopeInvalidator, positionedPages)
            // The final size adds the padding back and is constrained to the incoming constraints.
            val layoutResult = scope.layout(
                SizeConstraintsUtils.constrainWidth(layoutWidth + horizontalPadding, constraintsValue),
                SizeConstraintsUtils.constrainHeight(layoutHeight + verticalPadding, constraintsValue),
                emptyMap,
                placement
            )
            // More content remains ahead when unmeasured pages are left or the measured content
            // runs past the viewport.
            val canScrollForward = index < pageCount || currentMainAxisOffset > mainAxisAvailableSize
            resultScope = scope
            measureResult = PagerMeasureResult(
                visiblePagesInfo, pageAvailableSize, pageSpacing, afterContentPadding, orientation, startPadding,
                maxOffset, beyondCount, firstPage, currentPage, currentPageOffsetFraction, currentFirstPageOffset,
                canScrollForward, snapPosition, layoutResult, pagesDropped, extraBeforeInfo, pagesAfterVisible,
                coroutineScope, measureScope, childConstraints
            )
        }
        // The result is applied to the state before the cache window runs, together with the
        // scope's look-ahead flag.
        state.applyMeasureResult(measureResult, resultScope.lookingAhead(), false)
        val cacheWindowHolder = state.cacheWindowHolder
        val pages = measureResult.visiblePagesInfo
        // This section is always closed by the finally block, even when the cast or a keep-around
        // call throws.
        Trace.beginSection("compose:pager:cache_window:keepAroundItems")
        try {
            // The window is read twice from the same holder: once to update it and check its
            // slots, and once to read the indices used below.
            val window = cacheWindowHolder.window as PagerCacheWindow
            val indexWindow = cacheWindowHolder.window as PagerCacheWindow
            window.update()
            // hasValidRange is true only when no start slot holds Int.MAX_VALUE and no end slot
            // holds Int.MIN_VALUE, that is, when every slot has been filled in.
            val length = window.startIndices.size
            var i = 0
            var hasValidRange = false
            while (true) {
                if (i >= length) {
                    hasValidRange = true
                    break
                }
                if (window.startIndices[i] == Int.MAX_VALUE || window.endIndices[i] == Int.MIN_VALUE) {
                    hasValidRange = false
                    break
                }
                i++
            }
            // Keep the items of the cache window outside the visible pages composed.
            if (hasValidRange && !pages.isEmpty()) {
                // Items from the window start up to, but not including, the first visible page are
                // kept composed. So are those after the last visible page through the window end,
                // inclusive.
                val firstIndex = (ListUtils.first(pages) as MeasuredPage).index
                var lastIndex = (ListUtils.last(pages) as MeasuredPage).index
                for (item in indexWindow.startIndices[0] until firstIndex) {
                    measureScope.keepAroundItem(item)
                }
                lastIndex++
                val windowEnd = indexWindow.endIndices[0]
                if (lastIndex <= windowEnd) {
                    while (true) {
                        measureScope.keepAroundItem(lastIndex)
                        if (lastIndex == windowEnd) {
                            break
                        }
                        lastIndex++
                    }
                }
            }
            return measureResult
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Dispatches on kind. Kind 18 delegates to the pager measure, and any kind above 19 falls
     * through to the scroll-delta branch.
     */
    override fun invoke(first: Any, second: Any): Any {
        val modifierSetter = NodeSetters.setModifier
        val localMapSetter = NodeSetters.setLocalMap
        val measurePolicySetter = NodeSetters.setMeasurePolicy
        val emptyModifier = ModifierRoot.INSTANCE
        val emptyMarker = ComposerDefaults.EMPTY
        val defaultFlag = false
        val unit = VoidResult.INSTANCE
        // In the composable kinds, the low two bits of changed equal 2 only when the caller
        // reports nothing changed. Those bits and the low bit go to shouldExecute, which decides
        // between running the body and skipping to the group end.
        return when (kind) {
            0 -> {
                // Kind 0 wraps content in a reusable group keyed on the holder's active flag.
                // Active content is composed normally, and inactive content is deactivated as a
                // whole group.
                val holder = receiver as ActiveContentHolder
                val content = captured as BinaryFunction
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    val value = holder.activeState.value as Boolean
                    val active = value
                    impl.startReusableGroup(value)
                    // changedBoolean records the flag, so an inactive group that was already
                    // inactive last time is only skipped, not deactivated again.
                    val activeChanged = impl.changedBoolean(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivation covers the whole current group, so nodes emitted before
                        // this point fail at once.
                        if (impl.nodeCount != 0) {
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        if (!impl.inserting) {
                            if (!activeChanged) {
                                impl.skipCurrentGroup()
                            } else {
                                // The reader's current group start and end bound both the queued
                                // DeactivateGroup operation and the invalidations removed. The
                                // reader then skips past the group.
                                val reader = impl.reader
                                val groupStart = reader.currentGroup
                                val groupEnd = reader.currentEnd
                                val changeListWriter = impl.changeListWriter
                                changeListWriter.pushPendingOperations(false)
                                changeListWriter.changeList.operations.push(ChangeOperations.DeactivateGroup)
                                Composables.removeInvalidations(impl.invalidations, groupStart, groupEnd)
                                impl.reader.skipGroup()
                            }
                        }
                    }
                    // Once the reader is back at the group where reuse began, reuse mode ends.
                    if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
                        impl.reusingGroup = -1
                        impl.reusing = false
                    }
                    impl.endGroup(false)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                // Kind 1 is the draw callback. On an attached node it stores the canvas and layer,
                // then runs the draw block while observing reads, so onCommit fires when that
                // state changes.
                val coordinator = receiver as NodeCoordinator
                val drawBlock = captured as CoordinatorDrawLambda
                val canvas = first as DrawCanvas
                val graphicsLayer = second as GraphicsLayerRef
                val layoutNode = coordinator.layoutNode
                if (layoutNode.isAttached()) {
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = graphicsLayer
                    val snapshotObserver = (LayoutNodes.requireOwner(layoutNode) as AndroidOwnerView).snapshotObserver
                    val onCommit = NodeCoordinator.onCommit
                    snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock)
                    coordinator.drawSkipped = false
                } else {
                    // A detached node draws nothing and is only marked as skipped.
                    coordinator.drawSkipped = true
                }
                unit
            }
            2 -> {
                val menuSource = receiver as MenuSource
                val menuScope = captured as MenuPopupScope
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    // The derived menu-data state is remembered per menuSource instance. It is
                    // rebuilt only when the instance changes or nothing is remembered yet.
                    val sourceChanged = impl.changedInstance(menuSource)
                    var remembered = impl.rememberedValue()
                    if (sourceChanged || remembered == emptyMarker) {
                        remembered = Composables.derivedState(
                            MenuDataReference(
                                0, menuSource, MenuSource::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                0, 0
                            )
                        )
                        impl.updateRememberedValue(remembered)
                    }
                    val value = (remembered as ReadableState).value as MenuData
                    val emptyData = MenuData.EMPTY
                    // The menu is rendered from the current value of the derived state, so a
                    // change in menu data recomposes only its readers.
                    MenuRenderer.render(menuScope, value, composer, 64)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val menuScope = receiver as MenuPopupScope
                val menuData = captured as MenuData
                val composer = first as UiComposer
                second as Int
                // Kinds 3, 4, 6, 10 and 12 re-invoke their composable with fixed flags run through
                // updateChangedFlags. The incoming int is cast but otherwise ignored.
                MenuRenderer.render(menuScope, menuData, composer, Composables.updateChangedFlags(65))
                unit
            }
            4 -> {
                val painter = receiver as IconPainter
                val drawable = captured as Drawable
                val composer = first as UiComposer
                second as Int
                painter.draw(drawable, composer, Composables.updateChangedFlags(49))
                unit
            }
            5 -> {
                val view = receiver as AndroidOwnerView
                val content = captured as ComposableLambda
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    val ownerClass = AndroidOwnerView.reflectedType
                    // Provides view-scoped locals around content when the body must run.
                    PlatformLocals.provideForView(view, content, composer, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            6 -> {
                val owner = receiver as NodeOwner
                val content = captured as BinaryFunction
                val composer = first as UiComposer
                second as Int
                PlatformLocals.provideForOwner(owner, content, composer, Composables.updateChangedFlags(9))
                unit
            }
            7 -> {
                val padding = receiver as ContentPadding
                val content = captured as ComposableLambda
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    // Kind 7 emits a column node padded by the given padding. A new node is
                    // created while inserting, and the existing node is reused otherwise.
                    val modifier = LayoutModifiers.padding(emptyModifier, padding)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode()
                    } else {
                        impl.useNode()
                    }
                    // Setters are applied in a fixed order: measure policy, local map, key hash,
                    // then the materialized modifier. The content then runs with ColumnScopeHolder
                    // and flags 6.
                    Composables.applySetter(measurePolicy, measurePolicySetter, composer)
                    Composables.applySetter(localMap, localMapSetter, composer)
                    Composables.setCompositeKeyHash(composer, hashCode)
                    Composables.updateNode(composer)
                    Composables.applySetter(materialized, modifierSetter, composer)
                    content.invoke(ColumnScopeHolder.INSTANCE, composer, 6)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            8 -> {
                val content = receiver as ComposableLambda
                val emitterScope = captured as EmitterScope
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    // Kind 8 emits a box node with an unmodified modifier and runs content with
                    // the emitter scope as its receiver.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(emptyModifier, composer)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode()
                    } else {
                        impl.useNode()
                    }
                    Composables.applySetter(measurePolicy, measurePolicySetter, composer)
                    Composables.applySetter(localMap, localMapSetter, composer)
                    Composables.setCompositeKeyHash(composer, hashCode)
                    Composables.updateNode(composer)
                    Composables.applySetter(materialized, modifierSetter, composer)
                    content.invoke(emitterScope, composer, 6)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val tracker = receiver as SemanticsTracker
                val notifier = captured as AccessibilityNotifier
                val index = first as Int
                val item = second as SemanticsItem
                // Only items whose id the tracker does not yet know are reported, and each report
                // also sends a signal on the change channel.
                if (!tracker.knownIds.contains(item.id)) {
                    notifier.notifyChange(index, item)
                    notifier.changeChannel.trySend(unit)
                }
                unit
            }
            10 -> {
                val modifier = receiver as UiModifier
                val content = captured as ComposableLambda
                val composer = first as UiComposer
                second as Int
                BasicLayouts.layoutWith(modifier, content, composer, Composables.updateChangedFlags(49))
                unit
            }
            11 -> {
                val manager = receiver as SelectionManager
                val taskScope = captured as TaskScope
                val builder = first as MenuBuilder
                val context = second as Context
                // Kind 11 builds the text context menu, with classifier items when a finished
                // classification still matches the current text and selection.
                val editable = manager.editable()
                val text = manager.currentText()
                var classification: ClassificationResult? = null
                val textValue: String? = text?.text
                val selection = manager.selection
                val selectionRange: SelectionRange?
                if (selection != null) {
                    // The selection packs start in the high 32 bits and end in the low 32. Each is
                    // validated through the offset mapping and then packed again into the range
                    // used below.
                    val packed = selection.packedValue
                    val offsetMapping = manager.offsetMapping
                    val start = (packed shr 32).toInt()
                    offsetMapping.validateOffset(start)
                    val end = (packed and 0xffffffffL).toInt()
                    offsetMapping.validateOffset(end)
                    val mapped = TextRanges.pack(start, end)
                    selectionRange = SelectionRange(mapped)
                } else {
                    selectionRange = null
                }
                val classifierState = manager.classifierState
                val fallbackItems = TextActionLambda(manager, taskScope, context, 11)
                val classifierLocal = ClassifierLocals.LOCAL
                // Classifier items need text, a selection and a ClassifierState. Without them,
                // only the fallback items and, when possible, the text items are added.
                if (textValue != null && selectionRange != null && classifierState != null && classifierState is ClassifierState) {
                    val rangeValue = selectionRange.packedValue
                    val menuKey = classifierState.menuKey
                    val job = classifierState.job
                    // A result is used only once the job is done, and only if its range and text
                    // equal the current ones. A stale classification falls back to the plain
                    // items. The job is completed after it is read.
                    if (job.isDone()) {
                        val value = classifierState.resultState.value as ClassificationResult?
                        classification = if (value == null || !SelectionRange.rangesEqual(rangeValue, value.range) || textValue != value.text) null else value
                        job.complete(null)
                    }
                    if (classification == null) {
                        fallbackItems.addItems(builder)
                    } else {
                        val icons = classification.icons
                        val textClassification = classification.classification
                        // With actions present, the first action becomes item 0 with icon 0, ahead
                        // of the fallback items. Otherwise an item with index -1 is added only
                        // when there is an icon or label and also an intent or click listener.
                        if (!textClassification.actions.isEmpty()) {
                            val drawable = icons[0] as Drawable
                            val item = ClassificationMenuItem(menuKey, textClassification, 0, drawable)
                            builder.items.add(item)
                        } else if ((textClassification.icon != null || !TextUtils.isEmpty(textClassification.label)) &&
                            (textClassification.intent != null || textClassification.onClickListener != null)
                        ) {
                            val icon = textClassification.icon
                            val item = ClassificationMenuItem(menuKey, textClassification, -1, icon)
                            builder.items.add(item)
                        }
                        fallbackItems.addItems(builder)
                        val actions: List<RemoteAction> = textClassification.actions
                        val size = actions.size
                        // The remaining actions follow the fallback items; index 0 is skipped
                        // because it was already added before them.
                        for (i in 0 until size) {
                            val action = actions[i]
                            if (i > 0) {
                                val drawable = icons[i] as Drawable
                                val item = ClassificationMenuItem(menuKey, textClassification, i, drawable)
                                builder.items.add(item)
                            }
                        }
                    }
                    // The text items are always added last, after any classifier and fallback
                    // items.
                    MenuItems.addTextItems(builder, context, editable, textValue, selectionRange.packedValue)
                } else {
                    fallbackItems.addItems(builder)
                    if (textValue != null && selectionRange != null) {
                        MenuItems.addTextItems(builder, context, editable, textValue, selectionRange.packedValue)
                    }
                }
                unit
            }
            12 -> {
                val popup = receiver as PopupContent
                val spec = captured as PopupSpec
                val composer = first as UiComposer
                second as Int
                popup.render(spec, composer, Composables.updateChangedFlags(1))
                unit
            }
            13 -> {
                val config = receiver as StyleConfig
                val content = captured as ComposableLambda
                val composer = first as UiComposer
                val changed = second as Int
                // Kinds 13 and 14 compute shouldCompose through defaultFlag, which is false, so
                // they behave like the plain check in the other kinds.
                val shouldCompose = if ((changed and 3) != 2) true else defaultFlag
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    // Provides the style configuration around composable content; kind 14 does the
                    // same for plain binary content.
                    StyleProvider.provideComposable(config, content, composer, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            14 -> {
                val config = receiver as StyleConfig
                val content = captured as BinaryFunction
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = if ((changed and 3) != 2) true else defaultFlag
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    StyleProvider.provideContent(config, content, composer, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                val layoutPolicy = receiver as LayoutPolicy
                val content = captured as ComposableLambda
                val scope = first as LayoutMeasureScope
                val constraints = second as SizeConstraints
                val constraintsScope = ConstraintsScope(scope, constraints.value)
                // Kind 15 subcomposes a kind 16 instance that runs content with a ConstraintsScope
                // holding the current constraints. The layout policy then measures the resulting
                // measurables.
                val inner = PagerLayoutLambda(16, content, constraintsScope)
                // The subcompose slot is always unit, so every measure reuses one slot. The
                // measure result of the layout policy is returned as it is.
                layoutPolicy.measure(scope, scope.subcompose(unit, ComposableLambda(-431986394, true, inner)), constraints.value)
            }
            16 -> {
                val content = receiver as ComposableLambda
                val constraintsScope = captured as ConstraintsScope
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    content.invoke(constraintsScope, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            17 -> {
                val factory = receiver as ItemContentFactory
                val itemContent = captured as CachedItemContent
                val key = itemContent.key
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    // Kind 17 composes one cached item. The provider is fetched on each run, so
                    // its count and keys are current.
                    val itemProvider = factory.itemProvider.invoke() as PageItemProvider
                    var index = itemContent.lastKnownIndex
                    // The stored index is stale: look the key up again.
                    if (index >= itemProvider.itemCount || !itemProvider.getKey(index).equals(key)) {
                        index = itemProvider.getIndex(key)
                        // When the key is gone, -1 leaves lastKnownIndex unchanged, and the item
                        // renders as an empty group.
                        if (index != -1) {
                            itemContent.lastKnownIndex = index
                        }
                    }
                    if (index != -1) {
                        // The two branches use distinct replace-group keys. Switching between
                        // found and missing replaces the group instead of reusing mismatched
                        // slots.
                        impl.startReplaceGroup(-1664741271)
                        LazyLayoutUtils.itemContent(itemProvider, factory.stateHolder, index, key, composer, 0)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(-1664505826)
                        impl.endGroup(false)
                    }
                    // The disposal lambda is remembered per itemContent instance and runs as a
                    // disposable effect keyed on the item key.
                    val contentChanged = impl.changedObject(itemContent)
                    var remembered = impl.rememberedValue()
                    if (contentChanged || remembered == emptyMarker) {
                        remembered = FoundationLambda(13, itemContent)
                        impl.updateRememberedValue(remembered)
                    }
                    Composables.disposableEffect(key, remembered as UnaryFunction, composer)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            18 -> measurePagerWindow(first, second)
            19 -> {
                val content = receiver as ComposableLambda
                val itemScope = captured as ItemScope
                val composer = first as UiComposer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceFlag, shouldCompose)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            else -> {
                // The last branch consumes a scroll animation frame. first is the animated value
                // so far, and consumed holds how much has been applied.
                val consumed = receiver as FloatBox
                val scrollAnimation = captured as ScrollAnimation
                val value = first as Float
                second as Float
                // Only the difference from what was already applied is scrolled. With consumed at
                // 10 and value 25, the delta is 15.
                val delta = value - consumed.value
                val used = (scrollAnimation.scrollScope as ScrollHandler).scrollBy(delta)
                // Only what scrollBy actually used is added, so any remainder is retried on the
                // next frame. If 12 of 15 are used, consumed becomes 22 and a value of 30 next
                // gives a delta of 8.
                consumed.value += used
                unit
            }
        }
    }
}

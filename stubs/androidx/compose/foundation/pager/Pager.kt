/*
 * Stand-in for Compose Foundation on Android (androidx.compose.foundation.pager): a pager that
 * composes the current page and beyondViewportPageCount pages on each side, shows the current one
 * and moves a page at a time when swiped. It doesn't animate.
 */
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ActionElement
import androidx.compose.ui.node.UiElement

class PagerState(initialPage: Int, val pageCount: () -> Int) {
    var currentPage by mutableIntStateOf(initialPage)
        private set

    /**
     * In this stub the page changes at once and the call never suspends, while the real PagerState
     * animates through the pages in between before it returns.
     */
    suspend fun animateScrollToPage(page: Int) {
        currentPage = page.coerceIn(0, pageCount() - 1)
    }

    internal fun swipe(pages: Int) {
        currentPage = (currentPage + pages).coerceIn(0, pageCount() - 1)
    }
}

@Composable
fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }

interface PagerScope {
    companion object : PagerScope
}

private class SwipeElement(val state: PagerState) : ActionElement {
    override fun swipe(pages: Int): Boolean {
        state.swipe(pages)
        return true
    }

    override fun toString() = "page ${state.currentPage + 1} of ${state.pageCount()}"
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    beyondViewportPageCount: Int = 0,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val current = state.currentPage
    val first = (current - beyondViewportPageCount).coerceAtLeast(0)
    val last = (current + beyondViewportPageCount).coerceAtMost(state.pageCount() - 1)
    UiElement("HorizontalPager", modifier.then(SwipeElement(state))) {
        for (page in first..last) {
            key(page) {
                UiElement("Page", Modifier, shown = page == current) { PagerScope.pageContent(page) }
            }
        }
    }
}

/*
 * Stand-in for androidx.activity.compose, which no registry serves: setContent runs the real
 * Compose runtime on the main thread and builds the stand-in's node tree
 * (androidx.compose.ui.node.UiNode) instead of views; uiTree gives that tree to a run that prints
 * it or acts on it.
 */
package androidx.activity.compose

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private val trees = WeakHashMap<Activity, UiNode>()
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val applyObserver by lazy {
    // A state written outside a composition reaches the recomposer once its change is applied.
    Snapshot.registerGlobalWriteObserver { mainHandler.post { Snapshot.sendApplyNotifications() } }
}

/** The node tree that setContent built for this activity. */
val Activity.uiTree: UiNode get() = trees[this] ?: error("setContent was not called")

fun Activity.setContent(content: @Composable () -> Unit) {
    applyObserver
    lateinit var clock: BroadcastFrameClock
    clock = BroadcastFrameClock { mainHandler.post { clock.sendFrame(System.nanoTime()) } }
    val context = Dispatchers.Main + clock
    val recomposer = Recomposer(context)
    CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
    val root = UiNode("Root")
    trees[this] = root
    val density = Density(resources.displayMetrics.density)
    Composition(UiApplier(root), recomposer).setContent {
        CompositionLocalProvider(LocalContext provides this, LocalDensity provides density, content = content)
    }
}

/*
 * Runs a host-bound task in a coroutine scope, and renders composable content once a
 * CoroutineHolder is in valueState. run builds a CoroutineHolder for the Host and passes it, with
 * this instance's one TaskMutex, to a LockedBlock run by Scopes.coroutineScope. renderContent
 * reads valueState, which starts as null, and calls scope.renderWith only when it holds a holder.
 */
package composition;

import continuations.Resumable;

import core.UnitValue;

import coroutines.Scopes;

import foundation.TaskMutex;

import functions.Func0;

import handlers.RunBlock;

import intrinsics.SuspendMarker;

import lambdas.ComposableBlock;

import motion.LockedBlock;

import runtime.ComposeUtils;
import runtime.MutableState;
import runtime.RestartScope;
import runtime.UiComposer;
import runtime.UiComposerImpl;

public final class Composer implements Runnable {

    @Override
    public final Object run(Host host, Resumable continuation) {
        CoroutineHolder holder = new CoroutineHolder(host);
        RunBlock action = new RunBlock(this, holder, null, 1);
        TaskMutex mutex = this.mutex;
        // getClass() throws NullPointerException here if mutex is null, before any scope is
        // started.
        mutex.getClass();
        Object result = Scopes.coroutineScope(new LockedBlock(mutex, action, null), continuation);
        // A suspended scope hands the marker up so the caller can resume later. A finished one
        // yields the unit value.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.instance;
    }


    public final void renderContent(Func0 content, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(723898654);
        // Bit 32 or bit 16 records whether this instance changed. With changed = 6 and no change,
        // flags = 22 and 22 & 0x13 = 18, so shouldRecompose is false. If it changed, flags = 38
        // and 38 & 0x13 = 2, so it is true.
        int flags = (impl.changed(this) ? 32 : 16) | changed;
        boolean shouldRecompose = (flags & 0x13) != 18;
        if (impl.shouldExecute(flags & 1, shouldRecompose)) {
            CoroutineHolder holder = (CoroutineHolder) valueState.getValue();
            // With no holder yet, the group is closed here and restart block mode 0 is set, so
            // scope is not called.
            if (holder == null) {
                RestartScope restartScope = impl.endRestartGroup();
                if (restartScope == null) return;
                restartScope.block = new ContentWrapper(this, content, changed, 0);
                return;
            }
            Host host = holder.owner;
            Integer integer = 384;
            scope.renderWith(holder, host, content, impl, integer);
        } else {
            impl.skipToGroupEnd();
        }
        // Closes the group opened at the top, once on this path, and sets the restart block to
        // redo renderContent.
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope == null) return;
        restartScope.block = new ContentWrapper(this, content, changed, 1);
    }


    public final ComposableBlock scope;
    public final TaskMutex mutex = new TaskMutex();
    public final MutableState valueState = ComposeUtils.mutableStateOf(null);

    public Composer(ComposableBlock scope) {
        this.scope = scope;
    }
}

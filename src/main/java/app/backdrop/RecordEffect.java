/*
 * Record-scope callback that releases its Recorder. Mode 0 and every other mode behave the same.
 */
package app.backdrop;

import o5.Intrinsics;

import c5.Unit;

import f2.Recorder;

import ui.function.Function1;

import p1.RecordScope;

public final class RecordEffect implements Function1 {
    public final int mode;
    public final Recorder recorder;

    public RecordEffect(Recorder recorder, int mode) {
        this.mode = mode;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object recordScope) {
        int idx = this.mode;
        RecordScope $this$record = (RecordScope) recordScope;
        switch (idx) {
            case 0:
                // The receiver is checked non-null and not used otherwise. release runs on every
                // invocation.
                Intrinsics.checkNotNullParameter($this$record, "$this$record");
                this.recorder.release();
                break;
            default:
                Intrinsics.checkNotNullParameter($this$record, "$this$record");
                this.recorder.release();
                break;
        }
        return Unit.INSTANCE;
    }
}

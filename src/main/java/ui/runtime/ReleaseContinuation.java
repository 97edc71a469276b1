/*
 * Keeps its ReleaseHandler and, on resume, stores result, sets the sign bit of labelBits, and
 * re-enters ReleaseHandler.release with that owner, null and itself.
 */
package ui.runtime;

public final class ReleaseContinuation extends i5.c_2 {

    public final ReleaseHandler owner;
    public int labelBits;
    public Object result;

    public ReleaseContinuation(final ReleaseHandler owner, final i5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ReleaseHandler.release(owner, null, this);
    }
}

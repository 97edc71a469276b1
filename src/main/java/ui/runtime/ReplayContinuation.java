/*
 * Keeps its ScrollDispatcher so that resuming can call dispatch on that same instance; position
 * and result are held next to the label bits.
 */
package ui.runtime;

public final class ReplayContinuation extends i5.c_2 {

    public final ScrollDispatcher owner;

    public int labelBits;

    public Object result;

    public long position;

    public ReplayContinuation(final ScrollDispatcher owner, final i5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Called by the runtime when resuming this continuation.
     * Dispatches back into the owner function with updated label bits.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit leaves the low bits intact, so the label they hold survives
        // the re-entry.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.dispatch(0L, 0L, this);
    }
}

/*
 * Keeps the result and label of a suspended SelectionPointerHandler call and resumes it by calling
 * handler.invoke again with itself.
 */
package app.backdrop;

import app.input.SelectionPointerHandler;

public final class ResultContinuation extends i5.c_2 {
    public int label;
    public Object result;
    public final SelectionPointerHandler handler;

    public ResultContinuation(SelectionPointerHandler selectionPointerHandler, g5.c_2 continuation) {
        super(continuation);
        this.handler = selectionPointerHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the handler tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.handler.invoke(null, this);
    }
}

/*
 * A context element that is also its own one-entry context: it keeps the key it answers to, and it
 * hands get, minusKey and plus to static helpers, passing itself and the argument.
 */
package app.coroutines2;

import d5.n_2;

import ui.function.Function2;

public abstract class AbstractCoroutineContextElement implements Element {
    public final Key key;

    public AbstractCoroutineContextElement(Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return n_2.E(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return n_2.K(this, context);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The fold visits only this element, so initial is combined with it exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        return n_2.w(this, key);
    }
}

/*
 * Contract for a keyed set of elements that can be looked up, removed, merged and folded.
 */
package app.coroutines2;

import ui.function.Function2;

public interface CoroutineContext {
    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Function2 operation);

    Element get(Key key);
}

/*
 * One suspending task that runs against a Host with a continuation.
 */
package composition;

import continuations.Resumable;

public interface Runnable {
    Object run(Host host, Resumable continuation);
}

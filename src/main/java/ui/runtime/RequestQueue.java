/*
 * Keeps pending requests in a q0.b_2 created with room for 16. cancelAll hands a
 * CancellationException to every stored continuation, and resumeAll resumes each one and then
 * calls g on the collection.
 */
package ui.runtime;

import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final q0.b_2 requests;

    public RequestQueue(final int kind) {
        switch (kind) {
            case 1:
                requests = new q0.b_2(new w.l_2[16]);
                return;
            default:
                requests = new q0.b_2(new PendingRequest[16]);
                return;
        }
    }

    public void cancelAll(final CancellationException cause) {
        final q0.b_2 requests = this.requests;
        final int size = requests.f;
        // The cancel loop runs over a fixed snapshot of the continuations from the first
        // requests.f entries, not over requests.d itself.
        final w5.f_2[] jobs = new w5.f_2[size];
        for (int i = 0; i < size; ++i) {
            PendingRequest request = (PendingRequest) requests.d[i];
            jobs[i] = request.continuation;
        }
        for (int i = 0; i < size; ++i) {
            w5.f_2 job = jobs[i];
            job.l(cause);
        }
        // After cancelling, requests.f is expected to be 0; if it is not, t.b_2.c is called with a
        // message.
        if (!(requests.f == 0)) {
            t.b_2.c("uncancelled requests present");
        }
    }

    public void resumeAll() {
        final q0.b_2 requests = this.requests;
        final r5.b_2 range = l.n_2.L(0, requests.f);
        int first = range.d;
        final int last = range.e;
        if (first <= last) {
            while (true) {
                final PendingRequest request = (PendingRequest) requests.d[first];
                request.continuation.resumeWith(c5.p_2.a);
                if (first == last) {
                    break;
                }
                first += 1;
            }
        }
        // g runs once, after every continuation has been resumed.
        requests.g();
    }

}

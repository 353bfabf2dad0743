/*
 * Adapts an Android OutcomeReceiver callback to a Kotlin continuation: a result resumes it with
 * the value, and an error resumes it with a failure. The inherited AtomicBoolean records whether
 * an outcome has arrived.
 */
package app.continuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    // Only the first outcome resumes the continuation.
    public final void onError(Throwable th) {
        // compareAndSet settles a race between onResult and onError on different threads, so the
        // continuation is resumed at most once.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}

/*
 * Round-trip tests for three Parcelable result types, and a test that a
 * ContinuationOutcomeReceiver resumes its continuation with only the first outcome it gets. trip
 * runs every value through a real Parcel followed by a trailing marker. A reader that consumes
 * more or fewer bytes than its writer produced therefore fails, including for null fields. The
 * continuation tests use collecting, which records each resumeWith argument in a list instead of
 * running coroutine code.
 */
package app.result;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import app.continuation.ContinuationOutcomeReceiver;
import common.AccountResponse;
import connection.ConnectionStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /** Writes the parcel and a trailing marker, reads it back, and checks the reader stopped at its end. */
    private static <T> T trip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.writeInt(99);
        // Writing leaves the position at the end of the data, so it must go back to zero before
        // createFromParcel reads.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        assertEquals(99, parcel.readInt());
        parcel.recycle();
        return back;
    }

    @Test
    public void activityResultParcel() {
        ActivityResultParcel back = trip(new ActivityResultParcel(3, -1, new Intent("act").putExtra("k", "v")), ActivityResultParcel.CREATOR);
        assertEquals(Arrays.asList(3, -1, "act", "v"), Arrays.asList(back.requestCode, back.resultCode, back.data.getAction(), back.data.getStringExtra("k")));
        // A null Intent must come back as null and still leave the marker aligned.
        assertNull(trip(new ActivityResultParcel(0, 0, null), ActivityResultParcel.CREATOR).data);
        assertEquals(2, ActivityResultParcel.CREATOR.newArray(2).length);
    }

    @Test
    public void stringListParcel() {
        StringListParcel back = trip(new StringListParcel("t", new ArrayList(Arrays.asList("a", "b"))), StringListParcel.CREATOR);
        assertEquals("t", back.text);
        assertEquals(Arrays.asList("a", "b"), back.items);
        back = trip(new StringListParcel(null, new ArrayList()), StringListParcel.CREATOR);
        assertNull(back.text);
        assertEquals(new ArrayList(), back.items);
        // A null list must stay null, distinct from the empty list checked just above.
        assertNull(trip(new StringListParcel("t", null), StringListParcel.CREATOR).items);
        assertTrue(StringListParcel.CREATOR.newArray(1) instanceof StringListParcel[]);
    }

    @Test
    public void resultParcel() {
        ResultParcel back = trip(new ResultParcel(7, new ConnectionStatus(), new AccountResponse()), ResultParcel.CREATOR);
        assertEquals(7, back.requestCode);
        assertNotNull(back.sourceInfo);
        assertNotNull(back.payload);
        back = trip(new ResultParcel(7, null, null), ResultParcel.CREATOR);
        assertNull(back.sourceInfo);
        assertNull(back.payload);
        assertTrue(ResultParcel.CREATOR.newArray(1) instanceof ResultParcel[]);
    }

    @Test
    public void continuationTakesFirstOutcome() {
        List results = new ArrayList();
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(collecting(results));
        // toString reports whether an outcome has already been accepted.
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = false)", receiver.toString());
        // Only the first call reaches the continuation; the second result and the later error are
        // dropped, so results holds just x.
        receiver.onResult("x");
        receiver.onResult("y");
        receiver.onError(new Exception());
        assertEquals(Arrays.asList("x"), results);
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString());
        results.clear();
        Exception error = new Exception();
        receiver = new ContinuationOutcomeReceiver(collecting(results));
        // An error that arrives first is passed on as Kotlin's Result.Failure carrying the same
        // exception object, and the later result is ignored.
        receiver.onError(error);
        receiver.onResult("x");
        assertEquals(1, results.size());
        assertSame(error, ((Result.Failure) results.get(0)).exception);
    }

    /**
     * The continuation has an empty context and appends whatever resumeWith receives: the plain
     * value on success, or a Result.Failure on error.
     */
    private static Continuation collecting(List results) {
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }
}

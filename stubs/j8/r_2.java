// Stand-in for Play services' Task, under the name the code uses: a finished task with its result or its failure.
package j8;

public final class r_2 {
    private final Object result;
    private final Exception exception;

    public r_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Object h() {
        if (exception != null) {
            // The library's Task throws RuntimeExecutionException for a failure.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public boolean j() {
        return exception == null;
    }

    public Exception g() {
        return exception;
    }
}

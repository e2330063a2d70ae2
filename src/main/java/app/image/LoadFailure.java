/*
 * Runtime exception that carries a payload and a kind. Kind 1 treats the payload as a
 * FailureDetail: its message is the detail's toString and its stack trace is empty. Other kinds,
 * such as 0 used for failed loads with a drawable payload, behave as a plain exception.
 */
package app.image;

import failure.FailureDetail;

public final class LoadFailure extends RuntimeException {
    public final int kind;
    public final Object payload;

    public LoadFailure(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 1:
                // Kind 1 skips filling in the stack trace and returns itself with an empty trace.
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    @Override
    public final String getLocalizedMessage() {
        switch (this.kind) {
            case 1:
                return ((FailureDetail) this.payload).toString();
            default:
                return super.getLocalizedMessage();
        }
    }
}

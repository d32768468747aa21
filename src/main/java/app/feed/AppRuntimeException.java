/*
 * Unchecked exception whose three constructors pass a message, a cause, or both straight to
 * RuntimeException.
 */
package app.feed;

public class AppRuntimeException extends RuntimeException {
    public static final long serialVersionUID = -4086729973971783390L;


    public AppRuntimeException(String msg) {
        super(msg);
    }

    public AppRuntimeException(String msg, Throwable thr) {
        super(msg, thr);
    }

    public AppRuntimeException(Throwable throwable) {
        super(throwable);
    }
}

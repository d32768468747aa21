/*
 * Checked exception built either from a message or from a cause, using a fixed resource-conversion
 * message.
 */
package app.feed;

public final class RenderableModelException extends Exception {
    public RenderableModelException(String str) {
        super(str);
    }

    public RenderableModelException(Throwable th) {
        super("RequestRenderableModel: Convert resource failed", th);
    }
}

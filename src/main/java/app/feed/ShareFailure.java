/*
 * Failure result of a share, holding a message and an integer code.
 */
package app.feed;

public final class ShareFailure extends ShareResultBase {
    public final int code;
    public final String message;

    public ShareFailure(String str, int i) {
        this.message = str;
        this.code = i;
    }
}

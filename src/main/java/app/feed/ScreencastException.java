/*
 * Checked IOException subtype that carries only a message string.
 */
package app.feed;

import java.io.IOException;

public final class ScreencastException extends IOException {

    public static final long serialVersionUID = 1L;

    public ScreencastException(String str) {
        super(str);
    }
}

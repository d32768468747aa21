package app.feed;

import java.io.IOException;

/** A server answer with a status other than the expected one; the message is the answer's body. */
public class HttpStatusException extends IOException {
    public HttpStatusException(String message) {
        super(message);
    }
}

package app.feed;

import java.io.FileNotFoundException;

/**
 * {@link FileNotFoundException} carrying a plain detail message.
 */
public final class MissingFileException extends FileNotFoundException {

    /**
     * @param s detail message
     */
    public MissingFileException(String s) {
        // FileNotFoundException has no cause constructor, so any cause must be attached via
        // initCause.
        super(s);
    }
}

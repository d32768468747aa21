/*
 * Checked IOException subtype with a fixed message about failing to add a page to the store.
 */
package app.feed;

import java.io.IOException;

public final class PageStoreException extends IOException {
    public PageStoreException() {
        super("Unable to add page to store");
    }
}

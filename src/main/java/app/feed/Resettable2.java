/*
 * Declares reset, the type RichDocumentViewPool casts its pooled views to.
 */
package app.feed;

public interface Resettable2 {
    void reset();
}

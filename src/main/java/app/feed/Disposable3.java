/*
 * Declares a single no-argument dispose() method with no return value.
 */
package app.feed;

public interface Disposable3 {
    void dispose();
}

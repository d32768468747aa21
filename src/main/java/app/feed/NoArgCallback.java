/*
 * Single-method callback taking no arguments and returning nothing.
 */
package app.feed;

public interface NoArgCallback {
    void onComplete();
}

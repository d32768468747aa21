/*
 * Single-method interface for a view whose drawing can be switched off.
 */
package app.feed;

public interface WillNotDrawTarget {
    void setWillNotDraw(boolean willNotDraw);

}

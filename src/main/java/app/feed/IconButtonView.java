/*
 * Contract for a button view that shows an icon resource, can switch its text to all caps and can
 * be reset.
 */
package app.feed;

public interface IconButtonView {
    void reset();

    void setIconRes(int i);

    void setTextAllCaps(boolean z);
}

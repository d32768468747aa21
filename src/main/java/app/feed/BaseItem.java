/*
 * Abstract titled item; its visibility is the inverse of its public hidden flag.
 */
package app.feed;

public abstract class BaseItem {

    public abstract String getTitle();

    public boolean isVisible() {
        return !hidden;
    }

    public boolean hidden;
    public boolean selected;

}

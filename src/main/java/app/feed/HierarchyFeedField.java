/*
 * Abstract Column base: the no-argument form uses "hierarchy" with 1 and true, and both named
 * forms pass false.
 */
package app.feed;

public abstract class HierarchyFeedField extends Column {
    public HierarchyFeedField() {
        super("hierarchy", 1, true);
    }

    public HierarchyFeedField(String str, int i) {
        super(str, i, false);
    }

    public HierarchyFeedField(String str) {
        super(str, 1, false);
    }
}

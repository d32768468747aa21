package app.feed;

/**
 * The items a list section's same-item and same-content handlers compare: the one shown before
 * and the one that comes in its place (first and second, previous and next).
 */
public class ComparePair {
    public Object previous;
    public Object next;
    public Object first;
    public Object second;
    public Object previousItem;
    public Object nextItem;
    public Object left;
    public Object right;
    public Object current;
    public Object data;

    public ComparePair() {
    }

    public ComparePair(Object previous, Object next) {
        set(previous, next);
    }

    protected final void set(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
        this.first = previous;
        this.second = next;
        this.previousItem = previous;
        this.nextItem = next;
        this.left = previous;
        this.right = next;
        this.current = next;
        this.data = next;
    }
}

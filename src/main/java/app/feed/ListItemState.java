/*
 * Mutable record of one list item: an id and order set at construction, boxed value and timestamps
 * left null until assigned, and two flags starting false.
 */
package app.feed;

public final class ListItemState {
    public String id;
    public Boolean value = null;
    public Long createdAt = null;
    public Long updatedAt = null;
    public Long startedAt = null;
    public Long endedAt = null;
    public boolean completed = false;
    public int order;
    public boolean active = false;

    public ListItemState(String str, int i) {
        this.id = str;
        this.order = i;
    }
}

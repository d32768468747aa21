/*
 * Two raw ArrayLists, each presized to 50, grouped in one object.
 */
package app.feed;

import java.util.ArrayList;

public final class ParallelLists {
    public final ArrayList items = new ArrayList(50);
    public final ArrayList extraItems = new ArrayList(50);
}

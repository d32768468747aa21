/*
 * Holds a mutable list that the instance initializer creates empty.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList2 {
    public List items;

    {
        this.items = new ArrayList();
    }
}

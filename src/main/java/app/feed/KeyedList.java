/*
 * Pairs a string key with a list of items as database task parameters.
 */
package app.feed;

import java.util.List;

public final class KeyedList implements DbTaskParams {
    public final List items;
    public final String key;

    /**
     * Prints the key and the list separated by " ---- ", using the list's own toString.
     */
    @Override
    public final String toString() {
        return this.key + " ---- " + this.items;
    }

    public KeyedList(String key, List list) {
        this.key = key;
        this.items = list;
    }
}

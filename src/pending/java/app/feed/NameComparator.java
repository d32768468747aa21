/*
 * Orders contacts by name using case-sensitive String.compareTo.
 */
package app.feed;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    public final NameFilter filter;

    public NameComparator(NameFilter nameFilter) {
        this.filter = nameFilter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        FriendableContact friendableContact = (FriendableContact) obj;
        String name = friendableContact.getName();
        String name2 = ((FriendableContact) obj2).getName();
        // Null names sort before non-null ones; when both names are null the result is -1 rather
        // than 0.
        if (name == null || name2 == null) {
            return name != null ? 1 : -1;
        }
        // Case matters here: "Zoe" sorts before "adam" because uppercase letters have lower char
        // values.
        return name.compareTo(name2);
    }
}

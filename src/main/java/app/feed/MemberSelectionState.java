/*
 * State holder with two flags and three id sets that start empty and, being final, are never
 * swapped for other sets.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class MemberSelectionState {
    public boolean hasAdmins;
    public boolean hasModerators;
    public final Set adminIds = new HashSet();
    public final Set memberIds = new HashSet();
    public final Set moderatorIds = new HashSet();
}

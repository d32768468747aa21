/*
 * Pairs a fixed group id and name with a mutable associatedGroup reference that the constructor
 * leaves null.
 */
package app.feed;

import com.facebook.messaging.model.threads.GroupThreadAssociatedFbGroup;

public final class AssociatedGroupInfo {
    public final long id;
    public GroupThreadAssociatedFbGroup associatedGroup;
    public final String name;

    public AssociatedGroupInfo(long id, String name) {
        this.name = name;
        this.id = id;
    }
}

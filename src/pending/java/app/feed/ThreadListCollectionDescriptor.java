/*
 * Groups a status, an omnistore CollectionName and a StateHolder3. NONE has the default status and
 * null for the other two, while create rejects a null collection and uses the active status.
 */
package app.feed;

import com.facebook.omnistore.CollectionName;

public final class ThreadListCollectionDescriptor {
    public static final ThreadListCollectionDescriptor NONE = new ThreadListCollectionDescriptor(Constants.DEFAULT_STATUS, null, null);
    public final Integer status;
    public final CollectionName collectionName;
    public final StateHolder3 stateHolder;

    public static ThreadListCollectionDescriptor create(CollectionName collectionName, StateHolder3 stateHolder3) {
        Integer activeStatus = Constants.ACTIVE_STATUS;
        Preconditions6.checkNotNull(collectionName);
        return new ThreadListCollectionDescriptor(activeStatus, collectionName, stateHolder3);
    }

    public ThreadListCollectionDescriptor(Integer num, CollectionName collectionName, StateHolder3 stateHolder3) {
        this.status = num;
        this.collectionName = collectionName;
        this.stateHolder = stateHolder3;
    }
}

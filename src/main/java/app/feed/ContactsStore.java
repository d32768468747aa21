package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The viewer's contacts the share sheet offers (binding 33474, one per application): the back
 * end's friends; a search box shows once there are more than fit the section.
 */
public final class ContactsStore {
    public static final int SEARCH_THRESHOLD = 8;
    private static ContactsStore instance;

    public final GraphQLService2 queryExecutor;
    public final ContactsParams params = new ContactsParams();
    public volatile ImmutableList<ListEntry> contacts = ImmutableList.of();
    public ContactsUpdateListener listener;

    public ContactsStore(InjectorContext injector) {
        this.queryExecutor = GraphQLService2.getInstance(injector);
    }

    public static synchronized ContactsStore getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ContactsStore(injector.getApplicationInjector());
        }
        return instance;
    }

    /** Fetches the contacts; the loaded listener, then the store's listener, hear them on the UI thread. */
    public void load(ContactsLoadedListener loadedListener) {
        Futures.addCallback(queryExecutor.execute(GraphQLRequest2.create(FriendTargets.query())), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                contacts = FriendTargets.read(result, -1);
                params.contactsCount = contacts.size();
                params.showSearch = contacts.size() > SEARCH_THRESHOLD;
                loadedListener.onContactsLoaded(contacts);
                if (listener != null) {
                    listener.onContactsUpdated(contacts);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Logger2.warn("ContactsStore", "Contacts fetch failed: %s", t);
            }
        }, MainThreadExecutorService.getInstance());
    }
}

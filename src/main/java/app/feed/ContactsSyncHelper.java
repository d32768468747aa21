package app.feed;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;

import android.database.Cursor;

/**
 * The contacts sync (binding 26156) and its "sync_contacts_delta" operation: brings the app's
 * friends store up to date with the back end (FriendsContentProvider fills itself on its first
 * read) and answers how many friends it holds.
 */
public final class ContactsSyncHelper implements SyncControllers {
    public static final String SYNC_CONTACTS_DELTA = "sync_contacts_delta";
    public final ScopedProvider2 userContext;
    private final InjectorContext injector;

    public ContactsSyncHelper(InjectorContext injector) {
        this.injector = injector;
        this.userContext = new ScopedProvider2(1, injector);
    }

    public static void register(BlueServiceOperationFactory factory, InjectorContext injector) {
        factory.registerHandler(SYNC_CONTACTS_DELTA, new ContactsSyncHelper(injector));
    }

    @Override
    public OperationResult handleOperation(OperationParams params) {
        try (Cursor cursor = injector.getContext().getContentResolver().query(FriendsContract.CONTENT_URI, new String[] {"user_id"}, null, null, null)) {
            return OperationResult.success(SYNC_CONTACTS_DELTA, cursor == null ? 0 : cursor.getCount());
        }
    }
}

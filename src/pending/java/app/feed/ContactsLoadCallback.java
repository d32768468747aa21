/*
 * Writes the outcome of the loader's asynchronous load back into the shared loader state. On
 * success it stores the result and clears the pending future, then calls onNewResult followed by
 * onLoadSucceeded. On failure it logs, soft-reports and clears the pending future. Listeners are
 * told only when the loader's callback is non-null.
 */
package app.feed;

public final class ContactsLoadCallback
extends AbstractFutureCallback {
    public final ContactsLoader loader;

    public ContactsLoadCallback(ContactsLoader contactsLoader) {
        this.loader = contactsLoader;
    }

    @Override
    public final void onSuccess(Object object) {
        ContactsLoadResult contactsLoadResult = (ContactsLoadResult)object;
        ContactsLoader contactsLoader = this.loader;
        contactsLoader.result = contactsLoadResult;
        // The result is stored and the future cleared before any listener runs, so listeners
        // already see the finished state.
        contactsLoader.pendingFuture = null;
        DataCallback dataCallback = contactsLoader.callback;
        if (dataCallback != null) {
            dataCallback.onNewResult(null, contactsLoadResult);
            ContactsLoader currentLoader = this.loader;
            currentLoader.callback.onLoadSucceeded(null, currentLoader.result);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.log(ContactsLoader.TAG, "ContactsLoader.onNonCancellationFailure", th);
        this.loader.errorReporter.softReport("ContactsLoader", "onNonCancellationFailure", th);
        ContactsLoader contactsLoader = this.loader;
        contactsLoader.pendingFuture = null;
        DataCallback dataCallback = contactsLoader.callback;
        if (dataCallback != null) {
            dataCallback.onLoadFailed(null, th);
        }
    }
}

/*
 * Runnable that delivers an already computed load result to the loader's callback.
 */
package app.feed;

public final class ContactsLoadRunnable
implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.messaging.contacts.loader.ContactsLoader$3";
    public final ContactsLoader loader;
    public final ContactsLoadResult result;

    /**
     * Captures the loader and the result to deliver; neither is checked for null.
     */
    public ContactsLoadRunnable(ContactsLoader contactsLoader, ContactsLoadResult contactsLoadResult) {
        this.loader = contactsLoader;
        this.result = contactsLoadResult;
    }

    // Hands the given result to the loader's current callback, if one is set.
    @Override
    public final void run() {
        DataCallback dataCallback = this.loader.callback;
        if (dataCallback != null) {
            dataCallback.onNewResult(null, this.result);
        }
    }
}

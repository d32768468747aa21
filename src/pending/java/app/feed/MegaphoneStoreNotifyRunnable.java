/*
 * Pairs a MegaphoneStore with one MegaphoneListener. MegaphoneFetchCallback posts one instance per
 * listener after caching a new megaphone.
 */
package app.feed;

public final class MegaphoneStoreNotifyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.megaphone.data.MegaphoneStore$2";
    public final MegaphoneStore store;
    public final MegaphoneListener listener;

    public MegaphoneStoreNotifyRunnable(MegaphoneStore megaphoneStore, MegaphoneListener megaphoneListener) {
        this.store = megaphoneStore;
        this.listener = megaphoneListener;
    }

    @Override
    public final void run() {
    }
}

package app.feed;

/** The contacts section scrolled: its controller loads the next contacts near the end. */
public final class ContactsScrollListener {
    public final ReshareBottomSheetFragment fragment;

    public ContactsScrollListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrolled(int lastVisible, int count) {
        if (fragment.contactsController != null && lastVisible >= count - 1) {
            fragment.contactsController.loadMore();
        }
    }
}

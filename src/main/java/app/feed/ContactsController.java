package app.feed;

/** Hands the loaded share targets to the composer whose picker shows them. */
public final class ContactsController {
    public final ShareAsMessageComposerFragment fragment;

    public ContactsController(ShareAsMessageComposerFragment fragment) {
        this.fragment = fragment;
    }
}

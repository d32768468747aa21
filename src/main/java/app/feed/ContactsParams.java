package app.feed;

/** What the contacts section shows: how many contacts it holds and whether it has a search box. */
public final class ContactsParams {
    public long contactsCount;
    public boolean showSearch;
}

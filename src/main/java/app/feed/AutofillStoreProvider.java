package app.feed;

/** Hands out the in-app browser's store of saved autofill entries. */
public interface AutofillStoreProvider {
}

/*
 * Immutable value object naming which contact lists to load and a contact cap, with value equality
 * so two requests for the same lists and cap compare equal. The constructor always sets the cap to
 * -1.
 */
package app.feed;

import com.google.common.base.MoreObjects;

import java.util.EnumSet;

public final class ContactFetchParams {
    public final EnumSet listsToLoad;
    public final int maxContacts;

    /**
     * Only the list set varies between instances built here, and it must be non-null because
     * equals and hashCode call into it.
     */
    public ContactFetchParams(EnumSet listsToLoad) {
        this.listsToLoad = listsToLoad;
        this.maxContacts = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContactFetchParams) {
            ContactFetchParams contactFetchParams = (ContactFetchParams) obj;
            return this.listsToLoad.equals(contactFetchParams.listsToLoad) && this.maxContacts == contactFetchParams.maxContacts;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the list set, which still agrees with equals because equal objects always
        // share an equal list set.
        return this.listsToLoad.hashCode();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(ContactFetchParams.class);
        stringHelper.add("listsToLoad", this.listsToLoad);
        stringHelper.add("maxContacts", this.maxContacts);
        return stringHelper.toString();
    }
}

package app.feed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.facebook.account.common.model.ContactPointSuggestion;
import com.facebook.account.common.model.ContactPointSuggestions;

import java.util.ArrayList;
import java.util.List;

/** Suggests contact points (binding 8801): the email addresses of the device's accounts. */
public final class ContactPointSuggestionsProvider {
    public final Context context;

    public ContactPointSuggestionsProvider(InjectorContext injector) {
        this.context = injector.getContext();
    }

    /** The suggestions for a form (source: which one asks). */
    public ContactPointSuggestions getSuggestions(Object source) {
        List<ContactPointSuggestion> emails = new ArrayList<>();
        for (Account account : AccountManager.get(context).getAccounts()) {
            if (account.name.contains("@")) {
                emails.add(new ContactPointSuggestion(account.name, "EMAIL"));
            }
        }
        return new ContactPointSuggestions(emails);
    }
}

/*
 * Orders users by display name ignoring case, by lowercasing both names before a plain string
 * comparison.
 */
package app.feed;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.user.model.User;

import java.util.Comparator;

public final class DisplayNameComparator
implements Comparator {
    public final ContactsLoader loader;

    public DisplayNameComparator(ContactsLoader contactsLoader) {
        this.loader = contactsLoader;
    }

    @Override
    public final int compare(Object object, Object object2) {
        User user = (User) object;
        User user2 = (User) object2;
        // Lowercasing first makes "alice" sort before "Bob"; a raw compareTo would put "Bob" first
        // because uppercase letters have lower code points.
        return StringLocaleUtil.toLowerCaseLocaleSafe(user.getDisplayName()).compareTo(StringLocaleUtil.toLowerCaseLocaleSafe(user2.getDisplayName()));
    }
}

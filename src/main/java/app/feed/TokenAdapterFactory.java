package app.feed;

import com.facebook.user.model.User;

/** Makes a built contact the user a typeahead token stands for: a Facebook contact logs in with its id. */
public final class TokenAdapterFactory {
    public TokenAdapterFactory() {
    }

    public static User adapt(User contact) {
        User user = new User(contact.mUserId, contact.loginId != null ? contact.loginId : contact.mUserId, contact.name);
        user.profilePictureUrl = contact.profilePictureUrl;
        return user;
    }
}

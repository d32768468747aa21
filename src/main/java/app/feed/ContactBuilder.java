package app.feed;

import com.facebook.user.model.User;

/** Builds a user from what a suggestion names: its id (and the kind of id), name, subtitle and picture. */
public final class ContactBuilder {
    public UserType source;
    public String id;
    public String name;
    public String subtitle;
    public String imageUrl;

    public ContactBuilder setSourceAndId(UserType source, String id) {
        this.source = source;
        this.id = id;
        return this;
    }

    public User build() {
        User user = new User(id, source == UserType.FACEBOOK ? null : id, name);
        user.profilePictureUrl = imageUrl;
        return user;
    }
}

package app.feed;

/** The fields of a ComposerTaggedUser, set one by one before it is made. */
public final class TaggedUserBuilder {
    public long id;
    public String name;
    public String firstName;
    public String imageUrl;
}

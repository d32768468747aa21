package app.feed;

/** Resolves a thread participant to the contact id its profile opens with (binding 25784). */
public class ContactIdResolver {
    public final InjectorContext injector;

    public ContactIdResolver(InjectorContext injector) {
        this.injector = injector;
    }

    /** The contact id of an author: its id, or null when it has none. */
    public String resolve(ReactionRecord author) {
        return author == null ? null : author.id;
    }
}

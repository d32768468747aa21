/*
 * Hands out a new avatar builder tied to the given component context.
 */
package app.feed;

/** Makes avatar builders. */
public final class ButtonFactory2 {
    public static ProfileImageBuilder create(ComponentContext2 c) {
        return new ProfileImageBuilder(c);
    }
}

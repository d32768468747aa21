/*
 * Holds a DrawableFactory created from the injector at construction.
 */
package app.feed;

public final class InjectedHolder {
    public final DrawableFactory helper;

    public InjectedHolder(InjectorContext injectorLike) {
        this.helper = DrawableFactory.create(injectorLike);
    }
}

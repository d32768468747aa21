/*
 * Captures a flag from AppInfoFactory.provideFlag once, at construction, in a final field.
 */
package app.feed;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(InjectorContext injector) {
        this.value = AppInfoFactory.provideFlag(injector);
    }
}

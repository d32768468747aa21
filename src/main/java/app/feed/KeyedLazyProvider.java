/*
 * Acts as a keyed factory: each createStateFactory call builds a fresh spring from the controller
 * context, with its config set and overshoot clamping on.
 */
package app.feed;

public final class KeyedLazyProvider implements ActionSource2 {
    public final String key;
    public final ControllerContext mProvider;

    public KeyedLazyProvider(String keySuffix, ControllerContext provider) {
        // Adding a Class to a String uses Class.toString, so the key is "class
        // app.feed.KeyedLazyProvider" followed by the suffix.
        this.key = KeyedLazyProvider.class + keySuffix;
        this.mProvider = provider;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object createStateFactory() {
        final Spring spring = mProvider.createSpring();
        spring.setSpringConfig(SpringConfig.create(11.0, 0.0));
        spring.overshootClamping = true;
        return spring;
    }
}

/*
 * Injector module holding one shared ReactionsCache in a volatile static field.
 */
package app.feed;

public final class ReactionsCacheHolder extends AbstractInjectorModule {
    public static volatile ReactionsCache instance;
}

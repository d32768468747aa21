/*
 * Holds the injector scope from which the ranking refresher and result listener get their services
 * and caches.
 */
package app.feed;

public final class InlineSproutsRankingHolder {
    public ScopedProvider2 injector;
    public static volatile InlineSproutsRankingHolder INSTANCE;
    public InlineSproutsRankingHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(8, injectorContext);
    }
}

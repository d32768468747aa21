/*
 * Bundles ten lazy providers handed in through the constructor and keeps them as public, non-final
 * fields, so callers read each provider directly by its numbered name. The class also has a static
 * slot for a shared instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ChannelFeedDependencies {
    /**
     * Volatile, so a write to this slot from one thread is seen by reads on other threads without
     * extra locking.
     */
    public static volatile ChannelFeedDependencies instance;

    public LazyProvider2 dependency1;
    public LazyProvider2 dependency2;
    public LazyProvider2 dependency3;
    public LazyProvider2 dependency4;
    public LazyProvider2 dependency5;
    public LazyProvider2 dependency6;
    public LazyProvider2 dependency7;
    public LazyProvider2 dependency8;
    public LazyProvider2 dependency9;
    public LazyProvider2 dependency10;

    /**
     * Each argument goes into the field with the same number. No argument is checked for null, so
     * a null is stored unchanged.
     */
    public ChannelFeedDependencies(
            LazyProvider2 dependency1,
            LazyProvider2 dependency2,
            LazyProvider2 dependency3,
            LazyProvider2 dependency4,
            LazyProvider2 dependency5,
            LazyProvider2 dependency6,
            LazyProvider2 dependency7,
            LazyProvider2 dependency8,
            LazyProvider2 dependency9,
            LazyProvider2 dependency10
    ) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
    }
}

package app.feed;

import com.facebook.inject.ApplicationScoped;

/**
 * Application-scoped holder of ten lazy providers. The shared instance field is volatile, so a
 * write to it becomes visible to other threads.
 */
@ApplicationScoped
public final class ChannelFeedDependencies {
    public static volatile ChannelFeedDependencies instance;

    public LazyProvider dependency1;
    public LazyProvider dependency2;
    public LazyProvider dependency3;
    public LazyProvider dependency4;
    public LazyProvider dependency5;
    public LazyProvider dependency6;
    public LazyProvider dependency7;
    public LazyProvider dependency8;
    public LazyProvider dependency9;
    public LazyProvider dependency10;

    public ChannelFeedDependencies(
            LazyProvider dependency1,
            LazyProvider dependency2,
            LazyProvider dependency3,
            LazyProvider dependency4,
            LazyProvider dependency5,
            LazyProvider dependency6,
            LazyProvider dependency7,
            LazyProvider dependency8,
            LazyProvider dependency9,
            LazyProvider dependency10
    ) {
        // Each argument is stored in the field with the same number, so callers must pass the
        // providers in that order.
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

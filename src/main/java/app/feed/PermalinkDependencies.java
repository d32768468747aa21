/*
 * Builds two loaders from one injector at construction and exposes them as final fields, so
 * context-scoped permalink code can reach both from one object.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PermalinkDependencies {
    public static SingletonHolder instanceHolder;
    public final GraphQLService2 feedbackLoader;
    public final LazyProvider2 displayLoader;

    public PermalinkDependencies(InjectorContext injector) {
        this.feedbackLoader = GraphQLService2.getInstance(injector);
        this.displayLoader = EventBusFactory.create(injector);
    }
}

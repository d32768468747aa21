package app.feed;

import java.util.concurrent.Executor;

/** Asks the back end (query 193) whether the signed-in person is still to see the stickers prompt. */
public final class StickerNuxLoader {
    public final StickerNuxManager manager;
    public final ProfileStore session;
    public final GraphQLService2 graphService;
    public final Executor executor;

    public StickerNuxLoader(InjectorContext injector, StickerNuxManager manager) {
        this.manager = manager;
        this.session = ProfileStore.create(injector);
        this.graphService = (GraphQLService2) ServiceLocator2.getService(8766, injector);
        this.executor = (Executor) ServiceLocator2.getService(8293, injector);
    }
}

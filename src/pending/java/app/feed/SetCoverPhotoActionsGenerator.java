/*
 * Holds the services used by its caller: an image fetcher, a photo cache, an executor, a context
 * helper and a gatekeeper store. Each is pulled from the injector once in the constructor and kept
 * in a final field. The class declares no methods of its own, so these fields are its whole state.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;

import java.util.concurrent.ExecutorService;

public final class SetCoverPhotoActionsGenerator implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.photos.mediagallery.ui.widget.MediaGalleryActionsGenerator";
    /**
     * Shared caller context tagged set_cover_photo, identifying this class to code that takes a
     * CallerContext.
     */
    public static final CallerContext callerContext = CallerContext.of(SetCoverPhotoActionsGenerator.class, "set_cover_photo");
    public final ImageFetcher2 _UL_photoStore;
    public final PhotoCache _UL_photoCache;
    public final ExecutorService _UL_executor;
    public final SecureContextHelper _UL_contextHelper;
    public final GatekeeperStore _UL_qeProvider;

    public SetCoverPhotoActionsGenerator(InjectorContext injectorContext) {
        this._UL_photoStore = BitmapPoolFactory.provideImageFetcher(injectorContext);
        this._UL_photoCache = PhotoCache.getInstance(injectorContext);
        this._UL_executor = ExecutorProvider.provideExecutorService(injectorContext);
        this._UL_contextHelper = ActivityLauncher2.provideSecureContextHelper(injectorContext);
        this._UL_qeProvider = GatekeeperProvider.provideGatekeeperStore(injectorContext);
    }
}

/*
 * Gathers the helpers a tag click needs from one injector and the host view's context: a scoped
 * provider, a URI-to-intent resolver, an activity launcher and a profile dispatcher.
 * TagClickListener builds a fresh instance on each click that is not free-form, and reads these
 * fields directly.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

/**
 * Bundles the helpers that tag clicks use to open pages, profiles and URIs.
 */
public final class TaggingIntentController implements CallerContextable
{
    public static final String __redex_internal_original_name = "com.facebook.photos.mediagallery.ui.tagging.TaggingIntentController";
    /**
     * Passed to the page navigator when a Page tag is clicked.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(TaggingIntentController.class);
    public ScopedProvider2 _UL_mInjectionContext;
    public final IntentFactory _UL_mFactory;
    public final ActivityLauncher3 _UL_mRoutingHelper;
    public final ActionDispatcher2 _UL_mProfileNavigator;
    public final Context _UL_mContext;

    public TaggingIntentController (final InjectorContext injectorLike, final Context context)
    {
        super();
        // Page tag clicks look up their page navigator through this provider, not through a
        // dedicated field.
        this._UL_mInjectionContext = new ScopedProvider2(1, injectorLike);
        this._UL_mFactory = UriIntentResolver.getInstance(injectorLike);
        this._UL_mRoutingHelper = ActivityLauncher3.getInstance(injectorLike);
        this._UL_mProfileNavigator = new ActionDispatcher2(injectorLike);
        // Family-member URIs are resolved and launched against this context.
        this._UL_mContext = context;
    }
}

/*
 * Gathers the inputs of a share sheet and builds its share controller. The constructor creates two
 * injector-backed providers. It uses the story provider to build the presenter dependencies, and
 * the privacy provider to fetch the share environment and locale. It then builds the controller
 * and points the controller's owner back at this module.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ShareSheetModule2 {
    public final StoryListAdapter adapter;
    public final String context;
    public final UploadListener shareCallback;
    public final int requestCode;
    public final ToggleCallback dismissListener;
    public final GraphQlTreeModel place;
    public final String feedState;
    public final ShareController controller;
    public final APAProviderShape0S0000000 privacyService;
    public final APAProviderShape0S0000000 storyProvider;
    /**
     * presenter and selectedItem are not set by the constructor and stay null until assigned
     * elsewhere.
     */
    public SharePresenter presenter;
    public Object selectedItem;

    public ShareSheetModule2(InjectorContext injectorContext, StoryListAdapter adapter, String context, UploadListener shareCallback, int requestCode, ToggleCallback dismissListener, GraphQlTreeModel place, String feedState, APAProviderShape0S0000000 privacyService, APAProviderShape0S0000000 storyProvider) {
        this.privacyService = new APAProviderShape0S0000000(injectorContext, 85);
        this.storyProvider = new APAProviderShape0S0000000(injectorContext, 84);
        this.adapter = adapter;
        this.context = context;
        this.shareCallback = shareCallback;
        PresenterDependencies dependencies = new PresenterDependencies(ContextProvider2.get(this.storyProvider));
        this.controller = new ShareController(dependencies, shareCallback, dismissListener, ShareEnvironment.get(this.privacyService), LocaleProvider.getInstance(this.privacyService));
        // The back reference is set before dismissListener, place, requestCode and feedState are
        // assigned. Anything reading those through owner must run after this constructor returns.
        controller.owner = this;
        this.dismissListener = dismissListener;
        this.place = place;
        this.requestCode = requestCode;
        this.feedState = feedState;
    }
}

package app.feed;

/**
 * Moves the avatar flow between its steps in one activity (binding 25369): opens the editor on a
 * category, or leaves the current step. Its slots: 1 the editor model (25381), 4 the session
 * (25411), 6 the fragment presenter (25370), 11 the gatekeepers (41690).
 */
public final class AvatarRefreshController {
    public final ScopedProvider2 injector;
    /** Builds the survey launcher that may follow a save (rapid feedback, 236). */
    public final com.facebook.inject.APAProviderShape0S0000000 providerFactory;
    public final AvatarLaunchInfo launchInfo;
    public final AvatarFlowConfig flowConfig = new AvatarFlowConfig();

    public AvatarRefreshController(InjectorContext injector) {
        this.injector = new ScopedProvider2(17, injector);
        this.providerFactory = new com.facebook.inject.APAProviderShape0S0000000(injector, 236);
        this.launchInfo = ((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(15, 25392, this.injector)).launchInfo;
    }

    public static AvatarRefreshController getInstance(InjectorContext injector) {
        return (AvatarRefreshController) injector.getInstance(25369);
    }

    /** The editor is left with nothing saved, as the back button leaves it. */
    public void dismiss() {
        goBack();
    }

    /** The editor was left after its changes were discarded: the step before it shows again. */
    public void refresh() {
        goBack();
    }

    /** The avatar is saved and the flow is done: its activity ends, telling its caller it went well. */
    public void finishFlow() {
        android.content.Context context = ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, injector)).context;
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).setResult(android.app.Activity.RESULT_OK);
            ((android.app.Activity) context).finish();
        }
    }

    /** The flow is done, as older callers end it: its activity ends without a result. */
    public void finishFlowLegacy() {
        android.content.Context context = ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, injector)).context;
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        }
    }

    /** The flow cannot go on (no categories came, or nothing could be saved): its activity ends. */
    public void fail() {
        android.content.Context context = ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, injector)).context;
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        }
    }

    /** The editor (AvatarEditorFragment) opens on category, as the flow's own screen. */
    public void openEditor(int category) {
        ((AvatarEditorModel) ServiceLocator2.getScopedInstance(1, 25381, injector)).openCategory = category;
        ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, injector))
                .show(AvatarEditorFragment.newInstance(new com.facebook.fbavatar.EditorParams(category, true)), 0, false);
    }

    public void goBack() {
        ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, injector)).goBack();
    }
}

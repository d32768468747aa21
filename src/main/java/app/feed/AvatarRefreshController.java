package app.feed;

/**
 * Moves the avatar flow between its steps in one activity (binding 25369): opens the editor on a
 * category, or leaves the current step. Its slots: 1 the editor model (25381), 4 the session
 * (25411), 6 the fragment presenter (25370), 11 the gatekeepers (41690).
 */
public final class AvatarRefreshController {
    public final ScopedProvider2 injector;

    public AvatarRefreshController(InjectorContext injector) {
        this.injector = new ScopedProvider2(12, injector);
    }

    /** The editor opens on category; its screen (AvatarEditorFragment) reads it from the model. */
    public void openEditor(int category) {
        ((AvatarEditorModel) ServiceLocator2.getScopedInstance(1, 25381, injector)).openCategory = category;
    }

    public void goBack() {
        ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, injector)).goBack();
    }
}

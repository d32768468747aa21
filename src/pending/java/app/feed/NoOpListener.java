package app.feed;

/**
 * Ignores every composer event. The delegate is stored but never called.
 */
public final class NoOpListener implements ComposerEventListener {
    public final ComposerTagHelper delegate;

    public NoOpListener(ComposerTagHelper composerTagHelper) {
        delegate = composerTagHelper;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onUpdate(int i) {
    }
}

/*
 * Base adapter that wraps a host view and holds a presenter, a binding handler and a delegate set
 * from outside; state save and restore hooks do nothing and key events go unhandled.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseViewWrapper implements AdBlockLifecycle, AdViewInterface {

    public ViewHolderBase presenter;
    public BlockConfig bindingHandler;
    public BaseBlockPresenter delegate;
    public final View hostView;

    public BaseViewWrapper(View view) {
        this.hostView = view;
    }

    /**
     * Searches whatever getView returns, which subclasses may override, and gives null when the
     * finder finds nothing.
     */
    public final View findViewById2(int resId) {
        return (View) ViewFinder.find(getView(), resId).orNull();
    }

    @Override
    public final void bindData(BlockPadding data) {
        // Binding is skipped silently when no handler has been assigned or the data is null.
        if (bindingHandler != null && data != null) {
            bindingHandler.bind(hostView, data);
        }
    }

    @Override
    public final BaseBlockPresenter getDelegate() {
        return delegate;
    }

    @Override
    public View getView() {
        return hostView;
    }

    @Override
    public final void setDelegate(BaseBlockPresenter presenter) {
        delegate = presenter;
    }

    @Override
    public void setPresenter(ViewHolderBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Context getContext() {
        return hostView.getContext();
    }

    @Override
    public void onRestoreState(Bundle bundle) {
    }

    @Override
    public void onSaveState(Bundle bundle) {
    }

    @Override
    public void onStateSaved(Bundle bundle) {
    }

    @Override
    public boolean onKeyEvent(int keyCode, int action) {
        // Returning false leaves every key event to other handlers.
        return false;
    }
}

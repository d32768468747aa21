package app.feed;

import android.view.View;
import android.view.ViewStub;

/** A view that stays a stub until first shown: show inflates it, hide only hides what was inflated. */
public final class ViewStubWrapper {
    private final ViewStub stub;
    public View view;

    private ViewStubWrapper(ViewStub stub) {
        this.stub = stub;
    }

    public static ViewStubWrapper wrap(ViewStub stub) {
        return new ViewStubWrapper(stub);
    }

    public boolean isInflated() {
        return view != null;
    }

    /** The view, inflated on first call, with its visibility left as it is. */
    public View getView() {
        if (view == null) {
            view = stub.inflate();
        }
        return view;
    }

    public View show() {
        if (view == null) {
            view = stub.inflate();
        }
        view.setVisibility(View.VISIBLE);
        return view;
    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}

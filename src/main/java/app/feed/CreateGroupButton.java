package app.feed;

import android.view.View;
import android.view.ViewStub;

/** The picker's create-group button, inflated from its stub when bound; its binder sets it up. */
public final class CreateGroupButton {
    public final ViewStub stub;
    public ViewBinder clickListener;
    private View view;

    private CreateGroupButton(ViewStub stub) {
        this.stub = stub;
    }

    public static CreateGroupButton from(ViewStub stub) {
        return new CreateGroupButton(stub);
    }

    public void bind() {
        if (view == null) {
            view = stub.inflate();
        }
        if (clickListener != null) {
            clickListener.bindView(view);
        }
    }

    public boolean isInflated() {
        return view != null;
    }

    public View getView() {
        return view;
    }
}

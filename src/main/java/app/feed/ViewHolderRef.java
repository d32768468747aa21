package app.feed;

import android.view.View;

/** A progress view that shows while the state it follows is loading. */
public final class ViewHolderRef implements ValueObserver {
    public final View view;

    public ViewHolderRef(View view) {
        this.view = view;
    }

    @Override
    public void onValueChanged(Object value) {
        view.setVisibility(PaymentStateEvent.isLoading((PaymentStateEvent) value) ? View.VISIBLE : View.GONE);
    }
}

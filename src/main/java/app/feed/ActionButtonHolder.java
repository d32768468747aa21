package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;

/**
 * An intro page of a PIN flow: what the PIN is for, a primary button that goes on and a secondary
 * tap (anywhere else on the page) that leaves; what they do is the flow controller's actionListener.
 */
public final class ActionButtonHolder extends BaseFragment {
    public View rootView;
    public PinActionButton actionButtonView;
    public ActionButtonListener actionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.payment_pin_nux_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        actionButtonView = view.findViewById(R.id.pin_nux_primary);
        rootView.setOnClickListener(new SecondaryButtonClickListener(this));
        actionButtonView.setActionButtonListener(new PrimaryButtonClickListener(this));
    }
}

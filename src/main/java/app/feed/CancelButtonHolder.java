package app.feed;

/**
 * An entry page of a PIN flow that ends with its own completion; back on it, as on the flow's last
 * page, completes it through the flow controller's pinActionListener.
 */
public class CancelButtonHolder extends BaseFragment {
    public PinActionListener pinActionListener;

    @Override
    public boolean onBackPressed() {
        if (pinActionListener != null) {
            pinActionListener.onComplete();
        }
        return true;
    }
}

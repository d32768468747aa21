package app.feed;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * One page of a PIN flow: its header, the PIN field (four digits, handed on as soon as the fourth is
 * typed) or, on the password page, a password field with a Continue button, and a line for what the
 * back end says. What the page does with the entry is its pageController's, which PaymentPinFragment
 * sets once the flow's controller exists.
 */
public final class PinPageFragment extends BaseFragment {
    static final int PIN_LENGTH = 4;

    public PinPageController pageController;
    public PaymentPinParams pinParams;
    public PinPageType pageType;
    public EditText pinInput;
    public TextView messageView;
    public ProgressBar progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.payment_pin_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        pinParams = args.getParcelable("payment_pin_params");
        pageType = PinPageType.valueOf(args.getString("page_type"));
        TextView header = view.findViewById(R.id.pin_header);
        // The flow's own title (auth content from the back end) heads its first page.
        header.setText(args.getInt("savedTag") == 0 && pinParams != null && pinParams.title != null
                ? pinParams.title : getString(pageType.getHeaderTextResId()));
        pinInput = view.findViewById(R.id.pin_input);
        messageView = view.findViewById(R.id.pin_message);
        progressView = view.findViewById(R.id.pin_progress);
        Button submit = view.findViewById(R.id.pin_submit);
        if (pageType == PinPageType.PASSWORD) {
            pinInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // A password is not held to the PIN's four characters.
            pinInput.setFilters(new InputFilter[0]);
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(v -> {
                if (pinInput.length() > 0) {
                    submit(pinInput.getText().toString());
                }
            });
        } else {
            submit.setVisibility(View.GONE);
            pinInput.addTextChangedListener(new TextWatcherBase() {
                @Override
                public void afterTextChanged(Editable text) {
                    if (text.length() == PIN_LENGTH) {
                        submit(text.toString());
                    }
                }
            });
        }
    }

    private void submit(String entered) {
        messageView.setText(null);
        if (pageController != null) {
            pageController.onPinEntered(entered);
        }
    }

    public void clearPin() {
        pinInput.setText(null);
    }

    public void showMessage(String message) {
        messageView.setText(message);
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        pinInput.setEnabled(false);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
        pinInput.setEnabled(true);
    }
}

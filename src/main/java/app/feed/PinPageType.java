package app.feed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * The pages of the PIN flows. PaymentPinFragment logs a page's showing by its ordinal: 0, 1 and 3
 * are PIN pages, 2 the confirm page, 4, 5 and 7 authentication pages, 6 the reset page (the account password
 * that proves the user before a reset or a delete).
 */
public enum PinPageType {
    CREATE_PIN(R.string.payment_pin_create_header, FragmentProviderType.PIN),
    NEW_PIN(R.string.payment_pin_new_header, FragmentProviderType.PIN),
    CONFIRM_PIN(R.string.payment_pin_confirm_header, FragmentProviderType.PIN),
    OLD_PIN(R.string.payment_pin_old_header, FragmentProviderType.PIN),
    VERIFY_PIN(R.string.payment_pin_verify_header, FragmentProviderType.PIN),
    VERIFY_TO_DELETE(R.string.payment_pin_delete_header, FragmentProviderType.PIN),
    PASSWORD(R.string.payment_pin_password_header, FragmentProviderType.PIN),
    VERIFY_ENABLED_PIN(R.string.payment_pin_verify_header, FragmentProviderType.PIN),
    NUX_INTRO(R.string.payment_pin_nux_header, FragmentProviderType.ACTION_BUTTON);

    private final int headerTextResId;
    private final FragmentProviderType provider;

    PinPageType(int headerTextResId, FragmentProviderType provider) {
        this.headerTextResId = headerTextResId;
        this.provider = provider;
    }

    public int getHeaderTextResId() {
        return headerTextResId;
    }

    public FragmentProviderType getFragmentProvider() {
        return provider;
    }

    /** A new fragment for this page, the index-th of the flow ("savedTag"). */
    public Fragment getFragment(PaymentPinParams params, Context context, int index) {
        Fragment fragment;
        Bundle args = new Bundle();
        switch (provider) {
            case ACTION_BUTTON:
                fragment = new ActionButtonHolder();
                break;
            default:
                fragment = new PinPageFragment();
                break;
        }
        args.putInt("savedTag", index);
        args.putString("page_type", name());
        args.putParcelable("payment_pin_params", params);
        fragment.setArguments(args);
        return fragment;
    }
}

package com.facebook.payments.auth.pin.newpinv2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.feed.ActivityResultSink;
import app.feed.PaymentPinFragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * The payment PIN screen: hosts the PIN flow (PaymentPinFragment) of the "payment_pin_params" it is
 * started with, and ends with the flow's result. A flow can hand on to another one (forgot, reset)
 * in its place.
 */
public final class PaymentPinV2Activity extends FbFragmentActivity {
    public static final String EXTRA_PARAMS = "payment_pin_params";

    /** Set when a locked PIN sent the user to the reset flow. */
    public boolean A01;

    public static Intent createIntent(Context context, PaymentPinParams params) {
        return new Intent(context, PaymentPinV2Activity.class).putExtra(EXTRA_PARAMS, params);
    }

    /** Shows the flow of params in host, in place of the one showing, under tag. */
    public static void A03(FragmentActivity host, PaymentPinParams params, String tag) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PARAMS, params);
        PaymentPinFragment fragment = new PaymentPinFragment();
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.expandable_modal_payments_activity);
        if (savedInstanceState == null) {
            A03(this, getIntent().getParcelableExtra(EXTRA_PARAMS), "payment_pin_fragment");
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PaymentPinFragment) {
            ((PaymentPinFragment) fragment).resultSink = new ActivityResultSink(this);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (!(shown instanceof PaymentPinFragment) || !((PaymentPinFragment) shown).onBackPressed()) {
            super.onBackPressed();
        }
    }
}

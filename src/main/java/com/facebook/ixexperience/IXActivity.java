/*
 * Shows a single IXFragment on a screen held in sensor portrait and sends back presses to it. On
 * creation it reuses the fragment that the fragment manager already holds in the container, which
 * happens after recreation. It builds and adds a new fragment, given the intent extras as its
 * arguments, only when none is found. After creation it attaches a listener bound to this activity
 * instance.
 */
package com.facebook.ixexperience;

import X.ActivityUtil;
import X.IXActivityListener;
import X.IXFragment;
import X.ModuleProvider;
import android.content.pm.ActivityInfo;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

public class IXActivity extends FbFragmentActivity implements ModuleProvider {

    private IXFragment fragment;

    @Override
    public final void onActivityCreate(Bundle savedInstance) {
        super.onActivityCreate(savedInstance);

        ActivityUtil.applyConfig(this, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setContentView(R.layout.ix_activity);
        // Looking the fragment up first keeps a restored fragment instead of adding a second one
        // to the same container.
        fragment = (IXFragment) getSupportFragmentManager().findFragmentById(R.id.ix_layout_container);
        if (fragment == null) {
            fragment = new IXFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ix_layout_container, fragment, "ix_fragment");
            transaction.commit();
        }
    }

    @Override
    public final void onBackPressed() {
        fragment.backPressHandler.handleBack();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The listener is set here rather than where the fragment is created, so a restored
        // fragment also gets a listener tied to the new activity instance.
        fragment.listener = new IXActivityListener(this);
    }

    @Override
    public final String getModuleName() {
        return "instant_shopping";
    }
}

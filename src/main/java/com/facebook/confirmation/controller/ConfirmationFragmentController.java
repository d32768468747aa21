package com.facebook.confirmation.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.feed.ButtonAction;
import app.feed.ConfirmationHost;
import app.feed.ConfirmationNavigationHelper;
import app.feed.FunnelLogger;
import app.feed.GatekeeperStore4;
import app.feed.InjectorContext;
import app.feed.NavigableFragmentController;
import app.feed.ScopedProvider2;
import app.feed.ScreenIntentBuilder;
import app.feed.ServiceLocator2;

import com.facebook.confirmation.fragment.ConfEmailFragment;
import com.facebook.confirmation.model.AccountConfirmationData;

/**
 * Runs the contact-point confirmation flow's screens. Its confirmation data is the one the screens
 * of its scope read (AccountConfirmationData.getInstance). A screen's CONFIRMED step ends the flow:
 * the activity finishes with RESULT_OK; UPDATE_EMAIL opens the new email screen, whose EMAIL_ACQUIRED
 * step opens the new email's code screen.
 */
public class ConfirmationFragmentController extends NavigableFragmentController {
    public AccountConfirmationData confirmationData;
    public ConfirmationNavigationHelper navigationHelper;
    public FunnelLogger funnelLogger;
    public GatekeeperStore4 experimentHelper;
    public ScopedProvider2 injectionContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        InjectorContext locator = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(1, locator);
        confirmationData = AccountConfirmationData.getInstance(locator);
        navigationHelper = new ConfirmationNavigationHelper(confirmationData);
        funnelLogger = FunnelLogger.getInstance(locator);
        experimentHelper = new GatekeeperStore4(locator);
    }

    /** Each screen sets the title bar up as it starts; the host then puts its own buttons back (onTitleBarReady). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fragmentManager, Fragment screen) {
                if (getActivity() instanceof ConfirmationHost) {
                    ((ConfirmationHost) getActivity()).onTitleBarReady();
                }
            }
        }, false);
    }

    /** A screen's intent: the flow's end, a step above, or a screen to show; an intent that names none changes nothing. */
    @Override
    public void navigateTo(Intent intent) {
        if (ButtonAction.CONFIRMED.getKey().equals(intent.getAction())) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else if (ButtonAction.UPDATE_EMAIL.getKey().equals(intent.getAction())) {
            super.navigateTo(new ScreenIntentBuilder(ConfEmailFragment.class).build());
        } else if (ButtonAction.EMAIL_ACQUIRED.getKey().equals(intent.getAction())) {
            // The new email's code screen takes the place of the screens before.
            super.navigateTo(ConfirmationNavigationHelper.newTransition(navigationHelper, false, true).build());
        } else if (intent.hasExtra(ScreenIntentBuilder.EXTRA_SCREEN)) {
            super.navigateTo(intent);
        }
    }

    @Override
    public void onScreenNavigated(Intent intent) {
        navigateTo(intent);
    }
}

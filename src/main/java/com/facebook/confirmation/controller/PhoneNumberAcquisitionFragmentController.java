package com.facebook.confirmation.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.feed.BaseFragment;
import app.feed.ConfirmationCodeSender;
import app.feed.ConfirmationLogger;
import app.feed.FeatureGate2;
import app.feed.InjectorContext;
import app.feed.PermissionRequester;
import app.feed.ScreenRequest;
import app.feed.ServiceLocator2;
import app.feed.SmsRetrieverHelper;

import com.facebook.confirmation.model.AccountConfirmationData;

/**
 * The fragment that runs the phone-number acquisition flow: holds its confirmation data and shows
 * the flow's screens, one at a time, in its own container.
 */
public class PhoneNumberAcquisitionFragmentController extends BaseFragment {
    public final AccountConfirmationData confirmationData = new AccountConfirmationData();
    public FeatureGate2 permissionsUtil;
    public ConfirmationLogger eventLogger;
    public PermissionRequesterFactory permissionRequesterFactory = PermissionRequester::new;
    public SmsRetrieverHelper smsRetrieverHelper;
    public ConfirmationCodeSender confirmationCodeSender = new ConfirmationCodeSender();
    /** The screen shown, or null before the flow shows one. */
    public Class<? extends Fragment> currentScreen;
    private static final String KEY_CONTAINER_ID = "container_id";
    /** The id of the container, kept across recreation so restored screens find it. */
    private int containerId = View.NO_ID;

    /** Makes the permission requester of an activity. */
    public interface PermissionRequesterFactory {
        PermissionRequester forActivity(android.app.Activity activity);
    }

    @Override
    public void onInjectServices(Bundle savedInstanceState) {
        InjectorContext locator = ServiceLocator2.get(requireContext());
        this.permissionsUtil = FeatureGate2.getInstance(locator);
        this.eventLogger = ConfirmationLogger.getInstance(locator);
        this.smsRetrieverHelper = new SmsRetrieverHelper(locator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        if (containerId == View.NO_ID && savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    /** Puts the request's screen in the container; a request without a screen keeps what is shown. */
    public void showScreen(ScreenRequest request) {
        if (request.screen == null || getView() == null) {
            return;
        }
        currentScreen = request.screen;
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(getView().getId(), request.screen, null);
        if (request.addToBackStack) {
            transaction.addToBackStack(request.screen.getName());
        }
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        smsRetrieverHelper.resetState();
        super.onDestroy();
    }
}

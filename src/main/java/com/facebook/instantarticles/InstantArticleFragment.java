/*
 * Shows one instant article as a document fragment with incoming and outgoing animations and
 * swipe-to-dismiss, using InstantArticlesDelegateImpl as its controller. A shared ActivityStack
 * orders the open articles: A0x pushes this fragment and stops the one below, A0t pops it and
 * resumes the new top, and tracking is paused or resumed only for the fragment on top. When
 * attached to a host that is not a BaseRichDocumentActivity, it overrides the host's orientation
 * and restores it in releaseSession. A data-change listener is registered on ContentOffsetBus for
 * the view's lifetime, and share results returned through onActivityResult are logged.
 */
package com.facebook.instantarticles;

import app.feed.InjectorContext;
import app.ActivityStack;
import app.feed.ActivityWindowHelper;
import app.CarouselPreviewItem;
import app.ComponentFactory;
import app.feed.Constants;
import app.feed.ContentOffsetBus;
import app.feed.DataChangeListener;
import app.feed.DismissArticleAction;
import app.DocumentLifecycle;
import app.FragmentDataListener;
import app.InstantArticleFooterItem;
import app.feed.InstantArticlesDelegateImpl;
import app.feed.Logger;
import app.OrientationHelper;
import app.feed.RichDocumentController;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.ShareLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;
import com.facebook.richdocument.BaseRichDocumentActivity;
import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;
import com.facebook.richdocument.view.widget.ViewSwipeToDismissTransitioner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstantArticleFragment extends RichDocumentFragmentWithIncomingAndOutgoingAnimations {
    public ScopedProvider2 scopedProvider;
    /**
     * Registered in onCreateView and unregistered in A0t; being final, the same instance is used
     * for both calls.
     */
    public final DataChangeListener dataChangeListener = new FragmentDataListener(this);
    /**
     * Meaningful only while orientationOverridden is true, which is the only case in which
     * releaseSession restores it.
     */
    public int savedOrientation;
    public boolean orientationOverridden = false;
    /**
     * Set in onViewReady; handleBackPressed calls dismiss on it, so a back press before the view
     * is ready has no transitioner to use.
     */
    public ViewSwipeToDismissTransitioner transitioner;

    private void pauseTracking() {
        // Only the fragment on top of the ActivityStack pauses, and only from state 2.
        if (((ActivityStack) ServiceLocator2.getInstance(1, 33761, this.scopedProvider)).isOnTop(this) && this.presenter.state == 2 && this.presenter != null) {
            this.presenter.onPauseTracking();
        }
    }

    private void resumeTracking() {
        // Only the fragment on top resumes, and only from state 1 or 3.
        boolean resumable = this.presenter.state == 1 || this.presenter.state == 3;
        if (((ActivityStack) ServiceLocator2.getInstance(1, 33761, this.scopedProvider)).isOnTop(this) && resumable && this.presenter != null) {
            this.presenter.onResumeTracking();
        }
    }

    @Override
    public final void onAttach(Context context) {
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        // Built before super.onAttach; every ServiceLocator2 lookup in this class reads this
        // provider.
        this.scopedProvider = new ScopedProvider2(5, serviceLocator);
        super.onAttach(context);
        Activity activity = getHostActivity();
        if (activity != null && !(activity instanceof BaseRichDocumentActivity)) {
            // Remember the host's orientation so it can be restored when the session is released.
            this.savedOrientation = activity.getRequestedOrientation();
            this.orientationOverridden = true;
            OrientationHelper orientationHelper = (OrientationHelper) ServiceLocator2.getInstance(2, 25840, this.scopedProvider);
            // Requests orientation 4 only when the device is large-screen and config flag 114 is
            // true (default false); otherwise it requests 7.
            ActivityWindowHelper.switchOrientation(activity, (orientationHelper.deviceConditions.isLargeScreen() && orientationHelper.mobileConfig.getBoolean(114, false)) ? 4 : 7);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        ((ContentOffsetBus) ServiceLocator2.getInstance(4, 33660, this.scopedProvider)).register(this.dataChangeListener);
        return view;
    }

    @Override
    public final void A0t() {
        ActivityStack activityStack = (ActivityStack) ServiceLocator2.getInstance(1, 33761, this.scopedProvider);
        // Pops this fragment's entry; if another entry remains, the new top resumes its document,
        // and with it its tracking.
        if (!activityStack.stack.isEmpty()) {
            activityStack.stack.pop();
            if (!activityStack.stack.isEmpty()) {
                activityStack.stack.peek();
                ((DocumentLifecycle) activityStack.stack.peek()).onResumeDocument();
            }
        }
        ((ContentOffsetBus) ServiceLocator2.getInstance(4, 33660, this.scopedProvider)).unregister(this.dataChangeListener);
        super.A0t();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Share results are logged only while a controller exists; the request code selects the
        // media type, the source and the action name.
        if (this.presenter != null) {
            InstantArticlesDelegateImpl delegate = (InstantArticlesDelegateImpl) this.presenter;
            Map extras = new HashMap();
            switch (requestCode) {
                // 1001 and 1002 break to the shared text-block logging at the end, 1003 to 1005
                // log their own source and return, and any other code logs nothing. Example: 1002
                // logs block_media_type article with ia_source native_article_text_block under
                // feed_share_action.
                case 1001:
                    extras.put("block_media_type", "paragraph");
                    break;
                case 1002:
                    extras.put("block_media_type", "article");
                    break;
                case 1003:
                    extras.put("block_media_type", "article");
                    extras.put("ia_source", "share_block");
                    ((ShareLogger) ServiceLocator2.getInstance(8, 33633, delegate.scopedProvider)).logShareResult(resultCode, "feed_share_action_bottom", extras);
                    return;
                case 1004:
                    extras.put("block_media_type", "article");
                    extras.put("ia_source", "article_ufi_share_button");
                    ((ShareLogger) ServiceLocator2.getInstance(8, 33633, delegate.scopedProvider)).logShareResult(resultCode, "feed_share_action_bottom", extras);
                    return;
                case 1005:
                    extras.put("block_media_type", "photo_video");
                    extras.put("ia_source", "photo_video");
                    ((ShareLogger) ServiceLocator2.getInstance(8, 33633, delegate.scopedProvider)).logShareResult(resultCode, "article_media_share", extras);
                    return;
                default:
                    return;
            }
            extras.put("ia_source", "native_article_text_block");
            ((ShareLogger) ServiceLocator2.getInstance(8, 33633, delegate.scopedProvider)).logShareResult(resultCode, "feed_share_action", extras);
        }
    }

    @Override
    public final void A0x(Bundle bundle) {
        super.A0x(bundle);
        ActivityStack activityStack = (ActivityStack) ServiceLocator2.getInstance(1, 33761, this.scopedProvider);
        if (this != null) {
            // Pushes this fragment unless it is already on top, first stopping the previous top's
            // document so that its tracking pauses.
            if (!activityStack.stack.isEmpty()) {
                if (activityStack.stack.peek() == this) {
                    return;
                }
                ((DocumentLifecycle) activityStack.stack.peek()).onStopDocument();
            }
            activityStack.stack.push(this);
        }
    }

    @Override
    public final RichDocumentController createPresenter() {
        return new InstantArticlesDelegateImpl();
    }

    @Override
    public final void onDismissed() {
        super.onDismissed();
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.remove(this);
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void releaseSession() {
        Activity activity = getHostActivity();
        // Restores the host's orientation only if onAttach overrode it.
        if (activity != null && this.orientationOverridden) {
            ActivityWindowHelper.switchOrientation(activity, this.savedOrientation);
        }
        super.releaseSession();
    }

    @Override
    public final void onDocumentShown() {
        super.onDocumentShown();
        // Showing and hiding the document use the same top-of-stack check as onResumeDocument and
        // onStopDocument.
        resumeTracking();
    }

    @Override
    public final void onDocumentHidden() {
        pauseTracking();
        super.onDocumentHidden();
    }

    @Override
    public final void onViewReady() {
        View view = getView();
        // Nothing is set up until the view exists.
        if (view != null) {
            this.transitioner = (ViewSwipeToDismissTransitioner) view.findViewById(R.id.richdocument_transitioner);
            View findViewById = view.findViewById(R.id.document_fragment_container);
            this.transitioner.setContentView(findViewById);
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Each option defaults to enabled: incoming animation, swipe-to-dismiss and the
                // header. Without arguments, none of them is changed.
                this.transitioner.setEnableIncomingAnimation(arguments.getBoolean("enableIncomingAnimation", true));
                this.transitioner.setOutgoingAnimationEnabled(getArguments().getBoolean("enableSwipeToDismiss", true));
                if (!getArguments().getBoolean("enableHeader", true)) {
                    view.findViewById(R.id.black_header).setVisibility(View.GONE);
                }
            }
            ShareBar shareBar = (ShareBar) view.findViewById(R.id.share_bar);
            if (shareBar != null) {
                // The share bar's close button dismisses the article through DismissArticleAction.
                shareBar.setOnCloseClickedListener(new DismissArticleAction(this));
            }
        }
    }

    @Override
    public final Map getAnalyticsExtras() {
        // Unlike the carousel page, this fragment reads the id from getArguments().
        String globalIaShareActorId = InstantArticlesDelegateImpl.getGlobalIaShareActorId(getArguments());
        Map hashMap = new HashMap();
        hashMap.put("instant_article_id", globalIaShareActorId);
        return hashMap;
    }

    @Override
    public final int getPopoverContainerId() {
        return R.id.embedded_popover_fragment_container;
    }

    @Override
    public final List getExtraItems() {
        List arrayList = new ArrayList();
        arrayList.add(new CarouselPreviewItem());
        arrayList.add(new InstantArticleFooterItem());
        return arrayList;
    }

    @Override
    public final boolean handleBackPressed() {
        // The popover is popped only when the fragment is attached, the popover back stack is
        // non-empty and it holds the upsell meter. Otherwise the base handler runs, and if it
        // declines, the transitioner plays its dismiss. Either way the press counts as handled.
        if (!isAttached() || getPopoverFragmentManager().getBackStackEntryCount() <= 0 || getPopoverFragmentManager().findFragmentByTag("popover_upsell_meter_fragment") == null) {
            if (!super.handleBackPressed()) {
                this.transitioner.dismiss();
            }
            return true;
        }
        FragmentManager childFragmentManager = getPopoverFragmentManager();
        getPopoverFragmentManager();
        // The inclusive pop removes the upsell entry and everything above it; the close is then
        // logged.
        childFragmentManager.popBackStack("popover_upsell_meter_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ((Logger) ServiceLocator2.getInstance(3, 33598, this.scopedProvider)).log(ComponentFactory.createEvent(Constants.POPOVER_TYPE));
        return true;
    }

    @Override
    public final void onStopDocument() {
        // These two are what the ActivityStack calls on the fragment below when another article is
        // pushed over it or popped off it.
        pauseTracking();
        super.onStopDocument();
    }

    @Override
    public final void onResumeDocument() {
        super.onResumeDocument();
        resumeTracking();
    }

    @Override
    public final String getAnalyticsName() {
        return "native_article_story";
    }
}

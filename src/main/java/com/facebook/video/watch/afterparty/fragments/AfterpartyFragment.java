/*
 * Shows one story's follow-or-reactions panel in a bottom sheet dialog and keeps that story
 * updated through a story fetcher. A0x runs first: it builds the scoped injector, the data
 * provider and two handlers that each receive this fragment, reads the story from the arguments,
 * and starts a fetch whose listener also holds the fragment. onCreateDialog then creates the
 * LithoView and component context, makes the view the dialog's content, posts a create event and
 * renders the panel. updateLithoView reads fields set in both methods, so both must have run
 * before it is called. A0t posts a resume event, A0s starts the fetcher, and A12 dismisses the
 * dialog.
 */
package com.facebook.video.watch.afterparty.fragments;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.ScopedProvider2;
import app.feed.AfterPartyFollowOrReactionsPanelComponent;
import app.feed.AfterPartyHandler;
import feed.AfterpartyActionHandler;
import feed.AfterpartyCreateEvent;
import feed.AfterpartyDataProvider;
import feed.AfterpartyDefaults;
import feed.AfterpartyResumeEvent;
import feed.AfterpartyStoryListener;
import app.feed.BaseBottomSheetFragment;
import app.feed.BottomSheetDialog;
import app.feed.ComponentUtils2;
import app.feed.EventBus3;
import feed.LithoContext;
import app.feed.Preconditions6;
import app.feed.ServiceLocator2;
import app.feed.StoryFetcher;
import app.feed.StoryHolder;
import feed.StoryHolders;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public class AfterpartyFragment extends BaseBottomSheetFragment {
    public AfterpartyActionHandler mActionHandler;
    public LithoView mLithoView;
    public GraphQLStory mStory;

    public ScopedProvider2 mInjector;
    public LithoContext mComponentContext;
    public AfterpartyDataProvider mDataProvider;
    public AfterPartyHandler mEventListener;
    public BottomSheetDialog mDialog;

    /**
     * Builds a new panel component from the fragment's current story, data provider, event
     * listener and action handler, and puts it in the LithoView. It is public and static, so any
     * code that holds the fragment can redraw the panel after one of those fields changes.
     */
    public static void updateLithoView(AfterpartyFragment afterpartyFragment) {
        LithoView lithoView = afterpartyFragment.mLithoView;
        LithoContext componentContext = afterpartyFragment.mComponentContext;
        ComponentBuilderCBuilderShape4_0S0400000 create = new ComponentBuilderCBuilderShape4_0S0400000(732);
        // The builder holds the component in A02 and a BitSet in A00. Each prop assignment below
        // sets its own bit: story 3, panelProps 0, reactionState 2, followState 1. checkArguments
        // then receives that BitSet together with the count 4 and the names in A01.
        ComponentBuilderCBuilderShape4_0S0400000.ABf(create, componentContext,
                new AfterPartyFollowOrReactionsPanelComponent(componentContext.androidContext));
        GraphQLStory story = afterpartyFragment.mStory;
        ((AfterPartyFollowOrReactionsPanelComponent) create.A02).story = story;
        ((BitSet) create.A00).set(3);
        AfterpartyDataProvider afterpartyDataProvider = afterpartyFragment.mDataProvider;
        ((AfterPartyFollowOrReactionsPanelComponent) create.A02).panelProps = afterpartyDataProvider;
        ((BitSet) create.A00).set(0);
        AfterPartyHandler afterPartyHandler = afterpartyFragment.mEventListener;
        ((AfterPartyFollowOrReactionsPanelComponent) create.A02).reactionState = afterPartyHandler;
        ((BitSet) create.A00).set(2);
        AfterpartyActionHandler afterpartyActionHandler = afterpartyFragment.mActionHandler;
        ((AfterPartyFollowOrReactionsPanelComponent) create.A02).followState = afterpartyActionHandler;
        ((BitSet) create.A00).set(1);
        ComponentUtils2.checkArguments(4, (BitSet) create.A00, (String[]) create.A01);
        AfterPartyFollowOrReactionsPanelComponent build = (AfterPartyFollowOrReactionsPanelComponent) create.A02;
        // Without reconciliation, the new build replaces the panel shown before instead of being
        // diffed against it.
        lithoView.setComponentWithoutReconciliation(build);
    }

    @Override
    public final void A0x(Bundle bundle) {
        super.A0x(bundle);
        // The injector must exist before the service lookups below, because every lookup passes
        // it.
        this.mInjector = new ScopedProvider2(7, ServiceLocator2.get(getContext()));
        APAProvider provider = (APAProvider) ServiceLocator2.getService(0, 42450, this.mInjector);
        AfterpartyDefaults defaults = AfterpartyDefaults.DEFAULT;
        // this instance is not kept
        new APAProviderShape0S0000000(provider, 263);
        this.mDataProvider = new AfterpartyDataProvider(provider, defaults);
        this.mEventListener = new AfterPartyHandler(this);
        this.mActionHandler = new AfterpartyActionHandler(this);
        // The story comes wrapped in a StoryHolder under the key after_party_story. The holder is
        // checked before its story field is read.
        StoryHolder fromBundle = StoryHolders.get(getArguments(), "after_party_story");
        Preconditions6.checkNotNull(fromBundle);
        GraphQLStory graphQLStory = (GraphQLStory) fromBundle.story;
        this.mStory = graphQLStory;
        // The listener is attached before fetch is called, so results from this fetch can reach
        // the fragment through AfterpartyStoryListener.
        StoryFetcher storyFetcher = (StoryFetcher) ServiceLocator2.getService(1, 33460, this.mInjector);
        storyFetcher.listener = new AfterpartyStoryListener(this);
        storyFetcher.fetch(graphQLStory, true);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        this.mLithoView = new LithoView(context);
        this.mComponentContext = new LithoContext(context);
        // The view takes the full width and wraps its height, so the sheet is sized by the panel's
        // content.
        this.mLithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        this.mDialog = bottomSheetDialog;
        bottomSheetDialog.setContentView(this.mLithoView);
        ((EventBus3) ServiceLocator2.getService(2, 16581, this.mInjector)).post(new AfterpartyCreateEvent());
        // The first render happens before the dialog is returned, so the sheet opens with the
        // panel already set.
        updateLithoView(this);
        return this.mDialog;
    }

    @Override
    public final void A12() {
        BottomSheetDialog bottomSheetDialog = this.mDialog;
        // A12 can run when onCreateDialog never did, so a missing dialog is skipped.
        if (bottomSheetDialog == null) {
            return;
        }
        bottomSheetDialog.dismiss();
    }

    @Override
    public final void A0t() {
        super.A0t();
        ((EventBus3) ServiceLocator2.getService(2, 16581, this.mInjector)).post(new AfterpartyResumeEvent());
    }

    @Override
    public final void A0s() {
        super.A0s();
        ((StoryFetcher) ServiceLocator2.getService(1, 33460, this.mInjector)).start();
    }
}

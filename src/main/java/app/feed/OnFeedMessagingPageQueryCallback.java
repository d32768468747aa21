/*
 * Fills in the start screen once the welcome-page query returns. On success it reads the welcome
 * page from the result and puts a header bound to that page in the content view. The footer view
 * gets a StartScreenComponent whose owner pairs the fragment with the page. onFailure does
 * nothing, leaving the bare header from onCreate.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class OnFeedMessagingPageQueryCallback implements ResultCallback {
    public final OnFeedMessagingBottomSheetFragment fragment;
    public final ComponentContext2 componentContext;
    
    public OnFeedMessagingPageQueryCallback(final OnFeedMessagingBottomSheetFragment fragment, final ComponentContext2 componentContext) {
        this.fragment = fragment;
        this.componentContext = componentContext;
    }

    @Override
    public final void onFailure(final Throwable t) {
    }

    @Override
    public final void onSuccess(final Object o) {
        final GraphQLResultHolder result = (GraphQLResult)o;
        // Any missing level, from the result down to the welcome page, ends the callback without
        // changing the views.
        if (result == null || result.data == null || ((GSTModelShape1S0000000)result.data).AHd(1227) == null) {
            return;
        }
        final OnFeedMessagingBottomSheetFragment fragment = this.fragment;
        // The fragment nulls both views in onDestroyView, so a result arriving after that is
        // dropped.
        if (fragment.contentView == null || fragment.footerView == null) {
            return;
        }
        final GSTModelShape1S0000000 welcomePage = ((GSTModelShape1S0000000)result.data).AHd(1227);
        final ComponentBuilderCBuilderShape4_0S0200000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0200000(13);
        ComponentBuilderCBuilderShape4_0S0200000.A0D(headerBuilder, this.componentContext, new HeaderComponent());
        final HeaderComponent create = (HeaderComponent)headerBuilder.A01;
        create.owner = welcomePage;
        // Set asynchronously without reconciliation, replacing the placeholder header as a whole.
        this.fragment.contentView.setComponentAsyncWithoutReconciliation(create);
        final ComponentContext2 componentContext = this.componentContext;
        final ComponentBuilderCBuilderShape4_0S0400000 create2 = new ComponentBuilderCBuilderShape4_0S0400000(148);
        ComponentBuilderCBuilderShape4_0S0400000.A2O(create2, componentContext, new StartScreenComponent());
        ((StartScreenComponent)create2.A03).storyTitle = this.fragment.storyInfo.pageName;
        ((BitSet)create2.A00).set(1);
        ((StartScreenComponent)create2.A03).owner = new OnFeedMessagingOwner(this.fragment, welcomePage);
        ((BitSet)create2.A00).set(0);
        // Title and owner were marked as bits 1 and 0, and checkArgs is given a count of two
        // against them.
        BuilderChecks.checkArgs(2, (BitSet)create2.A00, (String[])create2.A01);
        final StartScreenComponent startScreen = (StartScreenComponent)create2.A03;
        this.fragment.footerView.setComponentAsyncWithoutReconciliation(startScreen);
    }
}

/*
 * Handles pager page selection and also redraws the friend list navigation bar. It clears focus in
 * the host activity, builds a FriendListNavComponent with the fragment's tabs, the new index and
 * the fragment as its selected filter, and sets it on the fragment's navView. It then logs the tab
 * change and stores the new selected tab.
 */
package app.feed;

import android.app.Activity;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final
class FriendPageTabSelectedLithoListener
	extends PageChangeListener {

	public final FriendPageFragment pageFragment;

////////////////////////////////////////////////////////////////////////////////////
	public FriendPageTabSelectedLithoListener( FriendPageFragment d) {

		super();
		pageFragment = d;
	}

////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onPageSelected ( int position ) {

		// The fragment's context is cast to Activity, so the fragment must be attached to an
		// activity when a page is selected.
		FocusUtil.clearFocus((Activity) pageFragment.getContext() );

		LithoView lithoView = pageFragment.navView;
		ComponentContext2 componentContext = lithoView.componentContext;

		ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000( 116 );
		ComponentBuilderCBuilderShape2_0S0400000.A1u( builder, componentContext, new FriendListNavComponent() );

		// each required prop is flagged in the builder's bit set once it is assigned
		ImmutableList tabs = pageFragment.tabs;
		((FriendListNavComponent) builder.A03).filterTypes = tabs;
		((BitSet) builder.A00).set( 2 );
		((FriendListNavComponent) builder.A03).selectedIndex = Integer.valueOf( position );
		((BitSet) builder.A00).set( 1 );
		((FriendListNavComponent) builder.A03).selectedFilter = pageFragment;
		((BitSet) builder.A00).set( 0 );
		// Three required props are expected, matching the three bits set above, so a new required
		// prop needs both its bit and a higher count.
		ComponentBuilder.checkRequired( 3, (BitSet) builder.A00, (String[]) builder.A01 );

		// The nav component is replaced directly on the LithoView without reconciling against the
		// previous tree.
		lithoView.setComponentWithoutReconciliation( (FriendListNavComponent) builder.A03 );

		// The old selectedTab is read by the log call, so the field is updated only afterwards.
		FriendTab tab = (FriendTab) pageFragment.tabs.get( position );

		((FriendPageLogger) ServiceLocator2.getService( 1, 25486, pageFragment.injectorScope )).logTabSelected(tab.name(), pageFragment.selectedTab.name(), pageFragment.profileId);

		pageFragment.selectedTab = tab;

	}                    //onPageSelected

}                                     //class

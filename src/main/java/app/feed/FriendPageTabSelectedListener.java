/*
 * Handles pager page selection on the friend page. It logs the move from the fragment's previous
 * selected tab to the tab at the new position, then stores the new tab.
 */
package app.feed;

public final
class FriendPageTabSelectedListener
	extends PageChangeListener {

	public final FriendPageFragment pageFragment;

////////////////////////////////////////////////////////////////////////////////////
	public FriendPageTabSelectedListener ( FriendPageFragment d ) {

		super();
		pageFragment = d;
	}

////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onPageSelected ( int position ) {

		// position indexes fragment.tabs, the same list the pager adapter was built from.
		FriendTab tab = (FriendTab) pageFragment.tabs.get( position );

		((FriendPageLogger) ServiceLocator2.getService( 1, 25486, pageFragment.injectorScope )).logTabSelected(tab.name(), pageFragment.selectedTab.name(), pageFragment.profileId);

		// Updated only after logging, because the log call reads the previous selectedTab.
		pageFragment.selectedTab = tab;

	}                         //onPageSelected

}                                     //class

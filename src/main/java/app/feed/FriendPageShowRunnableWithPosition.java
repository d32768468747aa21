/*
 * Does the same show step as FriendPageShowRunnable, but with a tab index and animate flag that
 * FriendPageTabListener.onResult computed from fetched data. Both values are captured at
 * construction and used when the runnable later runs on the UI thread.
 */
package app.feed;

public final
class FriendPageShowRunnableWithPosition
	implements Runnable {

	public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.FriendPageFragment$1$2";

	public final FriendPageTabListener owner;
	public final boolean animate;
	public final int position;

////////////////////////////////////////////////////////////////////////////////////
	public FriendPageShowRunnableWithPosition ( FriendPageTabListener _owner, boolean _animate, int _position ) {

		owner = _owner;
		animate = _animate;
		position = _position;
	}

////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void run () {

		FriendPageFragment fragment = owner.pageFragment;

		// Besides the detach checks, an existing pagerAdapter means a show step already ran, so a
		// second posting cannot replace that adapter.
		if ( !fragment.isFragmentAdded() || fragment.isDetached() || fragment.pagerAdapter != null ) {

			return;
		}

		FriendPagerAdapter adapter = new FriendPagerAdapter

		(

			fragment.profileProvider,
			fragment.getFragmentManagerHolder(),
			owner.pageFragment.getResources(),
			fragment.profileId,
			fragment.profileName,
			fragment.firstName,
			fragment.tabs,
			fragment.isRedesigned,
			animate

		);

		fragment.pagerAdapter = adapter;
		fragment.viewPager.setAdapter( fragment.pagerAdapter );
		// position is the index of the fragment's selected tab in its tabs list, found with
		// indexOf before posting, so it matches the adapter just built from the same list.
		owner.pageFragment.viewPager.setCurrentItem( position );
		FriendPageFragment.renderTabs( owner.pageFragment, position );

		// hasLoaded blocks further show steps from onResult; loggedOpen records that the shown
		// event was logged.
		fragment.hasLoaded = true;
		((FriendPageLogger) ServiceLocator2.getService( 1, 25486, fragment.injectorScope )).logPageShown(fragment.selectedTab.name(), fragment.sourceRef, fragment.profileId);
		fragment.loggedOpen = true;

	}                          //run

}                                     //class

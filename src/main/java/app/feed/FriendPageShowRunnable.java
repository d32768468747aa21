/*
 * Builds the friend page's pager adapter from the fragment's current profile and tab state, points
 * the view pager at it and selects the listener's stored position. It is posted to the UI thread
 * by FriendPageTabListener.onResult on a first-render result. It reads and writes fields of the
 * owner's fragment, then logs the page as shown.
 */
package app.feed;

public final
class FriendPageShowRunnable
	implements Runnable {

	public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.FriendPageFragment$1$1";

	public final FriendPageTabListener owner;


////////////////////////////////////////////////////////////////////////////////////
	public FriendPageShowRunnable ( FriendPageTabListener _owner ) {

		owner = _owner;
	}


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void run () {

		FriendPageFragment fragment = owner.pageFragment;

		// A fragment that is no longer added, or is already detached, gets no adapter and no log
		// entry.
		if ( !fragment.isFragmentAdded() || fragment.isDetached() ) {

			return;
		}

		FriendPagerAdapter toSet = new FriendPagerAdapter

		(
			fragment.profileProvider,

			fragment.getFragmentManagerHolder(),

			owner.pageFragment.getResources(),

			fragment.profileId,
			fragment.profileName,
			fragment.firstName,

			fragment.tabs,
			fragment.isRedesigned,

			false
		);

		// The adapter is stored before setAdapter, setCurrentItem and renderTabs run. The final
		// constructor argument is fixed at false here, while the position-aware runnable passes
		// its animate flag instead.
		fragment.pagerAdapter = toSet;
		fragment.viewPager.setAdapter( fragment.pagerAdapter );
		owner.pageFragment.viewPager.setCurrentItem( owner.position );
		FriendPageFragment.renderTabs( owner.pageFragment, owner.position );

		// Setting hasLoaded stops FriendPageTabListener.onResult from posting another show step.
		fragment.hasLoaded = true;
		((FriendPageLogger) ServiceLocator2.getService( 1, 25486, fragment.injectorScope )).logPageShown(fragment.selectedTab.name(), fragment.sourceRef, fragment.profileId);
		fragment.loggedOpen = true;
	}                            //run

}                                     //class

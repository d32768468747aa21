/*
 * When a page move begins and ends on the same page, refreshes that page's fragment if it supports
 * refreshing.
 */
package app.feed;

import androidx.fragment.app.Fragment;

public final
class FriendPageTabCallback
	implements PageMoveListener {

	public final FriendPageFragment pageFragment;

////////////////////////////////////////////////////////////////////////////////////
	public FriendPageTabCallback ( FriendPageFragment d ) {

		pageFragment = d;
	}

////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final boolean onPageMoved ( int begin, int end ) {

		if ( begin == end ) {

			// begin indexes the adapter's fragments list, and only a fragment implementing
			// ContentAware is refreshed.
			Fragment current = pageFragment.pagerAdapter.fragments.get( begin);

			if ( current instanceof ContentAware ) {

				((ContentAware) current).refresh();
			}
		}
		// Returns false in every case, whether or not a refresh ran.
		return false;
	}

}                                     //class

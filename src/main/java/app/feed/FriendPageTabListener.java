/*
 * Watches component results for the friend page and schedules the pager to be shown on the UI
 * thread at most while hasLoaded is false. A first-render result posts a FriendPageShowRunnable
 * that uses the stored position. A data result instead picks the tab set and the selected tab from
 * the fetched model, then posts a FriendPageShowRunnableWithPosition. Both paths need a host
 * activity, and both runnables set hasLoaded. Every call returns an empty component, so this
 * listener draws nothing itself.
 */
package app.feed;

import android.app.Activity;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final
class FriendPageTabListener
	implements ComponentSource {

	public final FriendPageFragment pageFragment;
	/**
	 * Tab index used by the first-render path; the data path computes its own.
	 */
	public final int position;

////////////////////////////////////////////////////////////////////////////////////
	public FriendPageTabListener ( FriendPageFragment d, int p ) {

		pageFragment = d;
		position = p;
	}


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final Component getComponent( ComponentContext2 pk ) {

		return (EmptyComponent) EmptyComponent.create( pk).component;
	}


	@Override
	public final Component onResult( ComponentContext2 p_componentContext, Object _result ) {

		ComposerCallbackArg result = (ComposerCallbackArg) _result;

		Activity activity;

		// The data branch below is tried only when this whole condition is false, for example on a
		// later render or when hasLoaded is already true.
		if ( result.isFirstRender() && !pageFragment.hasLoaded && (activity = pageFragment.getHostActivity()) != null ) {

			activity.runOnUiThread(new FriendPageShowRunnable(this));
		}

		else if ( result.type == ComposerCallbackArg.TYPE_DATA && result.data != null && !pageFragment.hasLoaded && pageFragment.getHostActivity() != null ) {

			GSTModelShape1S0000000 friendList = ((GSTModelShape1S0000000) result.data).AHd( 2094 );

			boolean flag;

			// flag stays true when the nested model is missing and otherwise takes the boolean
			// read from that model.
			if ( friendList != null ) {

				flag = ((GSTModelShape1S0000000) result.data).AHd( 2094).getBooleanValue( -1105923178 );
			}
			else {

				flag = true;
			}

			boolean flag1;
			int i;

			// flag1 is true only when the header is shown, the nested header model exists and its
			// boolean reads false; i mirrors flag1 as 1 or 0.
			if ( pageFragment.showHeader && ((GSTModelShape1S0000000) result.data).AHd( 1955 ) != null && ((GSTModelShape1S0000000) result.data).AHd( 1955 ).AHd( 524 ) != null ) {

				flag1 = ((GSTModelShape1S0000000) result.data).AHd( 1955 ).AHd( 524).AHt( 204 ) ^ true;
				i = flag1 ? 1 : 0;
			}
			else {

				flag1 = false;
				i = 0;
			}

			// i ends as 1 when flag1 held or flag is false. For example, flag true and flag1 false
			// gives i = 0, while flag false gives i = 1.
			if ( (i != 0 || !flag) ? true : false ) {

				i = 1;
			}
			else {

				i = 0;
			}

			ImmutableList tabs;

			// Viewing one's own profile always gets the extended tab set whatever i is. Otherwise
			// i chooses the mutual tabs over the default tabs.
			if ( pageFragment.isViewingSelf ) {

				tabs = FriendTabSets.EXTENDED_TABS;
			}
			else if ( i != 0 ) {

				tabs = FriendTabSets.MUTUAL_TABS;
			}
			else {

				tabs = FriendTabSets.DEFAULT_TABS;
			}

			pageFragment.tabs = tabs;

			FriendPageFragment d = pageFragment;

			// Selection order: mutual friends when i is set and that tab exists. Next is
			// suggestions when flag holds, the tab exists and the gatekeeper check passes.
			// Otherwise the previous tab is kept if the new set contains it, or the first tab is
			// used.
			if ( i != 0 && tabs.contains( FriendTab.MUTUAL_FRIENDS ) ) {

				d.selectedTab = FriendTab.MUTUAL_FRIENDS;
			}
			else if ( flag && pageFragment.tabs.contains( FriendTab.SUGGESTIONS ) && ((GatekeeperStore) ServiceLocator2.getService( 5, 41690, d.injectorScope )).isEnabled( 285078454276438L ) ) {

				pageFragment.selectedTab = FriendTab.SUGGESTIONS;
			}
			else {

				d.selectedTab = tabs.contains( d.selectedTab ) ? d.selectedTab : (FriendTab) tabs.get(0);
			}

			// Every branch above picks a tab from this same list, so indexOf finds it.
			int selectedTabIndex = pageFragment.tabs.indexOf( pageFragment.selectedTab );
			boolean flag2;

			// flag2 equals flag1, because flag1 can only be true when showHeader is true.
			if ( pageFragment.showHeader && flag1) {

				flag2 = true;
			}
			else {

				flag2 = false;
			}

			pageFragment.getHostActivity().runOnUiThread( new FriendPageShowRunnableWithPosition( this, flag2, selectedTabIndex ) );
		}

		return (EmptyComponent) EmptyComponent.create( p_componentContext ).component;
	}                   //onResult


}                                     //class

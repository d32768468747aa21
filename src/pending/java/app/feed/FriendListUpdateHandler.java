/*
 * Applies a refreshed friend list response to a FriendListController's adapter. When the viewer
 * looks at their own All Friends tab and a config flag is on, it first logs a friend_unfriended
 * event for each listed friend who is in the adapter but no longer counts as a friend, at most
 * once per id. It then drops entries that are hidden on an initial load, or that are restricted
 * with a pending request. It copies changed friendship and subscribe statuses onto the kept
 * models, rebuilds the adapter and refreshes or re-filters the list.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

import java.util.Iterator;

public final class FriendListUpdateHandler
	implements ResultCallback8 {

	public final FriendListController controller;
	public final FriendTab filter;
	public final boolean isInitialLoad;


////////////////////////////////////////////////////////////////////////////////////
	public FriendListUpdateHandler ( FriendListController e, FriendTab tab, boolean z ) {

		controller = e;
		filter = tab;
		isInitialLoad = z;
	}


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onFailure ( Throwable throwable ) {

	}


	@Override
	public final void onResult ( Object _result ) {

		FriendListResponse response = (FriendListResponse) _result;

		// A null or empty response leaves the adapter untouched; a non-null response must have a
		// non-null friends collection.
		if ( response != null && !response.friends.isEmpty() ) {

			FriendListController e = controller;

			if ( e.profileId.equals( e.loggedInUserId ) && FriendTab.ALL_FRIENDS.equals( filter ) && e.eventLogger.mobileConfig.isEnabled( 285658274927443L ) ) {

				Iterator _unfriendIterator = response.friends.iterator();

				while ( _unfriendIterator.hasNext() ) {

					FriendModel f = (FriendModel) _unfriendIterator.next();

					boolean flag2;

					// flag2 means still a friend. A restricted friend counts only while no request
					// is pending, and anyone else only when the status is ARE_FRIENDS.
					if ( f.isRestricted ) {

						flag2 = f.isRequestPending ^ true;
					}
					else {

						flag2 = GraphQLFriendshipStatus.ARE_FRIENDS.equals( f.getFriendshipStatus() );
					}

					if ( !flag2 ) {

						FriendListAdapter adapter = controller.adapter;
						String p_friendId = f.getId();

						if ( adapter.friendsById.containsKey( p_friendId ) ) {

							// add returns false for an id already recorded, so each unfriended id
							// is logged at most once.
							if ( controller.unfriendedIds.add( f.getId() ) ) {

								FriendEventLogger friendEventLogger = controller.eventLogger;
								boolean isRestricted = f.isRestricted;

								if ( friendEventLogger.mobileConfig.isEnabled( 285658274927443L ) ) {

									EventLogger eventLogger = friendEventLogger.logger;
									EventBuilder eventBuilder = new EventBuilder( "friend_unfriended" );
									// The subtype separates restricted from regular friends, and
									// the source string is read from config.
									eventBuilder.subtype = isRestricted ? "restricted" : "regular";
									eventBuilder.source = friendEventLogger.mobileConfig.getString( 848608228409925L );
									eventLogger.log( new BuiltEvent( eventBuilder ) );
								}
							}
						}
					}
				}
			}

			FriendListAdapter adapter = controller.adapter;
			// The hidden check applies only when the handler was created for an initial load.
			boolean isHidden = isInitialLoad;
			Iterator _friendsIterator = response.friends.iterator();

			while ( _friendsIterator.hasNext() ) {

				FriendModel friendModel = (FriendModel) _friendsIterator.next();
				// Only friends already in the adapter are touched; ids new in this response are
				// not added here.
				FriendModel f = (FriendModel) adapter.friendsById.get( friendModel.getId() );

				if ( f != null ) {

					// A removed entry skips the status copy below.
					if ( (isHidden && friendModel.isHidden) || (friendModel.isRestricted && friendModel.isRequestPending) ) {

						adapter.friendsById.remove( f.getId() );
						continue;
					}
					GraphQLFriendshipStatus status = f.getFriendshipStatus();
					GraphQLFriendshipStatus friendshipStatus = friendModel.getFriendshipStatus();

					// previousStatus changes only on a real change, so repeated identical updates
					// keep it.
					if ( status != friendshipStatus ) {

						f.previousStatus = f.status;
						f.status = friendshipStatus;
					}
					// The subscribe status is copied on every pass, whether or not the friendship
					// status changed.
					f.subscribeStatus = friendModel.getSubscribeStatus();
				}
			}
			FriendListAdapter.rebuild( adapter );

			// A missing search box also takes the plain notify path, because filtering reads its
			// text.
			if ( controller.searchBox == null || StringUtil.isEmpty( controller.adapter.queryText ) ) {

				controller.baseAdapter.notifyDataSetChanged();
				return;
			}

			controller.adapter.getFilter().filter( controller.searchBox.getText(), controller.filterListener );
			return;
		}
	}                             //onResult

}                                     //class

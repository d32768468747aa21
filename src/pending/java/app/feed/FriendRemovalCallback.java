/*
 * Reacts to a friend-removed event for a FriendListController. When the removed id is in the
 * adapter, it subscribes to future sources for the viewer, the removed friend and the viewed
 * profile. It then drops the friend from the adapter, rebuilds it, and refreshes or re-filters the
 * list.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;

public final class FriendRemovalCallback
	extends ItemRemovalListener {

	public final FriendListController controller;


////////////////////////////////////////////////////////////////////////////////////
	public FriendRemovalCallback ( FriendListController e ) {

		super();
		controller = e;
	}


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onItemRemoved ( Event _removed ) {

		FriendRemovedEvent removed = (FriendRemovedEvent) _removed;

		// Nothing happens for a null event or while baseAdapter is null.
		if ( removed != null && controller.baseAdapter != null ) {

			// The event id is converted with String.valueOf to match the map's keys; an id not in
			// the map ends handling here.
			FriendModel model = (FriendModel) Collections.unmodifiableMap( controller.adapter.friendsById ).get( String.valueOf( removed.id ) );

			if ( model != null ) {

				FriendListController e = controller;
				String id = String.valueOf( removed.id );

				FriendSubscriber friendSubscriber = e.subscriber;
				FutureSource futureSource = e.futureSource;

				ViewerContext p_context = e.viewerContext;

				// The viewer is the viewerContext user, or the logged-in user id when
				// viewerContext is null.
				friendSubscriber.subscribeAll(

						ImmutableSet.of( futureSource.sourceFor( (p_context != null ? p_context.mUserId : e.loggedInUserId) ),

						futureSource.sourceFor( id ),

						futureSource.sourceFor( e.profileId ) )

				);

				FriendListAdapter adapter = controller.adapter;
				String p_friendId = id;

				if ( adapter.friendsById.containsKey( p_friendId ) ) {

					adapter.friendsById.remove( p_friendId );
				}
				FriendListAdapter.rebuild( adapter );

				// With an active query the filter reruns on the search box text, so the removed
				// row leaves the filtered view too.
				if ( StringUtil.isEmpty( controller.adapter.queryText ) ) {

					controller.baseAdapter.notifyDataSetChanged();
					return;
				}

				controller.adapter.getFilter().filter( controller.searchBox.getText(), controller.filterListener );
			}
		}
	}                          //onItemRemoved

}                                     //class

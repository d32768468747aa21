/*
 * Handles the outcome of a friend list load for a FriendListController. The first result of either
 * kind sets hasLoaded and loadSucceeded, and when tracking is on it ends the performance marker. A
 * failure ends it with status 3, and a success that brought no friends ends it with status 2. On
 * failure it either hands the cant_connect string and a refresh listener to the loading indicator,
 * or shows an error view. On success it merges new friends into the adapter by id, refreshes or
 * re-filters the list, and can reveal the content view.
 */
package app.feed;

import android.view.View;
import android.view.ViewStub;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

public final class FriendListLoadCallback
	extends AbstractFutureCallback {

	public final FriendListController controller;


////////////////////////////////////////////////////////////////////////////////////
	public FriendListLoadCallback ( FriendListController e ) {

		super();
		controller = e;
	}


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onFailure ( Throwable failure ) {

		FriendListController e = controller;

		// Only the first completion records load state and ends tracking; any later failure skips
		// straight to the view handling below.
		if ( !e.hasLoaded ) {

			e.hasLoaded = true;
			e.loadSucceeded = false;

			if ( e.tracking ) {

				e.markerLogger.markerEnd( e.getMarkerId(), (short) 3 );
				FriendListTtrcTracker.reportResult( controller.ttrcTracker );
			}
			((BetterListView) controller.listView).A05.A01();
		}

		FriendListController e2 = controller;
		LoadingIndicatorView loadingIndicatorView = e2.loadingIndicator;

		// The loading indicator handles the failure only when it exists and the adapter already
		// has rows; otherwise the error view is considered.
		if ( loadingIndicatorView == null || e2.adapter.getCount() <= 0 ) {

			if ( !GraphQLPageInfo.A0F( (GraphQLObject) e2.pageInfo ) ) {

				// the error view is inflated from its stub on first use
				if ( e2.errorView == null ) {

					// A view already found under the error id is reused before the stub is
					// inflated, since a ViewStub can be inflated only once.
					if ( (e2.errorView = e2.rootView.findViewById( R.id.friendlist_error_view )) == null ) {

						e2.errorView = ((ViewStub) e2.rootView.findViewById( R.id.friendlist_error_view_stub )).inflate();
					}
					e2.errorView.setOnClickListener( new FriendListDismissClickListener( e2 ) );
				}
				e2.errorView.setVisibility( View.VISIBLE );
			}
		}
		else {

			loadingIndicatorView.A08( e2.getResources().getString( R.string.cant_connect ), new FriendListRefreshListener( e2 ) );
		}
	}                           //onFailure


	@Override
	public final void onSuccess ( Object value ) {

		FriendListResponse response = (FriendListResponse) value;
		// A null response throws here, before any controller state changes.
		Preconditions.checkNotNull( response );

		FriendListController e = controller;
		// pageInfo is replaced on every success, including later ones, before the first-load
		// check.
		e.pageInfo = response.pageInfo;

		if ( !e.hasLoaded ) {

			e.hasLoaded = true;
			e.loadSucceeded = true;
			// The tracker keeps this result so reportResult can pick how to close the marker.
			e.ttrcTracker.result = response.result;
			AbstractCollection collection = response.friends;

			boolean isEmpty = true;

			// A null friend collection counts as empty.
			if ( collection == null || collection.isEmpty() ) {

				isEmpty = true;
			}
			else {

				isEmpty = false;
			}

			// A non-empty first load does not end the marker here; ListReadyCondition ends it once
			// the view is also ready.
			if ( isEmpty ) {

				if ( e.tracking ) {

					e.markerLogger.markerEnd( e.getMarkerId(), (short) 2 );
					FriendListTtrcTracker.reportResult( controller.ttrcTracker );
				}
				((BetterListView) controller.listView).A05.A01();
			}
		}

		// The empty view is attached from the root's android.R.id.empty view only if the list has
		// none yet.
		if ( controller.listView.getEmptyView() == null ) {

			controller.listView.setEmptyView( controller.rootView.findViewById( android.R.id.empty ) );
		}
		LoadingIndicatorView loadingIndicatorView = controller.loadingIndicator;

		// loadDone is set only when a loading indicator exists.
		if ( loadingIndicatorView != null ) {

			loadingIndicatorView.A04();
			controller.loadDone = true;
		}

		// With no page info in the response, a page info model is built with two false fields and
		// stored instead, and this response's friends are not merged.
		if ( controller.pageInfo == null ) {

			GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A0g( 10 );
			builder.A0E( false, 5 );
			builder.A0E( false, 4 );
			controller.pageInfo = builder.A06( 11 );
		}
		else {

			FriendListAdapter adapter = controller.adapter;

			ViewerContext p_context = controller.viewerContext;

			// The predicate depends on whether the viewer owns the viewed profile. The viewer
			// comes from viewerContext, or from the logged-in user id when that is null.
			Predicate predicate = controller.createFriendPredicate( (p_context != null ? p_context.mUserId : controller.loggedInUserId).equals( controller.profileId ) );

			Iterator _friendsIterator = response.friends != null ? response.friends.iterator() : Collections.emptyIterator();

			while ( _friendsIterator.hasNext() ) {

				FriendModel friendModel = (FriendModel) _friendsIterator.next();

				// Friends rejected by the predicate are skipped, and ids already present keep
				// their first model. For example, a later page repeating id X leaves the earlier X
				// model in place.
				if ( predicate.apply( friendModel ) && !adapter.friendsById.containsKey( friendModel.getId() ) ) {

					adapter.friendsById.put( friendModel.getId(), friendModel );
				}
			}
			FriendListAdapter.rebuild( adapter );

			// With no query the adapter is only notified; with a query the filter reruns on the
			// search box text so the merged rows obey it.
			if ( StringUtil.isEmpty( controller.adapter.queryText ) ) {

				controller.baseAdapter.notifyDataSetChanged();
			}
			else {

				controller.adapter.getFilter().filter( controller.searchBox.getText(), controller.filterListener );
			}

			// The content view is made visible when a query is active or rows exist; an empty,
			// unfiltered list leaves its visibility unchanged.
			if ( !StringUtil.isEmpty( controller.adapter.queryText ) || controller.adapter.getCount() > 0 ) {

				View view = controller.contentView;

				if ( view != null ) {

					view.setVisibility( View.VISIBLE );
				}
			}
		}
	}                            //onSuccess

}                                     //class

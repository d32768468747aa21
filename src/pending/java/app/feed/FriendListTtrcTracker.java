/*
 * Tracks a performance marker for the friend list's first load. startTracking gets or starts the
 * marker for one supported id. The load callbacks store the GraphQL result, and reportResult then
 * closes the marker according to that result's status. A null marker makes reporting do nothing.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.concurrent.TimeUnit;

public final class FriendListTtrcTracker {

	public final MobileConfigProvider markerProvider;
	public GraphQLResult result;
	public PerfMarker markerListener;


////////////////////////////////////////////////////////////////////////////////////
	public FriendListTtrcTracker ( InjectorContext s ) {

		markerProvider = MobileConfigProvider.getInstance( s );
	}                           //init


////////////////////////////////////////////////////////////////////////////////////
	public static void reportResult ( FriendListTtrcTracker tracker ) {

		if ( tracker.markerListener != null ) {

			GraphQLResult _result = tracker.result;

			// Without a stored result the marker is cancelled, not marked as succeeded or failed.
			if ( _result == null ) {

				tracker.markerListener.markCancelled(null );
				return;
			}

			final PerfMarker perfMarker;
			final String param3;

			// the result status decides how the marker is closed
			switch( ((GraphQLResultHolder) _result).status.ordinal() ) {

				// Ordinal 0 closes the marker as succeeded, 3 as discarded, and 1, 2, 4, 5 and 6
				// as failed; any other ordinal leaves the marker open.
				case 0 : perfMarker = tracker.markerListener;
							param3 = "INITIAL_LOAD_ALL_TAB_TTRC_ANDROID";
							perfMarker.markSucceeded( param3, _result, false );
							break;

				case 1 :
				case 2 :
				case 4 :
				case 5 :
				case 6 : tracker.markerListener.markFailed( "INITIAL_LOAD_ALL_TAB_TTRC_ANDROID", _result ); break;

				case 3 : tracker.markerListener.markDiscarded( "INITIAL_LOAD_ALL_TAB_TTRC_ANDROID" ); break;

				default: break;
			}

		}
	}                          //reportResult


////////////////////////////////////////////////////////////////////////////////////
	public final void startTracking ( int p_markerId ) {

		PerfMarker perfMarker = null;

		// Only marker id 4063240 is tracked. Any other id stores a null markerListener, which
		// turns reportResult into a no-op.
		if ( p_markerId == 4063240 ) {

			// An existing marker for the id is reused before a new one is started.
			perfMarker = markerProvider.getMarkerById(p_markerId );

			if ( perfMarker == null ) {

				perfMarker = markerProvider.startMarker(p_markerId );
			}
		}
		markerListener = perfMarker;

		if ( perfMarker != null ) {

			// Caps the marker's duration at one hour.
			perfMarker.setMaxDuration( "INITIAL_LOAD_ALL_TAB_TTRC_ANDROID", 1L, TimeUnit.HOURS );
		}
	}                     //startTracking

}                                     //class

/*
 * Reports the friend list as ready once the controller's view is ready and its data has loaded.
 * When both hold, it ends the performance marker with status 2 and reports the stored result
 * through the controller's ttrcTracker.
 */
package app.feed;

public final class ListReadyCondition
	implements ReadyCondition {

	public final FriendListController controller;


////////////////////////////////////////////////////////////////////////////////////
	public ListReadyCondition ( FriendListController e ) {

		controller = e;
	}                               //init


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final boolean isMet () {

		FriendListController e = controller;

		// Every call that finds both flags set ends the marker and reports again.
		if ( e.viewReady && e.hasLoaded ) {

			e.markerLogger.markerEnd( e.getMarkerId(), (short) 2 );
			FriendListTtrcTracker.reportResult( controller.ttrcTracker );
			return true;
		}
		return false;
	}                            //isMet

}                                     //class

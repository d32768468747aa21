/*
 * Handles item removal for a FriendListController by ignoring every event; the controller
 * reference it stores is never read in the shown code.
 */
package app.feed;

public final class FriendRemovalNoOp
	extends ItemRemovalHandler {

	public final FriendListController controller;


////////////////////////////////////////////////////////////////////////////////////
	public FriendRemovalNoOp ( FriendListController e ) {

		super();
		controller = e;
	}


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onItemRemoved ( Event event ) {

	}

}                                     //class

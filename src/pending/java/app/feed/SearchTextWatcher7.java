/*
 * Drives the friend list search as the text changes. It toggles the clear button according to
 * whether the query is empty, and reruns the adapter filter on every change.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher7
	implements TextWatcher {

	public final FriendListController controller;


////////////////////////////////////////////////////////////////////////////////////
	public SearchTextWatcher7 ( FriendListController e ) {

		controller = e;
	}                               //init


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void afterTextChanged ( Editable p_text ) {

	}


	@Override
	public final void beforeTextChanged ( CharSequence s, int start, int count, int after ) {

	}


	@Override
	public final void onTextChanged ( CharSequence s, int start, int before, int count ) {

		if ( StringUtil.isEmpty( s ) ) {

			// 8 and 0 are View.GONE and View.VISIBLE. searchEmpty is set only here, when the text
			// becomes empty.
			controller.clearButton.setVisibility( 8 );
			controller.searchEmpty = true;

		}
		else {

			controller.clearButton.setVisibility( 0 );
		}

		// The filter runs on empty text as well, using the same filterListener as the load and
		// update callbacks.
		controller.adapter.getFilter().filter( s, controller.filterListener );
	}                             //onTextChanged

}                                     //class

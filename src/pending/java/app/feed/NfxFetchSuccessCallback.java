/*
 * Finishes the fetch of a negative feedback flow for NegativeFeedbackController3. Both outcomes
 * end performance marker 5046273. A usable response is handed to the controller's flow handling; a
 * missing response or a failure puts the controller into an error state.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NfxFetchSuccessCallback
	implements ResultCallback8 {

	public final NegativeFeedbackController3 owner;


////////////////////////////////////////////////////////////////////////////////////
	public NfxFetchSuccessCallback ( NegativeFeedbackController3 _owner ) {

		owner = _owner;
	}                           //init


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onFailure ( Throwable t ) {

		// Failure ends the marker with status 3 and success with status 2, so the marker is closed
		// on both paths.
		owner.markerLogger.perfLogger.markerEnd( 5046273, (short) 3 );
		owner.errorReporter.softReport( "NegativeFeedbackDialogController", "NFX flow step fetch failed", t );
		NegativeFeedbackController3.showErrorState( owner, ErrorState.FETCH_FAILED );
	}


	@Override
	public final void onResult ( Object obj ) {

		GraphQLResult result = (GraphQLResult) obj;
		owner.markerLogger.perfLogger.markerEnd( 5046273, (short) 2 );

		// A missing level anywhere in the nested response model leads to the NO_DATA error state
		// instead of partial handling.
		if ( result.data != null && ((GSTModelShape1S0000000) result.data).AHd( 952 ) != null && ((GSTModelShape1S0000000) result.data).AHd( 952 ).AHh() != null ) {

			// The response goes straight to the controller without being stored on owner.response.
			NegativeFeedbackController3.handleFlowResponse( owner, ((GSTModelShape1S0000000) result.data).AHd( 952 ).AHh() );
			return;
		}

		NegativeFeedbackController3.showErrorState( owner, ErrorState.NO_DATA );
	}

}                                     //class

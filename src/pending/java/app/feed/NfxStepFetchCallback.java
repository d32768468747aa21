/*
 * Finishes the fetch of one step in the negative feedback flow for NegativeFeedbackController3. It
 * ends performance marker 5046273 on both outcomes. On success it stores the step response on the
 * owner and hands it on; otherwise it sets the FETCH_FAILED or NO_DATA error state.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NfxStepFetchCallback
	implements ResultCallback8 {

	public final NegativeFeedbackController3 owner;


////////////////////////////////////////////////////////////////////////////////////
	public NfxStepFetchCallback ( NegativeFeedbackController3 _owner ) {

		owner = _owner;
	}                           //init


////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onFailure ( Throwable t ) {

		// A failure is soft-reported with its throwable before the error state is shown.
		owner.markerLogger.perfLogger.markerEnd( 5046273, (short) 3 );
		owner.errorReporter.softReport( "NegativeFeedbackDialogController", "NFX flow step fetch failed", t );
		NegativeFeedbackController3.showErrorState( owner, ErrorState.FETCH_FAILED );
	}


	@Override
	public final void onResult ( Object obj ) {

		GraphQLResult result = (GraphQLResult) obj;
		owner.markerLogger.perfLogger.markerEnd( 5046273, (short) 2 );

		// Each level of the nested model is null-checked, and any missing level gives NO_DATA.
		if ( result.data != null && ((GSTModelShape1S0000000) result.data).AHd( 1145 ) != null && ((GSTModelShape1S0000000) result.data).AHd( 1145 ).AHh() != null ) {

			// The response is kept on owner.response before handling, so the controller holds the
			// latest step.
			owner.response = ((GSTModelShape1S0000000) result.data).AHd( 1145 ).AHh();
			NegativeFeedbackController3.handleFlowResponse( owner, owner.response );
			return;
		}

		NegativeFeedbackController3.showErrorState( owner, ErrorState.NO_DATA );
	}

}                                     //class

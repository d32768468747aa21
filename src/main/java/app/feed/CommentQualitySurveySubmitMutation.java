/*
 * Declares a GraphQL mutation by passing fixed arguments to GraphQLMutation: the response model
 * class, the operation name "CommentQualitySurveySubmitMutation" and the variable name "input".
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentQualitySurveySubmitMutation extends GraphQLMutation {
	
	public CommentQualitySurveySubmitMutation() {
		super((Class) null, GSTModelShape1S0000000.class, 1689891193, 1689891193L, false, true, 96, "CommentQualitySurveySubmitMutation", "comment_quality_survey_submit", "input", false, 1689891193L);
	}
}

/*
 * Declares a GraphQL mutation through the GraphQLMutation constructor, naming
 * "InlineSurveySubmitMutation" and its "input" variable and response model class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InlineSurveySubmitMutation extends GraphQLMutation {
	
	public InlineSurveySubmitMutation() {
		super((Class) null, GSTModelShape1S0000000.class, -1883130547, 2411836749L, false, true, 96, "InlineSurveySubmitMutation", "inline_survey_submit", "input", false, 2411836749L);
	}
}

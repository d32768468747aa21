/*
 * Declares the iab_survey_submit GraphQL mutation, whose argument is named input, and passes its
 * fixed identifiers to the base class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class IabSurveySubmitMutation extends GraphQLMutation {
    public IabSurveySubmitMutation() {
        super((Class) null, GSTModelShape1S0000000.class, -556303557, 3738663739L, 96, "IabSurveySubmitMutation",
                "iab_survey_submit", "input", false, 3738663739L);
    }
}

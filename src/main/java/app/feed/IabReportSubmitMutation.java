/*
 * Declares the iab_report_submit GraphQL mutation, whose argument is named input, and passes its
 * fixed identifiers to the base class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class IabReportSubmitMutation extends GraphQLMutation {
    public IabReportSubmitMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 116126143, 1072291255L, 96, "IabReportSubmitMutation",
                "iab_report_submit", "input", false, 1072291255L);
    }
}

package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShapeDefault;

public final class IabReportSubmitMutation extends GraphQLMutation {
    public IabReportSubmitMutation() {
        // The root field is iab_report_submit, and its argument goes in the input variable.
        super((Class) null, GSTModelShapeDefault.class, 116126143, 1072291255L, 96, "IabReportSubmitMutation",
                "iab_report_submit", "input", false, 1072291255L);
    }
}

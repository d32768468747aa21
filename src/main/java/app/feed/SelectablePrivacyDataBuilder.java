/*
 * Collects the offered privacy options and the chosen option; build hands the builder to
 * SelectablePrivacyData's constructor. The copy constructor lets a caller change the selection of
 * existing data.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;

/** Builder of a SelectablePrivacyData over the offered audiences. */
public final class SelectablePrivacyDataBuilder {
    public PrivacyOptionsResult privacyOptionsResult;
    public GraphQLPrivacyOption selectedOption;
    public boolean selectedOptionFlagged;
    public boolean hasExplicitSelection;

    /**
     * Starts with no selection: selectedOption is null and both flags are false.
     */
    public SelectablePrivacyDataBuilder(PrivacyOptionsResult privacyOptionsResult) {
        this.privacyOptionsResult = privacyOptionsResult;
    }

    public SelectablePrivacyDataBuilder(SelectablePrivacyData data) {
        this.privacyOptionsResult = data.privacyOptionsResult;
        this.selectedOption = data.selectedPrivacy;
        this.selectedOptionFlagged = data.selectedOptionFlagged;
        this.hasExplicitSelection = data.hasExplicitSelection;
    }

    /**
     * Replaces only selectedOption, leaving both flags as they were. Returning this lets the call
     * be chained straight into build.
     */
    public SelectablePrivacyDataBuilder selectPrivacyOption(GraphQLPrivacyOption option) {
        this.selectedOption = option;
        return this;
    }

    public SelectablePrivacyData build() {
        return new SelectablePrivacyData(this);
    }
}

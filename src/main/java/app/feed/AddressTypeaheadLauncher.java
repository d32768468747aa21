/*
 * Handles a field event by opening an address typeahead screen for the lead-gen form fragment it
 * was built with. It reads the current form section's text as a location hint and fills an
 * AddressTypeAheadParamsBuilder. It wraps that builder in AddressTypeAheadInput and starts
 * AddressTypeAheadActivity for a result, passing the fragment as the target.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.addresstypeahead.AddressTypeAheadActivity;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class AddressTypeaheadLauncher extends AddressSubscriber {
    public final LeadGenUserInputFormFragment host;
    public AddressTypeaheadLauncher(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        // The event must be a BoundedFieldEvent. The field's input type picks the typeahead mode.
        BoundedFieldEvent stateHolder = (BoundedFieldEvent) event;
        String str = null;
        LeadGenUserInputFormFragment leadGenUserInputFormFragment = this.host;
        // The form section may be null. In that case str stays null and no location list is sent.
        if (leadGenUserInputFormFragment.formState.getFormSection() != null) {
            str = leadGenUserInputFormFragment.formState.getFormSection().text;
        }
        AddressTypeAheadParamsBuilder addressTypeAheadParamsBuilder = new AddressTypeAheadParamsBuilder();
        addressTypeAheadParamsBuilder.tag = "extra_location_text";
        addressTypeAheadParamsBuilder.typeaheadParams = AddressTypeAheadParams.DEFAULT;
        addressTypeAheadParamsBuilder.source = "LEAD_GENERATION";
        // STORE_LOOKUP_WITH_TYPEAHEAD fields search cities, and every other input type searches
        // street places.
        addressTypeAheadParamsBuilder.searchType = stateHolder.state.inputType == GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP_WITH_TYPEAHEAD ? "CITY_TYPEAHEAD" : "STREET_PLACE_TYPEAHEAD";
        // A null or empty text gives null locations, not a list holding an empty string.
        addressTypeAheadParamsBuilder.locations = !Strings.isNullOrEmpty(str) ? ImmutableList.of(str) : null;
        AddressTypeAheadInput addressTypeAheadInput = new AddressTypeAheadInput(addressTypeAheadParamsBuilder);
        Context context = leadGenUserInputFormFragment.getContext();
        Intent intent = new Intent(context, AddressTypeAheadActivity.class);
        intent.putExtra("address_typeahead_input", addressTypeAheadInput);
        // The fragment is passed as the result target with request code 1, so the result is
        // delivered for the fragment rather than for this handler.
        ActivityHost.getInstance().getHost().startActivityForResult(intent, 1, leadGenUserInputFormFragment);
    }
}

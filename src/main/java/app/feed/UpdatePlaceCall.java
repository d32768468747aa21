/*
 * Builds the place-update mutation input from one home's edit parameters and runs it through the
 * helper's graph service each time the callable is invoked. The call returns whatever that execute
 * call returns. The id fields are turned into strings, and the optional privacy and photo fields
 * are added only under their conditions.
 */
package app.feed;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.places.create.home.HomeUpdateParams;

import java.util.concurrent.Callable;

/** Starts the place_update mutation with a home's values; the photo goes only when it changed (dirty). */
public final class UpdatePlaceCall implements Callable {
    public final HomeEditUpdateHelper helper;
    public final HomeUpdateParams params;

    public UpdatePlaceCall(HomeEditUpdateHelper helper, HomeUpdateParams params) {
        this.helper = helper;
        this.params = params;
    }

    @Override
    public Object call() {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("place_id", String.valueOf(this.params.homeId));
        input.putString("name", this.params.homeName);
        input.putString("city_id", String.valueOf(this.params.cityId));
        input.putString("address", this.params.address);
        input.putString("description", this.params.description);
        // When no privacy option is chosen, the privacy key is left out, so the update does not
        // send one.
        if (this.params.privacyOption != null) {
            input.putString("privacy", this.params.privacyOption.getStringValue(CreatePlaceCall.PRIVACY_JSON_KEY));
        }
        if (this.params.dirty) {
            // A dirty edit with no photo, or a photo without a file URI, passes null for photo_uri
            // instead of leaving the key out.
            input.putString("photo_uri", this.params.photo == null || this.params.photo.fileUri == null ? null : this.params.photo.fileUri.toString());
        }
        // The mutation is named PlaceUpdateMutation for the place_update field, and its "input"
        // argument is filled on the next line.
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0, "PlaceUpdateMutation", "place_update", "input", false, 0L);
        mutation.setInputVariable("input", input);
        return this.helper.graphService.execute(GraphQLRequest2.fromMutation(mutation));
    }
}

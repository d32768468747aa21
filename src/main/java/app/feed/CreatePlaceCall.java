/*
 * Builds the input of a place-creation mutation from the creation params and, when called, runs it
 * on the manager's graph service. It returns whatever execute returns. As a Callable it can be
 * handed to an executor.
 */
package app.feed;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.places.create.network.PlaceCreationParams;

import java.util.concurrent.Callable;

/** Starts the place_create mutation for a new place; its answer holds the created "place". */
public final class CreatePlaceCall implements Callable {
    /** The key a privacy option's legacy JSON value is kept under (what its builder's slot 7 sets). */
    public static final int PRIVACY_JSON_KEY = 779902055;

    public final HomeCreationManager manager;
    public final PlaceCreationParams params;

    public CreatePlaceCall(HomeCreationManager manager, PlaceCreationParams params) {
        this.manager = manager;
        this.params = params;
    }

    @Override
    public Object call() {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("name", this.params.name);
        // params.location is read without a null check, so it must be set before call runs.
        input.putDouble("latitude", this.params.location.getLatitude());
        input.putDouble("longitude", this.params.location.getLongitude());
        // The city id is sent as its decimal text, so 123 becomes "123".
        input.putString("city_id", String.valueOf(this.params.cityId));
        input.putString("address", this.params.address);
        input.putString("description", this.params.description);
        input.putBoolean("is_residence", this.params.isResidence);
        // With no privacy option the field is sent as null; otherwise it carries the option's
        // string stored under PRIVACY_JSON_KEY.
        input.putString("privacy", this.params.privacyOption == null ? null : this.params.privacyOption.getStringValue(PRIVACY_JSON_KEY));
        // photo_uri is sent only when both a photo and its file URI exist; if either is missing it
        // is null.
        input.putString("photo_uri", this.params.photo == null || this.params.photo.fileUri == null ? null : this.params.photo.fileUri.toString());
        // The mutation takes its single variable "input", which is filled on the next line.
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0, "PlaceCreateMutation", "place_create", "input", false, 0L);
        mutation.setInputVariable("input", input);
        return this.manager.graphService.execute(GraphQLRequest2.fromMutation(mutation));
    }
}

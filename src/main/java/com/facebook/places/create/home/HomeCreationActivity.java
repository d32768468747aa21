/*
 * Drives the creation of a new home place. initModel seeds the shared activityModel with a default
 * name built from the user's first name, the map location from the intent and a friends-only
 * privacy option. initViews wires the listeners and, on a fresh start with a location, queues a
 * city lookup that answers through CityCallback. A city can also come back from another screen
 * through onActivityResult with request code 12, which fills cityName and cityId and recolours the
 * title. submit refuses to proceed until both city fields are set, then packs the model into
 * PlaceCreationParams and hands them to the creation manager's service, which reports to
 * creationCallback.
 */
package com.facebook.places.create.home;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.AnalyticsHelper;
import app.feed.AnalyticsLogger;
import app.feed.BundleUtil;
import app.feed.CityCallback;
import app.feed.ColorResolverCompat;
import app.feed.ComponentTypes;
import app.feed.CreatePlaceCall;
import app.feed.GraphQlTreeModel;
import app.feed.GraphQLRequest2;
import app.feed.HomeCreationCallback;
import app.feed.HomeCreationClickListener;
import app.feed.HomeCreationManager;
import app.feed.HomeEventLogger;
import app.feed.HomeQueryHelper;
import app.feed.LocationLookupCallback;
import app.feed.PrivacyOptionBuilder;
import app.feed.ResultCallback;

import app.DialogBuilder;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.calls.IndexedGraphQlCallInput;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.places.create.network.PlaceCreationParams;
import com.facebook.user.model.User;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public class HomeCreationActivity extends HomeActivity {
    /**
     * One listener instance serves both titleView and actionView.
     */
    public final View.OnClickListener clickListener;
    /**
     * Receives the outcome of the create call queued in submit.
     */
    public final ResultCallback creationCallback;
    /**
     * Rebuilt from the model on every submit and kept on the activity after the call is queued.
     */
    public PlaceCreationParams creationParams;
    /**
     * Both helpers are created in initViews, so resetState and submit rely on initViews having run
     * first.
     */
    public HomeCreationManager creationManager;
    public HomeQueryHelper homeQueryHelper;

    /**
     * The callbacks hold a reference to this activity, so they can be built before any view
     * exists.
     */
    public HomeCreationActivity() {
        this.creationCallback = new HomeCreationCallback(this);
        this.clickListener = new HomeCreationClickListener(this);
    }

    @Override
    public final void resetState() {
        super.resetState();
        // Cancels every queued city lookup, so none is left to complete after the reset.
        this.homeQueryHelper.requestQueue.cancelAll();
    }

    @Override
    public final void submit() {
        // An id of 0 or a null name both count as no city: for example, a city name with id 0
        // still blocks submission. The dialog and the logged error replace the network call, and
        // the early return leaves the progress view untouched.
        if (this.activityModel.cityId == 0 || this.activityModel.cityName == null) {
            String errorMessage = getResources().getString(R.string.places_home_creation_no_city_error_message);
            String errorTitle = getResources().getString(R.string.places_home_creation_no_city_error_title);
            DialogBuilder b = new DialogBuilder(this);
            b.setTitle(errorTitle);
            b.setPositiveButton(R.string.place_ok, null);
            b.setMessage(errorMessage);
            b.show();
            getEventLogger().logNoCityError();
            return;
        }

        // The progress overlay is brought to the front so it draws above the form while the call
        // runs.
        setSubmitting(false);
        this.progressView.setVisibility(View.VISIBLE);
        this.progressView.bringToFront();

        String homeName = this.activityModel.name;
        // When the model has no location, a new blank Location is passed instead of null.
        Location homeLocation = this.activityModel.location != null ? this.activityModel.location : new Location("");
        Optional absent = Optional.absent();
        PhotoItem photoItem = this.activityModel.photo;
        String cityName = this.activityModel.cityName;
        long cityId = this.activityModel.cityId;
        String address = this.activityModel.address;
        String description = this.activityModel.description;
        GraphQLPrivacyOption privacyOption = this.activityModel.privacyOption;
        // The arguments are positional, so each value must stay in the slot the
        // PlaceCreationParams constructor expects; the nulls, the absent Optional and true fill
        // slots this screen does not set.
        this.creationParams = new PlaceCreationParams(null, homeName, homeLocation, absent, photoItem, null, cityName, cityId, address, null, description, true, privacyOption, null);
        HomeCreationManager manager = this.creationManager;
        ResultCallback resultCallback = this.creationCallback;
        // The call runs through the manager's service, and creationCallback receives the result
        // later, not on return.
        manager.service.submit(new CreatePlaceCall(manager, this.creationParams), resultCallback);
    }

    @Override
    public final HomeActivityLoggerData getLoggerData() {
        // If the intent lacks the logger-data extra, checkArgument throws IllegalArgumentException
        // rather than returning null.
        Preconditions.checkArgument(getIntent().hasExtra("home_creation_logger_data"));
        return (HomeActivityLoggerData) getIntent().getParcelableExtra("home_creation_logger_data");
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        InjectorContext service = ServiceLocator2.get(this);
        this.creationManager = new HomeCreationManager(service);
        this.homeQueryHelper = new HomeQueryHelper(service);

        // The same clickListener is attached to both views, as the constructor set up.
        this.titleView.setOnClickListener(this.clickListener);
        this.actionView.setOnClickListener(this.clickListener);
        // Runs only on a fresh start, not on restore, and only when initModel found a map
        // location; after recreation, the lookup is not repeated.
        if (savedInstanceState == null && this.activityModel.location != null) {
            // Look up the city for the initial map location.
            this.homeQueryHelper.requestQueue.cancelAll();
            HomeQueryHelper queryHelper = this.homeQueryHelper;
            Location location = this.activityModel.location;
            CityCallback cityCallback = new CityCallback(this);
            Preconditions.checkNotNull(location);
            Preconditions.checkNotNull(cityCallback);
            IndexedGraphQlCallInput params = new IndexedGraphQlCallInput(51);
            IndexedGraphQlCallInput latLong = new IndexedGraphQlCallInput(327);
            latLong.putDoubleByIndex(location.getLatitude(), 3);
            latLong.putDoubleByIndex(location.getLongitude(), 5);
            // Latitude and longitude are always sent. Accuracy is sent only when nonzero and speed
            // only when the fix has one, so a fix with accuracy 0.0 and no speed sends the
            // coordinates alone.
            if (location.getAccuracy() != 0.0f) {
                latLong.putDoubleByIndex((double) location.getAccuracy(), 0);
            }
            if (location.hasSpeed()) {
                latLong.putDoubleByIndex((double) location.getSpeed(), 8);
            }
            // The coordinate input is nested inside the outer params, which the query then
            // carries.
            params.putInputObjectByIndex(latLong, 35);
            GQSQStringShape0S0000000 fetchCities = new GQSQStringShape0S0000000(488);
            fetchCities.putInputParam(params, 11);
            GraphQLRequest2 graphRequest = GraphQLRequest2.fromQuery(fetchCities);

            // The request is tracked by AnalyticsHelper and placed on requestQueue, the queue that
            // resetState cancels; LocationLookupCallback gets both the helper and the
            // CityCallback.
            queryHelper.requestQueue.enqueue(AnalyticsHelper.track(queryHelper.service.execute(graphRequest)), new LocationLookupCallback(queryHelper, cityCallback));
        }
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.places_home_title);
    }

    @Override
    public final void initModel() {
        this.activityModel = new HomeActivityModel(ComponentTypes.DEFAULT);
        // The user's first name fills the placeholder in the default-name string resource.
        String name = getResources().getString(R.string.places_home_default_name, new Object[]{((User) this.userProvider.get()).getFirstName()});
        // When the intent has no map_location, this is null, so initViews skips the city lookup
        // and submit sends a blank Location.
        Location location = (Location) getIntent().getParcelableExtra("map_location");

        HomeActivityModel activityModel = this.activityModel;
        activityModel.name = name;
        activityModel.location = location;

        // The default privacy option is assembled by hand: a friends label from resources, an
        // image built with "friends", and a value string of ALL_FRIENDS.
        PrivacyOptionBuilder mPrivacyOptionBuilder = new PrivacyOptionBuilder();
        String friendsLabel = getString(R.string.places_friends);
        mPrivacyOptionBuilder.modelBuilder.setStringField(friendsLabel, 8);
        GQLTypeModelMBuilderShape0S0100000 imageBuilder = GraphQLImage.newBuilder();
        imageBuilder.setString("friends", 22);
        GraphQLImage icon = imageBuilder.buildImage();
        mPrivacyOptionBuilder.modelBuilder.setImageField(icon, 35);
        mPrivacyOptionBuilder.modelBuilder.setStringField("{\"value\":\"ALL_FRIENDS\"}", 7);
        this.activityModel.privacyOption = mPrivacyOptionBuilder.build();
    }

    @Override
    public final void updateTitleColor() {
        super.updateTitleColor();
        // The title uses the primary text colour once a city name is set and the secondary colour
        // while it is null.
        this.titleView.setTextColor(ColorResolverCompat.getColor(this, this.activityModel.cityName != null ? android.R.color.primary_text_light : android.R.color.secondary_text_light_nodisable));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 12 is handled here; all others go to the superclass. A result other
        // than RESULT_OK leaves the city unchanged.
        if (requestCode == 12) {
            // A result code other than RESULT_OK leaves the city unchanged.
            if (resultCode == Activity.RESULT_OK) {
                GraphQlTreeModel selectedCity = (GraphQlTreeModel) BundleUtil.getParcelable(data, "selected_city");
                this.activityModel.cityName = selectedCity.getName();
                // The id arrives as a string; Long.parseLong throws NumberFormatException if it is
                // not numeric.
                this.activityModel.cityId = Long.parseLong(selectedCity.getId());
                // Coordinates from the chosen city's cover photo model are used only when there is
                // no location yet, so an existing map location is never overwritten.
                if (this.activityModel.location == null) {
                    this.activityModel.location = new Location("");
                    this.activityModel.location.setLatitude(selectedCity.getCoverPhoto().getDoubleValue(5));
                    this.activityModel.location.setLongitude(selectedCity.getCoverPhoto().getDoubleValue(6));
                }
                updateTitleColor();
                // The event name is formatted through the logger from the "home_%s_city_updated"
                // pattern and logged via the analytics logger that ServiceLocator2 looks up.
                HomeEventLogger eventLogger = getEventLogger();
                ((AnalyticsLogger) ServiceLocator2.lookup(0, 8195, eventLogger.context)).logEvent(HomeEventLogger.buildEvent(eventLogger, HomeEventLogger.formatName(eventLogger, "home_%s_city_updated")));
            }
        } else {
            // Any other request code falls through to HomeActivity's handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

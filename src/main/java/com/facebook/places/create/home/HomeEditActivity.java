/*
 * Edits an existing home. initModel requires a nonzero home_id and a home_name in the intent. On a
 * fresh start, initViews shows progress and queues a fetch of the home by id whose result goes to
 * fetchCallback; on restore, it reads back the error state, name editability, original name and
 * original city that onSaveInstanceState wrote, and shows the error dialog again if one was
 * pending. submit snapshots the model into HomeUpdateParams and sends an UpdatePlaceCall answered
 * by updateCallback. showErrorDialog chooses its dialog from errorState, and a model with no
 * current photo but an original photo is marked dirty before photo selection and before saving.
 */
package com.facebook.places.create.home;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.AlertDialogBuilder;
import app.feed.AnalyticsHelper;
import app.feed.BundleUtil;
import app.feed.CityDeniedListener;
import app.feed.ColorResolverCompat;
import app.feed.ComponentTypes;
import app.feed.FetchErrorListener;
import app.feed.GraphQLRequest2;
import app.feed.HomeEditClickListener;
import app.feed.HomeEditFetchCallback;
import app.feed.HomeEditQueryHelper;
import app.feed.HomeEditUpdateCallback;
import app.feed.HomeEditUpdateHelper;
import app.feed.NameDeniedListener;
import app.feed.ResultCallback;
import app.feed.Toaster2;
import app.feed.UpdatePlaceCall;
import app.feed.GraphQlTreeModel;

import app.DialogBuilder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.base.Preconditions;

public class HomeEditActivity extends HomeActivity {
    public final View.OnClickListener clickListener;
    public Toaster2 featureChecker;
    /**
     * Holds a ComponentTypes value. It is saved as an int, restored by index, and picks the dialog
     * in showErrorDialog.
     */
    public Integer errorState;
    public HomeEditQueryHelper editQueryHelper;
    /**
     * originalCity and originalName survive recreation through the saved-state bundle.
     */
    public GSTModelShape1S0000000 originalCity;
    public String originalName;
    public HomeEditUpdateHelper updateHelper;
    public final ResultCallback updateCallback;
    public final ResultCallback fetchCallback;

    /**
     * The listener and both callbacks hold this activity, so they can be made before the views
     * exist.
     */
    public HomeEditActivity() {
        this.clickListener = new HomeEditClickListener(this);
        this.updateCallback = new HomeEditUpdateCallback(this);
        this.fetchCallback = new HomeEditFetchCallback(this);
    }

    @Override
    public final void onPhotoSelected(PhotoItem photo) {
        // Having no current photo while an original exists marks the model dirty before the
        // superclass handles the new photo.
        if (this.activityModel.photo == null && this.activityModel.originalPhoto != null) {
            this.activityModel.dirty = true;
        }
        super.onPhotoSelected(photo);
    }

    @Override
    public final void prepareForSave() {
        // The same check is repeated at save time, so the dirty flag is current when
        // HomeUpdateParams copies it.
        if (this.activityModel.photo == null && this.activityModel.originalPhoto != null) {
            this.activityModel.dirty = true;
        }
        super.prepareForSave();
    }

    @Override
    public final void submit() {
        setSubmitting(false);
        this.progressView.setVisibility(View.VISIBLE);
        this.progressView.bringToFront();
        // HomeUpdateParams copies the model's fields now, so edits made after submit do not change
        // the queued call.
        HomeUpdateParams homeUpdateParams = new HomeUpdateParams(this.activityModel);
        HomeEditUpdateHelper homeEditUpdateHelper = this.updateHelper;
        ResultCallback resultCallback = this.updateCallback;
        homeEditUpdateHelper.service.submit(new UpdatePlaceCall(homeEditUpdateHelper, homeUpdateParams), resultCallback);
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Helpers are created here, so submit and the fetch below depend on initViews having run.
        InjectorContext service = ServiceLocator2.get(this);
        this.editQueryHelper = new HomeEditQueryHelper(service);
        this.updateHelper = new HomeEditUpdateHelper(service);
        this.featureChecker = Toaster2.getInstance(service);
        this.actionView.setOnClickListener(this.clickListener);
        this.titleView.setOnClickListener(this.clickListener);
        if (savedInstanceState == null) {
            // A fresh start always clears the error state before the fetch begins.
            this.errorState = ComponentTypes.DEFAULT;
            this.progressView.setVisibility(View.VISIBLE);
            this.progressView.bringToFront();
            HomeEditQueryHelper homeEditQueryHelper = this.editQueryHelper;
            Long valueOf = Long.valueOf(this.activityModel.homeId);
            ResultCallback resultCallback = this.fetchCallback;
            Preconditions.checkNotNull(valueOf);
            Preconditions.checkNotNull(resultCallback);

            // The page id is the decimal form of homeId; for example, 12345 becomes "12345". The
            // image size of 320 is passed alongside it.
            String pageId = String.valueOf(valueOf.longValue());
            int outerImageSize = 320;

            GQSQStringShape0S0000000 outerGqlQueryString = new GQSQStringShape0S0000000(490);
            outerGqlQueryString.addStringVariable(pageId, 79);
            outerGqlQueryString.putIntParam(outerImageSize, 97);
            GraphQLRequest2 request = GraphQLRequest2.fromQuery(outerGqlQueryString);
            // fetchCallback receives the tracked request's result. The return keeps the restore
            // path below from running.
            homeEditQueryHelper.requestQueue.enqueue(AnalyticsHelper.track(homeEditQueryHelper.service.execute(request)), resultCallback);
            return;
        }
        // On restore, all four keys written by onSaveInstanceState must be present; a missing one
        // throws IllegalArgumentException.
        Preconditions.checkArgument(savedInstanceState.containsKey("state_error_state"));
        Preconditions.checkArgument(savedInstanceState.containsKey("state_can_edit_name"));
        Preconditions.checkArgument(savedInstanceState.containsKey("state_original_name"));
        Preconditions.checkArgument(savedInstanceState.containsKey("state_original_city"));
        // The saved int is used as an index into the array from ComponentTypes.getValues(5).
        this.errorState = ComponentTypes.getValues(5)[savedInstanceState.getInt("state_error_state")];
        this.nameInput.setEnabled(savedInstanceState.getBoolean("state_can_edit_name"));
        this.originalName = savedInstanceState.getString("state_original_name");
        this.originalCity = (GSTModelShape1S0000000) BundleUtil.getSerializable(savedInstanceState, "state_original_city");
        // A dialog that was pending before recreation is shown again.
        if (this.errorState != ComponentTypes.DEFAULT) {
            HomeEditActivity.showErrorDialog(this);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleUtil.putSerializable(outState, "state_original_city", this.originalCity);
        // These keys must match the ones initViews checks and reads on restore. errorState is
        // assigned on both initViews paths, so intValue has a value here once views were set up.
        outState.putBoolean("state_can_edit_name", this.nameInput.isEnabled());
        outState.putString("state_original_name", this.originalName);
        outState.putInt("state_error_state", this.errorState.intValue());
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.place_home_edit_title);
    }

    @Override
    public final void initModel() {
        // getLongExtra falls back to 0 when home_id is absent, and the later check rejects 0, so
        // an id of zero fails just like a missing one.
        Preconditions.checkArgument(getIntent().hasExtra("home_id"));
        Preconditions.checkArgument(getIntent().hasExtra("home_name"));
        this.activityModel = new HomeActivityModel(ComponentTypes.EDIT);
        this.activityModel.name = getIntent().getStringExtra("home_name");
        this.activityModel.homeId = getIntent().getLongExtra("home_id", 0);
        long homeId = this.activityModel.homeId;
        Preconditions.checkArgument(homeId != 0L);
    }

    @Override
    public final HomeActivityLoggerData getLoggerData() {
        // Returns fresh, empty logger data instead of reading an intent extra.
        return new HomeActivityLoggerData();
    }

    @Override
    public final void updateTitleColor() {
        super.updateTitleColor();
        // The title always uses the primary text colour, whatever the city.
        this.titleView.setTextColor(ColorResolverCompat.getColor(this, android.R.color.primary_text_light));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here the city picker answers on request code 1. Unlike home creation, a picked city
        // never sets a location.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                GraphQlTreeModel selectedCity = (GraphQlTreeModel) BundleUtil.getParcelable(data, "selected_city");
                this.activityModel.cityName = selectedCity.getName();
                this.activityModel.cityId = Long.parseLong(selectedCity.getId());
                updateTitleColor();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Codes 1 to 3 pair a message with an OK-button listener: fetch error, name denied and city
     * denied. Code 4 shows an update error with no listener. Any other value, DEFAULT included,
     * returns without a dialog.
     */
    public static void showErrorDialog(HomeEditActivity activity) {
        String message;
        String title;
        DialogInterface.OnClickListener listener = null;
        switch (activity.errorState.intValue()) {
            case 1:
                title = activity.getString(R.string.place_home_edit_error_title);
                message = activity.getString(R.string.place_home_fetch_error);
                listener = new FetchErrorListener(activity);
                break;
            case 2:
                title = activity.getString(R.string.place_home_update_denied_title);
                message = activity.getString(R.string.place_home_name_update_denied_message);
                listener = new NameDeniedListener(activity);
                break;
            case 3:
                title = activity.getString(R.string.place_home_city_update_denied_title);
                message = activity.getString(R.string.place_home_city_update_denied_message);
                listener = new CityDeniedListener(activity);
                break;
            case 4:
                title = activity.getString(R.string.place_home_edit_error_title);
                message = activity.getString(R.string.place_home_update_error);
                break;
            default:
                return;
        }
        DialogBuilder b = new AlertDialogBuilder(activity);
        b.setTitle(title);
        b.setMessage(message);
        b.setPositiveButton(R.string.place_ok, listener);
        b.show();
    }
}

package com.facebook.places.create.home;

import app.feed.ExperimentProvider;
import app.feed.HomeEventLogger;
import app.feed.LazyProvider2;
import app.feed.MediaPickerLauncher;
import app.feed.ServiceLocator2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The place-editing screen of a home: its name, its city (the title row, tapped to pick another), address,
 * description and photo, and a save action. A subclass makes the model (initModel), hooks its views and
 * requests up (initViews), and sends what was saved (submit).
 */
public abstract class HomeActivity extends FbFragmentActivity {
    /** The city picker's action; it answers the picked city as "selected_city". */
    public static final String ACTION_PICK_CITY = "com.facebook.places.PICK_CITY";

    public HomeActivityModel activityModel;
    public LazyProvider2 userProvider;
    public EditText nameInput;
    /** The city row. */
    public TextView titleView;
    /** The save action. */
    public View actionView;
    public View progressView;
    public EditText addressInput;
    public EditText descriptionInput;
    public Button photoButton;
    private HomeEventLogger eventLogger;

    public abstract void initModel();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract String getTitleText();

    public abstract HomeActivityLoggerData getLoggerData();

    /** Sends the model (prepareForSave has read the form into it). */
    public abstract void submit();

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        this.userProvider = ExperimentProvider.getLoggedInUserProvider(ServiceLocator2.get(this));
        setContentView(R.layout.places_home_activity);
        setTitle(getTitleText());
        this.nameInput = findViewById(R.id.places_home_name);
        this.titleView = findViewById(R.id.places_home_city);
        this.addressInput = findViewById(R.id.places_home_address);
        this.descriptionInput = findViewById(R.id.places_home_description);
        this.photoButton = findViewById(R.id.places_home_photo);
        this.actionView = findViewById(R.id.places_home_save);
        this.progressView = findViewById(R.id.places_home_progress);
        if (savedInstanceState != null && savedInstanceState.containsKey("state_model")) {
            this.activityModel = savedInstanceState.getParcelable("state_model");
        } else {
            initModel();
        }
        this.photoButton.setOnClickListener(v -> {
            List photos = this.activityModel.photo == null ? ImmutableList.of() : ImmutableList.of(this.activityModel.photo);
            MediaPickerLauncher.launch(this, photos, false);
        });
        showModel();
        initViews(savedInstanceState);
    }

    /** Puts the model's name, city, address, description and photo into the form. */
    public void showModel() {
        this.nameInput.setText(this.activityModel.name);
        this.addressInput.setText(this.activityModel.address);
        this.descriptionInput.setText(this.activityModel.description);
        this.photoButton.setText(this.activityModel.photo != null || this.activityModel.originalPhoto != null
                ? R.string.places_home_change_photo : R.string.places_home_add_photo);
        updateTitleColor();
    }

    /** Shows the chosen city in the title row, or asks for one; subclasses colour it. */
    public void updateTitleColor() {
        this.titleView.setText(this.activityModel.cityName != null ? this.activityModel.cityName : getString(R.string.places_home_choose_city));
    }

    /** Save can be tapped again (enabled true) or not while a request is out. */
    public void setSubmitting(boolean enabled) {
        this.actionView.setEnabled(enabled);
    }

    /** Back to the form after a request ended or the screen goes: no progress, save enabled. */
    public void resetState() {
        this.progressView.setVisibility(View.GONE);
        setSubmitting(true);
    }

    /** Reads the form into the model before submit. */
    public void prepareForSave() {
        this.activityModel.name = this.nameInput.getText().toString().trim();
        this.activityModel.address = this.addressInput.getText().toString().trim();
        this.activityModel.description = this.descriptionInput.getText().toString().trim();
    }

    public void onPhotoSelected(PhotoItem photo) {
        this.activityModel.photo = photo;
        this.activityModel.dirty = true;
        this.photoButton.setText(R.string.places_home_change_photo);
    }

    public HomeEventLogger getEventLogger() {
        if (this.eventLogger == null) {
            this.eventLogger = new HomeEventLogger(ServiceLocator2.get(this), getLoggerData(), this.activityModel.mode);
        }
        return this.eventLogger;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The media picker answers the picked items; the first photo among them becomes the home's.
        if (requestCode == MediaPickerLauncher.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List picked = data.getParcelableArrayListExtra("extra_media_items");
            if (picked != null && !picked.isEmpty() && picked.get(0) instanceof PhotoItem) {
                onPhotoSelected((PhotoItem) picked.get(0));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("state_model", this.activityModel);
    }

    @Override
    public void onDestroy() {
        resetState();
        super.onDestroy();
    }
}

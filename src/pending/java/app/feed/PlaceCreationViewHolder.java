/*
 * Looks up the place creation form's views once from an inflated root and keeps them in final
 * fields. The fragment and its listeners can then read inputs such as placeNameInput without
 * repeated lookups.
 */
package app.feed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.facebook.lasso.R;
import com.facebook.maps.FbStaticMapView;
import com.facebook.resources.ui.FbTextView;

public final class PlaceCreationViewHolder {
    public final EditText placeNameInput;
    public final EditText streetAddressInput;
    public final EditText zipCodeInput;
    public final FbTextView categoryText;
    public final FbTextView cityText;
    public final CheckBox currentlyThereCheckBox;
    public final FbStaticMapView mapView;
    public final ImageView addPhotoButton;
    public final ImageView uploadedPhotoView;
    public final View uploadedPhotoFrame;
    public final PlaceCreationFragment controller;

    /**
     * Each lookup is cast to the type its field declares, so the layout must supply these ids with
     * matching view types or construction fails with a ClassCastException. uploadedPhotoFrame
     * stays a plain View.
     */
    public PlaceCreationViewHolder(PlaceCreationFragment placeCreationFragment, View view) {
        this.controller = placeCreationFragment;
        this.placeNameInput = (EditText) ViewFinder.findView(view, R.id.place_name);
        this.streetAddressInput = (EditText) ViewFinder.findView(view, R.id.place_street_address);
        this.zipCodeInput = (EditText) ViewFinder.findView(view, R.id.place_zip_code);
        this.categoryText = (FbTextView) ViewFinder.findView(view, R.id.place_category_text);
        this.cityText = (FbTextView) ViewFinder.findView(view, R.id.place_city);
        this.currentlyThereCheckBox = (CheckBox) ViewFinder.findView(view, R.id.place_creation_im_currently_there_checkbox);
        this.mapView = (FbStaticMapView) ViewFinder.findView(view, R.id.map_image);
        this.addPhotoButton = (ImageView) ViewFinder.findView(view, R.id.place_photo_upload_button);
        this.uploadedPhotoView = (ImageView) ViewFinder.findView(view, R.id.place_uploaded_photo);
        this.uploadedPhotoFrame = ViewFinder.findView(view, R.id.place_uploaded_photo_frame);
    }
}

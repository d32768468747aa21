/*
 * Shows a vertical list of places through a PlaceListAdapter, with an add-place button and a
 * placeholder holding a message and an underlined call-to-action. Every constructor calls
 * initViews, which inflates the layout and binds the fields. The setters then pass listeners and
 * flags to the adapter or the views. setPlaces shows the placeholder only when there are no
 * places.
 */
package com.facebook.local.recommendations.recommendationsview.placelistview;

import app.feed.DeleteRequestedListener;
import app.feed.PlaceCardClickHandler;
import app.feed.PlaceListAdapter;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.uicontrib.fab.FabView;
import com.facebook.widget.CustomFrameLayout;

import java.util.List;

public class RecommendationsPlaceListView extends CustomFrameLayout {
    public TextView callToActionView;
    public FabView addPlaceButton;
    public PlaceListAdapter adapter;
    public View placeholderContainer;
    public TextView placeholderTextView;

    public RecommendationsPlaceListView(Context context) {
        super(context);
        initViews();
    }

    public RecommendationsPlaceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RecommendationsPlaceListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * All three constructors call this, so every field is set before any setter can run.
     */
    private void initViews() {
        this.adapter = new PlaceListAdapter(ServiceLocator2.get(getContext()));
        setContentView(R.layout.social_search_place_list_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.social_search_place_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        this.addPlaceButton = (FabView) findViewById(R.id.seeker_add_location_button);
        this.placeholderContainer = findViewById(R.id.social_search_placeholder_container_view);
        this.placeholderTextView = (TextView) findViewById(R.id.social_search_place_list_placeholder_view);
        this.callToActionView = (TextView) findViewById(R.id.social_search_placeholder_call_to_action);
        // 8 = Paint.UNDERLINE_TEXT_FLAG
        this.callToActionView.setPaintFlags(this.callToActionView.getPaintFlags() | 8);
    }

    public void setAddPlaceButtonOnClickListener(OnClickListener listener) {
        this.addPlaceButton.setOnClickListener(listener);
    }

    /**
     * Edit rights go to the adapter, and the add button is VISIBLE (0) only when editing is
     * allowed, otherwise GONE (8).
     */
    public void setCanViewerEdit(boolean canEdit) {
        this.adapter.canViewerEdit = canEdit;
        FabView fabView = this.addPlaceButton;
        fabView.setVisibility(canEdit ? 0 : 8);
    }

    public void setDeleteRequestedListener(DeleteRequestedListener listener) {
        this.adapter.deleteRequestedListener = listener;
    }

    public void setPlaceCardClickHandler(PlaceCardClickHandler clickHandler) {
        this.adapter.placeCardClickHandler = clickHandler;
    }

    public void setPlaceHolderCallToActionClickListener(OnClickListener listener) {
        this.callToActionView.setOnClickListener(listener);
    }

    public void setPlaceHolderCallToActionViewText(String text) {
        this.callToActionView.setText(text);
    }

    public void setPlaceHolderViewText(String text) {
        this.placeholderTextView.setText(text);
    }

    /**
     * Replaces the adapter's list, even with null, and redraws all of it. The placeholder is
     * VISIBLE (0) for a null or empty list and GONE (8) otherwise, so an empty list shows the
     * placeholder over an empty recycler.
     */
    public void setPlaces(List places) {
        PlaceListAdapter placeListAdapter = this.adapter;
        placeListAdapter.places = places;
        placeListAdapter.notifyDataSetChanged();
        this.placeholderContainer.setVisibility((places == null || places.isEmpty()) ? 0 : 8);
    }
}

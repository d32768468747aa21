/*
 * Shows the chosen profile photo with a horizontal selector of overlay designs, previews the
 * selected overlay, and ends the step based on flowData.entryPoint. onFragmentCreate must run
 * first: it gets the helpers from the injector and restores any saved overlay list, and A0u uses
 * both to build the views. A0u then either fetches templates, when the list is empty, or marks a
 * selection. selectOverlay either clears the overlay for the default item or fetches the overlay
 * image asynchronously. onDonePressed then returns the overlay as an activity result, applies it
 * through ShieldHelper, or advances the flow.
 */
package com.facebook.wem.ui;

import app.feed.InjectorContext;
import app.feed.AbstractFutureCallback;
import app.feed.AddDesignAdapter;
import app.feed.AddDesignCloseListener;
import app.feed.AddDesignItemClickListener;
import app.feed.AddDesignPrimaryClickListener;
import app.feed.AddDesignResultCallback;
import app.feed.AddDesignTemplatesCallback;
import app.feed.AddDesignTitleBarListener;
import app.feed.AvatarController;
import app.feed.BackPressHandler2;
import app.feed.IntentExtras;
import app.feed.MutationHelper;
import app.feed.OverlayFetcher;
import app.feed.ProfileGuardSession;
import app.feed.ServiceLocator2;
import app.feed.ShieldHelper;
import app.feed.StringUtil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphservice.modelutil.GraphModel;
import com.facebook.inject.ProviderFactory;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Allows a person to preview their selected photo and apply overlay
 * designs to it.
 */
public final class AddDesignFragment extends BasePPSSFragment implements BackPressHandler2, CallerContextable {
  public static final CallerContext callerContext = CallerContext.of(AddDesignFragment.class, "growth");
  public Button primaryButton;
  public Button secondaryButton;
  public FbDraweeView profileImage;
  public FbDraweeView overlayImage;
  public RecyclerView selectorView;
  public TextView description;
  public View shieldIcon;
  public MutationHelper imageSizeProvider;
  public OverlayFetcher imageLoader;
  public PPSSFlowDataModel flowData;
  public ProfileGuardSession growthLogger;
  public AvatarController photoHelper;
  /**
   * True unless the entry point is profile_design_link. When true, index 0 of overlays acts as the
   * no-design item: selectOverlay clears the overlay for it, and selectCurrentOverlay skips it.
   */
  public boolean hasDefaultOption;
  /**
   * Items are read as GraphModel. The list is filled from saved state in onFragmentCreate, and A0u
   * fetches templates whenever it is still empty.
   */
  public final List overlays = new ArrayList<>();
  public AddDesignAdapter overlayAdapter;
  public ProviderFactory providerFactory;

  /**
   * Both entry points that finish the activity in onDonePressed get the save label. Every other
   * entry point gets the next label.
   */
  private int getButtonLabel() {
    final int label;
    if (StringUtil.equals("timeline_change_profile_photo", flowData.entryPoint)
        || StringUtil.equals("profile_design_link", flowData.entryPoint)) {
      label = R.string.add_design_save_button;
    } else {
      label = R.string.change_photo_next_button;
    }
    return label;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ppss_flow_fragment, container, false);
  }

  @Override
  public final void A0u() {
    super.A0u();
    primaryButton = (Button) findViewById(R.id.primary_button);
    secondaryButton = (Button) findViewById(R.id.secondary_button);
    profileImage = (FbDraweeView) findViewById(R.id.profile_image);
    overlayImage = (FbDraweeView) findViewById(R.id.overlay_image);
    selectorView = (RecyclerView) findViewById(R.id.selector_view);
    description = (TextView) findViewById(R.id.description);
    shieldIcon = findViewById(R.id.shield_icon);

    if (titleBar != null) {
      titleBar.setTitle(R.string.add_overlay_title_bar_title);
    }
    // The title bar button and the primary button share one label. addTitleBarButton does nothing
    // when no title bar was found.
    addTitleBarButton(
        getButtonLabel(),
        new AddDesignTitleBarListener(this),
        true);
    primaryButton.setText(getButtonLabel());
    primaryButton.setOnClickListener(new AddDesignPrimaryClickListener(this));
    secondaryButton.setText(R.string.preview_cancel_button);
    secondaryButton.setOnClickListener(new AddDesignCloseListener(this));
    // The cancel button is shown only for profile_design_link.
    secondaryButton.setVisibility(StringUtil.equals("profile_design_link", flowData.entryPoint) ? View.VISIBLE : View.GONE);

    // Without the shield, both the photo background and the shield icon are removed.
    if (!flowData.showShield) {
      profileImage.setBackgroundResource(0);
      shieldIcon.setVisibility(View.GONE);
    }

    description.setText(R.string.add_overlay_skip_description);

    photoHelper.load(profileImage, "add_overlay");
    // The overlay view starts empty until an item is selected.
    photoHelper.clear(overlayImage);

    selectorView.setHasFixedSize(true);
    selectorView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    overlayAdapter = new AddDesignAdapter(overlays, new AddDesignItemClickListener(this), callerContext);
    // photoHelper keeps a reference to the adapter that the selector uses.
    photoHelper.adapter = overlayAdapter;
    // The picked photo is passed to the adapter only when it is a real Uri, not null and not
    // Uri.EMPTY.
    if (flowData.pickedImageUri != null && !Uri.EMPTY.equals(flowData.pickedImageUri)) {
      overlayAdapter.pickedUri = flowData.pickedImageUri;
      overlayAdapter.notifyDataSetChanged();
    }
    selectorView.setAdapter(overlayAdapter);
    // A fresh fragment fetches templates sized to the button_min_width dimension in pixels, and
    // AddDesignTemplatesCallback receives the result.
    if (overlays.isEmpty()) {
      int imageSize = getResources().getDimensionPixelSize(R.dimen.button_min_width);
      imageLoader.fetchTemplates(imageSize, AbstractFutureCallback.of(new AddDesignTemplatesCallback(this)));
    } else if (flowData.overlayParams != null) {
      // The list was restored and a selection already exists, so the matching item is highlighted
      // and applied again.
      selectCurrentOverlay(this);
    } else {
      // The list was restored but nothing is selected, so the first item is highlighted.
      overlayAdapter.selectedIndex = 0;
      overlayAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saving the list lets onFragmentCreate restore it, so A0u can skip the network fetch.
    IntentExtras.putList(outState, "extra_overlay_list", overlays);
  }

  /**
   * Returns at once when the fragment is detached. The timeline entry point returns the overlay
   * fields, which can be null, and finishes. Other entry points hand off to the flow through goTo
   * and return without finishing.
   */
  public static void onDonePressed(AddDesignFragment instance) {
    if (instance.getActivity() == null) {
      return;
    }
    if (StringUtil.equals("timeline_change_profile_photo", instance.flowData.entryPoint)) {
      Intent intent = new Intent();
      intent.putExtra("result_overlay_fields", instance.flowData.overlayParams);
      instance.getActivity().setResult(Activity.RESULT_OK, intent);
    } else if (StringUtil.equals("profile_design_link", instance.flowData.entryPoint)) {
      // This entry point has no default item, so finishing without a selection only shows a
      // warning and keeps the screen open.
      if (instance.flowData.overlayParams == null) {
        Toast.makeText(instance.getContext(), R.string.no_overlay_selection_warning_toast, Toast.LENGTH_SHORT).show();
        return;
      } else {
        // The overlay is applied to the picked image from flowData, and the result is OK with no
        // intent data.
        ShieldHelper shieldHelper = instance.providerFactory.createShieldHelper(instance.flowData.userId, instance.flowData.pickedImageUri, null, instance.growthLogger);
        shieldHelper.applyOverlay(instance.getActivity(), instance.flowData.overlayParams, instance.flowData.showShield);
        instance.growthLogger.logWatermarkEnabled();
        instance.getActivity().setResult(Activity.RESULT_OK);
      }
    } else {
      instance.goTo(new PPSSStepFinishIntent(3));
      return;
    }
    instance.getActivity().finish();
  }

  public static void selectCurrentOverlay(AddDesignFragment instance) {
    // The index starts at 1 when a default item exists, so the no-design item never matches.
    // Example: hasDefaultOption is true and there are 4 items whose ids are read at indices 1 to
    // 3. A match at index 2 selects 2, applies it, scrolls to it and stops. With no match, nothing
    // changes. The caller must ensure overlayParams is non-null.
    for (int i = (instance.hasDefaultOption ? 1 : 0); i < instance.overlays.size(); i++) {
      if (instance.overlays.get(i) != null
          && ((GraphModel) instance.overlays.get(i)).getModel(1107) != null
          && ((GraphModel) instance.overlays.get(i)).getModel(1107).getString(199) != null
          && StringUtil.equals(instance.flowData.overlayParams.id, ((GraphModel) instance.overlays.get(i)).getModel(1107).getString(199))) {
        instance.overlayAdapter.selectedIndex = i;
        instance.overlayAdapter.notifyDataSetChanged();
        selectOverlay(instance, i);
        instance.selectorView.scrollToPosition(i);
        return;
      }
    }
  }

  public static void selectOverlay(AddDesignFragment instance, int i) {
    // The default item resets the overlay params, the original Uri, the preview and the watermark
    // id in the logger.
    if (i == 0 && instance.hasDefaultOption) {
      instance.flowData.overlayParams = null;
      instance.flowData.originalUri = null;
      instance.photoHelper.clear(instance.overlayImage);
      instance.growthLogger.setWatermarkId(null);
      return;
    }
    // For any other item, its id and the size from imageSizeProvider are used to fetch the
    // overlay, and AddDesignResultCallback handles the result.
    instance.imageLoader.fetchOverlay(((GraphModel) instance.overlays.get(i)).getModel(1107).getString(199), instance.imageSizeProvider.getImageSize().intValue(), AbstractFutureCallback.of(new AddDesignResultCallback(instance)));
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    InjectorContext fbInjector = ServiceLocator2.get(getContext());
    growthLogger = ProfileGuardSession.create(fbInjector);
    flowData = PPSSFlowDataModel.getInstance(fbInjector);
    photoHelper = AvatarController.create(fbInjector);
    imageLoader = new OverlayFetcher(fbInjector);
    providerFactory = ShieldHelper.create(fbInjector);
    imageSizeProvider = MutationHelper.create(fbInjector);
    // Logging params are reset for this flow session under the add_overlay page name.
    growthLogger.resetParamsWithSession(ProfileGuardSession.buildProfilePhotoParams(flowData.userId, flowData.entryPoint), flowData.sessionId, "add_overlay");
    hasDefaultOption = !StringUtil.equals("profile_design_link", flowData.entryPoint);
    // Only a non-empty saved list is copied, so an empty one still leads A0u to fetch templates.
    List overlayList = IntentExtras.getList(savedInstanceState, "extra_overlay_list");
    if (overlayList != null && !overlayList.isEmpty()) {
      overlays.addAll(overlayList);
    }
  }

  @Override
  public final void onFragmentResume() {
    super.onFragmentResume();
    growthLogger.logViewPage();
  }

  @Override
  public final boolean onBackPressed() {
    growthLogger.logCancelFlow();
    // Returns false after logging. PPSSFlowControllerFragment passes this value on as its own
    // result.
    return false;
  }
}

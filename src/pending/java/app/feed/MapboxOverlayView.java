/*
 * Lays an info button and a my-location button over the map and prepares the map options. The
 * constructor gets its services from ServiceLocator2, adds both buttons and fills fields of
 * FbMapboxMapOptions. It queues map setup and ready work through runWhenReady, and the location
 * setters queue their work the same way. onLayout and onMeasure keep the info button in the corner
 * chosen by buttonPosition, offset by the map's UI margins. setupPoliticalViews switches
 * line-layer visibility to a boundary view named by a gatekeeper string.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.maps.mapbox.FbMapboxMapOptions;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MapboxOverlayView extends MapViewHolder {
  /**
   * The field is static, so every instance shares one logger, set through setAnalyticsLogger.
   */
  public static AnalyticsLogger analyticsLogger;

  /**
   * Holds the info button's corner, read on each onLayout. It is never null after construction,
   * because a null argument becomes BOTTOM_RIGHT.
   */
  public MapBuildOptions buttonPosition;

  public ImageView infoButton;

  public CameraPosition cameraPosition;

  /**
   * While this is null, onLayout uses zero margins.
   */
  public MapControllerState mapControllerState;

  public String mapStyleKey;

  public FbSharedPreferences prefs;

  public ScopedProvider2 provider;

  public MyLocationButton myLocationButton;

  /**
   * Holds the last requested value at once, before the queued task applies it.
   */
  public boolean myLocationButtonEnabled;

  public MapEventHandler mapEventHandler = MapEventHandler.DEFAULT;

  public MapboxMapHolder mapboxMapHolder;

  @Override
  public MapControllerState getMapboxMap() {
    return mapControllerState;
  }

  public boolean getMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    runWhenReady(new AttachTask(this));
  }

  @Override
  public final void onLayout(boolean p0, int p1, int p2, int p3, int p4) {
    int[] viewMargin;
    // The margins array is used by index as left, top, right and bottom.
    viewMargin = mapControllerState == null ? new int[]{0, 0, 0, 0} : mapControllerState.uiSettings.margins;
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) infoButton.getLayoutParams();
    // -2 is LayoutParams.WRAP_CONTENT for both width and height.
    params.width = -2;
    params.height = -2;
    // Ordinals 0, 1 and 2 give gravity 51, 53 and 83 (TOP|LEFT, TOP|RIGHT and BOTTOM|LEFT), and
    // any other ordinal gives 85 (BOTTOM|RIGHT). Only the two margins that touch that corner are
    // applied: for example, ordinal 1 with margins {8,16,24,32} gives (0,16,24,0).
    switch (buttonPosition.ordinal()) {
      case 0:
        params.gravity = 51;
        params.setMargins(viewMargin[0], viewMargin[1], 0, 0);
        break;
      case 1:
        params.gravity = 53;
        params.setMargins(0, viewMargin[1], viewMargin[2], 0);
        break;
      case 2:
        params.gravity = 83;
        params.setMargins(viewMargin[0], 0, 0, viewMargin[3]);
        break;
      default:
        params.gravity = 85;
        params.setMargins(0, 0, viewMargin[2], viewMargin[3]);
        break;
    }
    // The params change before super.onLayout, so this same layout pass places the button with
    // them.
    super.onLayout(p0, p1, p2, p3, p4);
  }

  @Override
  public final void onMeasure(int p0, int p1) {
    super.onMeasure(p0, p1);
    // This runs after the parent pass, so the button's measured size is reset to its minimum width
    // and height with MeasureSpec mode 0 (UNSPECIFIED).
    infoButton.measure(View.MeasureSpec.makeMeasureSpec(infoButton.getMinimumWidth(), 0), View.MeasureSpec.makeMeasureSpec(infoButton.getMinimumHeight(), 0));
  }

  public static void setAnalyticsLogger(AnalyticsLogger logger) {
    analyticsLogger = logger;
  }

  public void setMapEventHandler(MapEventHandler mapEventHandler) {
    this.mapEventHandler = mapEventHandler;
    // The button holds its own handler reference, so both must change together. myLocationButton
    // is created in the constructor, so it is non-null here.
    myLocationButton.handler = mapEventHandler;
  }

  public void setMyLocationButtonEnabled(boolean enabled) {
    // The flag is stored before the task is queued, so getMyLocationButtonEnabled reflects the
    // request at once.
    myLocationButtonEnabled = enabled;
    runWhenReady(new MyLocationButtonEnabledTask(this, enabled));
  }

  public void setMyLocationEnabled(boolean enabled) {
    runWhenReady(new MyLocationEnabledTask(this, enabled));
  }

  public void setOnMyLocationButtonClickListener(View.OnClickListener listener) {
    myLocationButton.setOnClickListener(listener);
  }

  private void setUpMyLocationButton(FbMapboxMapOptions options) {
    myLocationButton = new MyLocationButton(getContext());
    FrameLayout.LayoutParams params = generateDefaultLayoutParams();
    // Gravity 53 is TOP|RIGHT, and one dimension serves as both the top and the right margin.
    params.gravity = 53;
    int size = getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
    params.setMargins(0, size, size, 0);
    myLocationButton.setLayoutParams(params);
    addView(myLocationButton);
  }

  public MapboxOverlayView(Context context, FbMapboxMapOptions options, MapBuildOptions buttonPosition) {
    super(context, options);
    Object obj;

    Context context2 = getContext();
    InjectorContext locator = ServiceLocator2.get(context2);
    this.provider = new ScopedProvider2(3, locator);
    this.prefs = SharedPrefsProvider2.get(locator);

    // A null position falls back to BOTTOM_RIGHT, so onLayout's switch always has a value.
    if (buttonPosition == null) {
      buttonPosition = MapBuildOptions.BOTTOM_RIGHT;
    }

    this.buttonPosition = buttonPosition;
    APAProviderShape0S0000000 apaProvider = (APAProviderShape0S0000000) ServiceLocator2.getBinding(42467, this.provider);

    // Map setup work is queued through runWhenReady with the options and the provider fetched
    // above.
    super.runWhenReady(new MapInitTask(this, options, apaProvider));

    Resources resources = getResources();
    // The vertical inset goes to top and bottom and the horizontal padding to start and end, both
    // for the button's padding and for its InsetDrawable background.
    int dimen1 = (int) resources.getDimension(R.dimen.abc_button_inset_vertical_material);
    int dimen2 = (int) resources.getDimension(R.dimen.abc_button_padding_horizontal_material);
    ImageView image = new ImageView(context2);
    ViewWrapper view = new InfoButtonWrapper(image);
    ((ImageView) view.view).setImageResource(R.drawable.fb_ic_info_circle_filled_16);
    view.view.setContentDescription(view.view.getContext().getText(R.string.maps_information_title));
    view.setStart(dimen2);
    view.setTop(dimen1);
    view.setEnd(dimen2);
    view.setBottom(dimen1);
    ImageView imageView = (ImageView) view.view;
    // 76 of 255 gives the icon about 30% opacity; the background's 178 gives about 70%.
    imageView.getDrawable().setAlpha(76);
    Drawable infoDrawable = new InsetDrawable(InfoDrawableFactory.create(context2.getResources()), dimen2, dimen1, dimen2, dimen1);
    infoDrawable.setAlpha(178);
    ViewUtils.setBackground(imageView, infoDrawable);
    this.infoButton = imageView;
    addView(this.infoButton);
    setUpMyLocationButton(options);
    int color = ColorResolver.resolve(context2, R.color.map_background);
    // The view's foreground is filled with the map background color.
    setForeground(new ColorDrawable(color));

    final FbMapboxMapOptions constOptions = options;
    if (constOptions != null) {
      // Each options block below is skipped when options is null, and mapStyleKey then stays null.
      constOptions.A06 = ColorResolver.resolve(context, R.color.map_background);
    }
    final FbMapboxMapOptions constOptions3 = constOptions;
    if (constOptions3 != null) {
      final FbSharedPreferences prefs = this.prefs;
      obj = MapOptionKey.SHOW_INFO_BUTTON;
      // A0F is taken from prefs.Afc for SHOW_INFO_BUTTON, with false passed as the second
      // argument.
      constOptions3.A0F = prefs.Afc(MapOptionKey.SHOW_INFO_BUTTON, false);
    }
    final FbMapboxMapOptions options2 = constOptions;
    if (options2 != null) {
      // mapStyleKey copies A01 from the caller's options.
      obj = options2.A01;
      this.mapStyleKey = (String) obj;
    }
    final FbMapboxMapOptions constOptions4 = options;
    if (constOptions4 != null) {
      final String string = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.provider)).getString(849321192981114L);
      // The gatekeeper string fills A00 only when the caller left it null, so a value the caller
      // supplied wins.
      if (constOptions4.A00 == null) {
        constOptions4.A00 = string;
      }
    }
    // Queued last, after both buttons and the options above are in place.
    runWhenReady(new MapReadyTask(this));
  }

  /**
   * Reads a view name from a gatekeeper string; "neutral" leaves every layer unchanged. For any
   * other name, the three neutral_view_* line layers are hidden and the matching named layers are
   * shown. For example, "xx" shows xx_view_disputed_boundaries, xx_view_state_level and
   * xx_view_country_level.
   */
  public static void setupPoliticalViews(final MapboxOverlayView mapView, MapTracker tracker) {
    final String political = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, mapView.provider)).getString(849321193177723L);
    AbstractCollection vals;
    AbstractCollection politicalLayers;
    if (!"neutral".equals(political)) {
      vals = new HashSet();
      vals.add("neutral_view_disputed_boundaries");
      ((Collection) vals).add("neutral_view_state_level");
      ((Collection) vals).add("neutral_view_country_level");
      politicalLayers = new HashSet();
      final Set<String> set2 = (Set<String>) politicalLayers;
      final StringBuilder sb = new StringBuilder();
      sb.append(political);
      sb.append("_view_disputed_boundaries");
      (set2).add(sb.toString());
      final Set<String> set3 = (Set<String>) politicalLayers;
      final StringBuilder sb2 = new StringBuilder();
      sb2.append(political);
      sb2.append("_view_state_level");
      (set3).add(sb2.toString());
      final Set<String> set4 = (Set<String>) politicalLayers;
      final StringBuilder sb3 = new StringBuilder();
      sb3.append(political);
      sb3.append("_view_country_level");
      (set4).add(sb3.toString());
      // The call is logged through MapTracker before the map's layers are read.
      MapTracker.logCall(tracker, "getLayers");
      final Iterator<Layer> iterator = ((List<Layer>) tracker.mapboxMap.getLayers()).iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }

        final Layer layer = iterator.next();
        // Only LineLayer instances change; layers of other types keep their visibility.
        if (layer instanceof LineLayer) {
          if (((Collection) vals).contains(layer.getId())) {
            layer.setProperties(new VisibilityProperty("visibility", "none"));
          }
          // This runs after the hide step, so a layer in both sets would end visible; the sets
          // overlap only for "neutral", which is excluded above.
          if ((politicalLayers).contains(layer.getId())) {
            layer.setProperties(new VisibilityProperty("visibility", "visible"));
          }
        }
      }
    }
  }
}

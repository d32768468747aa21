/*
 * Opens a live-video settings bottom sheet when its view is tapped. The constructor builds the two
 * row handlers once: one for video quality from the passed options, and one for stream latency
 * bound to the event bus. Each click builds a fresh menu with a header and two rows, whose
 * subtitles show the current quality and the saved low-latency preference, then shows it for the
 * hosting activity. Nothing happens if no activity is found from the context or no caller context
 * is produced.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class VideoSettingsMenuClickListener implements View.OnClickListener {
   public Context context;
   public VideoQualityMenuItem qualityOption;
   public LatencySelectOnClickListener latencyOption;
   /**
    * Settings whose selectedQuality becomes the quality row's subtitle on each click;
    * selectedQuality must be non-null when a click is handled.
    */
   public VideoSettingsParams playbackSettings;
   public ScopedProvider2 injector;

   public VideoSettingsMenuClickListener(
           Context context,
           Drawable playbackRateDrawable,
           VideoSettingsParams playbackSettings,
           VideoQualityOptions videoQualityOptions,
           boolean isHlsInMp4FieldOn,
           EventBus4 eventBus) {
      this.context = (Context)context;
      VideoSettingsParams videoQualityOptions1 = playbackSettings;
      VideoQualityOptions videoQualityOptions2 = videoQualityOptions;
      boolean isHlsInMp4FieldOn1 = isHlsInMp4FieldOn;
      this.qualityOption = new VideoQualityMenuItem(context, playbackRateDrawable, videoQualityOptions1, videoQualityOptions2, isHlsInMp4FieldOn1);
      this.latencyOption = new LatencySelectOnClickListener(this.context, eventBus);
      this.playbackSettings = playbackSettings;
      InjectorContext locator = ServiceLocator2.get(this.context);
      // Injector created with scope 1; the shared preferences are fetched from it at index 0 on
      // each click.
      this.injector = new ScopedProvider2(1, locator);
   }

   @Override
   public final void onClick(View view) {
        // A new component context is made on every click, built from the context held here.
        ComponentContext2 componentContext = new ComponentContext2(this.context);
        CallerContext callerContext = CallerContext.A00(componentContext.callerTag);
        // The activity is looked up from the held context; a context not backed by an activity
        // makes the click a no-op.
        Activity activity = (Activity) ContextUtil.findContextOfType((Context)this.context, Activity.class);
        if(callerContext != null && activity != null) {
            FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.injector);
            int latencyTextResId = R.string.live_video_latency_menu_item_header_normal;
            // The preference is read with a default of false, so an unset preference gives the
            // normal-latency subtitle.
            if(prefs.Afc(LowLatencyPrefs.LOW_LATENCY_OPT_IN_PREF, false)) {
                latencyTextResId = R.string.live_video_latency_menu_item_header_low;
            }

            String qualityTextString = this.playbackSettings.selectedQuality;
            // The raw value AUTO is shown as Auto; any other quality string is shown unchanged,
            // for example 720p stays 720p.
            if(qualityTextString.equals("AUTO")) {
                qualityTextString = "Auto";
            }

            DialogBuilder2 dialogBuilder2 = BottomSheetBuilder.create(componentContext).forActivity(activity);
            MenuSection menuSection = MenuBuilder.create(componentContext);
            MenuItemBuilder qualityMenuItem = ComponentBuilderFactory.builder(componentContext).setTitle(R.string.live_video_settings_menu_item_video_quality).setIcon(ComponentBinder.wrap(ActionIconBuilder.create(componentContext).icon(IconName.HD).build()));
            qualityMenuItem.setSubtitle(qualityTextString);
            qualityMenuItem.setOnClickListener(this.qualityOption);
            ComponentBuilderFactory qualityItem = qualityMenuItem.build();
            MenuItemBuilder latencyMenuItem = ComponentBuilderFactory.builder(componentContext).setTitle(R.string.live_video_settings_menu_item_stream_latency).setIcon(ComponentBinder.wrap(ActionIconBuilder.create(componentContext).icon(IconName.REPEAT).build()));
            latencyMenuItem.setSubtitleRes(latencyTextResId);
            latencyMenuItem.setOnClickListener(this.latencyOption);
            // The quality row comes first and the latency row second, and ImmutableList keeps that
            // order.
            MenuSection menuSection1 = menuSection.withItems(ImmutableList.of(qualityItem, latencyMenuItem.build()));
            MenuHeaderBuilder menuHeaderBuilder = new MenuHeaderBuilder(componentContext);
            MenuHeaderAdapter menuHeaderAdapter = new MenuHeaderAdapter(menuHeaderBuilder.setTitle(R.string.live_video_settings_menu_header));
            // The header is attached to the section before the section is handed to the dialog
            // builder, and the sheet is then built with the caller context and shown.
            menuSection1.header = menuHeaderAdapter;
            dialogBuilder2.menu = menuSection1;
            dialogBuilder2.build(callerContext).show();
        }
   }

}

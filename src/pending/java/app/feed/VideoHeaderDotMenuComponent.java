/*
 * Litho component for a three-dot overflow button in the video header. render fills an icon spec
 * with a color resource, the dots icon, an accessibility string, the Button class name, values of
 * 20 and 12, a view tag and the click callback. handleEvent routes by callback id. One id forwards
 * component errors. The other finds the tagged view in the activity window and asks an
 * interstitial controller to show DotMenuNuxController's interstitial anchored to that view.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class VideoHeaderDotMenuComponent extends SpecComponent {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int navBarColor;

  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventCallback stateRef;

  public ScopedProvider2 dotMenuProvider;

  public VideoHeaderDotMenuComponent(Context context) {
    super("VideoHeaderDotMenu");

    InjectorContext injector = ServiceLocator2.get(context);
    this.dotMenuProvider = new ScopedProvider2(1, injector);
  }

  @Override
  public final SpecComponent renderComponent(RenderContext componentContext) {
    EventCallback stateRef = this.stateRef;
    int navBarColor = this.navBarColor;
    ComponentBuilderCBuilderShape1_0S0200000 builder = AdminIconComponentSpec.create(componentContext);
    // A value of 0 falls back to the dark nav bar color resource.
    if (navBarColor == 0) {
      navBarColor = R.color.facecast_dark_nav_bar_tab_bar_card;
    }
    builder.ACb(navBarColor, 6);
    int iconRes = R.drawable.fb_ic_dots_3_vertical_20;
    builder.ACb(iconRes, 9);
    String string = componentContext.getResources().getString(R.string.accessibility_overflow_menu);
    builder.ACV(string);
    builder.A1w("android.widget.Button");
    float f = 20.0f;
    builder.A0z(f);
    builder.A0l(f);
    float f2 = 12.0f;
    Edge edge = Edge.ALL;
    builder.A1k(edge, f2);
    // handleEvent searches the decor view for this same tag, so the two strings must stay equal.
    builder.A1v("VideoHeaderDotMenuSpec");
    builder.ACU(stateRef);
    return (AdminIconComponentSpec) builder.A01;
  }

  @Override
  public final Object handleEvent(EventCallback eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        LifecycleEvents.dispatchErrorEvent(
            (RenderContext) eventHandler.params[0], (ComponentError) eventState);
        return null;
      case 1163089957:
        RenderContext c2 = (RenderContext) eventHandler.params[0];
        DotMenuNuxController instance =
            (DotMenuNuxController) ServiceLocator2.resolve(0, 34063, this.dotMenuProvider);
        // Nothing happens when the context wraps no activity, the window is null or no view
        // carries the tag.
        Activity activity = (Activity) ContextUtil.unwrap(c2.androidContext, Activity.class);
        if (activity != null && activity.getWindow() != null) {
          View view =
              ViewFinder2.findViewByTag(activity.getWindow().getDecorView(), "VideoHeaderDotMenuSpec");
          if (view != null) {
            // Resolved through the nux controller's provider, not this component's.
            InterstitialController2 interstitialController =
                (InterstitialController2) ServiceLocator2.resolve(3, 16963, instance.provider);
            interstitialController.showInterstitial(
                view.getContext(),
                DotMenuNuxController.INTERSTITIAL_TRIGGER,
                DotMenuNuxController.class,
                view);
          }
        }
    }
    return null;
  }
}

/*
 * Wraps an FbDraweeView: A0V creates the view; A0i attaches the controller prop, sets the scale
 * type and optionally a background; and A0k sets the controller back to null. The constructor
 * turns the Context into a scoped provider, through which A0i looks up NuxFlags and ImageTinter. A
 * gatekeeper read via NuxFlags' injector decides whether a tinted wash background is added.
 * Equality in A1N rests on the controller.
 */
package app.feed;

import android.content.Context;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.drawee.view.DraweeView;
import com.facebook.litho.annotations.Comparable;

import X.ImageScaleType;
import X._2Kp;
import X._2PD;

public final class GuideStickerDraweeComponent extends Component {
  @Comparable(type = 13)
  public _2Kp controller;

  public ScopedProvider2 contextInjector;

  public GuideStickerDraweeComponent(Context context) {
    super("GuideStickerFbDraweeComponent");
    InjectorContext locator =
        ServiceLocator2.get(
            context);
    this.contextInjector = new ScopedProvider2(2, locator);
  }

  @Override
  public Integer A0T() {
    return Constants.VIEW_MOUNT;
  }

  @Override
  public boolean A0o() {
    return false;
  }

  @Override
  public int A0M() {
    return 3;
  }

  @Override
  public boolean A0u() {
    return true;
  }

  @Override
  public Object A0V(Context c) {
    return new FbDraweeView(c);
  }

  @Override
  public void A0d(
      ComponentContext2 c,
      _2PD previousLayoutData,
      int widthSpec,
      int heightSpec,
      ComponentOutput output) {
    // Measures from the width and height specs only; previousLayoutData is not consulted.
    MeasureHelper.measureWithSpecs(widthSpec, heightSpec, output);
  }

  @Override
  public void A0i(ComponentContext2 componentContext, Object view) {
    DraweeView drawee = (FbDraweeView) view;
    _2Kp controller = this.controller;
    ScopedProvider2 injector = contextInjector;
    // Both services are resolved on each A0i call through the provider built in the constructor.
    NuxFlags nuxSurfaceExperiment = (NuxFlags) ServiceLocator2.lookup(0, 24765, injector);
    ImageTinter tinter = (ImageTinter) ServiceLocator2.lookup(1, 24806, injector);

    drawee.setController(controller);
    ((FbDraweeHierarchy) drawee.getHierarchy()).setScaleType(ImageScaleType.A04);
    // Only a true gatekeeper value adds the tinted wash background; otherwise the hierarchy's
    // background is left as it was.
    if (((GatekeeperStore) ServiceLocator2.lookup(0, 41690, nuxSurfaceExperiment.injector))
        .getBoolean(287505112636112L)) {
      FbDraweeHierarchy hierarchy = (FbDraweeHierarchy) drawee.getHierarchy();
      Context context = componentContext.androidContext;
      hierarchy.setBackgroundDrawable(
          tinter.createDrawable(
              context,
              ColorResolver3.getColor(
                  context,
                  ColorUsage.WASH)));
    }
  }

  @Override
  public void A0k(ComponentContext2 componentContext, Object view) {
    FbDraweeView drawee = (FbDraweeView) view;

    drawee.setController(null);
  }

  /**
   * Equal for the same instance, for the same A01 value, or for the same class with equal
   * controllers, where two null controllers also count as equal.
   */
  @Override
  public boolean A1N(Component component) {
    if (this == component) {
      return true;
    }
    if (component == null || getClass() != component.getClass()) {
      return false;
    }
    GuideStickerDraweeComponent guideStickerFbDraweeComponent = (GuideStickerDraweeComponent) component;
    if (super.A01 == ((Component) guideStickerFbDraweeComponent).A01) {
      return true;
    }
    if (controller == null) {
      return guideStickerFbDraweeComponent.controller == null;
    }
    if (!controller.equals(guideStickerFbDraweeComponent.controller)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean BCY(Object object) {
    // A non-Component argument throws ClassCastException at this cast.
    return A1N((Component) object);
  }
}

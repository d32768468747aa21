/*
 * Litho component for a showreel video. It renders a column holding a video component and an
 * optional overlay when a controller is set, a thumbnail image when only a URL is known, and an
 * empty component otherwise. Two boolean flags read through the error logger's logger set the
 * video component's experiment field and decide whether the overlay is built. On unbind it
 * detaches the player that the weakly held host returns for the controller. Saving state passes a
 * context chain down the tree with this spec as a new link, and restoring state reads that chain
 * back from the props.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

public final class ShowreelNativeComponent extends BaseComponent {

  /**
   * Image options shared by every thumbnail, built once in the static block with the builder's
   * enabled flag set.
   */
  public static final ImageSpec2 componentConfig;
  public ScopedProvider2 injector;

  /**
   * The host is held weakly, so this component does not keep it alive. onUnbind skips the unbind
   * once the host has been collected.
   */
  @Comparable(type = 13)
  public WeakReference playerRef;

  @Comparable(type = 13)
  public ShowreelVideoController videoController;

  @Comparable(type = 13)
  public CallbackHolder videoParams;

  @Comparable(type = 13)
  public String videoUrl;

  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 13)
  public ShowreelNativeLoggingIdentifiers loggingIdentifiers;

  @Comparable(type = 13)
  public ShowreelPlayerLogger presenter;

  @Comparable(type = 13)
  public AtomicReference stateRef;

  static {
    DrawableBuilder drawableBuilder = ImageSpec2.newBuilder();
    drawableBuilder.enabled = true;
    componentConfig = drawableBuilder.build();
  }

  public ShowreelNativeComponent(Context context) {
    super("FbShowreelNativeComponent");
    InjectorContext sl = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(1, sl);
  }

  @Override
  public void onUnbind(BuildContext c) {
    ShowreelVideoController controller = this.videoController;
    WeakReference weakRef = this.playerRef;
    if (controller != null && weakRef != null) {
      ShowreelPlayerHost host = (ShowreelPlayerHost) weakRef.get();
      if (host != null) {
        controller.unbindPlayer(host.getPlayer(controller));
      }
    }
  }

  // A player column when a controller is set, a thumbnail when only a URL is known, else an empty component.
  @Override
  public BaseComponent buildComponent(BuildContext c) {
    AtomicReference atomicRef = this.stateRef;
    ShowreelVideoController controller = this.videoController;
    String url = this.videoUrl;
    CallbackHolder callbackHolder = this.videoParams;
    ShowreelNativeLoggingIdentifiers loggingIdentifiers = this.loggingIdentifiers;
    ShowreelPlayerLogger playerLogger = this.presenter;

    // Both flag reads below go through this logger's logger field and default to false.
    ShowreelErrorLogger errorLogger = (ShowreelErrorLogger) ServiceLocator2.getInstance(0, 34489, this.injector);

    ContainerBuilder cb;
    BaseComponent result;

    if (controller != null) {
      cb = VerticalLayout.create(c);
      ComponentBuilderCBuilderShape3_0S0400000 cbsb = new ComponentBuilderCBuilderShape3_0S0400000(489);
      ComponentBuilderCBuilderShape3_0S0400000.A7u(cbsb, c, new ShowreelVideoComponent());
      ((ShowreelVideoComponent) cbsb.A03).controller = controller;

      BitSet bs;
      boolean value;

      // Bit 0 marks the controller prop as set. checkRequiredProps then checks that the one
      // required prop is present before the component is taken from the builder.
      bs = (BitSet) cbsb.A00;
      bs.set(0);

      value = errorLogger.logger.getBoolean(294, false);
      ((ShowreelVideoComponent) cbsb.A03).experimentEnabled = value;
      cbsb.A0j(1.0f);

      String[] strArray = (String[]) cbsb.A01;
      ComponentUtils.checkRequiredProps(1, bs, strArray);
      ShowreelVideoComponent videoComponent = (ShowreelVideoComponent) cbsb.A03;
      cb.child(videoComponent);

      ShowreelOverlayComponent overlay = null;
      // When this flag is off, overlay stays null and is still passed to cb.child.
      value = errorLogger.logger.getBoolean(305, false);

      if (value) {
        ComponentBuilderCBuilderShape3_0S0400000 cbsb2 = new ComponentBuilderCBuilderShape3_0S0400000(488);
        ComponentBuilderCBuilderShape3_0S0400000.A7t(cbsb2, c, new ShowreelOverlayComponent(c.androidContext));
        ((ShowreelOverlayComponent) cbsb2.A03).stateRef = atomicRef;
        ((BitSet) cbsb2.A00).set(0);
        bs = (BitSet) cbsb2.A00;
        strArray = (String[]) cbsb2.A01;
        ComponentUtils.checkRequiredProps(1, bs, strArray);
        overlay = (ShowreelOverlayComponent) cbsb2.A03;
      }

      cb.child(overlay);
      result = cb.component;
    } else {
      if (url == null) {
        result = (ComponentResult) ComponentResult.create(c).component;
      } else {
        // The thumbnail trigger event is logged only when a player logger exists. It carries the
        // common parameters taken from the video params and the logging identifiers.
        if (playerLogger != null) {
          EventParams ep = EventParams.create();
          ShowreelPlayerLogger.addCommonParams(playerLogger, ep, callbackHolder, loggingIdentifiers);
          ShowreelPlayerLogger.logPlayerEvent(playerLogger, "trigger_thumbnail_render", ep);
        }
        ComponentBuilderCBuilderShape1_0S0200000 imageCb = ImageComponentBuilder.create(c);
        Uri uri = Uri.parse(url);
        imageCb.ACe(uri);
        ImageComponentBuilder comp = (ImageComponentBuilder) imageCb.A01;
        ImageSpec2 config = componentConfig;
        imageCb.ACj(config);
        // The listener gets the same logger, params and identifiers, so its logging refers to the
        // same video.
        ThumbnailRenderListener listener = new ThumbnailRenderListener(playerLogger, callbackHolder, loggingIdentifiers);
        comp.imageListener = listener;
        result = comp;
      }
    }

    return result;
  }

  @Override
  public void restoreState(TreeProps2 props) {
    ContextChain contextChain;
    // A null props leaves the current context chain in place.
    if (props == null) {
      return;
    }
    Class cls = ContextChain.class;
    contextChain = (ContextChain) props.get(cls);
    this.contextChain = contextChain;
  }

  @Override
  public TreeProps2 saveState(BuildContext c, TreeProps2 props) {
    TreeProps2 props2 = TreeProps2.copyOf(props);
    Class cls = ContextChain.class;
    ContextChain context = this.contextChain;
    // Children receive a new chain that links this spec to the chain restored from the parent,
    // stored under the ContextChain class key.
    ContextChain newChain = new ContextChain("p", "FbShowreelNativeComponentSpec", context);
    props2.put(cls, newChain);
    return props2;
  }

  @Override
  public boolean hasState() {
    return true;
  }
}

/*
 * Mounts a ZoomableDraweeView for an avatar image with zoom, an optional secondary image and load
 * logging. bind resolves a logger holder and a controller builder, builds a request from uri and,
 * when a cache checker is given, records whether the image was cached. It then gives the view the
 * zoom controller, the hierarchy and a controller whose listener is an AvatarImageListener for the
 * same URI and state. isEquivalentTo decides whether a new instance differs by comparing its
 * props.
 */
package app.feed;

import android.net.Uri;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

public final class AvatarZoomablePreviewComponent extends SpecGeneratedComponent {
  /**
   * Set on both controllers built in bind: the one for the secondary image and the one for the
   * main image.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A09("AvatarZoomablePreviewComponentSpec");

  @com.facebook.litho.annotations.Comparable(type = 13)
  public DraweeHierarchy hierarchy;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FlowPresenterRefA state;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageFetcher2 cacheChecker;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ZoomableController zoomableController;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String uri;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String secondaryUri;

  public ScopedProvider2 injectionContext;

  public AvatarZoomablePreviewComponent(Context context) {
    super("AvatarZoomablePreviewComponent");
    InjectorContext injector = ServiceLocator2.get(context);
    injectionContext = new ScopedProvider2(2, injector);
  }

  @Override
  public final Integer getType() {
    return Constants.VIEW_TYPE;
  }

  @Override
  public final Object createContent(Context c) {
    // A new view for each mount; bind configures it.
    return new ZoomableDraweeView(c);
  }

  @Override
  public final void bind(ComponentContext componentContext, Object content) {
    ZoomableDraweeView view = (ZoomableDraweeView) content;
    final ZoomableController zoomableController = this.zoomableController;
    final String uri = this.uri;
    final DraweeHierarchy hierarchy = this.hierarchy;
    final FlowPresenterRefA state = this.state;
    final ImageFetcher2 cacheChecker = this.cacheChecker;
    final String secondaryUri = this.secondaryUri;
    final ScopedProvider2 injection = this.injectionContext;
    final ReactionTrackingConfig loggerHolder =
        (ReactionTrackingConfig) ServiceLocator2.getInstance(0, 25404, injection);
    final PhotoAttachmentBuilder singleImageBuilder =
        (PhotoAttachmentBuilder) ServiceLocator2.getInstance(1, 9116, injection);
    final ImageRequest request =
        ImageRequest.fromUri(uri);
    // Throws NullPointerException when fromUri returns null, so binding stops before any view is
    // touched.
    Preconditions.checkNotNull(request);

    // The secondary image is loaded into a separate view. Its drawable is then set on the
    // hierarchy that the main view receives below.
    if (secondaryUri != null) {
      ZoomableDraweeView previewView =
          new ZoomableDraweeView(componentContext.androidContext);
      singleImageBuilder.setUri(Uri.parse(secondaryUri));
      singleImageBuilder.setCallerContext(CALLER_CONTEXT);
      previewView.setController(singleImageBuilder.build());
      hierarchy.setImage(previewView.getDrawable());
    }

    if (cacheChecker != null) {
      // Annotates the same marker that AvatarImageListener later ends, with "cache" or "network"
      // depending on the lookup for this request.
      String annotation = cacheChecker.isInCache(request) ? "cache" : "network";
      ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, loggerHolder.providers))
              .markerAnnotate(27656196,
                "request_type", annotation);
    }

    view.setZoomableController(zoomableController);
    view.setHierarchy(hierarchy);
    // Must come after the secondary build because the builder is shared. The URI, listener and
    // caller context set here are what the final controller is built with.
    singleImageBuilder.setUri(request.uri);
    singleImageBuilder.listener = new AvatarImageListener(
        loggerHolder,
        state,
        uri
    );
    singleImageBuilder.setCallerContext(CALLER_CONTEXT);
    view.setController(singleImageBuilder.build());
  }

  @Override
  public final boolean isEquivalentTo(SpecGeneratedComponent other) {
    // The same instance is equivalent. null or another class is not. An instance with the same id
    // counts as equivalent without any props being compared.
    if (this != other) {
      if (other != null && getClass() == other.getClass()) {
        AvatarZoomablePreviewComponent component = (AvatarZoomablePreviewComponent) other;
        if (super.id != ((SpecGeneratedComponent) component).id) {
          // Each prop is compared null-safely with equals: both null match, and one null against a
          // value doesn't.
          FlowPresenterRefA state = this.state;
          if (state != null) {
            if (!state.equals(component.state)) {
              return false;
            }
          } else if (component.state != null) {
            return false;
          }
          DraweeHierarchy hierarchy = this.hierarchy;
          if (hierarchy != null) {
            if (!hierarchy.equals(component.hierarchy)) {
              return false;
            }
          } else if (component.hierarchy != null) {
            return false;
          }
          ImageFetcher2 cacheChecker = this.cacheChecker;
          if (cacheChecker != null) {
            if (!cacheChecker.equals(component.cacheChecker)) {
              return false;
            }
          } else if (component.cacheChecker != null) {
            return false;
          }
          String uri = this.uri;
          if (uri != null) {
            if (!uri.equals(component.uri)) {
              return false;
            }
          } else if (component.uri != null) {
            return false;
          }
          String secondaryUri = this.secondaryUri;
          if (secondaryUri != null) {
            if (!secondaryUri.equals(component.secondaryUri)) {
              return false;
            }
          } else if (component.secondaryUri != null) {
            return false;
          }
          ZoomableController zoomableController = this.zoomableController;
          ZoomableController otherController = component.zoomableController;
          if (zoomableController != null) {
            if (!zoomableController.equals(otherController)) {
              return false;
            }
            return true;
          }
          if (otherController != null) {
            return false;
          }
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((SpecGeneratedComponent) other);
  }

  @Override
  public final Integer getTypeId() {
    return 3;
  }

  @Override
  public final boolean shouldUseShallowCompare() {
    return false;
  }
}

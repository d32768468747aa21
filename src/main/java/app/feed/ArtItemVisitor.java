/*
 * Holds the pieces needed to show Litho components inside a FrameLayout: the component context,
 * the target container, and centered wrap-content layout params. The static createLithoView wraps
 * a component in a new LithoView.
 */
package app.feed;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

public final class ArtItemVisitor {

  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A09("CreateArtItemVisitor");

  public final FrameLayout container;
  public final ComponentContext2 componentContext;
  public final FrameLayout.LayoutParams layoutParams;

  public ArtItemVisitor(
      ComponentContext2 componentContext,
      FrameLayout container) {
    this.componentContext = componentContext;
    this.container = container;

    this.layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
  }

  public static LithoView createLithoView(ComponentContext2 componentContext, Component component) {
    LithoView lithoView = new LithoView(componentContext);
    ComponentTreeBuilder lBuilder = ComponentTree.create(componentContext, component);
    // The three flags are set on the builder before build(), so the tree is created with
    // incremental mount, layout diffing and visibility processing all turned off.
    lBuilder.incrementalMountEnabled = false;
    lBuilder.layoutDiffingEnabled = false;
    lBuilder.visibilityProcessingEnabled = false;
    lithoView.setComponentTree(lBuilder.build());
    return lithoView;
  }
}

/*
 * Future callback that turns a fetched carousel card into a Litho column and shows it in the
 * page's LithoView. When the result data is not a GST model, or the fetch fails, the fragment
 * shows its placeholder instead. The column holds at most two text children, title first, then
 * text.
 */
package X;

import app.feed.Column;
import app.feed.ComponentContext2;
import app.feed.ContainerBuilder;
import app.feed.Edge;
import app.feed.Text;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.instantarticles.IANTCarouselFragment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows a fetched carousel card in its page's view: its title, then its text. A card that did not
 * come (no node, or a failed fetch) leaves the page's placeholder showing.
 */
public final class CarouselCardCallback implements FutureCallback<GraphQLResult> {
  private final IANTCarouselFragment fragment;
  private final LithoView lithoView;

  public CarouselCardCallback(IANTCarouselFragment fragment, LithoView lithoView) {
    this.fragment = fragment;
    this.lithoView = lithoView;
  }

  @Override
  public void onSuccess(GraphQLResult result) {
    // A null payload fails instanceof too, so it takes the same placeholder path as a payload of
    // the wrong type.
    if (!(result.data instanceof GSTModelShape)) {
      fragment.showPlaceholder();
      return;
    }
    GSTModelShape card = (GSTModelShape) result.data;
    ComponentContext2 context = lithoView.componentContext;
    ContainerBuilder column = Column.create(context);
    column.backgroundRes(R.color.address_type_ahead_background_tetra_color);
    column.flexGrow(1.0f);
    column.paddingDip(Edge.ALL, 16.0f);
    // Fields are read in this order; a card with only "text" gets one child, and a card with
    // neither gets an empty padded column.
    for (String field : new String[] {"title", "text"}) {
      String value = card.getStringValue(TreeJNI.keyOf(field));
      if (value != null) {
        ComponentBuilderCBuilderShape1_0S0400000 text = Text.create(context);
        text.ADX(value, 2);
        column.child(text.build());
      }
    }
    // Sets the new tree directly, with no diff against the component shown before.
    lithoView.setComponentWithoutReconciliation(column.build());
  }

  @Override
  public void onFailure(Throwable t) {
    fragment.showPlaceholder();
  }
}

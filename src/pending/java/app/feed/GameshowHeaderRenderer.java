/*
 * Holds the GraphQL service and executor that the header bar uses to fetch gameshow header text.
 * Its static renderHeader builds a GameshowHeaderComponent with the given text and sets it on a
 * LithoView. setup calls renderHeader first with null, and the fetch callback calls it again with
 * the fetched text.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;

public final class GameshowHeaderRenderer {
  public final GraphQLService2 fetcher;
  public final ExecutorService executorService;

  public GameshowHeaderRenderer(InjectorContext injectorContext) {
    this.executorService = ExecutorProvider.getExecutorService(injectorContext);
    this.fetcher = GraphQLService2.getInstance(injectorContext);
  }

  /**
   * Sets the component without reconciliation, replacing whatever tree the view held; str may be
   * null.
   */
  public static void renderHeader(LithoView lithoView, String str) {
    ComponentContext2 componentContext2 = lithoView.componentContext;
    ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 =
      new ComponentBuilderCBuilderShape3_0S0400000(57);
    ComponentBuilderCBuilderShape3_0S0400000.A0y(
        componentBuilderCBuilderShape3_0S0400000,
        componentContext2,
        new GameshowHeaderComponent());
    ((GameshowHeaderComponent) componentBuilderCBuilderShape3_0S0400000.A03).shareText =
      str;
    // Mark the single required prop as set before checking
    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
    // Checks that the 1 required prop bit is set; since it is set just above, a null str still
    // passes.
    ComponentUtils2.checkRequiredProps(1, (BitSet) componentBuilderCBuilderShape3_0S0400000.A00, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
    lithoView.setComponentWithoutReconciliation(
        (GameshowHeaderComponent) componentBuilderCBuilderShape3_0S0400000.A03);
  }
}

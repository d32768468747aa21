/*
 * Litho section builder with one required prop, "response", tracked by one bit in propsSet.
 * initFields stores the context and section and marks that prop as set. build passes the required
 * count, the bits and the names to ComponentBuilder2.checkArgs, then returns the stored section
 * instead of creating a new one.
 */
package app.feed;

import java.util.BitSet;

public final class ResponseBuilder
        extends ComponentBuilder2 {

  public final String[] propNames = {"response"};

  public final BitSet propsSet = new BitSet(1);
  public CsrPaginationSection _lithoViewSectionListener;
  public ComponentContext3 response;

  public ResponseBuilder() {
  }

  public static void initFields(ResponseBuilder builder, ComponentContext3 context, CsrPaginationSection section) {
    builder.init(context, section);
    builder._lithoViewSectionListener = section;
    builder.response = context;
    // Bits are cleared on each init, then the "response" prop assigned above is marked as set.
    builder.propsSet.clear();
    builder.propsSet.set(0);
  }

  /**
   * Passes the event to the parent, then returns this same builder so calls can be chained.
   */
  @Override
  public final ComponentBuilder2 handle(ComponentEvent event) {
    super.handle(event);
    return this;
  }

  @Override
  public final ComponentBuilder2 key(String s) {
    super.key(s);
    return this;
  }

  @Override
  public final Section build() {
    ComponentBuilder2.checkArgs(1, propsSet, propNames);
    return _lithoViewSectionListener;
  }

  /**
   * Alias for key that drops the chained return value.
   */
  public final void setTag(String tag) {
    super.key(tag);
  }
}

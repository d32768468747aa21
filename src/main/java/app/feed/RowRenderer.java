/*
 * Single-method contract that produces a row Component from context, component, item, index and
 * list.
 */
package app.feed;

import java.util.List;

public interface RowRenderer {

  Component renderRow(ComponentContext3 ctx, Component component, ListItem item, int i, List v);
}

/*
 * Turns a list item into a UI component in two stages. First it asks the item's candidate
 * renderers, in order, until one returns a component. It then passes that component through each
 * row renderer bound to the winning renderer's class, with each one receiving the previous one's
 * output.
 */
package app.feed;

import java.util.Iterator;
import java.util.List;

public final class HandlerDispatcher {
  public final Registry mViewTypeFactory;
  public final HandlerTable table;

  public HandlerDispatcher(HandlerTable handlerTable, Registry rowRendererRegistry) {
    this.table = handlerTable;
    this.mViewTypeFactory = rowRendererRegistry;
  }

  public final Component dispatch(
      ComponentContext3 componentContext, ListItem listItem, int i, List list) {
    ComponentRenderer componentRenderer;
    Component component;
    HandlerTable handlerTable = this.table;
    // The lookup uses the item's exact runtime class, so a subclass without its own entry gets
    // only the default handlers.
    Iterable iterable = (Iterable) handlerTable.handlersByClass.get(listItem.getClass());
    if (iterable == null) {
      iterable = handlerTable.defaultHandlers;
    }
    Iterator it = iterable.iterator();
    Component component2 = null;
    ComponentRenderer componentRenderer2 = null;
    // The first renderer that returns a component handles the item.
    while (true) {
      if (!it.hasNext()) {
        componentRenderer = null;
        component = component2;
        break;
      } else {
        componentRenderer2 = (ComponentRenderer) it.next();
        Component render = componentRenderer2.render(componentContext, listItem, i, list);
        if (render != null) {
          component2 = render;
          componentRenderer = componentRenderer2;
          component = render;
          break;
        }
      }
    }
    // Both values are null here only when no renderer in the chain produced a component.
    Preconditions6.checkNotNull(componentRenderer);
    Preconditions6.checkNotNull(component);
    Iterable iterable2 =
        (Iterable)
            this.mViewTypeFactory.bindingMap.get(
                componentRenderer.getClass());
    if (iterable2 == null) {
      iterable2 = this.mViewTypeFactory.plugins;
    }
    Component updatable = component;
    // For example, with row renderers P1 then P2 and a rendered component C, the result is P2
    // applied to P1's output for C; with no row renderers, C itself is returned.
    for (Iterator it2 = iterable2.iterator(); it2.hasNext(); ) {
      updatable =
          ((RowRenderer) it2.next())
              .renderRow(componentContext, updatable, listItem, i, list);
    }
    return updatable;
  }
}

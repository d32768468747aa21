/*
 * Builds a list section of cohost candidates for an event and sends clicks on its rows back out as
 * page or item click events. buildLayout picks one of two sources: with no event id it diffs the
 * values of the items map, and otherwise it runs a blended search query keyed by the event id,
 * page id and search term. handleEvent is the single dispatcher for every handler created here.
 * The query handler turns loading states into load-state reports and, once results arrive, into a
 * diff section whose rows are built by the result-row case. Both row cases build a
 * SelectedItemComponent wired to the row-click case. The items map travels as an event parameter
 * so search rows can be flagged as already selected.
 */
package app.feed;

import com.facebook.events.create.cohostv2.model.CohostSelectedItem;
import com.facebook.graphservice.modelutil.GSTModelShapeImpl;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class EventCohostBlendedSearchResultListComponent extends Section {
  /**
   * Receives a PageClickEvent when a page row is clicked; the row-click case reads it from the
   * component bound to the context.
   */
  public ComponentEvent pageClickEvent;

  /**
   * Receives an ItemClickEvent when a non-page row is clicked, looked up the same way as
   * pageClickEvent.
   */
  public ComponentEvent itemClickEvent;

  @Comparable(type = 13)
  public String pageId;

  @Comparable(type = 13)
  public String searchTerm;

  @Comparable(type = 13)
  public String eventId;

  /**
   * Selected items keyed by id; search rows test membership with containsKey, and with no event id
   * the map's values are the whole list.
   */
  @Comparable(type = 13)
  public Map items;

  public EventCohostBlendedSearchResultListComponent() {
    super("EventCohostBlendedSearchResultListComponent");
  }

  @Override
  public final ComponentLayout buildLayout(ComponentContext paramComponentContext) {
    String str1;
    Map<String, CohostSelectedItem> map1;
    String str2;
    Section section;
    str1 = this.eventId;
    map1 = this.items;
    str2 = this.searchTerm;
    String str3 = this.pageId;
    ComponentLayoutBuilder componentLayoutBuilder = ComponentLayout.newBuilder();
    if (StringUtil.isEmpty(str1)) {
      // Without an event, only the already selected items are listed
      DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(paramComponentContext);
      // The items map must be non-null here, and copyOf takes its values in the map's iteration
      // order.
      diffSectionBuilder.setItems(ImmutableList.copyOf(map1.values()));
      // Handler id 1187708330 routes each diffed row to the selected-item case of handleEvent,
      // with only the context as a parameter.
      diffSectionBuilder.setEventHandler(ComponentHelper2.getEventHandler(paramComponentContext, 1187708330, new Object[] {paramComponentContext}));
      section = diffSectionBuilder.build();
    } else {
      ComponentTreeBuilder2 componentTreeBuilder2 = ComponentTree3.create(paramComponentContext);
      componentTreeBuilder2.setEventId(str1);
      // The query is built from the event id, page id and search term, in that order.
      componentTreeBuilder2.setRequest(new CohostBlendedSearchQuery(str1, str3, str2));
      // The items map rides along as params[1] so the query case can pass it down to each result
      // row.
      componentTreeBuilder2.setEventHandler(ComponentHelper2.getEventHandler(paramComponentContext, 1160626122, new Object[] {paramComponentContext, map1}));
      section = componentTreeBuilder2.build();
    }
    componentLayoutBuilder.addSection(section);
    return componentLayoutBuilder.layout;
  }

  @Override
  public final boolean isEquivalentTo(Section paramSection) {
    // Compares items, pageId, searchTerm and eventId with null-aware equals; the two click handler
    // fields take no part, so components differing only in handlers count as equivalent.
    if (this == paramSection)
      return true; 
    if (paramSection == null || getClass() != paramSection.getClass())
      return false; 
    EventCohostBlendedSearchResultListComponent eventCohostBlendedSearchResultListComponent = (EventCohostBlendedSearchResultListComponent)paramSection;
    if (this.items != null) {
      if (!this.items.equals(eventCohostBlendedSearchResultListComponent.items))
        return false; 
    } else if (eventCohostBlendedSearchResultListComponent.items != null) {
      return false;
    } 
    if (this.pageId != null) {
      if (!this.pageId.equals(eventCohostBlendedSearchResultListComponent.pageId))
        return false; 
    } else if (eventCohostBlendedSearchResultListComponent.pageId != null) {
      return false;
    } 
    if (this.searchTerm != null) {
      if (!this.searchTerm.equals(eventCohostBlendedSearchResultListComponent.searchTerm))
        return false; 
    } else if (eventCohostBlendedSearchResultListComponent.searchTerm != null) {
      return false;
    } 
    return (this.eventId != null) ? this.eventId.equals(eventCohostBlendedSearchResultListComponent.eventId) : ((eventCohostBlendedSearchResultListComponent.eventId == null));
  }

  @Override
  public final Object handleEvent(ComponentEvent paramComponentEvent, Object paramObject) {
    ComponentFactory componentFactory;
    ComponentBuilderCBuilderShape4_0S0400000 builder;
    ComponentEvent clickHandler;
    // Ids match the handlers made in this class: -1945176989 row clicks, 384185663 search result
    // rows, 1160626122 query state, 1187708330 selected rows; any other id returns null.
    switch (paramComponentEvent.id) {
      case -1945176989: {
        // Forwards a click on an item to the page or item click handler of this component
        ClickData clickData = (ClickData)paramObject;
        ComponentContext componentContext = (ComponentContext)paramComponentEvent.params[0];
        CohostSelectedItem cohostSelectedItem = clickData.item;
        if (clickData.isPage) {
          ComponentEvent componentEvent;
          // The handler comes from the component currently bound to the context, not from this
          // instance.
          if (componentContext.getComponent() == null) {
            componentEvent = null;
          } else {
            componentEvent = ((EventCohostBlendedSearchResultListComponent)componentContext.getComponent()).pageClickEvent;
          } 
          PageClickEvent pageClickEvent = new PageClickEvent();
          pageClickEvent.item = cohostSelectedItem;
          componentEvent.owner.getEventDispatcher().handleEvent(componentEvent, pageClickEvent);
          return null;
        } 
        ComponentEvent componentEvent;
        if (componentContext.getComponent() == null) {
          componentEvent = null;
        } else {
          componentEvent = ((EventCohostBlendedSearchResultListComponent)componentContext.getComponent()).itemClickEvent;
        } 
        ItemClickEvent itemClickEvent = new ItemClickEvent();
        itemClickEvent.item = cohostSelectedItem;
        componentEvent.owner.getEventDispatcher().handleEvent(componentEvent, itemClickEvent);
        return null;
      }
      case 384185663: {
        DiffEvent diffEvent = (DiffEvent)paramObject;
        Object[] params = paramComponentEvent.params;
        ComponentContext componentContext = (ComponentContext)params[0];
        GSTModelShapeImpl resultModel = (GSTModelShapeImpl)diffEvent.data;
        Map map = (Map)params[1];
        // A row is built only when the result has strings under keys 199 and 283 and a nested tree
        // 1453 with string 500; these become id, name and image below, and if any is missing the
        // case falls through to the empty component.
        if (resultModel != null && resultModel.getString(199) != null && resultModel.getString(283) != null && resultModel.getTree(1453) != null
            && resultModel.getTree(1453).getString(500) != null) {
          componentFactory = ComponentFactory4.create();
          builder = SelectedItemComponent.newBuilder(componentContext);
          // The selected flag is true when the result's id is already a key of the items map, so a
          // result the user has already picked shows as selected.
          builder.ADZ(map.containsKey(resultModel.getString(199)), 4);
          CohostSelectedItemBuilder cohostSelectedItemBuilder = new CohostSelectedItemBuilder();
          Preconditions6.checkNotNull(cohostSelectedItemBuilder.name = resultModel.getString(283), "name");
          Preconditions6.checkNotNull(cohostSelectedItemBuilder.id = resultModel.getString(199), "id");
          // The type is copied without a null check, unlike name, id and image.
          cohostSelectedItemBuilder.type = resultModel.getFieldValue(83200822);
          Preconditions6.checkNotNull(cohostSelectedItemBuilder.image = resultModel.getTree(1453).getString(500), "image");
          builder.AD2(new CohostSelectedItem(cohostSelectedItemBuilder));
          // Every built row routes its clicks to case -1945176989, with the context as the only
          // parameter.
          clickHandler = ComponentHelper2.getEventHandler(componentContext, -1945176989, new Object[] { componentContext });
          ((SelectedItemComponent)builder.A03).clickHandler = clickHandler;
          componentFactory.addComponent(builder);
          return componentFactory.build();
        } 
        break;
      }
      case 1160626122: {
        // Reflects the search query's loading state and lists its results
        ComponentTask componentTask = (ComponentTask)paramObject;
        Object[] params = paramComponentEvent.params;
        ComponentContext componentContext = (ComponentContext)params[0];
        LoadingState loadingState = componentTask.loadingState;
        GSTModelShapeImpl resultModel = (GSTModelShapeImpl)componentTask.model;
        Map map = (Map)params[1];
        ComponentLayoutBuilder componentLayoutBuilder = ComponentLayout.newBuilder();
        DataState dataState;
        // Cases follow the loading state ordinal: 0 reports succeeded, 1 loading, 3 failed, each
        // returning an empty layout; 2 handles results; other ordinals return an empty layout with
        // no report.
        switch (loadingState.ordinal()) {
          case 0:
            dataState = DataState.SUCCEEDED;
            ComponentHelper2.setLoadState(componentContext, true, dataState, null);
            break;
          case 1:
            dataState = DataState.LOADING;
            ComponentHelper2.setLoadState(componentContext, true, dataState, null);
            break;
          case 2:
            // Results under list 162 become a diff section whose rows go to case 384185663; an
            // absent or empty list is reported as succeeded and returns an empty layout.
            if (resultModel != null && resultModel.getList(162) != null && !resultModel.getList(162).isEmpty()) {
              DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(componentContext);
              diffSectionBuilder.setItems(resultModel.getList(162));
              diffSectionBuilder.setEventHandler(ComponentHelper2.getEventHandler(componentContext, 384185663, new Object[] { componentContext, map }));
              componentLayoutBuilder.addBuilder(diffSectionBuilder);
              break;
            } 
            ComponentHelper2.setLoadState(componentContext, true, DataState.SUCCEEDED, null);
            return componentLayoutBuilder.layout;
          case 3:
            dataState = DataState.FAILED;
            ComponentHelper2.setLoadState(componentContext, true, dataState, null);
            break;
          default:
            break;
        } 
        return componentLayoutBuilder.layout;
      }
      case 1187708330: {
        DiffEvent diffEvent = (DiffEvent)paramObject;
        ComponentContext componentContext = (ComponentContext)paramComponentEvent.params[0];
        CohostSelectedItem cohostSelectedItem = (CohostSelectedItem)diffEvent.data;
        // Selected items need a non-empty id, name and image; otherwise the case falls through to
        // the empty component.
        if (!StringUtil.isEmpty(cohostSelectedItem.id) && !StringUtil.isEmpty(cohostSelectedItem.name) && !StringUtil.isEmpty(cohostSelectedItem.image)) {
          componentFactory = ComponentFactory4.create();
          builder = SelectedItemComponent.newBuilder(componentContext);
          // Rows built from the items map are always flagged selected.
          builder.ADZ(true, 4);
          builder.AD2(cohostSelectedItem);
          clickHandler = ComponentHelper2.getEventHandler(componentContext, -1945176989, new Object[] { componentContext });
          ((SelectedItemComponent)builder.A03).clickHandler = clickHandler;
          componentFactory.addComponent(builder);
          return componentFactory.build();
        } 
        break;
      }
      default:
        return null;
    } 
    // Reached only by a row case whose required fields were missing.
    return ComponentFactory4.empty();
  }

  @Override
  public final boolean isEquivalent(Object paramObject) {
    // Casts the argument to Section, so a non-Section object throws ClassCastException rather than
    // returning false.
    return isEquivalentTo((Section)paramObject);
  }
}

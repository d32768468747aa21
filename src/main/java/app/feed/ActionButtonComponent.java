/*
 * Component that renders an action button as a padded, clickable row with an optional icon and an
 * optional text, wrapped in centring rows. Its only state is a ComponentKey derived from the log
 * context read from the parent's tree props, and that key is passed down to children through the
 * tree props. Clicks go through dispatchEvent, which hands the stored key to ChainedClickListener
 * instances along with the clicked view.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public final class ActionButtonComponent extends Component {

  /**
   * Filled from the parent's tree props by populateFromContainer; createInitialState derives this
   * button's own key from it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public ComponentKey logContext;
  /**
   * Shown as the button's text; when null, no text child is added and the icon gets no end
   * spacing.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public CharSequence contentDescription;
  @com.facebook.litho.annotations.Comparable(type = 13) public Drawable icon;
  /**
   * Used as the row's content description rather than as visible text.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public CharSequence title;
  @com.facebook.litho.annotations.Comparable(type = 13) public SparseArray viewStateArray;
  /**
   * Passed into the click event's params and read back from there in dispatchEvent.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public View.OnClickListener clickListener;
  /**
   * Holds the derived key; getStateContainer returns it and transferState carries it across.
   */
  @com.facebook.litho.annotations.Comparable(type = 14) public ActionButtonModel stateModel = new ActionButtonModel();

  public ActionButtonComponent() {
    super("ActionButtonComponent");
  }

  @Override
  public final void createInitialState(ComponentContext2 componentContext) {
    // Derives the child key from logContext, so populateFromContainer must already have filled
    // logContext.
    StateValue stateHolder = new StateHolderImpl();
    stateHolder.set(ComponentKey.createChild(logContext, "ActionButtonComponent"));

    Object model = stateHolder.value;

    // A null derived value leaves any earlier model in place.
    if (model != null) {
      stateModel.model = ((ComponentKey) model);
    }

  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final void populateFromContainer(TreeProps2 stateContainer) {
    // A null container leaves logContext unchanged.
    if (stateContainer==null) {return;}

    logContext = stateContainer.get(ComponentKey.class);
  }

  @Override
  public final TreeProps2 createChildContainer(ComponentContext2 componentContext, TreeProps2 stateContainer) {
    TreeProps2 container = TreeProps2.copyOf(stateContainer);
    // Children read this component's log context from the ComponentKey key.
    container.put(ComponentKey.class, stateModel.model);
    return container;
  }

  @Override
  public final Component createLayout(ComponentContext2 $ComponentContext) {
    // Props are read into locals once, so the layout and the click params all see the same set of
    // values.
    final ComponentContext2 c = $ComponentContext; final CharSequence localcontentDescription = contentDescription;
    final Drawable localicon = icon;
    final CharSequence localtitle = title;
    final SparseArray localviewStateArray = viewStateArray;
    final View.OnClickListener localclickListener = clickListener;

          boolean hasIcon = (localicon != null);

          // Inner row that forms the tappable button, with the same inset on all four sides.
          ColumnBuilder buttonContainer = RowComponent.create(c, R.style.Widget_Button_FBUi_Light_Regular_Small);

          buttonContainer.backgroundRes(R.drawable.fbui_btn_light_regular_small_bg);
          buttonContainer.paddingRes(Edge.LEFT, R.dimen.abc_edit_text_inset_top_material);
          buttonContainer.paddingRes(Edge.TOP, R.dimen.abc_edit_text_inset_top_material);
          buttonContainer.paddingRes(Edge.RIGHT, R.dimen.abc_edit_text_inset_top_material);
          buttonContainer.paddingRes(Edge.BOTTOM, R.dimen.abc_edit_text_inset_top_material);


          buttonContainer.contentDescription(localtitle);
          buttonContainer.viewTags(localviewStateArray);

          // This id must match the first case in dispatchEvent; params index 0 is the context and
          // index 1 the listener.
          buttonContainer.clickHandler(
          ComponentEventDispatcher
          .newEventHandler(
          ActionButtonComponent.class,
          $ComponentContext, -1351902487, new Object[]{c, localclickListener}));

        if (hasIcon) {
          ComponentBuilderCBuilderShape0_0S0400000 buttonPadding = ImageBuilder.create(c);
          buttonPadding.ACn(localicon);
          buttonPadding.A0k(0.0f);
          // Spacing after the icon is 0 when no text follows, otherwise the horizontal button
          // padding resource.
          buttonPadding.A1o(Edge.END, localcontentDescription == null ? 0: R.dimen.abc_button_padding_horizontal_material);
          buttonContainer.addChild(buttonPadding);
        }

        if (localcontentDescription != null) {
          ComponentBuilderCBuilderShape0_0S0400000 textPadding = TextComponentBuilder.create(c);
          textPadding.AD4(false, 1);
          textPadding.AD1(localcontentDescription);
          textPadding.ACk(1, 20);
          textPadding.ACk(R.dimen.admin_message_size, 19);
          textPadding.ACk(R.color.fbui_btn_light_regular_text, 16);
          buttonContainer.addChild(textPadding);
        }

        // Outer row that centres the padded button on both axes without shrinking.
        ColumnBuilder verticalWrapper = RowComponent.create(c);

        verticalWrapper.flexShrink(0.0f);
        verticalWrapper.alignContent(Alignment2.FLEX_START);
        verticalWrapper.alignSelf(Alignment2.STRETCH);
        verticalWrapper.alignItems(Alignment2.CENTER);
        verticalWrapper.justifyContent(JustifyContent.CENTER);

          verticalWrapper.paddingPx(Edge.START, 0);

          verticalWrapper.child((Component) null);

              // Extra container that adds another even inset around the inner button.
              ContainerBuilder padding = ContainerFactory.create(c);
              padding.flexShrink(0.0f);
              padding.alignContent(Alignment2.FLEX_START);
              padding.child(buttonContainer);

              padding.paddingRes(Edge.ALL, R.dimen.abc_edit_text_inset_top_material);
              verticalWrapper.child(padding);

          return verticalWrapper.component;
        }

  /**
   * Carries the derived key from the previous state container to the next, so a recreated button
   * keeps it.
   */
  @Override
  public final void transferState(StateContainer2 prevStateContainer, StateContainer2 nextStateContainer) {
    ((ActionButtonModel) nextStateContainer).model = (((ActionButtonModel) prevStateContainer).model);
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return stateModel;
  }

  @Override
  public final Object dispatchEvent(ComponentEvent event, Object oRef) {
    int id = event.id;

    switch (id) {
      case -1351902487:
        {

          final ViewEvent clickEvent = ((ViewEvent) oRef);


          ComponentInstance $component = event.component;

          Object[] $eventState = event.params;

          final View view = clickEvent.view;

          // Expects a non-null listener; the key comes from the component instance's state, not
          // from the params.
          View.OnClickListener clickListener = ((View.OnClickListener) $eventState[1]);
          ComponentKey logContext = ((ActionButtonComponent)$component).stateModel.model;

          // A ChainedClickListener receives the stored key along with the view; any other listener
          // gets a plain onClick.
          if (clickListener instanceof ChainedClickListener) {
            ((ChainedClickListener) clickListener).dispatch(view, logContext);
          } else {
            clickListener.onClick(view);
          }
        } break;

      // This id is handed to ComponentEventDispatcher.handleEvent with the context taken from
      // params index 0.
      case -1048037474:
        {
          ComponentEventDispatcher.handleEvent(((ComponentContext2) event.params[0]),((ComponentEvent2) oRef));
        }   break;


    }
    // Returns null for every event, including ids not matched above.
    return null;
  }
}

/*
 * Draws one filter option as a clickable button and reports clicks. buildLayout stacks a padded
 * one-line label over a bordered card, colouring the label and border by whether the option is
 * selected. getOptionLabel turns the option key into a string resource. A click arrives in
 * dispatchEvent, which logs it and passes the key to the parent's click handler only when the
 * option is not yet selected.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class FilterBarScopeButtonComponent extends Component {
   public static final CallerContext callerContext;
   @Comparable(
      type = 13
   )
   public FilterOption option;
   @Comparable(
      type = 12
   )
   public ComponentEvent clickHandler;
   public ScopedProvider2 injector;

   public static String getOptionLabel(ComponentContext2 c, FilterOption option) {
      int index = -1;
      // Switches first on the key's hash, then confirms with equals, so a colliding key cannot
      // take another key's label. Keys are case-sensitive and must match those built by
      // FilterBarHScrollSection, such as "Noteworthy".
      switch(option.key.hashCode()) {
      case -2117384923:
         if (option.key.equals("TRENDING")) {
            index = 1;
         }
         break;
      case -1877414586:
         if (option.key.equals("RISING")) {
            index = 2;
         }
         break;
      case 2358713:
         if (option.key.equals("MAIN")) {
            index = 0;
         }
         break;
      case 324042425:
         if (option.key.equals("POPULAR")) {
            index = 3;
         }
         break;
      case 2051851325:
         if (option.key.equals("Noteworthy")) {
            index = 4;
         }
         break;
      default:
         index = -1;
      }

      int labelRes;
      switch(index) {
      case 0:
         labelRes = R.string.groups_tab_filter_bar_all_discussions_option;
         break;
      case 1:
         labelRes = R.string.groups_tab_filter_bar_popular_option;
         break;
      case 2:
         labelRes = R.string.groups_tab_filter_bar_rising_option;
         break;
      case 3:
         labelRes = R.string.groups_tab_filter_bar_popular_option;
         break;
      case 4:
         labelRes = R.string.groups_tab_filter_bar_noteworthy_option;
         break;
      default:
         // Any key outside the five known ones throws IllegalArgumentException, so a new filter
         // option needs a case here.
         throw new IllegalArgumentException();
      }

      return c.getString(labelRes);
   }

   static {
      callerContext = CallerContext.A09("CommunityTabFilterBarScopeButtonComponentSpec");
   }

   public FilterBarScopeButtonComponent(Context context) {
      super("CommunityTabFilterBarScopeButtonComponent");
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
   }

   @Override
   public final Component buildLayout(ComponentContext2 c) {
      FilterOption option = this.option;
      ContainerBuilder outer = ContainerFactory.create(c);
      ContainerBuilder inner = ContainerFactory.create(c);
      inner.paddingDip(Edge.ALL, 12.0F);
      ComponentUtils2 label = LayoutFactory.create(c).setText(getOptionLabel(c, option)).setTextStyle(TextStyle2.BUTTON2);
      TooltipStyleBuilder styleBuilder = TooltipStyle.newBuilder();
      // The label stays on one line; selected options use the link colour and others use secondary
      // text.
      styleBuilder.maxLines = 1;
      styleBuilder.color = option.selected ? ColorUsage.BLUE_LINK : ColorUsage.SECONDARY_TEXT;
      label.setTooltipStyle(styleBuilder.build());
      inner.childComponent(label.build(callerContext));
      outer.child(inner);
      ComponentBuilderCBuilderShape1_0S0400000 card = CardBuilder.create(c);
      ComponentBuilder border = ContainerFactory.create(c);
      border.setBorderWidth(1.6F);
      // The border is 1.6 wide, in the link colour when selected and in the surface background
      // colour otherwise.
      border.setBorderColor(ColorResolver.resolve(c.context, option.selected ? ColorUsage.BLUE_LINK : ColorUsage.SURFACE_BACKGROUND));
      card.ADJ(border, 2);
      card.AD2(2.0F, 7);
      card.AD4(ColorResolver.resolve(c.context, ColorUsage.SURFACE_BACKGROUND), 8);
      card.AD4(3, 30);
      outer.child(card);
      ContainerFactory content = outer.component;
      // The label text is looked up again for the button's own text, and clicks come back to
      // dispatchEvent under id -1755229903.
      return ((EnabledComponent)ButtonFactory.create(c).setContent(content).setClickHandler(ComponentEventDispatcher.createEvent(FilterBarScopeButtonComponent.class, c, -1755229903, new Object[]{c})).setText(getOptionLabel(c, option)).setBackground(BackgroundBuilderFactory.create(c).setShapeType(ShapeType2.RECTANGLE))).build();
   }

   @Override
   public final Object dispatchEvent(ComponentEvent event, Object state) {
      switch(event.id) {
      case -1755229903:
         FilterBarScopeButtonComponent component = (FilterBarScopeButtonComponent)event.component;
         FilterOption option = component.option;
         ComponentEvent clickHandler = component.clickHandler;
         ((GroupsTabAnalyticsLogger)ServiceLocator2.getInstance(0, 32968, this.injector)).logCommunityTrending("click", FilterAnalyticsNames.fromKey(option.key), -1, null, null, "filter_bar");
         // Tapping the filter that is already selected only logs; it does not dispatch the same
         // key again.
         if (!option.selected) {
            // The key is wrapped in a GifSearchKey for the parent's handler.
            clickHandler.dispatch(new GifSearchKey(option.key));
         }

         return null;
      case -1048037474:
         // Dispatches state as an event through the context in params[0], then returns null as the
         // default case does.
         ComponentEventDispatcher.dispatch((ComponentContext2)event.params[0], (ComponentEvent2)state);
      default:
         return null;
      }
   }
}

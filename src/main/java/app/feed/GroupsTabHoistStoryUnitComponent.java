/*
 * Component class holding a story model, its story holder, a plugin event listener, a service
 * scope and three component events for click, touch interception and visibility. A static caller
 * context labelled with the spec name is shared by every instance.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupsTabHoistStoryUnitComponent extends Component {
   /**
    * Created once when the class loads, labelled GroupsTabHoistStoryUnitComponentSpec.
    */
   public static final CallerContext callerContext = CallerContext.A09("GroupsTabHoistStoryUnitComponentSpec");
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PluginEventListener2 pluginEventListener;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public StoryHolder storyHolder;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public GSTModelShape1S0000000 story;
   public ScopedProvider2 scopeKey;
   @com.facebook.litho.annotations.Comparable(type = 12)
   public ComponentEvent clickEvent;
   @com.facebook.litho.annotations.Comparable(type = 12)
   public ComponentEvent interceptTouchEvent;
   @com.facebook.litho.annotations.Comparable(type = 12)
   public ComponentEvent visibleEvent;

   @Override
   public final Component createLayout(ComponentContext2 context) {
      throw null;
   }

   @Override
   public final Object dispatchEvent(ComponentEvent event, Object payload) {
      throw null;
   }
}

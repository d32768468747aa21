/*
 * Builds a header column that holds a back icon and a one-line title, and routes the icon's events
 * through dispatchEvent by id. A click with id 67545569 tells the shared MusicPickerController
 * that back was pressed. The handler with id 1803022739 posts a SendAccessibilityFocusRunnable on
 * the window's decor view. That runnable finds the icon by the same "back_button_view_tag" set
 * here, so the tag string and the one in the runnable must stay equal.
 */
package app.feed;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class SmartMusicPickerHeaderComponent extends Component {

   @com.facebook.litho.annotations.Comparable(type=13)
   public MusicPickerController headerModel;
   @com.facebook.litho.annotations.Comparable(type=13)
   public String headerTitle;

   public SmartMusicPickerHeaderComponent() {
      super("SmartMusicPickerHeaderComponent");
   }

   @Override
   public final Component createLayout(ComponentContext c) {
      String title = this.headerTitle;
      ContainerBuilder column = Column.create(c);
      ComponentBuilderCBuilderShape1_0S0200000 icon = AdminIconComponent.create(c);
      icon.ACb(R.drawable.fb_ic_nav_chevron_left_outline_24, 9);
      icon.ACb(R.attr.fds_usage_primary_icon, 4);
      icon.A1i(Edge.LEFT, 16.0F);
      icon.A1t(PositionType.ABSOLUTE);
      icon.A1g(Edge.ALL, 8.0F);
      icon.A14(R.drawable.music_default_button_bg_with_pressed_state);
      // The id 67545569 passed here must match the case in dispatchEvent that calls onBackClicked.
      icon.ACU(EventHandlerFactory.create(SmartMusicPickerHeaderComponent.class, c, 67545569, new Object[]{c}));
      icon.A15(R.string.generic_go_back);
      // This tag is how SendAccessibilityFocusRunnable finds the icon, so changing it breaks the
      // focus step.
      icon.A1v("back_button_view_tag");
      // The id 1803022739 links this handler to the accessibility-focus case in dispatchEvent.
      icon.A1b(EventHandlerFactory.create(SmartMusicPickerHeaderComponent.class, c, 1803022739, new Object[]{c}));
      column.addChild((AdminIconComponent)icon.A01);
      ComponentBuilderCBuilderShape1_0S0400000 text = Text.create(c);
      text.ADb(false, 1);
      text.ADX(title, 2);
      text.AD4(1, 21);
      text.AD5(Typeface.create("roboto-medium", Typeface.BOLD));
      text.AD2(17.0F, 15);
      text.AD4(R.attr.fds_usage_primary_text, 34);
      text.AD2(20.0F, 12);
      text.AD8(TextUtils.TruncateAt.END);
      text.A1f(Edge.BOTTOM, 1.0F);
      column.addChild(text.ACg());
      column.setWidth(100.0F);
      column.setHeight(69.0F);
      column.setJustifyContent(JustifyContent.CENTER);
      column.setAlignItems(Alignment2.CENTER);
      return column.component;
   }

   @Override
   public final Object dispatchEvent(EventHandler eh, Object e) {
      switch(eh.id) {
      case -1048037474:
         // Forwards the event with the context stored as the handler's first parameter.
         EventHandlerFactory.dispatch((ComponentContext)eh.params[0], (ComponentEvent)e);
         break;
      case 67545569:
         ((SmartMusicPickerHeaderComponent)eh.instance).headerModel.onBackClicked();
         break;
      case 1803022739:
         ComponentContext c = (ComponentContext)eh.params[0];
         // If the context does not unwrap to an Activity, or the Activity has no window, root
         // stays null and no focus is sent.
         Activity activity = ContextUtil.unwrap(c.mAndroidContext);
         View root = null;
         if(activity != null && activity.getWindow() != null) {
            root = activity.getWindow().getDecorView();
         }

         if(root != null) {
            // Posting defers the lookup until the view tree has been laid out, so the tagged icon
            // can be found.
            root.post(new SendAccessibilityFocusRunnable(root));
         }
         break;
      default:
         break;
      }

      return null;
   }
}

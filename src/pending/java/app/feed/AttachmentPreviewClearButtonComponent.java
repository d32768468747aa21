/*
 * Builds a button with a size-24 cross-circle icon in the placeholder colour, followed by the
 * given text. A gatekeeper flag chooses between a filled and an outlined icon. Click and
 * long-click listeners are both set to null, so the button does nothing of its own on tap.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

public final class AttachmentPreviewClearButtonComponent extends Component {
   public static final CallerContext callerContext = CallerContext.A09("AttachmentPreviewClearButtonComponentSpec");
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public CharSequence text;
   public ScopedProvider2 injector;

   public AttachmentPreviewClearButtonComponent(Context context) {
      super("AttachmentPreviewClearButtonComponent");
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
   }

   @Override
   public final Component buildComponent(ComponentContext2 c) {
      CharSequence text_ = this.text;
      // A true result from the gatekeeper store gives a FILLED icon, and false gives OUTLINE.
      boolean isClosePopoverButtonOutlineEnabled = ((GatekeeperStore)ServiceLocator2.getService(0, 41690, this.injector)).getBoolean(284537289576324L);
      ButtonBuilder clearButton = ButtonFactory.create(c)
            .setIcon(Icon.create(c).setIconName(IconName.CROSS_CIRCLE).setStyle(isClosePopoverButtonOutlineEnabled ? IconStyle.FILLED : IconStyle.OUTLINE).setSize(IconSize.SIZE_24).setColor(ColorUsage.PLACEHOLDER_ICON).setCallerContext(callerContext))
            .setClickListener(null)
            .setText(text_)
            .setLongClickListener(null);
      // Uses the same shared design tokens and Android Button class name as the other composer
      // buttons.
      clearButton.setDesignTokens(DesignTokensHolder.get().build());
      clearButton.setClassName("android.widget.Button");
      return clearButton.build();
   }
}

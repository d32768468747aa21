/*
 * Builds the view tree for a flyout message row: a vertical LinearLayout holding a divider, a
 * timestamp, the message text and an edit-attachment label, in that top-to-bottom order. Each
 * child is wrapped, given an id, a text size and color from resources, margins and a size, then
 * appended, so the order of the addChild calls fixes the order on screen.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

public final class FlyoutMessageViewFactory extends BaseFlyoutViewFactory {
  public FlyoutMessageViewFactory(
      FlyoutEnvironment environment,
      FlyoutController controller,
      FlyoutLogger logger,
      FlyoutConfig config) {
    super(environment, controller, logger, config);
  }

  @Override
  public final View createView(ViewGroup parent, Context context) {
    // 12 dp converted to pixels for this context's density; the timestamp uses it as a horizontal
    // margin and both lower text views use it as a vertical margin.
    int margin = DimensionUtil.dpToPx(context, 12);

    LayoutWrapper layout = new LayoutWrapper(new LinearLayout(context));
    LinearLayout.class.cast(layout.view).setOrientation(LinearLayout.VERTICAL);

    ViewWrapper divider = new DividerWrapper(new View(context));
    divider.view.setId(R.id.ufiservices_flyout_divider_view);
    // resolveDrawable yields a resource id rather than a color value, which is why it goes to
    // setBackgroundResource and not setBackgroundColor.
    int dividerColor = ColorResolver.resolveDrawable(context, ColorUsage.DIVIDER);
    divider.view.setBackgroundResource(dividerColor);
    divider.setSize(-1, 1);
    layout.addChild(divider);

    TextViewWrapper timestamp = new TextViewWrapper(new FbTextView(context));
    timestamp.view.setId(R.id.timestamp);
    timestamp.setTextSizeRes(R.dimen.admin_message_size);
    int secondaryTextColor = ColorResolver.resolveColor(context, ColorUsage.SECONDARY_TEXT);
    TextView.class.cast(timestamp.view).setTextColor(secondaryTextColor);
    timestamp.setHorizontalMargin(margin);
    timestamp.setSize(-1, -2);
    layout.addChild(timestamp);

    TextViewWrapper message = new TextViewWrapper(new FbTextView(context));
    message.view.setId(R.id.message);
    message.setTextSizeRes(R.dimen.abc_text_size_menu_header_material);
    int primaryTextColor = ColorResolver.resolveColor(context, ColorUsage.PRIMARY_TEXT);
    TextView.class.cast(message.view).setTextColor(primaryTextColor);
    message.setVerticalMargin(margin);
    // The message is set visible explicitly, while the edit-attachment label below starts hidden.
    message.view.setVisibility(View.VISIBLE);
    message.setSize(-1, -2);
    layout.addChild(message);

    TextViewWrapper editAttachMessage = new TextViewWrapper(new FbTextView(context));
    editAttachMessage.view.setId(R.id.edit_attach_message);
    editAttachMessage.setTextSizeRes(R.dimen.abc_text_size_menu_header_material);
    int editAttachTextColor = ColorResolver.resolveColor(context, ColorUsage.SECONDARY_TEXT);
    TextView.class.cast(editAttachMessage.view).setTextColor(editAttachTextColor);
    editAttachMessage.setVerticalMargin(margin);
    // GONE means the label takes no space in the column until something else makes it visible.
    editAttachMessage.view.setVisibility(View.GONE);
    // Only this label gets its text here, from a string resource; the timestamp and message are
    // left empty for later binding.
    TextView.class.cast(editAttachMessage.view).setText(R.string.edit_attachment);
    editAttachMessage.setSize(-1, -2);
    layout.addChild(editAttachMessage);

    // Returns the bare LinearLayout, not its wrapper.
    return layout.view;
  }
}

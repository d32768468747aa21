/*
 * Shows a full-width dialog offering canned reply messages plus a write-your-own entry for an
 * item, and hands the user's choice to MessageDialogMenuListener. The constructor resolves all
 * five collaborators from the injector; showMessageOptionsDialog calls
 * trackingHelper.logDialogShown, builds the menu header and items, then attaches the listener and
 * shows the dialog. The listener later reads threadCreator, trackingHelper and executor from this
 * controller to act on the selection.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;

public final class MessageDialogController {
  public final AppContextHolder resourceStrings;
  public final APAProviderShape0S0000000 dialogProvider;
  public final ExecutorService executor;
  public final ItemMessageTracker trackingHelper;
  public final ThreadCreator threadCreator;

  public MessageDialogController(InjectorContext injector) {
    this.threadCreator = new ThreadCreator(injector);
    this.executor = ExecutorProvider.getExecutor(injector);
    this.resourceStrings = new AppContextHolder(injector);
    this.dialogProvider = NotifDialogController.getDialogProvider(injector);
    this.trackingHelper = new ItemMessageTracker(injector);
  }

  /**
   * Builds the message dialog with the base messages and a custom message option.
   */
  public final void showMessageOptionsDialog(final ComponentContext2 componentContext,
      final View anchorView, final String itemId, final ArrayNode trackingData, final String surface,
      final String message, final CommentState commentState) {

    // Log message dialog has been shown.
    trackingHelper.logDialogShown(itemId, trackingData, surface);

    final NotifDialogController menu = dialogProvider.A0J(componentContext.context);

    // With a suggested message, the header uses the description string as its title and shows the
    // message below it; otherwise there is no title and the description string becomes the body.
    if (!StringUtil.isEmpty(message)) {
      final String string = componentContext.getString(
          R.string.suggested_message_dialog_description);
      final MenuHeader header = new MenuHeader(IntegerEnums.MENU_HEADER);
      header.title = string;
      header.description = message;
      menu.addHeader(header);
    } else {
      final String string = componentContext.getString(R.string
          .suggested_message_dialog_description);
      final MenuHeader header = new MenuHeader(IntegerEnums.MENU_HEADER);
      header.title = null;
      header.description = string;
      menu.addHeader(header);
    }

    final AppContextHolder strings = resourceStrings;
    // TreeMap iterates in key order, so the four canned messages appear as en_0, en_1, en_2, en_3
    // regardless of insertion order.
    final TreeMap<String, String> baseMessages = new TreeMap<>();
    baseMessages.put("en_0",
        strings.context.getResources().getString(R.string.i_am_interested_message));
    baseMessages.put("en_1",
        strings.context.getResources().getString(R.string.is_it_available_message));
    baseMessages.put("en_2",
        strings.context.getResources().getString(R.string.condition_message));
    baseMessages.put("en_3",
        strings.context.getResources().getString(R.string.delivery_message));
    for (final Map.Entry<String, String> baseMsg : baseMessages.entrySet()) {
      menu.add((CharSequence) baseMsg.getValue());
    }

    String customMessageString = componentContext.getString(
        R.string.write_something_cta);

    String customMessageDescriptor = componentContext.getString(
        R.string.custom_message_description);

    // The custom entry is recognised later only by its title text, which MessageDialogMenuListener
    // compares against the same write_something_cta string.
    ActionItem customItem = menu.createItem(menu, 0,
        0, customMessageString);

    customItem.setSubtitle(customMessageDescriptor);

    menu.addItem(customItem);

    final NotifDialog dialog = new NotifDialog(componentContext.context, menu);
    ((BaseDialogMenu) menu).dismissOnSelect = false; // Use dialog to dismiss instead.

    menu.setListener(new MessageDialogMenuListener(this, surface, dialog,
        componentContext, anchorView, itemId, trackingData, commentState));

    // Back presses cannot cancel the dialog, but a touch outside it dismisses it.
    dialog.setCancelable(false);
    dialog.setDimAmount(0.7F);

    dialog.setDismissOnOutsideTouch(true);
    dialog.setShowFullWidth(true);
    dialog.show();
  }
}

/*
 * Runnable that calls dismiss on the upsell dialog builder it was constructed with. This lets
 * dismissal be handed to anything that runs a Runnable.
 */
package app.feed;

public final class NotificationDialogDismissRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.followvideos.FollowVideosNotificationUpsellDialogBuilder$NotificationDialog$2";
  public final UpsellDialogBuilder builder;

  public NotificationDialogDismissRunnable(UpsellDialogBuilder upsellDialogBuilder) {
    builder = upsellDialogBuilder;
  }

  @Override
  public final void run() {
    builder.dismiss();
  }
}

/*
 * Mutable holder for a context, a model and two insets, which TileBorderSpec copies when it is
 * built; unset insets stay zero.
 */
package app.feed;

import android.content.Context;

public final class TileBorderSpecBuilder {

  public Context context;
  public ShareDialogCallback model;
  public int horizontalInset;
  public int verticalInset;

  public TileBorderSpecBuilder(Context context1, ShareDialogCallback shareDialogCallback) {
    context = context1;
    model = shareDialogCallback;
  }
}

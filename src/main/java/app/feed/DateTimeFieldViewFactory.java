/*
 * Creates date-time field views for the form, always passing null options.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public class DateTimeFieldViewFactory implements LeadGenFieldViewFactory {
  @Override
  public final View createView(Context context) {
    return new DateTimeFieldView(context, null);
  }
}

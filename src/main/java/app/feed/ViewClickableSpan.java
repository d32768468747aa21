/*
 * ClickableSpan whose subclasses also implement onViewClick, taking a View and returning a
 * boolean.
 */
package app.feed;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ViewClickableSpan extends ClickableSpan {

  public abstract boolean onViewClick(View widget);
}

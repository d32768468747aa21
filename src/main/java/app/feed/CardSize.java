/*
 * Two fixed card sizes, each pairing a dimension resource id with the most title lines a card of
 * that size shows: SMALL allows one line and LARGE allows two.
 */
package app.feed;

import com.facebook.lasso.R;

public enum CardSize
{
  SMALL(R.dimen.big_fab_fill, 1),
  LARGE(R.dimen.event_card_calendar_time_view_size, 2);
  
  public final int sizeDimenId;
  public final int maxTitleLines;
  
  CardSize(int sizeDimenId, int maxTitleLines)
  {
    this.sizeDimenId = sizeDimenId;
    this.maxTitleLines = maxTitleLines;
  }
}

package app.feed;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

public final class CursorResult {

  public final Cursor cursor;
  public final ImmutableList result;

  /**
   * Copies the cursor and result list out of a query result, and passes the list through
   * Preconditions6.checkNotNull before storing it.
   */
  public CursorResult(CursorQueryResult cursorQueryResult) {
    cursor = cursorQueryResult.cursor;
    ImmutableList list = cursorQueryResult.result;
    Preconditions6.checkNotNull(list, "result");
    result = list;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CursorResult)) {
      return false;
    }
    CursorResult that = (CursorResult) obj;
    return Preconditions6.areEqual(cursor, that.cursor) && Preconditions6.areEqual(result, that.result);
  }

  @Override
  public final int hashCode() {
    // The hash starts at 1, folds in the cursor and then the list, and uses the same two fields
    // equals compares, so equal instances hash alike.
    return Preconditions6.combineHash(Preconditions6.combineHash(1, cursor), result);
  }
}

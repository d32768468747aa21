/*
 * Mutable set of optional filters and paging tokens for a music picker query;
 * MusicPickerDataLoader.buildQuery adds only the fields that are non-null.
 */
package app.feed;

public final class MusicPickerRequest
{
  public String mArtist;
  public String mAlbum;
  public String mCursor;
  public String mExtra;
  public String mGenre;
  public String mPageToken;
  public String mStyle;
  public String mTag;
  public String mTitle;
  
  public MusicPickerRequest() {}
  
  /**
   * Leaves every filter field null and sets only the two paging fields.
   */
  public MusicPickerRequest(String cursor, String pageToken)
  {
    this.mCursor = cursor;
    this.mPageToken = pageToken;
  }
}

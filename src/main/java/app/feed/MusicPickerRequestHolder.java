/*
 * Wraps exactly one non-null request: a null argument is replaced by a fresh empty request, and
 * the two-string constructor builds a request from a cursor and a page token.
 */
package app.feed;

public final class MusicPickerRequestHolder
{
  public final MusicPickerRequest mRequest;
  
  public MusicPickerRequestHolder(MusicPickerRequest request)
  {
    this.mRequest = (request != null ? request : new MusicPickerRequestHolder().mRequest);
  }
  
  public MusicPickerRequestHolder(String cursor, String pageToken)
  {
    this.mRequest = new MusicPickerRequest(cursor, pageToken);
  }
  
  public MusicPickerRequestHolder()
  {
    this.mRequest = new MusicPickerRequest();
  }
}

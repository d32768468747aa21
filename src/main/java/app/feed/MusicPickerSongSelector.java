package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLMediaTagType;

import java.util.List;

public final class MusicPickerSongSelector
{
  public ScopedProvider2 mServiceLocator;
  
  public MusicPickerSongSelector(InjectorContext context)
  {
    this.mServiceLocator = new ScopedProvider2(1, context);
  }
  
  /**
   * Sends a song-selection mutation built from the audio asset, the entry point and a session id,
   * and turns media tags into audio metadata. The sending method submits the request and does not
   * wait for or handle a result. parseTag is static and does not use the service locator.
   */
  public final void sendSongSelection(AudioAsset audioAsset, String entryPoint, String audioTrackId)
  {
    GraphQlQuery variables = new GraphQlQuery();
    GQLCallInputCInputShape1S0000000 data = new GQLCallInputCInputShape1S0000000(16);
    data.A0A("audio_asset_id", audioAsset.id);
    data.A0A("alacorn_session_id", audioAsset.mAlacornSessionId);
    // The audioTrackId parameter is sent under the browse_session_id key.
    data.A0A("browse_session_id", audioTrackId);
    data.A0A("product", entryPoint);
    data.A0G("SONG_SELECTION", 49);
    variables.setParam("data", data);
    GraphQLRequest2 request = GraphQLRequest2.create(variables);
    ((GraphQLService2)ServiceLocator2.getService(0, 8766, this.mServiceLocator)).execute(request);
  }
  
  public static void parseTag(GraphQLMediaTagType tagType, String tagValue, AudioMetadata metadata, int recommendedClipDuration, List<Integer> highlightTimes)
  {
    if (tagType != null)
    {
      // Only the exact, case-sensitive value Explicit sets the flag, and nothing here sets it back
      // to false, so an earlier true survives later tags.
      if ((tagType == GraphQLMediaTagType.PARENTAL_WARNING_TYPE) && (tagValue.equals("Explicit"))) {
        metadata.mExplicit = true;
      }
      if (tagType == GraphQLMediaTagType.HIGHLIGHT_TIME_IN_MS)
      {
        // Fractional milliseconds are truncated toward zero, so "1500.9" becomes 1500; a
        // non-numeric value throws NumberFormatException from Float.parseFloat.
        int highlightTime = (int)Float.parseFloat(tagValue);
        // Kept only if the highlight starts strictly before the clip duration: with a duration of
        // 30000, 29999 is added and 30000 is dropped.
        if (highlightTime < recommendedClipDuration) {
          highlightTimes.add(Integer.valueOf(highlightTime));
        }
      }
    }
  }
}

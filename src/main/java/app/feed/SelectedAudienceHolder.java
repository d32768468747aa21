/*
 * Holds one mutable selected-audience value for code that shares it.
 */
package app.feed;

import com.facebook.sharing.audience.models.SelectedAudienceModel;

public final class SelectedAudienceHolder {
  public SelectedAudienceModel selectedAudience;
}

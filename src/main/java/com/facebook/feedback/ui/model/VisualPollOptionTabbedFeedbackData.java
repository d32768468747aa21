/*
 * Immutable Parcelable value for one poll option, holding an id, its text and its position. It is
 * built either from a LabelInfo2, whose primaryText and secondaryText must not be null, or from a
 * Parcel. equals and hashCode both use all three fields.
 */
package com.facebook.feedback.ui.model;

import app.feed.LabelInfo2;
import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class VisualPollOptionTabbedFeedbackData implements Parcelable {

  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(64);

  public final String optionId;
  public final String optionText;
  public final int position;

  /**
   * primaryText becomes the id and secondaryText the text; a null in either fails the precondition
   * check before the object is complete.
   */
  public VisualPollOptionTabbedFeedbackData(LabelInfo2 labelInfo) {
    String iD = labelInfo.primaryText;
    Preconditions6.checkNotNull(iD, "iD");
    this.optionId = iD;
    String text = labelInfo.secondaryText;
    Preconditions6.checkNotNull(text, "text");
    this.optionText = text;
    this.position = labelInfo.position;
  }

  /**
   * Reads id, text and position in the same order writeToParcel writes them; changing either side
   * without the other corrupts every round trip.
   */
  public VisualPollOptionTabbedFeedbackData(Parcel parcel) {
    this.optionId = parcel.readString();
    this.optionText = parcel.readString();
    this.position = parcel.readInt();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof VisualPollOptionTabbedFeedbackData
              && Preconditions6.equal(this.optionId, ((VisualPollOptionTabbedFeedbackData) obj)
              .optionId)
              && Preconditions6.equal(this.optionText, ((VisualPollOptionTabbedFeedbackData) obj)
              .optionText)
              && this.position == ((VisualPollOptionTabbedFeedbackData) obj).position);
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Hashes id, then text, then position, the same fields equals compares, so equal options
    // always hash alike.
    return Preconditions6.combineHash(Preconditions6.combineHash(1, this.optionId), this.optionText)
            * 31 + this.position;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.optionId);
    parcel.writeString(this.optionText);
    parcel.writeInt(this.position);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}

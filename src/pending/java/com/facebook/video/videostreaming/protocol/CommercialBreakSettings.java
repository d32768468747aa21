/*
 * Holds a broadcaster's commercial break settings, which come from one of three places: fixed
 * defaults in the no-arg constructor, JSON through the annotated properties and the named
 * deserializer, or a Parcel. The Parcel constructor and writeToParcel must stay in lockstep, with
 * the same ten fields in the same order and encodings. The three static defaults back the no-arg
 * constructor, and every field except isOnboarded is final once built.
 */
package com.facebook.video.videostreaming.protocol;

import app.feed.KeyframesResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.redex.PCreatorEBaseShape14S0000000_14;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

/**
 * Commercial break settings; the no-arg constructor fills in the default values.
 */
@JsonDeserialize(using = CommercialBreakSettingsDeserializer.class)
@AutoGenJsonDeserializer
public class CommercialBreakSettings implements Parcelable {

  /**
   * The default lists are built from empty arrays, so a default-constructed instance reports no
   * violations and no onboarding steps.
   */
  public static final List<CommercialBreakBroadcasterViolationType> defaultBroadcasterViolations = KeyframesResult.listOf(new CommercialBreakBroadcasterViolationType[0]);
  public static final List<CommercialBreakOnboardingFlowSteps> defaultOnboardingFlowSteps = KeyframesResult.listOf(new CommercialBreakOnboardingFlowSteps[0]);
  public static final CommercialBreakBroadcasterViewerCountCategory defaultBroadcasterViewerCountCategory = CommercialBreakBroadcasterViewerCountCategory.UNKNOWN;

  public static final Creator CREATOR = new PCreatorEBaseShape14S0000000_14(57);

  @JsonProperty("is_eligible")
  public final boolean isEligible;

  @JsonProperty("first_commercial_eligible_secs")
  public final int firstCommercialEligibleSecs;

  @JsonProperty("time_between_commercials_eligible_secs")
  public final int timeBetweenCommercialsEligibleSecs;

  @JsonProperty("viewer_count_threshold")
  public final int viewerCountThreshold;

  @JsonProperty("commercial_break_length_ms")
  public final int commercialBreakLengthMs;

  @JsonProperty("broadcaster_violations")
  public final List<CommercialBreakBroadcasterViolationType> broadcasterViolations;

  @JsonProperty("onboarding_flow_steps")
  public final List<CommercialBreakOnboardingFlowSteps> onboardingFlowSteps;

  /**
   * This is the only non-final field, so isOnboarded can be changed on an existing instance, and
   * writeToParcel carries that change.
   */
  @JsonProperty("is_onboarded")
  public boolean isOnboarded;

  @JsonProperty("broadcaster_viewer_count_category")
  public final CommercialBreakBroadcasterViewerCountCategory broadcasterViewerCountCategory;

  @JsonProperty("allow_public_broadcasts_only")
  public final boolean allowPublicBroadcastsOnly;

  /**
   * Defaults are: not eligible, first break eligible after 300 seconds, 300 seconds between
   * breaks, a 3000-viewer threshold, breaks of 20000 ms (20 seconds), and the shared empty default
   * lists with the UNKNOWN category.
   */
  @JsonIgnore
  public CommercialBreakSettings() {
    isEligible = false;
    firstCommercialEligibleSecs = 300;
    timeBetweenCommercialsEligibleSecs = 300;
    viewerCountThreshold = 3000;
    commercialBreakLengthMs = 20000;
    broadcasterViolations = defaultBroadcasterViolations;
    onboardingFlowSteps = defaultOnboardingFlowSteps;
    isOnboarded = false;
    broadcasterViewerCountCategory = defaultBroadcasterViewerCountCategory;
    allowPublicBroadcastsOnly = false;
  }

  /**
   * Booleans arrive as single bytes and only the value 1 reads as true, so any other byte gives
   * false. The lists are read into fresh ArrayLists using each enum's CREATOR rather than reusing
   * the shared defaults.
   */
  public CommercialBreakSettings(Parcel parcel) {
    isEligible = parcel.readByte() == 1;
    firstCommercialEligibleSecs = parcel.readInt();
    timeBetweenCommercialsEligibleSecs = parcel.readInt();
    viewerCountThreshold = parcel.readInt();
    commercialBreakLengthMs = parcel.readInt();
    broadcasterViolations = new ArrayList<CommercialBreakBroadcasterViolationType>();
    parcel.readTypedList(broadcasterViolations, CommercialBreakBroadcasterViolationType.CREATOR);
    onboardingFlowSteps = new ArrayList<CommercialBreakOnboardingFlowSteps>();
    parcel.readTypedList(onboardingFlowSteps, CommercialBreakOnboardingFlowSteps.CREATOR);
    isOnboarded = parcel.readByte() == 1;
    // This reads with the enum's own class loader so the Parcel can resolve
    // CommercialBreakBroadcasterViewerCountCategory and its CREATOR.
    broadcasterViewerCountCategory = parcel.readParcelable(CommercialBreakBroadcasterViewerCountCategory.class.getClassLoader());
    allowPublicBroadcastsOnly = parcel.readByte() == 1;
  }

  /**
   * Produces one "name: value" line per field, separated by newlines with none after the last;
   * lists print through their own toString.
   */
  @Override
  public final String toString() {
    StringBuilder outputStrBuilder =
        new StringBuilder()
            .append("isEligible: ")
            .append(isEligible)
            .append("\n")
            .append("firstCommercialEligibleSecs: ")
            .append(firstCommercialEligibleSecs)
            .append("\n")
            .append("timeBetweenCommercialsEligibleSecs: ")
            .append(timeBetweenCommercialsEligibleSecs)
            .append("\n")
            .append("viewerCountThreshold: ")
            .append(viewerCountThreshold)
            .append("\n")
            .append("commercialBreakLengthMs: ")
            .append(commercialBreakLengthMs)
            .append("\n")
            .append("broadcasterViolations: ")
            .append(broadcasterViolations)
            .append("\n")
            .append("onboardingFlowSteps: ")
            .append(onboardingFlowSteps)
            .append("\n")
            .append("isOnboarded: ")
            .append(isOnboarded)
            .append("\n")
            .append("broadcasterViewerCountCategory: ")
            .append(broadcasterViewerCountCategory)
            .append("\n")
            .append("allowPublicBroadcastsOnly: ")
            .append(allowPublicBroadcastsOnly);
    return outputStrBuilder.toString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The write order is the contract with the Parcel constructor: one byte, four ints, two typed
   * lists, one byte, a parcelable, then one byte. Adding a field means adding it at the same
   * position in both.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeByte((byte) (isEligible ? 1 : 0));
    out.writeInt(firstCommercialEligibleSecs);
    out.writeInt(timeBetweenCommercialsEligibleSecs);
    out.writeInt(viewerCountThreshold);
    out.writeInt(commercialBreakLengthMs);
    out.writeTypedList(broadcasterViolations);
    out.writeTypedList(onboardingFlowSteps);
    out.writeByte((byte) (isOnboarded ? 1 : 0));
    out.writeParcelable(broadcasterViewerCountCategory, flags);
    out.writeByte((byte) (allowPublicBroadcastsOnly ? 1 : 0));
  }
}

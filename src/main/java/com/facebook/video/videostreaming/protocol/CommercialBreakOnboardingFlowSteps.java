/*
 * Enum of commercial break onboarding steps; each value is parceled as its constant name, and
 * strings are mapped back through a lookup that falls back to UNKNOWN.
 */
package com.facebook.video.videostreaming.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

/**
 * Onboarding flow step of the commercial break settings. Unrecognized values map to UNKNOWN.
 */
public enum CommercialBreakOnboardingFlowSteps implements Parcelable {
  INTRODUCTION,
  TUTORIAL,
  LEGAL_AGREEMENT,
  PAYMENT_ONBOARDING,
  UNKNOWN;

  public static final Creator CREATOR = new PCreatorEBaseShape14S0000000_14(56);

  /**
   * Names must match exactly, so "TUTORIAL" returns TUTORIAL and "Tutorial" returns UNKNOWN; a
   * null argument is not caught.
   */
  public static CommercialBreakOnboardingFlowSteps getOnboardingFlowStepsFromString(String onboardingFlowStepStr) {
    try {
      return valueOf(onboardingFlowStepStr);
    } catch (IllegalArgumentException e) {
      return UNKNOWN;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
  }
}

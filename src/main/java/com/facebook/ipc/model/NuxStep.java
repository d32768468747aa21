package com.facebook.ipc.model;

/** One onboarding step the back end asks for: its name ("native_name"...) and whether it is the one to open on. */
public final class NuxStep {
  public final String name;
  /** 1 for the step the flow opens on, else 0. */
  public final int isCurrent;

  public NuxStep(String name, boolean isCurrent) {
    this.name = name;
    this.isCurrent = isCurrent ? 1 : 0;
  }
}

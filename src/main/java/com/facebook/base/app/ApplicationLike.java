package com.facebook.base.app;

import app.feed.ProcessInfo;

/**
 * The per-process delegate of the Application. BaseApplicationLike creates one at start and calls
 * onAppInit, then onAppCreate. This plain form serves secondary processes, which set up nothing.
 */
public class ApplicationLike {

  /** Called once the process is known, before onAppCreate. */
  public void onAppInit(ProcessInfo processInfo) {
  }

  /** Called from Application.onCreate, after onAppInit. */
  public void onAppCreate() {
  }
}

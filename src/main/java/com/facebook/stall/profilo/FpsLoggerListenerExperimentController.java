package com.facebook.stall.profilo;

/** The frame-rate logger's experiment: it starts listening once the post-chrome phase begins. */
public final class FpsLoggerListenerExperimentController {
    public volatile boolean listening;

    public void onPostChromeBegin() {
        listening = true;
    }
}

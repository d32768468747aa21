package com.facebook.ipc.composer.model;

import app.feed.ComposerEntryPicker;
import app.feed.ComposerSourceType;

import java.io.Serializable;

/** How a composer launch is logged: the picker it came through, the surface and the entry point's name. */
public final class ComposerLaunchLoggingParams implements Serializable {
    public final ComposerEntryPicker entryPicker;
    public final ComposerSourceType sourceSurface;
    public final String entryPointName;

    public ComposerLaunchLoggingParams(ComposerEntryPicker entryPicker, ComposerSourceType sourceSurface, String entryPointName) {
        this.entryPicker = entryPicker;
        this.sourceSurface = sourceSurface;
        this.entryPointName = entryPointName;
    }

    public ComposerEntryPicker getEntryPicker() {
        return entryPicker;
    }

    public ComposerSourceType getSourceSurface() {
        return sourceSurface;
    }
}

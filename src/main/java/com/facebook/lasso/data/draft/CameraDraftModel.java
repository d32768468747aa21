package com.facebook.lasso.data.draft;

import app.feed.DraftType;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;

/** A saved camera draft: the clips captured so far, in order. */
public final class CameraDraftModel {
    public final DraftType type;
    public final ImmutableList<CapturedMedia> clips;

    public CameraDraftModel(DraftType type, List<CapturedMedia> clips) {
        this.type = type;
        this.clips = ImmutableList.copyOf(clips);
    }

    /** Whether the file of every clip of the draft is still on the device. */
    public boolean areMediaFilesPresent(DraftType draftType) {
        for (CapturedMedia clip : clips) {
            if (clip.mFile == null || !new File(clip.mFile).exists()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraDraftModel && ((CameraDraftModel) other).type == type
                && ((CameraDraftModel) other).clips.equals(clips);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + clips.hashCode();
    }
}

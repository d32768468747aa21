/*
 * Reads the captured media from the precapture configuration and writes a capture session in edit
 * mode. Any existing session is used as the starting point before its media, mode, preview file
 * and capture source are replaced. The callback is completed as handled only on success; a missing
 * configuration or missing media is logged, and the callback is not completed.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeStore;
import app.feed.Constants;
import app.feed.EventResult;
import app.feed.Logger2;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.PrecaptureConfiguration;

import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;

/**
 * This handler restores the capture session from the captured media.
 */
public final class EditClipHandler extends Action {
    @Override
    public final void handle(
            ActionSink callback,
            ActionContext context,
            AttributeStore data,
            Object input) {

        final String reason;
        PrecaptureConfiguration event =
                (PrecaptureConfiguration) data.get(PrecaptureConfiguration.KEY);
        if (event == null) {
            reason = "PrecaptureConfiguration is null";
        } else {
            CapturedMedia media = event.media;
            if (media != null) {
                CaptureSession previousCaptureSession = (CaptureSession) data.get(CaptureSession.KEY);
                CaptureSessionBuilder builder;
                // Starting from the previous session keeps its other fields; when there is none, a
                // fresh builder is used.
                if (previousCaptureSession == null) {
                    builder = new CaptureSessionBuilder();
                } else {
                    builder = new CaptureSessionBuilder(previousCaptureSession);
                }
                builder.media = media;
                builder.mode = builder.mode = Constants.EDIT_MODE;

                // The preview file is made from the path part of the media URI.
                builder.previewFile = new File(media.getUri().getPath());
                builder.captureSource = media.getCaptureSource();

                data.put(CaptureSession.KEY, new CaptureSession(builder));
                callback.complete(EventResult.HANDLED);
                return;
            } else {
                reason = "CapturedMedia is null";
            }
        }
        Logger2.error(
                "com.facebook.lasso.camera.handlers.EditClipHandler", reason);
    }
}

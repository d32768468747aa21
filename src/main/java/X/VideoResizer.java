package X;

/** The app's video resizer (9004): the transcoder reports the processing of the resizes it starts to it. */
public final class VideoResizer implements ProcessingCallback {
}

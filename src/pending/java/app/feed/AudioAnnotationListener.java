/*
 * Pauses and resumes an AudioAnnotationView in response to audio events. Type 3 saves whether the
 * view was playing and then pauses it, type 2 resumes only if that saved flag is set, and other
 * types are ignored.
 */
package app.feed;

import com.facebook.richdocument.view.widget.AudioAnnotationView;

public final class AudioAnnotationListener extends AudioEventSubscriber {
    public final AudioAnnotationView annotationView;

    @Override
    public final void onAudioEvent(Event event) {
        switch (((AudioEvent) event).type.intValue()) {
            case 2:
                AudioAnnotationView audioAnnotationView = this.annotationView;
                if (audioAnnotationView.wasPlaying) {
                    audioAnnotationView.resumeAudio();
                    return;
                }
                return;
            case 3:
                AudioAnnotationView audioAnnotationView2 = this.annotationView;
                // Saving playing before pausing lets a later type 2 event resume only audio that
                // this pause interrupted.
                audioAnnotationView2.wasPlaying = audioAnnotationView2.playing;
                audioAnnotationView2.pauseAudio();
                return;
            default:
                return;
        }
    }

    public AudioAnnotationListener(AudioAnnotationView audioAnnotationView) {
        this.annotationView = audioAnnotationView;
    }
}

package X;

import java.io.File;

/** One input of a stitch: a clip or song file, the speed it plays at and where in it to start (ms). */
public final class AudioSource {
    public final File file;
    public final double speed;
    public final int startMs;

    public AudioSource(File file, double speed, int startMs) {
        this.file = file;
        this.speed = speed;
        this.startMs = startMs;
    }
}

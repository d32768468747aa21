// Stand-in for the device video stitcher (the maker's MediaCodec/MediaMuxer library that joins
// clips at their speeds and lays the song under them): the output is a copy of the first clip;
// further clips, speeds and the song are not applied.
package X;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public class VideoStitcher {
    public void stitch(List<AudioSource> inputs, File output, TranscodeOptions options) throws IOException {
        if (inputs.isEmpty()) {
            throw new IOException("Nothing to stitch");
        }
        Files.copy(inputs.get(0).file.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}

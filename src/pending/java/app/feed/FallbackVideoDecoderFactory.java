/*
 * Creates WebRTC video decoders limited to H264, VP8 and VP9. It tries the hardware factory first
 * and falls back to the software factory when that returns null. H264 with profile-level-id 640c1f
 * is refused both when codecs are advertised and when a decoder is created from codec info.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.webrtc.EglBase;
import org.webrtc.HardwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;

public final class FallbackVideoDecoderFactory implements VideoDecoderFactory {
  /**
   * This order decides the order of the entries that filterSupportedCodecs returns.
   */
  public static final List SUPPORTED_CODECS = Arrays.asList("H264", "VP8", "VP9");
  public final VideoDecoderFactory hardwareFactory;
  public final VideoDecoderFactory softwareFactory;

  public FallbackVideoDecoderFactory(EglBase.Context context) {
    this.hardwareFactory = new HardwareVideoDecoderFactory(context, null);
    this.softwareFactory = new SoftwareVideoDecoderFactory();
  }

  public static List filterSupportedCodecs(VideoCodecInfo[] infos) {
    // The map is keyed by codec name, so a later info with the same name replaces an earlier one.
    // At most one info per codec survives from each factory.
    HashMap hashMap = new HashMap();
    for (VideoCodecInfo videoCodecInfo : infos) {
      if (SUPPORTED_CODECS.contains(videoCodecInfo.name)) {
        // H264 with profile-level-id 640c1f is left out.
        if (videoCodecInfo.name.equals("H264")) {
          if (!"640c1f".equals(videoCodecInfo.params.get("profile-level-id"))) {
            hashMap.put(videoCodecInfo.name, videoCodecInfo);
          }
        } else {
          hashMap.put(videoCodecInfo.name, videoCodecInfo);
        }
      }
    }
    ArrayList arrayList = new ArrayList();
    Iterator it = SUPPORTED_CODECS.iterator();
    while (it.hasNext()) {
      // The result always holds three entries, with null for any codec the factory did not offer.
      // Example: a factory offering only VP8 gives [null, vp8Info, null].
      arrayList.add(hashMap.get((String) it.next()));
    }
    return arrayList;
  }

  @Override
  public final VideoDecoder createDecoder(String str) {
    // This name-only variant does not check the H264 profile, so it can return a decoder that the
    // codec-info variant would refuse.
    if (SUPPORTED_CODECS.contains(str)) {
      VideoDecoder decoder = this.hardwareFactory.createDecoder(str);
      if (decoder == null) {
        decoder = this.softwareFactory.createDecoder(str);
      }
      return decoder;
    }
    return null;
  }

  @Override
  public final VideoDecoder createDecoder(VideoCodecInfo videoCodecInfo) {
    if (SUPPORTED_CODECS.contains(videoCodecInfo.name)) {
      boolean supported = true;
      if (videoCodecInfo.name.equals("H264")) {
        if ("640c1f".equals(videoCodecInfo.params.get("profile-level-id"))) {
          supported = false;
        }
      }
      if (supported) {
        VideoDecoder decoder = this.hardwareFactory.createDecoder(videoCodecInfo);
        if (decoder == null) {
          decoder = this.softwareFactory.createDecoder(videoCodecInfo);
        }
        return decoder;
      }
    }
    return null;
  }

  @Override
  public final VideoCodecInfo[] getSupportedCodecs() {
    VideoCodecInfo[] supportedCodecs = this.hardwareFactory.getSupportedCodecs();
    VideoCodecInfo[] supportedCodecs2 = this.softwareFactory.getSupportedCodecs();
    ArrayList arrayList = new ArrayList();
    arrayList.addAll(filterSupportedCodecs(supportedCodecs));
    arrayList.addAll(filterSupportedCodecs(supportedCodecs2));
    // The nulls are the placeholders that filterSupportedCodecs leaves for codecs a factory lacks.
    arrayList.removeAll(Collections.singleton(null));
    // The result lists both factories' codecs, so a codec may appear twice. Null entries are
    // removed.
    return (VideoCodecInfo[]) arrayList.toArray(new VideoCodecInfo[arrayList.size()]);
  }
}

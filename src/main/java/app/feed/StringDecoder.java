/*
 * Pairs a decoder made from the given charset with a byte buffer that starts out null.
 */
package app.feed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public final class StringDecoder {
   public byte[] buffer;
   public final CharsetDecoder decoder;

   public StringDecoder(Charset charset) {
      this.buffer = null;
      this.decoder = charset.newDecoder();
   }
}

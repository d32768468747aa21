/*
 * An Apache HttpClient ResponseHandler whose target file is fixed at construction and overwritten
 * by handleResponse through a FileOutputStream.
 */
package app.feed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

// Writes the body of a 200 response to a local file; any other status
// throws with the response body as message.
public final class FileResponseHandler implements ResponseHandler {
  public File file;

  public FileResponseHandler(File file) {
    this.file = file;
  }

  @Override
  public final Object handleResponse(HttpResponse httpResponseMessage) throws ClientProtocolException, IOException {
    HttpEntity entity = httpResponseMessage.getEntity();
    int statusCode = httpResponseMessage.getStatusLine().getStatusCode();
    // Only exactly 200 counts as success, so 201, 204 or any redirect status also throws, with the
    // body decoded as UTF-8 as the message.
    if (statusCode != 200) {
      String resultStr = EntityUtils.toString(entity, "UTF-8");
      throw new HttpStatusException(resultStr);
    } else {
      FileOutputStream fos = new FileOutputStream(file);
      // The stream is closed in finally, so a failed write still releases the file handle; a
      // successful write returns null.
      try {
        entity.writeTo(fos);
        fos.flush();
        return null;
      } finally {
        fos.close();
      }
    }
  }
}

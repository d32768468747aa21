/*
 * Saves a successful HTTP response body to a file; any other status throws HttpStatusException
 * carrying the body as text.
 */
package app.feed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

public final class FileDownloadResponseHandler implements ResponseHandler {
  public File file;

  public FileDownloadResponseHandler(File file) {
    this.file = file;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  @Override
  public final Object handleResponse(HttpResponse p1) {
    try {
      HttpEntity entity = p1.getEntity();
      if (p1.getStatusLine().getStatusCode() != 200) {
        // Only 200 counts as success; the body is decoded as UTF-8, so the exception message holds
        // the server's error text.
        throw new HttpStatusException(EntityUtils.toString(entity, "UTF-8"));
      }
      OutputStream output = new FileOutputStream(this.file);
      try {
        entity.writeTo(output);
        output.flush();
      } finally {
        // The stream is closed in finally, so the file handle is released even if writeTo or flush
        // fails.
        output.close();
      }
      return null;
    } catch (Throwable t) {
      // Errors, including checked IOException, leave unwrapped; the throw here only ends the path,
      // since rethrow never returns.
      throw rethrow(t);
    }
  }
}

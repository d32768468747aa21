/*
 * Passes every OtaNetworkApi call to a delegate built from the injector; only buildRequestParams
 * changes the result, by appending the build number.
 */
package app.feed;

import android.content.Context;

import java.io.File;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

// Delegates OTA network calls and adds the OTA build number to the request params.
public final class OtaNetworkClient implements OtaNetworkApi {
  public final OtaNetworkDelegate delegate;

  public OtaNetworkClient(InjectorContext injectorContext) {
    delegate = new OtaNetworkDelegate(injectorContext);
  }

  @Override
  public void storeFile(String filePath, File destFile) {
    delegate.storeFile(filePath, destFile);
  }

  @Override
  public List buildRequestParams(Context context, int buildNumber, String url, String body, int timeout) {
    // The delegate's list must accept additions, since a pair is appended to it.
    List list = delegate.buildRequestParams(context, buildNumber, url, body, timeout);
    // Appended after the delegate's params; e.g. build 1234 adds ota_build="1234".
    list.add(new BasicNameValuePair("ota_build", Integer.toString(buildNumber)));
    return list;
  }

  @Override
  public List buildHeaders(Context context, int buildNumber) {
    return delegate.buildHeaders(context, buildNumber);
  }

  @Override
  public OtaResult createResult(List headers) {
    return delegate.createResult(headers);
  }

  @Override
  public List filterParams(List params) {
    return delegate.filterParams(params);
  }
}

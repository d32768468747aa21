/*
 * Records mailbox startup as a single performance marker. onStart opens it and notes whether the
 * mailbox was already initialised, and each stage hook adds a named point under the same marker
 * id. onCreateMailbox and onFail are the only hooks that end the marker, each passing its own
 * short status value, and onFail first annotates the failure type.
 */
package app.feed;

public final class StartupMarkerListener
  extends MailboxStartupListener
{
  @Override
  public void onConfigureProxies()
  {
    markers.markerPoint(53084161, "CONFIGURE_PROXIES");
  }
  
  @Override
  public void onConfigureSyncParams()
  {
    markers.markerPoint(53084161, "CONFIGURE_SYNC_PARAMS");
  }
  
  @Override
  public void onConnectMqtt()
  {
    markers.markerPoint(53084161, "CONNECT_MQTT");
  }
  
  @Override
  public void onCreateAuthdataContext()
  {
    markers.markerPoint(53084161, "CREATE_AUTHDATA_CONTEXT");
  }
  
  @Override
  public void onCreateDatabase()
  {
    markers.markerPoint(53084161, "CREATE_DATABASE");
  }
  
  @Override
  public void onCreateMailbox()
  {
    markers.markerPoint(53084161, "CREATE_MAILBOX");
    // Ends the marker right after adding its last point, using a different status value from the
    // one onFail passes.
    markers.markerEnd(53084161, (short)2);
  }
  
  @Override
  public void onCreateMediaManager()
  {
    markers.markerPoint(53084161, "CREATE_MEDIA_MANAGER");
  }
  
  @Override
  public void onCreateNetworkSession()
  {
    markers.markerPoint(53084161, "CREATE_NETWORK_SESSION");
  }
  
  @Override
  public void onCreateNotificationCenter()
  {
    markers.markerPoint(53084161, "CREATE_NOTIFICATION_CENTER");
  }
  
  @Override
  public void onCreateSyncHandler()
  {
    markers.markerPoint(53084161, "CREATE_SYNC_HANDLER");
  }
  
  @Override
  public void onFirstSync()
  {
    markers.markerPoint(53084161, "FIRST_SYNC");
  }
  
  @Override
  public void onOpenDatabase()
  {
    markers.markerPoint(53084161, "OPEN_DATABASE");
  }
  
  @Override
  public void onFail(String failType)
  {
    markers.markerAnnotate(53084161, "PARAM_FAIL_TYPE", failType);
    markers.markerEnd(53084161, (short)3);
  }
  
  @Override
  public void onStart(boolean hasBeenInitialized)
  {
    // Starts the marker that every other hook in this listener addresses by the same id.
    markers.markerStart(53084161);
    markers.markerAnnotate(53084161, "PARAM_HAS_MAILBOX_BEEN_INIT", hasBeenInitialized);
  }
}

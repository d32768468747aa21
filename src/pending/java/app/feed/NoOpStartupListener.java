/*
 * A startup listener whose every hook, from onStart through each creation, connection and sync
 * stage to onFail, is empty, so mailbox startup can be reported to it with no effect.
 */
package app.feed;

public final class NoOpStartupListener
  extends MailboxStartupListener
{
  @Override
  public void onConfigureProxies() {}
  
  @Override
  public void onConfigureSyncParams() {}
  
  @Override
  public void onConnectMqtt() {}
  
  @Override
  public void onCreateAuthdataContext() {}
  
  @Override
  public void onCreateDatabase() {}
  
  @Override
  public void onCreateMailbox() {}
  
  @Override
  public void onCreateMediaManager() {}
  
  @Override
  public void onCreateNetworkSession() {}
  
  @Override
  public void onCreateNotificationCenter() {}
  
  @Override
  public void onCreateSyncHandler() {}
  
  @Override
  public void onFirstSync() {}
  
  @Override
  public void onOpenDatabase() {}
  
  @Override
  public void onFail(String failType) {}
  
  @Override
  public void onStart(boolean hasBeenInitialized) {}
}

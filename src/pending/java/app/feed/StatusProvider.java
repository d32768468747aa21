package app.feed;

/** interface to retrieve the status of a particular effect */
public interface StatusProvider {
  DownloadState getStatus(Animation2 effect);
}

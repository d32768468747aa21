/*
 * Provides an on-disk file stash for the music picker library and two asynchronous entry points.
 * The first is a cached library query whose result goes to a MusicPickerCallback through
 * MusicPickerFetchCallback. The second is a file download, run as a MusicPickerDownloadTask on an
 * executor, that reports to a MusicPickerFileCallback. getStash builds the stash on first use and
 * returns the same one afterwards. The pending-key set and the lock are created once per instance
 * and never replaced.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.stash.core.FileStash;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class MusicPickerStashCache
{
  public FileStash mStash;
  public ScopedProvider2 mServiceLocator;
  public final Set mPendingKeys = new HashSet();
  public final Object mLock = new Object();
  
  public MusicPickerStashCache(InjectorContext context)
  {
    this.mServiceLocator = new ScopedProvider2(6, context);
  }
  
  public final FileStash getStash()
  {
    // The first call builds the stash from the storage provider's factory and a directory named
    // after the library; later calls skip this block and reuse the stored stash.
    if (this.mStash == null)
    {
      StorageProvider storageProvider = (StorageProvider)ServiceLocator2.getService(3, 8700, this.mServiceLocator);
      StashFactory stashFactory = storageProvider.getStashFactory();
      File musicPickerDir = storageProvider.getStorageDir().getDirectory(true, "music_picker_library", "1.0", true);
      StashConfigBuilder stashConfigBuilder = new StashConfigBuilder();
      stashConfigBuilder.mName = "music_picker_library";
      stashConfigBuilder.mCacheKeyFactory = CacheKeyFactory.DEFAULT;
      stashConfigBuilder.mCacheConfig = CacheConfigFactory.create(10000000L);
      // The stash policy uses 1800, the same value that fetchLibrary passes as the query cache
      // TTL.
      stashConfigBuilder.mCachePolicy = new CachePolicy(1800L);
      this.mStash = stashFactory.create(musicPickerDir, stashConfigBuilder.build());
    }
    FileStash result = this.mStash;
    // If the factory returned null, this throws NullPointerException instead of handing back null.
    Preconditions.checkNotNull(result);
    return result;
  }
  
  public final void fetchLibrary(String cursor, MusicPickerCallback callback)
  {
    GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(411);
    query.A0F(cursor, 60);
    GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(query);
    // Requests the fully cached fetch policy, with a TTL equal to the stash policy value.
    graphQLRequest.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
    graphQLRequest.setCacheTtl(1800L);
    // The callback is attached on the executor from the same locator lookup that downloadFile
    // uses.
    FutureCallbacks.addCallback(((GraphQLService2)ServiceLocator2.getService(4, 8766, mServiceLocator)).submit(graphQLRequest), new MusicPickerFetchCallback(this, callback), (ExecutorService)ServiceLocator2.getService(0, 8287, this.mServiceLocator));
  }
  
  /**
   * Returns at once; the download and its callback run later as a task on that executor. The task
   * constructor takes the callback before the key.
   */
  public final void downloadFile(String bucket, String key, MusicPickerFileCallback callback)
  {
    ((ExecutorService)ServiceLocator2.getService(0, 8287, this.mServiceLocator)).execute(new MusicPickerDownloadTask(this, bucket, callback, key));
  }
}

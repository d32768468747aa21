/*
 * Tests the asset download manager over a model downloader and a download service, all run on
 * plain executors so the order of events is fixed. The first test runs every step inline and
 * checks the callback results for a real file and a missing one. The second holds the service's
 * work unfinished to fill the active slots and inspect the pending queue.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.downloadservice.DownloadService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AssetDownloadManagerTest {
  @Rule public TemporaryFolder temp = new TemporaryFolder();

  /**
   * Each completion callback is recorded as asset, file and error, in the order the manager
   * reports them.
   */
  private final List<Object[]> results = new ArrayList<>();
  private final DownloadCallback recorder = new DownloadCallback() {
    @Override
    public void onDownloadComplete(File file) {}

    @Override
    public void onComplete(Object asset, File file, Exception error) {
      results.add(new Object[] {asset, file, error});
    }
  };

  @Test
  public void downloadsEachAssetOnceAndReportsFailures() throws Exception {
    File source = temp.newFile("effect.bin");
    Files.write(source.toPath(), "mask".getBytes(StandardCharsets.UTF_8));
    // Runs each task on the calling thread, so both downloads finish before enqueueAsset returns
    // and the results can be checked right after.
    Executor direct = Runnable::run;
    ModelDownloader downloader = new ModelDownloader(new DownloadService(direct), temp.newFolder("assets"));
    AssetDownloadManager manager = new AssetDownloadManager(downloader, direct, System::currentTimeMillis, () -> null);

    ARRequestAsset effect = new ARRequestAsset("effect-1", source.toURI().toString(), ARAssetType.EFFECT);
    manager.enqueueAsset(effect, false, recorder);
    // Points at a file the temporary folder never creates, so this download is expected to end
    // with a download error.
    ARRequestAsset missing = new ARRequestAsset("effect-2", new File(temp.getRoot(), "gone.bin").toURI().toString(), ARAssetType.EFFECT);
    manager.enqueueAsset(missing, true, recorder);

    assertEquals(2, results.size());
    assertEquals(effect, results.get(0)[0]);
    assertEquals("mask", new String(Files.readAllBytes(((File) results.get(0)[1]).toPath()), StandardCharsets.UTF_8));
    assertNull(results.get(0)[2]);
    assertEquals(AssetDownloadErrorType.DOWNLOAD_ERROR, ((AssetDownloadException) results.get(1)[2]).errorType);
    assertTrue(manager.activeDownloads.isEmpty());
  }

  @Test
  public void atMostFourDownloadAtOnceAndForegroundOnesWaitFirst() {
    List<Runnable> unfinished = new ArrayList<>();
    // The download service never finishes, so the first four stay active.
    ModelDownloader downloader = new ModelDownloader(new DownloadService(unfinished::add), temp.getRoot());
    AssetDownloadManager manager = new AssetDownloadManager(downloader, Runnable::run, System::currentTimeMillis, () -> null);
    DownloadHandle last = null;
    for (int i = 0; i < 5; i++) {
      last = manager.enqueueAsset(new ARRequestAsset("bg" + i, "file:///bg" + i, ARAssetType.EFFECT), true, recorder);
    }
    ARRequestAsset foreground = new ARRequestAsset("fg", "file:///fg", ARAssetType.EFFECT);
    manager.enqueueAsset(foreground, false, recorder);

    assertEquals(4, manager.activeDownloads.size());
    assertEquals(4, unfinished.size());
    // Although it was enqueued last, the foreground asset sits at the head of the pending queue,
    // ahead of the fifth background one.
    assertEquals(foreground, ((PendingDownload) manager.pendingQueue.peek()).asset);
    // The first cancel takes the fifth background request out of the queue and returns true; a
    // second cancel of the same handle returns false, leaving only the foreground entry.
    assertTrue(last.cancel());
    assertFalse(last.cancel());
    assertEquals(1, manager.pendingQueue.size());
  }
}

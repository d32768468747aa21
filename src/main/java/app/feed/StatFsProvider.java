package app.feed;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/*
 * Caches StatFs objects for the data and external storage directories and refreshes them
 * once they are older than REFRESH_INTERVAL_MS.
 */
public final class StatFsProvider {
  public static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(2);
  public static StatFsProvider sInstance = null;

  public volatile File mInternalDirectory;
  public volatile File mExternalDirectory;
  public volatile StatFs mInternalStatFs = null;
  public volatile StatFs mExternalStatFs = null;
  public volatile boolean mInit = false;
  public final Lock mLock = new ReentrantLock();
  public long mLastRefreshTime;

  public static synchronized StatFsProvider getInstance() {
    if(sInstance==null) {
      sInstance = new StatFsProvider();
    }
    return sInstance;
  }

  /**
   * Returns null when the directory is null, missing or rejected by StatFs with
   * IllegalArgumentException. Otherwise it reuses the given object through restat, or creates one
   * when none exists. Any other throwable is rethrown wrapped.
   */
  public static StatFs restatOrCreate(StatFs stat, File directory) {
    if (directory == null || !directory.exists()) {
      return null;
    }
    try {
      if (stat == null) {
        stat = new StatFs(directory.getAbsolutePath());
      } else {
        stat.restat(directory.getAbsolutePath());
      }
    } catch (IllegalArgumentException ignored) {
      // a directory that cannot be stat'ed is not tracked
      stat = null;
    } catch (Throwable t) {
      throw UncheckedExceptions.wrap(t);
    }
    return stat;
  }

  private void refresh() {
    mInternalStatFs = restatOrCreate(mInternalStatFs, mInternalDirectory);
    mExternalStatFs = restatOrCreate(mExternalStatFs, mExternalDirectory);
    mLastRefreshTime = SystemClock.uptimeMillis();
  }

  private void refreshIfStale() {
    // A thread that finds the lock held skips the refresh and reads the current values instead of
    // waiting.
    if (mLock.tryLock()) {
      try {
        // Uptime stops during deep sleep, so the two minutes count only awake time.
        if (SystemClock.uptimeMillis() - mLastRefreshTime > REFRESH_INTERVAL_MS) {
          refresh();
        }
      } finally {
        mLock.unlock();
      }
    }
  }

  /**
   * Double-checked: mInit is volatile and read once without the lock to keep the common path
   * lock-free.
   */
  private void init() {
    // We need to repeat the check again after taking the lock.
    if (!mInit) {
      mLock.lock();
      try {
        if (!mInit) {
          mInternalDirectory = Environment.getDataDirectory();
          mExternalDirectory = Environment.getExternalStorageDirectory();
          refresh();
          // Set only after refresh, so a thread that sees true also finds the directories and
          // stats filled.
          mInit = true;
        }
      } finally {
        mLock.unlock();
      }
    }
  }



  /**
   * Gets the number of available (not reserved) bytes on the filesystem.
   */
  public final long getAvailableBytes(Integer storage_type) {
    init();
    refreshIfStale();

    StatFs stat = (storage_type == IntConstants.INTERNAL) ? mInternalStatFs : mExternalStatFs;
    // Untracked storage yields 0 here, while getFreeBytes and getTotalBytes yield -1.
    long result = 0;

    if (stat != null) {
      // Block size times available blocks, e.g. 4096 × 262144 = 1073741824 bytes.
      result = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }
    return result;
  }


  /**
   * Gets the number of free bytes that are available on the filesystem, which may include space
   * that is reserved for root or crucial system processes.
   */
  public final long getFreeBytes(Integer storage_type) {
    init();
    refreshIfStale();

    StatFs stat = (storage_type == IntConstants.INTERNAL) ? mInternalStatFs : mExternalStatFs;
    long result = -1;

    if (stat != null) {
      result = stat.getBlockSizeLong() * stat.getFreeBlocksLong();
    }
    return result;
  }

  /**
   * Gets the total number of bytes supported by the file system.
   */
  public final long getTotalBytes(Integer storage_type) {
    init();
    refreshIfStale();

    StatFs stat = (storage_type == IntConstants.INTERNAL) ? mInternalStatFs : mExternalStatFs;
    long result = -1;

    if (stat != null) {
      result = stat.getBlockSizeLong() * stat.getBlockCountLong();
    }
    return result;
  }

  public final void forceRefresh() {
    if (mLock.tryLock()) {
      try {
        // init takes the same lock again, which works because ReentrantLock is reentrant. When
        // another thread holds the lock, nothing is refreshed.
        init();
        refresh();
      } finally {
        mLock.unlock();
      }
    }
  }

  public final boolean hasPlentyOfSpace() {
    long available = getAvailableBytes(IntConstants.INTERNAL);
    // 1048576000 = 1000 × 1048576, i.e. 1000 MiB; the later limits are 400 MiB and 100 MiB.
    return (available > 1048576000L);
  }

  public final boolean isLowOnSpace() {
    long available = getAvailableBytes(IntConstants.INTERNAL);
    return (available < 419430400L);
  }

  public final boolean isCriticallyLow() {
    long available = getAvailableBytes(IntConstants.INTERNAL);
    return (available < 104857600L);
  }

  public final boolean isBelowThreshold(Integer storage_type, long threshold) {
    init();

    long available = getAvailableBytes(storage_type);

    // Zero available, including untracked storage, always counts as below the threshold, even for
    // a threshold of 0.
    if (available > 0 && available >= threshold) {
      return false;
    }
    return true;
  }
}

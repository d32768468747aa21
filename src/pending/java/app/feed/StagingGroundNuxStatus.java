/*
 * Computes a status code for a story from nested GraphQL model data, with one shared instance kept
 * in a SingletonHolder. getInstance creates it under a class-wide lock. getStatus checks
 * eligibility, reads a start count and a flag from the node found by getSwipeNuxModel, picks
 * Constants.FIRST, SECOND or THIRD, and stores that pick in cachedStatus.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StagingGroundNuxStatus {

  /**
   * Reused across getInstance calls and only touched while the class lock is held.
   */
  public static SingletonHolder sInstanceHolder;

  /**
   * Written by every getStatus call; getStatus recomputes each time and never reads this value
   * first.
   */
  public Integer cachedStatus;

  public ScopedProvider2 provider;

  public final Lazy qeCache;

  public StagingGroundNuxStatus(InjectorContext injector) {
    provider = new ScopedProvider2(6, injector);
    qeCache = LazyFactory.create(25176, injector);
  }

  /**
   * Returns AHd(1035) of the first entry of AHq(70), or null when the story, its model, the list
   * or that node is missing or the list is empty; later entries are never looked at.
   */
  public static GSTModelShape1S0000000 getSwipeNuxModel(StoryModel2 storyModel) {
    if (storyModel != null &&
        storyModel.getModel() != null &&
        storyModel.getModel().AHq(70) != null &&
        !(storyModel.getModel().AHq(70).isEmpty()) &&
        ((GSTModelShape1S0000000) storyModel.getModel().AHq(70).get(0)).AHd(1035) != null) {
      return ((GSTModelShape1S0000000) storyModel.getModel().AHq(70).get(0)).AHd(1035);
    }
    return null;
  }

  /**
   * obtain, shouldCreate and release all run under the class lock, and release sits in finally so
   * it runs even if the constructor throws.
   */
  public static final StagingGroundNuxStatus getInstance(InjectorContext injectorLike) {
    synchronized (StagingGroundNuxStatus.class) {
      sInstanceHolder = SingletonHolder.obtain(sInstanceHolder);
      try {
        if (sInstanceHolder.shouldCreate(injectorLike)) {
          InjectorContext injector = (InjectorContext) sInstanceHolder.getInjector();
          sInstanceHolder.A00 = new StagingGroundNuxStatus(injector);
        }
        return (StagingGroundNuxStatus) sInstanceHolder.A00;
      } finally {
        sInstanceHolder.release();
      }
    }
  }

  /**
   * Computes the NUX status for the given story and caches it.
   */
  public synchronized Integer getStatus(final StoryModel2 storyModel) {
    if (!isVideoDiscoveryEligible(storyModel)) {
      cachedStatus = Constants.FIRST;
    } else {
      // Stays 0 when the swipe node or its AHd(1933) child is missing, which leads to the FIRST
      // branch.
      int startCount = 0;
      if (getSwipeNuxModel(storyModel) != null &&
          getSwipeNuxModel(storyModel).AHd(1933) != null) {
        startCount = getSwipeNuxModel(storyModel).AHd(1933).A3k(15);
      }

      // Example: an eligible story with start count 3 gives THIRD if the flag is true and SECOND
      // if it is false; a count of 0 gives FIRST whatever the flag.
      if (startCount == 0) {
        cachedStatus = Constants.FIRST;
      } else if (getSwipeNuxModel(storyModel) != null &&
          getSwipeNuxModel(storyModel).getBooleanValue(-422931498)) {
        cachedStatus = Constants.THIRD;
      } else {
        cachedStatus = Constants.SECOND;
      }
    }
    return cachedStatus;
  }

  /**
   * True only when the same chain used by getSwipeNuxModel resolves and that node's flag is set,
   * so getSwipeNuxModel then returns that same node for the story.
   */
  private boolean isVideoDiscoveryEligible(StoryModel2 storyModel) {
    return storyModel != null &&
        storyModel.getModel() != null &&
        storyModel.getModel().AHq(70) != null &&
        !(storyModel.getModel().AHq(70).isEmpty()) &&
        ((GSTModelShape1S0000000) storyModel.getModel().AHq(70).get(0)).AHd(1035) != null &&
        ((GSTModelShape1S0000000) storyModel.getModel().AHq(70).get(0)).AHd(1035).getBooleanValue(-260780412);
  }
}

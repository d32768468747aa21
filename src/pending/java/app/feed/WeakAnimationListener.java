/*
 * Forwards animation progress and state changes, keyed by animation id, to an AnimationTarget held
 * through a WeakReference. Once the target has been collected, both callbacks do nothing.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class WeakAnimationListener implements ProgressListener2 {
  public final WeakReference<AnimationTarget> ownerRef;

  public WeakAnimationListener(AnimationTarget host) {
    super();
    ownerRef = new WeakReference<AnimationTarget>(host);
  }

  @Override
  public final void onProgress(Animation2 animation, double progress) {
    // The referent is read into a local once, so it cannot be cleared between the null check and
    // the call.
    AnimationTarget owner = ownerRef.get();
    if (owner == null) {
      return;
    }
    owner.updateProgress(animation.id, progress);
  }

  @Override
  public final void onStateChanged(Animation2 animation, DownloadState downloadState, AnimationInfo animationInfo) {
    AnimationTarget owner = ownerRef.get();
    if (owner != null) {
      owner.updateState(animation.id, downloadState);
    }
  }
}

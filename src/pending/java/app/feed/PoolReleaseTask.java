/*
 * Runs on the pool's main handler after SurfaceTextureCleaner finishes, returning the cleaned
 * entry to the idle list or releasing its texture.
 */
package app.feed;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public final class PoolReleaseTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.StickySurfaceTextureView$1$1";
    public final SurfaceTextureCleaner cleaner;

    public PoolReleaseTask(SurfaceTextureCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public final void run() {
        HeroPlayerSetting setting = TextureViewPool.playerSetting;
        // Keep the view for reuse while the pool has room, otherwise free its texture
        boolean canReuse = setting.supportTextureViewReuse && TextureViewPool.idleViews.size() < setting.stickySurfaceTextureViewPoolSize;
        // Strict less-than: with pool size 2 and two idle views, a third entry is released rather
        // than added.
        if (canReuse) {
            TextureViewPool.idleViews.add(this.cleaner.pool);
            return;
        }
        this.cleaner.pool.texture.release();
    }
}

/*
 * Static slots for a general executor, a scheduled executor, a video service and player settings,
 * shared process-wide and null until assigned.
 */
package app.feed;

import com.facebook.tigon.tigonvideo.TigonVideoService;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceHolder9 {
	public static ExecutorService executor;
	public static ScheduledExecutorService scheduledExecutor;
	public static TigonVideoService videoService;
	public static HeroPlayerSetting playerSetting;
}

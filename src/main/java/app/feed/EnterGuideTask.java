package app.feed;

/** Lets a 360 video's guided tour lead the viewport (posted with a delay). */
public final class EnterGuideTask implements Runnable {
    public final Video360Plugin plugin;

    public EnterGuideTask(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        Video360Plugin.notifyGuideEntered(plugin);
    }
}

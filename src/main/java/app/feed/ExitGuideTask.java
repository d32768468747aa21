package app.feed;

/** Hands a 360 video's viewport back from its guided tour to the user (posted with a delay). */
public final class ExitGuideTask implements Runnable {
    public final Video360Plugin plugin;

    public ExitGuideTask(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        Video360Plugin.notifyGuideExited(plugin);
    }
}

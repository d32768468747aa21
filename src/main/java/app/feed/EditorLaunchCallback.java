package app.feed;

/** Opens the avatar editor on its first category once what came before it is done. */
public final class EditorLaunchCallback implements Runnable {
    public final AvatarRefreshController refreshController;

    public EditorLaunchCallback(AvatarRefreshController refreshController) {
        this.refreshController = refreshController;
    }

    @Override
    public void run() {
        refreshController.openEditor(0);
    }
}

package app.feed;

/** How the avatar flow runs: after how many ms the finish screen's next button works (0: the gatekeeper's value). */
public final class AvatarFlowConfig {
    public int finishPage;
}

/*
 * Event that carries three AdState values and an AdBreakInfo2; all four fields are final and set
 * only in the constructor.
 */
package app.feed;

public final class ThreadListSourceSet extends BaseEvent {
    public final AdState firstState;
    public final AdState secondState;
    public final AdState thirdState;
    public final AdBreakInfo2 breakInfo;

    public ThreadListSourceSet(AdState adState, AdState adState2, AdState adState3, AdBreakInfo2 adBreakInfo2) {
        this.firstState = adState;
        this.secondState = adState2;
        this.thirdState = adState3;
        this.breakInfo = adBreakInfo2;
    }
}

package app.feed;

/** The avatar finish screen's state: the listeners of its back control and of each card's buttons. */
public final class FinishScreenState extends ComponentState {
    public BackClickListener7 backClickListener;
    public PageAdvanceListener nextListener;
    public PageAdvanceListener finishListener;
    public PageAdvanceListener submitListener;
    public PageAdvanceListener setAsProfileListener;
    public PageAdvanceListener skipListener;
    public PageAdvanceListener okListener;
}

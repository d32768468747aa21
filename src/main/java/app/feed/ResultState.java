package app.feed;

/** A query's state with how it ended: 1 loading, 2 done, 3 failed. */
public class ResultState extends SectionState2 {
    public static final int LOADING = 1;
    public static final int DONE = 2;
    public static final int FAILED = 3;
    public int status = LOADING;

    public ResultState(String key) {
        super(key);
    }
}

/*
 * Future holder whose interruption closes the wrapped data source, so interrupting the task also
 * releases that source.
 */
package app.feed;

public final class CancellableFuture extends FutureHolder {
    public final DataSource dataSource;

    @Override
    public final void interruptTask() {
        this.dataSource.close();
    }

    public CancellableFuture(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}

/*
 * Supplies an Executor fetched through the application-like object's provider. Nothing is cached
 * here, so every getExecutor call repeats the ServiceLocator2 lookup.
 */
package app.feed;

import com.facebook.base.app.AbstractApplicationLike;

import java.util.concurrent.Executor;

public final class ExecutorSupplier extends BaseExecutorSupplier {
    public final AbstractApplicationLike applicationLike;

    public ExecutorSupplier(AbstractApplicationLike applicationLike) {
        this.applicationLike = applicationLike;
    }

    @Override
    public Executor getExecutor() {
        return (Executor) ServiceLocator2.get(1, 8280, this.applicationLike.provider);
    }
}

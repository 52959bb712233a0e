/*
 * Bundles the consent service's collaborators, set once in the constructor and exposed as public
 * final fields; it runs nothing itself. Two executors sit side by side: backgroundExecutor posts
 * to a looper's handler, while callExecutor and executorHolder are whatever the caller supplied.
 */
package app.firebase;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * The consent service and what it works with.
 */
public final class ServiceImpl {
    public final Application application;
    public final ReceiverFactory receiverFactory;
    public final Handler uiThreadHandler;
    public final LooperExecutor backgroundExecutor;
    public final ExecutorHolder executorHolder;
    public final Executor callExecutor;
    public final SettingsImpl settings;
    public final StorageImpl storage;

    /**
     * Stores each argument as given with no null checks, so a null collaborator surfaces only when
     * code using that field touches it.
     */
    public ServiceImpl(Application application, ReceiverFactory receiverFactory, Handler uiThreadHandler,
            LooperExecutor backgroundExecutor, ExecutorHolder executorHolder, Executor callExecutor,
            SettingsImpl settings, StorageImpl storage) {
        this.application = application;
        this.receiverFactory = receiverFactory;
        this.uiThreadHandler = uiThreadHandler;
        this.backgroundExecutor = backgroundExecutor;
        this.executorHolder = executorHolder;
        this.callExecutor = callExecutor;
        this.settings = settings;
        this.storage = storage;
    }
}

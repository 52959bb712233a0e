/*
 * Builds a ServiceImpl from an Application, a ReceiverFactory, an ExecutorHolder, an executor,
 * settings and storage taken from six providers. It also adds the shared UI-thread handler and
 * background executor from Threads. Each provide call asks every provider again and passes each
 * Threads value through bb.c_2.r before use.
 */
package app.firebase;

import android.app.Application;
import android.os.Handler;

public final class ServiceFactory implements Service {
    public final Provider appProvider;
    public final Provider receiverProvider;
    public final Provider handlerProvider;
    public final Provider executorProvider;
    public final Provider settingsProvider;
    public final Provider configProvider;

    public ServiceFactory(
            final ValueProvider uiExecutor,
            final ValueProvider registrationQueueProvider,
            final ValueProvider backgroundExecutorProvider,
            final ValueProvider methodCallExecutorProvider,
            final ValueProvider networkExecutorProvider,
            final ValueProvider lightBackgroundExecutorProvider) {
        super();
        // Arguments are stored by position. provide casts the first result to Application, the
        // second to ReceiverFactory, the third to ExecutorHolder, the fifth to SettingsImpl and
        // the sixth to StorageImpl.
        this.appProvider = uiExecutor;
        this.receiverProvider = registrationQueueProvider;
        this.handlerProvider = backgroundExecutorProvider;
        this.executorProvider = methodCallExecutorProvider;
        this.settingsProvider = networkExecutorProvider;
        this.configProvider = lightBackgroundExecutorProvider;
    }

    @Override
    public final ServiceImpl provide() {
        final Application app = (Application) this.appProvider.provide();
        final ReceiverFactory receiverFactory = (ReceiverFactory) this.receiverProvider.provide();
        final Handler uiThreadHandler = Threads.uiThreadHandler;
        bb.c_2.r(uiThreadHandler);
        final LooperExecutor backgroundExecutor = Threads.backgroundExecutor;
        bb.c_2.r(backgroundExecutor);

        // The fourth provider itself, not its result, is cast to ExecutorImplProvider, so any
        // other ValueProvider in that slot throws ClassCastException here.
        return new ServiceImpl(
                app,
                receiverFactory,
                uiThreadHandler,
                backgroundExecutor,
                (ExecutorHolder) this.handlerProvider.provide(),
                ((ExecutorImplProvider) this.executorProvider).provide(),
                (SettingsImpl) this.settingsProvider.provide(),
                (StorageImpl) this.configProvider.provide());
    }
}

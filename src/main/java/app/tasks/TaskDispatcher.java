/*
 * Groups an executor with an executor provider, settings reader, writer and sink, all set once in
 * the constructor and exposed as final fields. No behavior is defined here.
 */
package app.tasks;

import app.runtime.ReceiverFactory;

import app.executors.ExecutorProvider;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.settings.SettingsImpl;

import app.io.Writer;

import app.sinks.Sink;

/**
 * Holds the executor and the collaborators a dispatcher works with.
 */
public final class TaskDispatcher implements Dispatchable {

	/**
	 * The logger is named after ReceiverFactory rather than this class, so its records appear
	 * under that class's logger name.
	 */
	public static final Logger LOGGER = Logger.getLogger(ReceiverFactory.class.getName());

	public final Executor executor;

	public final ExecutorProvider store;

	public final SettingsImpl reader;

	public final Writer writer;

	public final Sink sink;

	public TaskDispatcher(
			Executor executor,
			ExecutorProvider store,
			SettingsImpl reader,
			Writer writer,
			Sink sink) {
		this.executor = executor;
		this.store = store;
		this.reader = reader;
		this.writer = writer;
		this.sink = sink;
	}

}

/*
 * Appender that turns each log call into a LogEvent on a shared queue and keeps only a level code:
 * error 1, info 2, warn 3, debug 5. Message text and throwables are dropped. Every enabled check
 * returns true, so callers never filter anything out. The queue and context fields must be set
 * before the first log call.
 */
package app.log;

import helpers.LogContext;
import logging.Appender;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogAppender implements Appender, Serializable {
    public String name;
    public LinkedBlockingQueue queue;
    public LogContext context;

    @Override
    public final void logWarn(String message) { enqueue(3); }
    @Override
    public final void logInfo(String message) { enqueue(2); }
    @Override
    public final void logDebug(String message) { enqueue(5); }
    @Override
    public final void logError(String message, Throwable throwable) { enqueue(1); }
    
    @Override
    public final boolean isVerbose() { return true; }
    @Override
    public final boolean isEnabled() { return true; }
    @Override
    public final boolean isDebugEnabled() { return true; }
    @Override
    public final boolean isTraceEnabled() { return true; }
    @Override
    public final boolean isCaptureEnabled() { return true; }

    @Override
    public final String getName() {
        return this.name;
    }

    // Queues an event carrying only the level and this appender's context.
    public final void enqueue(int level) {
        LogEvent event = new LogEvent();
        System.currentTimeMillis();
        Thread.currentThread().getName();

        event.level = level;
        event.context = this.context;

        // If a bounded queue is full, add throws IllegalStateException instead of blocking.
        this.queue.add(event);
    }
}

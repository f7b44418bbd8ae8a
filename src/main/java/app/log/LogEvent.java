/*
 * Mutable holder that pairs a log level with the context it was logged under.
 */
package app.log;

import helpers.LogContext;

public final class LogEvent {
    public int level;
    public LogContext context;
}

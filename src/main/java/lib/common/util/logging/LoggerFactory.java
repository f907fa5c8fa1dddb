/*
 * Creates loggers tagged with the simple name of the given class.
 */
package lib.common.util.logging;

public class LoggerFactory {

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}

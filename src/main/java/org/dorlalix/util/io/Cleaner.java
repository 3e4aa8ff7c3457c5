/*
 * Closes a resource quietly: null is skipped, and any exception from close is logged as a warning
 * instead of rethrown.
 */
package org.dorlalix.util.io;

import java.io.Closeable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Cleaner {
    private static Logger logger = LoggerFactory.getLogger(Cleaner.class);

    public static void close(Closeable aClosable) {
        try {
            if (aClosable != null) {
                aClosable.close();
            }
        } catch (Exception e) {
            logger.warn("", e);
        }
    }
}

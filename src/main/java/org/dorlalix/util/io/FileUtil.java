/*
 * Deletes a file by path; a failure, including a file that does not exist, is only logged, so
 * callers get no signal.
 */
package org.dorlalix.util.io;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {

    private static Logger LOGGER = LoggerFactory.getLogger(FileUtil.class);

    public static void deleteFile(String aFileName) {
        File targetFile = new File(aFileName);
        if (!targetFile.delete()) {
            LOGGER.error("Delete {} failed.", aFileName);
        }
    }

}

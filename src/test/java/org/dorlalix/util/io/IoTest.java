/*
 * Tests FileUtil.deleteFile and Cleaner.close against a temporary folder that JUnit creates anew
 * for each test.
 */
package org.dorlalix.util.io;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void deleteFileRemovesItAndOnlyLogsWhenMissing() throws IOException {
        File file = folder.newFile("a.txt");
        FileUtil.deleteFile(file.getPath());
        assertFalse(file.exists());
        // The file is gone now, so this second delete must return without throwing.
        FileUtil.deleteFile(file.getPath());
    }

    @Test
    public void closeClosesAndSwallowsNullAndFailure() {
        boolean[] closed = {false};
        Cleaner.close(() -> closed[0] = true);
        assertTrue(closed[0]);
        // The test passes only if both a null argument and a close that throws return without an
        // exception.
        Cleaner.close(null);
        Cleaner.close(() -> {
            throw new IOException("close failed");
        });
    }
}

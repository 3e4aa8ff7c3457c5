/*
 * Tests SimpleLicense counting and persistence against one license file that both tests share,
 * named by the simple.license.file property. SimpleLicense keeps static state, so each test first
 * sets its own license object.
 */
package org.dorlalix.util.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleLicenseTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static File file;

    /**
     * Runs before SimpleLicense is first used, so the bad file and the property are in place when
     * that class loads. The first test expects the load to have deleted the file.
     */
    @BeforeClass
    public static void unreadableLicenseFile() throws IOException {
        file = folder.newFile("license.lnc");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        System.setProperty("simple.license.file", file.getPath());
    }

    @Test
    public void savedLicenseIsLoadedBack() throws IOException {
        SimpleLicense.setSimpleLicenseObject(new SimpleLicenseObject());
        assertFalse("unreadable file deleted on class load", file.exists());
        SimpleLicense.increaseLicenseCount();
        SimpleLicense.saveLicense();
        SimpleLicense.setSimpleLicenseObject(null);
        SimpleLicense.loadLicense();
        assertEquals(1, SimpleLicense.getLicenseCount());

        // Bytes that are not a serialized object make loadLicense throw IOException.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        assertThrows(IOException.class, SimpleLicense::loadLicense);
    }

    @Test
    public void usesAreCountedUpToTheLimit() {
        SimpleLicense.setSimpleLicenseObject(null);
        assertFalse(SimpleLicense.isLicenseAvailabe());
        SimpleLicense.setSimpleLicenseObject(new SimpleLicenseObject());
        // The loop starts at 1, so it ends with the count at one below the limit and a use still
        // available. With a limit of 3, counts 1 and 2 pass, and the final increase to 3 exhausts
        // the license.
        for (int i = 1; i < SimpleLicenseObject.getLimitCount(); i++) {
            SimpleLicense.increaseLicenseCount();
            assertTrue(SimpleLicense.isLicenseAvailabe());
        }
        SimpleLicense.increaseLicenseCount();
        assertFalse(SimpleLicense.isLicenseAvailabe());
    }
}

/*
 * Keeps one process-wide license object in a static field and persists it as a serialized file.
 * The file path comes from the simple.license.file system property and defaults to license.lnc.
 * Class initialization loads the file if it exists and deletes it if loading throws IOException.
 * Callers check availability, increase the count, then save it. getLicenseCount and
 * increaseLicenseCount need an object loaded or set first.
 */
package org.dorlalix.util.license;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.dorlalix.util.io.Serilizer;

public class SimpleLicense {

    private static SimpleLicenseObject mSipleLicenseObject = null;

    private static Logger LOGGER = LoggerFactory.getLogger(SimpleLicense.class);

    private static String LICENSE_PATH;

    static {
        String filePath = System.getProperty("simple.license.file");
        filePath = filePath == null ? "license.lnc" : filePath;
        LICENSE_PATH = filePath;
        File file = new File(filePath);
        if (file.exists()) {
            try {
                loadLicense();
            } catch (IOException e) {
                LOGGER.error("Load {} failed: {}", filePath, e.getMessage());
                file.delete();
            }
        }
    }

    public static int getLicenseCount() {
        return mSipleLicenseObject.getCurrentCount();
    }

    public static void loadLicense() throws IOException {
        // The property is read again here, so a change after class initialization redirects this
        // load and later saves.
        LICENSE_PATH = System.getProperty("simple.license.file", "license.lnc");
        File file = new File(LICENSE_PATH);
        mSipleLicenseObject = (SimpleLicenseObject) Serilizer.load(file);
    }

    public static void setSimpleLicenseObject(SimpleLicenseObject aObject) {
        mSipleLicenseObject = aObject;
    }

    /**
     * A missing object counts as unavailable.
     */
    public static boolean isLicenseAvailabe() {
        return mSipleLicenseObject != null && !mSipleLicenseObject.isOverLimit();
    }

    public static void increaseLicenseCount() {
        mSipleLicenseObject.addCount();
    }

    public static void saveLicense() {
        Serilizer.store(mSipleLicenseObject, new File(LICENSE_PATH));
    }

    public static SimpleLicenseObject getLicenseObject() {
        return mSipleLicenseObject;
    }

}

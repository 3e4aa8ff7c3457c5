/*
 * Serializable holder of a usage count that is compared against a fixed limit.
 */
package org.dorlalix.util.license;

import java.io.Serializable;

public class SimpleLicenseObject implements Serializable {

    private static final long serialVersionUID = 6445034947423779514L;

    /**
     * The limit is static, so it is not serialized and always comes from code rather than from the
     * stored file.
     */
    private static int LIMIT_NUMBER = 10;
    private int mCurrentCount = 0;
    
    public static int getLimitCount() {
        return LIMIT_NUMBER;
    }

    public void setCurrentCount(int aCount) {
        mCurrentCount = aCount;
    }

    public void addCount() {
        mCurrentCount++;
    }

    public int getCurrentCount() {
        return mCurrentCount;
    }

    /**
     * With a limit of 10, counts 0 to 9 pass and 10 is over.
     */
    public boolean isOverLimit() {
        return mCurrentCount >= LIMIT_NUMBER;
    }
}

/*
 * Demo that stops when the license file has no uses left. Otherwise it counts and saves one use,
 * prints usage against the limit, then prints the page at args[0].
 */
package org.dorlalix.util;

import org.dorlalix.util.license.SimpleLicense;
import org.dorlalix.util.license.SimpleLicenseObject;
import org.dorlalix.util.net.URLConnectionUtil;

public class Example {

    public static void main(String[] args) throws Exception {
        if (!SimpleLicense.isLicenseAvailabe()) {
            System.out.println("No licence left in " + System.getProperty("simple.license.file", "license.lnc"));
            return;
        }
        SimpleLicense.increaseLicenseCount();
        // Saving before the fetch keeps the use recorded even if the request throws.
        SimpleLicense.saveLicense();
        System.out.println("Use " + SimpleLicense.getLicenseCount() + " of " + SimpleLicenseObject.getLimitCount());
        System.out.println(URLConnectionUtil.getWebContent(args[0]));
    }
}

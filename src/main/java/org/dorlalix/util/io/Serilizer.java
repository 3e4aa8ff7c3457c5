/*
 * Writes one object to a file with Java serialization and reads it back. load throws IOException,
 * including for an unknown class, while store only logs its failure, so its callers cannot detect
 * a failed write. Both methods close their stream through Cleaner in finally.
 */
package org.dorlalix.util.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Serilizer {

    private static Logger LOGGER = LoggerFactory.getLogger(Serilizer.class);

    public static Object load(File aFile) throws IOException {
        FileInputStream in = new FileInputStream(aFile);
        try {
            return new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            Cleaner.close(in);
        }
    }

    public static void store(Object aObject, File aFile) {
        // Starts as null so finally still runs if opening the file throws; the tests show
        // Cleaner.close accepts null.
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(aFile));
            out.writeObject(aObject);
        } catch (IOException e) {
            LOGGER.error("Store {} failed: {}", aFile, e.getMessage());
        } finally {
            Cleaner.close(out);
        }
    }

}

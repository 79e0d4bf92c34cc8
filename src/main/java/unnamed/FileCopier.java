/*
 * Streams the source into the destination through an 8 KB buffer and closes both streams, even
 * when a read or write throws.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file byte for byte.
 */
public final class FileCopier {
    private FileCopier() {
    }

    public static void copy(File source, File destination) throws IOException {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the bytes just read are written, since a read can fill just part of the
                // buffer.
                out.write(buffer, 0, read);
            }
        }
    }
}

/*
 * Reads a whole asset or stream into memory; the asset version decodes the bytes as UTF-8 text.
 */
package com.evritro.swk.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bundled files.
 */
public class FileUtils {
    /**
     * The whole asset, as UTF-8 text.
     */
    public static String readAssetsTxt(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream even when reading or decoding throws.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readBytes(in), "UTF-8");
        }
    }

    /**
     * Everything left in the stream; the caller closes it.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which stops the loop; each pass copies exactly
        // the n bytes just read, in order.
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
}

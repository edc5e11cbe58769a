/*
 * Moves whole files and streams to and from memory through one 8 KB copy loop. Every reader goes
 * through getBytes and every writer through setFromStream. Both close the stream they are handed,
 * so a caller gives up ownership of the stream it passes in. Text is decoded as UTF-8, except in
 * the overload that takes a charset name.
 */
package com.renvavel.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes whole files and streams (text in UTF-8 unless a charset is given).
 */
public class IOUtils {

    /** The text of a file; "" when the file does not exist. */
    public static String getString(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            // A missing file reads as empty text rather than throwing, so callers cannot tell it
            // from an empty file.
            return "";
        }
        return getString(new FileInputStream(file));
    }

    /** The text of a stream, which is closed afterwards. */
    public static String getString(InputStream is) throws IOException {
        return new String(getBytes(is), StandardCharsets.UTF_8);
    }

    /** The text of a stream of about length bytes in the given charset; the stream is closed. */
    public static String getString(InputStream is, long length, String charset) throws IOException {
        // Charset.forName is evaluated only after the stream has been read and closed. An unknown
        // charset name therefore throws its unchecked exception after the read.
        return new String(getBytes(is), Charset.forName(charset));
    }

    /** The bytes of a stream, which is closed afterwards. */
    public static byte[] getBytes(InputStream is) throws IOException {
        // try-with-resources on the passed stream closes it even when copying throws.
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        }
    }

    /** Writes text to a file (replacing it), creating its folder. */
    public static void setFromString(String path, String text) throws IOException {
        setFromStream(new java.io.ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), path);
    }

    /** Writes a stream to a file (replacing it), creating its folder; the stream is closed. */
    public static void setFromStream(InputStream is, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // Missing parent folders are made first. A folder that still cannot be made shows up as
        // the FileNotFoundException of FileOutputStream.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // FileOutputStream truncates an existing file. Both streams are closed on exit, the output
        // first.
        try (InputStream in = is; OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
    }

    /** Copies a file; false (and the error logged) when it fails. */
    public static boolean setFromFile(String srcPath, String destPath) {
        try {
            // A missing source throws FileNotFoundException, which is an IOException, so it is
            // also reported as false.
            setFromStream(new FileInputStream(srcPath), destPath);
            return true;
        } catch (IOException e) {
            LogUtils.error("copy " + srcPath + " to " + destPath + " failed", e);
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Each read fills at most 8192 bytes and only the n bytes read are written; -1 marks the
        // end of the stream.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}

/*
 * Classifies images by their leading bytes or by their name, scales and crops bitmaps, and
 * converts files and drawables for display. checkImageType tests binary signatures first, then
 * falls back to looking for svg markup in the text. getSampleSize measures a file without decoding
 * its pixels, and its ratio suits zoomBitmap; clipBitmap cuts a centred region. isImageUrl strips
 * the query and fragment and then reuses the extension test of isImageFile.
 */
package com.renvavel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Image files: their type (from the content, cached files have no extension), thumbnails,
 * and conversions.
 */
public class ImageUtils {

    public enum ImageType {
        JPG, PNG, GIF, WEBP, BMP, SVG, UNKNOWN
    }

    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".svg"};

    /** The type of an image file from its first bytes; UNKNOWN when unreadable or not an image. */
    public static ImageType checkImageType(String path) {
        // A single read of up to 256 bytes; n is how many actually arrived, which may be fewer
        // than the file holds.
        byte[] head = new byte[256];
        int n;
        try (InputStream in = new FileInputStream(path)) {
            n = in.read(head);
        } catch (IOException e) {
            return ImageType.UNKNOWN;
        }
        // Every signature below needs at least four bytes. An empty file makes read return -1, so
        // it also lands here.
        if (n < 4) {
            return ImageType.UNKNOWN;
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ImageType.GIF;
        }
        // Java bytes are signed, so values above 0x7F are masked with 0xFF before comparing, here
        // and in the JPEG test.
        if ((head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ImageType.PNG;
        }
        if ((head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8) {
            return ImageType.JPG;
        }
        // WEBP needs twelve bytes: RIFF at offset 0 and WEBP at offset 8, with the four bytes
        // between them not checked.
        if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return ImageType.WEBP;
        }
        // Only two bytes decide BMP, so any file starting with BM counts as one.
        if (head[0] == 'B' && head[1] == 'M') {
            return ImageType.BMP;
        }
        // The remaining bytes are decoded as lower-case UTF-8 so svg markup is found in any case.
        // An svg whose tag lies beyond the first 256 bytes, with no xml declaration naming svg,
        // reads as UNKNOWN.
        String text = new String(head, 0, n, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        if (text.contains("<svg") || (text.startsWith("<?xml") && text.contains("svg"))) {
            return ImageType.SVG;
        }
        return ImageType.UNKNOWN;
    }

    /** Whether a file name has an image extension. */
    public static boolean isImageFile(String name) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a web address's path ends with an image extension (the query is ignored). */
    public static boolean isImageUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        int q = url.indexOf('?');
        int h = url.indexOf('#');
        int end = url.length();
        if (q >= 0) {
            end = q;
        }
        if (h >= 0 && h < end) {
            end = h;
        }
        return isImageFile(url.substring(0, end));
    }

    /**
     * How many times an image is larger than width x height (the smaller of the two ratios);
     * below 1 when the image is smaller than that.
     */
    public static int getSampleSize(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // inJustDecodeBounds fills only outWidth and outHeight. An undecodable file leaves them
        // non-positive, and both that and a non-positive target give 0.
        if (options.outWidth <= 0 || options.outHeight <= 0 || width <= 0 || height <= 0) {
            return 0;
        }
        // Integer division per axis, then the smaller result: a 4000x3000 image for a 1000x1000
        // target gives min(4, 3) = 3.
        return Math.min(options.outWidth / width, options.outHeight / height);
    }

    /** The bitmap scaled down sampleSize times. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int sampleSize) {
        // A sample size of 0 or 1 returns the same bitmap object, not a scaled copy.
        if (sampleSize <= 1) {
            return bitmap;
        }
        // Each side is divided by sampleSize but kept at least 1 px, since a bitmap cannot have a
        // zero size; 5 px at sample 8 gives 1.
        int w = Math.max(1, bitmap.getWidth() / sampleSize);
        int h = Math.max(1, bitmap.getHeight() / sampleSize);
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** The middle width x height part of the bitmap (no larger than the bitmap). */
    public static Bitmap clipBitmap(Bitmap bitmap, int width, int height) {
        int w = Math.min(width, bitmap.getWidth());
        int h = Math.min(height, bitmap.getHeight());
        // The offsets centre the crop: a 300x200 bitmap clipped to 100x100 starts at (100, 50).
        int x = (bitmap.getWidth() - w) / 2;
        int y = (bitmap.getHeight() - h) / 2;
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    /** The file's bytes in Base64 (for data: urls). */
    public static String getImageBinary(String path) throws IOException {
        // NO_WRAP keeps the Base64 on one line with no newlines, as a data: url needs; getBytes
        // closes the file stream.
        return Base64.encodeToString(IOUtils.getBytes(new FileInputStream(path)), Base64.NO_WRAP);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is. Any other drawable is drawn onto a new
        // ARGB_8888 bitmap of its intrinsic size.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so each side is raised to at least 1 px.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}

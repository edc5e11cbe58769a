/*
 * Downloads article images to local files and derives the paths and file names they are stored
 * under. Before fetching, downloadImage rejects URLs that NetworkUtil blocks or that the ad rules
 * flag for the folder, then hands off to ImageFetcher; downloadFile is a separate plain HTTP
 * download. File names come from splitNameExt, which pairs an MD5 hex digest of the URL with an
 * allowed image extension, so the same URL always maps to the same name. The shared instance holds
 * no state.
 */
package com.renvavel.feedme.task.downloadimage;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.bo.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

import unnamed.AdFilterHelper;
import unnamed.ArticleHtmlBuilder;
import unnamed.Encodings;
import unnamed.Equality;
import unnamed.ImageFetcher;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.TextUtils2;
import unnamed.ValuePair;

public final class ImageDownloader2 {
    public static final int STABLE = 0;
    public static final ImageDownloader2 instance = new ImageDownloader2();

    // Default-argument bridge: bit 4 of the mask means addNoReferer was omitted
    public static void downloadFile$default(ImageDownloader2 downloader, String path, File file, boolean addNoReferer, int mask, Object marker) throws IOException {
        // The trailing marker argument is ignored; an omitted flag defaults to false.
        downloader.downloadFile(path, file, (mask & 4) != 0 ? false : addNoReferer);
    }

    public final void downloadFile(String path, File file, boolean addNoReferer) throws IOException {
        URLConnection urlConn = new URL(path).openConnection();
        HttpURLConnection httpConn = (HttpURLConnection) urlConn;
        httpConn.setConnectTimeout(4000);
        httpConn.setRequestMethod("GET");
        if (addNoReferer) {
            httpConn.setRequestProperty("Referer", "no-referer");
        }
        httpConn.setDoInput(true);
        // Only a 200 response writes the file; the parent directories and the file are created
        // first, and the body is copied in 1024-byte chunks until read returns -1.
        if (httpConn.getResponseCode() == 200) {
            File file2 = new File(file.getParent());
            if (!file2.exists()) {
                file2.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = httpConn.getInputStream().read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            httpConn.getInputStream().close();
            outputStream.close();
        } else {
            // Retry once with the Referer header when the server refuses the request
            if (httpConn.getResponseCode() == 403 && !addNoReferer) {
                // The retry passes true, so a second 403 does not recurse again; other error codes
                // write nothing.
                downloadFile(path, file, true);
            }
        }
    }

    public final int countImages(Core context, String folder) {
        // Counts the entries whose names ArticleHtmlBuilder accepts as image names, in the
        // directory named by context.b() followed by folder; a missing directory makes listFiles
        // return null, giving 0.
        File[] files = new File(context.b() + folder).listFiles();
        int count = 0;
        if (files != null) {
            for (File image : files) {
                if (ArticleHtmlBuilder.INSTANCE.isImageUrl(image.getName())) {
                    count++;
                }
            }
        }
        return count;
    }

    public final ValuePair<File, String> downloadImage(Core context, String folder, String path, File file, boolean addNoReferer) throws ImageDownloader.ImageDownloadException {
        // The blocked check runs before the ad check, so a URL matching both reports url is
        // blocked.
        if (NetworkUtil.INSTANCE.isBlocked(context, path)) {
            throw new ImageDownloader.ImageDownloadException("url is blocked");
        }
        if (AdFilterHelper.Companion.isAd(AdFilterHelper.Companion.getAdRules(), folder, path)) {
            Logger.Companion.info("find ad img, url:" + path);
            throw new ImageDownloader.ImageDownloadException("url is ad");
        }
        return ImageFetcher.Companion.fetch(path, file, addNoReferer);
    }

    public final String buildPath(Core context, String folder, String path) {
        return context.b() + folder + "/" + (path != null ? path : "");
    }

    public final String itemImagePath(String folder, Item item, String path) {
        // The item's MD5 id is appended to folder without a separator, then a slash and the image
        // file name; imagePath instead puts a slash right after folder.
        return folder + (item != null ? item.getMd5Id() : null) + "/" + toFileName(path);
    }

    public final String imagePath(String folder, String path) {
        return folder + "/" + toFileName(path);
    }

    public final String itemDirPath(String folder, Item item) {
        return folder + (item != null ? item.getMd5Id() : null);
    }

    public final boolean hasImages(Core context, String folder) {
        File[] files = new File(context.b() + folder).listFiles();
        boolean hasImages = false;
        if (files != null) {
            for (File image : files) {
                if (ArticleHtmlBuilder.INSTANCE.isImageUrl(image.getName())) {
                    hasImages = true;
                }
            }
        }
        return hasImages;
    }

    public final String md5(String input) {
        try {
            // BigInteger.toString(16) drops leading zeros, so the hex is padded back to the full
            // 32 characters of a 128-bit digest.
            String digest = TextUtils2.padStart(new BigInteger(1, MessageDigest.getInstance("MD5").digest(input.getBytes(Encodings.DEFAULT))).toString(16), 32, '0');
            return digest;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public final String toFileName(String imageUrl) {
        if (imageUrl == null) {
            return null;
        }
        ValuePair<String, String> split = splitNameExt(imageUrl);
        return "" + split.getFirst() + split.getSecond();
    }

    public final ValuePair<String, String> splitNameExt(String imageUrl) {
        // The extension is taken from the first dot in the whole string onward.
        int dot = TextUtils2.indexOf(imageUrl, ".", 0, false, 6, null);
        if (dot == -1) {
            return new ValuePair<String, String>(md5(imageUrl), ".jpg");
        }
        String ext = imageUrl.substring(dot);
        // A query string is cut off: "pic.png?w=1" gives ".png".
        if (TextUtils2.indexOf(ext, "?", 0, false, 6, null) > -1) {
            int index = TextUtils2.indexOf(ext, "?", 0, false, 6, null);
            if (index == -1) {
                ext = ".jpg";
            } else {
                ext = ext.substring(0, index);
            }
        }
        // Anything but the five listed extensions becomes .jpg, just as a string with no dot at
        // all does.
        if (!(Equality.areEqual(ext, ".jpg") || Equality.areEqual(ext, ".png") || Equality.areEqual(ext, ".gif") || Equality.areEqual(ext, ".jpeg") || Equality.areEqual(ext, ".webp"))) {
            ext = ".jpg";
        }
        return new ValuePair<String, String>(md5(imageUrl), ext);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Static helpers for deleting, comparing, copying and moving files and folders, plus a media-scan
 * broadcast. move() first renames the source into a free name chosen by whenExist, which appends
 * "(1)", "(2)" and so on. If the rename fails it copies recursively and then deletes the source
 * recursively. All delete helpers treat null as already deleted; deleteDir and deleteFile also
 * treat a missing target that way.
 */
package com.renvavel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static boolean canWrite(String path) {
        return new File(path).canWrite();
    }

    /**
     * 删除目录及目录下的所有目录和文件
     */
    public static boolean deleteDir(String path, boolean allIncludeSelf) {
        if (path == null) {
            return true;
        }
        File dir = new File(path);
        return deleteDir(dir, allIncludeSelf);
    }

    /**
     * 删除目录及目录下的所有目录和文件
     *
     * @param dir 文件夹
     */
    public static boolean deleteDir(File dir, boolean reserveRootDir) {
        if (dir == null || !dir.exists()) {
            return true;
        }

        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {

                // Subdirectories are always removed with their contents by recursing with true,
                // and the results of deleting children are not returned.
                if (files[i].isDirectory()) {
                    deleteDir(files[i], true);
                } else {
                    files[i].delete();
                }

            }
        }
        // With the flag true, dir is deleted after its contents and that result is returned; with
        // false, dir is kept and the result is true.
        if (reserveRootDir) {
            return dir.delete();
        } else {
            return true;
        }
    }

    public static boolean deleteFile(String dir) {
        if (dir == null) {
            return true;
        }
        File file = new File(dir);
        return deleteFile(file);
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }

        // A directory is never deleted here and gives false; deleteDir or deleteFile2 handle
        // folders.
        if (file.isDirectory()) {
            return false;
        } else {
            return file.delete();
        }
    }

    /**
     * 判断一个文件的部分数据是否一致
     *
     * @param path     文件路径
     * @param fileSize 文件大小
     * @param offset   要判断的部分的在文件中的位置
     * @param data     要判断的数据
     */
    public static boolean equals(String path, long fileSize, int offset, byte[] data) {
        if (data == null) {
            return false;
        }
        // The buffer is sized to data; an empty array compares nothing, so it returns true once
        // the file exists with the given size.
        int size = data.length;
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        // The length must match exactly before any reading: fileSize 100 against a 120-byte file
        // returns false.
        if (fileSize != file.length()) {
            return false;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            byte[] buffer = new byte[size];
            // Reading starts offset bytes into the file, and the first byte that differs from data
            // returns false.
            is.skip(offset);
            is.read(buffer);
            for (int i = 0; i < size; i++) {
                if (buffer[i] != data[i]) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static void copy(File fromFile, String destDir) throws Exception {
        // A missing source does nothing. For a file, destDir is the full target file path and the
        // bytes are streamed through a 256 KB buffer; a directory is recreated at destDir and each
        // child is copied into it recursively.
        if (fromFile.exists()) {
            if (!fromFile.isDirectory()) {
                FileInputStream in = null;
                BufferedInputStream bin = null;
                FileOutputStream out = null;
                BufferedOutputStream bout = null;
                try {
                    in = new FileInputStream(fromFile);
                    bin = new BufferedInputStream(in);
                    out = new FileOutputStream(destDir);
                    bout = new BufferedOutputStream(out);
                    int len;
                    byte[] buf = new byte[1024 * 256];
                    while ((len = bin.read(buf)) != -1) {
                        bout.write(buf, 0, len);
                    }
                    bout.flush();
                } catch (Throwable t) {
                    throw t;
                } finally {
                    if (bin != null) {
                        bin.close();
                    }
                    if (bout != null) {
                        bout.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            } else {
                // 防止子文件夹与复制到的文件夹相同
                if ((destDir + File.separator).startsWith(fromFile.getPath() + File.separator)) {
                    throw new Exception();
                }
                File destFile = new File(destDir);
                destFile.mkdirs();
                File[] allFiles = fromFile.listFiles();
                int size = allFiles.length;
                for (int i = 0; i < size; i++) {
                    File sourceFile = allFiles[i];
                    File temp = new File(destFile.getPath() + File.separator + sourceFile.getName());
                    copy(sourceFile, temp.getPath());
                }
            }
        }
    }

    public static boolean deleteFile2(File file) throws Exception {
        if (file == null) {
            return true;
        }
        // 判断是否为文件夹
        if (file.isDirectory() && file.canRead() && file.canWrite()) {
            File[] files = file.listFiles();
            // 递归删除文件夹
            for (File f : files) {
                boolean success = deleteFile2(f);
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static void move(File fromFile, String destDir) throws Exception {
        File file = new File(destDir + File.separator + fromFile.getName());
        // Example: moving photo.jpg into /d when /d/photo.jpg exists targets /d/photo(1).jpg, or
        // photo(2).jpg if that exists too.
        file = whenExist(file.getPath());
        // A rename is tried first; if it fails, for example across filesystems, the code falls
        // back to copy and then delete. The copy uses the full target path from whenExist.
        boolean success = move(fromFile, destDir, file.getName());
        if (!success) {
            copy(fromFile, file.getPath());
            deleteFile2(fromFile);
        }
    }

    /**
     * @return 移动或者重命名是否成功
     */
    private static boolean move(File fromFile, String destDir, String toName) throws Exception {
        // A destination equal to the source, or one whose path string starts with the source path,
        // throws; source /a/b with destDir /a/b/c throws.
        if (destDir.equals(fromFile.getPath()) || destDir.startsWith(fromFile.getPath())) {
            throw new Exception("dest path is sub path of src path");
        }
        File destFile = new File(destDir);
        // Returns the rename's result; on false, move() falls back to copying.
        return fromFile.renameTo(new File(destFile, toName));
    }

    /**
     * 如果文件已经存在，在文件名后面加上(i)序号，然后递增序号直至文件不存在
     */
    private static File whenExist(String fullFileName) {
        File f = new File(fullFileName);
        File file = new File(fullFileName);
        // Index 0 tests the name as given; later passes build each candidate from the original f,
        // so names run x(1), x(2) rather than x(1)(2).
        int index = 0;
        do {
            if (index != 0) {
                file = newFileWithIndex(f, index);
            }
            index++;
        } while (file.exists());
        // The parent folder is created so the rename or copy that follows has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    private static File newFileWithIndex(File file, int index) {
        // Folders get the index at the end, as in dir(1); files get it before the extension, which
        // is lowercased, so "A.TXT" becomes "A(1).txt".
        if (file.isDirectory()) {
            return new File(file.getPath() + "(" + index + ")");
        } else {
            return new File(file.getParent() + File.separator
                    + getFileNameWithoutExtension(file.getName()) + "("
                    + index + ")" + (file.getName().indexOf('.') < 0 ? "" : "." + getExtension(file.getName())));
        }
    }

    private static String getFileNameWithoutExtension(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int i = fileName.lastIndexOf('.');
            // Cuts at the last dot, so "a.tar.gz" gives "a.tar"; a name with no dot is returned
            // unchanged.
            if (i > -1 && i < fileName.length()) {
                return fileName.substring(0, i);
            }
        }
        return fileName;
    }

    /**
     * A name with no dot, or one ending in a dot, returns the whole name.
     */
    private static String getExtension(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int i = fileName.lastIndexOf('.');
            if (i > -1 && i < (fileName.length() - 1)) {
                // Only the text after the last dot is kept, lowercased: "a.tar.GZ" gives "gz".
                return fileName.substring(i + 1).toLowerCase();
            }
        }
        return fileName;
    }

    public static void updateGallery(Context context, String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + path);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
}

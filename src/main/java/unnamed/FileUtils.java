/*
 * Shared, stateless helpers for copying, deleting, sizing, naming and moving files and folders.
 * copy and the delete and size methods recurse through folder trees and treat null or missing
 * input as harmless. moveFile picks a free name through uniqueFile and numberedFile, tries a
 * rename with moveTo, and falls back to copy plus deleteRecursively when the rename returns false.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件类通用方法
 */
public final class FileUtils {
    public static final int NONE = 0;

    /**
     * 文件类通用方法
     */
    public static final FileUtils INSTANCE = new FileUtils();


    /**
     * 拷贝文件 / 文件夹
     *
     * @param file 源文件
     * @param path 拷贝到路径
     * @throws Exception 拷贝失败异常
     */
    public final void copy(File file, String path) throws Exception {
        // A missing source returns without error, so callers cannot tell it apart from a finished
        // copy.
        if (!file.exists()) return;

        if (!file.isDirectory()) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            BufferedInputStream bufferedInputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            try {
                inputStream = new FileInputStream(file);
                bufferedInputStream = new BufferedInputStream(inputStream);

                // Creates or truncates the target file; its parent folder must already exist, or
                // this throws FileNotFoundException.
                outputStream = new FileOutputStream(path);
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                byte[] buffer = new byte[262144];
                int len;
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, len);
                }
                bufferedOutputStream.flush();
            } finally {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } else {
            // Blocks copying a folder into itself or its own subtree, which would recurse without
            // end; the added separators keep siblings apart, so source /a/b rejects /a/b/c but
            // allows /a/bc.
            if (kotlin.text.StringsKt.startsWith(path + File.separator, file.getPath() + File.separator, false)) {
                throw new Exception();
            }
            File newFile = new File(path);
            newFile.mkdirs();
            for (File subFile : file.listFiles()) {
                copy(subFile, newFile.getPath() + File.separator + subFile.getName());
            }
        }
    }

    /**
     * 递归删除文件夹中的内容
     *
     * @param dir        文件 / 文件夹
     * @param deleteSelf true 表示同时删除自身文件夹, false 表示只删除子文件
     * @return Boolean true表示删除成功
     */
    public final boolean deleteRecursively(File dir, boolean deleteSelf) {
        // Null or missing input counts as already deleted.
        if (dir == null || !dir.exists()) {
            return true;
        }

        // A plain file has no listing, so it skips the loop and is removed only by the final
        // delete when deleteSelf is true.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File item : files) {
                if (item.isDirectory()) {
                    // Child results are ignored; with deleteSelf true the result comes from
                    // dir.delete alone, which fails if any child survived.
                    deleteRecursively(item, true);
                } else {
                    item.delete();
                }
            }
        }
        if (!deleteSelf) return true;

        return dir.delete();
    }

    /**
     * 递归删除文件夹中的内容
     *
     * @param path       文件完整路径
     * @param deleteSelf true 表示同时删除自身文件夹, false 表示只删除子文件
     * @return boolean true表示删除成功
     */
    public final boolean deleteRecursively(String path, boolean deleteSelf) {
        if (path == null) return true;
        return deleteRecursively(new File(path), deleteSelf);
    }

    /**
     * 删除文件, 禁止删除目录
     *
     * @param file 文件对象
     * @return boolean true表示删除成功
     */
    public final boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // Folders are never removed here and report false, which keeps them apart from a missing
        // file that reports true.
        if (file.isDirectory()) {
            return false;
        }
        return file.delete();
    }

    /**
     * 删除文件
     *
     * @param path 文件路径
     * @return boolean true表示删除成功
     */
    public final boolean deleteFile(String path) {
        if (path == null) return true;
        return deleteFile(new File(path));
    }

    /**
     * 读取文件指定位置
     *
     * @param path           文件路径
     * @param expectedLength 期望的文件大小
     * @param offset         字节偏移量
     * @param bytes          期望的字节内容
     * @return boolean true表示文件验证成功
     */
    public final boolean matchesBytesAt(String path, long expectedLength, int offset, byte[] bytes) {
        // Null expected bytes fail at once; an empty array passes as soon as the length check
        // matches.
        if (bytes == null) return false;
        //校验内容长度
        int byteCount = bytes.length;
        File file = new File(path);
        //判断是否存在文件
        if (!file.exists()) return false;
        //判断文件大小是否一致
        if (expectedLength != file.length()) return false;
        //读取文件并验证内容
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] newByteArray = new byte[byteCount];
            // Compares the byteCount bytes that start at offset, e.g. offset 4 and a 2-byte array
            // check file bytes 4 and 5.
            fis.skip(offset);
            fis.read(newByteArray);
            //检验文件内容是否一致
            for (int i = 0; i < byteCount; i++) {
                if (newByteArray[i] != bytes[i]) {
                    return false;
                }
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 文件 / 文件夹 占用的字节大小
     *
     * @param file 文件 / 文件夹
     * @return Long 字节数
     */
    public final long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        long length = 0;

        File[] files = file.listFiles();
        if (files == null) return file.isDirectory() ? 0 : file.length();

        for (File f : files) {
            // Only plain file lengths are summed, e.g. a folder holding a 10-byte file and a
            // subfolder with a 5-byte file yields 15.
            length += f.isDirectory() ? sizeOf(f) : f.length();
        }
        return length;
    }

    /**
     * 得到文件后缀名
     *
     * @param filename 文件名
     * @return String 返回文件的扩展名
     */
    public final String getExtension(String filename) {
        if (filename != null && filename.length() > 0) {
            int dotPos = kotlin.text.StringsKt.lastIndexOf(filename, '.', kotlin.text.StringsKt.getLastIndex(filename), false);
            // No dot, or a dot as the last character, returns the whole name unchanged: "README"
            // stays "README" and "name." stays "name.".
            if (0 > dotPos || dotPos >= filename.length() - 1) {
                return filename != null ? filename : "";
            }
            int i = dotPos + 1;
            String substring = filename.substring(i);
            // Lower-cased with Locale.ROOT so the result does not depend on the device locale:
            // "Photo.JPG" gives "jpg", "a.tar.gz" gives "gz".
            return substring.toLowerCase(Locale.ROOT);
        }
        return filename != null ? filename : "";
    }

    /**
     * 得到文件名
     *
     * @param filename 文件名
     * @return String 返回不含扩展名的文件名
     */
    public final String getBaseName(String filename) {
        int dotPos;
        // Cuts at the last dot: "a.b.txt" gives "a.b", ".hidden" gives "" and "name." gives
        // "name".
        if (filename != null && filename.length() > 0 && 0 <= (dotPos = kotlin.text.StringsKt.lastIndexOf(filename, '.', kotlin.text.StringsKt.getLastIndex(filename), false)) && dotPos < filename.length()) {
            return filename.substring(0, dotPos);
        }
        return filename != null ? filename : "";
    }

    /**
     * 移动文件目录
     *
     * @param file 资源文件目录
     * @param dest 目标文件目录
     * @throws Exception 移动失败异常
     */
    public final void moveFile(File file, String dest) throws Exception {
        // The target name is made unique first, so an existing dest/name becomes name(1), name(2)
        // and so on; uniqueFile also creates dest if it is missing.
        File target = uniqueFile(new File(dest + File.separator + file.getName()).getPath());
        // An exception from moveTo propagates before any copy; a false rename falls back to copy
        // then delete, whose result is ignored.
        if (!moveTo(file, dest, target.getName())) {
            copy(file, target.getPath());
            deleteRecursively(file, true);
        }
    }

    /**
     * 移动文件和修改文件名称
     *
     * @param file 资源目录
     * @param dest 修改后存放的目录
     * @param name 修改后文件名
     * @return boolean true表示重命名成功
     * @throws Exception 目标目录是源目录或其子目录
     */
    public final boolean moveTo(File file, String dest, String name) throws Exception {
        if (kotlin.jvm.internal.Intrinsics.areEqual(dest, file.getPath()) || kotlin.text.StringsKt.startsWith(dest, file.getPath(), false)) {
            throw new Exception("dest path is sub path of src path");
        }
        File d = new File(dest);
        return file.renameTo(new File(d, name));

    }

    /**
     * 获取文件
     *
     * @param file 文件
     * @param i    添加的序号
     * @return File
     */
    public final File numberedFile(File file, int i) {
        if (file.isDirectory()) {
            // Folders get the number on the whole path: /x/docs with 2 gives /x/docs(2).
            return new File(file.getPath() + "(" + i + ")");
        } else {
            // Files get it before the extension, which getExtension lower-cases: report.PDF with 1
            // gives report(1).pdf, and a name without a dot gets no extension part.
            return new File(file.getParent() + File.separator + getBaseName(file.getName()) + "(" + i + ")" + (file.getName().indexOf('.') < 0 ? "" : "." + getExtension(file.getName())));
        }
    }

    /**
     * 获取不重名的文件, 必要时创建父目录
     *
     * @param path 文件路径
     * @return File
     */
    public final File uniqueFile(String path) {
        File org = new File(path);
        File dst = new File(path);
        // Each candidate is built from the original name, not the last candidate, so with a.txt
        // and a(1).txt taken the result is a(2).txt.
        for (int i = 1; dst.exists(); ++i) {
            dst = numberedFile(org, i);
        }
        // Missing parent folders are created; the returned file itself is not.
        if (dst.getParentFile() != null) {
            if (!dst.getParentFile().exists()) {
                dst.getParentFile().mkdirs();
            }
        }
        return dst;
    }
}

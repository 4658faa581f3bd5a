/*
 * Empties directories depth first, clearing each subdirectory before deleting it, since a
 * non-empty directory cannot be deleted.
 */
package com.ml.quyuan.base.utils;

import java.io.File;

/**
 * description: 文件操作
 */
public class FileUtils {

    /**
     * 删除目录下的所有文件和子目录，保留目录本身
     */
    public static boolean deleteFilesInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Stops at the first failure, leaving later entries in place and returning false.
                if (file.isDirectory() && !deleteFilesInDir(file)) {
                    return false;
                }
                if (!file.delete()) {
                    return false;
                }
            }
        }
        return true;
    }
}

package com.soldalin.camera.attimes.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {
    /** The root of the shared storage, where saved pictures go. */
    public static File getRootPath() {
        return Environment.getExternalStorageDirectory();
    }

    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readFileByBytes(String path) {
        if (path == null) {
            return null;
        }
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}

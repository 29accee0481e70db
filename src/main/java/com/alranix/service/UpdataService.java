package com.alranix.service;

import com.alranix.base.BaseAppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a url on a background thread into the app's files folder.
 */
public class UpdataService {
    public static UpdataService instance;
    public static UpdataService getInstance() {
        if(instance==null){
            instance = new UpdataService();
        }
        return instance;
    }

    /**
     * Writes into the files folder of BaseAppActivity.m_instance, so that activity must exist; a
     * file of the same name is overwritten.
     */
    public void downloadFile(final String url, final String fileName) {
        // Returns at once; errors are only printed and nothing reports when the copy ends.
        new Thread(new Runnable() {
            public void run() {
                // The connection is opened before the file is created, so a failed url leaves no file.
                try (InputStream in = new URL(url).openStream();
                     OutputStream out = new FileOutputStream(new File(BaseAppActivity.m_instance.getFilesDir(), fileName))) {
                    // Copies in 8 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}

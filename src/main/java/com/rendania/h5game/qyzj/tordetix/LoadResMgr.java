package com.rendania.h5game.qyzj.tordetix;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class LoadResMgr {

    static public String LOCAL_PATH = "game";
    static public String LOCAL_PATH_FLAG = LOCAL_PATH + File.separator;

    static public Activity context = null;

    static public ArrayList lFileNameList = new ArrayList();
    static public ArrayList lFileUrlList = new ArrayList();
    static public ArrayList lWebResourceResponseList = new ArrayList();

    /**
     * Recursively walks the assets under the given path and records every file found.
     */
    public static void findAssets(Activity context, String path, String filename) {

        try {
            String[] files = context.getAssets().list(path);
            // A path whose listing is empty is recorded as a file; otherwise each child is visited
            // recursively.
            if (files.length > 0) {
                for (String file : files) {
                    findAssets(context, path + File.separator + file, file);
                }
            } else {

                // The two lists are filled together, so index i means the same asset in each;
                // getLocalFileName relies on this.
                lFileNameList.add(path);
                // Example: "game/img/a.png" is stored as "img/a.png" when the separator is '/'.
                lFileUrlList.add(path.replace(LOCAL_PATH_FLAG, ""));

                Log.e("ContentValues", "查找到文件资源：" + path);
            }
        } catch (Exception e) {
            Log.e("ContentValues", e.getMessage());
        }
    }

    public static String getLocalFileName(String url) {

        final int len = lFileUrlList.size();
        for (int i = 0; i < len; i++) {
            // Returns the first asset whose relative path occurs anywhere in the url, or null if
            // none matches.
            if (url.contains(lFileUrlList.get(i).toString())) {
                return lFileNameList.get(i).toString();
            }
        }

        return null;
    }

    /**
     * A response with a new stream on the asset that getLocalFileName matches, or null.
     */
    public static WebResourceResponse getCacheWebResourceResponse(String url) {
        String fileName = getLocalFileName(url);
        if (fileName == null) {
            return null;
        }
        return createWebResourceResponseInAssets(fileName);
    }

    private static WebResourceResponse createWebResourceResponseInAssets(String url) {

        WebResourceResponse localResponse = null;
        try {

            // Reads the static context, so init must set it first; on failure the response is null.
            AssetFileDescriptor oFileDescriptor = context.getAssets().openFd(url);
            FileInputStream is = oFileDescriptor.createInputStream();
            // Every asset gets the MIME type image/png, whatever its extension.
            localResponse = new WebResourceResponse("image/png","UTF-8", is);

        } catch (Exception e) {
            Log.e("ContentValues", e.getMessage());
        }

        return localResponse;
    }



    static public WebResourceResponse getWebResourceResponseInAssets(Activity context, String url) {

        return getCacheWebResourceResponse(url);
    }


    static public void init(Activity context) {

        LoadResMgr.context = context;

        // The scan runs off the calling thread; lookups made before it finishes see only the
        // assets found so far.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                findAssets(LoadResMgr.context, LOCAL_PATH, "");
            }
        });
        thread.start();

    }
}

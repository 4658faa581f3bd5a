package com.download.library;

// Stand-in for the Downloader library (com.download.library), which the registry does not serve: only the members the app calls.

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** The settings of one download, handed back to its listener. */
public class Extra {

    String url;
    File file;
    final Map<String, String> headers = new LinkedHashMap<>();
    int retry;
    boolean quickProgress;
    boolean breakPointDownload;
    boolean parallel = true;
    long connectTimeOut = 10_000;
    long blockMaxTime = 60_000;
    long downloadTimeOut = Long.MAX_VALUE;
}

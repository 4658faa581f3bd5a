/*
 * Wraps one ExoPlayer SimpleCache, capped at 512 MB by least-recently-used eviction, in a lazily
 * created process-wide singleton. Players get a data source factory that reads cached bytes but
 * never writes them. The cache therefore fills only through asyncPreloadVideo, which runs a
 * CacheWriter for the whole URL on a shared two-thread pool. isVideoCached counts a URL as cached
 * when it has spans and its first 1 KB reads back, and it clears the URL's spans when that read
 * fails. release closes the cache and the pool once, after which the check and clear methods
 * return early.
 */
package com.ml.quyuan.home.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.ml.quyuan.base.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.NavigableSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExoPlayerCacheManager {

    /**
     * 512 * 1024 * 1024 = 536,870,912 still fits in an int, so the product does not overflow
     * before it is widened to long.
     */
    private static final long MAX_CACHE_SIZE = 512 * 1024 * 1024; // 缓存大小512MB
    private static final String CACHE_DIR_NAME = "video_cache"; // 缓存文件夹
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed manager.
     */
    private static volatile ExoPlayerCacheManager instance;
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;

    private final Context appContext;
    private static final String USER_AGENT = "QuyuanApp";
    /**
     * Static and shared by all callers; with two threads at most two preloads download at once,
     * and further calls wait in the queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final AtomicBoolean isCacheReleased = new AtomicBoolean(false);

    private ExoPlayerCacheManager(Context context) {
        appContext = context.getApplicationContext();
        upstreamFactory = new DefaultDataSourceFactory(
                appContext,
                Util.getUserAgent(appContext, USER_AGENT)
        );
        File cacheDir = createCacheDirectory(context);
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE);
        cache = new SimpleCache(cacheDir, evictor);
    }

    private File createCacheDirectory(Context context) {
        File cacheDir = new File(context.getExternalCacheDir(), CACHE_DIR_NAME);
        try {
            // 缓存目录被锁定时先删除
            if (SimpleCache.isCacheFolderLocked(cacheDir)) {
                // A folder still locked by another SimpleCache cannot be opened again, so it is
                // wiped together with its index database, and any cached video in it is lost.
                SimpleCache.delete(cacheDir, new ExoDatabaseProvider(context));
            }
            if (!cacheDir.exists()) {
                // 创建缓存隔离路径
                if (!cacheDir.mkdirs()) {
                    Log.w("CacheManager", "Failed to create cache directory");
                }
            }
        } catch (Exception e) {
            // Errors are only logged and the path is returned anyway, so the constructor still
            // builds SimpleCache on it.
            Log.e("CacheManager", "Init cache failed: " + e.getMessage());
        }
        return cacheDir;
    }

    public static ExoPlayerCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ExoPlayerCacheManager.class) {
                if (instance == null) {
                    instance = new ExoPlayerCacheManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * FLAG_IGNORE_CACHE_ON_ERROR sends reads to upstream after a cache error. The null sink
     * factory means playback never writes to the cache.
     */
    public DataSource.Factory getCacheDataSourceFactory() {
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setCacheWriteDataSinkFactory(null); // 禁用自动写入
    }

    /**
     * Blocks until the whole URL has been downloaded into the cache, which is why it refuses to
     * run on the main thread. I/O and permission failures are logged and swallowed, and any spans
     * already written stay in the cache.
     */
    private void preloadVideo(String url) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.e("preloadVideo不能在主线程中调用. 使用 asyncPreloadVideo 代替.");
            throw new IllegalStateException("preloadVideo不能在主线程中调用. 使用 asyncPreloadVideo 代替.");
        }
        if (isVideoCached(url)) {
            Log.i("CacheManager", "视频已缓存，跳过预加载: " + url);
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            CacheWriter cacheWriter = createCacheWriter(uri);
            cacheWriter.cache();
        } catch (IOException e) {
            Log.e("CacheManager", "缓存失败: " + url, e);
        } catch (SecurityException e) {
            Log.e("CacheManager", "存储权限被拒绝", e);
        }
    }

    /**
     * Returns at once. The cached check runs on the worker because its 1 KB read can block, and
     * any exception from preloadVideo is logged instead of thrown.
     */
    public void asyncPreloadVideo(String url) {
        executor.execute(() -> {
            if (!isVideoCached(url)) {
                try {
                    preloadVideo(url);
                } catch (Exception e) {
                    Log.w("CacheManager", "异步缓存失败: " + e.getMessage());
                }
            } else {
                Log.i("CacheManager", "视频已缓存，跳过预加载: " + url);
            }
        });
    }

    /**
     * Unlike getCacheDataSourceFactory, this data source keeps the default cache sink, so every
     * byte pulled from upstream is stored.
     */
    private CacheWriter createCacheWriter(Uri uri) {
        CacheDataSource dataSource = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .createDataSource();
        return new CacheWriter(
                dataSource,
                new DataSpec(uri),
                null,
                (contentLength, bytesCached, newBytesCached) -> {
                    // Example: contentLength 2000 and bytesCached 500 give "25.0%"; an unknown or
                    // zero length shows "0%" instead of being divided by.
                    String progress = contentLength > 0
                            ? String.format("%.1f%%", bytesCached * 100.0 / contentLength)
                            : "0%";
                    Log.d("CacheManager", "Caching progress: " + progress);
                }
        );
    }

    /**
     * True only when bytes 0 to 1023 are all present under the url string used as key; unlike
     * isVideoCached, it reads no data.
     */
    public boolean hasCachedFirst1KB(String url) {
        return cache.isCached(url, 0, 1024);
    }

    /**
     * compareAndSet lets only the first call close the cache and shut down the static pool; later
     * calls do nothing.
     */
    public void release() {
        if (isCacheReleased.compareAndSet(false, true)) {
            cache.release();
            executor.shutdown();
        }
    }

    /**
     * Example: a URL that has spans but whose first read throws IOException has its spans removed
     * and returns false.
     */
    public boolean isVideoCached(String url) {
        if (isCacheReleased.get()) {
            Log.w("CacheManager", "Cache is released, cannot check cache status");
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            // Going through Uri makes the key match the one a DataSpec built from the same uri is
            // stored under.
            String cacheKey = uri.toString();

            NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(cacheKey);
            if (cachedSpans == null || cachedSpans.isEmpty()) {
                return false;
            }

            // 验证缓存是否有效
            try {
                DataSpec dataSpec = new DataSpec(uri, 0, 1024, cacheKey); // 检查前1KB
                byte[] buffer = new byte[1024];

                // 尝试从缓存读取
                CacheDataSource cacheDataSource = new CacheDataSource(
                        cache,
                        upstreamFactory.createDataSource(),
                        CacheDataSource.FLAG_BLOCK_ON_CACHE
                );

                // FLAG_BLOCK_ON_CACHE waits for a span locked by another reader or writer instead
                // of bypassing the cache, so this check can block.
                int bytesRead;
                try {
                    cacheDataSource.open(dataSpec);
                    bytesRead = cacheDataSource.read(buffer, 0, buffer.length);
                } finally {
                    cacheDataSource.close();
                }

                // Any positive count passes, so a read shorter than 1024 bytes still counts as
                // cached.
                return bytesRead > 0;

            } catch (IOException e) {
                // 缓存损坏，清理并返回false
                Log.w("CacheManager", "Cache validation failed for: " + url, e);
                clearCacheForUrl(url);
                return false;
            } catch (Exception e) {
                Log.w("CacheManager", "Cache validation error for: " + url, e);
                return false;
            }
        } catch (Exception e) {
            Log.e("CacheManager", "Check cache failed: " + url, e);
            return false;
        }
    }

    public boolean isVideoCached(Uri videoUri) {
        return isVideoCached(videoUri.toString());
    }

    /**
     * Removes each span under the normalised key. A span that fails to be removed is logged and
     * the loop continues, and the final line is logged even if no spans existed.
     */
    public void clearCacheForUrl(String url) {
        if (isCacheReleased.get()) {
            Log.w("CacheManager", "Cache is released, cannot clear cache");
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            String cacheKey = uri.toString();

            NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(cacheKey);
            if (cachedSpans != null) {
                for (CacheSpan span : cachedSpans) {
                    try {
                        cache.removeSpan(span);
                    } catch (Exception e) {
                        Log.w("CacheManager", "Failed to remove cache span: " + span.key, e);
                    }
                }
            }
            Log.d("CacheManager", "Cleared cache for: " + url);
        } catch (Exception e) {
            Log.e("CacheManager", "Clear cache failed: " + url, e);
        }
    }
}

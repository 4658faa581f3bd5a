/*
 * Lets the request proceed, then swaps the body for a wrapper whose source counts bytes as the
 * consumer reads them and converts the count to a percentage of contentLength; type and length are
 * delegated to the real body.
 */
package com.ml.quyuan.base.morefunction.apkupdate;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载拦截器：读取响应体时按已读字节数回调下载进度（0-100，仅在百分比变化时回调，回调在读取线程）
 */
public class DownLoadInterceptor implements Interceptor {
    private final DownLoadListener downLoadListener;

    public DownLoadInterceptor(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // Without a body there is nothing to count, so the response passes through unchanged.
        if (body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(body)).build();
    }

    private class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once and cached, since each new wrapper would restart its count at zero.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    long totalBytesRead;
                    // Starting at -1 makes the first read report, even at 0 percent.
                    int lastProgress = -1;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        long length = contentLength();
                        // End of stream returns -1, which must not lower the total.
                        if (bytesRead != -1) {
                            totalBytesRead += bytesRead;
                        }
                        // An unknown (-1) or zero length gives no percentage and avoids dividing
                        // by zero.
                        if (downLoadListener != null && length > 0) {
                            // Multiplying first keeps precision in long arithmetic: 512 of 2048
                            // bytes gives 51200 / 2048 = 25.
                            int progress = (int) (totalBytesRead * 100 / length);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                downLoadListener.onProgress(progress);
                            }
                        }
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}

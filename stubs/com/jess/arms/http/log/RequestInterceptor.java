/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.http.log;

import android.support.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * Hands each text response body to the GlobalHttpHandler, whose returned Response goes on to
 * Retrofit. The app's log level is NONE, so nothing is logged.
 */
public class RequestInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final GlobalHttpHandler mHandler;

    /**
     * Only NONE exists in this stub. The MVPArms enum also has REQUEST, RESPONSE and ALL for
     * logging requests and responses.
     */
    public enum Level {
        /** Nothing is logged. */
        NONE
    }

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            bodyString = readBody(response, body);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    /** Reads the body without consuming it, undoing gzip when the response says so. */
    private static String readBody(Response response, ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            Buffer unzipped = new Buffer();
            unzipped.writeAll(Okio.buffer(new GzipSource(buffer)));
            buffer = unzipped;
        }
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? UTF8 : contentType.charset(UTF8);
        return buffer.readString(charset);
    }

    private static boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}

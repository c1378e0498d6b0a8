/*
 * Sends GET, form or JSON or plain-text POST, and PATCH requests, and returns the response body as
 * text. Every public method builds an Apache HttpClient request and passes it to execute. execute
 * applies timeouts from the current ConnPoolProp and the caller's headers, then runs the request
 * on either the shared pooled client or a new default client. read consumes the body and checks
 * the status. The pooled client is built lazily on the first pooled call from the ConnPoolProp
 * current at that moment, and setConnectionPoolProp discards it so the next pooled call rebuilds
 * it.
 */
package com.pm.internal.common.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * HTTP calls to the vendors' APIs. Each call answers the response body as text; a non-2xx status
 * throws an IOException, except doGet, whose callers read the
 * vendor's error body. With setUsePool(true) all calls share one pooled client sized by
 * {@link ConnPoolProp}; otherwise each call opens and closes its own client.
 */
public class HttpClientHandler {
    private static final Logger log = LoggerFactory.getLogger(HttpClientHandler.class);

    /**
     * This flag is read on every execute, so a change affects the next call; turning it off does
     * not close a pool that already exists.
     */
    private static volatile boolean usePool;
    /**
     * This is never null, because setConnectionPoolProp replaces null with defaults, and its
     * timeouts apply even when the pool is not used.
     */
    private static volatile ConnPoolProp connPoolProp = new ConnPoolProp();
    /**
     * Both pool fields are null until the first pooled call and again after closePool; they are
     * only touched while holding the class lock.
     */
    private static PoolingHttpClientConnectionManager connManager;
    private static CloseableHttpClient pooledClient;

    public static void setUsePool(boolean use) {
        usePool = use;
    }

    /**
     * Closing the pool makes the next pooled call rebuild it with the new sizes; new timeouts take
     * effect on the next execute.
     */
    public static synchronized void setConnectionPoolProp(ConnPoolProp prop) {
        connPoolProp = prop == null ? new ConnPoolProp() : prop;
        closePool();
    }

    /**
     * This does nothing when no pool exists yet; otherwise it drops expired connections and those
     * idle longer than idleTimeout.
     */
    public static synchronized void clearUnusedConnection(long idleTimeout, TimeUnit timeUnit) {
        if (connManager != null) {
            connManager.closeExpiredConnections();
            connManager.closeIdleConnections(idleTimeout, timeUnit);
        }
    }

    public static String get(String url, Map<String, ?> params) throws IOException, URISyntaxException {
        return get(url, null, params);
    }

    public static String get(String url, Map<String, String> headers, Map<String, ?> params) throws IOException, URISyntaxException {
        URIBuilder builder = new URIBuilder(url);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Non-null values go through String.valueOf, so numbers and booleans are sent as
                // their text; a null value is passed as null. A malformed url throws
                // URISyntaxException.
                builder.addParameter(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return execute(new HttpGet(builder.build()), headers, true);
    }

    /**
     * GET with HTTP basic authentication; the body is returned whatever the status.
     */
    public static String doGet(String url, String user, String password) {
        HttpGet get = new HttpGet(url);
        // The token is the Base64 of "user:password" in UTF-8; for example, user a and password b
        // give "a:b", which encodes to "YTpi".
        String token = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        get.setHeader("Authorization", "Basic " + token);
        try {
            // checkStatus is false here, so error bodies come back as text, and IOException is
            // wrapped so the method declares no checked exception.
            return execute(get, null, false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * POST of a JSON body.
     */
    public static String post(String url, String json) throws IOException {
        return postJson(url, json, null);
    }

    /**
     * POST of a form.
     */
    public static String post(String url, Map<String, ?> params) throws IOException {
        return post(url, null, params);
    }

    public static String post(String url, Map<String, String> headers, Map<String, ?> params) throws IOException {
        HttpPost post = new HttpPost(url);
        List<NameValuePair> pairs = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue())));
            }
        }
        // The form is URL-encoded as UTF-8, and null values are handled the same way as in get.
        post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        return execute(post, headers, true);
    }

    public static String postJson(String url, String json, Map<String, String> headers) throws IOException {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
        return execute(post, headers, true);
    }

    public static String postTextPlain(String url, String text) throws IOException {
        HttpPost post = new HttpPost(url);
        // The content type states UTF-8 explicitly, matching the bytes StringEntity writes.
        post.setEntity(new StringEntity(text, ContentType.create("text/plain", StandardCharsets.UTF_8)));
        return execute(post, null, true);
    }

    /**
     * PATCH of a JSON body (tf's member limit update).
     */
    public static String tfPatch(String url, String json, Map<String, String> headers) throws IOException {
        HttpPatch patch = new HttpPatch(url);
        patch.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
        return execute(patch, headers, true);
    }

    private static String execute(HttpRequestBase request, Map<String, String> headers, boolean checkStatus) throws IOException {
        // The property object is read once into a local, so all three timeouts come from the same
        // ConnPoolProp even if it is replaced during the call.
        ConnPoolProp prop = connPoolProp;
        // The connection timeout also bounds the wait for a free pooled connection.
        request.setConfig(RequestConfig.custom()
                .setSocketTimeout(prop.getSocketTimeout())
                .setConnectTimeout(prop.getConnectionTimeout())
                .setConnectionRequestTimeout(prop.getConnectionTimeout())
                .build());
        if (headers != null) {
            // setHeader replaces a header of the same name that is already on the request.
            headers.forEach(request::setHeader);
        }
        if (usePool) {
            // The pooled client stays open after the call; its connection goes back to the pool
            // when read closes the response.
            return read(pooledClient().execute(request), request, checkStatus);
        }
        // The one-off client is closed only after read has consumed the body, so each non-pooled
        // call opens new connections.
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            return read(client.execute(request), request, checkStatus);
        }
    }

    private static String read(CloseableHttpResponse response, HttpRequestBase request, boolean checkStatus) throws IOException {
        try (response) {
            int status = response.getStatusLine().getStatusCode();
            HttpEntity entity = response.getEntity();
            // The body is read before the status check so the log line and exception can include
            // it; a response without an entity gives null.
            String body = entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
            // Any status outside 200–299 throws; for example, 204 passes, while 302 or 500 throws.
            if (checkStatus && (status < 200 || status >= 300)) {
                log.warn("{} {} answered {}: {}", request.getMethod(), request.getURI(), status, body);
                throw new IOException("HTTP " + status + " from " + request.getURI() + ": " + body);
            }
            return body;
        }
    }

    /**
     * The method is synchronized so that concurrent first calls build only one pool.
     */
    private static synchronized CloseableHttpClient pooledClient() {
        if (pooledClient == null) {
            ConnPoolProp prop = connPoolProp;
            connManager = new PoolingHttpClientConnectionManager();
            connManager.setMaxTotal(prop.getMaxTotal());
            // A non-positive default leaves the connection manager's own per-route limit in place.
            if (prop.getDefaultMaxPerRoute() > 0) {
                connManager.setDefaultMaxPerRoute(prop.getDefaultMaxPerRoute());
            }
            if (prop.getRouteProps() != null) {
                for (RouteProp routeProp : prop.getRouteProps()) {
                    // Per-route limits override the default for their own route only.
                    connManager.setMaxPerRoute(routeProp.getHttpRoute(), routeProp.getMax());
                }
            }
            pooledClient = HttpClients.custom().setConnectionManager(connManager).build();
        }
        return pooledClient;
    }

    /**
     * Only setConnectionPoolProp calls this, under the class lock; a failed close is just logged,
     * and the fields are still cleared so the next pooled call rebuilds.
     */
    private static void closePool() {
        if (pooledClient != null) {
            try {
                pooledClient.close();
            } catch (IOException e) {
                log.warn("closing the connection pool failed", e);
            }
            pooledClient = null;
            connManager = null;
        }
    }
}

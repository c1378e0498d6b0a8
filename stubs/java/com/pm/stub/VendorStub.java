/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. It is written from what the SDK's processors send and its response classes
 * read, and uses only the JDK and Gson, none of the SDK's classes.
 */
package com.pm.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP server on 127.0.0.1 holding every vendor's routes, each vendor under "/" + its game type
 * (zr: http://127.0.0.1:PORT/zr is the host a caller sets). It is started with the merchant code
 * and keys it shares with its caller. Requests are served one at a time, so routes need no locks.
 * Adding a vendor = one routes class (registered in the constructor) and a section of stub-data.json.
 */
public class VendorStub {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One route: reads the request (body given as text) and answers the reply body. */
    public interface Route {
        String answer(HttpExchange exchange, String body) throws Exception;
    }

    public final String merchantCode;
    public final String md5Key;
    public final String aesKey;
    public final StubState state;
    private final HttpServer server;

    public VendorStub(int port, String merchantCode, String md5Key, String aesKey) throws IOException {
        this.merchantCode = merchantCode;
        this.md5Key = md5Key;
        this.aesKey = aesKey;
        try (InputStream in = VendorStub.class.getResourceAsStream("/stub-data.json")) {
            state = new StubState(in == null ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        new ZrRoutes(this);
        new QpRoutes(this);
        new LegRoutes(this);
        new RcgZrRoutes(this);
        new RsgDzRoutes(this);
        new WmRoutes(this);
        new JdbRoutes(this);
        new CpRoutes(this);
        new TyRoutes(this);
        new YyRoutes(this);
        new DjRoutes(this);
        new TfRoutes(this);
    }

    /** Serves `path` exactly (HttpServer matches prefixes; anything longer answers 404). */
    public void route(String path, Route route) {
        serve(path, route, true);
    }

    private void serve(String path, Route route, boolean exact) {
        server.createContext(path, exchange -> {
            try {
                int status = 200;
                String reply;
                try {
                    if (exact && !exchange.getRequestURI().getPath().equals(path)) {
                        status = 404;
                        reply = "no route " + exchange.getRequestURI().getPath();
                    } else {
                        reply = route.answer(exchange, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                    status = 500;
                    reply = String.valueOf(e);
                }
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json; charset=utf-8"));
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
            } finally {
                exchange.close();
            }
        });
    }

    /** Serves `path` and every path below it (a vendor naming an item in the path: tf's members/CODE/). */
    public void routeUnder(String path, Route route) {
        serve(path, route, false);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** AES/ECB/PKCS5Padding of Base64 text, the key being the UTF-8 bytes of `key`. */
    public static String aesEcbDecrypt(String base64, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** The URL-decoded pairs of `text` (a query string or a form body: a=1&b=2); empty for null. */
    public static Map<String, String> params(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * `algorithm` ("AES" or "DES") in CBC mode with PKCS5 padding: encrypts text to Base64, or decrypts
     * Base64 to text. Key and IV are the UTF-8 bytes of `key` and `iv`; DES takes the first 8 bytes of
     * each, AES the key whole and the IV's first 16 (zero-padded).
     */
    public static String cbc(boolean encrypt, String algorithm, String text, String key, String iv) throws GeneralSecurityException {
        int block = "DES".equals(algorithm) ? 8 : 16;
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                new SecretKeySpec(block == 8 ? java.util.Arrays.copyOf(keyBytes, 8) : keyBytes, algorithm),
                new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), block)));
        return encrypt ? Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                : new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of `text`. */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Arguments: port (0 = a free one), merchant code, md5 key, aes key. Runs until killed. */
    public static void main(String[] args) throws IOException {
        VendorStub stub = new VendorStub(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        stub.start();
        System.out.println("stand-in vendor server for merchant " + stub.merchantCode + " on " + stub.baseUrl()
                + "; zr host: " + stub.baseUrl() + "/zr");
    }
}

/*
 * Points HttpManager at an HttpServer on the loopback address and checks what a checkToken request
 * carries and what the reply does to the stored tokens. Before each test the server is bound to a
 * free port, its address becomes the yeyan.apiBaseUrl property, and the HttpManager and App
 * singletons are cleared. After each test the server stops, both singletons are cleared again and
 * the property is dropped. The handler records the two headers and the path of each request into a
 * map and answers with whatever the test last put in answer.
 */
package com.welvevan.yeyan.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.util.cache2.SpUtils;
import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Requests through HttpManager to a server on this machine that records what reaches it. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    private HttpServer server;
    private final Map<String, String> headers = new HashMap<>();
    /**
     * Written by the test and read on the server's handler thread, while outcome is set by the
     * subscriber and polled by waitFor, so both are volatile.
     */
    private volatile String answer;
    private volatile String outcome;

    @Before
    public void pointAtLocalServer() throws Exception {
        BackendServer.start();
        // Port 0 lets the system pick a free port, which is read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getFirst gives null when the header was not sent, and the map keeps that null, which
            // the refused test checks.
            headers.put("ACCESS_TOKEN", exchange.getRequestHeaders().getFirst("ACCESS_TOKEN"));
            headers.put("DEVICE_ID", exchange.getRequestHeaders().getFirst("DEVICE_ID"));
            headers.put("path", exchange.getRequestURI().getPath());
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is counted in UTF-8 bytes, not chars: "成功" alone is 6 bytes though only 2
            // chars.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("yeyan.apiBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        HttpManager.INSTANCE = null;
        App.sharedHelper = null;
    }

    @After
    public void backToBackend() {
        server.stop(0);
        HttpManager.INSTANCE = null;
        App.sharedHelper = null;
        System.clearProperty("yeyan.apiBaseUrl");
        BackendServer.start();
    }

    private void checkToken() {
        // Cleared first so that when one test calls this twice, the wait below cannot finish on
        // the previous call's outcome.
        outcome = null;
        HttpManager.getApi().checkToken().subscribe(new HttpSubscriber<String>() {
            @Override
            public void onSuccess(String body) {
                outcome = "success:" + body;
            }

            @Override
            public void onFailure(String msg) {
                outcome = "failure:" + msg;
            }
        });
        AppDriver.waitFor(() -> outcome != null);
    }

    @Test
    public void headersReachTheServerAndAnAcceptedAnswerKeepsTheNewTokens() {
        SpUtils.putString2(App.instance, "token", "tok-1");
        answer = "{\"respCode\":\"0000\",\"respDesc\":\"成功\",\"accessToken\":\"tok-2\",\"rcToken\":\"im-7\",\"body\":\"ok\"}";
        checkToken();
        assertEquals("tok-1", headers.get("ACCESS_TOKEN"));
        assertEquals(SpUtils.getString2(App.instance, "deviceId"), headers.get("DEVICE_ID"));
        assertEquals("/api/member/checkToken", headers.get("path"));
        assertEquals("success:ok", outcome);
        assertEquals("tok-2", SpUtils.getString2(App.instance, "token"));
        assertEquals("im-7", SpUtils.getString2(App.instance, "imToken"));
    }

    @Test
    public void refusedAnswersReachTheFailureBranchAndKeepTheToken() {
        SpUtils.putString2(App.instance, "token", "tok-1");
        answer = "{\"respCode\":\"7\",\"respDesc\":\"请先登录\",\"accessToken\":\"tok-2\"}";
        checkToken();
        assertEquals("failure:请先登录", outcome);
        assertEquals("tok-1", SpUtils.getString2(App.instance, "token"));

        SpUtils.remove2(App.instance, "token");
        answer = "{\"respCode\":\"1\",\"respDesc\":\"手机号已注册\"}";
        checkToken();
        assertNull(headers.get("ACCESS_TOKEN"));
        assertEquals("failure:手机号已注册", outcome);
    }
}

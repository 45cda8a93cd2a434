/*
 * Checks HttpTool against a local JDK HttpServer, and StringUtil.splitMsgToObject on sample
 * strings. The server echoes the request method and body followed by a newline and end, with
 * status 404 only for /missing. This lets each HttpResultBean be compared with a known code and
 * text.
 */
package com.rendania.h5game.qyzj.tordetix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void httpToolReturnsCodeAndBody() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // The whole request body must be read before the answer is sent, so a POST's
                // a=1&b=2 can be echoed.
                for (int c; (c = in.read()) >= 0; ) {
                    body.write(c);
                }
                boolean found = !exchange.getRequestURI().getPath().equals("/missing");
                // The answer holds a newline before end, but the expected messages have none, e.g.
                // GET:\nend must come back as GET:end.
                byte[] answer = (exchange.getRequestMethod() + ":" + body.toString("UTF-8") + "\nend").getBytes("UTF-8");
                exchange.sendResponseHeaders(found ? 200 : 404, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            HttpResultBean result = HttpTool.get(base + "/page");
            assertEquals(200, result.code);
            assertEquals("GET:end", result.message);
            result = HttpTool.post(base + "/page", "a=1&b=2");
            assertEquals(200, result.code);
            assertEquals("POST:a=1&b=2end", result.message);
            // A 404 still yields its body as the message, not an empty one.
            result = HttpTool.get(base + "/missing");
            assertEquals(404, result.code);
            assertEquals("GET:end", result.message);
        } finally {
            // stop(0) closes at once, and it runs even when an assertion failed.
            server.stop(0);
        }

        // Binding and then closing a socket gives a port that most likely has no listener, so the
        // post fails to connect.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        HttpResultBean refused = HttpTool.post("http://127.0.0.1:" + port + "/page", "a=1");
        // HttpTool must report the failure as code 0 with a non-null message instead of throwing.
        assertEquals(0, refused.code);
        assertNotNull(refused.message);
    }

    @Test
    public void splitMsgToObjectSplitsOnTheFirstEquals() {
        // Pairs split on &, and each pair splits only at its first =, so b=c=2 gives b the value
        // c=2.
        HashMap<String, String> map = StringUtil.splitMsgToObject("a=1&b=c=2", null);
        assertEquals(2, map.size());
        assertEquals("1", map.get("a"));
        assertEquals("c=2", map.get("b"));
        // A non-null second argument replaces & as the pair separator, so with ; the & in x&y
        // stays inside a's value.
        assertEquals("x&y", StringUtil.splitMsgToObject("a=x&y;b=2", ";").get("a"));
        // A pair without = throws StringIndexOutOfBoundsException instead of being skipped.
        assertThrows(StringIndexOutOfBoundsException.class, new ThrowingRunnable() {
            @Override
            public void run() {
                StringUtil.splitMsgToObject("a=1&b", null);
            }
        });
    }
}

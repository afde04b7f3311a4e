// Stands in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's
// /Mobile/<Controller>/<action> paths with the {code, errmsg, data} envelope, working on an
// in-memory store seeded from seed.json. SMS codes are only printed here, payments are never
// completed, uploaded files are kept in memory and served under /uploads/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final PageApi pages;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = Store.load();
        store.base = url();
        new MemberApi(store).routes(routes);
        new CompanyApi(store).routes(routes);
        new HomeApi(store).routes(routes);
        new ArticleApi(store).routes(routes);
        new WalletApi(store).routes(routes);
        new VipApi(store).routes(routes);
        new PublishApi(store).routes(routes);
        new PostApi(store).routes(routes);
        new CommentApi(store).routes(routes);
        new MessageApi(store).routes(routes);
        new SearchApi(store).routes(routes);
        new ProfileApi(store).routes(routes);
        pages = new PageApi(store);
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on " + s.url());
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.split("/");
            if (path.startsWith("/uploads/")) {
                Store.Upload u;
                synchronized (store) {
                    u = store.uploads.get(path.substring("/uploads/".length()));
                }
                if (u == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, u.type, u.bytes);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
            } else if (seg.length == 3 && seg[1].equals("h5") && store.pages.containsKey(seg[2].split("&")[0])) {
                api(ex, q -> pages.page(seg[2].split("&")[0], q));
            } else if (seg.length == 4 && seg[1].equals("Mobile") && routes.containsKey((seg[2] + "/" + seg[3]).toLowerCase())) {
                api(ex, routes.get((seg[2] + "/" + seg[3]).toLowerCase()));
            } else {
                System.out.println("[http] no route: " + ex.getRequestMethod() + " " + ex.getRequestURI());
                send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, Handler h) throws IOException {
        Req r = parse(ex);
        Object result;
        synchronized (store) {
            String token = ex.getRequestHeaders().getFirst("token");
            r.me = store.byToken(token == null || token.isEmpty() ? r.str("token") : token);
            try {
                result = h.handle(r);
                if (!(result instanceof Out.Res) && !(result instanceof Out.Html)) result = Out.ok(result, "");
            } catch (Req.Fail f) {
                result = new Out.Res(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                result = new Out.Res(500, "服务器错误", null);
            }
        }
        if (result instanceof Out.Html) {
            page(ex, (Out.Html) result);
            return;
        }
        Out.Res res = (Out.Res) result;
        JsonObject json = new JsonObject();
        json.addProperty("code", res.code);
        json.addProperty("errmsg", res.errmsg);
        json.add("data", gson.toJsonTree(res.data));
        String body = gson.toJson(json);
        r.params.remove("token");
        r.params.keySet().removeIf(k -> k.contains("password"));
        System.out.println("[http] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + r.params
                + (r.files.isEmpty() ? "" : " +" + r.files.size() + " file(s)") + " -> " + res.code + " " + res.errmsg);
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange ex, Out.Html html) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", html.html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** 查询参数 + urlencoded 表单或 multipart 表单 */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.params);
        // a page URL without a query gets the app's "&token=..." appended to its path
        String path = ex.getRequestURI().getRawPath();
        if (path.contains("&")) form(path.substring(path.indexOf('&') + 1), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) multipart(body, m.group(1), r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String raw, Map<String, String> params) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // \r\n
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ctype = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    Req.Part p = new Req.Part();
                    p.name = name.group(1);
                    p.filename = file.group(1);
                    p.type = ctype.find() ? ctype.group(1) : "application/octet-stream";
                    p.bytes = content;
                    r.files.add(p);
                } else {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** 种子数据里的图片（/img/<名字>.png）：按名字取色的占位图 */
    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
            g.setColor(c);
            g.fillRect(0, 0, 120, 120);
            g.setColor(c.darker());
            g.fillOval(30, 30, 60, 60);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        return png;
    }
}

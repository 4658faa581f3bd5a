// Test-side stand-in for the app's backend.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's endpoints
 * with the envelope {"code":200,"message":...,"data":...} and keeps its state in memory.
 * In tests: {@code BackendStub b = new BackendStub().start(0); b.baseUrl(); ... b.stop();}
 * Standalone: {@code main(new String[]{"8080"})}.
 */
public class BackendStub {

    public interface Handler {
        /** Returns the data of a success envelope; returns null after writing the response itself
         *  (see {@link Call#sse()}), or throws {@link Fail}. */
        Object handle(Call c) throws Exception;
    }

    /** A non-200 answer. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final State state = new State();
    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> streams = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService pool;
    private String base;

    public BackendStub() {
        route("POST", "userInfo/startApp", c -> null);
        route("POST", "userInfo/sendLoginSmsCode", this::send);
        route("POST", "userInfo/login", this::login);
        route("GET", "userInfo/wechatLogin", this::wechatLogin);
        route("GET", "userInfo/getAgreementUrl", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("userServiceAgreementUrl", base + "h5/userAgreement.html");
            o.addProperty("privacyPolicyUrl", base + "h5/privacyPolicy.html");
            return o;
        });
        route("GET", "common/getOssFileUrl", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("fileUrl", base + "files/");
            return o;
        });
        route("POST", "userInfo/addActive", c -> {
            c.user().activeDay = today();
            return null;
        });
        route("POST", "api/attachment/upload", this::upload);
        streams.put("GET chat/streamChat", this::chatStream);
        streams.put("GET chat/streamReChat", this::chatStream);
        page("h5/userAgreement.html", "用户服务协议", "欢迎使用本应用。使用本应用即表示你同意按本协议使用各项服务。");
        page("h5/privacyPolicy.html", "隐私政策", "我们只为提供服务而收集必要的信息，并妥善保管。");
        png("files/avatar.png", 0x7b6cf6);
        png("files/qrcode.png", 0x222222);
        AccountJobs.install(this);
        FeedJobs.install(this);
        ChatJobs.install(this);
        CreationJobs.install(this);
    }

    public void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    public BackendStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::dispatch);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return this;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The app's domain: ends with "/". */
    public String baseUrl() {
        return base;
    }

    /** The last SMS code sent to this phone and not used yet, or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Serves data under base + path and returns that URL. */
    public String serve(String path, byte[] data) {
        state.files.put(path, data);
        return base + path;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return now().substring(0, 10);
    }

    private void page(String path, String title, String text) {
        state.files.put(path, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A plain one-colour 64x64 PNG. */
    public void png(String path, int rgb) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        state.files.put(path, encode(img, "png"));
    }

    static byte[] encode(BufferedImage img, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    /** The picture that this server serves at the URL; null for anything else. */
    BufferedImage image(String url) {
        byte[] data = url == null || !url.startsWith(base) ? null : state.files.get(url.substring(base.length()));
        try {
            return data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    /** A tone of n samples, 8 kHz 8-bit mono WAV. */
    static byte[] wav(double hz, int n) {
        ByteBuffer w = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        w.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) w.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / 8000)));
        return w.array();
    }

    /** One page of the list, in the shape of the app's page beans. */
    static JsonObject page(Call c, List<JsonObject> all) throws IOException {
        int num = Math.max(1, c.num("pageNum", 1)), size = Math.max(1, c.num("pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", num);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** A record's field as text; "" when absent. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A record's field as a number; 0 when absent. */
    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Call c = new Call(ex);
        String key = ex.getRequestMethod() + " " + c.path;
        try {
            Handler stream = streams.get(key);
            if (stream != null) {
                stream.handle(c);
                return;
            }
            Handler h = routes.get(key);
            if (h == null) {
                byte[] file = state.files.get(c.path);
                if (file == null) {
                    c.reply(404, envelope(404, "接口不存在: " + key, null));
                } else {
                    String type = URLConnection.guessContentTypeFromName(c.path);
                    if (c.path.endsWith(".html")) type = "text/html; charset=utf-8";
                    c.write(200, type == null ? "application/octet-stream" : type, file);
                }
                return;
            }
            Object data;
            synchronized (state) {
                data = h.handle(c);
            }
            c.reply(200, envelope(200, "success", data));
        } catch (Fail f) {
            c.reply(200, envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            c.reply(200, envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    /** One request: its path relative to the base, query, JSON body and token. */
    public class Call {
        public final HttpExchange ex;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        private byte[] raw;
        private JsonObject body;
        private boolean replied;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    query.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }

        public byte[] raw() throws IOException {
            if (raw == null) raw = ex.getRequestBody().readAllBytes();
            return raw;
        }

        public JsonObject body() throws IOException {
            if (body == null) {
                String s = new String(raw(), StandardCharsets.UTF_8).trim();
                try {
                    body = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "请求体不是JSON对象");
                }
            }
            return body;
        }

        /** A body field, else a query parameter; null when absent. */
        public String arg(String key) throws IOException {
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct == null || !ct.startsWith("multipart/")) {
                JsonElement e = body().get(key);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(key);
        }

        public int num(String key, int def) throws IOException {
            String s = arg(key);
            try {
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Fail(400, key + " 不是数字");
            }
        }

        public String token() {
            String t = ex.getRequestHeaders().getFirst("token");
            if (t == null || t.isEmpty()) t = ex.getRequestHeaders().getFirst("Authorization");
            return t == null ? null : t.replaceFirst("^Bearer\\s*", "").trim();
        }

        public State.User userOrNull() {
            return state.userByToken(token());
        }

        /** The logged-in user; fails with code 401 "请先登录" without a valid token. */
        public State.User user() {
            State.User u = userOrNull();
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        /** Multipart file parts as {filename, bytes}. */
        public List<Object[]> files() throws IOException {
            List<Object[]> out = new ArrayList<>();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
            if (!b.find()) throw new Fail(400, "不是multipart请求");
            String all = new String(raw(), StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                if (!f.find()) continue;
                String name = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                out.add(new Object[]{name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)});
            }
            return out;
        }

        /** Starts a text/event-stream answer; the exchange is closed when the handler returns. */
        public Sse sse() throws IOException {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            replied = true;
            return new Sse(ex.getResponseBody());
        }

        void reply(int status, JsonObject json) throws IOException {
            if (!replied) write(status, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        public void write(int status, String type, byte[] data) throws IOException {
            replied = true;
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) ex.getResponseBody().write(data);
        }
    }

    /** Server-sent events: each event is written and flushed at once. */
    public static class Sse {
        private final OutputStream out;

        Sse(OutputStream out) {
            this.out = out;
        }

        public void send(String data) throws IOException {
            out.write(("data: " + data.replace("\n", "\ndata: ") + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private Object send(Call c) throws IOException {
        String phone = c.arg("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        // the login screen takes a 4-digit code
        String code = String.format("%04d", random.nextInt(10000));
        state.smsCodes.put(phone, code);
        System.out.println("backend stub: SMS code for " + phone + " is " + code);
        return null;
    }

    private Object login(Call c) throws IOException {
        String phone = c.arg("phone"), smsCode = c.arg("smsCode"), wxCode = c.arg("code");
        if (phone == null || phone.isEmpty()) throw new Fail(400, "请输入手机号");
        if (smsCode == null || smsCode.isEmpty()) throw new Fail(400, "请输入验证码");
        if (!smsCode.equals(state.smsCodes.get(phone))) throw new Fail(400, "验证码错误");
        state.smsCodes.remove(phone);
        State.User u = state.userByPhone(phone);
        State.User wx = wxCode == null ? null : state.userByWx("wx" + wxCode);
        if (wx != null && wx.phone == null) {
            // binds the WeChat account to this phone
            if (u == null) {
                wx.phone = phone;
                u = wx;
            } else {
                state.users.remove(wx.id);
                u.wxOpenid = wx.wxOpenid;
            }
        }
        if (u == null) u = state.newUser(phone, "用户" + phone.substring(phone.length() - 4), base + "files/avatar.png");
        return loginResult(state.newToken(u), u);
    }

    /** A fresh WeChat account has no phone: its token is empty until a phone login binds it. */
    private Object wechatLogin(Call c) throws IOException {
        String code = c.arg("code");
        if (code == null || code.isEmpty()) throw new Fail(400, "微信授权失败");
        State.User u = state.userByWx("wx" + code);
        if (u == null) {
            u = state.newUser(null, "微信用户" + code.substring(Math.max(0, code.length() - 4)), base + "files/avatar.png");
            u.wxOpenid = "wx" + code;
        }
        return loginResult(u.phone == null ? "" : state.newToken(u), u);
    }

    private JsonObject loginResult(String token, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("userInfo", gson.toJsonTree(u));
        return o;
    }

    private Object upload(Call c) throws IOException {
        List<String> names = new ArrayList<>();
        for (Object[] f : c.files()) {
            String name = (String) f[0];
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot);
            String stored = "u" + state.nextId() + ext;
            state.files.put("files/" + stored, (byte[]) f[1]);
            names.add(stored);
        }
        if (names.isEmpty()) throw new Fail(400, "没有上传文件");
        return names;
    }

    /** chat/{streamChat|streamReChat}: the answer made from userInput, streamed in chunks; the
     *  stream closes at the end (the app's end marker). Thinking chunks come first for a
     *  deep-thinking model. */
    private Object chatStream(Call c) throws Exception {
        State.User u = c.userOrNull();
        if (u == null) {
            c.write(401, "text/plain", new byte[0]);
            return null;
        }
        String input = c.query.getOrDefault("userInput", "");
        JsonObject model = state.model(c.query.get("modelType"));
        String modelName = model.get("modelName").getAsString();
        String thinking = model.get("isDeepThinking").getAsInt() == 1
                ? "用户问的是「" + input + "」，先弄清问题，再分点作答。" : null;
        String answer = (c.path.endsWith("ReChat") ? "换个角度再回答一次。" : "")
                + "你的问题是「" + input + "」（共" + input.length() + "个字）。" + modelName
                + "在本地替身后端上运行，这段回答由你的输入生成。";
        synchronized (state) {
            state.answer(u, c.num("chatId", 0), c.num("questionMessageId", 0), answer, thinking,
                    model.get("modelFullName").getAsString());
        }
        Sse sse = c.sse();
        if (thinking != null) chunks(sse, "thinking", thinking);
        chunks(sse, "text", answer);
        return null;
    }

    private void chunks(Sse sse, String type, String text) throws Exception {
        for (int i = 0; i < text.length(); i += 6) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("content", text.substring(i, Math.min(text.length(), i + 6)));
            sse.send(gson.toJson(o));
            Thread.sleep(20);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStub b = new BackendStub().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stub running at " + b.baseUrl());
    }
}

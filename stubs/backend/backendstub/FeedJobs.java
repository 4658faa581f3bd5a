// Test-side stand-in for the app's backend.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backendstub.BackendStub.num;
import static backendstub.BackendStub.page;
import static backendstub.BackendStub.str;
import static backendstub.BackendStub.today;

/** The endpoints of the main shell, home feed, details, discover feed and the personal area. */
class FeedJobs {
    private final BackendStub b;
    private final State s;
    /** Notices of the user messages page by user id: title, content, createdTime, read. */
    private final Map<Integer, List<JsonObject>> notices = new HashMap<>();
    /** Popups already shown: "kind:userId:day". */
    private final Set<String> shown = new HashSet<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private JsonArray homeBanners, mineBanners;
    private JsonObject pop;

    private FeedJobs(BackendStub b) {
        this.b = b;
        s = b.state;
    }

    static void install(BackendStub b) {
        FeedJobs f = new FeedJobs(b);
        f.seed();
        // main shell
        f.route("GET", "bannerAlert/getIndexPagePopWindow", c -> f.once("pop", c.user()) ? f.pop : null);
        f.route("GET", "teenagerMode/getTeenagerModePopup", c -> c.user().teenagerMode == 0 && f.once("minors", c.user()) ? 1 : 0);
        f.route("POST", "teenagerMode/changeTeenagerModeStatus", f::minors);
        f.route("POST", "teenagerMode/updateTeenagerModePassword", c -> {
            c.user().teenagerModePassword = f.password(c.arg("newPassword"));
            return null;
        });
        // drawer chat lists
        f.route("GET", "chat/getUserChatList", f::chats);
        f.route("POST", "chat/pinOrUnpinUserChat", c -> f.toggle(f.chat(c), "chatIsPinned"));
        f.route("POST", "chat/followUserChat", c -> f.toggle(f.chat(c), "chatIsFollowed"));
        f.route("POST", "chat/remarkUserChat", c -> {
            String name = c.arg("remarkName");
            if (name == null || name.trim().isEmpty()) throw new BackendStub.Fail(400, "备注名称不能为空");
            f.chat(c).addProperty("chatTitle", name.trim());
            return name.trim();
        });
        f.route("POST", "chat/deleteChatById", c -> {
            int id = num(f.chat(c), "id");
            f.s.chats.remove(id);
            f.s.messages.values().removeIf(m -> num(m, "chatId") == id);
            return null;
        });
        // feed
        f.route("GET", "bannerAlert/getIndexPageBannerList", c -> f.homeBanners);
        f.route("GET", "bannerAlert/getMyPageBannerList", c -> f.mineBanners);
        f.route("GET", "community/getIndexPageCreationPage", c -> {
            int cat = c.num("creationCategory", 0);
            return page(c, f.creations(c.userOrNull(), o -> num(o, "published") == 1 && (cat == 0 || num(o, "creationCategory") == cat)));
        });
        f.route("GET", "community/getDiscoverPageCreationPage", c -> page(c, f.creations(c.userOrNull(), o -> num(o, "published") == 1)));
        f.route("GET", "community/getMyPageCreationPage", c -> {
            State.User u = c.user();
            int type = c.num("collectionType", 1), cat = c.num("creationCategory", 0);
            return page(c, f.creations(u, o -> (cat == 0 || num(o, "creationCategory") == cat) && (type == 1
                    ? num(o, "userId") == u.id && num(o, "published") == 1
                    : f.s.likes.contains(u.id + ":" + num(o, "id")))));
        });
        f.route("POST", "community/thumbupCreation", f::thumbup);
        f.route("POST", "community/viewCreation", c -> {
            JsonObject o = f.creation(c);
            o.addProperty("viewCount", num(o, "viewCount") + 1);
            return null;
        });
        f.route("POST", "community/cancelPublishCreation", c -> {
            JsonObject o = f.creation(c);
            if (num(o, "userId") != c.user().id) throw new BackendStub.Fail(403, "只能撤回自己发布的作品");
            o.addProperty("published", 0);
            return null;
        });
        f.route("POST", "community/publishCreation", f::publish);
        // my works (generation tasks of area D)
        f.route("GET", "text2ImageVideo/getMyCreationPage", f::works);
        f.route("GET", "text2ImageVideo/getMyCreationList", c -> {
            State.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : f.tasks(u, 0)) {
                if (num(t, "taskStatus") != 3) continue;
                for (JsonObject res : f.results(t)) {
                    JsonObject r = new JsonObject();
                    for (String k : new String[]{"taskId", "creationCategory", "imageOrVideoUrl", "coverUrl", "prompt"}) r.add(k, res.get(k));
                    out.add(r);
                }
            }
            return page(c, out);
        });
        f.route("GET", "text2ImageVideo/deleteMyCreations", c -> {
            State.User u = c.user();
            String ids = c.arg("taskIdList");
            if (ids == null || ids.isEmpty()) throw new BackendStub.Fail(400, "请选择要删除的作品");
            for (String id : ids.split(",")) {
                JsonObject t = f.s.tasks.get(Integer.parseInt(id.trim()));
                if (t != null && num(t, "userId") == u.id) f.s.tasks.remove(num(t, "taskId"));
            }
            return null;
        });
        // personal area
        f.route("GET", "userInfo/getUserProfile", f::profile);
        f.route("POST", "userInfo/updateNickname", c -> {
            String name = c.arg("nickname");
            if (name == null || name.trim().isEmpty()) throw new BackendStub.Fail(400, "昵称不能为空");
            if (name.trim().length() > 20) throw new BackendStub.Fail(400, "昵称不能超过20个字");
            c.user().nickname = name.trim();
            return null;
        });
        f.route("POST", "userInfo/updateAvatar", c -> {
            String url = c.arg("avatarUrl");
            if (url == null || url.isEmpty()) throw new BackendStub.Fail(400, "请选择头像");
            c.user().avatar = url;
            return null;
        });
        f.route("POST", "userInfo/deleteAccount", c -> {
            State.User u = c.user();
            f.s.users.remove(u.id);
            f.s.tokens.values().removeIf(id -> id == u.id);
            f.s.chats.values().removeIf(o -> num(o, "userId") == u.id);
            return null;
        });
        f.route("GET", "userMessage/getUserUnreadMessageCount", c -> {
            int n = 0;
            for (JsonObject m : f.notices(c.user())) if (!m.get("read").getAsBoolean()) n++;
            return n;
        });
        f.route("GET", "userMessage/getUserMessageList", c -> {
            List<JsonObject> all = f.notices(c.user());
            for (JsonObject m : all) m.addProperty("read", true);
            List<JsonObject> out = new ArrayList<>(all);
            java.util.Collections.reverse(out);
            return page(c, out);
        });
        f.route("POST", "userFeedback/submitSuggestion", c -> {
            State.User u = c.user();
            String text = c.arg("textContent");
            if (text == null || text.trim().isEmpty()) throw new BackendStub.Fail(400, "请输入反馈内容");
            JsonObject o = c.body().deepCopy();
            o.addProperty("userId", u.id);
            o.addProperty("createTime", BackendStub.now());
            f.suggestions.add(o);
            int pictures = 0;
            for (String url : String.valueOf(c.arg("imageUrls")).split(",")) if (url.startsWith(f.b.baseUrl()) && f.s.files.containsKey(url.substring(f.b.baseUrl().length()))) pictures++;
            f.notify(u, "反馈已收到", "感谢你的反馈：「" + text.trim() + "」" + (pictures > 0 ? "（附图" + pictures + "张）" : "") + "，我们会尽快处理。");
            return null;
        });
        f.route("GET", "order/list", c -> {
            State.User u = c.user();
            if (c.num("userId", u.id) != u.id) throw new BackendStub.Fail(403, "无权查看该用户的订单");
            return page(c, f.mine(f.s.orders, u));
        });
        // my agents (records of area C)
        f.route("GET", "agent/getMyAgentList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : f.mine(f.s.agents, c.user())) {
                JsonObject r = a.deepCopy();
                r.addProperty("verifyStatusStr", ChatJobs.verifyText(a));
                out.add(r);
            }
            return page(c, out);
        });
        f.route("POST", "agent/deleteAgent", c -> {
            JsonObject a = f.s.agents.get(c.num("id", 0));
            if (a == null || num(a, "userId") != c.user().id) throw new BackendStub.Fail(404, "智能体不存在");
            f.s.agents.remove(num(a, "id"));
            return null;
        });
        f.route("GET", "agent/getFollowingAgentPage", c -> page(c, f.following(c.user())));
        f.route("GET", "agent/getFollowerPage", c -> f.listed(c, false));
        f.route("GET", "userConnectAgent/getMyAgentBeConnectedPage", c -> f.listed(c, true));
    }

    /** Every route of this area first fills what needs the base URL (known after start). */
    private void route(String method, String path, BackendStub.Handler h) {
        b.route(method, path, c -> {
            ready();
            return h.handle(c);
        });
    }

    private boolean once(String kind, State.User u) {
        return shown.add(kind + ":" + u.id + ":" + today());
    }

    /** The user's records, newest first. */
    private List<JsonObject> mine(Map<Integer, JsonObject> map, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : map.values()) if (num(o, "userId") == u.id) out.add(0, o);
        return out;
    }

    private Object minors(BackendStub.Call c) throws IOException {
        State.User u = c.user();
        if (c.num("status", 0) == 1) {
            String p = c.arg("newPassword");
            if (p != null && !p.isEmpty()) u.teenagerModePassword = password(p);
            if (u.teenagerModePassword == null) throw new BackendStub.Fail(400, "请先设置未成年人模式密码");
            u.teenagerMode = 1;
        } else {
            u.teenagerMode = 0;
        }
        return null;
    }

    private String password(String p) {
        if (p == null || !p.matches("\\d{4}")) throw new BackendStub.Fail(400, "请输入4位数字密码");
        return p;
    }

    private JsonObject chat(BackendStub.Call c) throws IOException {
        JsonObject o = s.chats.get(c.num("chatId", 0));
        if (o == null || num(o, "userId") != c.user().id) throw new BackendStub.Fail(404, "对话不存在");
        return o;
    }

    private Object toggle(JsonObject o, String key) {
        o.addProperty(key, num(o, key) == 1 ? 0 : 1);
        return null;
    }

    /** chatGroup 1 all, 2 AI chats, 3 followed, 4 agent chats; pinned first, then the latest. */
    private Object chats(BackendStub.Call c) throws IOException {
        State.User u = c.user();
        int group = c.num("chatGroup", 1);
        List<JsonObject> out = new ArrayList<>();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonObject o : s.chats.values()) {
            if (num(o, "userId") != u.id) continue;
            int type = num(o, "chatType");
            if (group == 2 && type == 3 || group == 3 && num(o, "chatIsFollowed") != 1 || group == 4 && type != 3) continue;
            JsonObject r = o.deepCopy();
            String t = str(o, "updateTime");
            try {
                r.addProperty("chatDaysAgo", t.isEmpty() ? 0 : (System.currentTimeMillis() - fmt.parse(t).getTime()) / 86400000L);
            } catch (ParseException e) {
                r.addProperty("chatDaysAgo", 0);
            }
            out.add(r);
        }
        out.sort((x, y) -> num(x, "chatIsPinned") != num(y, "chatIsPinned") ? num(y, "chatIsPinned") - num(x, "chatIsPinned")
                : !str(x, "updateTime").equals(str(y, "updateTime"))
                ? str(y, "updateTime").compareTo(str(x, "updateTime")) : num(y, "id") - num(x, "id"));
        return page(c, out);
    }

    private JsonObject creation(BackendStub.Call c) throws IOException {
        c.user();
        JsonObject o = s.creations.get(c.num("creationMomentId", 0));
        if (o == null) throw new BackendStub.Fail(404, "作品不存在");
        return o;
    }

    /** Matching creations, newest first, as the given user sees them. */
    private List<JsonObject> creations(State.User u, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.creations.values()) {
            if (!p.test(o)) continue;
            JsonObject r = o.deepCopy();
            r.addProperty("isThumbup", u != null && s.likes.contains(u.id + ":" + num(o, "id")) ? 1 : 0);
            r.addProperty("isMyCreation", u != null && num(o, "userId") == u.id ? 1 : 0);
            out.add(0, r);
        }
        return out;
    }

    /** operation 1 likes, 2 takes the like back. */
    private Object thumbup(BackendStub.Call c) throws IOException {
        JsonObject o = creation(c);
        String key = c.user().id + ":" + num(o, "id");
        int op = c.num("operation", 0);
        if (op != 1 && op != 2) throw new BackendStub.Fail(400, "操作类型错误");
        if (op == 1 ? s.likes.add(key) : s.likes.remove(key)) o.addProperty("thumbupCount", num(o, "thumbupCount") + (op == 1 ? 1 : -1));
        return null;
    }

    /** A work of mine (creationTaskId) or an uploaded file (isLocal 1). */
    private Object publish(BackendStub.Call c) throws IOException {
        State.User u = c.user();
        String intro = c.arg("introduction"), url = c.arg("creationUrl");
        int cat = c.num("creationCategory", 0), local = c.num("isLocal", 0);
        if (url == null || url.isEmpty()) throw new BackendStub.Fail(400, "请选择要发布的作品");
        if (intro == null || intro.trim().isEmpty()) throw new BackendStub.Fail(400, "请输入作品描述");
        if (cat < 1 || cat > 3) throw new BackendStub.Fail(400, "作品类型错误");
        JsonObject task = null, res = null;
        if (local == 0) {
            task = s.tasks.get(c.num("creationTaskId", 0));
            if (task == null || num(task, "userId") != u.id || num(task, "taskStatus") != 3) throw new BackendStub.Fail(404, "作品不存在");
            for (JsonObject r : results(task)) if (url.equals(str(r, "imageOrVideoUrl"))) res = r;
            if (res == null) throw new BackendStub.Fail(404, "作品不存在");
        }
        JsonObject o = creationRecord(cat, task == null ? cat : Math.max(1, num(task, "taskType")), url,
                res == null || str(res, "coverUrl").isEmpty() ? url : str(res, "coverUrl"), intro.trim(),
                task == null ? null : str(task, "prompt"), u.nickname, u.avatar);
        o.addProperty("userId", u.id);
        o.addProperty("isLocal", local);
        if (task != null) o.addProperty("taskId", num(task, "taskId"));
        notify(u, "作品已发布", "你的作品「" + intro.trim() + "」已发布到社区。");
        return null;
    }

    private JsonObject creationRecord(int cat, int type, String url, String cover, String intro, String prompt, String nickname, String avatar) {
        JsonObject o = new JsonObject();
        int id = s.nextId();
        o.addProperty("id", id);
        o.addProperty("creationCategory", cat);
        o.addProperty("creationType", type);
        o.addProperty("creationUrl", url);
        o.addProperty("coverUrl", cover);
        BufferedImage img = b.image(cover);
        if (img != null) {
            int w = img.getWidth(), h = img.getHeight(), gcd = BigInteger.valueOf(w).gcd(BigInteger.valueOf(h)).intValue();
            o.addProperty("coverWide", w);
            o.addProperty("coverHigh", h);
            o.addProperty("ratio", w / gcd + ":" + h / gcd);
        }
        o.addProperty("introduction", intro);
        o.addProperty("prompt", prompt);
        o.addProperty("nickname", nickname);
        o.addProperty("avatarUrl", avatar);
        o.addProperty("thumbupCount", 0);
        o.addProperty("auditStatus", 1);
        o.addProperty("published", 1);
        o.addProperty("createTime", BackendStub.now());
        s.creations.put(id, o);
        return o;
    }

    private List<JsonObject> tasks(State.User u, int cat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : mine(s.tasks, u)) if (cat == 0 || num(t, "creationCategory") == cat) out.add(t);
        return out;
    }

    /** A task's results (its resultList, filled when it is done). */
    private List<JsonObject> results(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        if (t.has("resultList")) for (JsonElement e : t.getAsJsonArray("resultList")) out.add(e.getAsJsonObject());
        return out;
    }

    /** My works: one record per generation task with its results, newest first. */
    private Object works(BackendStub.Call c) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tasks(c.user(), c.num("creationCategory", 0))) {
            List<JsonObject> res = results(t);
            JsonObject r = new JsonObject(), first = res.isEmpty() ? t : res.get(0);
            for (String k : new String[]{"prompt", "taskStatus", "tipMessage", "creationCategory", "taskType"}) {
                if (t.has(k)) r.add(k, t.get(k));
            }
            r.add("imageOrVideoUrl", first.get("imageOrVideoUrl"));
            r.add("coverUrl", first.get("coverUrl"));
            r.addProperty("taskIdList", String.valueOf(num(t, "taskId")));
            r.addProperty("totalCount", Math.max(1, res.size()));
            JsonArray list = new JsonArray();
            if (res.isEmpty()) list.add(t);
            for (JsonObject x : res) list.add(x);
            r.add("creationResultVOList", list);
            out.add(r);
        }
        return page(c, out);
    }

    private List<JsonObject> notices(State.User u) {
        List<JsonObject> l = notices.get(u.id);
        if (l == null) {
            notices.put(u.id, l = new ArrayList<>());
            notify(u, "欢迎来到趣猿", "在这里和AI聊天、创建智能体、创作图片视频和音乐。");
        }
        return l;
    }

    private void notify(State.User u, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("createdTime", BackendStub.now());
        m.addProperty("read", false);
        notices(u).add(m);
    }

    /** The profile; its counts come from the records that the lists of the personal area show. */
    private Object profile(BackendStub.Call c) {
        State.User u = c.user();
        List<String> links = new ArrayList<>(), fans = new ArrayList<>();
        Object[] sign = s.signs.get(u.id);
        JsonObject o = new JsonObject();
        o.add("userInfo", new Gson().toJsonTree(u));
        o.addProperty("qrCodeImageUrl", b.baseUrl() + "files/qrcode.png");
        o.addProperty("todaySigned", sign != null && today().equals(sign[0]) ? 1 : 0);
        o.addProperty("chatIdWithFunApe", u.chatIdWithFunApe);
        o.addProperty("myAgentNum", mine(s.agents, u).size());
        o.addProperty("followingNum", following(u).size());
        o.addProperty("connectionNum", links(u, true, links).size());
        o.addProperty("followerNum", links(u, false, fans).size());
        links.removeAll(s.seen);
        fans.removeAll(s.seen);
        o.addProperty("newConnectionNum", links.size());
        o.addProperty("newFollowerNum", fans.size());
        return o;
    }

    private List<JsonObject> following(State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.agents.values()) if (followers(a).contains(u.id)) out.add(a);
        return out;
    }

    /** A page of the connections (agent chats) or followers of the user's agents; all of them count as seen now. */
    private Object listed(BackendStub.Call c, boolean connections) throws IOException {
        List<String> keys = new ArrayList<>();
        List<JsonObject> out = links(c.user(), connections, keys);
        s.seen.addAll(keys);
        return page(c, out);
    }

    /** The connections or followers of the user's agents as link records; their keys (as in State.seen) go to keys. */
    private List<JsonObject> links(State.User u, boolean connections, List<String> keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : mine(s.agents, u)) {
            if (connections) {
                for (JsonObject ch : s.chats.values()) {
                    State.User v = s.users.get(num(ch, "userId"));
                    if (num(ch, "chatType") == 3 && num(ch, "agentId") == num(a, "id") && v != null) {
                        out.add(link(a, v, ch));
                        keys.add("c" + num(ch, "id"));
                    }
                }
            } else {
                for (int id : followers(a)) {
                    State.User v = s.users.get(id);
                    if (v != null) {
                        out.add(link(a, v, null));
                        keys.add(num(a, "id") + ":" + id);
                    }
                }
            }
        }
        return out;
    }

    /** Ids of the users following an agent (its "followers" array). */
    private List<Integer> followers(JsonObject a) {
        List<Integer> ids = new ArrayList<>();
        if (a.has("followers")) for (JsonElement e : a.getAsJsonArray("followers")) ids.add(e.getAsInt());
        return ids;
    }

    private JsonObject link(JsonObject agent, State.User u, JsonObject chat) {
        JsonObject o = new JsonObject();
        o.addProperty("agentId", num(agent, "id"));
        o.addProperty("agentName", str(agent, "name"));
        o.addProperty("backgroundUrl", str(agent, "backgroundUrl"));
        o.addProperty("userAvatar", u.avatar);
        o.addProperty("userNickname", u.nickname);
        String t = chat == null ? BackendStub.now() : str(chat, "updateTime");
        o.addProperty("connectTime", t);
        o.addProperty("createTime", t);
        return o;
    }

    private void banner(JsonArray to, String title, int color, int jumpType) {
        String path = "files/banner" + to.size() + "-" + jumpType + ".png";
        b.png(path, color);
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("imageUrl", b.baseUrl() + path);
        o.addProperty("jumpType", jumpType);
        to.add(o);
    }

    /** Banners, the index popup and a few published creations with media files made here. */
    private void seed() {
        homeBanners = new JsonArray();
        mineBanners = new JsonArray();
        s.files.put("files/seed-video.avi", avi(new int[]{0x3a7bd5, 0x00d2ff, 0x7b6cf6, 0xff6f91, 0xffc75f}));
        s.files.put("files/seed-music.wav", BackendStub.wav(440, 8000));
        b.png("files/seed-picture.png", 0x4caf50);
        b.png("files/seed-cover.png", 0x916ff2);
    }

    private void ready() {
        if (pop != null) return;
        String base = b.baseUrl();
        banner(homeBanners, "黑白照片上色", 0x916ff2, 10);
        banner(homeBanners, "开通会员", 0xffc75f, 1);
        banner(mineBanners, "AI音乐", 0x00d2ff, 4);
        pop = homeBanners.get(1).getAsJsonObject();
        String who = "趣猿官方", avatar = base + "files/avatar.png";
        creationRecord(1, 1, base + "files/seed-picture.png", base + "files/seed-picture.png", "林间小屋", "森林里的小木屋，清晨，薄雾", who, avatar);
        creationRecord(3, 3, base + "files/seed-music.wav", base + "files/seed-cover.png", "夏夜", "轻快的夏夜民谣", who, avatar);
        creationRecord(2, 2, base + "files/seed-video.avi", base + "files/seed-cover.png", "海边日落", "海边的日落，镜头缓缓推进", who, avatar);
    }

    private static byte[] le(int... v) {
        ByteBuffer bb = ByteBuffer.allocate(4 * v.length).order(ByteOrder.LITTLE_ENDIAN);
        for (int x : v) bb.putInt(x);
        return bb.array();
    }

    /** A RIFF chunk: id, little-endian size, data, padded to even. */
    private static byte[] chunk(String id, byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        int n = 0;
        for (byte[] p : parts) n += p.length;
        o.writeBytes(id.getBytes(StandardCharsets.US_ASCII));
        o.writeBytes(le(n));
        for (byte[] p : parts) o.writeBytes(p);
        if (n % 2 == 1) o.write(0);
        return o.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** A 64x64 Motion-JPEG AVI: one frame per colour at 5 frames a second. */
    private static byte[] avi(int[] colors) {
        List<byte[]> frames = new ArrayList<>();
        ByteArrayOutputStream idx = new ByteArrayOutputStream();
        int offset = 4, max = 0;
        for (int rgb : colors) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, y < 32 ? rgb : ~rgb & 0xffffff);
            byte[] jpg = BackendStub.encode(img, "jpg"), f = chunk("00dc", jpg);
            frames.add(f);
            idx.writeBytes(ascii("00dc"));
            idx.writeBytes(le(0x10, offset, jpg.length));
            offset += f.length;
            max = Math.max(max, jpg.length);
        }
        int n = colors.length;
        byte[] avih = chunk("avih", le(200000, max * 5, 0, 0x10, n, 0, 1, max, 64, 64, 0, 0, 0, 0));
        byte[] strh = chunk("strh", ascii("vidsMJPG"), le(0, 0, 0, 1, 5, 0, n, max, -1, 0, 0, 64 | 64 << 16));
        byte[] strf = chunk("strf", le(40, 64, 64, 1 | 24 << 16), ascii("MJPG"), le(64 * 64 * 3, 0, 0, 0, 0));
        byte[][] movi = new byte[n + 1][];
        movi[0] = ascii("movi");
        for (int i = 0; i < n; i++) movi[i + 1] = frames.get(i);
        return chunk("RIFF", ascii("AVI "), chunk("LIST", ascii("hdrl"), avih, chunk("LIST", ascii("strl"), strh, strf)),
                chunk("LIST", movi), chunk("idx1", idx.toByteArray()));
    }
}

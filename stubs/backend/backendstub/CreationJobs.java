// Test-side stand-in for the app's backend.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Fail;

import static backendstub.BackendStub.encode;
import static backendstub.BackendStub.num;
import static backendstub.BackendStub.page;
import static backendstub.BackendStub.str;
import static backendstub.BackendStub.today;

/**
 * The endpoints of AI creation, credits, membership, sign-in, tasks and payment.
 * A task (state.tasks: TextToImageTaskBean + userId, taskType, request fields, polls left) finishes on its third
 * poll with files made from the request. Payment orders (state.orders) are created unpaid and stay so.
 */
class CreationJobs {
    private static final String[][] VIDEO_LABELS = {{"海边日落", "金色夕阳下海浪缓缓拍打沙滩，镜头慢慢推近"},
            {"城市夜景", "霓虹闪烁的城市街道，车流在雨夜中穿行"}, {"森林晨雾", "清晨的森林薄雾弥漫，阳光穿过树叶洒下光柱"},
            {"雪山飞鸟", "一群飞鸟掠过白雪覆盖的山峰"}, {"猫咪午睡", "一只橘猫在窗台上晒着太阳打盹"},
            {"星空延时", "银河在夜空中缓缓转动，帐篷里亮着暖黄的灯"}};
    private static final String[][] PHOTO_LABELS = {{"微笑眨眼", "人物面带微笑，轻轻眨眼"},
            {"挥手问好", "人物抬手向镜头挥手打招呼"}, {"微风拂面", "微风吹起头发，人物望向远方"}, {"转头回眸", "人物缓缓转头看向镜头"}};
    private static final String[][] MUSIC_LABELS = {{"轻快民谣", "一首关于夏天和单车的轻快民谣"},
            {"深情情歌", "一首写给远方朋友的深情慢歌"}, {"电子舞曲", "节奏强烈、适合夜跑的电子舞曲"},
            {"古风", "笛声悠扬的江南古风小调"}, {"儿歌", "教小朋友认识颜色的欢快儿歌"}, {"摇滚", "充满力量的青春摇滚"}};
    private static final String[] STYLES = {"写实", "动漫", "水彩", "赛博朋克"};
    private static final String[][] MEMBER_PLANS = {{"连续包月", "19.9", "30", "member_month"},
            {"季度会员", "49.9", "90", "member_quarter"}, {"年度会员", "168", "360", "member_year"}};
    private static final int[][] BANANA_PACKS = {{6, 60}, {30, 300}, {68, 680}, {128, 1280}, {328, 3280}, {648, 6480}};
    private static final int[] SIGN_SCORES = {5, 5, 10, 10, 15, 15, 30};
    /** taskCode, name, reward banana, target count. */
    private static final Object[][] DAY_TASKS = {{"update_avatar", "修改头像", 5, 1}, {"create_agent", "创建角色", 10, 1},
            {"chat_with_agent", "与角色聊天", 5, 1}, {"chat_5_times", "对话5次", 10, 5}, {"invite_friend", "邀请好友", 20, 1}};

    private final BackendStub b;
    private final State s;
    /** Banana changes: {userId, changeReason, changeTime, changeAmount}, oldest first. */
    private final List<JsonObject> records = new ArrayList<>();
    /** "trial:userId:trialType" used free trials; "task:userId:code:day" rewarded and "toast:..." shown tasks. */
    private final Set<String> marks = new HashSet<>();
    private int shift;

    private CreationJobs(BackendStub b) {
        this.b = b;
        s = b.state;
        for (int i = 0; i < STYLES.length; i++) b.png("files/style" + (i + 1) + ".png", color(STYLES[i]).getRGB());
        for (String[] p : MEMBER_PLANS) b.png("files/" + p[3] + ".png", color(p[0]).getRGB());
        b.png("files/banana.png", 0xf5c542);
        b.route("GET", "agentStyle/getAgentStyleList", c -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < STYLES.length; i++) a.add(obj("id", i + 1, "styleName", STYLES[i], "styleImage", b.baseUrl() + "files/style" + (i + 1) + ".png"));
            return a;
        });
        b.route("GET", "text2ImageVideo/getText2ImageInfo", c -> obj("freeChance", freeChance(c.user(), 2), "costBananaPerCreate", cost(1, 0)));
        b.route("GET", "text2ImageVideo/getText2VideoInfo", c -> {
            int type = c.num("labelType", 1);
            JsonObject o = obj("costBananaPerCreate", cost(type == 3 ? 3 : type == 2 ? 4 : 2, 720),
                    "recommendLabelList", labels(type == 3 ? MUSIC_LABELS : type == 2 ? PHOTO_LABELS : VIDEO_LABELS, 3));
            if (type == 2) {
                JsonArray r = new JsonArray();
                r.add(obj("resolution", 720, "resolutionName", "标清720P", "costBananaPerCreate", cost(4, 720)));
                r.add(obj("resolution", 1080, "resolutionName", "高清1080P", "costBananaPerCreate", cost(4, 1080)));
                o.add("image2VideoInfoVOList", r);
            }
            return o;
        });
        b.route("GET", "text2ImageVideo/oldPhotosMove/getInfo", c -> obj("costBananaPerCreate", cost(7, 0), "recommendLabelList", labels(PHOTO_LABELS, 4)));
        b.route("GET", "text2ImageVideo/audioVideo/getInfo", c -> {
            JsonArray voices = new JsonArray();
            String[] names = {"温柔女声", "沉稳男声", "活泼童声"};
            for (int i = 0; i < names.length; i++) voices.add(obj("id", i + 1, "avatarUrl", example("voice" + i, "1:1"), "voiceTimbre", names[i], "gender", i == 1 ? 1 : 2));
            return obj("costBananaPerCreate", cost(6, 0), "imageExampleUrl", example("face", "3:4"), "videoExampleCoverUrl", example("face", "3:4"),
                    "videoExampleUrl", b.serve("files/example.mp4", video("示例")), "voiceVOList", voices);
        });
        b.route("GET", "text2ImageVideo/photoColoring/getInfo", c -> obj("costBananaPerCreate", cost(10, 0), "imageList", examples(10)));
        b.route("GET", "text2ImageVideo/image2Sing/getInfo", c -> obj("costBananaPerCreate", cost(9, 0), "imageList", examples(9), "inspirationTemplates", templates("sing", "晴天小调", "生日快乐", "月亮代表")));
        b.route("GET", "text2ImageVideo/image2VideoDance/getInfo", c -> obj("costBananaPerCreate", cost(5, 0), "imageList", examples(5), "inspirationTemplates", templates("dance", "手势舞", "街舞", "民族舞")));
        b.route("GET", "text2ImageVideo/image2Sing/detectImage", c -> {
            int[] d = dims(image(c.arg("imgUrl")));
            JsonArray face = new JsonArray(), ext = new JsonArray();
            for (int v : new int[]{d[0] / 4, d[1] / 6, d[0] * 3 / 4, d[1] * 2 / 3}) face.add(v);
            for (int v : new int[]{0, 0, d[0], d[1]}) ext.add(v);
            return obj("faceBbox", face, "extBbox", ext);
        });
        b.route("GET", "text2ImageVideo/image2VideoDance/detectImage", c -> {
            int[] d = dims(image(c.arg("imgUrl")));
            if (d[1] < d[0]) throw new Fail(400, "请上传竖版全身照");
            return null;
        });
        b.route("GET", "text2ImageVideo/getAICreatingPrompt", this::prompt);
        b.route("GET", "text2ImageVideo/trial", c -> {
            int type = c.num("trialType", 1);
            String[][] l = type == 3 ? MUSIC_LABELS : VIDEO_LABELS;
            JsonArray a = new JsonArray();
            for (int i = 0; i < 2; i++) a.add(obj("trialNo", i + 1, "prompt", (type == 2 ? STYLES[i] + "风格，" : "") + l[i][1]));
            State.User u = c.user();
            return obj("memberStatus", u.memberStatus, "trialType", type, "freeChance", freeChance(u, type), "trialConfigs", a);
        });
        b.route("POST", "text2ImageVideo/submitText2ImageVideoTask", c -> submit(c.user(), c.body()));
        b.route("GET", "text2ImageVideo/reCreate", c -> {
            JsonObject t = task(c);
            if (t.get("trial").getAsBoolean()) throw new Fail(400, "示例作品不允许再次生成");
            return submit(c.user(), t.getAsJsonObject("request"));
        });
        b.route("GET", "text2ImageVideo/getTaskStatus", this::status);
        b.route("POST", "text2ImageVideo/deleteSpecifyCreation", c -> {
            JsonObject t = task(c);
            JsonArray left = new JsonArray();
            for (JsonElement r : t.getAsJsonArray("resultList")) {
                if (!r.getAsJsonObject().get("imageOrVideoUrl").getAsString().equals(c.arg("creationUrl"))) left.add(r);
            }
            if (left.size() == t.getAsJsonArray("resultList").size()) throw new Fail(400, "作品不存在");
            t.add("resultList", left);
            if (left.size() == 0) s.tasks.remove(t.get("taskId").getAsInt());
            return null;
        });
        b.route("POST", "text2ImageVideo/text2Music/generateLyrics", c -> {
            String p = c.arg("prompt");
            if (p == null || p.trim().isEmpty()) throw new Fail(400, "请先输入歌曲描述");
            return obj("lyrics", "[主歌]\n" + p.trim() + "\n风吹过窗台 我把心事写下来\n[副歌]\n唱吧 唱给明天的自己\n" + p.trim() + " 一直在这里");
        });

        b.route("GET", "userMember/getMemberPrice", c -> {
            State.User u = c.user();
            JsonArray a = new JsonArray();
            for (String[] p : MEMBER_PLANS) {
                a.add(obj("name", p[0], "price", p[1], "originalPrice", p[2], "productType", "MEMBER", "appleId", p[3], "imageUrl", b.baseUrl() + "files/" + p[3] + ".png"));
            }
            return obj("memberStatus", u.memberStatus, "memberExpire", u.memberStatus == 1 ? u.memberExpireTime + " 到期" : null, "priceList", a);
        });
        b.route("GET", "userRecharge/getRechargePriceList", c -> {
            State.User u = c.user();
            JsonArray a = new JsonArray();
            for (int[] p : BANANA_PACKS) a.add(obj("amount", "" + p[0], "banana", p[1], "appleId", "banana_" + p[1], "icon", b.baseUrl() + "files/banana.png"));
            return obj("bananaScore", u.bananaScore, "memberStatus", u.memberStatus, "canDoubleCharge", paidOrders(u, "BANANA").isEmpty() ? 1 : 0, "chargePriceList", a);
        });
        b.route("POST", "payment/create", this::pay);
        b.route("GET", "userRecharge/getUserRechargeHistory", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : paidOrders(c.user(), "BANANA")) l.add(obj("orderName", o.get("remark").getAsString(), "paymentTime", o.get("paymentTime").getAsString(), "orderAmount", o.get("orderAmount").getAsString()));
            return page(c, l);
        });
        b.route("GET", "userTask/getUserBananaRecord", c -> {
            State.User u = c.user();
            int type = c.num("changeType", 1);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : records) {
                int amount = r.get("changeAmount").getAsInt();
                if (r.get("userId").getAsInt() == u.id && (type == 1 ? amount > 0 : amount < 0)) l.add(0, r);
            }
            return page(c, l);
        });
        b.route("GET", "userSign/getSignStatusDetail", c -> {
            State.User u = c.user();
            int days = continuous(u);
            JsonArray a = new JsonArray();
            for (int i = 0; i < SIGN_SCORES.length; i++) a.add(obj("day", i + 1, "score", SIGN_SCORES[i], "haveSign", days > 0 && i < (days - 1) % 7 + 1 ? 1 : 0));
            return obj("todaySign", today().equals(sign(u)[0]) ? 1 : 0, "continuousDays", days, "bananaScore", u.bananaScore, "signRewardList", a);
        });
        b.route("POST", "userSign/userDailySign", c -> {
            State.User u = c.user();
            if (today().equals(sign(u)[0])) throw new Fail(400, "今日已签到，明天再来吧");
            int days = continuous(u) + 1, reward = SIGN_SCORES[(days - 1) % 7];
            s.signs.put(u.id, new Object[]{today(), days});
            change(u, reward, "每日签到（连续" + days + "天）");
            return obj("continuousDays", days, "rewardPoints", reward);
        });
        b.route("GET", "userTask/getUserTodayTaskList", c -> {
            State.User u = c.user();
            JsonArray a = new JsonArray();
            int max = 0;
            for (Object[] t : DAY_TASKS) {
                int done = Math.min(progress(u, (String) t[0]), (int) t[3]);
                max += (int) t[2];
                a.add(obj("taskCode", t[0], "taskName", t[1], "progress", "(" + done + "/" + t[3] + ")", "rewardBanana", t[2],
                        "status", done >= (int) t[3] ? 1 : 0, "btnText", "invite_friend".equals(t[0]) ? "去邀请" : "去完成"));
            }
            return obj("todayMaxBanana", max, "taskList", a);
        });
        b.route("GET", "userTask/getUserTaskCompletionToast", c -> {
            State.User u = c.user();
            String code = c.arg("taskCode"), orderNo = c.arg("orderNo");
            if (orderNo != null) {
                JsonObject o = order(u, orderNo);
                boolean paid = o.get("payStatus").getAsInt() == 1;
                return obj("needToast", paid ? 1 : 0, "banana", paid ? o.get("productQuantity").getAsInt() : 0, "toastMessage", paid ? "充值成功" : "订单未支付");
            }
            for (Object[] t : DAY_TASKS) {
                if (t[0].equals(code) && progress(u, code) >= (int) t[3] && marks.add("toast:" + u.id + ":" + code + ":" + today())) {
                    return obj("needToast", 1, "banana", t[2], "toastMessage", "完成任务「" + t[1] + "」，获得" + t[2] + "蕉蕉");
                }
            }
            return obj("needToast", 0, "banana", 0);
        });
    }

    static void install(BackendStub b) {
        new CreationJobs(b);
    }

    /** Banana cost of one creation of this task type. */
    static int cost(int taskType, int resolution) {
        switch (taskType) {
            case 1: return 2;
            case 3: return 5;
            case 4: return resolution >= 1080 ? 20 : 10;
            case 5: case 9: return 15;
            case 10: return 3;
            default: return 10;
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }

    private static Color color(String seed) {
        return Color.getHSBColor((seed.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
    }

    /** Three (or n) labels, a different run on each call ("换一批"). */
    private JsonArray labels(String[][] l, int n) {
        JsonArray a = new JsonArray();
        shift++;
        for (int i = 0; i < n; i++) {
            String[] x = l[(shift + i) % l.length];
            a.add(obj("labelName", x[0], "prompt", x[1]));
        }
        return a;
    }

    private String example(String name, String ratio) {
        return b.serve("files/ex_" + name + ".png", png(name, ratio));
    }

    private JsonArray examples(int taskType) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < 3; i++) a.add(example("t" + taskType + "_" + i, "3:4"));
        return a;
    }

    private JsonArray templates(String kind, String... names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            a.add(obj("templateId", i + 1, "templateName", names[i], "coverUrl", example(kind + i, "9:16"),
                    "templateVideo", b.serve("files/tpl_" + kind + "_" + i + ".mp4", video(names[i]))));
        }
        return a;
    }

    private int freeChance(State.User u, int trialType) {
        return marks.contains("trial:" + u.id + ":" + trialType) ? 0 : 1;
    }

    private Object prompt(Call c) throws IOException {
        String text = c.arg("text");
        if (text == null || text.trim().isEmpty()) throw new Fail(400, "请输入内容");
        int colon = text.indexOf('：');
        if (text.startsWith("润色") && colon > 0 && colon < text.length() - 1) {
            return text.substring(colon + 1).trim() + (text.contains("音乐") ? "，旋律优美，节奏明快，情感真挚" : "，画面细腻，光影柔和，细节丰富");
        }
        String[][] l = text.contains("音乐") ? MUSIC_LABELS : text.contains("图片生成视频") ? PHOTO_LABELS : VIDEO_LABELS;
        String p = l[shift++ % l.length][1];
        int style = text.indexOf("风格为");
        return style > 0 ? text.substring(style + 3) + "风格，" + p : p;
    }

    private JsonObject task(Call c) throws IOException {
        JsonObject t = s.tasks.get(c.num("taskId", 0));
        if (t == null || t.get("userId").getAsInt() != c.user().id) throw new Fail(400, "作品不存在");
        return t;
    }

    private Object submit(State.User u, JsonObject req) throws IOException {
        int type = req.has("taskType") ? req.get("taskType").getAsInt() : 0;
        int trialType = req.has("trialType") ? req.get("trialType").getAsInt() : 0;
        String prompt = str(req, "prompt"), image = str(req, "imageUrl");
        int count = type == 1 ? Math.max(1, req.has("createCount") ? req.get("createCount").getAsInt() : 1) : 1;
        if (type < 1 || type > 10) throw new Fail(400, "不支持的创作类型");
        if (trialType > 0) {
            if (!marks.add("trial:" + u.id + ":" + trialType)) throw new Fail(400, "免费试用次数已用完，开通会员解锁更多");
            int no = req.get("trialNo").getAsInt();
            prompt = (trialType == 2 ? STYLES[no - 1] + "风格，" : "") + (trialType == 3 ? MUSIC_LABELS : VIDEO_LABELS)[no - 1][1];
        } else if (type <= 3 && prompt.trim().isEmpty()) {
            throw new Fail(400, "请输入创作描述");
        }
        if (type > 3 && image.isEmpty() && str(req, "videoUrl").isEmpty()) throw new Fail(400, "请先上传图片");
        if ((type == 5 || type == 9) && !req.has("templateId")) throw new Fail(400, "请选择模板");
        if (!image.isEmpty()) image(image);
        int each = cost(type, req.has("resolution") ? req.get("resolution").getAsInt() : 0);
        if (trialType == 0) {
            if (u.bananaScore < each * count) throw new Fail(1001, "蕉蕉不足，请充值");
            change(u, -each * count, names(type) + "消耗");
        }
        int id = s.nextId();
        int category = req.has("creationCategory") ? req.get("creationCategory").getAsInt() : type == 10 ? 1 : 2;
        s.tasks.put(id, obj("taskId", id, "userId", u.id, "taskType", type, "creationCategory", category, "prompt", prompt,
                "costBanana", trialType > 0 ? 0 : each, "trial", trialType > 0, "createCount", count, "polls", 3,
                "taskStatus", 1, "tipMessage", "排队中，请稍候", "createTime", BackendStub.now(), "request", req, "resultList", new JsonArray()));
        return obj("taskId", id);
    }

    private static String names(int type) {
        return new String[]{"", "AI图片", "文生视频", "AI音乐", "图生视频", "照片跳舞", "AI配音", "老照片动起来", "", "照片唱歌", "黑白照片上色"}[type];
    }

    /** A poll: queued, then generating, then done with its files. */
    private Object status(Call c) throws IOException {
        JsonObject t = task(c);
        int polls = t.get("polls").getAsInt() - 1;
        t.addProperty("polls", Math.max(polls, 0));
        if (polls == 1) {
            t.addProperty("taskStatus", 2);
            t.addProperty("tipMessage", "正在生成中，预计还需几秒");
        } else if (polls == 0) {
            finish(t);
        }
        return t;
    }

    private void finish(JsonObject t) throws IOException {
        int id = t.get("taskId").getAsInt(), category = t.get("creationCategory").getAsInt(), type = t.get("taskType").getAsInt();
        JsonObject req = t.getAsJsonObject("request");
        String prompt = t.get("prompt").getAsString(), image = str(req, "imageUrl");
        String ratio = str(req, "ratio").isEmpty() ? (category == 3 ? "1:1" : "16:9") : str(req, "ratio");
        JsonArray list = new JsonArray();
        for (int i = 0; i < t.get("createCount").getAsInt(); i++) {
            String base = "files/t" + id + "_" + i, cover;
            if (!image.isEmpty()) {
                cover = b.serve(base + ".png", type == 10 ? colorize(image(image)) : state(image));
            } else {
                cover = b.serve(base + ".png", png(prompt + i + str(req, "styleId"), ratio));
            }
            String url = category == 1 ? cover : category == 3 ? b.serve(base + ".wav", BackendStub.wav(220 + (prompt.hashCode() & 0xff) * 2, 8000))
                    : b.serve(base + ".mp4", video(prompt));
            list.add(obj("taskId", id, "prompt", prompt, "taskStatus", 3, "imageOrVideoUrl", url, "creationCategory", category,
                    "costBanana", t.get("costBanana").getAsInt(), "coverUrl", cover, "trial", t.get("trial").getAsBoolean()));
        }
        t.add("resultList", list);
        t.addProperty("taskStatus", 3);
        t.addProperty("tipMessage", "生成完成");
    }

    private byte[] state(String url) throws IOException {
        return s.files.get(url.substring(b.baseUrl().length()));
    }

    /** An image that this server serves; fails for anything else. */
    private BufferedImage image(String url) {
        BufferedImage img = b.image(url);
        if (img == null) throw new Fail(400, "图片无法识别，请重新上传");
        return img;
    }

    private static int[] dims(BufferedImage img) {
        return new int[]{img.getWidth(), img.getHeight()};
    }

    /** A gradient picture in the given ratio (long side 240 px), its colours from the seed. */
    static byte[] png(String seed, String ratio) {
        String[] r = ratio.split(":");
        int rw = Integer.parseInt(r[0].trim()), rh = Integer.parseInt(r[1].trim()), unit = 240 / Math.max(rw, rh);
        BufferedImage img = new BufferedImage(rw * unit, rh * unit, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, color(seed), img.getWidth(), img.getHeight(), color(seed + "#").darker()));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        return encode(img, "png");
    }

    /** Grey values mapped onto a warm tone: a black-and-white photo comes back coloured. */
    private static byte[] colorize(BufferedImage src) {
        BufferedImage img = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int p = src.getRGB(x, y), l = ((p >> 16 & 255) * 30 + (p >> 8 & 255) * 59 + (p & 255) * 11) / 100;
                img.setRGB(x, y, Math.min(255, l + 40) << 16 | Math.min(255, l + 15) << 8 | l * 3 / 4);
            }
        }
        return encode(img, "png");
    }

    /** A small MP4 container (ftyp and a free box with the prompt); it holds no frames. */
    static byte[] video(String prompt) {
        byte[] p = prompt.getBytes(StandardCharsets.UTF_8);
        ByteBuffer v = ByteBuffer.allocate(24 + 8 + p.length);
        v.putInt(24).put("ftypisom".getBytes()).putInt(512).put("isommp41".getBytes()).putInt(8 + p.length).put("free".getBytes()).put(p);
        return v.array();
    }

    private void change(State.User u, int amount, String reason) {
        u.bananaScore += amount;
        records.add(obj("userId", u.id, "changeReason", reason, "changeTime", BackendStub.now(), "changeAmount", amount));
    }

    private Object[] sign(State.User u) {
        return s.signs.getOrDefault(u.id, new Object[]{"", 0});
    }

    private int continuous(State.User u) {
        Object[] x = sign(u);
        return today().equals(x[0]) || LocalDate.now().minusDays(1).toString().equals(x[0]) ? (int) x[1] : 0;
    }

    /** Today's count towards a task; a finished task's reward is paid once a day. */
    private int progress(State.User u, String code) {
        int n = 0;
        String day = today();
        if ("update_avatar".equals(code)) {
            n = (b.baseUrl() + "files/avatar.png").equals(u.avatar) ? 0 : 1;
        } else if ("create_agent".equals(code)) {
            for (JsonObject a : s.agents.values()) if (num(a, "userId") == u.id) n++;
        } else if (code.startsWith("chat_")) {
            for (JsonObject m : s.messages.values()) {
                JsonObject chat = m.has("chatId") ? s.chats.get(m.get("chatId").getAsInt()) : null;
                boolean agent = chat != null && chat.has("agentId") && chat.get("agentId").getAsInt() > 0;
                if (num(m, "userId") == u.id && num(m, "messageType") == 2 && str(m, "createTime").startsWith(day) && (agent || code.equals("chat_5_times"))) n++;
            }
        }
        for (Object[] t : DAY_TASKS) {
            if (t[0].equals(code) && n >= (int) t[3] && marks.add("task:" + u.id + ":" + code + ":" + day)) change(u, (int) t[2], "完成任务：" + t[1]);
        }
        return n;
    }

    private Object pay(Call c) throws Exception {
        State.User u = c.user();
        String type = c.arg("productType"), product = c.arg("productId"), amount = c.arg("orderAmount"), method = c.arg("paymentMethod");
        String name = null, price = null;
        int quantity = 1;
        if ("MEMBER".equals(type)) {
            for (String[] p : MEMBER_PLANS) if (p[3].equals(product)) { name = p[0]; price = p[1]; }
        } else if ("BANANA".equals(type)) {
            for (int[] p : BANANA_PACKS) if (("banana_" + p[1]).equals(product)) { name = p[1] + "蕉蕉"; price = "" + p[0]; quantity = p[1]; }
        }
        if (name == null) throw new Fail(400, "商品不存在");
        if (amount == null || Double.parseDouble(amount) != Double.parseDouble(price)) throw new Fail(400, "订单金额有误");
        if (!"ALIPAY".equals(method) && !"WECHAT_PAY".equals(method)) throw new Fail(400, "请选择支付方式");
        int id = s.nextId();
        String orderNo = "QY" + System.currentTimeMillis() + id, time = BackendStub.now();
        s.orders.put(id, obj("id", id, "userId", u.id, "orderNo", orderNo, "remark", name, "createTime", time, "orderAmount", price,
                "productType", type, "productId", product, "productQuantity", quantity, "paymentMethod", method, "payStatus", 0));
        long ts = System.currentTimeMillis() / 1000;
        String nonce = hex(orderNo + ts).substring(0, 32);
        JsonObject o = obj("orderNo", orderNo, "paymentMethod", method, "timestamp", ts);
        if ("ALIPAY".equals(method)) {
            String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + price + "\",\"subject\":\"" + name + "\"}";
            // The sign appended here is a lowercase SHA-256 hex digest of the argument string, not
            // the RSA2 signature (SHA256withRSA, Base64) that sign_type declares, so the Alipay
            // SDK would not accept this orderString for a real payment.
            String args = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + time + "&version=1.0";
            o.addProperty("orderString", args + "&sign=" + hex(args));
        } else {
            o.addProperty("partnerId", "1900000000");
            o.addProperty("prepayId", "wx" + orderNo);
            o.addProperty("packageValue", "Sign=WXPay");
            o.addProperty("nonceStr", nonce);
            // WeChat Pay's app payment checks a signature made with the merchant's key; this one
            // is only a SHA-256 hex digest of "wx", the order number, the nonce and the timestamp,
            // so the WeChat SDK would not accept it.
            o.addProperty("signature", hex("wx" + orderNo + nonce + ts));
        }
        return o;
    }

    private static String hex(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private JsonObject order(State.User u, String orderNo) {
        for (JsonObject o : s.orders.values()) if (num(o, "userId") == u.id && orderNo.equals(str(o, "orderNo"))) return o;
        throw new Fail(400, "订单不存在");
    }

    private List<JsonObject> paidOrders(State.User u, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : s.orders.values()) if (num(o, "userId") == u.id && type.equals(str(o, "productType")) && num(o, "payStatus") == 1) l.add(0, o);
        return l;
    }
}

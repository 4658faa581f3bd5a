// Test-side stand-in for the app's backend.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backendstub.BackendStub.page;
import static backendstub.BackendStub.str;
import static backendstub.BackendStub.today;

/**
 * The endpoints of AI chat, sharing and agents.
 * Chats: chatType 1 the user's chat with the assistant, 2 another AI chat, 3 an agent chat.
 * Agents are CreatAgentInfoBean records (+ userId of the author, clicks, followers: user ids,
 * skins: [{id, skinUrl, showStatus}], owned/using: user id -> skin ids, createDay).
 */
class ChatJobs {
    static final String[] RISK_WORDS = {"赌博", "毒品", "枪支"};
    static final int NON_MEMBER_DAILY_AGENTS = 3, MEMBER_DAILY_AGENTS = 10, UNLOCK_COST = 20;
    static final int GACHA_COST = 10, MAX_GACHA = 10, MAX_SKINS = 20, DAILY_SKINS = 5;

    private final BackendStub b;
    private final State s;
    private final Random random = new Random();
    private final JsonArray categories = new JsonArray(), voiceCategories = new JsonArray(), voices = new JsonArray();
    /** "userId:day" -> agents unlocked that day; "s:agentId:day" -> skins generated; "g:userId:agentId:day" -> free gacha used */
    private final Map<String, Integer> counts = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<String> voiceTokens = new ArrayList<>();

    private ChatJobs(BackendStub b) {
        this.b = b;
        s = b.state;
    }

    static void install(BackendStub b) {
        new ChatJobs(b).routes();
    }

    private void routes() {
        String[] models = {"日常问答、写作润色", "先想后答，适合推理与数学"};
        for (JsonObject m : s.models) {
            m.addProperty("modelBrief", models[m.get("isDeepThinking").getAsInt()]);
            m.addProperty("modelDetail", m.get("modelName").getAsString() + "：" + models[m.get("isDeepThinking").getAsInt()]);
        }
        // the first entry lists every agent; the create screen skips it
        String[] cats = {"推荐", "动漫", "游戏", "影视", "原创"};
        for (int i = 0; i < cats.length; i++) categories.add(named(i, "categoryName", cats[i]));
        voiceCategories.add(named(1, "categoryName", "男声"));
        voiceCategories.add(named(2, "categoryName", "女声"));
        String[][] vs = {{"1", "温润青年", "声音温和，语速平稳"}, {"1", "沉稳大叔", "低沉有力"}, {"2", "元气少女", "活泼明亮"}, {"2", "知性姐姐", "清晰柔和"}};
        for (String[] v : vs) {
            int id = voices.size() + 1;
            JsonObject o = named(id, "voiceName", v[1]);
            o.addProperty("categoryId", Integer.parseInt(v[0]));
            o.addProperty("desc", v[2]);
            s.files.put("files/voice" + id + ".wav", BackendStub.wav(220 * id, 4000));
            o.addProperty("voiceParam", "files/voice" + id + ".wav");
            o.addProperty("avatarUrl", "files/avatar.png");
            voices.add(o);
        }
        String[][] seed = {{"1", "星野小光", "元气满满的魔法少女", "说话带着活力，喜欢鼓励别人"}, {"2", "骑士艾伦", "守护王国的见习骑士", "正直、勇敢，说话简洁"},
                {"3", "侦探林默", "冷静的推理侦探", "善于观察，说话有条理"}};
        for (String[] a : seed) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId());
            o.addProperty("userId", 0);
            o.addProperty("authorName", "趣猿官方");
            o.addProperty("categoryId", Integer.parseInt(a[0]));
            o.addProperty("name", a[1]);
            o.addProperty("brief", a[2]);
            o.addProperty("characterSet", a[3]);
            o.addProperty("greeting", "你好，我是" + a[1] + "，" + a[2] + "。");
            o.add("recommendTopicList", strings("你是谁？", "今天做什么？"));
            o.addProperty("visibility", 1);
            o.addProperty("verifyStatus", 1);
            o.addProperty("clicks", 0);
            pictures(o, a[1]);
            s.agents.put(o.get("id").getAsInt(), o);
        }

        // AI chat
        b.route("GET", "chat/getAllModelList", c -> s.models);
        b.route("GET", "chat/getFunApeIntro", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("selfIntro", "我是趣猿，你的AI助手，可以回答问题、写作和出主意。");
            o.add("recommendTopicList", strings("帮我写一首关于春天的诗", "怎样做番茄炒蛋？", "给我讲个冷笑话"));
            return o;
        });
        b.route("POST", "chat/saveQuestionMessage", this::saveQuestion);
        b.route("POST", "chat/updateChatModel", c -> {
            setModel(c.user(), chat(c, c.num("chatId", 0)), c.num("modelId", 0));
            return null;
        });
        b.route("GET", "chat/getHistoryMessageByChatId", this::history);
        b.route("POST", "chat/stopCurrentStreamChat", c -> {
            State.User u = c.user();
            JsonObject chat = chat(c, c.num("chatId", 0));
            JsonObject part = JsonParser.parseString(c.arg("interruptedContent")).getAsJsonObject();
            s.answer(u, chat.get("id").getAsInt(), c.num("questionMessageId", 0), str(part, "text"), str(part, "thinking"),
                    s.model(c.arg("modelType")).get("modelFullName").getAsString());
            return null;
        });
        b.route("POST", "userFeedback/dislike", c -> {
            JsonObject a = answerTo(c.user(), c.num("questionMessageId", 0));
            a.addProperty("dislikeStatus", a.has("dislikeStatus") && a.get("dislikeStatus").getAsInt() == 1 ? 0 : 1);
            return null;
        });
        b.route("GET", "userFeedback/getFeedbackTypeList", c -> {
            JsonObject o = new JsonObject();
            o.add("feedbackTypeList", strings("内容不准确", "答非所问", "内容不完整", "存在违规内容", "其他"));
            return o;
        });
        b.route("POST", "userFeedback/submitFeedback", c -> {
            State.User u = c.user();
            String type = c.arg("feedbackType");
            if (type == null || type.isEmpty()) throw new BackendStub.Fail(400, "请选择反馈类型");
            answerTo(u, c.num("questionMessageId", 0));
            JsonObject f = c.body().deepCopy();
            f.addProperty("userId", u.id);
            feedbacks.add(f);
            return null;
        });
        b.route("GET", "shareChat/generateShareChatMessageLink", this::share);

        // agents
        b.route("GET", "agent/getAllCategoryList", c -> categories);
        b.route("GET", "agent/getAgentList", this::agentList);
        b.route("POST", "agent/clickAgent", c -> {
            JsonObject a = agent(c.num("id", 0));
            a.addProperty("clicks", a.get("clicks").getAsInt() + 1);
            return null;
        });
        b.route("GET", "agent/getAgentDetail", c -> detail(c.user(), agent(c.num("id", 0))));
        b.route("GET", "agentChat/getChatIdByAgentId", c -> {
            JsonObject chat = agentChat(c.user(), c.num("agentId", 0));
            return chat == null ? "" : chat.get("id").getAsString();
        });
        b.route("POST", "agentChat/chat", this::agentChatSend);
        b.route("POST", "agentChat/reChat", c -> {
            State.User u = c.user();
            JsonObject a = agent(c.num("agentId", 0));
            JsonObject q = s.messages.get(c.num("questionMessageId", 0));
            if (q == null || q.get("userId").getAsInt() != u.id) throw new BackendStub.Fail(400, "消息不存在");
            return reply(u, a, q, true);
        });
        b.route("POST", "agent/followAgent", c -> {
            State.User u = c.user();
            JsonArray f = agent(c.num("id", 0)).getAsJsonArray("followers");
            if (!f.remove(new com.google.gson.JsonPrimitive(u.id))) f.add(u.id);
            return null;
        });
        b.route("GET", "agentVoice/getVoiceCategoryList", c -> voiceCategories);
        b.route("GET", "agentVoice/getVoiceList", c -> {
            int cat = c.num("categoryId", 0);
            JsonArray out = new JsonArray();
            for (JsonElement v : voices) if (cat == 0 || v.getAsJsonObject().get("categoryId").getAsInt() == cat) out.add(voice(v));
            return out;
        });
        b.route("GET", "agentVoice/getVoiceAccessToken", c -> {
            c.user();
            String t = UUID.randomUUID().toString();
            voiceTokens.add(t);
            return t;
        });
        b.route("POST", "agentVoice/updateVoiceForAgent", c -> {
            JsonObject a = own(c.user(), c.num("agentId", 0));
            int id = c.num("voiceId", 0);
            if (id == 0) {
                a.remove("voiceId");
                a.remove("voiceName");
                a.remove("voiceParam");
            } else {
                if (id > voices.size()) throw new BackendStub.Fail(400, "音色不存在");
                JsonObject v = voice(voices.get(id - 1));
                a.addProperty("voiceId", id);
                a.addProperty("voiceName", v.get("voiceName").getAsString());
                a.addProperty("voiceParam", v.get("voiceParam").getAsString());
            }
            return null;
        });

        // creating and editing agents
        b.route("GET", "agent/generateAgentInfo", this::generateInfo);
        b.route("GET", "agent/generateBackgroundImageAgain", c -> {
            String in = c.arg("userInput");
            if (in == null || in.trim().isEmpty()) throw new BackendStub.Fail(400, "请输入背景描述");
            return picture("bg", in);
        });
        b.route("POST", "agent/unlockCreateAgentLimit", c -> {
            State.User u = c.user();
            if (u.bananaScore < UNLOCK_COST) return refuse(c, 1001, "蕉蕉不足", null);
            u.bananaScore -= UNLOCK_COST;
            counts.merge(u.id + ":" + today(), 1, Integer::sum);
            return null;
        });
        b.route("POST", "agent/createAgent", c -> {
            State.User u = c.user();
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId());
            a.addProperty("userId", u.id);
            a.addProperty("authorName", u.nickname);
            a.addProperty("clicks", 0);
            a.addProperty("createDay", today());
            a.addProperty("styleId", c.num("styleId", 0));
            a.addProperty("userInput", c.arg("userInput"));
            edit(c, a);
            s.agents.put(a.get("id").getAsInt(), a);
            return detail(u, a);
        });
        b.route("POST", "agent/updateAgentDetail", c -> {
            edit(c, own(c.user(), c.num("id", 0)));
            return null;
        });
        b.route("POST", "agent/updateAgentName", c -> {
            JsonObject a = own(c.user(), c.num("id", 0));
            a.addProperty("name", need(c, "name", "请输入角色名称"));
            return null;
        });
        b.route("POST", "agent/updateAgentVisibility", c -> {
            own(c.user(), c.num("id", 0)).addProperty("visibility", c.num("visibility", 1) == 1 ? 1 : 2);
            return null;
        });

        // skins
        b.route("GET", "agentSkin/getAgentSkinList", c -> {
            JsonObject a = own(c.user(), c.num("agentId", 0));
            JsonArray list = new JsonArray();
            int shown = 0;
            for (JsonElement e : a.getAsJsonArray("skins")) {
                JsonObject k = e.getAsJsonObject();
                shown += k.get("showStatus").getAsInt();
                list.add(k);
            }
            JsonObject o = new JsonObject();
            o.addProperty("showNum", shown);
            o.addProperty("totalNum", list.size());
            o.add("skinList", list);
            return o;
        });
        b.route("POST", "agentSkin/hideOrShowAgentSkin", c -> {
            JsonObject k = skin(own(c.user(), c.num("agentId", 0)), c.num("skinId", 0));
            k.addProperty("showStatus", 1 - k.get("showStatus").getAsInt());
            return null;
        });
        b.route("GET", "agentSkin/getAgentSkinNum", c -> {
            JsonObject a = own(c.user(), c.num("agentId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("totalNum", a.getAsJsonArray("skins").size());
            o.addProperty("maxNum", MAX_SKINS);
            o.addProperty("todayLeftNum", DAILY_SKINS - counts.getOrDefault("s:" + a.get("id") + ":" + today(), 0));
            return o;
        });
        b.route("GET", "agentSkin/generateSkinDesc", c -> {
            JsonObject a = own(c.user(), c.num("agentId", 0));
            String[] looks = {"一身星空色长袍，手持发光的书", "夏日海边的清爽装扮", "古风汉服，发间插着玉簪", "未来感机甲外套"};
            return str(a, "name") + "，" + looks[random.nextInt(looks.length)] + "，" + str(a, "brief");
        });
        b.route("POST", "agentSkin/generateAgentSkinByDesc", c -> {
            JsonObject a = own(c.user(), c.num("agentId", 0));
            String desc = need(c, "skinDesc", "请输入皮肤描述");
            String key = "s:" + a.get("id") + ":" + today();
            if (counts.getOrDefault(key, 0) >= DAILY_SKINS) throw new BackendStub.Fail(400, "今日生成次数已用完");
            if (a.getAsJsonArray("skins").size() >= MAX_SKINS) throw new BackendStub.Fail(400, "皮肤数量已达上限");
            counts.merge(key, 1, Integer::sum);
            JsonObject k = new JsonObject();
            k.addProperty("id", s.nextId());
            k.addProperty("skinUrl", picture("skin", desc));
            k.addProperty("showStatus", 1);
            a.getAsJsonArray("skins").add(k);
            JsonArray out = new JsonArray();
            out.add(k.get("skinUrl"));
            return out;
        });
        b.route("GET", "agentSkin/getGachaSkinCost", c -> {
            State.User u = c.user();
            JsonObject a = agent(c.num("agentId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("freeChance", counts.containsKey("g:" + u.id + ":" + a.get("id") + ":" + today()) ? 0 : 1);
            o.addProperty("bananaCostPerGacha", GACHA_COST);
            o.addProperty("maxGachaCount", MAX_GACHA);
            JsonArray urls = new JsonArray();
            for (JsonObject k : shownSkins(a)) urls.add(k.get("skinUrl"));
            o.add("skinUrlList", urls);
            return o;
        });
        b.route("POST", "agentSkin/userGachaSkin", this::gacha);
        b.route("GET", "agentSkin/getUserOwningAgentSkin", c -> {
            State.User u = c.user();
            JsonObject a = agent(c.num("agentId", 0));
            int using = using(u, a);
            JsonArray out = new JsonArray();
            out.add(owning(0, str(a, "backgroundUrl"), using == 0, 1));
            for (JsonElement id : owned(u, a)) out.add(owning(id.getAsInt(), skin(a, id.getAsInt()).get("skinUrl").getAsString(), using == id.getAsInt(), 0));
            return out;
        });
        b.route("POST", "agentSkin/selectAndUseAgentSkin", c -> {
            State.User u = c.user();
            JsonObject a = agent(c.num("agentId", 0));
            int id = c.num("skinId", 0);
            if (id != 0 && !owned(u, a).contains(new com.google.gson.JsonPrimitive(id))) throw new BackendStub.Fail(400, "尚未拥有该皮肤");
            a.getAsJsonObject("using").addProperty("" + u.id, id);
            return null;
        });
    }

    // ---- AI chat

    private Object saveQuestion(BackendStub.Call c) throws Exception {
        State.User u = c.user();
        String input = c.arg("userInput");
        if (input == null || input.trim().isEmpty()) throw new BackendStub.Fail(400, "请输入内容");
        int chatType = c.num("chatType", 2), modelId = c.num("modelId", u.modelId);
        JsonObject chat;
        if (c.num("chatId", 0) > 0) {
            chat = chat(c, c.num("chatId", 0));
        } else {
            chat = newChat(u, chatType, chatType == 1 ? "趣猿" : input.length() > 16 ? input.substring(0, 16) : input, b.baseUrl() + "files/avatar.png");
            if (chatType == 1) u.chatIdWithFunApe = chat.get("id").getAsInt();
        }
        setModel(u, chat, modelId);
        JsonObject q = question(u, chat, input);
        boolean risky = false;
        for (String w : RISK_WORDS) risky |= input.contains(w);
        JsonObject o = new JsonObject();
        o.addProperty("containRiskWords", risky ? 1 : 0);
        o.addProperty("chatId", chat.get("id").getAsInt());
        o.addProperty("questionMessageId", q.get("id").getAsInt());
        return o;
    }

    private JsonObject newChat(State.User u, int type, String title, String avatar) {
        JsonObject chat = new JsonObject();
        chat.addProperty("id", s.nextId());
        chat.addProperty("userId", u.id);
        chat.addProperty("chatType", type);
        chat.addProperty("chatTitle", title);
        chat.addProperty("chatAvatar", avatar);
        chat.addProperty("chatIsPinned", 0);
        chat.addProperty("chatIsFollowed", 0);
        chat.addProperty("updateTime", BackendStub.now());
        s.chats.put(chat.get("id").getAsInt(), chat);
        return chat;
    }

    private JsonObject question(State.User u, JsonObject chat, String text) {
        JsonObject q = new JsonObject();
        int id = s.nextId();
        q.addProperty("id", id);
        q.addProperty("chatId", chat.get("id").getAsInt());
        q.addProperty("userId", u.id);
        q.addProperty("messageType", 1);
        q.addProperty("messageContent", text);
        q.addProperty("questionMessageId", id);
        q.addProperty("createTime", BackendStub.now());
        s.messages.put(id, q);
        chat.addProperty("chatSubtitle", text);
        chat.addProperty("updateTime", BackendStub.now());
        return q;
    }

    private void setModel(State.User u, JsonObject chat, int modelId) {
        JsonObject m = null;
        for (JsonObject x : s.models) if (x.get("id").getAsInt() == modelId) m = x;
        if (m == null) throw new BackendStub.Fail(400, "模型不存在");
        for (String k : new String[]{"modelName", "modelFullName", "isDeepThinking"}) chat.add(k, m.get(k));
        chat.addProperty("modelId", modelId);
        if (chat.get("id").getAsInt() == u.chatIdWithFunApe) {
            u.modelId = modelId;
            u.modelName = m.get("modelName").getAsString();
            u.modelFullName = m.get("modelFullName").getAsString();
            u.isDeepThinking = m.get("isDeepThinking").getAsInt();
        }
    }

    /** The user's own chat. */
    private JsonObject chat(BackendStub.Call c, int id) {
        JsonObject chat = s.chats.get(id);
        if (chat == null || chat.get("userId").getAsInt() != c.user().id) throw new BackendStub.Fail(400, "会话不存在");
        return chat;
    }

    /** Page pageNum of pageSize messages counted from the newest, oldest first. */
    private Object history(BackendStub.Call c) throws Exception {
        int chatId = chat(c, c.num("chatId", 0)).get("id").getAsInt();
        int page = Math.max(1, c.num("pageNum", 1)), size = Math.max(1, c.num("pageSize", 10));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : s.messages.values()) if (m.get("chatId").getAsInt() == chatId) all.add(m);
        int to = Math.max(0, all.size() - (page - 1) * size);
        JsonArray records = new JsonArray();
        for (JsonObject m : all.subList(Math.max(0, to - size), to)) records.add(m);
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    private JsonObject answerTo(State.User u, int questionMessageId) {
        for (JsonObject m : s.messages.values()) {
            if (m.get("messageType").getAsInt() == 2 && m.get("questionMessageId").getAsInt() == questionMessageId
                    && m.get("userId").getAsInt() == u.id) return m;
        }
        throw new BackendStub.Fail(400, "消息不存在");
    }

    /** Serves a page with the chosen question/answer pairs of the user's chat. */
    private Object share(BackendStub.Call c) throws Exception {
        State.User u = c.user();
        JsonObject chat = chat(c, c.num("chatId", 0));
        String ids = c.arg("questionMessageIds");
        if (ids == null || ids.isEmpty()) throw new BackendStub.Fail(400, "请至少选择一组对话");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(str(chat, "chatTitle"))).append("</title></head><body>");
        for (String id : ids.split(",")) {
            JsonObject q = s.messages.get(Integer.parseInt(id.trim()));
            if (q == null || q.get("chatId").getAsInt() != chat.get("id").getAsInt()) throw new BackendStub.Fail(400, "消息不存在");
            html.append("<p><b>").append(esc(str(q, "messageContent"))).append("</b></p><p>")
                    .append(esc(str(answerTo(u, q.get("id").getAsInt()), "messageContent"))).append("</p>");
        }
        return b.serve("h5/share/" + s.nextId() + ".html", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- agents

    private JsonObject agent(int id) {
        JsonObject a = s.agents.get(id);
        if (a == null || a.has("deleted") && a.get("deleted").getAsInt() == 1) throw new BackendStub.Fail(400, "角色不存在或已删除");
        if (!a.has("followers")) a.add("followers", new JsonArray());
        if (!a.has("skins")) a.add("skins", new JsonArray());
        if (!a.has("owned")) a.add("owned", new JsonObject());
        if (!a.has("using")) a.add("using", new JsonObject());
        // the seeded agents' pictures were made before the server had its address
        for (String k : new String[]{"avatarUrl", "backgroundUrl"}) {
            if (!str(a, k).startsWith("http")) a.addProperty(k, b.baseUrl() + str(a, k));
        }
        return a;
    }

    /** An agent that the user made. */
    private JsonObject own(State.User u, int id) {
        JsonObject a = agent(id);
        if (a.get("userId").getAsInt() != u.id) throw new BackendStub.Fail(403, "只能修改自己创建的角色");
        return a;
    }

    private Object agentList(BackendStub.Call c) throws Exception {
        int cat = c.num("categoryId", 0);
        List<JsonObject> all = new ArrayList<>();
        for (int id : s.agents.keySet()) {
            JsonObject a = s.agents.get(id);
            if (a.has("deleted") && a.get("deleted").getAsInt() == 1 || a.get("visibility").getAsInt() != 1) continue;
            if (cat == 0 || a.get("categoryId").getAsInt() == cat) all.add(agent(id));
        }
        all.sort((x, y) -> y.get("clicks").getAsInt() - x.get("clicks").getAsInt());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject a : all) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"id", "name", "brief", "backgroundUrl", "authorName", "visibility"}) r.add(k, a.get(k));
            r.addProperty("popularityStr", popularity(a));
            r.addProperty("verifyStatusStr", verifyText(a));
            records.add(r);
        }
        return page(c, records);
    }

    /** The review state as the app's lists name it: verifyStatus 0 failed, 1 passed, 2 in review. */
    static String verifyText(JsonObject a) {
        return new String[]{"审核失败", "审核通过", "审核中"}[BackendStub.num(a, "verifyStatus")];
    }

    private String popularity(JsonObject a) {
        int n = a.get("clicks").getAsInt() + a.getAsJsonArray("followers").size() * 10;
        return n >= 10000 ? String.format("%.1fw", n / 10000.0) : String.valueOf(n);
    }

    /** The agent as CreatAgentInfoBean, seen by this user. */
    private JsonObject detail(State.User u, JsonObject a) {
        agent(a.get("id").getAsInt());
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            if (!e.getValue().isJsonArray() && !e.getValue().isJsonObject() || e.getKey().equals("recommendTopicList")) o.add(e.getKey(), e.getValue());
        }
        String cat = "";
        for (JsonElement e : categories) if (e.getAsJsonObject().get("id").equals(a.get("categoryId"))) cat = str(e.getAsJsonObject(), "categoryName");
        o.addProperty("categoryName", cat);
        o.addProperty("popularityStr", popularity(a));
        o.addProperty("userFollowed", a.getAsJsonArray("followers").contains(new com.google.gson.JsonPrimitive(u.id)) ? 1 : 0);
        boolean mine = a.get("userId").getAsInt() == u.id;
        o.addProperty("selfCreate", mine ? 1 : 0);
        o.addProperty("showSkinEntrance", mine || !shownSkins(a).isEmpty() ? "1" : "0");
        int using = using(u, a);
        if (using != 0) o.addProperty("backgroundUrl", skin(a, using).get("skinUrl").getAsString());
        JsonObject chat = agentChat(u, a.get("id").getAsInt());
        if (chat != null) o.addProperty("chatId", chat.get("id").getAsString());
        limits(u, o);
        return o;
    }

    private void limits(State.User u, JsonObject o) {
        o.addProperty("memberStatus", u.memberStatus);
        o.addProperty("memberDailyCreateAgentLimit", MEMBER_DAILY_AGENTS);
        o.addProperty("nonMemberDailyCreateAgentLimit", NON_MEMBER_DAILY_AGENTS);
        o.addProperty("bananaScore", u.bananaScore);
        o.addProperty("unlockCreateAgentOnceCostBanana", UNLOCK_COST);
    }

    private JsonObject agentChat(State.User u, int agentId) {
        for (JsonObject chat : s.chats.values()) {
            if (chat.get("chatType").getAsInt() == 3 && chat.get("agentId").getAsInt() == agentId && chat.get("userId").getAsInt() == u.id) return chat;
        }
        return null;
    }

    private Object agentChatSend(BackendStub.Call c) throws Exception {
        State.User u = c.user();
        JsonObject a = agent(c.num("agentId", 0));
        String text = need(c, "message", "请输入内容");
        JsonObject chat = c.num("chatId", 0) > 0 ? chat(c, c.num("chatId", 0)) : agentChat(u, a.get("id").getAsInt());
        if (chat == null) {
            chat = newChat(u, 3, str(a, "name"), str(a, "avatarUrl"));
            chat.addProperty("agentId", a.get("id").getAsInt());
        }
        return reply(u, a, question(u, chat, text), false);
    }

    /** The agent's answer to a question, made from its character and the question; stored like an AI answer. */
    private JsonObject reply(State.User u, JsonObject a, JsonObject q, boolean again) {
        String text = str(q, "messageContent");
        String answer = (again ? "让我换个说法：" : "") + "（" + str(a, "name") + "）你说的是「" + text + "」。"
                + "作为" + str(a, "brief") + "，我会" + str(a, "characterSet") + "地陪你聊下去。";
        JsonObject r = s.answer(u, q.get("chatId").getAsInt(), q.get("id").getAsInt(), answer, null, "agent");
        r.addProperty("dislikeStatus", 0);
        return r;
    }

    private Object generateInfo(BackendStub.Call c) throws Exception {
        State.User u = c.user();
        String in = c.arg("userInput");
        if (in == null || in.trim().isEmpty()) throw new BackendStub.Fail(400, "请输入角色描述");
        in = in.trim();
        int made = 0;
        for (JsonObject a : s.agents.values()) if (a.get("userId").getAsInt() == u.id && today().equals(str(a, "createDay"))) made++;
        int limit = (u.memberStatus == 1 ? MEMBER_DAILY_AGENTS : NON_MEMBER_DAILY_AGENTS) + counts.getOrDefault(u.id + ":" + today(), 0);
        JsonObject o = new JsonObject();
        limits(u, o);
        if (made >= limit) return refuse(c, 1001, "今日创建角色数量已达上限", o);
        String name = in.split("[，。,.!！?？\\s]")[0];
        if (name.length() > 8) name = name.substring(0, 8);
        o.addProperty("name", name);
        o.addProperty("brief", in.length() > 30 ? in.substring(0, 30) : in);
        o.addProperty("characterSet", in);
        o.addProperty("greeting", "你好，我是" + name + "。");
        o.add("recommendTopicList", strings("你是谁？", "说说你的故事", "我们聊点什么？"));
        o.addProperty("styleId", c.num("styleId", 0));
        o.addProperty("categoryId", categories.size() - 1);
        o.addProperty("categoryName", str(categories.get(categories.size() - 1).getAsJsonObject(), "categoryName"));
        o.addProperty("userInput", in);
        o.addProperty("visibility", 1);
        pictures(o, in);
        return o;
    }

    /** Fields that the create and edit screens send. */
    private void edit(BackendStub.Call c, JsonObject a) throws Exception {
        a.addProperty("name", need(c, "name", "请输入角色名称"));
        for (String k : new String[]{"avatarUrl", "backgroundUrl", "brief", "characterSet", "greeting"}) a.addProperty(k, c.arg(k));
        if (c.num("categoryId", 0) <= 0 || c.num("categoryId", 0) >= categories.size()) throw new BackendStub.Fail(400, "请选择分类");
        a.addProperty("categoryId", c.num("categoryId", 0));
        a.addProperty("visibility", c.num("visibility", 1) == 1 ? 1 : 2);
        a.addProperty("verifyStatus", 1);
        JsonElement t = c.body().get("recommendTopicList");
        a.add("recommendTopicList", t == null ? new JsonArray() : t);
    }

    // ---- skins

    private JsonObject skin(JsonObject a, int id) {
        for (JsonElement e : a.getAsJsonArray("skins")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new BackendStub.Fail(400, "皮肤不存在");
    }

    private List<JsonObject> shownSkins(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("skins")) if (e.getAsJsonObject().get("showStatus").getAsInt() == 1) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonArray owned(State.User u, JsonObject a) {
        JsonObject o = a.getAsJsonObject("owned");
        if (!o.has("" + u.id)) o.add("" + u.id, new JsonArray());
        return o.getAsJsonArray("" + u.id);
    }

    private int using(State.User u, JsonObject a) {
        JsonElement e = a.getAsJsonObject("using").get("" + u.id);
        return e == null ? 0 : e.getAsInt();
    }

    private JsonObject owning(int id, String url, boolean using, int def) {
        JsonObject o = new JsonObject();
        o.addProperty("skinId", id);
        o.addProperty("skinUrl", url);
        o.addProperty("useStatus", using ? 1 : 0);
        o.addProperty("defaultSkin", def);
        return o;
    }

    /** Draws gachaCount skins from the shown ones: free once a day, else bananas. */
    private Object gacha(BackendStub.Call c) throws Exception {
        State.User u = c.user();
        JsonObject a = agent(c.num("agentId", 0));
        int n = c.num("gachaCount", 1);
        if (n < 1 || n > MAX_GACHA) throw new BackendStub.Fail(400, "抽取次数不正确");
        List<JsonObject> pool = shownSkins(a);
        if (pool.isEmpty()) throw new BackendStub.Fail(400, "该角色暂无可抽取的皮肤");
        String free = "g:" + u.id + ":" + a.get("id") + ":" + today();
        if (c.num("freeGacha", 0) == 1) {
            if (counts.containsKey(free) || n != 1) throw new BackendStub.Fail(400, "今日免费次数已用完");
            counts.put(free, 1);
        } else {
            if (u.bananaScore < n * GACHA_COST) return refuse(c, 1001, "蕉蕉不足", null);
            u.bananaScore -= n * GACHA_COST;
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject k = pool.get(random.nextInt(pool.size()));
            com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(k.get("id").getAsInt());
            if (!owned(u, a).contains(id)) owned(u, a).add(id);
            JsonObject r = new JsonObject();
            r.add("id", k.get("id"));
            r.add("agentId", a.get("id"));
            r.add("skinUrl", k.get("skinUrl"));
            r.add("showStatus", k.get("showStatus"));
            r.addProperty("deleted", 0);
            r.addProperty("createTime", BackendStub.now());
            r.addProperty("updateTime", BackendStub.now());
            out.add(r);
        }
        return out;
    }

    // ---- helpers

    /** A non-200 answer that still carries data (the app reads quota fields from it). */
    private Object refuse(BackendStub.Call c, int code, String message, JsonElement data) throws Exception {
        c.reply(200, b.envelope(code, message, data));
        return null;
    }

    private static String need(BackendStub.Call c, String key, String message) throws Exception {
        String v = c.arg(key);
        if (v == null || v.trim().isEmpty()) throw new BackendStub.Fail(400, message);
        return v.trim();
    }

    private void pictures(JsonObject o, String seed) {
        o.addProperty("avatarUrl", picture("avatar", seed));
        o.addProperty("backgroundUrl", picture("bg", seed));
    }

    /** A generated picture: a plain PNG whose colour comes from the text. */
    private String picture(String kind, String text) {
        String path = "files/" + kind + s.nextId() + ".png";
        b.png(path, (text.hashCode() ^ random.nextInt()) & 0xffffff);
        return (b.baseUrl() == null ? "" : b.baseUrl()) + path;
    }

    private JsonObject voice(JsonElement v) {
        JsonObject o = v.getAsJsonObject().deepCopy();
        for (String k : new String[]{"voiceParam", "avatarUrl"}) {
            if (!o.get(k).getAsString().startsWith("http")) o.addProperty(k, b.baseUrl() + o.get(k).getAsString());
        }
        return o;
    }

    private static JsonObject named(int id, String key, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty(key, name);
        return o;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

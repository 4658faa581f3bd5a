// Test-side stand-in for the app's backend.
package backendstub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The in-memory state. Handlers change it while holding its lock. */
public class State {

    /** Serialised as the app's UserInfoBean; transient fields stay on the server. */
    public static class User {
        public int id;
        public String phone;
        public String nickname;
        public String avatar;
        public int memberStatus;
        public String memberExpireTime;
        public int bananaScore;
        public int chatIdWithFunApe;
        public int modelId;
        public String modelName;
        public String modelFullName;
        public int isDeepThinking;
        public int teenagerMode;
        public String teenagerModePassword;
        public transient String wxOpenid;
        public transient String activeDay;
    }

    private int lastId = 1000;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Served files by path relative to the base URL. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<JsonObject> models = new ArrayList<>();
    /*
     * Shared records, each stored in the JSON shape of the app bean that lists it, so that every area's
     * endpoints read what the others wrote (field names = the beans' fields):
     * chats: HomeAiChatListBean records (+ userId, agentId, chatType, pinned/followed state, updateTime);
     * messages: HistoryMessageListBean / HistoryAgentMessageListBean records (+ chatId, userId);
     * agents: AgentListBean records (+ userId of the author, categoryId, voice, skins);
     * creations: HomeListBean records (+ userId, published; taskId for a generated one);
     * tasks: generation tasks (TextToImageTaskBean resultList items + userId, polls left);
     * orders: MyOrderBean / RechargeHistoryBean records (+ userId; never paid);
     * likes: "userId:creationId"; signs: userId -> {day of the last sign-in, continuous days};
     * seen: the followers ("agentId:userId") and connections ("c" + chatId) that the agent's author has listed.
     * The balance is User.bananaScore.
     */
    public final Map<Integer, JsonObject> chats = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> messages = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> agents = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> creations = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    /** "userId:creationId" */
    public final Set<String> likes = new HashSet<>();
    public final Map<Integer, Object[]> signs = new HashMap<>();
    public final Set<String> seen = new HashSet<>();

    State() {
        model("通用对话", "chat-basic", 0);
        model("深度思考", "chat-reasoner", 1);
    }

    private void model(String name, String fullName, int deep) {
        JsonObject m = new JsonObject();
        m.addProperty("id", models.size() + 1);
        m.addProperty("modelName", name);
        m.addProperty("modelFullName", fullName);
        m.addProperty("isDeepThinking", deep);
        models.add(m);
    }

    public synchronized int nextId() {
        return ++lastId;
    }

    public JsonObject model(String fullName) {
        for (JsonObject m : models) {
            if (m.get("modelFullName").getAsString().equals(fullName)) return m;
        }
        return models.get(0);
    }

    public User newUser(String phone, String nickname, String avatar) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.nickname = nickname;
        u.avatar = avatar;
        JsonObject m = models.get(0);
        u.modelId = m.get("id").getAsInt();
        u.modelName = m.get("modelName").getAsString();
        u.modelFullName = m.get("modelFullName").getAsString();
        u.isDeepThinking = m.get("isDeepThinking").getAsInt();
        users.put(u.id, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    public User userByWx(String openid) {
        for (User u : users.values()) if (openid.equals(u.wxOpenid)) return u;
        return null;
    }

    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    /** Stores the answer to a question; a second answer (re-chat) replaces the first. */
    public JsonObject answer(User u, int chatId, int questionMessageId, String content, String thinking, String modelFullName) {
        JsonObject a = null;
        for (JsonObject m : messages.values()) {
            if (m.get("messageType").getAsInt() == 2 && m.get("questionMessageId").getAsInt() == questionMessageId) a = m;
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", nextId());
            a.addProperty("chatId", chatId);
            a.addProperty("userId", u.id);
            a.addProperty("questionMessageId", questionMessageId);
            a.addProperty("messageType", 2);
            messages.put(a.get("id").getAsInt(), a);
        }
        a.addProperty("messageContent", content);
        a.addProperty("thinking", thinking);
        a.addProperty("modelFullName", modelFullName);
        a.addProperty("createTime", BackendStub.now());
        return a;
    }
}

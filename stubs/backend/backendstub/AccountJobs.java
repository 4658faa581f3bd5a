// Test-side stand-in for the app's backend.
package backendstub;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backendstub.BackendStub.num;
import static backendstub.BackendStub.str;

/** The endpoints of login, search and web pages. */
class AccountJobs {

    static void install(BackendStub b) {
        b.route("GET", "chat/searchAgentAndChatList", c -> search(b, c));
        // the app's update package, offered for download by the web pages
        byte[] apk = ("PK\3\4 quyuan 1.1.3").getBytes(StandardCharsets.UTF_8);
        b.state.files.put("download/quyuan-1.1.3.apk", apk);
    }

    /** searchType 1: agents the user may see; 2: the user's own chats; both by keyword, paged. */
    private static Object search(BackendStub b, BackendStub.Call c) throws IOException {
        State.User u = c.user();
        int type = c.num("searchType", 1);
        String keyword = c.arg("keyword") == null ? "" : c.arg("keyword").trim();
        List<JsonObject> hits = new ArrayList<>();
        if (type == 1) {
            for (JsonObject a : b.state.agents.values()) {
                boolean own = a.has("userId") && a.get("userId").getAsInt() == u.id;
                if ((own || num(a, "visibility") != 2) && (str(a, "name").contains(keyword) || str(a, "brief").contains(keyword))) {
                    JsonObject r = pick(a, "id", "name", "avatarUrl", "brief", "authorName", "popularityStr");
                    if (!r.has("avatarUrl") && a.has("backgroundUrl")) r.add("avatarUrl", a.get("backgroundUrl"));
                    hits.add(r);
                }
            }
        } else if (type == 2) {
            for (JsonObject ch : b.state.chats.values()) {
                if (num(ch, "userId") == u.id && (str(ch, "chatTitle").contains(keyword) || str(ch, "chatSubtitle").contains(keyword))) {
                    hits.add(0, pick(ch, "id", "agentId", "chatType", "chatAvatar", "chatTitle", "chatSubtitle", "modelId",
                            "modelName", "modelFullName", "isDeepThinking"));
                }
            }
        } else {
            throw new BackendStub.Fail(400, "搜索类型错误");
        }
        return BackendStub.page(c, hits);
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }
}

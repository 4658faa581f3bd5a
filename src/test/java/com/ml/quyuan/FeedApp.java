package com.ml.quyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backendstub.BackendStub;
import backendstub.State;

/** Helpers of the feed and personal-area tests. */
final class FeedApp {

    /** The main screen, started from the launcher with a stored login of this phone. */
    static MainActivity main(String phone) {
        AppTest.storeLogin(phone);
        // commit() writes synchronously, so the first-run flag is already false when the launch
        // below starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("quyuanai", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        return StartFlowTest.next(StartFlowTest.launch(), MainActivity.class);
    }

    static State.User user(String phone) {
        synchronized (AppTest.backend.state) {
            return AppTest.backend.state.userByPhone(phone);
        }
    }

    /** The latest shown dialog of this type. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(Class<T> type) {
        // Waits until a dialog of the type is both among the shown ones and still showing, so a
        // dismissed earlier one does not count.
        AppTest.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return true;
            return false;
        });
        T found = null;
        // Keeps the last match in the shown list, so with several of the type showing, the latest
        // shown is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found = (T) d;
        return found;
    }

    /** Lays the list out and returns the view of the row at this position. */
    static View row(RecyclerView rv, int position) {
        // Waits until the adapter exists and holds a row at this position.
        AppTest.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        // The list is measured and laid out by hand at 720 x 1440, the display mode AppTest sets,
        // so the scrolled-to holder exists; without a layout findViewHolderForAdapterPosition
        // gives null and itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1440);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A published creation of this user, stored as publishCreation stores one. */
    static JsonObject post(State.User u, int category, String intro) {
        State s = AppTest.backend.state;
        synchronized (s) {
            JsonObject o = new JsonObject();
            int id = s.nextId();
            String url = AppTest.backend.baseUrl() + "files/avatar.png";
            o.addProperty("id", id);
            o.addProperty("userId", u.id);
            // The category is stored as both creationCategory and creationType.
            o.addProperty("creationCategory", category);
            o.addProperty("creationType", category);
            o.addProperty("creationUrl", url);
            o.addProperty("coverUrl", url);
            o.addProperty("introduction", intro);
            o.addProperty("prompt", intro);
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatarUrl", u.avatar);
            o.addProperty("thumbupCount", 0);
            o.addProperty("published", 1);
            s.creations.put(id, o);
            return o;
        }
    }

    /** The personal page (tab 4) of the main screen. */
    static View mine(MainActivity main) {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ml.quyuan.mine.MineFragment) return f.getView();
        }
        throw new AssertionError("mine");
    }

    /** Text of a view of the row at this position. */
    static String text(RecyclerView rv, int position, int id) {
        // The view of this id must be a TextView, or the cast throws.
        return ((android.widget.TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** An agent made by this user, stored as the agent endpoints store one (area C). */
    static JsonObject agent(State.User u, String name, int... followers) {
        State s = AppTest.backend.state;
        synchronized (s) {
            JsonObject a = new JsonObject();
            int id = s.nextId();
            a.addProperty("id", id);
            a.addProperty("userId", u.id);
            a.addProperty("name", name);
            a.addProperty("brief", name + "的简介");
            a.addProperty("backgroundUrl", AppTest.backend.baseUrl() + "files/avatar.png");
            a.addProperty("visibility", 1);
            a.addProperty("verifyStatus", 1);
            a.addProperty("clicks", 0);
            a.add("recommendTopicList", new com.google.gson.JsonArray());
            com.google.gson.JsonArray f = new com.google.gson.JsonArray();
            // Each follower id becomes an array element; with no ids the array is empty.
            for (int v : followers) f.add(v);
            a.add("followers", f);
            s.agents.put(id, a);
            return a;
        }
    }

    /** A finished generation task with one result, stored as the creation endpoints store one (area D). */
    static JsonObject task(State.User u, int category, String prompt) {
        State s = AppTest.backend.state;
        synchronized (s) {
            int id = s.nextId();
            // The avatar's bytes are served again under files/t plus the id plus .png, and the
            // string serve returns is used as both result URLs.
            String url = AppTest.backend.serve("files/t" + id + ".png", s.files.get("files/avatar.png"));
            JsonObject r = new JsonObject();
            r.addProperty("taskId", id);
            r.addProperty("prompt", prompt);
            r.addProperty("taskStatus", 3);
            r.addProperty("imageOrVideoUrl", url);
            r.addProperty("coverUrl", url);
            r.addProperty("creationCategory", category);
            // Copied before userId, taskType and resultList are added, so the single result holds
            // only its own fields and not the list containing it.
            JsonObject t = r.deepCopy();
            t.addProperty("userId", u.id);
            t.addProperty("taskType", 1);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(r);
            t.add("resultList", list);
            s.tasks.put(id, t);
            return t;
        }
    }

    /** A chat of this user, stored as the chat endpoints store one (area C). */
    static JsonObject chat(State.User u, String title, int chatType, int agentId, String updateTime) {
        State s = AppTest.backend.state;
        synchronized (s) {
            JsonObject c = new JsonObject();
            int id = s.nextId();
            c.addProperty("id", id);
            c.addProperty("userId", u.id);
            c.addProperty("chatTitle", title);
            c.addProperty("chatSubtitle", "你好");
            c.addProperty("chatAvatar", AppTest.backend.baseUrl() + "files/avatar.png");
            c.addProperty("chatType", chatType);
            c.addProperty("chatIsPinned", 0);
            c.addProperty("chatIsFollowed", 0);
            c.addProperty("agentId", agentId);
            c.addProperty("modelId", 1);
            c.addProperty("modelName", "通用对话");
            c.addProperty("modelFullName", "chat-basic");
            c.addProperty("isDeepThinking", 0);
            c.addProperty("updateTime", updateTime == null ? BackendStub.now() : updateTime);
            s.chats.put(id, c);
            return c;
        }
    }
}

/*
 * Covers several separate flows: copying and sharing a chat answer, the chat's reaction when the
 * backend no longer accepts the stored token, editing and deleting one's own agent, publishing a
 * local picture, feedback with pictures, and the home banner. picture writes a real PNG into the
 * public pictures folder, so later steps can compare the uploaded bytes with the file, and
 * answered asks the assistant and returns the row of its reply. Each test then taps views and
 * checks the clipboard, toasts, the backend's state or the next started activity.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ml.quyuan.agent.AgentVoiceListActivity;
import com.ml.quyuan.agent.CreateAgentActivity;
import com.ml.quyuan.agent.GenerateSkinActivity;
import com.ml.quyuan.ai.AiBlackWhitePhotoActivity;
import com.ml.quyuan.ai.ShareActivity;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.DialogUploadWork;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.chat.QuanAiChatFragment;
import com.ml.quyuan.login.ChooseLoginActivity;
import com.ml.quyuan.mine.MessageActivity;
import com.ml.quyuan.mine.MyAgentActivity;
import com.ml.quyuan.mine.MyAgentDetailActivity;
import com.ml.quyuan.mine.PublishActivity;
import com.ml.quyuan.mine.SettingActivity;
import com.ml.quyuan.mine.SuggestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Copying and sharing answers, the chat's login entry, my agent's detail, local publishing, feedback pictures, the home banner. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MoreJobsTest extends AppTest {

    /**
     * Writes a 16 by 16 PNG under the given name and grants the media-read permissions, so a
     * picker can list the file without asking.
     */
    static File picture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The pictures folder may not exist in Robolectric's storage yet; the result is ignored
        // because mkdirs returns false when it already exists.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        return f;
    }

    static View answered(QuanAiChatFragment f, String question) {
        View root = f.getView();
        ChatAiTest.ask(root, question);
        // The reply is done once the last message contains the backend's fixed answer text.
        waitUntil(() -> ChatAiTest.last(root, R.id.message_text).contains("本地替身后端"));
        // Five more seconds of virtual time let the work posted after the reply finish before its
        // row is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        RecyclerView rv = ChatAiTest.list(root);
        // The answer is the last adapter position (item count minus one), and its view is taken
        // from the layout manager.
        return rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1);
    }

    @Test
    public void anAnswerIsCopiedAndSharedToQQ() {
        QuanAiChatFragment f = ChatAiTest.openAssistant();
        View item = answered(f, "写一句诗");
        item.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the text of the last message.
        assertEquals(ChatAiTest.last(f.getView(), R.id.message_text), clip.getPrimaryClip().getItemAt(0).getText().toString());
        waitUntil(() -> toasted("复制成功"));
        item.findViewById(R.id.iv_share).performClick();
        ShareActivity share = StartFlowTest.next(f.requireActivity(), ShareActivity.class);
        share.findViewById(R.id.tv_share_qq).performClick();
        // QQ is not installed under Robolectric, so sharing there ends in a toast.
        waitUntil(() -> toasted("未安装QQ"));
    }

    @Test
    public void anExpiredLoginInTheChatOpensTheLoginChoice() {
        QuanAiChatFragment f = ChatAiTest.openAssistant();
        View item = answered(f, "你好");
        synchronized (backend.state) {
            // Clearing the backend's tokens makes the stored one invalid for the next request.
            backend.state.tokens.clear();
        }
        item.findViewById(R.id.iv_refresh).performClick();
        // Reading with a default of "x" tells a token cleared to "" apart from a key that is
        // absent; the wait ends only once the app has written the empty string.
        waitUntil(() -> "".equals(MMKVUtils.get("token", "x", false)));
        StartFlowTest.next(f.requireActivity(), ChooseLoginActivity.class);
    }

    @Test
    public void myAgentsDetailEditsVoiceSkinsAndDeletes() {
        MainActivity main = FeedApp.main("13955550001");
        JsonObject fox = FeedApp.agent(FeedApp.user("13955550001"), "小狐狸");
        FeedApp.mine(main).findViewById(R.id.ll_my_agent).performClick();
        MyAgentActivity agents = StartFlowTest.next(main, MyAgentActivity.class);
        // The user owns only this agent, so row 0 is it.
        FeedApp.row(agents.findViewById(R.id.rv_agent), 0).performClick();
        MyAgentDetailActivity detail = StartFlowTest.next(agents, MyAgentDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        // The title is filled by an asynchronous load of the agent.
        waitUntil(() -> "小狐狸".equals(title.getText().toString()));

        detail.findViewById(R.id.rl_update_agent).performClick();
        CreateAgentActivity edit = StartFlowTest.next(detail, CreateAgentActivity.class);
        // The edit screen opens with the agent's current name already in the input.
        assertEquals("小狐狸", ((EditText) edit.findViewById(R.id.et_input_name)).getText().toString());
        detail.findViewById(R.id.tv_more_skin).performClick();
        GenerateSkinActivity skins = StartFlowTest.next(detail, GenerateSkinActivity.class);
        waitUntil(() -> ((TextView) skins.findViewById(R.id.tv_skin_count)).getText().toString().startsWith("展示皮肤"));

        detail.findViewById(R.id.rl_change_voice).performClick();
        // The voice list is started for a result; the test builds it from that intent and later
        // hands its result back with receiveResult, since activities built separately do not pass
        // results to each other by themselves.
        Intent pick = shadowOf(detail).getNextStartedActivity();
        AgentVoiceListActivity voices = Robolectric.buildActivity(AgentVoiceListActivity.class, pick).setup().get();
        waitUntil(() -> AgentJobsTest.find(voices.getWindow().getDecorView(), "元气少女") != null);
        View row = AgentJobsTest.find(voices.getWindow().getDecorView(), "元气少女");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_select).performClick();
        waitUntil(() -> "元气少女".equals(((TextView) voices.findViewById(R.id.tv_choose_vocie_name)).getText().toString()));
        voices.findViewById(R.id.tv_finish).performClick();
        shadowOf(detail).receiveResult(pick, shadowOf(voices).getResultCode(), shadowOf(voices).getResultIntent());
        // After the result is delivered, the detail screen shows the chosen voice's name.
        assertEquals("元气少女", ((TextView) detail.findViewById(R.id.tv_voice_status)).getText().toString());

        detail.findViewById(R.id.rl_delete_agent).performClick();
        FeedApp.dialog(DialogPublic.class).findViewById(R.id.tv_enter).performClick();
        waitUntil(detail::isFinishing);
        // Deleting after confirmation removes the agent from the backend.
        assertNull(backend.state.agents.get(fox.get("id").getAsInt()));
    }

    @Test
    public void aLocalPictureIsUploadedAndPublished() throws IOException {
        File photo = picture("local.png");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MainActivity main = FeedApp.main("13955550002");
        FeedApp.mine(main).findViewById(R.id.tv_publish).performClick();
        PublishActivity publish = StartFlowTest.next(main, PublishActivity.class);
        publish.findViewById(R.id.rl_upload_layout).performClick();
        AgentJobsTest.find(FeedApp.dialog(DialogUploadWork.class).getWindow().getDecorView(), "选择本地文件").performClick();
        Intent chooser = shadowOf(publish).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The file path travels in a path query parameter, encoded with Uri.encode so its slashes
        // stay one value.
        Uri picked = Uri.parse("content://media/external/images/media/1?path=" + Uri.encode(photo.getPath()));
        shadowOf(publish).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil(() -> publish.findViewById(R.id.rl_show_layout).getVisibility() == View.VISIBLE);
        ((EditText) publish.findViewById(R.id.et_input_creat_content)).setText("随手拍");
        publish.findViewById(R.id.tv_publish).performClick();
        waitUntil(publish::isFinishing);
        JsonObject o = null;
        synchronized (backend.state) {
            // The published creation is found by its introduction text; if several match, the last
            // one seen is kept.
            for (JsonObject c : backend.state.creations.values()) if ("随手拍".equals(c.get("introduction").getAsString())) o = c;
        }
        assertEquals(1, o.get("creationCategory").getAsInt());
        assertEquals(1, o.get("isLocal").getAsInt());
        // creationUrl starts with backend.baseUrl(); cutting that prefix off leaves the key into
        // the backend's files, and those bytes must equal the PNG written at the start.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.state.files.get(o.get("creationUrl").getAsString().substring(backend.baseUrl().length())));
    }

    @Test
    public void feedbackTakesUpToThreePictures() throws IOException {
        File photo = picture("bug.png");
        SettingActivity settings = MineSettingsTest.settings("13955550003");
        settings.findViewById(R.id.rl_suggest).performClick();
        SuggestActivity suggest = StartFlowTest.next(settings, SuggestActivity.class);
        ((EditText) suggest.findViewById(R.id.et_content)).setText("图片加载慢");
        RecyclerView strip = suggest.findViewById(R.id.rcl_img);
        // Each pass taps the add tile, which always sits after the pictures picked so far: 0 then
        // 1 then 2; after the third pick the strip holds three pictures and no add tile, as the
        // count of 3 checks.
        for (int i = 0; i < 3; i++) {
            FeedApp.row(strip, i).findViewById(R.id.imageView).performClick();
            // Each tap starts a picker, and the photo written above is the one picked.
            assertEquals(photo.getPath(), pickInGrid(suggest, shadowOf(suggest).getNextStartedActivity()));
        }
        assertEquals(3, strip.getAdapter().getItemCount());
        suggest.findViewById(R.id.tv_submit).performClick();
        waitUntil(suggest::isFinishing);
        // A fresh messages screen shows the acknowledgement first, quoting the feedback text and
        // the count of three pictures.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("感谢你的反馈：「图片加载慢」（附图3张），我们会尽快处理。", FeedApp.text(messages.findViewById(R.id.rv_message), 0, R.id.tv_content));
    }

    @Test
    public void theHomeBannerOpensItsScreen() {
        MainActivity main = FeedApp.main("13955550004");
        com.youth.banner.Banner banner = main.findViewById(R.id.banner);
        // The banner loads asynchronously; it must be visible with two real pages.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() == 2);
        // A ViewPager2's first child is its internal RecyclerView, whose rows are the banner
        // pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        FeedApp.row(pages, banner.getViewPager2().getCurrentItem()).performClick();
        // Tapping the current page opens the black-and-white photo screen.
        StartFlowTest.next(main, AiBlackWhitePhotoActivity.class);
    }
}

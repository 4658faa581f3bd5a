/*
 * Tests the mine page against the backend stub. The page helper switches the mine pager to a tab
 * and returns the rv_work list of the MineFragment child of the requested class. One test covers
 * profile text, rename checks, avatar pick and upload, and a sign-in that shows back on the mine
 * page. One publishes a task's picture through PublishActivity and ChooseWorkActivity, then finds
 * it in my published list and the home feed. One opens and deletes a work and lists a liked
 * creation.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lihang.nbadapter.BaseAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ml.quyuan.ai.AIPictureLookActivity;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.DialogUpdateName;
import com.ml.quyuan.base.customview.dialog.DialogUploadWork;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.ChooseWorkActivity;
import com.ml.quyuan.mine.MineFragment;
import com.ml.quyuan.mine.MyBananaActivity;
import com.ml.quyuan.mine.MyLikeFragment;
import com.ml.quyuan.mine.MyPublishFragment;
import com.ml.quyuan.mine.MyWorkFragment;
import com.ml.quyuan.mine.PublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import backendstub.State;

/** The personal page: profile, name, avatar, its three pages of works, and publishing a work. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MinePageTest extends AppTest {

    /**
     * Selects the tab, idles so the pager creates its page, then returns the first matching child
     * fragment's list, or fails naming the class.
     */
    static RecyclerView page(MainActivity main, Class<? extends Fragment> type, int tab) {
        View mine = FeedApp.mine(main);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.adv_viewpager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MineFragment)) continue;
            for (Fragment p : f.getChildFragmentManager().getFragments()) if (type.isInstance(p)) return p.getView().findViewById(R.id.rv_work);
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void profileShowsTheUserRenamesAndUploadsAPickedAvatar() throws IOException {
        MainActivity main = FeedApp.main("13977770001");
        View mine = FeedApp.mine(main);
        TextView name = mine.findViewById(R.id.tv_name);
        waitUntil(() -> "用户0001".equals(name.getText().toString()));
        // The account line masks the phone number, keeping its first three and last four digits.
        assertEquals("账号：139****0001", ((TextView) mine.findViewById(R.id.tv_account)).getText().toString());
        waitUntil(() -> mine.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        mine.findViewById(R.id.ll_update_name).performClick();
        DialogUpdateName dialog = FeedApp.dialog(DialogUpdateName.class);
        ((EditText) dialog.findViewById(R.id.et_input_name)).setText("");
        dialog.findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> toasted("昵称不能为空"));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_input_name)).setText("小趣");
        dialog.findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> "小趣".equals(FeedApp.user("13977770001").nickname));
        assertEquals("小趣", name.getText().toString());

        // Writes a 32x32 PNG into the public pictures folder so the picker grid has an image to
        // offer.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Without the image-read permission the avatar tap would not start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        mine.findViewById(R.id.rl_update_photo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        String cropped = pickInGrid(main, pick);
        State.User u = FeedApp.user("13977770001");
        // Once uploaded, the user's avatar URL ends in .jpg.
        waitUntil(() -> u.avatar.endsWith(".jpg"));
        // The bytes the stub stores under the avatar path, taken after its base URL, must equal
        // the cropped file pickInGrid returns.
        assertArrayEquals(Files.readAllBytes(new File(cropped).toPath()), backend.state.files.get(u.avatar.substring(backend.baseUrl().length())));

        mine.findViewById(R.id.rl_my_banana).performClick();
        TextView sign = StartFlowTest.next(main, MyBananaActivity.class).findViewById(R.id.tv_sign_status);
        waitUntil(() -> "立即签到".equals(sign.getText().toString()));
        sign.performClick();
        // Signing in must switch the status text from 立即签到 to 今日已签到.
        waitUntil(() -> "今日已签到".equals(sign.getText().toString()));
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(0).select();
        // The mine view is fetched again after the tab switch, and the drawables are compared by
        // constant state because each getDrawable call returns a new object.
        View signed = FeedApp.mine(main).findViewById(R.id.iv_task_sign_banana_logo);
        waitUntil(() -> signed.getBackground().getConstantState() == main.getDrawable(R.mipmap.icon_task_get_banana).getConstantState());
    }

    @Test
    public void aWorkIsPublishedFromMyWorksAndShowsInMyPublishedAndTheHomeFeed() {
        MainActivity main = FeedApp.main("13977770002");
        JsonObject task = FeedApp.task(FeedApp.user("13977770002"), 1, "雪山下的湖泊");
        // a 3:2 picture
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A 48x32 picture gives the 3:2 ratio checked in the home feed.
        Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        // Serves the PNG at the task's cover URL, relative to the stub's base URL.
        backend.serve(task.get("coverUrl").getAsString().substring(backend.baseUrl().length()), picture.toByteArray());
        // Switches to the published page before the publish button is used; the returned list is
        // not needed here.
        page(main, MyPublishFragment.class, 1);
        FeedApp.mine(main).findViewById(R.id.tv_publish).performClick();
        PublishActivity publish = StartFlowTest.next(main, PublishActivity.class);
        // Publishing stays disabled until a work is chosen and text entered.
        assertTrue(!publish.findViewById(R.id.tv_publish).isEnabled());
        publish.findViewById(R.id.rl_upload_layout).performClick();
        DialogUploadWork choose = FeedApp.dialog(DialogUploadWork.class);
        ((ViewGroup) ((ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The option tapped just above is the first child of the dialog's content root; the
        // chooser is then built from the recorded intent.
        Intent started = shadowOf(publish).getNextStartedActivity();
        ChooseWorkActivity works = Robolectric.buildActivity(ChooseWorkActivity.class, started).setup().get();
        FeedApp.row(works.findViewById(R.id.rv_work), 0).findViewById(R.id.iv_bg).performClick();
        // Hands the chooser's result code and intent back to the publish screen, as the system
        // would on return.
        shadowOf(publish).receiveResult(started, shadowOf(works).getResultCode(), shadowOf(works).getResultIntent());
        ((EditText) publish.findViewById(R.id.et_input_creat_content)).setText("我的第一幅作品");
        assertTrue(publish.findViewById(R.id.tv_publish).isEnabled());
        publish.findViewById(R.id.tv_publish).performClick();
        waitUntil(publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        // Returns the publish screen's result to main against the publish screen's own intent.
        shadowOf(main).receiveResult(publish.getIntent(), Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The success toast uses a custom view whose picture is loaded asynchronously, hence the
        // poll.
        View toast = ShadowToast.getLatestToast().getView();
        waitUntil(() -> ((ImageView) toast.findViewById(R.id.iv_picture)).getDrawable() != null);
        assertEquals(main.getString(R.string.upload_work_success), ((TextView) toast.findViewById(R.id.toast_text)).getText().toString());
        JsonObject published = null;
        synchronized (backend.state) {
            for (JsonObject o : backend.state.creations.values()) if ("我的第一幅作品".equals(o.get("introduction").getAsString())) published = o;
        }
        assertEquals(task.get("taskId").getAsInt(), published.get("taskId").getAsInt());

        RecyclerView mineList = page(main, MyPublishFragment.class, 1);
        View pageView = mineList;
        while (pageView.findViewById(R.id.tv_tab_picture) == null) pageView = (View) pageView.getParent();
        pageView.findViewById(R.id.tv_tab_picture).performClick();
        waitUntil(() -> mineList.getAdapter().getItemCount() == 1);
        RecyclerView home = FeedHomeTest.feed(main, 2);
        // The home picture tab must show two rows with the new work first, its ratio 3:2 as the
        // stub returned it.
        waitUntil(() -> home.getAdapter().getItemCount() == 2);
        assertEquals(0, FeedHomeTest.find(home, "我的第一幅作品"));
        assertEquals("3:2", ((BaseAdapter<HomeListBean.RecordsBean>) home.getAdapter()).dataList.get(0).getRatio());
        // half the 720 px screen wide, two thirds of that high
        assertEquals(240, FeedApp.row(home, 0).findViewById(R.id.iv_bg).getLayoutParams().height);
    }

    @Test
    public void myWorksOpenAndDeleteAndMyLikesListWhatILiked() {
        MainActivity main = FeedApp.main("13977770003");
        State.User u = FeedApp.user("13977770003");
        JsonObject task = FeedApp.task(u, 1, "星空");
        // Another account posts the liked creation, then storeLogin is called again for this user.
        JsonObject liked = FeedApp.post(storeLogin("13977770013"), 1, "别人的画");
        storeLogin("13977770003");
        synchronized (backend.state) {
            // Adds the like directly in the stub, using the userId:creationId form.
            backend.state.likes.add(u.id + ":" + liked.get("id").getAsInt());
        }
        RecyclerView works = page(main, MyWorkFragment.class, 0);
        waitUntil(() -> works.getAdapter().getItemCount() == 1);
        FeedApp.row(works, 0).findViewById(R.id.iv_bg).performClick();
        assertEquals(AIPictureLookActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The long press reveals the row's delete button, which has to be confirmed in
        // DialogPublic.
        FeedApp.row(works, 0).findViewById(R.id.iv_bg).performLongClick();
        FeedApp.row(works, 0).findViewById(R.id.tv_delete).performClick();
        FeedApp.dialog(DialogPublic.class).findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> works.getAdapter().getItemCount() == 0);
        synchronized (backend.state) {
            // Deleting the work must remove its task from the stub's map.
            assertNull(backend.state.tasks.get(task.get("taskId").getAsInt()));
        }

        RecyclerView likes = page(main, MyLikeFragment.class, 2);
        // My likes must list the one creation liked above.
        waitUntil(() -> likes.getAdapter().getItemCount() == 1);
    }
}

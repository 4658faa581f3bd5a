/*
 * Tests the photo-dance and photo-sing screens. Each test gives a user a banana balance, builds
 * the screen, waits for its templates or styles, picks the album photo through
 * CreationToolsTest.pickPhoto and taps start; it then checks the task the backend recorded, the
 * uploaded file and the balance. With too few bananas or no photo the job is never sent, and
 * offersRecharge checks the recharge dialog instead.
 */
package com.ml.quyuan.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.ml.quyuan.ai.AIDanceFromPicActivity;
import com.ml.quyuan.ai.AIDanceTempPreActivity;
import com.ml.quyuan.ai.AIVideoLookActivity;
import com.ml.quyuan.ai.AiPhotoSingActivity;
import com.ml.quyuan.databinding.ActivityAiDanceFromPicBinding;
import com.ml.quyuan.databinding.ActivityAiPhotoSingBinding;
import com.ml.quyuan.databinding.ActivityDanceTempPreBinding;
import com.ml.quyuan.databinding.ItemDanceTempBinding;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.mine.RechargeBananaActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import backendstub.State;

/** Photo dance and photo sing: pick a photo, choose a template, upload, submit, poll, open the result. */
public class CreationDanceSingTest extends CreationTest {

    @Before
    public void aPhotoInTheAlbum() throws Exception {
        // Runs CreationToolsTest's album set-up on a new instance of it, before each test here.
        new CreationToolsTest().aPhotoInTheAlbum();
    }

    /** A view whose tap taps row 0 of the list: the add-photo row. */
    static View addRow(RecyclerView list) {
        // pickPhoto needs a view to tap; this plain view forwards its tap to row 0 of the list,
        // the add tile.
        View add = new View(list.getContext());
        add.setOnClickListener(x -> tapRow(list, 0));
        return add;
    }

    @Test
    public void aPhotoDancesTheChosenTemplate() {
        State.User u = user("13955550001", 20);
        AIDanceFromPicActivity a = Robolectric.buildActivity(AIDanceFromPicActivity.class).setup().get();
        ActivityAiDanceFromPicBinding v = binding(a);
        // The button shows the job's cost of 15 once the dance info is loaded; the balance of 20
        // ends at 20 - 15 = 5.
        waitUntil(() -> v.tvStartCreat.getText().toString().equals("15  立即生成"));
        // Row 1 is chosen, which the recorded task shows as templateId 2.
        tapRow(v.rvVideo, 1);
        ItemDanceTempBinding row = DataBindingUtil.getBinding(v.rvVideo.findViewHolderForAdapterPosition(1).itemView);
        row.tvPre.performClick();
        // The preview screen opens for the tapped template and shows its name.
        ActivityDanceTempPreBinding pre = binding(started(AIDanceTempPreActivity.class));
        assertEquals("街舞", pre.tvTip.getText().toString());
        CreationToolsTest.pickPhoto(a, addRow(v.rvImg));
        v.rlStartBg.performClick();
        CreationToolsTest.result(AIVideoLookActivity.class);
        JsonObject t = lastTask(u);
        // Photo dance is recorded as task type 5.
        assertEquals(5, t.get("taskType").getAsInt());
        assertEquals(2, t.getAsJsonObject("request").get("templateId").getAsInt());
        CreationToolsTest.uploaded(u);
        assertEquals(5, u.bananaScore);
    }

    /** The explain link opens the picker too: a photo picked before the dance info is back is kept. */
    @Test
    public void aPhotoPickedBeforeTheDanceInfoIsBackIsKept() {
        user("13955550004", 20);
        ActivityAiDanceFromPicBinding v;
        // While this thread holds the lock on backend.state the backend cannot answer the info
        // request, so the photo is picked before the screen has that data.
        synchronized (backend.state) { // the stand-in answers the info only after the pick
            AIDanceFromPicActivity a = Robolectric.buildActivity(AIDanceFromPicActivity.class).setup().get();
            v = binding(a);
            CreationToolsTest.pickPhoto(a, v.tvExplain);
            // Only the picked photo is in the list while the answer is held back.
            assertEquals(1, v.rvImg.getAdapter().getItemCount());
        }
        // Once the lock is released the info arrives and the list grows around the kept photo to
        // five rows.
        waitUntil(() -> v.rvImg.getAdapter().getItemCount() == 5); // the photo, the add button, three examples
    }

    @Test
    public void aPhotoSingsTheChosenSong() {
        State.User u = user("13955550002", 20);
        AiPhotoSingActivity a = Robolectric.buildActivity(AiPhotoSingActivity.class).setup().get();
        ActivityAiPhotoSingBinding v = binding(a);
        // The three singing styles have loaded.
        waitUntil(() -> v.rvStyle.getAdapter().getItemCount() == 3);
        // The third style is chosen, recorded as templateId 3.
        tapRow(v.rvStyle, 2);
        CreationToolsTest.pickPhoto(a, addRow(v.rvChoose));
        waitUntil(() -> v.rvChoose.getAdapter().getItemCount() == 5); // uploaded on pick
        v.rlStartBg.performClick();
        CreationToolsTest.result(AIVideoLookActivity.class);
        JsonObject req = lastTask(u).getAsJsonObject("request");
        // Photo sing is recorded as task type 9, with a face box of four numbers in the request.
        assertEquals(9, lastTask(u).get("taskType").getAsInt());
        assertEquals(3, req.get("templateId").getAsInt());
        assertEquals(4, req.getAsJsonArray("faceBbox").size());
        CreationToolsTest.uploaded(u);
        // The same balance arithmetic as the dance: 20 - 15 = 5.
        assertEquals(5, u.bananaScore);
    }

    /** Start without a photo: dance says so, sing's button is off; a preset photo with too few bananas gets the recharge offer. */
    @Test
    public void tooFewBananasForAPresetPhotoOfferARecharge() {
        // 14 bananas, one below the cost of 15.
        State.User u = user("13955550003", 14);
        AIDanceFromPicActivity dance = Robolectric.buildActivity(AIDanceFromPicActivity.class).setup().get();
        ActivityAiDanceFromPicBinding d = binding(dance);
        // The dance list has four rows before any pick, so row 2 is a preset photo.
        waitUntil(() -> d.rvImg.getAdapter().getItemCount() == 4);
        d.rlStartBg.performClick();
        // Starting with no photo chosen only shows a toast.
        waitUntil(() -> toasted("请选择图片！"));
        offersRecharge(d.rvImg, d.rlStartBg);
        AiPhotoSingActivity sing = Robolectric.buildActivity(AiPhotoSingActivity.class).setup().get();
        ActivityAiPhotoSingBinding s = binding(sing);
        waitUntil(() -> s.rvChoose.getAdapter().getItemCount() == 4);
        // The sing screen keeps its start button unclickable until a photo is chosen.
        assertFalse(s.rlStartBg.isClickable());
        offersRecharge(s.rvChoose, s.rlStartBg);
        // No task was sent and the balance is still 14.
        assertNull(lastTask(u));
        assertEquals(14, u.bananaScore);
    }

    static void offersRecharge(RecyclerView photos, View start) {
        // Row 2 is a preset photo, so the start is refused only for the balance.
        tapRow(photos, 2);
        start.performClick();
        // The dialog opens after the balance check, so it is awaited.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogMemberUnlock && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("蕉蕉不足", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.tv_enter).performClick();
        // Confirming the dialog opens the recharge screen.
        started(RechargeBananaActivity.class);
    }
}

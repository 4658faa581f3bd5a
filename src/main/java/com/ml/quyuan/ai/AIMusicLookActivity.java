/*
 * Shows generated music works as swipeable ViewPager2 pages. The pages are built from an intent
 * extra that is either a just-created task result or a saved creation record. From each page the
 * user can save the track as an MP3, regenerate it, delete it or publish it. The presenter's
 * callbacks drive a poll on one main-thread Handler: reCreate stores the new task id and posts
 * timerRunnable, and getTaskStatus re-posts every five seconds until the task ends.
 * updatePageIndicator keeps taskId set to the visible page, so regenerate and delete act on
 * whichever page was showing when clicked.
 */
package com.ml.quyuan.ai;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.presenter.CreatAgentPresenter;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.bean.AiWorkLookBean;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.ConvertUtils;
import com.ml.quyuan.databinding.ActivityAiMusicLookBinding;
import com.ml.quyuan.mine.PublishActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.adapter.MusicAdapter;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.Mp3Downloader;
import com.ml.quyuan.utils.TouchListerHideView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for CreatAgentPresenter, but only getTaskStatus, reCreate and
 * deleteMyCreations do any work here; every other view callback has an empty body.
 */
public class AIMusicLookActivity extends BaseActivity<ActivityAiMusicLookBinding, CreatAgentPresenter> implements ICreateAgentView {

    /**
     * Request code for PublishActivity, checked in onActivityResult. It has no link to the 1001
     * response code tested in reCreate.
     */
    private static final int REQUEST_CODE =1001 ;
    /**
     * The one loading dialog used while polling. showDialog creates it and updates it on later
     * polls, and it is always set before getTaskStatus dismisses it, because getTaskStatus calls
     * showDialog first.
     */
    DialogAiLoading dialogLoginUrl;
    /**
     * 5000 ms, the gap between one status result and the next status request.
     */
    private final long delayMillis = 1000 * 5;
    /**
     * This is the task of the current page, set by updatePageIndicator. The regenerate and delete
     * actions use it.
     */
    int taskId;
    /**
     * The regeneration task that reCreate started, checked by the poll.
     */
    private int reCreateTaskId;
    /**
     * The page whose delete was requested, removed in the deleteMyCreations callback.
     */
    private int deletePosition;
    /**
     * Set only when the intent's "from" extra is not "create".
     */
    MyCreatePageBean.RecordsBean recordsBeans;


    /**
     * Must be granted before the save button downloads a track.
     */
    String[] requiredPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set only when the intent's "from" extra is "create".
     */
    TextToImageTaskBean textToImageTaskBean;
    /**
     * Page data in pager order, so a ViewPager2 position is an index into this list.
     * deleteMyCreations removes entries and getTaskStatus clears and refills it.
     */
    List<AiWorkLookBean> resultListBeans = new ArrayList<>();
    private Handler handler;
    private Runnable timerRunnable;
    MusicAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_music_look;
    }
    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        // 初始化 Handler 和 Runnable
        handler = new Handler(Looper.getMainLooper());
        // Each run checks the status of whatever reCreateTaskId holds at that moment.
        // getTaskStatus re-posts it while the task is still running.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.getTaskStatus(reCreateTaskId);
            }
        };
        Intent intent = getIntent();
        // Comparing against the literal means a missing "from" extra is not a null dereference; it
        // takes the record branch. Either branch needs a "bean" extra of the matching type, and
        // both copy the same eight fields into AiWorkLookBean, so the rest of the screen handles a
        // single type.
        if ("create".equals(intent.getStringExtra("from"))) {
            textToImageTaskBean = (TextToImageTaskBean) intent.getSerializableExtra("bean");
            for (int i = 0; i < textToImageTaskBean.getResultList().size(); i++) {
                AiWorkLookBean aiWorkLookBean = new AiWorkLookBean();
                aiWorkLookBean.setTaskId(textToImageTaskBean.getResultList().get(i).getTaskId());
                aiWorkLookBean.setPrompt(textToImageTaskBean.getResultList().get(i).getPrompt());
                aiWorkLookBean.setTaskStatus(textToImageTaskBean.getResultList().get(i).getTaskStatus());
                aiWorkLookBean.setImageOrVideoUrl(textToImageTaskBean.getResultList().get(i).getImageOrVideoUrl());
                aiWorkLookBean.setCreationCategory(textToImageTaskBean.getResultList().get(i).getCreationCategory());
                aiWorkLookBean.setCostBanana(textToImageTaskBean.getResultList().get(i).getCostBanana());
                aiWorkLookBean.setCoverUrl(textToImageTaskBean.getResultList().get(i).getCoverUrl());
                aiWorkLookBean.setTrial(textToImageTaskBean.getResultList().get(i).isTrial());
                resultListBeans.add(aiWorkLookBean);
            }
        } else {
            recordsBeans = (MyCreatePageBean.RecordsBean) intent.getSerializableExtra("bean");
            for (int i = 0; i < recordsBeans.getCreationResultVOList().size(); i++) {
                AiWorkLookBean aiWorkLookBean = new AiWorkLookBean();
                aiWorkLookBean.setTaskId(recordsBeans.getCreationResultVOList().get(i).getTaskId());
                aiWorkLookBean.setPrompt(recordsBeans.getCreationResultVOList().get(i).getPrompt());
                aiWorkLookBean.setTaskStatus(recordsBeans.getCreationResultVOList().get(i).getTaskStatus());
                aiWorkLookBean.setImageOrVideoUrl(recordsBeans.getCreationResultVOList().get(i).getImageOrVideoUrl());
                aiWorkLookBean.setCreationCategory(recordsBeans.getCreationResultVOList().get(i).getCreationCategory());
                aiWorkLookBean.setCostBanana(recordsBeans.getCreationResultVOList().get(i).getCostBanana());
                aiWorkLookBean.setCoverUrl(recordsBeans.getCreationResultVOList().get(i).getCoverUrl());
                aiWorkLookBean.setTrial(recordsBeans.getCreationResultVOList().get(i).isTrial());
                resultListBeans.add(aiWorkLookBean);
            }
        }
        // The adapter is built over resultListBeans, so the pager shows one page per entry.
        adapter = new MusicAdapter(resultListBeans, this);
        mViewBinding.viewPager.setAdapter(adapter);
        // Ignores positions outside the list, then rebinds every page whenever a page is selected.
        mViewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (resultListBeans == null || resultListBeans.isEmpty()) {
                    return;
                }
                if (position < 0 || position >= resultListBeans.size()) {
                    return;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Tapping a page closes the delete panel if it is open.
        adapter.setOnItemClickListener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (TouchListerHideView.isViewShown(mViewBinding.rlDelete)) {
                    mViewBinding.rlDelete.setVisibility(View.GONE);
                }
            }
        });
        mViewBinding.rlSaveLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page currently shown picks both the URL and the trial flag.
                int position = mViewBinding.viewPager.getCurrentItem();
                String mp3Url = resultListBeans.get(position).getImageOrVideoUrl();
                // Trial samples cannot be saved. The click is still tracked before the early
                // return.
                if (resultListBeans.get(position).isTrial()) {
                    ToastUtils.showToast("示例作品不允许下载");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // If the permission is already held the download starts at once; otherwise the
                // same download runs from onGranted after the request.
                if (XXPermissions.isGranted(AIMusicLookActivity.this, requiredPermissions)) {
                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                    showLoading();
                    // The file name is the current epoch milliseconds plus ".mp3", so saves made
                    // at different times get different names.
                    Mp3Downloader.downloadMP3(AIMusicLookActivity.this,
                            mp3Url, System.currentTimeMillis() + ".mp3",
                            new Mp3Downloader.DownloadListener() {
                                @Override
                                public void onSuccess(Uri fileUri) {
                                    // The UI work is wrapped in runOnUiThread so hideLoading and
                                    // the toast run on the main thread, whatever thread the
                                    // downloader calls back on.
                                    runOnUiThread(() -> {
                                        hideLoading();
                                        ToastUtils.showToast("保存成功");
                                    });
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    // On failure only the loading indicator is hidden; the error
                                    // message is not shown.
                                    runOnUiThread(() -> {
                                        hideLoading();
                                    });
                                }

                                @Override
                                public void onProgress(int percent) {
                                }
                            });
                } else {
                    // ivPerssions stays visible while the permission request is open, and both
                    // onGranted and onDenied hide it again.
                    mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
                    XXPermissions.with(AIMusicLookActivity.this)
                            .permission(requiredPermissions)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                                    showLoading();
                                    Mp3Downloader.downloadMP3(AIMusicLookActivity.this,
                                            mp3Url, System.currentTimeMillis() + ".mp3",
                                            new Mp3Downloader.DownloadListener() {
                                                @Override
                                                public void onSuccess(Uri fileUri) {
                                                    runOnUiThread(() -> {
                                                        hideLoading();
                                                        ToastUtils.showToast("保存成功");
                                                    });
                                                }

                                                @Override
                                                public void onError(String errorMessage) {
                                                    runOnUiThread(() -> {
                                                        hideLoading();
                                                    });
                                                }

                                                @Override
                                                public void onProgress(int percent) {
                                                }
                                            });
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Regenerates the work for taskId, the id of the visible page. The server reply arrives in
        // reCreate, which starts the status poll.
        mViewBinding.rlRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mViewBinding.viewPager.getCurrentItem();
                // Trial samples cannot be regenerated.
                if (resultListBeans.get(position).isTrial()) {
                    ToastUtils.showToast("示例作品不允许再次生成");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mPresenter.reCreate(taskId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Opens the delete panel. A page tap or a finished delete closes it.
        mViewBinding.titleBar.bar_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rlDelete.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored at click time, so the callback removes the page that was
                // visible when the request went out, even if the user swipes before the reply.
                deletePosition = mViewBinding.viewPager.getCurrentItem();
                mPresenter.deleteMyCreations(String.valueOf(taskId));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Non-trial works open PublishActivity with the AiWorkLookBean as the "data" extra, and
        // all players stop so nothing keeps playing behind it.
        mViewBinding.rlPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mViewBinding.viewPager.getCurrentItem();
                AiWorkLookBean aiWorkLookBean = resultListBeans.get(position);
                if (!resultListBeans.get(position).isTrial()) {
                    Intent intent = new Intent(AIMusicLookActivity.this, PublishActivity.class);
                    intent.putExtra("from", "detail");
                    intent.putExtra("data", aiWorkLookBean);
                    startActivityForResult(intent, REQUEST_CODE);
                        if (adapter != null) {
                            adapter.StopAllPlayers();
                        }
                }else {
                    ToastUtils.showToast("示例作品不允许发布");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A second page-change callback; on every page change both run, this one updating the
        // title, taskId and cost label.
        mViewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }
        });
        // Fills in the title, taskId and cost label for the first page directly when the screen
        // opens.
        updatePageIndicator(0);
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    /**
     * Refreshes the header for the page at position and sets taskId to that page's task, which the
     * regenerate and delete buttons then use. Out-of-range positions and an empty list change
     * nothing.
     */
    private void updatePageIndicator(int position) {
        if (resultListBeans == null || resultListBeans.isEmpty()) {
            return;
        }
        // 检查位置是否有效
        if (position < 0 || position >= resultListBeans.size()) {
            return;
        }
        // With three works on the second page the title reads "2/3"; a single work shows no
        // counter.
        if (resultListBeans.size() > 1) {
            mViewBinding.titleBar.txt_title.setText((position + 1) + "/" + resultListBeans.size());
        } else {
            mViewBinding.titleBar.txt_title.setText("");
        }
        taskId = resultListBeans.get(position).getTaskId();
        // An empty prompt leaves the previous title text in place. Otherwise newlines are removed
        // so the prompt shows on one line.
        if (!TextUtils.isEmpty(resultListBeans.get(position).getPrompt())) {
            mViewBinding.tvTitle.setText(resultListBeans.get(position).getPrompt().replace("\n", ""));
        }
        // The regenerate label shows this page's cost, followed by the banana icon on the left
        // with 5 dp padding.
        mViewBinding.tvStartCreat.setText(resultListBeans.get(position).getCostBanana() + "  再次生成");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
        mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(
                drawable, null, null, null);
        mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5f));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending poll so no status request is scheduled after the screen is gone.
        handler.removeCallbacks(timerRunnable);
        // Releases every player the adapter holds once the screen is destroyed.
        if (adapter != null) {
            adapter.releaseAllPlayers();
        }
    }

    @Override
    public void createAgent(CreatAgentInfoBean createAgentInfoBean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean data) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> data) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> agentStyleListBeans) {

    }

    @Override
    public void updateAgentName(Object data, String name) {

    }

    @Override
    public void updateAgentVisibility(Object data, int type) {

    }

    @Override
    public void updateAgentDetail(Object data) {

    }


    @Override
    public void getText2ImageInfo(CreateChanceBean bean) {

    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> resultBean) {

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {

    }

    /**
     * Handles one status result: the dialog text is updated first, then the poll either ends or is
     * scheduled again. For example, statuses 1, 1, 3 post two more checks about five seconds apart
     * and then load the results.
     */
    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {
        showDialog(bean);
        // 3 = finished; -1, -2, -3 = failed; anything else keeps polling
        if (bean.getTaskStatus() == 3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            // On success the old pages are replaced entirely by the task's result list, not
            // appended to.
            resultListBeans.clear();
            for (int i = 0; i < bean.getResultList().size(); i++) {
                AiWorkLookBean aiWorkLookBean = new AiWorkLookBean();
                aiWorkLookBean.setTaskId(bean.getResultList().get(i).getTaskId());
                aiWorkLookBean.setPrompt(bean.getResultList().get(i).getPrompt());
                aiWorkLookBean.setTaskStatus(bean.getResultList().get(i).getTaskStatus());
                aiWorkLookBean.setImageOrVideoUrl(bean.getResultList().get(i).getImageOrVideoUrl());
                aiWorkLookBean.setCreationCategory(bean.getResultList().get(i).getCreationCategory());
                aiWorkLookBean.setCostBanana(bean.getResultList().get(i).getCostBanana());
                aiWorkLookBean.setCoverUrl(bean.getResultList().get(i).getCoverUrl());
                aiWorkLookBean.setTrial(bean.getResultList().get(i).isTrial());
                resultListBeans.add(aiWorkLookBean);
            }
            // The old adapter's players are released before a new adapter takes over, then the
            // pager shows page 0 of the new set.
            if (adapter != null) {
                adapter.releaseAllPlayers();
            }
            adapter = new MusicAdapter(resultListBeans, this);
            mViewBinding.viewPager.setAdapter(adapter);
            updatePageIndicator(0);
        } else {
            if (bean.getTaskStatus() == -1
                    || bean.getTaskStatus() == -2
                    || bean.getTaskStatus() == -3) {
                handler.removeCallbacks(timerRunnable);
                dialogLoginUrl.dismiss();
                // On failure the server's tip text is shown and the poll is not re-posted.
                ToastUtils.showToast(bean.getTipMessage());
            } else {
                // Any status other than 3, -1, -2 or -3 is treated as still running.
                handler.postDelayed(timerRunnable, delayMillis);
            }
        }
    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> bean) {
        if (bean.getCode() == 200) {
            reCreateTaskId = bean.getData().getTaskId();
            // Posting with a zero delay runs the first status check on the next main-loop pass,
            // for the new task.
            handler.postDelayed(timerRunnable, 0);
        } else if (bean.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    @Override
    public void deleteMyCreations(Object data) {
        // Runs after the server confirms the delete. The page whose delete was requested is
        // removed from the local list.
        int position = deletePosition;
        // A position that no longer fits the list, for example after getTaskStatus rebuilt it,
        // leaves the list and the panel unchanged.
        if (position >= 0 && position < resultListBeans.size()) {
            resultListBeans.remove(position);
            mViewBinding.rlDelete.setVisibility(View.GONE);
            if (resultListBeans.size() == 0) {
                // Deleting the last remaining work closes the screen.
                finish();
            } else {
                if (adapter != null) {
                    // The deleted page's player is released before the adapter rebinds the
                    // shortened list.
                    adapter.releasePlayerAtPosition(position);
                }
                adapter.notifyDataSetChanged();
                int newPosition = position;
                // If the last page was deleted, the pager moves to the new last page. For example,
                // deleting position 2 of 3 leaves two pages and shows position 1, while deleting
                // position 0 of 3 stays at 0, which now holds the former second work.
                if (position >= resultListBeans.size()) {
                    newPosition = resultListBeans.size() - 1;
                }
                mViewBinding.viewPager.setCurrentItem(newPosition, false);
                // Called directly so the title and taskId match the page now shown, even when the
                // index did not change.
                updatePageIndicator(newPosition);
            }
        }
    }


    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> bean) {

    }

    @Override
    public void generateAgentInfoFail(String data) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> unlockBean) {

    }

    @Override
    public void uploadFiles(List<String> uploadedImageUrls) {

    }

    @Override
    public void generateBackgroundImageAgain(String data) {

    }

    @Override
    public void getAICreatingPrompt(String data) {

    }

    @Override
    public void trialType(TrialTypeBean bean) {

    }

    /**
     * Reuses a dialog that is still showing by updating its message, so each five-second poll does
     * not stack a new dialog. A closed dialog is replaced with a new one.
     */
    private void showDialog(TextToImageTaskBean textToImageTaskBean) {
        if (dialogLoginUrl != null && dialogLoginUrl.isShowing()) {
            dialogLoginUrl.updateMessage(textToImageTaskBean.getTipMessage());
            return;
        }
        if (dialogLoginUrl != null) {
            dialogLoginUrl.dismiss();
        }
        dialogLoginUrl =
                new DialogAiLoading(this,
                        textToImageTaskBean.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
        dialogLoginUrl.setListenerButton(new DialogAiLoading.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                handler.removeCallbacks(timerRunnable);
                dialogLoginUrl.dismiss();
                finish();
                ActivitysBuilder.build(AIMusicLookActivity.this, MainActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out).putExtra("jump", "mine").startActivity();
            }

            @Override
            public void onCloseClick() {
                dialogLoginUrl.dismiss();
                handler.removeCallbacks(timerRunnable);
            }
        });
        dialogLoginUrl.show();
    }


    /**
     * Shown when reCreate gets code 1001. Confirming opens the recharge screen without closing
     * this one; cancelling only closes the dialog.
     */
    private void showNoBananaDialog() {
        DialogMemberUnlock dialogMemberUnlock =
                new DialogMemberUnlock(this, "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                ActivitysBuilder.build(AIMusicLookActivity.this, RechargeBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();
            }
        });
        dialogMemberUnlock.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the work the publish screen returned, only when it returned RESULT_OK with data.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("result_data");
                // Shows the "result_data" string that the publish screen sent back in a custom
                // toast.
                ToastUtils.showCustomToast(AIMusicLookActivity.this,result);
            }
        }
    }
}

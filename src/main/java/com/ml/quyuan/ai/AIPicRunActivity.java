/*
 * Lets the user pick one local image and write a prompt, uploads the image, submits a generation
 * task and polls the task's status until it finishes or fails. The flow runs through presenter
 * calls and the view callbacks they trigger. The start button calls uploadFiles. Its callback,
 * uploadFiles(List), submits the task with the first uploaded URL. That callback stores taskId and
 * starts timerRunnable on the main-thread handler. Each getTaskStatus callback then opens the
 * result screen, shows the failure tip, or reposts the runnable after delayMillis. The polling
 * flag, taskId and aiLoadingDialog are shared between these callbacks and the dialog buttons.
 */
package com.ml.quyuan.ai;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.presenter.AIPicRunPresenter;
import com.ml.quyuan.ai.viewmodel.IAiPicRunView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.LoadDialog;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.ConvertUtils;
import com.ml.quyuan.databinding.ActivityAiPicRunBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IAiPicRunView callbacks that the presenter invokes; mPresenter and mViewBinding
 * are inherited from BaseActivity.
 */
public class AIPicRunActivity extends BaseActivity<ActivityAiPicRunBinding, AIPicRunPresenter> implements IAiPicRunView {

    /**
     * Created by showDialog(TextToImageTaskBean) on the first status response and reused while it
     * is showing, so repeated polls only update its message.
     */
    DialogAiLoading aiLoadingDialog;
    HomeListBean.RecordsBean recordsBean;
    private Handler handler;
    private Runnable timerRunnable;
    /**
     * Local file path of the chosen image, not an uploaded URL. Null or empty means no image,
     * which keeps the start button disabled and makes a click on it show a toast.
     */
    private String imgUrl;
    /**
     * Set from a successful submit response and read by timerRunnable on every poll.
     */
    private int taskId;
    /**
     * Gap between status polls; the first poll after a submit is posted with zero delay instead.
     */
    private final long delayMillis = 5000;
    /**
     * Per-create cost from getOldPicInfo, used here only as the prefix of the button label.
     */
    private int costBanana;
    /**
     * Gate for getTaskStatus. It is set true on submit and false when the user closes the loading
     * dialog, so a response already in flight after closing is dropped instead of reopening the
     * dialog.
     */
    private boolean polling;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_pic_run;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.main, false);
        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");

        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        if (recordsBean != null) {
            // Only a non-empty preset prompt is copied in. The counter is set by hand because the
            // TextWatcher that normally updates it is attached further down.
            if (!recordsBean.getPrompt().isEmpty()) {
                mViewBinding.etInputCreatContent.setText(recordsBean.getPrompt());
                mViewBinding.tvInputCreatContentCount.setText(recordsBean.getPrompt().length() + "/" + 500);
            }

        }

        // Bound to the main looper, so timerRunnable runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // Each run sends one status request. The next run is scheduled only from getTaskStatus, so
        // a new request goes out only after the previous response, unlike a fixed-rate timer.
        timerRunnable = new Runnable() {
            @Override
            public void run() {

                mPresenter.getTaskStatus(taskId);


            }
        };
        // Fetches the per-create cost for the button label; the answer arrives in
        // getOldPicInfo(TextToVideoTagBean).
        mPresenter.getOldPicInfo();
        mViewBinding.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mViewBinding.ivAddImg.setOnClickListener(view -> {
            // The permission hint stays visible while the system prompt is up and is hidden in
            // both outcomes.
            mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                            mViewBinding.ivPerssions.setVisibility(View.GONE);
                            // Configures single-image picking with no crop and no camera; the
                            // selection comes back in onActivityResult with request code 100.
                            ImagePicker imagePicker = ImagePicker.getInstance();
                            imagePicker.setCrop(false);
                            imagePicker.setMultiMode(false);
                            imagePicker.setShowCamera(false);
                            imagePicker.setSelectLimit(1);
                            Intent intent3 = new Intent(AIPicRunActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent3, 100);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            mViewBinding.ivPerssions.setVisibility(View.GONE);

                            if (never) {
                                ToastUtils.showToast("请手动授予读取相册权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(AIPicRunActivity.this, permissions);
                            } else {
                                ToastUtils.showToast("读取相册权限失败");
                            }
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mViewBinding.ivDel.setOnClickListener(view -> {
            mViewBinding.ivAddImg.setVisibility(View.VISIBLE);
            mViewBinding.llImgDes.setVisibility(View.VISIBLE);
            mViewBinding.ivPre.setVisibility(View.GONE);
            mViewBinding.ivDel.setVisibility(View.GONE);
            // Clearing the path greys out the start button through checkSubmitReady, and a later
            // click shows the pick-image toast.
            imgUrl = "";
            checkSubmitReady();
            Glide.with(AIPicRunActivity.this).clear(mViewBinding.ivPre);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        mViewBinding.etInputCreatContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Runs on every edit, including programmatic setText from prompt generation or the
                // clear button, so the counter and button state always follow the text.
                mViewBinding.tvInputCreatContentCount.setText(length + "/" + 500);
                checkSubmitReady();
            }
        });

        mViewBinding.ivClearContent.setOnClickListener(view -> {
            mViewBinding.etInputCreatContent.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mViewBinding.rlStartBg.setOnClickListener(view -> {
            // setOnClickListener makes the view clickable until checkSubmitReady first runs, so
            // this check covers clicks made before any edit or pick.
            if (TextUtils.isEmpty(imgUrl)) {
                ToastUtils.showToast("请选择图片！");

            } else {
                LoadDialog.show(this);
                // Starts the chain of upload, then submit, then poll; the upload result arrives in
                // uploadFiles(List).
                mPresenter.uploadFiles(imgUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);


        });


        mViewBinding.etInputTipContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // checkSubmitReady ignores this field's text, so edits here only refresh its
                // counter and re-run the same check.
                mViewBinding.tvInputTipContentCount.setText(length + "/" + 500);
                checkSubmitReady();
            }
        });

        mViewBinding.ivClearTipContent.setOnClickListener(view -> {
            mViewBinding.etInputTipContent.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

        mViewBinding.ivCloseCreateTipDialog.setOnClickListener(view -> {
            mViewBinding.etInputTipContent.setText("");
            mViewBinding.llCrateTipDialog.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mViewBinding.ivCreateDes.setOnClickListener(view -> {
            // A non-empty prompt asks for confirmation before it is rewritten; an empty one
            // requests a fresh random prompt directly.
            String s = mViewBinding.etInputCreatContent.getText().toString();

            if (!TextUtils.isEmpty(s)) {
                showDialog(s);
            } else {
                showLoading();
                mPresenter.getAICreatingPrompt("随机生成一段图片生成视频的提示词");

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected AIPicRunPresenter createPresenter() {
        return new AIPicRunPresenter();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending poll so no new status request is scheduled after the activity is
        // destroyed.
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    @Override
    public void getOldPicInfo(TextToVideoTagBean bean) {
        costBanana = bean.getCostBananaPerCreate();
        // For example, a cost of 10 gives the label "10  立即生成", with the banana icon drawn to its
        // left.
        mViewBinding.tvStartCreat.setText(costBanana + "  立即生成");
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
        mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));

    }

    @Override
    public void uploadFiles(List<String> result) {
        // Uses only the first uploaded URL, together with the prompt text as it reads when this
        // callback runs, not as it read at click time.
        mPresenter.submitText2ImageVideoTask(mViewBinding.etInputCreatContent.getText().toString(), result.get(0));
    }

    @Override
    public void fail(String msg) {
        // Only hides the loading state; no message is shown and the button state is left as it
        // was.
        hideLoading();
    }

    @Override
    public void getAICreatingPrompt(String bean) {
        hideLoading();
        // Replacing the text fires the TextWatcher, which updates the counter and the button
        // state.
        mViewBinding.etInputCreatContent.setText(bean);
    }

    private void checkSubmitReady() {
        // Enables the button only when both prompt text and an image path are present. For
        // example, text with an empty imgUrl leaves the button grey and unclickable.
        boolean hasContent = !TextUtils.isEmpty(mViewBinding.etInputCreatContent.getText());

        boolean hasImage = !TextUtils.isEmpty(imgUrl);

        if (hasContent && hasImage) {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_F4F3F5));
            if (!mViewBinding.rlStartBg.isClickable()) {
                mViewBinding.rlStartBg.setClickable(true);
            }
        } else {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_80f4f3f5));
            if (mViewBinding.rlStartBg.isClickable()) {
                mViewBinding.rlStartBg.setClickable(false);
            }

        }
    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> responseBean) {
        hideLoading();
        // Code 200 starts polling with zero delay and 1001 offers a recharge; any other code is
        // dropped after hiding the loading state.
        if (responseBean.getCode() == 200) {
            taskId = responseBean.getData().getTaskId();
            // Must be set before posting, because getTaskStatus discards responses while polling
            // is false.
            polling = true;
            handler.postDelayed(timerRunnable, 0);
        } else if (responseBean.getCode() == 1001) { //蕉蕉不足
            showNoBananaDialog();
        }

    }

    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {
        if (!polling) {
            return;
        }
        // Shows or refreshes the dialog with the server's tip before the status is checked, so
        // aiLoadingDialog is non-null in every branch below.
        showDialog(bean);
        // Status 3 stops polling and opens the result screen with this bean. Statuses -1, -2 and
        // -3 stop polling and show the tip as a toast. Any other status reposts the poll after
        // 5000 ms.
        if (bean.getTaskStatus() == 3) {
            handler.removeCallbacks(timerRunnable);
            aiLoadingDialog.dismiss();
            ActivitysBuilder.build(AIPicRunActivity.this, AIVideoLookActivity.class).putExtra("bean", bean).putExtra("from", "create")
                    .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();

        } else if (bean.getTaskStatus() == -1 || bean.getTaskStatus() == -2 || bean.getTaskStatus() == -3) {
            handler.removeCallbacks(timerRunnable);
            aiLoadingDialog.dismiss();
            ToastUtils.showToast(bean.getTipMessage());
        } else {
            handler.postDelayed(timerRunnable, delayMillis);
        }
    }

    private void showDialog(TextToImageTaskBean bean) {
        // A visible dialog is reused across polls. A hidden one is dismissed and replaced, so the
        // listeners below refer to the new instance.
        if (aiLoadingDialog != null && aiLoadingDialog.isShowing()) {
            aiLoadingDialog.updateMessage(bean.getTipMessage());
        } else {
            if (aiLoadingDialog != null) {
                aiLoadingDialog.dismiss();
            }
            aiLoadingDialog = new DialogAiLoading(this, bean.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
            aiLoadingDialog.setListenerButton(new DialogAiLoading.OnItemClickListener() {
                @Override
                public void onEnterClick() {
                    // Stops further polls, closes this screen and opens the main screen with the
                    // extra "jump" set to "mine".
                    handler.removeCallbacks(timerRunnable);
                    aiLoadingDialog.dismiss();
                    finish();
                    ActivitysBuilder.build(AIPicRunActivity.this, MainActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .putExtra("jump", "mine").startActivity();
                }

                @Override
                public void onCloseClick() {
                    aiLoadingDialog.dismiss();
                    // Clearing polling as well as the pending callback also drops a status
                    // response that was already requested.
                    polling = false;
                    handler.removeCallbacks(timerRunnable);
                }


            });
            aiLoadingDialog.show();
        }
    }

    private void showNoBananaDialog() {
        // Shown only for submit code 1001. Confirming opens the recharge screen; nothing resubmits
        // the task afterwards.
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(this, "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {

            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                ActivitysBuilder.build(AIPicRunActivity.this, RechargeBananaActivity.class)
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only result code 1004 for request 100 is handled; any other result leaves the current
        // image and buttons unchanged.
        if (resultCode == 1004 && requestCode == 100) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            if (images != null && !images.isEmpty()) {
                String path0 = images.get(0).path;

                // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A file of exactly that size
                // passes; one byte more is rejected and the previous imgUrl is kept.
                boolean isOver = isFileExceedsSizeLimit(path0, 5 * 1024 * 1024);

                if (isOver) {
                    ToastUtils.showToast(getString(R.string.ai_colorless_photo_size_tip));
                    return;

                }

                imgUrl = images.get(0).path;
            }
            Glide.with(AIPicRunActivity.this).load(imgUrl).into(mViewBinding.ivPre);

            mViewBinding.ivAddImg.setVisibility(View.GONE);
            mViewBinding.llImgDes.setVisibility(View.GONE);
            mViewBinding.ivPre.setVisibility(View.VISIBLE);
            mViewBinding.ivDel.setVisibility(View.VISIBLE);
            checkSubmitReady();


        }
    }

    private void showDialog(String content) {
        // Confirming sends the existing text with a rewrite instruction, and the reply replaces
        // the prompt in getAICreatingPrompt.
        DialogPublic publicDialog = new DialogPublic(this, "将对已填写内容智能润色\n并替换原有提示词", "", "确认");
        publicDialog.setListenerButton(new DialogPublic.OnItemClickListener() {

            @Override
            public void onEnterClick() {
                publicDialog.dismiss();
                mPresenter.getAICreatingPrompt("润色以下内容作为文字生成视频的提示词：" + content);
            }

        });
        publicDialog.show();

    }

    /**
     * Returns true only when the file exists and is strictly larger than the limit; a missing file
     * or any exception counts as within the limit.
     */
    private boolean isFileExceedsSizeLimit(String path, long sizeLimitInBytes) {
        try {
            File file = new File(path);

            return file.exists() && file.length() > sizeLimitInBytes;


        } catch (Exception e) {

            e.printStackTrace();

            return false;

        }

    }
}

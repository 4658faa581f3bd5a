/*
 * Lets the user pick one local photo, write or generate a prompt and choose a clarity option, then
 * submits an image-to-video task and polls its status until it ends. Clarity options and tip
 * labels arrive through getPic2VideoInfo from the presenter requested in initView. A start tap
 * uploads the photo, and uploadFiles then submits the task. submitText2ImageVideoTask stores the
 * task id and starts the timerRunnable poll, and getTaskStatus keeps rescheduling it every five
 * seconds until a terminal status. mSubmitMap, filled by the prompt watcher, the picker result and
 * the clarity setup, drives the start button's look and clickability through checkSubmitReady.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.adapter.AiVideoTipListAdapter;
import com.ml.quyuan.ai.adapter.ChooseVideoClarityAdapter;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.presenter.AIVideo4PicPresenter;
import com.ml.quyuan.ai.viewmodel.IAIVideo4PicView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.LoadDialog;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.ConvertUtils;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityVideoFromPicBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.RechargeBananaActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AIVideoFromPicActivity extends BaseActivity<ActivityVideoFromPicBinding, AIVideo4PicPresenter>
        implements IAIVideo4PicView {

    private ChooseVideoClarityAdapter chooseclarityAdapter;

    /**
     * Backs the clarity grid; the selected flag lives on each bean, so the click handler clears
     * every flag here before marking the clicked one.
     */
    ArrayList<TextToVideoTagBean.Image2VideoInfoListBean> agentSizeListBeans = new ArrayList<>();
    private AiVideoTipListAdapter aiVideoTipListAdapter;

    /**
     * Local path of the picked photo, not an uploaded address; it becomes a remote URL only after
     * uploadFiles returns.
     */
    private String imgUrl;
    /**
     * Read by uploadFiles for the resolution; it follows grid taps, while the "clarity" entry in
     * mSubmitMap only marks that an option exists.
     */
    private TextToVideoTagBean.Image2VideoInfoListBean clarity;
    /**
     * Only the presence of the required keys matters here; the submitted values are read from the
     * input field, imgUrl and clarity instead.
     */
    private HashMap<String, Object> mSubmitMap = new HashMap<>();
    /**
     * The start button is enabled only when all keys are present in mSubmitMap with non-null
     * values; see checkSubmitReady. "clarity" is set once the clarity options are back, as the
     * submit needs the chosen one's resolution.
     */
    private final String[] requiredKeys = {"prompt", "imageUrl", "clarity"};
    /**
     * Bound to the main looper, so every poll request and the UI updates in its callbacks run on
     * the UI thread.
     */
    private Handler handler;
    /**
     * Gap between status polls for a task that is still running.
     */
    private final long delayMillis = 5000L;
    /**
     * Set from a successful submit before the first poll is posted, so the runnable always sends
     * the current task.
     */
    private int taskId;
    private Runnable timerRunnable;

    /**
     * Kept across polls so later status messages update the open dialog instead of stacking new
     * ones.
     */
    DialogAiLoading dialogAiLoading;
    /**
     * Optional "bean" extra whose prompt pre-fills the input field and counts as the prompt for
     * the readiness check.
     */
    HomeListBean.RecordsBean recordsBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_from_pic;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.main, false);

        recordsBean= (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        if (recordsBean!=null && !recordsBean.getPrompt().isEmpty()){
            mViewBinding.etInputCreatContent.setText(recordsBean.getPrompt());
            mSubmitMap.put("prompt", recordsBean.getPrompt());
            mViewBinding.tvInputCreatContentCount.setText(recordsBean.getPrompt().length()+"/500");

        }

        handler = new Handler(Looper.getMainLooper());
        // One reusable poll step; getTaskStatus decides whether to post it again or remove it.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.getTaskStatus(taskId);
            }
        };
        // Loads the clarity options and tip labels; the result comes back in getPic2VideoInfo,
        // which finishes building the page.
        mPresenter.getText2VideoInfo(2);


        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown while the storage permission request is pending and hidden again in both
                // outcomes.
                mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
                XXPermissions.with(AIVideoFromPicActivity.this)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                mViewBinding.ivPerssions.setVisibility(View.GONE);

                                // Configures the shared picker for exactly one photo, without
                                // cropping or a camera tile.
                                ImagePicker imagePicker = ImagePicker.getInstance();
                                imagePicker.setCrop(false);
                                imagePicker.setMultiMode(false);
                                imagePicker.setShowCamera(false);
                                imagePicker.setSelectLimit(1);
                                Intent intent = new Intent(AIVideoFromPicActivity.this, ImageGridActivity.class);
                                // Request code 100 is the one onActivityResult accepts.
                                startActivityForResult(intent, 100);

                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                mViewBinding.ivPerssions.setVisibility(View.GONE);

                                // When the denial is permanent, the system settings page is
                                // opened, since a new request would not show a prompt.
                                if (never) {
                                    ToastUtils.showToast("请手动授予读取相册权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(AIVideoFromPicActivity.this, permissions);
                                } else {
                                    ToastUtils.showToast("读取相册权限失败");
                                }
                            }
                        });
            }
        });
        mViewBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the image area back to its empty state and drops "imageUrl", so the start
                // button turns grey and unclickable again.
                mViewBinding.ivAddImg.setVisibility(View.VISIBLE);
                mViewBinding.llImgDes.setVisibility(View.VISIBLE);
                mViewBinding.ivPre.setVisibility(View.GONE);
                mViewBinding.ivDel.setVisibility(View.GONE);
                imgUrl="";
                mSubmitMap.remove("imageUrl");
                Glide.with(AIVideoFromPicActivity.this).clear(mViewBinding.ivPre);
                checkSubmitReady();

            }
        });

        mViewBinding.etInputCreatContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs for typing, for setText from tips and generated prompts, and for the clear
                // button, so each of these updates the counter and the readiness state; any
                // non-empty text is stored as the prompt.
                int length = editable.length();
                mViewBinding.tvInputCreatContentCount.setText(length + "/500");
                if (editable.toString().isEmpty()){
                    mSubmitMap.remove("prompt");
                }else {
                    if (editable.length() > 0) {
                        mSubmitMap.put("prompt", editable.toString());
                    } else {
                        mSubmitMap.remove("prompt");
                    }
                }
                checkSubmitReady();
            }
        });

        mViewBinding.ivClearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the text watcher, which removes "prompt" and disables the start
                // button.
                mViewBinding.etInputCreatContent.setText("");

            }
        });


        mViewBinding.rlStartBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener makes the view clickable, so this check handles taps before
                // checkSubmitReady first runs with no photo picked.
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastUtils.showToast("请选择图片！");
                } else {
                    // The loading dialog stays up across the upload and submit calls and is
                    // dismissed in submitText2ImageVideoTask.
                    LoadDialog.show(AIVideoFromPicActivity.this);
                    mPresenter.uploadFiles(imgUrl);
                }
            }
        });
        //生成描述
        mViewBinding.ivCreateDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field asks for a random prompt directly, while existing text first
                // needs confirmation, because the polished result replaces it.
                String content = mViewBinding.etInputCreatContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    showDialog(content);
                } else {
                    showLoading();
                    mPresenter.getAICreatingPrompt("随机生成一段图片生成视频的提示词");
                }
            }
        });
    }

    @Override
    protected AIVideo4PicPresenter createPresenter() {
        return new AIVideo4PicPresenter();
    }


    /**
     * Greys out and disables the start button if any required key is missing or null, and
     * otherwise restores the active style; clickability is changed only when it differs from the
     * wanted state.
     */
    private void checkSubmitReady() {
        boolean allValid = true;

        for (String key : requiredKeys) {
            if (!mSubmitMap.containsKey(key) || mSubmitMap.get(key) == null) {
                allValid = false;
                break;
            }
        }
        if (!allValid) {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_80f4f3f5));
            if (mViewBinding.rlStartBg.isClickable()){
                mViewBinding.rlStartBg.setClickable(false);
            }
        }else {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_F4F3F5));
            if (!mViewBinding.rlStartBg.isClickable()){
                mViewBinding.rlStartBg.setClickable(true);
            }
        }
    }

    /**
     * Fills the clarity grid and the tip list from one response and selects the first clarity by
     * default, so it needs at least one option.
     */
    private void showVideoClarity(TextToVideoTagBean textToVideoTagBean) {
        agentSizeListBeans.clear();
        agentSizeListBeans.addAll(textToVideoTagBean.getImage2VideoInfoVOList());


        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(this, 10))
                .setVerticalSpan((float) ScreenUtils.dip2px(this, 10))
                .setShowLastLine(false)
                .build();
        // Three columns with vertical scrolling turned off, so the grid does not scroll within its
        // own bounds.
        GridLayoutManager myGridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        myGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvSize.setLayoutManager(myGridLayoutManager);
        mViewBinding.rvSize.addItemDecoration(gridItemDecoration);
        chooseclarityAdapter = new ChooseVideoClarityAdapter(this);
        // A tap moves the selection, updates the field used at submit time and shows that option's
        // banana cost on the start button.
        chooseclarityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TextToVideoTagBean.Image2VideoInfoListBean>() {
            @Override
            public void onItemClick(TextToVideoTagBean.Image2VideoInfoListBean textToVideoTagBean, int pos) {
                for (int i = 0; i < agentSizeListBeans.size(); i++) {
                    agentSizeListBeans.get(i).setSelected(false);
                }
                textToVideoTagBean.setSelected(true);
                chooseclarityAdapter.notifyDataSetChanged();
                clarity = textToVideoTagBean;
                showBanana(textToVideoTagBean.getCostBananaPerCreate());

            }
        });
        // The default selection also adds the "clarity" key, which is the last one needed once
        // prompt and photo are present.
        agentSizeListBeans.get(0).setSelected(true);
        clarity = agentSizeListBeans.get(0);
        mSubmitMap.put("clarity", clarity);
        // Checked again only once a photo is in; until then a start tap still asks for one.
        if (mSubmitMap.containsKey("imageUrl")) {
            checkSubmitReady();
        }
        chooseclarityAdapter.setDataList(agentSizeListBeans);
        mViewBinding.rvSize.setAdapter(chooseclarityAdapter);

        showBanana(agentSizeListBeans.get(0).getCostBananaPerCreate());

        //初始化tip
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.rvRecommand.setLayoutManager(linearLayoutManager);
        aiVideoTipListAdapter = new AiVideoTipListAdapter(this);

        // A tip replaces the prompt text, and the watcher then stores it and rechecks readiness.
        aiVideoTipListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TextToVideoTagBean.RecommendLabelListBean>() {
            @Override
            public void onItemClick(TextToVideoTagBean.RecommendLabelListBean label, int pos) {
                mViewBinding.etInputCreatContent.setText(label.getPrompt());
            }
        });

        aiVideoTipListAdapter.setDataList(textToVideoTagBean.getRecommendLabelList());
        mViewBinding.rvRecommand.setAdapter(aiVideoTipListAdapter);
    }

    /**
     * Labels the start button with the cost before the fixed text, so a cost of 10 reads "10
     * 立即生成", with a banana icon on the left and 5dp padding.
     */
    private void showBanana(int bananaCost) {
        mViewBinding.tvStartCreat.setText(bananaCost + "  立即生成");
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
        mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
    }

    @Override
    public void getPic2VideoInfo(TextToVideoTagBean textToVideoTagBean) {
        showVideoClarity(textToVideoTagBean);
    }

    @Override
    public void generateVideoInfoFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Called after the upload; only the first returned URL is submitted, together with the current
     * field text and the chosen resolution.
     */
    @Override
    public void uploadFiles(List<String> fileUrls) {
        String prompt = mViewBinding.etInputCreatContent.getText().toString();
        mPresenter.submitText2ImageVideoTask(4, prompt,
                fileUrls.get(0), clarity.getResolution());
    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> SubmitBeanBase) {
        LoadDialog.dismiss(this);
        // Code 200 starts polling and code 1001 offers a recharge; for any other code only the
        // loading dialog is closed.
        if (SubmitBeanBase.getCode() == 200) {//请求成功
            //此时获取子任务id
            taskId = SubmitBeanBase.getData().getTaskId();
            // A zero delay sends the first status request on the next pass of the main loop.
            handler.postDelayed(timerRunnable, 0);
        } else if (SubmitBeanBase.getCode() == 1001) {//提交文生视频使用 蕉可用不够  温馨提示
            //蕉币不足 跳转页面 温馨提示
            showNoBananaDialog();
        }
    }

    /**
     * Confirm closes the dialog and opens the recharge screen; cancel only closes it.
     */
    private void showNoBananaDialog() {

        // 蕉币不足 温馨提示
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(this,
                "蕉蕉不足", "是否立即充值蕉蕉","立即充值");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                ActivitysBuilder.build(AIVideoFromPicActivity.this,
                        RechargeBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();

            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();

            }
        });
        dialogMemberUnlock.show();
    }

    @Override
    public void getTaskStatus(TextToImageTaskBean taskBean) {
        // Shows or updates the progress dialog before branching, so dialogAiLoading is never null
        // when the branches below dismiss it.
        showDialog(taskBean);

        if (taskBean.getTaskStatus() == 3) {//3 为成功，-1、-2、-3 为终止状态，其余继续轮询
            handler.removeCallbacks(timerRunnable);
            dialogAiLoading.dismiss();
            // A finished task is handed to the result screen with "from" set to "create".
            ActivitysBuilder.build(this, AIVideoLookActivity.class)
                    .putExtra("bean", taskBean)
                    .putExtra("from","create")
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        } else {
            if (taskBean.getTaskStatus() == -1 || taskBean.getTaskStatus() == -2 || taskBean.getTaskStatus() == -3) {
                handler.removeCallbacks(timerRunnable);
                dialogAiLoading.dismiss();
                ToastUtils.showToast(taskBean.getTipMessage());
            } else {
                // 延迟5秒后再次执行
                handler.postDelayed(timerRunnable, delayMillis);
            }
        }
    }

    @Override
    public void getAICreatingPrompt(String prompt) {
        hideLoading();
        // Setting the text goes through the watcher, so a generated prompt also counts for
        // readiness.
        mViewBinding.etInputCreatContent.setText(prompt);
    }

    @Override
    public void fail(String msg) {
        // Only clears the loading state; the prompt field keeps its text.
        hideLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for request 100 are handled; a cancelled pick changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && !images.isEmpty()) {
                    //选择图片成功后的处理
                    if (isFileExceedsSizeLimit(images.get(0).path, 5 * 1024 * 1024)) {
                        // An oversized photo is rejected before imgUrl changes, so any earlier
                        // selection stays as it was.
                        ToastUtils.showToast(getString(R.string.ai_colorless_photo_size_tip));
                        return;
                    }
                    imgUrl = images.get(0).path;

                }
                // Marks the photo as present, shows its preview in place of the add button and
                // hint, and rechecks readiness.
                mSubmitMap.put("imageUrl", imgUrl);
                Glide.with(AIVideoFromPicActivity.this)
                        .load(imgUrl)
                        .into(mViewBinding.ivPre);
                mViewBinding.ivAddImg.setVisibility(View.GONE);
                mViewBinding.llImgDes.setVisibility(View.GONE);
                mViewBinding.ivPre.setVisibility(View.VISIBLE);
                mViewBinding.ivDel.setVisibility(View.VISIBLE);
                checkSubmitReady();
            }
        }
    }

    /**
     * While the dialog is showing, only its message changes; a dialog that exists but was closed
     * is replaced by a new one carrying the latest message.
     */
    private void showDialog(TextToImageTaskBean taskBean) {
        if (dialogAiLoading != null && dialogAiLoading.isShowing()) {
            dialogAiLoading.updateMessage(taskBean.getTipMessage());
            return;
        } else if (dialogAiLoading != null) {
            dialogAiLoading.dismiss();
        }
        dialogAiLoading = new DialogAiLoading(this, taskBean.getTipMessage(),
                "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看","去查看",true);
        dialogAiLoading.setListenerButton(new DialogAiLoading.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                // Stops polling and leaves for the main screen, opened on its "mine" section,
                // where the task can be checked later.
                handler.removeCallbacks(timerRunnable);
                dialogAiLoading.dismiss();
                finish();
                ActivitysBuilder.build(AIVideoFromPicActivity.this, MainActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .putExtra("jump", "mine").startActivity();

            }
            @Override
            public void onCloseClick() {
                // Closing also stops polling, so no further status updates reach this screen for
                // the task.
                dialogAiLoading.dismiss();
                handler.removeCallbacks(timerRunnable);

            }
        });
        dialogAiLoading.show();

    }

    /**
     * Asks before replacing the user's text, then sends that text with a polishing instruction to
     * the same prompt request.
     */
    private void showDialog(String content) {

        DialogPublic dialogPublic = new DialogPublic(this,
                "将对已填写内容智能润色\n并替换原有提示词", "", "确认");

        dialogPublic.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogPublic.dismiss();
                showLoading();
                mPresenter.getAICreatingPrompt("润色以下内容作为文字生成视频的提示词："+content);

            }
        });
        dialogPublic.show();

    }
    /**
     * Returns true only for an existing file larger than maxSize; with the 5 * 1024 * 1024 limit
     * used here, a 6 MB photo (6,291,456 bytes) exceeds 5,242,880 and is rejected, while a missing
     * file or an exception yields false.
     */
    private boolean isFileExceedsSizeLimit(String path, long maxSize) {
        try {
            File file = new File(path);
            if (file.exists() && file.length() > maxSize) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Removes any pending poll so no status request is scheduled after the screen is gone.
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}

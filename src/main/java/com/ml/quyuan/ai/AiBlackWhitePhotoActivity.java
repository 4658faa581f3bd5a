/*
 * Lets the user choose or upload one photo, submits it as a colorizing task and polls that task
 * until it ends. A horizontal list shows a type 0 item at index 0, whose add action asks for the
 * image permission and opens the picker. Server images (type 2) from getPhotoColoringInfo follow
 * it, and uploaded images (type 1) are inserted at index 1. Selection, upload and deletion change
 * which item is selected and copy its URL into mSubmitMap under "imageUrl", which decides whether
 * the start button is enabled. A successful submit stores taskId and starts a poll that reposts
 * itself every 5000 ms until getTaskStatus, the dialog or onDestroy removes it.
 */
package com.ml.quyuan.ai;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.adapter.AiPhotoSingAdapter;
import com.ml.quyuan.ai.bean.AiPhotoSingRvItem;
import com.ml.quyuan.ai.bean.PhotoColoringBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.dialog.DialogHelper;
import com.ml.quyuan.ai.presenter.AiBlackWhitePhotoPresenter;
import com.ml.quyuan.ai.utils.PreventDoubleClickListener;
import com.ml.quyuan.ai.viewmodel.IAiBlackWhiteView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityAiBlackWhitePhotoBinding;
import com.ml.quyuan.utils.ActivityCollector;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AiBlackWhitePhotoActivity extends BaseActivity<ActivityAiBlackWhitePhotoBinding, AiBlackWhitePhotoPresenter> implements IAiBlackWhiteView {
    /**
     * Backs the adapter directly, so every structural change below must be followed by the
     * matching notify call; index 0 is reserved for the type 0 item.
     */
    private List<AiPhotoSingRvItem> mChoosenPhotos = new ArrayList<>();
    private AiPhotoSingAdapter aiPhotoSingAdapter;
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    private DialogHelper dialogHelper;
    /**
     * Request body for the submit call; checkSubmitReady treats a missing or null "imageUrl" as
     * not ready.
     */
    private HashMap<String,Object> mSubmitMap=new HashMap<>();
    private final String[] requiredKeys = {"imageUrl"};

    @Override
    protected AiBlackWhitePhotoPresenter createPresenter() {
        return new AiBlackWhitePhotoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_black_white_photo;
    }

    @Override
    public void initView() {
        // The activity is registered here and unregistered in onDestroy.
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main,false);
        mPresenter.getPhotoColoringInfo();
        initChoosenRv();
        initImagePickerLauncher();
        // Runs checkSubmitReady while mSubmitMap is still empty, so the start button begins gray
        // and not clickable.
        initSubmit();
        initDialogHelper();

    }

    private void initDialogHelper() {
        dialogHelper = new DialogHelper(this, new DialogHelper.DialogActionListener() {
            @Override
            public void onConfirmClicked() {
                // Cancels any pending poll before leaving, so no status request fires against a
                // finishing activity.
                handler.removeCallbacks(pollTaskRunnable);
                dialogHelper.dismiss();
                finish();
                ActivitysBuilder.build(AiBlackWhitePhotoActivity.this, MainActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).putExtra("jump","mine").startActivity();


            }
            @Override
            public void onDismissed() {
                dialogHelper.dismiss();
                handler.removeCallbacks(pollTaskRunnable);
                // Resetting taskId makes getTaskStatus ignore any status response that is still in
                // flight after the dialog closes.
                taskId = -1;
            }
        });
    }

    private void initSubmit() {
        // 设置点击监听器
        ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rlStartBg.setOnClickListener(new PreventDoubleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The map is sent as it stands; the button only becomes clickable through
                // updateSubmitButtonState once "imageUrl" is present.
                mPresenter.submitText2ImageVideoTask(mSubmitMap);
            }
        });
        checkSubmitReady();
    }

    private void initChoosenRv() {
        setupRecyclerView();
        setupAdapter();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rvChoose.setLayoutManager(layoutManager);
        ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rvChoose.addItemDecoration(new HorizontalSpaceItemDecoration());
    }

    private void setupAdapter() {
        aiPhotoSingAdapter = new AiPhotoSingAdapter(this, mChoosenPhotos, new AiPhotoSingAdapter.OnImageActionListener() {
            @Override
            public void onAddClick() {
                requestPermission();
            }

            @Override
            public void onDeleteClick(int position) {
                // Ignores stale positions, for example a second delete tap that arrives after the
                // list has already shrunk.
                if (position >= 0 && position < mChoosenPhotos.size()) {
                    // 检查当前项是否为已选中项
                    boolean isCurrentSelected = mChoosenPhotos.get(position).isSelected();
                    boolean deleteType = mChoosenPhotos.get(position).getType() == 1;
                    // 移除项
                    mChoosenPhotos.remove(position);
                    // 通知适配器数据变化
                    aiPhotoSingAdapter.notifyItemRemoved(position);
                    // Rebinds every item after the removed one so their positions match again;
                    // removing index 1 from four items leaves three, so indices 1 and 2 are
                    // refreshed.
                    aiPhotoSingAdapter.notifyItemRangeChanged(position, mChoosenPhotos.size() - position);

                    // 处理selectedImageUrl更新
                    if (isCurrentSelected) {
                        // 查找剩余列表中的第一个选中项
                        int newSelectedPosition = findFirstSelectedPosition();
                        // Deletion itself selects nothing, so this only finds a selection when
                        // another item was already marked; otherwise the key is dropped.
                        if (newSelectedPosition != -1) {
                            AiPhotoSingRvItem newSelectedItem = mChoosenPhotos.get(newSelectedPosition);
                            mSubmitMap.put("imageUrl",newSelectedItem.getImageUrl());
                        } else {
                            // 没有可选中的项
                            mSubmitMap.remove("imageUrl");
                        }
                    }
                    // 删除的是用户图片（type=1）时，检查剩余列表中是否还有用户图片
                    if (deleteType){
                        // When no type 1 item is left, "imageUrl" is cleared even if a type 2 item
                        // is still selected, and the button state is recomputed.
                        if (!hasUserImage()){
                            mSubmitMap.remove("imageUrl");
                        }
                        checkSubmitReady();
                    }

                }
            }

            @Override
            public void onImageSelected(int position) {
                handleImageSelection(position);
            }
        });

        ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rvChoose.setAdapter(aiPhotoSingAdapter);
    }

    private void requestPermission() {
        // With the permission already held, the tip banner is hidden and the picker opens at once
        // without a request.
        if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
            ((ActivityAiBlackWhitePhotoBinding) mViewBinding).ivPerssionTip.setVisibility(View.GONE);
            takePhoto(); // 复用已有的方法
            return;
        }
        ((ActivityAiBlackWhitePhotoBinding) mViewBinding).ivPerssionTip.setVisibility(View.VISIBLE);
        // The tip banner stays visible while the system prompt is shown and is hidden again on
        // both outcomes.
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        ((ActivityAiBlackWhitePhotoBinding) mViewBinding).ivPerssionTip.setVisibility(View.GONE);
                        takePhoto(); // 权限获取成功后打开图片选择
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // After a permanent denial, no prompt can appear again, so the app
                        // settings page is opened instead of only showing a toast.
                        if (doNotAskAgain) {
                            ToastUtils.showToast(getString(R.string.ai_colorless_photo_permission_tip));
                            XXPermissions.startPermissionActivity(AiBlackWhitePhotoActivity.this, permissions);
                        } else {
                            ToastUtils.showToast(getString(R.string.ai_colorless_photo_permission_failed));
                        }
                        ((ActivityAiBlackWhitePhotoBinding) mViewBinding).ivPerssionTip.setVisibility(View.GONE);
                    }
                });

    }

    private void takePhoto() {
        // ImagePicker is a shared singleton, so these settings are reapplied on every launch to
        // get a single image with no crop and no camera tile.
        ImagePicker instance = ImagePicker.getInstance();
        instance.setCrop(false);
        instance.setMultiMode(false);
        instance.setShowCamera(false);
        instance.setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        imagePickerLauncher.launch(intent);
    }

    private void handleImageSelection(int position) {
        // 1. 查找并取消之前选中的项（只处理一个）
        int previousSelectedPosition = findFirstSelectedPosition();
        // Re-tapping the item that is already selected skips the clear step and only marks it
        // again.
        if (previousSelectedPosition != -1 && previousSelectedPosition != position) {
            // 取消之前的选中状态
            mChoosenPhotos.get(previousSelectedPosition).setSelected(false);
            aiPhotoSingAdapter.notifyItemChanged(previousSelectedPosition);
        }

        // 2. 设置当前项为选中状态
        AiPhotoSingRvItem selectedItem = mChoosenPhotos.get(position);
        selectedItem.setSelected(true);
        aiPhotoSingAdapter.notifyItemChanged(position);
        // Both server and uploaded images store their URL here, so either kind can be submitted.
        mSubmitMap.put("imageUrl",selectedItem.getImageUrl());
        checkSubmitReady();
    }

    /**
     * 查找第一个选中的项位置
     *
     * @return 选中项的位置，没有返回-1
     */
    private int findFirstSelectedPosition() {
        for (int i = 0; i < mChoosenPhotos.size(); i++) {
            if (mChoosenPhotos.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 检查列表中是否包含类型为1的图片
     *
     * @return true表示包含，false表示不包含
     */
    private boolean hasUserImage() {
        for (AiPhotoSingRvItem item : mChoosenPhotos) {
            if (item.getType() == 1) {
                return true;
            }
        }
        return false;
    }


    private void initImagePickerLauncher() {
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 1004 with a non-null intent is handled; any other result, such as
            // backing out of the picker, does nothing.
            if (result.getResultCode() == 1004) {
                if (result.getData() != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) result.getData().getSerializableExtra("extra_result_items");
                    if (images != null && !images.isEmpty()) {
                        ImageItem image = images.get(0);
                        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; larger files are
                        // rejected before any upload or loading spinner.
                        if (isFileExceedsSizeLimit(image.path, 5 * 1024 * 1024)) {
                            ToastUtils.showToast(getString(R.string.ai_colorless_photo_size_tip));
                            return;
                        }
                        showLoading();
                        // The result arrives in uploadFiles or uploadFilesFail, and both of them
                        // hide the loading view shown here.
                        mPresenter.uploadFiles(Collections.singletonList(image.path));
                    }
                }
            }
        });
    }

    /**
     * Returns false both for a missing file and on any exception, so such paths are not blocked
     * here and go on to the upload.
     */
    private boolean isFileExceedsSizeLimit(String filePath, long maxSizeInBytes) {
        try {
            File file = new File(filePath);
            // 检查文件是否存在且大小超过限制
            return file.exists() && file.length() > maxSizeInBytes;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    @Override
    public void getPhotoColoringInfoSucess(PhotoColoringBean bean) {
        int costBananaPerCreate = bean.getCostBananaPerCreate();
        mViewBinding.setBean(bean);
        // A cost of zero or less removes the banana icon from the start label; a positive cost
        // shows it at the left.
        if (costBananaPerCreate<=0){
            ((ActivityAiBlackWhitePhotoBinding) mViewBinding).tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
            // 设置给 TextView
            ((ActivityAiBlackWhitePhotoBinding) mViewBinding).tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        initChoosenPhotos(bean.getImageList());

    }

    /**
     * Appends to the list and does not clear it first; the type 0 item with a null URL goes first
     * so the add slot stays at index 0.
     */
    private void initChoosenPhotos(List<String> photos) {
        mChoosenPhotos.add(new AiPhotoSingRvItem(0, null));
        for (String photo : photos) {
            mChoosenPhotos.add(new AiPhotoSingRvItem(2, photo));
        }
        aiPhotoSingAdapter.notifyDataSetChanged();
    }

    private static class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Returns -1 (NO_POSITION) for a view that is being removed; that value and the first
            // item both get no extra left space.
            int position = parent.getChildAdapterPosition(view);

            // 不是第一项时设置左边距
            if (position > 0) {
                outRect.left = ScreenUtils.dip2px(parent.getContext(), 15); // 15dp间距
            }
        }
    }

    @Override
    public void getPhotoColoringInfoFail(String msg) {
        ToastUtils.showToast(msg);

    }

    @Override
    public void uploadFiles(List<String> mImgUrls) {
        hideLoading();
        // An empty result leaves the list and the selection untouched; the loading view is already
        // hidden.
        if (mImgUrls == null || mImgUrls.isEmpty()) return;
        String imgUrl = mImgUrls.get(0);
        // 先处理之前选中的项
        int previousSelected = findFirstSelectedPosition();
        if (previousSelected != -1) {
            mChoosenPhotos.get(previousSelected).setSelected(false);
            aiPhotoSingAdapter.notifyItemChanged(previousSelected);
        }
        // 添加到位置1（位置0是添加按钮）
        AiPhotoSingRvItem singPhoto = new AiPhotoSingRvItem(1, imgUrl);
        singPhoto.setSelected(true);
        // Inserted right after the add slot, so the newest upload appears first and pushes older
        // items right.
        mChoosenPhotos.add(1, singPhoto);
        aiPhotoSingAdapter.notifyItemInserted(1);
        // Rebinds from index 1 to the end; after the insert a list of five refreshes items 1 to 4
        // so their positions stay current.
        aiPhotoSingAdapter.notifyItemRangeChanged(1, mChoosenPhotos.size() - 1);

        mSubmitMap.put("imageUrl",imgUrl);
        checkSubmitReady();
    }

    @Override
    public void uploadFilesFail(String msg) {
        hideLoading();
        ToastUtils.showToast(msg);
    }
    /**
     * 检查提交所需的数据是否已填满
     */
    private void checkSubmitReady() {
        boolean allFieldsFilled = true;

        for (String key : requiredKeys) {
            // containsKey and the null check together cover both a removed key and a key that maps
            // to null.
            if (!mSubmitMap.containsKey(key) || mSubmitMap.get(key) == null) {
                allFieldsFilled = false;
                break;
            }
        }
        updateSubmitButtonState(allFieldsFilled);
    }

    /**
     * 更新提交按钮的状态（启用/禁用）
     */
    private void updateSubmitButtonState(boolean enabled) {
        if (!enabled){
            ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
            ((ActivityAiBlackWhitePhotoBinding) mViewBinding).tvStartCreat.setTextColor(Color.parseColor("#80f4f3f5"));
            // Clickability is only touched when it differs, so repeated calls with the same state
            // leave the view unchanged.
            if (((ActivityAiBlackWhitePhotoBinding) mViewBinding).rlStartBg.isClickable()){
                ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rlStartBg.setClickable(false);
            }
        }else {
            ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
            ((ActivityAiBlackWhitePhotoBinding) mViewBinding).tvStartCreat.setTextColor(Color.parseColor("#F4F3F5"));
            if (!((ActivityAiBlackWhitePhotoBinding) mViewBinding).rlStartBg.isClickable()){
                ((ActivityAiBlackWhitePhotoBinding) mViewBinding).rlStartBg.setClickable(true);
            }
        }
    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> data) {
        // Code 200 starts polling at once with zero delay; code 1001 shows the no-banana dialog;
        // any other code is ignored here without a message.
        if (data.getCode() == 200) {
            taskId = data.getData().getTaskId();
            handler.postDelayed(pollTaskRunnable, 0);
        } else if (data.getCode() == 1001) {
            DialogHelper.showNoBananaDialog(this);
        }

    }

    /**
     * Interval between status polls, used both by PollTaskRunnable and by the repost in
     * getTaskStatus.
     */
    private final long delayMillis = 5000;
    private MyHandler handler = new MyHandler(this);
    private Runnable pollTaskRunnable = new PollTaskRunnable(this);
    /**
     * -1 means no task is active; getTaskStatus drops any response while it holds this value.
     */
    private int taskId = -1;

    private static class MyHandler extends Handler {
        private final WeakReference<AiBlackWhitePhotoActivity> activityRef;

        MyHandler(AiBlackWhitePhotoActivity activity) {
            // Bound to the main looper, so the poll and the UI updates it triggers run on the UI
            // thread.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AiBlackWhitePhotoActivity activity = activityRef.get();
            // Posted Runnables are run by dispatchMessage without passing through handleMessage,
            // which is why PollTaskRunnable makes its own liveness check.
            if (activity != null && !activity.isFinishing()) {
                super.handleMessage(msg);
            }
        }
    }

    /**
     * Holds the activity weakly so a pending poll does not keep a destroyed activity alive.
     */
    static class PollTaskRunnable implements Runnable {
        private final WeakReference<AiBlackWhitePhotoActivity> activityRef;

        PollTaskRunnable(AiBlackWhitePhotoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void run() {
            AiBlackWhitePhotoActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {

                activity.mPresenter.getTaskStatus(activity.taskId);
                // Reposts itself before the status response arrives; getTaskStatus later removes
                // this post and queues exactly one new one, or stops polling.
                activity.handler.postDelayed(this, activity.delayMillis);
            }
        }
    }

    @Override
    public void getTaskStatus(TextToImageTaskBean data) {
        // Responses that arrive after the dialog was dismissed, or while no task is active, are
        // dropped.
        if (data != null && taskId != -1) {
            if (dialogHelper != null) {
                // The dialog is shown or refreshed on every poll with the server's current tip
                // text.
                dialogHelper.showTaskDialog(data.getTipMessage());
            }

            int taskStatus = data.getTaskStatus();
            switch (taskStatus) {
                case 1:
                case 2:
                    // 只保留一个待执行的轮询任务
                    handler.removeCallbacks(pollTaskRunnable);
                    handler.postDelayed(pollTaskRunnable, delayMillis);
                    break;

                // Status 3 stops polling and opens the result viewer with the full task bean;
                // taskId keeps its value.
                case 3:
                    handler.removeCallbacks(pollTaskRunnable);
                    dialogHelper.updateMessage(getString(R.string.ai_colorless_photo_task_complete));
                    dialogHelper.dismiss();
                    ActivitysBuilder.build(this, AIPictureLookActivity.class)
                            .putExtra("bean", data)
                            .putExtra("from", "create")
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                    break;

                // Any status other than 1, 2 or 3 is treated as failure: polling stops and the
                // server tip is shown as a toast.
                default:
                    handler.removeCallbacks(pollTaskRunnable);
                    dialogHelper.updateMessage(getString(R.string.ai_colorless_photo_task_failed));
                    dialogHelper.dismiss();
                    ToastUtils.showToast(data.getTipMessage());
                    break;
            }
        }

    }

    @Override
    public void uploadail(String msg) {
        // Only hides the loading view; no message is shown to the user.
        hideLoading();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any queued poll so no status request is made after the activity is gone.
        handler.removeCallbacks(pollTaskRunnable);
        ActivityCollector.removeActivity(this);
    }
}

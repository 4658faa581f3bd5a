/*
 * Lets the user pair one photo (a preset from the server or one picked from the gallery) with a
 * dance template, then submits a generation task and polls it until it finishes or fails. Both
 * choices are written into mSubmitMap under templateId and imageUrl, and checkSubmitReady restyles
 * the start button from that map. A start click runs a chain of IAIDance4PicView callbacks: upload
 * if the path is local, then detectImage, then submit. The returned taskId is then polled on the
 * main-thread handler every five seconds. mChoosenPhotos is the list the photo adapter renders, so
 * every change to it is followed by a notify call.
 */
package com.ml.quyuan.ai;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ml.quyuan.ai.adapter.AIDanceTempAdapter;
import com.ml.quyuan.ai.adapter.AiPhotoSingAdapter;
import com.ml.quyuan.ai.bean.AiPhotoSingRvItem;
import com.ml.quyuan.ai.bean.ImageToVideoDanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.dialog.DialogHelper;
import com.ml.quyuan.ai.presenter.AIDance4PicPresenter;
import com.ml.quyuan.ai.viewmodel.IAIDance4PicView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityAiDanceFromPicBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AIDanceFromPicActivity extends BaseActivity<ActivityAiDanceFromPicBinding, AIDance4PicPresenter> implements IAIDance4PicView {
    /**
     * Backing list handed to aiPhotoSingAdapter; type 0 is the add button, 1 a user upload holding
     * a local path, 2 a preset holding a remote URL. The selection code keeps at most one item
     * selected.
     */
    private List<AiPhotoSingRvItem> mChoosenPhotos = new ArrayList<>();
    private AiPhotoSingAdapter aiPhotoSingAdapter;
    private AIDanceTempAdapter danceTempAdapter;
    private ActivityResultLauncher<Intent> imagePickerLauncher;

    /**
     * Request parameters sent by submitText2ImageVideoTask; imageUrl may hold a local path until
     * uploadFiles swaps in the uploaded URL.
     */
    private HashMap<String, Object> mSubmitMap = new HashMap<>();
    /**
     * Keys that must be present with non-null values before checkSubmitReady shows the start
     * button as active.
     */
    private final String[] requiredKeys = {"templateId", "imageUrl"};
    /**
     * Progress dialog created by showDialog on the first status result and reused while it is
     * still showing.
     */
    DialogAiLoading dialogLoginUrl;
    /**
     * Set from a successful submit response and read by every poll in timerRunnable.
     */
    private int taskId;
    private Handler handler;
    /**
     * Pause between status polls, in milliseconds (5 s).
     */
    private final long delayMillis = 5000;


    /**
     * Runs one status query; the next query is posted again only from the getTaskStatus callback
     * while the task is still running.
     */
    private Runnable timerRunnable;
    /**
     * Optional item from the "bean" extra; when present its styleId picks the template to
     * preselect.
     */
    HomeListBean.RecordsBean recordsBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_dance_from_pic;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.main,false);
        // Stays null when the extra is absent; getImage2DanceInfo then falls back to the first
        // template.
        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        initChoosenRv();
        initImagePickerLauncher();
        // Called before any choice exists, so the button starts in its grey state.
        checkSubmitReady();
        initTemp();
        mViewBinding.tvExplain.setOnClickListener(v -> {
            DialogHelper.showUploadImgDialog(this, 1, () -> {
                openMedia();
            });
        });
        mPresenter.getDanceInfo();

        mViewBinding.rlStartBg.setOnClickListener(v -> {
            // A value starting with "http" is already remote (a preset or an earlier upload) and
            // goes straight to detection; anything else is a local path that uploadFiles must turn
            // into a URL first.
            String imageUrl = (String) mSubmitMap.get("imageUrl");
            if (!TextUtils.isEmpty(imageUrl)) {
                showLoading();
                if (imageUrl.startsWith("http")){
                    mPresenter.detectImage(imageUrl);
                }else {
                    mPresenter.uploadFiles(Collections.singletonList(imageUrl));
                }
            }else {
            ToastUtils.showToast("请选择图片！");
            }
        });

        mViewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Polls are posted to the main looper, so each presenter call and each dialog update
        // starts on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // 查询任务状态，结果回调中决定是否继续轮询
                mPresenter.getTaskStatus(taskId);
            }
        };
    }

    private void initTemp() {
        danceTempAdapter = new AIDanceTempAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        mViewBinding.rvVideo.setLayoutManager(gridLayoutManager);
        mViewBinding.rvVideo.setAdapter(danceTempAdapter);

        // 计算9dp和15dp对应的像素值
        float dpToPixel = getResources().getDisplayMetrics().density;
        int spacingHorizontal = (int) (9 * dpToPixel); // 左右间距
        int spacingVertical = (int) (15 * dpToPixel); // 上下间距
        mViewBinding.rvVideo.addItemDecoration(new GridSpacingItemDecoration(2, spacingHorizontal, spacingVertical, false));

        danceTempAdapter.setListener(new AIDanceTempAdapter.OnClickListener() {
            @Override
            public void preClick(ImageToVideoDanceBean.InspirationTemplates records) {
                // The preview icon opens the template preview screen with the template in the
                // "temp" extra, without changing the selection.
                ActivitysBuilder.build(AIDanceFromPicActivity.this, AIDanceTempPreActivity.class).
                        putExtra("temp", records).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }

        });

        danceTempAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ImageToVideoDanceBean.InspirationTemplates>() {
            @Override
            public void onItemClick(ImageToVideoDanceBean.InspirationTemplates item, int position) {
               // Clears every selected flag and remembers the last row cleared, so only the old
               // row and the new row are rebound. For example, tapping row 3 while row 1 is
               // selected gives lastPos = 1, and rows 1 and 3 are notified.
               int lastPos = -1;
                for (int i = 0; i < danceTempAdapter.dataList.size(); i++) {
                    if (danceTempAdapter.dataList.get(i).isSelect()){
                        danceTempAdapter.dataList.get(i).setSelect(false);
                       lastPos = i;
                    }
                }
                item.setSelect(true);

                // 通知适配器数据变化
                if (lastPos != -1) {
                    danceTempAdapter.notifyItemChanged(lastPos);
                }
                danceTempAdapter.notifyItemChanged(position);
                // The tapped template always replaces any earlier templateId, including one
                // preselected from recordsBean.
                mSubmitMap.put("templateId", item.getTemplateId());
                checkSubmitReady();
            }
        });
    }

    private void handleImageSelection(int position) {
        int currentSelectedPosition = findFirstSelectedPosition();
        // 取消之前选中的图片
        if (currentSelectedPosition != -1 && currentSelectedPosition != position) {
            mChoosenPhotos.get(currentSelectedPosition).setSelected(false);
            aiPhotoSingAdapter.notifyItemChanged(currentSelectedPosition);
        }

        // 选中新图片
        AiPhotoSingRvItem selectedPhoto = mChoosenPhotos.get(position);
        selectedPhoto.setSelected(true);
        aiPhotoSingAdapter.notifyItemChanged(position);
        // 更新提交数据
        mSubmitMap.put("imageUrl", selectedPhoto.getImageUrl());
        checkSubmitReady();
    }

    /**
     * Returns the index of the first selected item, or -1 when none is selected or the list is
     * empty.
     */
    private int findFirstSelectedPosition() {
        for (int i = 0; i < mChoosenPhotos.size(); i++) {
            if (mChoosenPhotos.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    private void initChoosenRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        mViewBinding.rvImg.setLayoutManager(linearLayoutManager);
        mViewBinding.rvImg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);


                // Only rows after the first get a 15 dp left gap, so the list starts flush.
                // NO_POSITION (-1), reported for views being removed, gets no gap either.
                if (position > 0) {
                    outRect.left = ScreenUtils.dip2px(AIDanceFromPicActivity.this, 15);
                }
            }
        });
        aiPhotoSingAdapter = new AiPhotoSingAdapter(this, mChoosenPhotos, new AiPhotoSingAdapter.OnImageActionListener() {
            @Override
            public void onAddClick() {
                // 检查本地存储是否有标记
                boolean isFirstTime = (boolean) MMKVUtils.get("first_add_dance_img", true, true);

                if (isFirstTime) {
                    // 首次添加时先显示上传说明弹窗
                    DialogHelper.showUploadImgDialog(AIDanceFromPicActivity.this, 1, () -> {
                        openMedia();
                    });
                    // 标记已经执行过
                    MMKVUtils.put("first_add_dance_img", false);
                }else {
                    // 打开选择窗口
                    openMedia();
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // 检查位置合法性
                if (position < 0 || position >= mChoosenPhotos.size()) {
                    return;
                }
                // 保存是否是当前选中的图片
                boolean isSelected = mChoosenPhotos.get(position).isSelected();
                // 类型1为用户上传的图片
                boolean isDeleteUserImage = mChoosenPhotos.get(position).getType() == 1;
                // 删除数据
                mChoosenPhotos.remove(position);
                aiPhotoSingAdapter.notifyItemRemoved(position);
                // Rebinds every row after the removed one so each row's stored position shifts
                // down. For example, removing index 2 from five items leaves four and refreshes
                // indices 2 and 3.
                aiPhotoSingAdapter.notifyItemRangeChanged(position, mChoosenPhotos.size()-position);

                // Selection is single, so after the selected row is removed the lookup normally
                // finds nothing and imageUrl is dropped.
                if (isSelected) {
                    int newSelectedPosition = findFirstSelectedPosition();
                    if (newSelectedPosition != -1) {
                        AiPhotoSingRvItem newSelectedPhoto = mChoosenPhotos.get(newSelectedPosition);
                        mSubmitMap.put("imageUrl", newSelectedPhoto.getImageUrl());
                    } else {
                        mSubmitMap.remove("imageUrl");
                    }
                }

                // Once no user upload is left, imageUrl is cleared whichever row is selected, and
                // only then is the button state refreshed.
                if (isDeleteUserImage) {
                    if (!hasUserImage()) {
                        mSubmitMap.remove("imageUrl");
                    }
                    checkSubmitReady();
                }
            }

            @Override
            public void onImageSelected(int position) {
                handleImageSelection(position);
            }
        });
        mViewBinding.rvImg.setAdapter(aiPhotoSingAdapter);
    }

    private void openMedia() {
        // Requests READ_MEDIA_IMAGES through XXPermissions; the picker opens only once the
        // permission is granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // 启动ImagePicker并设置回调监听
                        ImagePicker imagePicker = ImagePicker.getInstance();
                        imagePicker.setCrop(false);           //不能裁剪
                        imagePicker.setMultiMode(false);      //单选
                        imagePicker.setShowCamera(true);     //显示拍照按钮
                        imagePicker.setSelectLimit(1);        //最多选择1张
                        Intent intent = new Intent(AIDanceFromPicActivity.this, ImageGridActivity.class);
                        imagePickerLauncher.launch(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // After a permanent denial the user is sent to the app's system permission
                        // settings, because the dialog can no longer be shown.
                        if (doNotAskAgain) {
                            ToastUtils.showToast(getString(R.string.ai_colorless_photo_permission_tip));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(AIDanceFromPicActivity.this, permissions);
                        } else {
                            ToastUtils.showToast(getString(R.string.ai_colorless_photo_permission_failed));
                        }
                    }
                });
    }

    /**
     * True when at least one type 1 (user upload) item remains in the list.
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
        // Registered from initView, before the activity is started, as the Activity Result API
        // requires.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 1004 with non-null data is handled; any other result,
                    // including a cancel, leaves the lists unchanged.
                    if (result.getResultCode() == 1004 && result.getData() != null) {
                        ArrayList<ImageItem> selectedItems = (ArrayList<ImageItem>) result.getData().getSerializableExtra("extra_result_items");
                        if (selectedItems != null && !selectedItems.isEmpty()) {
                            ImageItem selectedItem = selectedItems.get(0);
                            // 检查文件大小，超过5MB不允许使用
                            if (isFileExceedsSizeLimit(selectedItem.path, 5242880L)) {
                                ToastUtils.showToast(getString(R.string.ai_colorless_photo_size_tip));
                                return;
                            }
                            String imgPath = selectedItem.path;
                            // 取消之前选中的图片
                            int currentSelectedPosition = findFirstSelectedPosition();
                            if (currentSelectedPosition != -1) {
                                mChoosenPhotos.get(currentSelectedPosition).setSelected(false);
                                aiPhotoSingAdapter.notifyItemChanged(currentSelectedPosition);
                            }
                            AiPhotoSingRvItem newRvVideoItem = new AiPhotoSingRvItem(1, imgPath);
                            newRvVideoItem.setSelected(true);
                            // Index 1 keeps the add button (type 0) at index 0 and puts the newest
                            // upload right after it. Before getImage2DanceInfo has filled the list
                            // (the explain link opens the picker too), it goes in at index 0.
                            int insertAt = Math.min(1, mChoosenPhotos.size());
                            mChoosenPhotos.add(insertAt, newRvVideoItem);
                            aiPhotoSingAdapter.notifyItemInserted(insertAt);
                            // Rebinds rows 1 to the end so the rows pushed down by the insert pick
                            // up their new positions. In the example above that is 3 rows starting
                            // at 1.
                            aiPhotoSingAdapter.notifyItemRangeChanged(1,mChoosenPhotos.size()-1);
                            // The local path is stored here and replaced by the uploaded URL in
                            // uploadFiles when the user starts generation.
                            mSubmitMap.put("imageUrl", imgPath);
                            checkSubmitReady();
                        }
                    }
                }
        );
    }

    private void checkSubmitReady() {
        boolean allRequiredKeysPresent = true;

        for (String key : requiredKeys) {
            // A key mapped to null counts as missing, the same as an absent key.
            if (!mSubmitMap.containsKey(key) || mSubmitMap.get(key) == null) {
                allRequiredKeysPresent = false;
                break;
            }
        }

        if (allRequiredKeysPresent){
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
    protected AIDance4PicPresenter createPresenter() {
        return new AIDance4PicPresenter();
    }

    @Override
    public void getImage2DanceInfo(ImageToVideoDanceBean data) {
        int costBananaPerCreate = data.getCostBananaPerCreate();
        // With no cost the banana icon is removed; the button text is changed only when a cost is
        // shown.
        if (costBananaPerCreate <= 0) {
            // 动态设置 drawableLeft
            mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            // 动态设置 drawableLeft
            Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
            mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            // A cost of 10 shows as "10  立即生成" next to the banana icon.
            mViewBinding.tvStartCreat.setText(costBananaPerCreate+"  立即生成");
        }

        // 类型0为添加按钮，类型2为预置图片
        mChoosenPhotos.add(new AiPhotoSingRvItem(0, null));
        for (String str : data.getImageList()) {
            mChoosenPhotos.add(new AiPhotoSingRvItem(2, str));
        }
        aiPhotoSingAdapter.notifyDataSetChanged();
        // Preselects the template whose id equals recordsBean's styleId and otherwise the first
        // one. For example, styleId 7 with template ids 3 and 7 selects the second.
        if (!data.getInspirationTemplates().isEmpty()) {
            boolean hasMatchingItem = false;
            if (recordsBean != null) {
                int styleId = recordsBean.getStyleId();
                for (ImageToVideoDanceBean.InspirationTemplates inspirationTemplate : data.getInspirationTemplates()) {
                    if (inspirationTemplate.getTemplateId() == styleId) {
                        inspirationTemplate.setSelect(true);
                        mSubmitMap.put("templateId", inspirationTemplate.getTemplateId());
                        hasMatchingItem = true;
                        break;
                    }
                }
            }
            if (!hasMatchingItem) {
                data.getInspirationTemplates().get(0).setSelect(true);
                mSubmitMap.put("templateId", data.getInspirationTemplates().get(0).getTemplateId());
            }
            // The adapter gets a copy of the list, so later changes to the response list do not
            // change the rows shown.
            danceTempAdapter.setDataList(new ArrayList<>(data.getInspirationTemplates()));
            danceTempAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void uploadFiles(List<String> data) {
        // Assumes the upload returns at least one URL; the first one replaces the local path in
        // mSubmitMap before detection.
        mSubmitMap.put("imageUrl", data.get(0));
        mPresenter.detectImage(data.get(0));
    }

    @Override
    public void detectImageSuccess(Void data) {
        // Submits only after detection succeeds; the loading indicator stays up until the submit
        // result arrives.
        mPresenter.submitText2ImageVideoTask(mSubmitMap);
    }

    @Override
    public void detectImageFail(String data) {
        // A failed detection only hides the loading indicator; nothing is submitted.
        hideLoading();
    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> data) {
        hideLoading();
        // Code 200 starts polling at once with a zero delay, and code 1001 offers a recharge. For
        // any other code only the loading indicator is hidden.
        if (data.getCode() ==200 ){
            taskId = data.getData().getTaskId();
            handler.postDelayed(timerRunnable, 0);
        } else if (data.getCode() == 1001) {
            // 蕉蕉不足
            showNoBananaDialog();
        }
    }

    @Override
    public void getTaskStatus(TextToImageTaskBean data) {
        // Runs before the status checks so dialogLoginUrl exists when the branches below dismiss
        // it.
        showDialog(data);
        // Status 3 ends polling and opens the result screen with the task and "from" = "create";
        // statuses -1, -2 and -3 end polling and show the tip message. Any other status polls
        // again after delayMillis.
        if (data.getTaskStatus() == 3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();

            ActivitysBuilder.build(this,AIVideoLookActivity.class).putExtra("bean",data).putExtra("from","create").
                    withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        } else if (data.getTaskStatus() == -1 || data.getTaskStatus() == -2 || data.getTaskStatus() == -3){
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ToastUtils.showToast(data.getTipMessage());
        } else {
            handler.postDelayed(timerRunnable, delayMillis);
        }

    }

    private void showNoBananaDialog(){
        // Shown when the submit response has code 1001; the confirm button opens the recharge
        // screen.
        DialogMemberUnlock dialog = new DialogMemberUnlock(this, "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");

        dialog.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialog.dismiss();
                ActivitysBuilder.build(AIDanceFromPicActivity.this, RechargeBananaActivity.class).
                        withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showDialog(TextToImageTaskBean data) {
        // A dialog that is still showing only has its message updated, so repeated polls do not
        // stack dialogs.
        if (dialogLoginUrl != null && dialogLoginUrl.isShowing()) {
            dialogLoginUrl.updateMessage(data.getTipMessage());
            return;
        }
        if (dialogLoginUrl != null) {
            dialogLoginUrl.dismiss();
        }
        // A new dialog is created on the first poll and again after the user has closed the
        // previous one.
        dialogLoginUrl = new DialogAiLoading(this, data.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
        dialogLoginUrl.setListenerButton(new DialogAiLoading.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                //跳转首页并切换到“我的”
                handler.removeCallbacks(timerRunnable);
                dialogLoginUrl.dismiss();
                AIDanceFromPicActivity.this.finish();
                ActivitysBuilder.build(AIDanceFromPicActivity.this, MainActivity.class).
                        withAnimal(R.anim.fade_in, R.anim.fade_out).
                        putExtra("jump", "mine").
                        startActivity();
            }

            @Override
            public void onCloseClick() {
                // Closing the dialog also cancels the next scheduled poll, so status checks stop
                // until another status result arrives.
                dialogLoginUrl.dismiss();
                handler.removeCallbacks(timerRunnable);
            }
        });
        dialogLoginUrl.show();
    }



    /**
     * Returns false when the file does not exist or the check throws, so such a picked image is
     * not rejected by size.
     */
    private boolean isFileExceedsSizeLimit(String imagePath, long maxSizeInBytes) {
        try {
            // 将图片路径转换为 File 对象
            File imageFile = new File(imagePath);
            if (imageFile.exists()) {
                // 获取文件大小
                long fileSize = imageFile.length();
                return fileSize > maxSizeInBytes;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 处理可能出现的异常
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

/*
 * Feedback form that takes text of up to 300 characters, a phone number prefilled from storage, an
 * optional email and picked images. Images are chosen one at a time through ImagePicker and kept
 * as file paths in mImagesList, which the horizontal SuggestImageAdapter displays. With images
 * attached, submit first asks the presenter to upload them; the uploadFiles callback joins the
 * returned strings with commas and only then submits. Without images, the form is submitted at
 * once with an empty image field. A successful submitSuggestion callback closes the screen.
 */
package com.ml.quyuan.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivitySuggestBinding;
import com.ml.quyuan.mine.adapter.SuggestImageAdapter;
import com.ml.quyuan.mine.presenter.SuggestPresenter;
import com.ml.quyuan.mine.viewmodel.ISuggestView;
import com.ml.quyuan.utils.ActivityCollector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SuggestActivity extends BaseActivity<ActivitySuggestBinding, SuggestPresenter> implements ISuggestView {

    /**
     * The same list instance is handed to the adapter, so changing it here and then notifying the
     * adapter is how the image row updates.
     */
    private List<String> mImagesList = new ArrayList<>();
    private SuggestImageAdapter imageAdapter;
    /**
     * Holds the size from the most recent calculateImageSize call that found its file; it is 0.0
     * until then.
     */
    double fileSizeMB;
    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main,false);
        initPhotoRlv();
        // The phone number is prefilled from the stored "phone" value and stays editable.
        String phoneNumber = (String) MMKVUtils.get("phone", "", false);
        mViewBinding.etPhone.setText(phoneNumber);
        // Input is capped at 300 characters to match the counter; typing 42 characters shows
        // "42/300".
        mViewBinding.etContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(300) });

        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mViewBinding.tvConentCount.setText(editable.length() + "/300");
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content and phone are both required; the email may be left empty.
                if ((TextUtils.isEmpty(mViewBinding.etContent.getText().toString())) ||
                        TextUtils.isEmpty(mViewBinding.etPhone.getText().toString())) {
                    ToastUtils.showToast("请填写建议反馈和手机号");
                    return;
                }
                // showLoading is paired with hideLoading in the uploadFiles callback, and the
                // actual submit happens from that callback.
                if (mImagesList.size() > 0) {
                    showLoading();
                    mPresenter.uploadFiles(mImagesList);
                } else {
                    mPresenter.submitSuggestion(mViewBinding.etContent.getText().toString(), "",
                            mViewBinding.etPhone.getText().toString(),mViewBinding.etEmail.getText().toString());
                }
            }
        });
    }

    @Override
    protected SuggestPresenter createPresenter() {
        return new SuggestPresenter();
    }


    private void initPhotoRlv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rclImg.setLayoutManager(layoutManager);
        imageAdapter = new SuggestImageAdapter(mImagesList);
        imageAdapter.addChildClickViewIds(R.id.imageView, R.id.iv_del);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imageView) {
                // Only a tap on the position equal to the list size, one past the last image,
                // opens the picker. Taps on existing images do nothing.
                if (position == imageAdapter.getData().size()) {
                    // The picker is set to a single image with no cropping and no camera, and its
                    // result returns in onActivityResult under request code 100. ivPerssions is
                    // shown while permission is being requested and hidden again on grant or
                    // denial.
                    if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
                        mViewBinding.ivPerssions.setVisibility(View.GONE);
                        //打开选择,本次允许选择的数量
                        ImagePicker imagePicker = ImagePicker.getInstance();
                        imagePicker.setStyle(CropImageView.Style.RECTANGLE);// 裁剪框的形状
                        imagePicker.setCrop(false);// 是否需要剪裁
                        imagePicker.setMultiMode(false);
                        imagePicker.setShowCamera(false);// 显示拍照按钮
                        imagePicker.setSelectLimit(1);// 最多选择几张图
                        Intent intent1 = new Intent(this, ImageGridActivity.class);
                        startActivityForResult(intent1, 100);// 图片选择
                    } else {
                        // 读取图片权限
                        mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
                        XXPermissions.with(this)
                                .permission(Permission.READ_MEDIA_IMAGES)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        mViewBinding.ivPerssions.setVisibility(View.GONE);
                                        //打开选择,本次允许选择的数量
                                        ImagePicker imagePicker = ImagePicker.getInstance();
                                        imagePicker.setStyle(CropImageView.Style.RECTANGLE);// 裁剪框的形状
                                        imagePicker.setCrop(false);// 是否需要剪裁
                                        imagePicker.setMultiMode(false);
                                        imagePicker.setShowCamera(false);// 显示拍照按钮
                                        imagePicker.setSelectLimit(1);// 最多选择几张图
                                        Intent intent1 = new Intent(SuggestActivity.this, ImageGridActivity.class);
                                        startActivityForResult(intent1, 100);// 图片选择
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        mViewBinding.ivPerssions.setVisibility(View.GONE);
                                    }

                                });
                    }

                }
            } else if (view.getId() == R.id.iv_del) {
                // Removes the tapped path, and notifyItemRemoved keeps the adapter positions in
                // step with the list.
                mImagesList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
        });
        mViewBinding.rclImg.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry ImagePicker items for request 100 are handled.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 100 ) {//添加图片返回
                ArrayList<ImageItem> mImageItemList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (mImageItemList != null && mImageItemList.size() > 0) {
                    for (int i = 0; i < mImageItemList.size(); i++) {
                        // Each picked file must be under 5 MB. For example, 3,145,728 bytes /
                        // 1,048,576 = 3.0 MB is added, while 6,291,456 bytes = 6.0 MB is refused
                        // with a toast.
                        if (calculateImageSize(mImageItemList.get(i).path) < 5.0) {
                            mImagesList.add(mImageItemList.get(i).path);
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast("每张图片需小于5MB，请重新上传");
                        }
                    }
                }
            }
        }
    }

    private double calculateImageSize(String imagePath) {
        File imageFile = new File(imagePath);
        // When the file does not exist, the value left in fileSizeMB by an earlier call is
        // returned instead. That value is 0.0 if no earlier call found a file.
        if (imageFile.exists()) {
            long fileSizeInBytes = imageFile.length();
            fileSizeMB = (double) fileSizeInBytes / (1024 * 1024);
            Log.d("ImageInfo", "Path: " + imagePath + ", Size: " + fileSizeMB + " MB");
            return fileSizeMB;
        }
        return fileSizeMB;
    }

    @Override
    public void uploadFiles(List<String> data) {
        // A null or empty upload result leaves the form open without submitting. Otherwise the
        // paths are joined with a comma between each pair, so ["a","b"] becomes "a,b".
        hideLoading();
        if (data != null && data.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                stringBuilder.append(data.get(i));
                if (i < data.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            mPresenter.submitSuggestion(mViewBinding.etContent.getText().toString(), stringBuilder.toString(),
                    mViewBinding.etPhone.getText().toString(),mViewBinding.etEmail.getText().toString());
        }
    }

    @Override
    public void submitSuggestion(Object data) {
        // Called only after a successful submission; it closes the form.
        ToastUtils.showToast( "提交成功");
        finish();
    }
}

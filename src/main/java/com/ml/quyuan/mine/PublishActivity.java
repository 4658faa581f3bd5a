/*
 * Lets the user attach one image or video, plus a text description, and publish it through
 * PublishPresenter. The media comes either from the user's own works, via ChooseWorkActivity and
 * onActivityResult, or from a local file, which goes through a permission check, the system
 * picker, a size check and an upload. Both routes fill the shared fields creationTaskId,
 * creationCategory, creationUrl and isLocal, which the Publish click sends to the presenter. The
 * Publish button is enabled only when the description is non-empty and creationUrl is non-empty,
 * and that check is repeated after text edits, after a work is chosen and after an upload returns.
 * A successful publish finishes the screen with RESULT_OK and the server's result string under
 * "result_data".
 */
package com.ml.quyuan.mine;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.bean.AiWorkLookBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogUploadWork;
import com.ml.quyuan.databinding.ActivityPublishBinding;
import com.ml.quyuan.mine.bean.ChooseWorkBean;
import com.ml.quyuan.mine.presenter.PublishPresenter;
import com.ml.quyuan.mine.viewmodel.IPublishView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.MediaUtility;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我要发布页
 * 既可以从本地图库中选择图片或视频，也可以从我的作品中选择图片或视频
 */
public class PublishActivity extends BaseActivity<ActivityPublishBinding, PublishPresenter> implements IPublishView  {
    /**
     * Holds exactly one path when passed to uploadFiles; handleSelectedMedia clears it before each
     * add, so older picks are never re-uploaded.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Tags the ChooseWorkActivity launch so onActivityResult only reacts to that screen's result.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * Set from a chosen work or the "detail" extra; stays 0 until one of those sets it, and
     * handleSelectedMedia leaves it unchanged.
     */
    private int creationTaskId = 0;
    /**
     * 1 for an image and 2 for a video on the local route; on the works route it is copied from
     * the bean.
     */
    private int creationCategory;
    /**
     * 0 when the media URL comes from a work and is sent as is, 1 when a local file was uploaded;
     * sent to publishCreation.
     */
    private int isLocal;
    /**
     * An empty string means nothing publishable is attached, which keeps the Publish button
     * disabled.
     */
    private String creationUrl = "";
    // 定义文件大小限制（单位：字节）
    private static final long MAX_PICTURE_SIZE = 5 * 1024 * 1024; // 5MB
    /**
     * The byte limits are 5,242,880 for pictures and 52,428,800 for videos, compared against
     * getFileSize.
     */
    private static final long MAX_VIDEO_SIZE = 50 * 1024 * 1024; // 50MB

    /**
     * Assigned in initView and launched only from openMediaPicker; its callback feeds
     * handleSelectedMedia.
     */
    private ActivityResultLauncher<Intent> pickMediaLauncher;
    /**
     * With from="detail" the screen is prefilled from the passed AiWorkLookBean; otherwise the
     * upload placeholder stays shown until the user picks something.
     */
    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main,false);
        String from = getIntent().getStringExtra("from");
        // The constant is on the left so a missing "from" extra gives false instead of a
        // NullPointerException.
        if(("detail").equals(from)){
            // In the "detail" case the "data" extra is expected to be present; its fields mirror
            // what onActivityResult reads from a chosen work.
            AiWorkLookBean data = (AiWorkLookBean)getIntent().getSerializableExtra("data");
            mViewBinding.rlUploadLayout.setVisibility(View.GONE);
            mViewBinding.rlShowLayout.setVisibility(View.VISIBLE);
            mViewBinding.llCreateDes.setVisibility(View.VISIBLE);
            creationTaskId = data.getTaskId();
            creationCategory = data.getCreationCategory();
            creationUrl = data.getImageOrVideoUrl();
            isLocal = 0;
            Glide.with(this)
                    .load(data.getCoverUrl())
                    .into(mViewBinding.ivBg);
            mViewBinding.tvDes.setText(data.getPrompt());
        }
        mViewBinding.etInputCreatContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int currentSize = editable.length();
                // Shows the length against 500, e.g. 12 characters gives "12/500"; this listener
                // only displays the count.
                mViewBinding.tvInputCreatContentCount.setText(currentSize+"/500");
                // 根据输入内容和已选作品更新按钮状态
                if(editable.toString().isEmpty()){
                    mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                    mViewBinding.tvPublish.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvPublish.setEnabled(false);
                    mViewBinding.ivClearContent.setVisibility(View.GONE);
                }else{
                    // Text alone is not enough: while an upload is pending creationUrl is empty,
                    // so typing keeps the button gray until uploadFiles sets it.
                    if(editable.length()>0 && !TextUtils.isEmpty(creationUrl)){ //有描述且有图片或视频
                        mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
                        mViewBinding.tvPublish.setTextColor(Color.parseColor("#F4F3F5"));
                        mViewBinding.tvPublish.setEnabled(true); // 按钮可点击
                        mViewBinding.ivClearContent.setVisibility(View.VISIBLE);
                    }else{
                        mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                        mViewBinding.tvPublish.setTextColor(Color.parseColor("#80f4f3f5"));
                        mViewBinding.tvPublish.setEnabled(false); // 按钮不可点击
                        mViewBinding.ivClearContent.setVisibility(View.GONE);
                    }

                }
            }
        });

        // 清除按钮点击事件
        mViewBinding.ivClearContent.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, which disables Publish and hides this
            // clear icon.
            mViewBinding.etInputCreatContent.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 发布
        mViewBinding.tvPublish.setOnClickListener(view -> {
            // The loading view stays up until the presenter calls back publishCreation or
            // publishCreationFail, both of which hide it.
            showLoading();
            mPresenter.publishCreation(
                    mViewBinding.etInputCreatContent.getText().toString(),
                    creationTaskId,
                    creationCategory,
                    creationUrl,isLocal);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The placeholder and the refresh icon open the same dialog, so an attached item can be
        // replaced the same way it was first chosen.
        mViewBinding.rlUploadLayout.setOnClickListener(view -> {
            showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mViewBinding.ivRefresh.setOnClickListener(view -> {
            showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Loads the GIF resource into ivGif and forces it to loop forever.
        Glide.with(PublishActivity.this).asGif().load(R.drawable.icon_ai_loading_gif).into(new ImageViewTarget<GifDrawable>(mViewBinding.ivGif) {
            @Override
            protected void setResource(@Nullable GifDrawable resource) {
                // Glide can pass null here when the target is cleared, hence the null check before
                // configuring the drawable.
                view.setImageDrawable(resource);
                // 设置循环播放
                if (resource != null) {
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER);
                    resource.start();
                }
            }

            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                // super.onResourceReady ends up in setResource; starting again afterwards keeps
                // the animation running.
                super.onResourceReady(resource, transition);
                // 确保开始播放
                if (resource != null) {
                    resource.start();
                }
            }
        });
        // 注册 Activity Result 回调
        pickMediaLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker or a result without a URI is ignored, leaving the current
                    // selection as it was.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Uri selectedFileUri = result.getData().getData();
                        if (selectedFileUri != null) {
                            handleSelectedMedia(selectedFileUri);
                        }
                    }
                }
        );
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The caller gets RESULT_CANCELED with an empty Intent, unlike the RESULT_OK plus
        // "result_data" sent after a publish.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED,intent);
        finish();
    }
    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter();
    }
    @Override
    public void getMyCreationList(ChooseWorkBean bean) {

    }
    /**
     * 弹出上传方式选择框：选择作品或选择本地文件
     */
    private void showDialog(){
        // Each option dismisses the dialog before starting its own flow.
        DialogUploadWork dialogUploadWork = new DialogUploadWork(PublishActivity.this);
        dialogUploadWork.setListenerButton(new DialogUploadWork.OnItemClickListener() {
            @Override
            public void onChooseWorkClick() { //选择我的作品
                dialogUploadWork.dismiss();
                Intent intent = new Intent(PublishActivity.this, ChooseWorkActivity.class);
                // The chosen work comes back in onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }
            @Override
            public void onChooseLocalClick() { //选择本地文件
                dialogUploadWork.dismiss();
                // The local route must pass the media permission check before the picker opens.
                checkPermissions();
            }
        });
        dialogUploadWork.show();
    }
    @Override
    public void publishCreation(Object response,String resultData) {
        // Called by the presenter after a successful publish; hides the loading view and returns
        // resultData to the caller.
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("result_data", resultData);
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override
    public void publishCreationFail() {
        // Only the loading view is hidden; the text and attached media stay so the user can tap
        // Publish again.
        hideLoading();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and missing data are all skipped.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // 在这里处理来自从我的作品中选择的数据
            ChooseWorkBean.RecordsBean bean = (ChooseWorkBean.RecordsBean)data.getSerializableExtra("result_data");
            mViewBinding.rlUploadLayout.setVisibility(View.GONE);
            mViewBinding.rlShowLayout.setVisibility(View.VISIBLE);
            mViewBinding.llCreateDes.setVisibility(View.VISIBLE);
            // The work's own URL is used directly, so isLocal is 0 and no upload happens on this
            // route.
            creationTaskId = bean.getTaskId();
            creationCategory = bean.getCreationCategory();
            creationUrl = bean.getImageOrVideoUrl();
            isLocal = 0;
            Glide.with(PublishActivity.this)
                    .load(bean.getCoverUrl())
                    .into(mViewBinding.ivBg);
            mViewBinding.tvDes.setText(bean.getPrompt());
            // 根据输入内容更新按钮状态
            if(mViewBinding.etInputCreatContent.getText().length()>0 && !TextUtils.isEmpty(creationUrl)){ //有描述且有图片或视频
                mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
                mViewBinding.tvPublish.setTextColor(Color.parseColor("#F4F3F5"));
                mViewBinding.tvPublish.setEnabled(true); // 按钮可点击
                mViewBinding.ivClearContent.setVisibility(View.VISIBLE);
            }else{
                mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                mViewBinding.tvPublish.setTextColor(Color.parseColor("#80f4f3f5"));
                mViewBinding.tvPublish.setEnabled(false); // 按钮不可点击
                mViewBinding.ivClearContent.setVisibility(View.GONE);
            }
        }
    }
    // 动态申请媒体权限
    private void checkPermissions() {
        // ivPerssions is shown while the system prompt is pending and hidden in every callback.
        mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
        // From Android 13 (API 33) media reads use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older
        // versions use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            mViewBinding.ivPerssions.setVisibility(View.GONE);
                            // The picker opens whenever onGranted fires; the all flag is not
                            // checked, so a partial grant still opens it.
                            openMediaPicker();
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            mViewBinding.ivPerssions.setVisibility(View.GONE);
                            // never means the permission was permanently denied, so the user is
                            // sent to the app's permission settings instead of being asked again.
                            if (never) {
                                ToastUtils.showToast("请手动授予读取相册权限");
                                XXPermissions.startPermissionActivity(PublishActivity.this, permissions);
                            } else {
                                ToastUtils.showToast("读取相册权限失败");
                            }
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            mViewBinding.ivPerssions.setVisibility(View.GONE);
                            openMediaPicker();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            mViewBinding.ivPerssions.setVisibility(View.GONE);
                            if (never) {
                                ToastUtils.showToast("请手动授予读取相册权限");
                                XXPermissions.startPermissionActivity(PublishActivity.this, permissions);
                            } else {
                                ToastUtils.showToast("读取相册权限失败");

                            }
                        }
                    });
        }
    }
    // 打开媒体选择器（图片和视频）
    private void openMediaPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 不允许多选
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        // The result returns through pickMediaLauncher to handleSelectedMedia.
        pickMediaLauncher.launch(Intent.createChooser(intent, "选择媒体文件"));
    }
    // 处理媒体选择结果 - 添加类型判断
    private void handleSelectedMedia(Uri uri) {
        // 判断媒体类型
        String mediaType = "unknown";
        // A null MIME type or one outside image/ and video/ leaves mediaType as "unknown".
        String mimeType = getContentResolver().getType(uri);

        if (mimeType != null) {
            if (mimeType.startsWith("image/")) {
                mediaType = "image";
            } else if (mimeType.startsWith("video/")) {
                mediaType = "video";
            }
        }

        // 获取文件路径
        String realPath = getRealPathFromUri(uri);
        // realPath is resolved before the size checks because getFileSize tries the file's length
        // first.
        if ("image".equals(mediaType)) {
            // 获取并检查图片文件大小
            long fileSize = getFileSize(uri,realPath);
            // 检查文件大小
            if (fileSize > MAX_PICTURE_SIZE) {
                // Logs the size in megabytes, e.g. 6,291,456 bytes / 1,048,576 gives "6.0".
                Log.d("MediaSelection", "图片大小: " + String.format("%.1f", (double) fileSize / (1024 * 1024)));
                ToastUtils.showToast("上传图片限制大小5MB,请重试");
                return;
            }
        }
        if ("video".equals(mediaType)) {
            // 获取并检查视频文件大小
            long fileSize = getFileSize(uri,realPath);
            // 检查文件大小
            if (fileSize > MAX_VIDEO_SIZE) {
                Log.d("MediaSelection", "视频大小: " + String.format("%.1f", (double) fileSize / (1024 * 1024)));
                ToastUtils.showToast("上传视频限制大小50MB,请重试");
                return;
            }
        }

        // 处理选择的媒体
        Log.d("MediaSelection", "文件类型: " + mediaType);
        Log.d("MediaSelection", "文件路径: " + (realPath != null ? realPath : uri.toString()));
        Log.d("MediaSelection", "原始URI: " + uri.toString());

        // A second path lookup through MediaUtility; if that also yields null the method stops
        // here, before any field or view is changed.
        if (realPath == null) {
            realPath = MediaUtility.getPath(this, uri);
        }
        if (realPath == null) {
            ToastUtils.showToast("读取文件失败,请重试");
            return;
        }
        // creationUrl is cleared here and set again only in uploadFiles, so Publish stays
        // disabled until the upload returns.
        creationUrl = "";
        mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
        mViewBinding.tvPublish.setTextColor(Color.parseColor("#80f4f3f5"));
        mViewBinding.tvPublish.setEnabled(false);
        // Marks the pending selection as local so publishCreation receives isLocal 1 together with
        // the uploaded URL.
        isLocal = 1;
        // 根据媒体类型处理
        if ("image".equals(mediaType)) {
            // An "unknown" type matches neither branch and keeps the previous category.
            creationCategory = 1; //图片
        } else if ("video".equals(mediaType)) {
            creationCategory = 2; //视频
        }
        mImagesList.clear();
        mImagesList.add(realPath);
        // 更新UI显示
        mViewBinding.llLoadingLayout.setVisibility(View.VISIBLE);
        // The placeholder, preview and description are hidden while llLoadingLayout shows;
        // uploadFiles restores the views.
        mViewBinding.rlUploadLayout.setVisibility(View.GONE);
        mViewBinding.rlShowLayout.setVisibility(View.GONE);
        mViewBinding.llCreateDes.setVisibility(View.GONE);
        // The presenter answers through uploadFiles with the uploaded entries.
        mPresenter.uploadFiles(mImagesList);
    }
    /**
     * 获取文件大小的方法
     */
    private long getFileSize(Uri uri,String realPath) {
        // 方法1：如果获取到了文件路径，使用File对象获取
        if (realPath != null) {
            // Three lookups are tried in order (file length, the OpenableColumns.SIZE query, the
            // asset file descriptor) and the first that yields a value is returned.
            File file = new File(realPath);
            if (file.exists()) {
                return file.length();
            }
        }
        // 方法2：通过ContentResolver查询文件大小
        try {
            // Covers URIs with no file path, using the size column that openable providers expose.
            Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        if (sizeIndex != -1) {
                            return cursor.getLong(sizeIndex);
                        }
                    }
                } finally {
                    // The finally block closes the cursor on the early return as well.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.e("FileSize", "通过ContentResolver获取大小失败", e);
        }
        // 方法3：通过打开文件描述符获取大小
        try {
            // getLength can be AssetFileDescriptor.UNKNOWN_LENGTH (-1), which is returned
            // unchanged.
            AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
            if (fileDescriptor != null) {
                long size = fileDescriptor.getLength();
                fileDescriptor.close();
                return size;
            }
        } catch (Exception e) {
            Log.e("FileSize", "通过AssetFileDescriptor获取大小失败", e);
        }
        // 0 is returned when none of the three lookups produced a size.
        return 0;
    }
    // 从URI获取真实文件路径
    private String getRealPathFromUri(Uri uri) {
        // A null result means no file path is known. getFileSize then uses the URI, and
        // handleSelectedMedia copies the content to a cache file for the upload.
        String path = null;
        // 检查URI是否是以document的方式提供的
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // A media document ID has the form "type:id", e.g. "image:42" splits into "image" and
            // "42", and the id is matched against the MediaStore _id column.
            String docId = DocumentsContract.getDocumentId(uri);
            // Document URIs from other authorities are not resolved here and leave path null.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null) {
                    String selection = "_id=?";
                    String[] selectionArgs = new String[]{split[1]};
                    path = getDataColumn(contentUri, selection, selectionArgs);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Non-document content URIs are queried directly for their DATA column.
            path = getDataColumn(uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }
    // 从ContentProvider获取数据列
    private String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider lacks the column; the catch below
                // logs it and null is returned.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
        } catch (Exception e) {
            Log.e("UriPath", "获取文件路径错误", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
    @Override
    public void uploadFiles(List<String> fileIds) {
        // The loading view is hidden on both outcomes.
        mViewBinding.llLoadingLayout.setVisibility(View.GONE);
        // Only the first returned entry is used, both as creationUrl and as the preview image. On
        // a null or empty result the loading view is hidden, and the upload layout is shown again
        // so another file can be picked.
        if(fileIds!=null && fileIds.size()>0){
            // 更新UI显示
            mViewBinding.rlShowLayout.setVisibility(View.VISIBLE);
            // Only the first entry is used, both as the publish URL and as the preview image.
            creationUrl = fileIds.get(0).toString();
            // 加载图片到 ImageView
            Glide.with(this)
                    .load(fileIds.get(0).toString())
                    .into(mViewBinding.ivBg);
            // Re-evaluated here because creationUrl was empty during the upload and the text may
            // already be filled in.
            if(mViewBinding.etInputCreatContent.getText().length()>0 && !TextUtils.isEmpty(creationUrl)){ //有描述且有图片或视频
                mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
                mViewBinding.tvPublish.setTextColor(Color.parseColor("#F4F3F5"));
                mViewBinding.tvPublish.setEnabled(true); // 按钮可点击
                mViewBinding.ivClearContent.setVisibility(View.VISIBLE);
            }else{
                mViewBinding.tvPublish.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
                mViewBinding.tvPublish.setTextColor(Color.parseColor("#80f4f3f5"));
                mViewBinding.tvPublish.setEnabled(false); // 按钮不可点击
                mViewBinding.ivClearContent.setVisibility(View.GONE);
            }

        }else{
            // Shows the placeholder again so the user can pick another file.
            mViewBinding.rlUploadLayout.setVisibility(View.VISIBLE);
        }
    }
}

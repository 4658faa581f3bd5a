/*
 * Lets the user pick a video or an image, write a script of at least 20 characters and choose a
 * voice, then uploads the file and submits a generation task through the presenter. Control flows
 * through presenter callbacks: initView requests voice info, getVoiceInfo fills the voice list and
 * shows the example for the current type, the start button uploads, uploadFiles submits, and
 * submitText2ImageVideoTask stores the task id and starts polling. getTaskStatus then reposts the
 * poll every five seconds until a final status. The fields type, url, voice and taskId carry state
 * between these steps. The tab switches stay inactive until voiceTagBean has arrived, because
 * showType reads its example URLs.
 */
package com.ml.quyuan.ai;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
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
import com.ml.quyuan.ai.adapter.AiVoiceAdapter;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.VoiceTagBean;
import com.ml.quyuan.ai.dialog.DialogHelper;
import com.ml.quyuan.ai.presenter.AIVoiceoverPresenter;
import com.ml.quyuan.ai.viewmodel.IAIVoiceoverView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.LoadDialog;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.ConvertUtils;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityAiVoiceoverBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.ml.quyuan.mine.RechargeBananaActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks that the presenter calls after each request, and each callback
 * starts the next step of the create flow.
 */
public class AIVoiceoverActivity extends BaseActivity<ActivityAiVoiceoverBinding, AIVoiceoverPresenter> implements IAIVoiceoverView {

    /**
     * Chosen by the two tabs and sent as the first argument of the task submit. Every switch
     * clears url, so a picked file is never submitted under the other type.
     */
    private int type = 0; // 0-视频 1-图片
    /**
     * Local path of the picked file, or null/empty when there is none. TextUtils.isEmpty treats
     * both as "nothing picked", and that gates both the button style and the start click.
     */
    private String url;
    private VoiceTagBean voiceTagBean;
    /**
     * Holds the first voice once voice info arrives, and its id is sent with the task.
     */
    private VoiceTagBean.VoiceVOList voice;
    private AiVoiceAdapter voiceAdapter;
    private static final String TAG = "VideoPickerActivity";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. The product is computed in int, which fits well below
     * Integer.MAX_VALUE, and is then widened to long.
     */
    private static final long MAX_VIDEO_SIZE = 50 * 1024 * 1024;
    SimpleExoPlayer player;
    /**
     * Set from the submit response and read by timerRunnable on every poll.
     */
    private int taskId;
    /**
     * Plays the user's picked video, while player plays the server's example video.
     */
    SimpleExoPlayer playerPre;
    /**
     * Progress dialog for the running task, reused across polls by
     * showDialog(TextToImageTaskBean).
     */
    DialogAiLoading dialogLoginUrl;
    /**
     * Main-looper handler, so each poll and the UI work that follows from it run on the main
     * thread.
     */
    private Handler handler;
    private Runnable timerRunnable;
    private final long delayMillis = 5000; // 延迟时间，单位为毫秒（5秒）
    HomeListBean.RecordsBean recordsBean;
    /**
     * Registered once during view setup rather than on each pick. The Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> videoPickerLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_voiceover;
    }

    /**
     * Players, handler and adapter are built here before any presenter callback can use them, so
     * the order of these steps matters.
     */
    @Override
    public void initView() {
        initImmersionBar(R.color.main, false);
        // Optional "bean" extra that pre-fills the script. The counter shows the prompt length,
        // for example "35/200" for a 35-character prompt.
        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        if (recordsBean != null) {
            mViewBinding.etInputCreatContent.setText(recordsBean.getPrompt());
            mViewBinding.tvInputCreatContentCount.setText(recordsBean.getPrompt().length() + "/200");
        }
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        // Each player has its own track selector. player plays the example and playerPre plays the
        // user's pick.
        playerPre = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();
        mViewBinding.player.setPlayer(player);
        mViewBinding.playerPre.setPlayer(playerPre);
        // The runnable below only sends one status request; the reschedule happens in
        // getTaskStatus. Because of that, at most one poll is queued at a time.
        handler = new Handler(Looper.getMainLooper());
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.getTaskStatus(taskId);
            }
        };
        // Loads the voice list, the example media and the cost. Until this answers, voiceTagBean
        // is null and the tab clicks do nothing.
        mPresenter.getVoiceInfo();
        mViewBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mViewBinding.tvVideo.setOnClickListener(view -> {
            // The click is ignored when that tab is already shown, or before voice info has
            // loaded, since showType dereferences voiceTagBean.
            if (type != 0 && voiceTagBean != null) {
                type = 0;
                showType();
            }
        });

        mViewBinding.tvPic.setOnClickListener(view -> {
            if (type != 1 && voiceTagBean != null) {
                type = 1;
                showType();
            }
        });

        mViewBinding.tvExplain.setOnClickListener(view -> {
            // Help dialog variant 2 is for video and 3 is for image. The initial value is always
            // overwritten by the branch.
            int t = 2;
            if (type == 0) {
                t = 2;
            } else {
                t = 3;
            }
            DialogHelper.showUploadImgDialog(this, t, new DialogHelper.OnUploadClickListener() {
                @Override
                public void onUploadClick() {
                    openMedia();
                }
            });
        });

        videoPickerLauncher = registerForActivityResult( // 使用 registerForActivityResult
                new ActivityResultContracts.StartActivityForResult(), // 指定使用 StartActivityForResult
                result -> { // Lambda 表达式处理结果
                    // Handles the result of the video picker only. Images come back through
                    // onActivityResult with request code 100.
                    if (result.getResultCode() == Activity.RESULT_OK) { // 判断结果是否成功
                        Intent data = result.getData(); // 获取返回的 Intent
                        if (data != null && data.getData() != null) {
                            Uri videoUri = data.getData();
                            Log.d(TAG, "Selected video URI: " + videoUri.toString());

                            // Resolves a filesystem path first, because both the size check and
                            // uploadFiles work from url.
                            url = getRealPathFromUri(videoUri);
                            checkSubmitReady();
                            long size = getFileSize(videoUri, url);
                            // Example: a 60 MB file is 62,914,560 bytes, which is more than
                            // 52,428,800, so url is cleared and the button turns gray again. A
                            // size of 0 (unknown) passes.
                            if (size > MAX_VIDEO_SIZE) {
                                // 记录视频大小并提示用户超出限制
                                Log.d("MediaSelection", "视频大小: " + String.format("%.1f", size / (1024.0 * 1024)));
                                ToastUtils.showToast("上传视频限制大小50MB,请重试");
                                url = "";
                                checkSubmitReady();
                            } else {
                                mViewBinding.playerPre.setVisibility(View.VISIBLE);
                                mViewBinding.llPreTag.setVisibility(View.VISIBLE);
                                mViewBinding.ivDel.setVisibility(View.VISIBLE);
                                MediaItem mediaItem = MediaItem.fromUri(videoUri)
                                        .buildUpon()
                                        .setMediaId(String.valueOf(1))
                                        .build();

                                // The preview reads through the cached data source from
                                // ExoPlayerCacheManager. The example player in showType uses a
                                // plain DefaultDataSourceFactory instead.
                                DataSource.Factory cacheDataSourceFactory = ExoPlayerCacheManager.getInstance(this).getCacheDataSourceFactory();
                                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);


                                playerPre.setMediaSource(mediaSource);
                                playerPre.prepare();
                                playerPre.play();
                                // Pauses the example so that only one of the two players is
                                // audible.
                                if (player.isPlaying()) {
                                    player.pause();
                                }
                            }
                        } else {
                            Log.w(TAG, "Video selection cancelled or failed: No data returned");
                        }
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        Log.d(TAG, "Video selection cancelled by user.");
                        // 用户取消了选择
                    } else {
                        Log.e(TAG, "Video selection failed with resultCode: " + result.getResultCode());
                        // 选择失败或被系统终止
                    }
                });
        // The first tap on each type shows a help dialog whose button opens the picker, and later
        // taps open the picker directly. The MMKV flag is cleared as soon as the dialog is shown,
        // so dismissing it without uploading still counts as seen.
        mViewBinding.ivAddImg.setOnClickListener(view -> {
            boolean b = (boolean) MMKVUtils.get("first_add_voice_video_img", true, true);
            boolean b1 = (boolean) MMKVUtils.get("first_add_voice_pic_img", true, true);
            if (type == 0) {
                if (b) {
                    DialogHelper.showUploadImgDialog(this, 2, new DialogHelper.OnUploadClickListener() {
                        @Override
                        public void onUploadClick() {
                            openMedia();
                        }
                    });

                    MMKVUtils.put("first_add_voice_video_img", false);
                } else {
                    openMedia();
                }
            } else {
                if (b1) {
                    DialogHelper.showUploadImgDialog(this, 3, new DialogHelper.OnUploadClickListener() {
                        @Override
                        public void onUploadClick() {
                            openMedia();
                        }
                    });

                    MMKVUtils.put("first_add_voice_pic_img", false);
                } else {
                    openMedia();
                }
            }

        });

        // Clears the picked file for the current type and restores the add controls. For video the
        // preview player is only paused, and its media stays loaded.
        mViewBinding.ivDel.setOnClickListener(view -> {
            if (type == 0) {
                playerPre.pause();
                url = "";
                mViewBinding.playerPre.setVisibility(View.GONE);
            } else {
                mViewBinding.ivPre.setVisibility(View.GONE);
                url = "";
                Glide.with(this).clear(mViewBinding.ivPre);
            }

            checkSubmitReady();
            mViewBinding.llPreTag.setVisibility(View.GONE);
            mViewBinding.ivAddImg.setVisibility(View.VISIBLE);
            mViewBinding.llImgDes.setVisibility(View.VISIBLE);
            mViewBinding.ivDel.setVisibility(View.GONE);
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
                // The counter shows the current length, for example "12/200".
                mViewBinding.tvInputCreatContentCount.setText(editable.length() + "/200");
                // Keeps the start button in step with every edit, including setText calls from
                // code.
                checkSubmitReady();
            }
        });
        // Clearing fires the watcher, so the counter drops to "0/200" and the button turns gray.
        mViewBinding.ivClearContent.setOnClickListener(view -> mViewBinding.etInputCreatContent.setText(""));
        // Checks the file first and then the 20-character minimum. On success the rest of the flow
        // continues in the uploadFiles callback.
        mViewBinding.rlStartBg.setOnClickListener(view -> {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showToast("请选择文件！");
            } else {
                if (mViewBinding.etInputCreatContent.getText().toString().length() < 20) {
                    ToastUtils.showToast("请至少输入20个字的口播内容！");
                } else {
                    showLoading();
                    mPresenter.uploadFiles(url);
                }

            }


        });

        // With text, the user is asked to confirm a polish that replaces it. With no text, a
        // random prompt is requested. Both answers arrive in getAICreatingPrompt.
        mViewBinding.ivCreateDes.setOnClickListener(view -> {
            String content = mViewBinding.etInputCreatContent.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                showDialog(content);
            } else {
                showLoading();
                mPresenter.getAICreatingPrompt("随机生成一段图片生成视频的提示词");
            }

        });
        // voiceAdapter must exist before getVoiceInfo calls setDataList on it.
        initTemplateRv();
        // Sets the initial gray, unclickable state, because no file or text exists yet.
        checkSubmitReady();
    }

    /**
     * Ready means a non-empty url and at least 20 characters. The non-empty text check is already
     * implied by the length check. Example: 19 characters plus a file keeps the button gray and
     * unclickable.
     */
    private void checkSubmitReady() {

        boolean b = !TextUtils.isEmpty(mViewBinding.etInputCreatContent.getText()) && !TextUtils.isEmpty(url) && mViewBinding.etInputCreatContent.getText().length() >= 20;

        if (!b) {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_80f4f3f5));
            // The clickable flag is changed only when it differs, together with the style.
            if (mViewBinding.rlStartBg.isClickable()) {
                mViewBinding.rlStartBg.setClickable(false);
            }
        } else {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_F4F3F5));
            if (!mViewBinding.rlStartBg.isClickable()) {
                mViewBinding.rlStartBg.setClickable(true);
            }
        }
    }


    private void openMedia() {
        mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
        // Each picker asks for the read permission of its own media type. ivPerssions stays visible
        // only while the request is pending and is hidden in both callbacks.
        XXPermissions.with(this).permission(type == 0 ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                mViewBinding.ivPerssions.setVisibility(View.GONE);
                if (type == 0) {
                    // The video path returns through videoPickerLauncher.
                    openVideoPicker();
                } else {

                    // ImagePicker is a shared singleton, so it is set to single pick without crop
                    // or camera before each launch.
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setCrop(false); // 不裁剪
                    imagePicker.setMultiMode(false); // 单选模式
                    imagePicker.setShowCamera(false); // 不显示拍照按钮
                    imagePicker.setSelectLimit(1); // 可以选择多少个图片

                    Intent intent1 = new Intent(AIVoiceoverActivity.this, ImageGridActivity.class);
                    // Request code 100 must match the check in onActivityResult.
                    startActivityForResult(intent1, 100);
                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                mViewBinding.ivPerssions.setVisibility(View.GONE);
                // After "don't ask again" the system dialog can no longer appear, so the app's
                // permission settings page is opened.
                if (doNotAskAgain) {
                    ToastUtils.showToast("请手动授予读取相册权限");
                    XXPermissions.startPermissionActivity(AIVoiceoverActivity.this, permissions);
                } else {
                    ToastUtils.showToast("读取相册权限失败");
                }
            }
        });

    }


    /**
     * Maps a picked URI to a filesystem path in three cases. A media-documents id of the form
     * "type:id" is looked up in the image or video table by _ID. Any other content URI is queried
     * for _data directly. A file URI uses its path. Example: "video:1234" queries the external
     * video table for _id 1234. Other document authorities and unknown types return null.
     */
    private String getRealPathFromUri(Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = wholeID.split(":")[1];
                String selection;
                String selectionArgs[];

                Uri contentUri = null;
                if ("image".equals(wholeID.split(":")[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(wholeID.split(":")[0])) { // 相等代表选择的是视频
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }

                if (contentUri != null) {
                    // Video's _ID is the shared BaseColumns "_id" column, so the same selection
                    // also serves the image table.
                    selection = MediaStore.Video.Media._ID + "=?";
                    selectionArgs = new String[]{id};
                    filePath = getDataColumn(contentUri, selection, selectionArgs);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) { // 直接使用 content URI 查询媒体表
            filePath = getDataColumn(uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    /**
     * Reads only the _data column of the first row. It returns null when there is no row or the
     * query throws, because getColumnIndexOrThrow's exception is caught. The cursor is closed in
     * every case.
     */
    private String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null); // 直接存储结果
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column); // 使用 getColumnIndexOrThrow 并确保 index >= 0
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Log.e("UriPath", "获取文件路径错误", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    /**
     * content is captured when the icon is tapped, not at confirm time. The answer replaces the
     * text through getAICreatingPrompt.
     */
    private void showDialog(String content) {
        DialogPublic dialogLoginUrl = new DialogPublic(this, "将对已填写内容智能润色\n并替换原有提示词", "", "确认");
        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
                showLoading();
                mPresenter.getAICreatingPrompt("润色以下内容作为文字生成视频的提示词：" + content);
            }
        });
        dialogLoginUrl.show();
    }

    private void openVideoPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT); // 使用隐式 Intent
        intent.setType("video/*"); // 设置类型为视频
        try {
            videoPickerLauncher.launch(intent); // 使用注册的 ActivityResultLauncher 来启动
        } catch (Exception e) {
            // 如果没有应用可以处理此 Intent，给用户一个提示
            Log.e(TAG, "Could not launch video picker", e);
            Toast.makeText(this, "No app found to pick videos", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Resets the picked file and switches the whole media panel to the current type. The video
     * branch plays the example video, and the image branch pauses both players and loads the
     * example image. Both branches read voiceTagBean, so this must run only after voice info has
     * arrived.
     */
    private void showType() {
        url = "";
        checkSubmitReady();
        if (type == 0) {
            mViewBinding.tvMediaTag.setText("形象视频");
            mViewBinding.tvVideo.setTextColor(getResources().getColor(R.color.white));
            mViewBinding.lineVideo.setVisibility(View.VISIBLE);
            mViewBinding.tvPic.setTextColor(getResources().getColor(R.color.color_908E92));
            mViewBinding.linePic.setVisibility(View.GONE);
            mViewBinding.tvMediaTag2.setText("上传视频");
            mViewBinding.player.setVisibility(View.VISIBLE);
            mViewBinding.ivImg.setVisibility(View.GONE);
            mViewBinding.llPreTag.setVisibility(View.GONE);
            mViewBinding.ivAddImg.setVisibility(View.VISIBLE);
            mViewBinding.llImgDes.setVisibility(View.VISIBLE);
            mViewBinding.ivDel.setVisibility(View.GONE);
            mViewBinding.tvMediaTag3.setText("支持视频分辨率大于360p的\nMP4/MOV格式");
            // The example video is streamed through a non-cached factory that uses the user agent
            // "quyuan".
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(voiceTagBean.getVideoExampleUrl()))
                    .buildUpon()
                    .setMediaId(String.valueOf(1))
                    .build();
            // 创建一个 MediaSource
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "quyuan");
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            player.setMediaSource(mediaSource);
            player.prepare();
            player.play();
            if (playerPre.isPlaying()) {
                playerPre.pause();
            }

        } else {
            mViewBinding.tvMediaTag.setText("形象图片");
            mViewBinding.tvPic.setTextColor(getResources().getColor(R.color.white));
            mViewBinding.linePic.setVisibility(View.VISIBLE);
            mViewBinding.tvVideo.setTextColor(getResources().getColor(R.color.color_908E92));
            mViewBinding.lineVideo.setVisibility(View.GONE);
            mViewBinding.tvMediaTag2.setText("上传图片");
            mViewBinding.tvMediaTag3.setText("支持图片格式jpg/png\n最大5MB");
            player.pause();
            if (playerPre.isPlaying()) {
                playerPre.pause();
            }
            mViewBinding.player.setVisibility(View.GONE);
            mViewBinding.playerPre.setVisibility(View.GONE);
            mViewBinding.ivImg.setVisibility(View.VISIBLE);
            mViewBinding.llPreTag.setVisibility(View.GONE);
            mViewBinding.ivAddImg.setVisibility(View.VISIBLE);
            mViewBinding.llImgDes.setVisibility(View.VISIBLE);
            mViewBinding.ivDel.setVisibility(View.GONE);


            Glide.with(this)
                    .load(voiceTagBean.getImageExampleUrl())
                    .into(mViewBinding.ivImg);
        }
    }

    /**
     * Horizontal voice list whose click handler keeps one selected item. It clears every selected
     * flag, remembers the last cleared index, selects the tapped item and redraws both rows.
     * Example: item 0 selected and item 2 tapped means row 0 is cleared, row 2 is set, and both
     * are notified.
     */
    private void initTemplateRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.rvVoice.setLayoutManager(linearLayoutManager);
        voiceAdapter = new AiVoiceAdapter();
        voiceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<VoiceTagBean.VoiceVOList>() {
            @Override
            public void onItemClick(VoiceTagBean.VoiceVOList data, int position) {
                int selectIndex = -1;
                for (int i = 0; i < voiceAdapter.dataList.size(); i++) {
                    if (voiceAdapter.dataList.get(i).isSelect()) {
                        voiceAdapter.dataList.get(i).setSelect(false);
                        selectIndex = i;
                    }
                }
                data.setSelect(true);
                if (selectIndex != -1) {
                    voiceAdapter.notifyItemChanged(selectIndex);
                }

                voiceAdapter.notifyItemChanged(position);
            }
        });
        mViewBinding.rvVoice.setAdapter(voiceAdapter);
    }


    @Override
    protected AIVoiceoverPresenter createPresenter() {
        return new AIVoiceoverPresenter();
    }

    /**
     * Stores the voice info, labels the button with the cost (a cost of 10 shows "10  立即生成"), then
     * runs showType for the current type.
     */
    @Override
    public void getVoiceInfo(VoiceTagBean data) {
        this.voiceTagBean = data;
        mViewBinding.tvStartCreat.setText(data.getCostBananaPerCreate() + "  立即生成");

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
        mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(
                drawable,    // 左侧图标，确保有尺寸
                null,        // 顶部图标
                null,       // 右侧图标
                null         // 底部图标
        );
        mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        // Must follow the assignment of voiceTagBean, because showType reads its example URLs.
        showType();
        // The first voice starts selected, both in the list and in voice.
        data.getVoiceVOList().get(0).setSelect(true);
        voice = data.getVoiceVOList().get(0);
        voiceAdapter.setDataList(data.getVoiceVOList());
        voiceAdapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(data.getVideoExampleUrl())) {
            // Warms the cache for the example URL when it is non-empty.
            ExoPlayerCacheManager.getInstance(this).asyncPreloadVideo(data.getVideoExampleUrl());
        }
        // While the example is still buffering, its cover image and a loading state are shown
        // instead of the player. The player view returns once loading stops or the state becomes
        // READY.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    mViewBinding.ivMainPicture.setVisibility(View.GONE);
                    hideLoading();
                    mViewBinding.player.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                // Shows the cover only when loading has started before the first READY state.
                // Later rebuffering after READY keeps the player visible.
                if (isLoading && player.getPlaybackState() != Player.STATE_READY) {
                    mViewBinding.ivMainPicture.setVisibility(View.VISIBLE);
                    Glide.with(AIVoiceoverActivity.this)
                            .load(data.getVideoExampleCoverUrl())
                            .into(mViewBinding.ivMainPicture);
                    showLoading();
                    mViewBinding.player.setVisibility(View.GONE);
                } else if (!isLoading) {
                    mViewBinding.ivMainPicture.setVisibility(View.GONE);
                    hideLoading();
                    mViewBinding.player.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Code 200 stores the task id and posts the first poll with zero delay, so the first status
     * request goes out right away. Code 1001 opens the recharge dialog. Any other code only closes
     * the loading dialog.
     */
    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> bean) {
        LoadDialog.dismiss(this);
        if (bean.getCode() == 200) {
            taskId = bean.getData().getTaskId();
            handler.postDelayed(timerRunnable, 0);
        } else if (bean.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    /**
     * Handles only the image picker's result code with request code 100. The first returned image
     * becomes url and is shown as a preview, and then the button state is rechecked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 100) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                url = images.get(0).path;
            }

            Glide.with(this).load(url).into(mViewBinding.ivPre);
            mViewBinding.ivAddImg.setVisibility(View.GONE);
            mViewBinding.llImgDes.setVisibility(View.GONE);
            mViewBinding.ivPre.setVisibility(View.VISIBLE);
            mViewBinding.llPreTag.setVisibility(View.VISIBLE);
            mViewBinding.ivDel.setVisibility(View.VISIBLE);
            checkSubmitReady();

        }
    }

    /**
     * Offers to open RechargeBananaActivity, and cancel only closes the dialog.
     */
    private void showNoBananaDialog() {
        DialogMemberUnlock dialogLoginUrl = new DialogMemberUnlock(this, "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogLoginUrl.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();
                ActivitysBuilder.build(AIVoiceoverActivity.this, RechargeBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }

            @Override
            public void onCancelClick() {
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }

    /**
     * Called once per poll. Status 3 stops polling and opens the result screen with the bean.
     * Statuses -1, -2 and -3 stop polling and show the tip message. Any other status posts the
     * next poll in 5 s. Example: answers 1, 1, 3 lead to requests at about 0 s, 5 s and 10 s, plus
     * response time.
     */
    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {
        // Runs first so that dialogLoginUrl exists before either branch dismisses it.
        showDialog(bean);
        if (bean.getTaskStatus() == 3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ActivitysBuilder.build(this, AIVideoLookActivity.class)
                    .putExtra("bean", bean)
                    .putExtra("from", "create")
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();

        } else if (bean.getTaskStatus() == -1 || bean.getTaskStatus() == -2 || bean.getTaskStatus() == -3) {
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ToastUtils.showToast(bean.getTipMessage());
        } else {
            // Rescheduling only here keeps exactly one request in flight at a time.
            handler.postDelayed(timerRunnable, delayMillis);
        }
    }

    @Override
    public void getAICreatingPrompt(String content) {
        hideLoading();
        // setText fires the watcher, which updates the counter and the button.
        mViewBinding.etInputCreatContent.setText(content);
    }

    @Override
    public void uploadFiles(List<String> urls) {
        // Only the first uploaded URL is sent, together with the type, the current text and the
        // selected voice id. The answer arrives in submitText2ImageVideoTask.
        mPresenter.submitText2ImageVideoTask(type, mViewBinding.etInputCreatContent.getText().toString(), urls.get(0), voice.getId());
    }

    @Override
    public void fail(String msg) {
        // Only hides the loading state. This method posts no further status poll.
        hideLoading();
    }

    /**
     * Updates the message of a visible progress dialog. Otherwise it builds a new one, so a poll
     * after the dialog was closed shows it again. "去查看" stops polling, finishes, and opens
     * MainActivity with jump=mine. Closing only stops polling.
     */
    private void showDialog(TextToImageTaskBean bean) {
        if (dialogLoginUrl != null && dialogLoginUrl.isShowing()) {
            dialogLoginUrl.updateMessage(bean.getTipMessage());
        } else {
            if (dialogLoginUrl != null) {
                dialogLoginUrl.dismiss();
            }
            dialogLoginUrl = new DialogAiLoading(AIVoiceoverActivity.this, bean.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
            dialogLoginUrl.setListenerButton(new DialogAiLoading.OnItemClickListener() {
                @Override
                public void onEnterClick() {
                    handler.removeCallbacks(timerRunnable);
                    dialogLoginUrl.dismiss();
                    finish();
                    ActivitysBuilder.build(AIVoiceoverActivity.this, MainActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .putExtra("jump", "mine")
                            .startActivity();
                }

                @Override
                public void onCloseClick() {
                    dialogLoginUrl.dismiss();
                    handler.removeCallbacks(timerRunnable);
                }
            });
            dialogLoginUrl.show();
        }
    }

    /**
     * Pauses both players so that no audio continues in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player.isPlaying()) {
            player.pause();
        }
        if (playerPre.isPlaying()) {
            playerPre.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued poll first, so no status request is sent after the activity is gone.
        handler.removeCallbacks(timerRunnable);
        // Both players are stopped and released here, and must not be used afterwards.
        player.stop();
        player.release();
        playerPre.stop();
        playerPre.release();
    }

    /**
     * Tries three sources in order: the file at realPath, the MediaStore SIZE column for the URI,
     * and the length of an asset file descriptor. It returns 0 when all of them fail, and that
     * value passes the 50 MB check.
     */
    private long getFileSize(Uri uri, String realPath) {
        // 方法1: 通过真实路径获取文件大小（推荐，更准确）
        if (realPath != null) {
            File file = new File(realPath);
            if (file.exists()) {
                return file.length();
            }
        }

        // 方法2: 通过ContentResolver获取大小信息
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.SIZE},
                null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
                if (sizeIndex != -1) {
                    return cursor.getLong(sizeIndex);
                }
            }
        } catch (Exception e) {
            Log.e("FileSize", "通过ContentResolver获取大小失败", e);
        }

        // 方法3: 通过AssetFileDescriptor获取
        try {
            // getLength can be AssetFileDescriptor.UNKNOWN_LENGTH (-1), and that value is returned
            // as is.
            AssetFileDescriptor assetFile = getContentResolver().openAssetFileDescriptor(uri, "r");
            if (assetFile != null) {
                long size = assetFile.getLength();
                assetFile.close();
                return size;
            }
        } catch (Exception e) {
            Log.e("FileSize", "通过AssetFileDescriptor获取大小失败", e);
        }

        return 0;
    }
}

/*
 * Builds a screen where the user picks a preview template and a photo, then submits a video
 * generation task and polls until it finishes. The presenter's getInfo result fills both lists,
 * sets the default template and starts the first preview video. Photos come either from the server
 * list or from the gallery: the permission request leads to the picker, then the size check, then
 * the upload. mSubmitMap is the shared state that template clicks, photo selection, uploads and
 * deletions write to. checkSubmitReady enables the start button only when that map holds a
 * template id and an image URL. Starting runs image detection, then submission, then polling every
 * five seconds through a main-thread handler until the status reports completion or failure.
 */
package com.ml.quyuan.ai;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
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
import com.ml.quyuan.ai.adapter.AiPhotoSingAdapter;
import com.ml.quyuan.ai.adapter.PhotoSingTemplateAdapter;
import com.ml.quyuan.ai.bean.AiPhotoSingRvItem;
import com.ml.quyuan.ai.bean.DetectImageBean;
import com.ml.quyuan.ai.bean.PhotoSingBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.dialog.DialogHelper;
import com.ml.quyuan.ai.presenter.AiPhotoSingPresenter;
import com.ml.quyuan.ai.utils.PreventDoubleClickListener;
import com.ml.quyuan.ai.viewmodel.IAiPhotoSingView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityAiPhotoSingBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for AiPhotoSingPresenter: requests go out through mPresenter and results come
 * back through the IAiPhotoSingView callbacks below.
 */
public class AiPhotoSingActivity extends BaseActivity<ActivityAiPhotoSingBinding, AiPhotoSingPresenter>
        implements IAiPhotoSingView {
    private static final String USER_AGENT = "AiPhotoSing";
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, the total the least-recently-used evictor lets the
     * media cache hold before it drops the oldest entries.
     */
    private static final long MAX_CACHE_SIZE = 100 * 1024 * 1024; // 100MB
    private static final int INITIAL_PLAYBACK_POSITION = 0;
    /**
     * Set only after initPlayer has built the player without throwing, and cleared by
     * releasePlayer; handleVideoPlayback rebuilds the player when it is false.
     */
    private boolean isPlayerInitialized = false;
    private ExoPlayer player;
    private SimpleCache simpleCache;
    private CacheDataSource.Factory cacheDataSourceFactory;
    /**
     * Index-aligned with mInspirationTemplates, so a template's adapter position also selects its
     * preview video; a blank template URL keeps its slot as an empty Uri.
     */
    private Uri[] videoUris;
    /**
     * Compared with the clicked template's Uri to decide between loading a new source and
     * replaying the current one; it is null until the first playback starts.
     */
    private Uri currentPlayingUri;
    private PhotoSingTemplateAdapter mSingTemplateAdapter;
    private ArrayList<PhotoSingBean.InspirationTemplates> mInspirationTemplates = new ArrayList<>();
    private AiPhotoSingAdapter aiPhotoSingAdapter;
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    HomeListBean.RecordsBean recordsBean;
    /**
     * Photo strip contents: getInfoSucess appends one type 0 item with a null URL, then one type 2
     * item per server image, and uploads are added as type 1. At most one item is selected at a
     * time.
     */
    private List<AiPhotoSingRvItem> mChoosenPhotos = new ArrayList<>();
    /**
     * Request body for detection and submission; templateId and imageUrl are written by selection
     * handlers, and faceBbox and extBbox by detectImageSucess.
     */
    private HashMap<String,Object> mSubmitMap = new HashMap<>();
    /**
     * Keys that checkSubmitReady requires to be present with non-null values before the start
     * button becomes active.
     */
    private final String[] requiredKeys = {"templateId", "imageUrl"};
    /**
     * -1 means no task is being tracked; getTaskStatus ignores responses while it is -1, so
     * resetting it in onDismissed discards any status reply still in flight.
     */
    private int taskId = -1;
    /**
     * Static with a weak reference, so delayed posts on this main-looper handler don't keep a
     * finished activity reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<AiPhotoSingActivity> activityRef;

        MyHandler(AiPhotoSingActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AiPhotoSingActivity activity = activityRef.get();
            // Drops messages once the activity is gone or finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Carries only pollTaskRunnable in this class; all posting and removal goes through this
     * instance, so removeCallbacks here cancels every pending poll.
     */
    private final MyHandler handler = new MyHandler(this);
    private final long pollIntervalMillis = 5000;

    private final Runnable pollTaskRunnable = new PollTaskRunnable(this);
    private DialogHelper dialogHelper;

    /**
     * Static and weakly referenced for the same reason as MyHandler; each run queries the status
     * and schedules its own next run.
     */
    static class PollTaskRunnable implements Runnable {
        private final WeakReference<AiPhotoSingActivity> activityRef;

        PollTaskRunnable(AiPhotoSingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            AiPhotoSingActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.mPresenter.getTaskStatus(activity.taskId);
                // The next run is queued before the status reply arrives; getTaskStatus removes it
                // and re-posts, so on statuses 1 and 2 the five seconds count from the reply. For
                // example, a run at 0 s queues 5 s, and a reply at 1 s moves the next poll to 6 s.
                activity.handler.postDelayed(this, activity.pollIntervalMillis);
            }
        }
    }

    @Override
    public void initView() {
        // getInfoSucess uses both adapters, which are created by the init calls later in this
        // method.
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        mPresenter.getInfo();
        initTemplateRv();
        initChoosenRv();
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is registered here and only launched on click.
        initImagePickerLauncher();
        initClick();
        // Must come after initClick: setOnClickListener makes rlStartBg clickable, and this call
        // turns it off again while templateId and imageUrl are still missing.
        checkSubmitReady();
        initDialogHelper();
        // Read here and used in getInfoSucess, which preselects the template whose id matches its
        // style id.
        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        mViewBinding.ivPlay.setOnClickListener(v -> {
            if (player != null) {
                // A player that has ended must be rewound first, or play() would leave it at the
                // end.
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekTo(0);
                }
                player.play();
            }
            mViewBinding.ivPlay.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping the video pauses it only while it is playing and shows the play overlay; taps on
        // a paused or buffering player are ignored.
        mViewBinding.playerView.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) {
                player.pause();
                mViewBinding.ivPlay.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Confirm stops polling and leaves for MainActivity with jump=mine, while dismiss stays on the
     * screen and forgets the task.
     */
    private void initDialogHelper() {
        dialogHelper = new DialogHelper(this, new DialogHelper.DialogActionListener() {
            @Override
            public void onConfirmClicked() {
                // Polling stops first so no queued run fires against a finishing activity.
                handler.removeCallbacks(pollTaskRunnable);
                dialogHelper.dismiss();
                //返回到个人中心
                AiPhotoSingActivity.this.finish();
                ActivitysBuilder.build(AiPhotoSingActivity.this, MainActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .putExtra("jump","mine")
                        .startActivity();
            }
            @Override
            public void onDismissed() {
                dialogHelper.dismiss();
                handler.removeCallbacks(pollTaskRunnable);
                // Later replies to an earlier poll now fail the taskId check in getTaskStatus and
                // are ignored.
                taskId = -1;
            }
        });
    }

    private void initClick() {
        // The double-click guard keeps one tap from starting two detect-and-submit chains.
        mViewBinding.rlStartBg.setOnClickListener(new PreventDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showLoading();
                // checkSubmitReady only makes this view clickable once imageUrl is present and
                // non-null.
                String imageUrl = (String) mSubmitMap.get("imageUrl");
                mPresenter.detectImage(imageUrl);
            }
        });
        mViewBinding.tvUploadHelp.setOnClickListener(v-> {
            // The dialog's callback takes the same permission-then-picker path as the add item in
            // the photo strip.
            DialogHelper.showUploadDialog(AiPhotoSingActivity.this,()->requestPermission());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Releases any earlier player and cache, then builds a player without controls, binds it, sets
     * up caching and starts the first template's video. An exception leaves isPlayerInitialized
     * false, so the next template click tries again.
     */
    private void initPlayer() {
        // Releasing first also unlocks the cache folder, so initMediaCache can open a new
        // SimpleCache on it.
        releasePlayer();
        try {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            player = new ExoPlayer.Builder(this)
                    .setTrackSelector(trackSelector)
                    .setSeekBackIncrementMs(5000) // 快退5秒
                    .setSeekForwardIncrementMs(5000) // 快进5秒
                    .build();
            player.addListener(new PlayerEventListener());
            bindPlayerToView();
            initMediaCache();
            preloadFirstVideo();
            isPlayerInitialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the play overlay and the buffering spinner in step with the player, including changes
     * the screen's own taps did not cause.
     */
    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(@Player.State int state) {
            runOnUiThread(() -> updateLoadingState(state));
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            runOnUiThread(() -> mViewBinding.ivPlay.setVisibility(isPlaying ? View.GONE : View.VISIBLE));
        }
    }

    /**
     * The spinner shows only while buffering. The play overlay is hidden while buffering and shown
     * when the player is ready but paused; in the ended and idle states the overlay is left alone.
     */
    private void updateLoadingState(int state) {
        mViewBinding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        if (state == Player.STATE_BUFFERING) {
            mViewBinding.ivPlay.setVisibility(View.GONE);
        } else if (state == Player.STATE_READY && player != null && !player.isPlaying()) {
            mViewBinding.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    private void bindPlayerToView() {
        mViewBinding.playerView.setPlayer(player);
        mViewBinding.playerView.setUseController(false);
    }

    /**
     * The cache is opened only when simpleCache is null, which is always the case after
     * releasePlayer. If the folder can't be used, cacheDataSourceFactory stays null or unchanged
     * and startNewPlayback reads straight from the network.
     */
    private void initMediaCache() {
        if (simpleCache == null) {
            // Double-checked: the inner null test stops a second thread that waited on the lock
            // from opening a second cache on the same folder.
            synchronized (AiPhotoSingActivity.class) {
                if (simpleCache == null) {
                    File cacheDir = new File(getCacheDir(), "media_cache");
                    // Only one SimpleCache may hold a folder at a time, so while the folder is
                    // locked playback reads from the network without a cache.
                    if (SimpleCache.isCacheFolderLocked(cacheDir)) {
                        cacheDataSourceFactory = null;
                        return;
                    }

                    // mkdirs runs only when the folder is missing; a failure shows a toast and
                    // leaves the cache unset.
                    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                        runOnUiThread(() -> ToastUtils.showToast("缓存目录创建失败"));
                        return;
                    }

                    simpleCache = new SimpleCache(
                            cacheDir,
                            new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
                            new ExoDatabaseProvider(this)
                    );
                }
            }
            // Reads go through the cache and fall back to the network on a miss;
            // FLAG_IGNORE_CACHE_ON_ERROR sends later reads of a request past the cache after a
            // cache error.
            cacheDataSourceFactory = new CacheDataSource.Factory()
                    .setCache(simpleCache)
                    .setUpstreamDataSourceFactory(
                            new DefaultDataSourceFactory(this, USER_AGENT)
                    )
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
    }

    /**
     * Without template videos the player stays empty and only a toast is shown; otherwise the
     * first URL starts with play-when-ready, so it autoplays.
     */
    private void preloadFirstVideo() {
        if (videoUris == null || videoUris.length == 0) {
            ToastUtils.showToast(getString(R.string.ai_photo_sing_no_video_resource));
            return;
        }

        try {
            startNewPlayback(videoUris[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Releases both the player and the cache; the cache's folder lock lasts until release, so
     * skipping this would keep later instances from opening it.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            isPlayerInitialized = false;
        }
        if (simpleCache != null) {
            simpleCache.release();
            simpleCache = null;
        }
    }

    @Override
    protected AiPhotoSingPresenter createPresenter() {
        return new AiPhotoSingPresenter();
    }

    @Override
    public void onLoadError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paused but not released, so returning to the screen keeps the position and the buffer.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending polls are removed before the player is released, so no status request is sent
        // for a destroyed screen.
        handler.removeCallbacks(pollTaskRunnable);
        releasePlayer();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_photo_sing;
    }

    /**
     * Fills the cost display, the photo strip, the template list and the preview player from one
     * response, and preselects a template.
     */
    @Override
    public void getInfoSucess(PhotoSingBean bean) {
        int costBananaPerCreate = bean.getCostBananaPerCreate();
        mViewBinding.setBean(bean);
        // A cost of zero or less removes the banana icon; a positive cost shows it on the left of
        // the start label.
        if (costBananaPerCreate <= 0) {
            mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable bananaDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
            mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(bananaDrawable, null, null, null);
        }

        // The type 0 entry sits at index 0, ahead of the server images; uploadFiles relies on this
        // when it inserts new uploads at index 1.
        mChoosenPhotos.add(new AiPhotoSingRvItem(0, null));
        for (String imageUrl : bean.getImageList()) {
            mChoosenPhotos.add(new AiPhotoSingRvItem(2, imageUrl));
        }
        aiPhotoSingAdapter.notifyDataSetChanged();

        mInspirationTemplates = bean.getInspirationTemplates();
        // Null templates map to null URLs instead of being skipped, so the array keeps the list's
        // length and order.
        String[] urlArray = mInspirationTemplates.stream()
                .map(item -> item != null ? item.getTemplateVideo() : null)
                .toArray(String[]::new);
        videoUris = new Uri[urlArray.length];
        for (int i = 0; i < urlArray.length; i++) {
            try {
                if (urlArray[i] != null && !urlArray[i].trim().isEmpty()) {
                    videoUris[i] = Uri.parse(urlArray[i]);
                } else {
                    // Blank or missing URLs become an empty Uri so the indexes still line up; for
                    // example, templates [A, null, C] give videoUris [A's Uri, empty, C's Uri],
                    // and position 1 plays the empty Uri.
                    videoUris[i] = Uri.parse("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after videoUris is filled because initPlayer immediately plays videoUris[0].
        initPlayer();

        if (!mInspirationTemplates.isEmpty()) {
            boolean isSelected = false;
            // The first template whose id equals the passed record's style id wins; if there is no
            // record or no match, index 0 is selected. Only templateId is set here, so the start
            // button stays inactive until a photo is chosen.
            if (recordsBean != null) {
                int selectedId = recordsBean.getStyleId();
                for (PhotoSingBean.InspirationTemplates item : mInspirationTemplates) {
                    if (item.getTemplateId() == selectedId) {
                        item.setSelect(true);
                        mSubmitMap.put("templateId", item.getTemplateId());
                        isSelected = true;
                        break;
                    }
                }
            }
            if (!isSelected) {
                mInspirationTemplates.get(0).setSelect(true);
                mSubmitMap.put("templateId", mInspirationTemplates.get(0).getTemplateId());
            }
            mSingTemplateAdapter.setDataList(mInspirationTemplates);
            mSingTemplateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getInfoFail(String msg) {

    }

    private void initTemplateRv() {
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 0))
                .setShowLastLine(false)
                .build();
        // With horizontal orientation, a span count of 2 lays templates out in two rows that
        // scroll sideways.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        mViewBinding.rvStyle.setLayoutManager(gridLayoutManager);
        mViewBinding.rvStyle.addItemDecoration(itemDecoration);
        mSingTemplateAdapter = new PhotoSingTemplateAdapter(this);
        mSingTemplateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PhotoSingBean.InspirationTemplates>() {
            @Override
            public void onItemClick(PhotoSingBean.InspirationTemplates model, int position) {
                // Clears every selected flag rather than stopping at the first; prevSelected keeps
                // the last such index, which is the one that gets refreshed.
                int prevSelected = -1;
                for (int i = 0; i < mInspirationTemplates.size(); i++) {
                    if (mInspirationTemplates.get(i).isSelect()) {
                        mInspirationTemplates.get(i).setSelect(false);
                        prevSelected = i;
                    }
                }
                // The previous and the new rows are refreshed one by one, so the rest of the list
                // is not rebound.
                model.setSelect(true);
                if (prevSelected != -1) {
                    mSingTemplateAdapter.notifyItemChanged(prevSelected);
                }
                mSingTemplateAdapter.notifyItemChanged(position);
                // Selecting a template only updates templateId in mSubmitMap; imageUrl and any
                // bbox entries from an earlier detection stay.
                mSubmitMap.put("templateId", model.getTemplateId());
                checkSubmitReady();
                handleVideoPlayback(model, position);
            }
        });

        mViewBinding.rvStyle.setAdapter(mSingTemplateAdapter);
    }

    /**
     * Maps the adapter position to videoUris; the same Uri as the one playing counts as a replay,
     * and a different one loads a new source. Any exception becomes a toast.
     */
    private void handleVideoPlayback(PhotoSingBean.InspirationTemplates model, int position) {
        try {
            // A true result means the position is out of range; the toast has already been shown
            // by the check.
            if (isValidPlaybackPosition(position)) {
                return;
            }
            // Rebuilding the player plays videoUris[0], not the clicked position, and the method
            // returns without using that position.
            if (player == null || !isPlayerInitialized) {
                initPlayer();
                return;
            }
            Uri newUri = videoUris[position];
            // currentPlayingUri is null before the first playback, so the first click always
            // counts as a new video.
            boolean isNewVideo = !newUri.equals(currentPlayingUri);

            if (isNewVideo) {
                startNewPlayback(newUri);
            } else {
                handleReplayScenario();
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getString(R.string.ai_photo_sing_play_failed));
        }
    }

    /**
     * Needs player to be non-null; both callers catch the resulting exception. Without
     * cacheDataSourceFactory it reads from the network.
     */
    private void startNewPlayback(Uri newUri) {
        currentPlayingUri = newUri;
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory != null
                        ? cacheDataSourceFactory : new DefaultDataSourceFactory(this, USER_AGENT))
                .createMediaSource(MediaItem.fromUri(newUri));
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Clicking the template that is already loaded rewinds it if it has ended, and resumes it if
     * paused; while it is playing, this does nothing.
     */
    private void handleReplayScenario() {
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        if (!player.isPlaying()) {
            player.play();
        }
    }

    /**
     * 返回 true 表示位置无效
     */
    private boolean isValidPlaybackPosition(int position) {
        // Also true when getInfoSucess has not yet filled videoUris.
        if (videoUris == null || position < 0 || position >= videoUris.length) {
            ToastUtils.showToast(getString(R.string.ai_photo_sing_invalid_video_resource));
            return true;
        }
        return false;
    }

    private void initChoosenRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mViewBinding.rvChoose.setLayoutManager(linearLayoutManager);
        // Adds a 15dp left gap before every item except the first; positions of -1 (a view without
        // an adapter position) get no gap either.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position > 0) {
                    outRect.left = ScreenUtils.dip2px(AiPhotoSingActivity.this, 15);
                }
            }
        };
        mViewBinding.rvChoose.addItemDecoration(itemDecoration);


        aiPhotoSingAdapter = new AiPhotoSingAdapter(this, mChoosenPhotos, new AiPhotoSingAdapter.OnImageActionListener() {
            @Override
            public void onAddClick() {
                requestPermission();
            }

            @Override
            public void onDeleteClick(int position) {

                // Removing the selected item moves imageUrl to the next selected item or clears
                // it; with the single-selection rule, removing the selected item leaves none
                // selected, so imageUrl is cleared.
                if (position >= 0 && position < mChoosenPhotos.size()) {
                    boolean isRemovedItemSelected = mChoosenPhotos.get(position).isSelected();
                    // Read before removal, because the item is gone after remove().
                    boolean isRemovedUserUpload = mChoosenPhotos.get(position).getType() == 1;
                    mChoosenPhotos.remove(position);
                    aiPhotoSingAdapter.notifyItemRemoved(position);
                    // Rebinds the items after the removed one so their bound positions shift down
                    // by one.
                    aiPhotoSingAdapter.notifyItemRangeChanged(position, mChoosenPhotos.size() - position);
                    if (isRemovedItemSelected) {
                        int firstSelected = findFirstSelectedPosition();
                        if (firstSelected != -1) {
                            AiPhotoSingRvItem item = mChoosenPhotos.get(firstSelected);
                            mSubmitMap.put("imageUrl", item.getImageUrl());
                        } else {
                            mSubmitMap.remove("imageUrl");
                        }
                        checkSubmitReady();
                    }
                 // Removing the last type 1 item clears imageUrl whatever is selected; for
                 // example, deleting the only upload when a type 2 item is selected still greys
                 // out the start button.
                 if (isRemovedUserUpload) {
                     if (!hasUserImage()) {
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
        mViewBinding.rvChoose.setAdapter(aiPhotoSingAdapter);
    }


    /**
     * Opens the picker at once when the permission is already granted; otherwise the tip view
     * stays visible while the system request is pending.
     */
    private void requestPermission() {
        if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
            mViewBinding.ivPerssionTip.setVisibility(View.GONE);
            takePhoto();
        } else {
            mViewBinding.ivPerssionTip.setVisibility(View.VISIBLE);
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            mViewBinding.ivPerssionTip.setVisibility(View.GONE);
                            takePhoto();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // If the user chose never to be asked again, the app settings page
                            // opens so the permission can be turned on there.
                            if (never) {
                                ToastUtils.showToast(getString(R.string.ai_colorless_photo_permission_tip));
                                XXPermissions.startPermissionActivity(AiPhotoSingActivity.this, permissions);
                            } else {
                                ToastUtils.showToast(getString(R.string.ai_colorless_photo_permission_failed));
                            }
                            mViewBinding.ivPerssionTip.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * 相册选择图片
     */
    private void takePhoto() {
        // The picker is a shared singleton, so single-image mode is set again before each launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        imagePickerLauncher.launch(intent);
    }

    /**
     * Keeps at most one selected item: the old one is cleared only if it is a different row, so
     * choosing the selected row again just refreshes it.
     */
    private void handleImageSelection(int position) {
        int oldSelectedPos = findFirstSelectedPosition();
        if (oldSelectedPos != -1 && oldSelectedPos != position) {
            mChoosenPhotos.get(oldSelectedPos).setSelected(false);
            aiPhotoSingAdapter.notifyItemChanged(oldSelectedPos);
        }
        AiPhotoSingRvItem newSelectedItem = mChoosenPhotos.get(position);
        newSelectedItem.setSelected(true);
        aiPhotoSingAdapter.notifyItemChanged(position);
        // A type 0 item has a null URL, so selecting it makes checkSubmitReady treat the image as
        // missing.
        mSubmitMap.put("imageUrl", newSelectedItem.getImageUrl());
        checkSubmitReady();
    }

    /**
     * Selection state lives on the list items, so this is found by a linear scan, returning -1
     * when nothing is selected.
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
     * True while at least one type 1 item, from uploadFiles, remains in the strip.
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
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only the picker's own result code carries the chosen items under
                    // extra_result_items; other results, including cancel, are ignored.
                    if (result.getResultCode() == 1004 && result.getData() != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>)
                                result.getData().getSerializableExtra("extra_result_items");
                        if (images != null && !images.isEmpty()) {
                            ImageItem selectedImage = images.get(0);
                            // 5 * 1024 * 1024 = 5,242,880 bytes; a larger file gets a toast and is
                            // not uploaded.
                            if (isFileExceedsSizeLimit(selectedImage.path, 5 * 1024 * 1024)) {
                                ToastUtils.showToast(getString(R.string.ai_colorless_photo_size_tip));
                                return;
                            }
                            showLoading();
                            mPresenter.uploadFiles(Collections.singletonList(selectedImage.path));
                        }
                    }
                }
        );
    }

    /**
     * A missing file or an error reading it counts as within the limit, so the upload is attempted
     * and the server decides.
     */
    private boolean isFileExceedsSizeLimit(String path, long maxSize) {
        try {
            File file = new File(path);
            return file.exists() && file.length() > maxSize;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Hides the loading state shown before the upload. An empty result only does that; otherwise
     * the first URL becomes a new selected type 1 item and the imageUrl to submit.
     */
    @Override
    public void uploadFiles(List<String> data) {
        hideLoading();
        if (data != null && !data.isEmpty()) {
            String uploadedUrl = data.get(0);
            int oldSelectedPos = findFirstSelectedPosition();
            if (oldSelectedPos != -1) {
                mChoosenPhotos.get(oldSelectedPos).setSelected(false);
                aiPhotoSingAdapter.notifyItemChanged(oldSelectedPos);
            }
            AiPhotoSingRvItem newPhoto = new AiPhotoSingRvItem(1, uploadedUrl);
            newPhoto.setSelected(true);
            // A new upload goes right after the add button, so the newest upload comes first and
            // becomes the only selected item. Before getInfo has filled the list (the upload help
            // opens the picker too), it goes in at index 0.
            int insertAt = Math.min(1, mChoosenPhotos.size());
            mChoosenPhotos.add(insertAt, newPhoto);
            aiPhotoSingAdapter.notifyItemInserted(insertAt);
            // Rebinds every item from index 1 on, since each one after the insertion point moved
            // up by one position.
            aiPhotoSingAdapter.notifyItemRangeChanged(1, mChoosenPhotos.size() - 1);
            mSubmitMap.put("imageUrl", uploadedUrl);
            checkSubmitReady();
        }
    }

    @Override
    public void uploadFilesFail(String error) {
        hideLoading();
        ToastUtils.showToast(error);
    }


    /**
     * Copies the returned boxes into mSubmitMap, then submits even when data is null, in which
     * case only the keys from an earlier detection remain.
     */
    @Override
    public void detectImageSucess(DetectImageBean data) {
        hideLoading();
        if (data != null) {
            List<?> faceBbox = data.getFaceBbox();
            List<?> extBbox = data.getExtBbox();
            if (faceBbox != null) {
                // A detection that returns no faceBbox or extBbox drops any value from an earlier
                // detection in mSubmitMap.
                mSubmitMap.put("faceBbox", new ArrayList<>(faceBbox));
            } else {
                mSubmitMap.remove("faceBbox");
            }
            if (extBbox != null) {
                mSubmitMap.put("extBbox", new ArrayList<>(extBbox));
            } else {
                mSubmitMap.remove("extBbox");
            }
        }
        // Loading was hidden above, so no loading indicator is shown while the submission is in
        // flight.
        mPresenter.submitText2ImageVideoTask(mSubmitMap);
    }

    /**
     * Greys out and disables the start button unless every required key maps to a non-null value;
     * the clickable flag is only written when it changes.
     */
    private void checkSubmitReady() {
        boolean allKeysExist = true;
        for (String key : requiredKeys) {
            // Both tests are needed because imageUrl can be put with a null value, for example
            // when the type 0 item is selected.
            if (!mSubmitMap.containsKey(key) || mSubmitMap.get(key) == null) {
                allKeysExist = false;
                break;
            }
        }
        if (!allKeysExist) {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_round_r16_gray_btn);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_80f4f3f5));
            if (mViewBinding.rlStartBg.isClickable()){
                mViewBinding.rlStartBg.setClickable(false);

            }
        } else {
            mViewBinding.rlStartBg.setBackgroundResource(R.drawable.bg_916ff2_round_r16);
            mViewBinding.tvStartCreat.setTextColor(getResources().getColor(R.color.color_F4F3F5));
            if (!mViewBinding.rlStartBg.isClickable()){
                mViewBinding.rlStartBg.setClickable(true);

            }
        }
    }

    @Override
    public void detectImageFail(String error) {
        hideLoading();
        ToastUtils.showToast(error);
    }

    /**
     * Code 200 records the task id and starts polling; code 1001 opens the not-enough-bananas
     * dialog; any other code is dropped without a message.
     */
    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> data) {
        if (data.getCode() == 200){
            taskId = data.getData().getTaskId();
            // A zero delay queues the first status query on the main looper straight away; after
            // that, PollTaskRunnable and getTaskStatus space the queries five seconds apart.
            handler.postDelayed(pollTaskRunnable, 0
            );
        }else if (data.getCode() == 1001){
            DialogHelper.showNoBananaDialog(AiPhotoSingActivity.this);
        }

    }

    /**
     * The dialog text follows each reply's tip. Statuses 1 and 2 keep polling; 3 closes the dialog
     * and opens the result screen with the returned bean; any other status stops polling,
     * dismisses the dialog and shows the tip as a toast.
     */
    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {
        // Replies that arrive after onDismissed reset taskId to -1 are ignored, so a dismissed
        // dialog doesn't reopen.
        if (bean != null && taskId != -1) {
            if (dialogHelper != null) {
                dialogHelper.showTaskDialog(bean.getTipMessage());
            }
            int status = bean.getTaskStatus();
            if (status == 1 || status == 2) {
                // 保证只有一个待执行的轮询
                handler.removeCallbacks(pollTaskRunnable);
                handler.postDelayed(pollTaskRunnable, pollIntervalMillis);
            } else if (status == 3) {
                handler.removeCallbacks(pollTaskRunnable);
                dialogHelper.updateMessage(getString(R.string.ai_colorless_photo_task_complete));
                dialogHelper.dismiss();
                ActivitysBuilder.build(this, AIVideoLookActivity.class)
                        .putExtra("bean", bean)
                        .putExtra("from", "create")
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();

            } else {
                handler.removeCallbacks(pollTaskRunnable);
                dialogHelper.updateMessage(getString(R.string.ai_colorless_photo_task_failed));
                dialogHelper.dismiss();
                ToastUtils.showToast(bean.getTipMessage());
            }
        }
    }
}

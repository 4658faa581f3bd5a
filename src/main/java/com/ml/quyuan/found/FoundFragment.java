/*
 * A full-screen, one-item-per-page feed that loads records page by page through the presenter and
 * shares one ExoPlayer across all list items. When a scroll comes to rest, the snapped position
 * goes to playVideoAtPosition. That method takes the player off the previous holder, puts it on
 * the new one and loads the URL through a cache-backed source; image items pause the player and
 * load the picture with Glide instead. currentPlayingViewHolder and currentPlayingPosition record
 * which holder has the player, and are cleared when that holder is recycled or the player is
 * released. Lifecycle callbacks create the player on start or resume, pause it on pause or stop
 * and release it on destroy, while the publish screen pauses playback and resumePlay rebinds it on
 * return.
 */
package com.ml.quyuan.found;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.dialog.DialogHelper;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.databinding.FragmentFoundBinding;
import com.ml.quyuan.found.adapter.FeedAdapter;
import com.ml.quyuan.found.presenter.FoundPresenter;
import com.ml.quyuan.found.viewmodel.IFoundView;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.ml.quyuan.mine.PublishActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FoundFragment extends BaseFragment<FragmentFoundBinding, FoundPresenter> implements IFoundView {

    private FeedAdapter adapter;
    /**
     * Next page to request: freshData() resets it to 1 and freshData(list) adds one after each
     * response, so the first response moves it to 2 and load-more then asks for page 2.
     */
    int pageNum = 1;
    int pageSize = 20;
    private LinearLayoutManager layoutManager;
    /**
     * The same list object is handed to the adapter, so every add or clear here must be followed
     * by a notify call before the RecyclerView lays out again.
     */
    private ArrayList<HomeListBean.RecordsBean> recordsList = new ArrayList<>();
    private static final String TAG="FoundFragment";
    // PagerSnapHelper 用于实现RecyclerView的翻页效果
    private SnapHelper snapHelper;

    // ExoPlayer实例，全局只初始化一次
    private ExoPlayer globalExoPlayer;
    // 当前正在播放视频的ViewHolder和其在列表中的位置
    private FeedAdapter.VideoViewHolder currentPlayingViewHolder = null;
    /**
     * -1 means no item holds the player; the scroll listener compares against it to skip reloading
     * the item already selected.
     */
    private int currentPlayingPosition = -1;

    /**
     * Matched in onActivityResult to recognise the return from the publish screen.
     */
    private static final int REQUEST_CODE = 1001;

    @Override
    public void initView() {
        // The listener ties holder recycling, like taps and introduction taps back to this
        // fragment's player state and presenter.
        adapter = new FeedAdapter(getContext(), recordsList, new FeedAdapter.OnVideoInteractionListener() {
            @Override
            public void onViewHolderCreated(FeedAdapter.VideoViewHolder holder, int position) {
            }

            @Override
            public void onViewHolderRecycled(FeedAdapter.VideoViewHolder holder) {
                // Detach only if the shared player sits on this holder, so a recycled view reused
                // for another row does not keep rendering it.
                if (holder.playerView.getPlayer() == globalExoPlayer) {
                    holder.playerView.setPlayer(null);
                }
                // Clearing the reference stops playVideoAtPosition from pausing and detaching
                // through a stale holder; currentPlayingPosition is left unchanged here.
                if (currentPlayingViewHolder == holder) {
                    currentPlayingViewHolder = null;
                }
            }

            @Override
            public void onThumb(HomeListBean.RecordsBean bean, int position) {
                // An item not yet liked (0) sends type 1, otherwise type 2; thumbupCreation treats
                // 1 as like and any other value as unlike.
                if (bean.getIsThumbup() == 0) {
                    mPresenter.thumbupCreation(bean.getId(), 1, position);
                } else {
                    mPresenter.thumbupCreation(bean.getId(), 2, position);
                }
            }

            @Override
            public void onExpand(HomeListBean.RecordsBean bean) {
                DialogHelper.showInstructDialog(getActivity(), bean.getIntroduction());
            }
        });

        mViewBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause before leaving for the publish screen; onActivityResult calls resumePlay
                // when it comes back.
                pausePlay();
                Intent intent = new Intent(mActivityContext, PublishActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        mViewBinding.rv.setLayoutManager(layoutManager);
        mViewBinding.fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                freshData();
            }
        });
        mViewBinding.fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum was already advanced by the last freshData(list), so this asks for the
                // following page.
                mPresenter.getFoundDetail(pageNum, pageSize);

            }
        });
        mViewBinding.rv.setAdapter(adapter);
        // The pager snap settles exactly one item per fling, which lets findSnapView below name a
        // single item to play.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mViewBinding.rv);

        mViewBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only on IDLE keeps the intermediate positions of a fling from starting
                // playback. Example: a swipe from item 0 comes to rest on item 1, 1 differs from
                // 0, and item 1 is played.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表滚动停止
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int position = layoutManager.getPosition(snapView);
                        if (position != RecyclerView.NO_POSITION && position != currentPlayingPosition) {
                            // 滚动到了新的位置，且不是当前正在播放的位置
                            Log.d(TAG, "Scrolled to position: " + position);
                            // The else branch covers coming to rest on the already selected item
                            // while the player is paused, which resumes without reloading media.
                            playVideoAtPosition(position);
                        } else if (position == currentPlayingPosition && globalExoPlayer != null && !globalExoPlayer.isPlaying()) {
                            // 如果停止在当前位置但未播放，可能需要重新播放（例如从后台返回）
                            globalExoPlayer.play();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Initial load of page 1.
        freshData();
    }


    /**
     * 初始化全局ExoPlayer（单例模式，只初始化一次）
     */
    private void initializePlayer() {
        // The null check lets onStart and onResume both call this without creating a second
        // player; releasePlayer nulls the field so a later call rebuilds it.
        if (globalExoPlayer == null) {
            globalExoPlayer = new ExoPlayer.Builder(getContext()).build();
            // 设置播放器为单个循环播放
            globalExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            Log.d(TAG, "Global ExoPlayer Initialized.");
        }
    }

    /**
     * 播放指定位置的视频。
     * 如果当前有视频正在播放，则会先停止它。
     *
     * @param position 要播放视频的位置。
     */
    private void playVideoAtPosition(int position) {

        // Rejects positions outside the current list, for example after a refresh has cleared it.
        if (position < 0 || position >= recordsList.size()) {
            Log.e(TAG, "Invalid position for playback: " + position);
            return;
        }

        // 1. 获取目标ViewHolder
        FeedAdapter.VideoViewHolder newViewHolder = (FeedAdapter.VideoViewHolder) mViewBinding.rv.findViewHolderForAdapterPosition(position);

        // 如果目标ViewHolder不存在（可能已回收或尚未绑定）
        if (newViewHolder == null) {
            // The old item is stopped and the state reset to -1, so a later idle scroll onto this
            // same position differs from -1 and retries.
            Log.w(TAG, "ViewHolder not found for position: " + position + ". Might be off-screen or not yet bound.");
            // 尝试停止旧视频，即使新的还没加载
            if (currentPlayingViewHolder != null && currentPlayingViewHolder.playerView.getPlayer() != null) {
                currentPlayingViewHolder.playerView.getPlayer().pause();
                currentPlayingViewHolder.playerView.setPlayer(null);
            }
            currentPlayingViewHolder = null;
            currentPlayingPosition = -1;
            return;
        }

        // 如果是同一个位置，且正在播放，则无需重复操作
        if (currentPlayingViewHolder == newViewHolder && globalExoPlayer.isPlaying()) {
            Log.d(TAG, "Already playing at position: " + position);
            return;
        }

        // 2. 停止当前正在播放的视频（如果存在）
        if (currentPlayingViewHolder != null && currentPlayingViewHolder.playerView.getPlayer() != null) {
            Log.d(TAG, "Stopping previous video at position: " + currentPlayingViewHolder.getBindingAdapterPosition());
            currentPlayingViewHolder.playerView.getPlayer().pause(); // 暂停而不是stop()，保持资源不被完全释放
            currentPlayingViewHolder.playerView.setPlayer(null); // 将播放器从旧的PlayerView上解除绑定
        }

        // 3. 更新当前播放的VideoViewHolder和位置
        currentPlayingViewHolder = newViewHolder;
        currentPlayingPosition = position;

        // 4. 设置新的视频URL并开始播放
        com.ml.quyuan.home.bean.HomeListBean.RecordsBean model = recordsList.get(position);
        Log.d(TAG, "Attempting to play video at position: " + position + " URL: " + model.getCreationUrl());

        // Categories 2 and 3 go to the shared player and any other value is shown as an image.
        if (model.getCreationCategory() == 2 || model.getCreationCategory() == 3) { // 视频或音频内容
            currentPlayingViewHolder.playerView.setVisibility(View.VISIBLE);
            currentPlayingViewHolder.imageViewContent.setVisibility(View.GONE);

            // 关键步骤：将全局的ExoPlayer实例设置给当前的PlayerView
            // 确保每次播放都先解绑旧的，再绑定新的
            currentPlayingViewHolder.playerView.setPlayer(globalExoPlayer);

            MediaItem mediaItem = null;
            // Only category 3 reaches this, loading the cover circle-cropped into the music icon.
            if (model.getCreationCategory() != 2) {

                Glide.with(getContext()).load(model.getCoverUrl()).apply(RequestOptions.circleCropTransform()).into(currentPlayingViewHolder.ivMusicIcon);

            }
            //构建带缓存的DataSource.Factory
            mediaItem = new MediaItem.Builder().setUri(model.getCreationUrl()).setMediaId(model.getCreationUrl()).build();
            // Media is read through the cache manager's data source factory, so the same URL
            // played again can be served from its cache.
            DataSource.Factory cachedDataSourceFactory = ExoPlayerCacheManager.getInstance(getContext()).getCacheDataSourceFactory();
            // 构建 MediaSource (ProgressiveMediaSource 适用于 MP4 等渐进下载的视频)
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cachedDataSourceFactory).createMediaSource(mediaItem);
            // Setting a new source replaces whatever item the player held before, and prepare must
            // follow before playback can start.
            globalExoPlayer.setMediaSource(mediaSource);

            // 准备播放器
            globalExoPlayer.prepare();
            globalExoPlayer.setPlayWhenReady(true); // 准备好后自动播放

        } else {
            // 非视频内容，显示图片并暂停播放器
            currentPlayingViewHolder.playerView.setVisibility(View.GONE);
            currentPlayingViewHolder.imageViewContent.setVisibility(View.VISIBLE);
            // Music views are hidden too, so a holder that last showed audio does not keep its
            // icons.
            currentPlayingViewHolder.ivMusic.setVisibility(View.GONE);
            currentPlayingViewHolder.ivMusicIcon.setVisibility(View.GONE);
            // The player is already detached from the old holder at this point; pausing stops its
            // sound for the image item.
            if (globalExoPlayer.isPlaying()) {
                globalExoPlayer.pause();
            }
            Glide.with(getContext()).load(model.getCreationUrl()).into(currentPlayingViewHolder.imageViewContent);
        }
        // Reported on every call that reaches here, including reloads started from resumePlay.
        mPresenter.viewCreation(model.getId());

    }

    /**
     * 刷新页面
     **/
    public void freshData() {
        // A refresh always starts over at page 1 and re-enables load-more.
        pageNum = 1;
        mViewBinding.fresh.setEnableLoadMore(true);
        mPresenter.getFoundDetail(pageNum, pageSize);
        if (mViewBinding.fresh != null) {
            // The indicators are closed as soon as the request is issued; freshData(list) closes
            // them again when the response arrives.
            mViewBinding.fresh.finishRefresh();
            mViewBinding.fresh.finishLoadMore();
        }
    }

    /**
     * 释放全局ExoPlayer资源
     */
    private void releasePlayer() {
        if (globalExoPlayer != null) {
            // After stop and release the instance cannot be reused, so the field is nulled and the
            // holder and position are cleared with it.
            globalExoPlayer.stop();
            globalExoPlayer.release();
            globalExoPlayer = null;
            Log.d(TAG, "Global ExoPlayer Released.");
            if (currentPlayingViewHolder != null) {
                currentPlayingViewHolder.playerView.setPlayer(null); // 解除播放器绑定
                currentPlayingViewHolder = null;
            }
            currentPlayingPosition = -1;
        }
    }


    @Override
    protected FoundPresenter createPresenter() {
        return new FoundPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found;
    }



    /**
     * 刷新数据，添加新的视频模型。
     *
     * @param list 新的视频模型列表。
     */
    @Override
    public void freshData(List<HomeListBean.RecordsBean> list) {
        // On page 1, old rows are cleared and announced before the new ones are added, so the
        // adapter never holds positions past the emptied list.
        if (pageNum == 1) {
            recordsList.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty or null page adds nothing and just ends the load-more spinner; pageNum is still
        // advanced at the end.
        if (list != null && list.size() > 0) {
            recordsList.addAll(list);
        } else {
            if (mViewBinding.fresh != null) {
                mViewBinding.fresh.finishLoadMore();
            }

        }
        // The empty view follows the whole list, not just this page, so an empty later page still
        // leaves existing rows shown.
        if (mViewBinding.llEmpty != null) {
            if (recordsList != null && recordsList.size() > 0) {
                mViewBinding.llEmpty.setVisibility(View.GONE);
            } else {
                mViewBinding.llEmpty.setVisibility(View.VISIBLE);
            }
        }
        if (pageNum == 1) {
            adapter.notifyDataSetChanged();
        } else {
            //第一次分页时，后一页若为空依然notifydata
            if (list == null || list.size() == 0) {
                adapter.notifyDataSetChanged();
            } else if (list != null && list.size() > 0) {
                // The insert starts at the old size. Example: 20 rows plus a page of 20 gives size
                // 40, so 20 rows are inserted from index 20.
                adapter.notifyItemRangeInserted(recordsList.size() - list.size(), list.size());  //注意第二个参数
            }
        }

        if (mViewBinding.fresh != null) {

            mViewBinding.fresh.finishRefresh();
            mViewBinding.fresh.finishLoadMore();
        }
        // Only a first-page load auto-plays. The post waits for the layout pass, so item 0 can be
        // found by position.
        if (!recordsList.isEmpty() && pageNum == 1) {
            mViewBinding.rv.post(() -> {
                // 确保RecyclerView的第一个item可见，再尝试播放
                if (layoutManager.findViewByPosition(0) != null) {
                    playVideoAtPosition(0);
                } else {
                    // 如果第一个item还没有被布局，滚动到第一个，确保其布局
                    mViewBinding.rv.scrollToPosition(0);
                }
            });
        }
        // Advanced even for an empty page, so each later load-more asks for the page after the one
        // just answered.
        pageNum++;

    }

    @Override
    public void thumbupCreation(Object result, int type, int position) {
        // The record is updated whether or not the item is on screen; the holder is null when that
        // position is not laid out.
        FeedAdapter.VideoViewHolder holder = (FeedAdapter.VideoViewHolder) mViewBinding.rv.findViewHolderForAdapterPosition(position);
        if (type == 1) {
            recordsList.get(position).setIsThumbup(1);
            // Example: a count of 5 becomes 6 after a like, and an unlike from 6 gives back 5.
            int count = recordsList.get(position).getThumbupCount() + 1;
            recordsList.get(position).setThumbupCount(count);
            // The view being updated is the one looked up by position, when it is laid out.
            if (holder != null) {
                holder.imageViewLike.setSelected(true);
                holder.textLikesCount.setText(count + "");
            }
        } else {
            recordsList.get(position).setIsThumbup(0);
            int count = recordsList.get(position).getThumbupCount() - 1;
            recordsList.get(position).setThumbupCount(count);
            if (holder != null) {
                holder.imageViewLike.setSelected(false);
                holder.textLikesCount.setText(count + "");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With the guard in initializePlayer, this and the same call in onResume create at most
        // one player.
        initializePlayer(); // 播放器不存在时重新初始化
    }

    @Override
    public void onResume() {
        super.onResume();
        initializePlayer(); // 播放器不存在时重新初始化
        Log.d(TAG, "Player onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停播放视频，但不释放资源
        if (globalExoPlayer != null && globalExoPlayer.isPlaying()) {
            globalExoPlayer.pause();
            Log.d(TAG, "Player paused in onPause for position: " + currentPlayingPosition);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 当Fragment不再可见时，暂停播放器并解除绑定
        if (globalExoPlayer != null) {
            // 暂停播放，但不释放资源
            if (globalExoPlayer.isPlaying()) {
                globalExoPlayer.pause();
            }
            // 解绑当前PlayerView，防止旧的视图引用导致内存泄漏
            if (currentPlayingViewHolder != null && currentPlayingViewHolder.playerView != null) {
                currentPlayingViewHolder.playerView.setPlayer(null);
            }
            Log.d(TAG, "Player state managed in onStop for position: " + currentPlayingPosition);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result is handled like success, so playback resumes whichever way the publish
        // screen closes.
        if (requestCode == REQUEST_CODE && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {  // 同时处理可能的两种状态
            if (data != null) {
                // A non-empty "result_data" string from the publish screen is shown as a toast.
                String result = data.getStringExtra("result_data");
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils.showCustomToast(getActivity(), result);
                }
            }
            resumePlay();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在Fragment销毁时释放整个播放器资源
        releasePlayer();
    }

    /**
     * 暂停当前视频播放。
     * 如果全局ExoPlayer实例存在且正在播放，则暂停视频，
     * 并打印当前视频位置的日志。
     */
    public void pausePlay() {
        // Pauses only while playing, leaving the selected item and loaded media unchanged so
        // resumePlay can continue from them.
        if (globalExoPlayer != null && globalExoPlayer.isPlaying()) {
            globalExoPlayer.pause();
            Log.d(TAG, "Player paused in onPause for position: " + currentPlayingPosition);
        }
    }

    /**
     * 恢复当前视频播放。
     * 如果全局ExoPlayer实例存在且当前没有播放，则尝试恢复播放。
     * 会根据记录的当前播放位置重新绑定视频到播放器，并尝试继续播放。
     */
    public void resumePlay() {
        // 如果播放器是暂停状态，并且有当前要播放的位置，尝试恢复播放
        if (globalExoPlayer != null && currentPlayingPosition != -1 && !globalExoPlayer.isPlaying()) {
            // 尝试找到当前正在显示的 ViewHolder
            mViewBinding.rv.post(() -> { // 使用post确保RecyclerView已经布局完成
                // The position is read when the posted action runs, after layout, not when
                // resumePlay was called.
                FeedAdapter.VideoViewHolder viewHolder = (FeedAdapter.VideoViewHolder) mViewBinding.rv.findViewHolderForAdapterPosition(currentPlayingPosition);
                if (viewHolder != null) {
                    // 如果 ViewHolder 存在，且它的 PlayerView 尚未绑定 globalExoPlayer，则绑定
                    if (viewHolder.playerView.getPlayer() == null) {
                        viewHolder.playerView.setPlayer(globalExoPlayer);
                    }
                    // 检查 globalExoPlayer 是否仍处于可播放状态
                    // 如果 MediaItem 已经被移除或播放器状态不正确，需要重新设置
                    if (globalExoPlayer.getCurrentMediaItem() == null ||
                            !recordsList.get(currentPlayingPosition).getCreationUrl().equals(globalExoPlayer.getCurrentMediaItem().mediaId)) {
                        // 重新准备和播放视频
                        playVideoAtPosition(currentPlayingPosition);
                    } else {
                        // 仅仅是暂停了，直接play
                        if (globalExoPlayer.getPlaybackState() == Player.STATE_READY || globalExoPlayer.getPlaybackState() == Player.STATE_BUFFERING) {
                            globalExoPlayer.play();
                        } else if (globalExoPlayer.getPlaybackState() == Player.STATE_IDLE) {
                            // 播放器处于空闲状态，可能需要重新准备
                            playVideoAtPosition(currentPlayingPosition);
                        }
                    }
                }
            });
        }
    }
}

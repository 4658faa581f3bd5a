/*
 * Lists the user's AI creation tasks as tiles whose look follows the task status: finished tasks
 * show their prompt and cover, running tasks a looping loading GIF with a tip, and failed tasks a
 * fail layout with its own delete button. Select mode, toggled through setShowSelect, shows check
 * marks on finished and failed rows and turns off long-press delete. Taps, long presses and
 * deletes go to the OnActionListener with the record and its bind-time position, and the record's
 * isSelect and isLongTouch flags decide the check mark and delete button on the next bind.
 */
package com.ml.quyuan.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseViewHolder;
import com.ml.quyuan.databinding.ItemMyWorkListBinding;
import com.ml.quyuan.home.utils.ExoPlayerCacheManager;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyWorkAdapter extends BaseAdapter<MyCreatePageBean.RecordsBean> {


    private Context context;
    private Activity activity;

    public MyWorkAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    /**
     * Only the flag changes; rows already on screen keep their old look until they are rebound, so
     * the caller has to refresh the adapter after toggling.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    private boolean isShowSelect = false;

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemMyWorkListBinding itemMyWorkListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_work_list, parent, false);
        return new BaseViewHolder(itemMyWorkListBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMyWorkListBinding binding = (ItemMyWorkListBinding) ((BaseViewHolder) holder).binding;
        MyCreatePageBean.RecordsBean data = dataList.get(position);
        int taskStatus = data.getTaskStatus(); //任务状态（3成功，负数失败，其余进行中）
        int creationCategory = data.getCreationCategory();//作品类型（2-视频）

        // Positive statuses keep the prompt as the title, and only status 3 loads the cover.
        // Status 0 falls to the else branch with no title, yet the overlay branch below still
        // shows it as in progress.
        if (taskStatus > 0) {
            binding.tvTitle.setText(data.getPrompt());
            if (taskStatus == 3) {
                Glide.with(context).load(data.getCoverUrl()).into(binding.ivBg);
            } else {
                Glide.with(context).load("").into(binding.ivBg);
            }
        } else {
            binding.tvTitle.setText("");
            Glide.with(context).load("").into(binding.ivBg);
        }


        // The video badge needs a video work with a positive status, e.g. category 2 with status 1
        // or 3; failed and status-0 rows hide it.
        if (creationCategory == 2 && taskStatus > 0) {
            binding.ivVideoLogo.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideoLogo.setVisibility(View.GONE);
        }

        // Exactly one of three states applies: 3 hides both overlays, a negative status shows the
        // fail layout, and anything else, 0 included, shows the loading layout with the record's
        // tip.
        if (taskStatus == 3) {
            binding.llLoadingLayout.setVisibility(View.GONE);
            binding.llFailLayout.setVisibility(View.GONE);
        } else if (taskStatus < 0) {
            binding.llLoadingLayout.setVisibility(View.GONE);
            binding.llFailLayout.setVisibility(View.VISIBLE);
        } else {
            binding.llLoadingLayout.setVisibility(View.VISIBLE);
            binding.llFailLayout.setVisibility(View.GONE);
            binding.tvTip.setText(data.getTipMessage());
            Glide.with(context).asGif().load(R.drawable.icon_ai_loading_gif)
                    .into(new ImageViewTarget<GifDrawable>(binding.ivGif) {
                        @Override
                        protected void setResource(@Nullable GifDrawable resource) {
                            view.setImageDrawable(resource);
                            if (resource != null) {
                                // In Glide a loop count of -1 is GifDrawable.LOOP_FOREVER, so the
                                // loading animation repeats without end.
                                resource.setLoopCount(-1);
                                resource.start();
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            // The superclass passes the resource to setResource, which already
                            // starts it; starting it here again keeps it running once the load
                            // completes.
                            super.onResourceReady(resource, transition);
                            if (resource != null) {
                                resource.start();
                            }
                        }
                    });
        }


        // In select mode only finished and failed rows get a check mark, and long presses are
        // consumed with no action, so they neither open delete nor fall through to the tap
        // listener.
        if (isShowSelect) {
            if (taskStatus == 3 || taskStatus < 0) {
                binding.ivSelectLogo.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelectLogo.setVisibility(View.GONE);
            }
            binding.ivBg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        } else {
            binding.ivSelectLogo.setVisibility(View.GONE);
            // Outside select mode, a long press on a finished row asks the listener to show
            // delete. That press is consumed, so releasing does not fire the click listener set
            // below; other rows leave the press unconsumed.
            binding.ivBg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (taskStatus == 3 || taskStatus < 0) {
                        listener.showDelete(data, position);
                        return true;
                    }
                    return false;
                }
            });
        }

        // The check mark follows the record's isSelect flag; tapping the mark only calls
        // listener.select, so the image changes only after the caller updates the flag and
        // rebinds.
        if (data.isSelect()) {
            binding.ivSelectLogo.setBackgroundResource(R.mipmap.icon_check_new_select);
        } else {
            binding.ivSelectLogo.setBackgroundResource(R.mipmap.icon_check_new_no);
        }
        binding.ivSelectLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.select(data, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this row's delete button at once on a tap, before the listener is called.
                binding.tvDelete.setVisibility(View.GONE);
                listener.onClick(data, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only isLongTouch decides whether the delete button shows, so after showDelete the caller
        // has to set that flag and rebind for the button to appear.
        if (data.isLongTouch()) {
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            binding.tvDelete.setVisibility(View.GONE);
        }
        // The count badge appears only with two or more results, e.g. three results show 3; the
        // result list must not be null here.
        if (data.getCreationResultVOList().size() > 1) {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText("" + data.getCreationResultVOList().size());
        } else {
            binding.tvCount.setVisibility(View.GONE);
        }


        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button on a normal tile passes true as the third argument, while the
                // fail layout's button below passes false.
                listener.delete(data, position, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        binding.ivFailDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delete(data, position, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //视频预热
        if (creationCategory == 2 && !data.getCreationResultVOList().isEmpty()
                && !TextUtils.isEmpty(data.getCreationResultVOList().get(0).getImageOrVideoUrl())) {
            // The isEmpty check runs first, so get(0) is reached only when a result exists; only
            // the first result's URL is preloaded.
            ExoPlayerCacheManager.getInstance(context).asyncPreloadVideo(data.getCreationResultVOList().get(0).getImageOrVideoUrl());
        }
    }


    /**
     * Receives every tile action and is read inside the click handlers, so it must be set before
     * the user interacts.
     */
    private OnActionListener listener;

    public interface OnActionListener {
        void delete(MyCreatePageBean.RecordsBean bean, int position, boolean isSuccess);

        void onClick(MyCreatePageBean.RecordsBean bean, int position);

        void showDelete(MyCreatePageBean.RecordsBean bean, int position);

        void select(MyCreatePageBean.RecordsBean bean, int position);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }


}

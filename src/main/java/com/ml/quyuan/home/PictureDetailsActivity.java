/*
 * Shows one picture creation passed in as a serialized bean under "bean": the image, the author,
 * the prompt and the like count. It also lets the user like it, withdraw it when it is their own,
 * or open a generator for the same kind of picture. Clicks go to the presenter, whose callbacks
 * thumbupCreation and cancelPublishCreation change the shared recordsBean and the views. The back
 * button, the left title button and the withdrawal callback each return that bean as "result_data"
 * with RESULT_OK, so the caller sees the changes.
 */
package com.ml.quyuan.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.ai.AiBlackWhitePhotoActivity;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityPictureDetailsBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.viewmodel.IHomeView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.TouchListerHideView;
import com.ml.quyuan.view.ExpandableTextViewHelper;

import java.util.List;

public class PictureDetailsActivity extends BaseActivity<ActivityPictureDetailsBinding, HomePresenter> implements IHomeView {

    /**
     * Set from the launching intent in initView and changed by the callbacks; it is the object
     * returned to the caller.
     */
    HomeListBean.RecordsBean recordsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_details;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, true);

        // The caller must supply the bean under "bean", because every step below reads it.
        recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        mViewBinding.titleBar.bar_left_btn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("result_data", recordsBean);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Loads the creation image itself uncropped, unlike the circular avatar below.
        Glide.with(this).load(recordsBean.getCreationUrl()).into(mViewBinding.ivMainPuture);

        // isLocal 0 shows the prompt block and the create-this button; any other value hides both
        // and switches the notice text.
        if (recordsBean.getIsLocal() == 0) {
            mViewBinding.llDes.setVisibility(View.VISIBLE);
            mViewBinding.tvCreateThis.setVisibility(View.VISIBLE);
            mViewBinding.tvAiTipText.setText("使用了AI生成技术，请注意甄别");
        } else {
            mViewBinding.llDes.setVisibility(View.GONE);
            mViewBinding.tvCreateThis.setVisibility(View.GONE);
            mViewBinding.tvAiTipText.setText("疑似使用了AI生成技术，请注意甄别");
        }
        // The right title button appears only for the user's own creations (isMyCreation 1).
        if (recordsBean.getIsMyCreation() == 1) {
            mViewBinding.titleBar.bar_right_btn.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.titleBar.bar_right_btn.setVisibility(View.GONE);
        }
        mViewBinding.titleBar.bar_right_btn.setOnClickListener(v -> {
            mViewBinding.rlCanclePublish.setVisibility(View.VISIBLE);
            // The listener is set again on each opening; a tap on the panel sends one cancel
            // request, answered in cancelPublishCreation.
            mViewBinding.rlCanclePublish.setOnClickListener(v1 -> mPresenter.cancelPublishCreation(recordsBean.getId()));
        });
        // The scroll view and the image each get this listener because the image takes its own
        // touches; a press outside the shown panel hides it and is consumed, and other events pass
        // through with false.
        mViewBinding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 检查如果view显示，点击在view外部
                    if (TouchListerHideView.isViewShown(mViewBinding.rlCanclePublish) && TouchListerHideView.isClickOutsideView(mViewBinding.rlCanclePublish, event)) {
                        // 隐藏view
                        mViewBinding.rlCanclePublish.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }
        });
        mViewBinding.ivMainPuture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 检查如果view显示，点击在view外部
                    if (TouchListerHideView.isViewShown(mViewBinding.rlCanclePublish) && TouchListerHideView.isClickOutsideView(mViewBinding.rlCanclePublish, event)) {
                        // 隐藏view
                        mViewBinding.rlCanclePublish.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }
        });

        mViewBinding.tvTip.setText(recordsBean.getIntroduction());
        // Uses the text now in the view as the base for the expand control.
        ExpandableTextViewHelper.appendExpandText(mViewBinding.tvTip, mViewBinding.tvTip.getText().toString());

        Glide.with(this).load(recordsBean.getAvatarUrl()).apply(RequestOptions.circleCropTransform()).into(mViewBinding.ivPhoto);
        mViewBinding.tvAuthor.setText(recordsBean.getNickname());
        mViewBinding.tvDes.setText(recordsBean.getPrompt());
        mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");

        showLike(recordsBean);
        // Sends type 1 to like when isThumbup is 0, else type 2 to unlike.
        mViewBinding.rlLike.setOnClickListener(v -> {
            if (recordsBean.getIsThumbup() == 0) {
                mPresenter.thumbupCreation(recordsBean.getId(), 1, 1);
            } else {
                mPresenter.thumbupCreation(recordsBean.getId(), 2, 1);
            }
        });

        mViewBinding.tvCreateThis.setOnClickListener(v -> {
            // Only a stored "0" lets the user continue; any other or missing value shows the
            // minors-mode toast.
            String check_user_open_minors = MMKVUtils.getString("check_user_open_minors");
            if ("0".equals(check_user_open_minors)) {
                //类型 1图片生成 10黑白照片上色
                switch (recordsBean.getCreationType()) {
                    // creationType 1 opens the generator in picture mode with this bean; 10 opens
                    // the black-and-white colouring screen without it; any other type does
                    // nothing.
                    case 1:
                        ActivitysBuilder.build(this, CreateAIActivity.class).putExtra("type", "picture").putExtra("from", "picture").putExtra("bean", recordsBean).withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom).startActivity();
                        break;
                    case 10:
                        ActivitysBuilder.build(this, AiBlackWhitePhotoActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
                        break;
                }
            } else {
                ToastUtils.showToast("未成年人模式开启中，无法使用");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sets the result before super finishes the activity, like the left title button.
        Intent intent = new Intent();
        intent.putExtra("result_data", recordsBean);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected HomePresenter createPresenter() {
        // Provides the presenter used for the like and cancel-publish requests.
        return new HomePresenter();
    }

    @Override
    public void getIndexPageCreationPage(HomeListBean responseBean) {

    }

    @Override
    public void getIndexPageBannerList(List<HomePopBean> list) {

    }

    @Override
    public void thumbupCreation(Object o, int type, int isThumbup) {
        if (type == 1) {//1：点赞,2取消点赞
            recordsBean.setIsThumbup(1);
            recordsBean.setThumbupCount(recordsBean.getThumbupCount() + 1);
            mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");
        } else {
            recordsBean.setIsThumbup(0);
            recordsBean.setThumbupCount(recordsBean.getThumbupCount() - 1);
            mViewBinding.tvCountLike.setText(recordsBean.getThumbupCount() + "");
        }
        showLike(recordsBean);
    }

    @Override
    public void cancelPublishCreation(Object obj) {
        // Marks the bean withdrawn and closes, handing it back so the caller can act on the flag.
        recordsBean.setCanclePublish(true);
        Intent intent = new Intent();
        intent.putExtra("result_data", recordsBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void viewCreation(Object obj) {

    }

    /**
     * isThumbup 1 shows the highlighted icon; any other value shows the gray one.
     */
    public void showLike(HomeListBean.RecordsBean recordsBean) {
        if (recordsBean.getIsThumbup() == 1) {
            mViewBinding.ivLike.setBackgroundResource(R.mipmap.icon_like_details_in);
        } else {
            mViewBinding.ivLike.setBackgroundResource(R.mipmap.icon_like_details_gray);
        }
    }
}

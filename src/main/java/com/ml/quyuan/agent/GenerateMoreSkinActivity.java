/*
 * Shows a screen for writing a description and generating more skins for the agent passed in the
 * intent extra "bean", with the results shown in a five-column grid. initView reads the agent,
 * asks the presenter for the skin counts and wires the listeners. The AI icon asks the presenter
 * for a description, which comes back through generateSkinDesc and fills the input. The generate
 * button sends the agent id and the text; generateAgentSkinByDesc then swaps the skeleton for the
 * results, turns the status button into a confirm button and refreshes the counts. Most of the
 * other IMoreSkinView callbacks do nothing here.
 */
package com.ml.quyuan.agent;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.leo.utilspro.utils.DataUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.GenerateMoreSkinListAdapter;
import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.presenter.MoreSkinPresenter;
import com.ml.quyuan.agent.viewmodel.IMoreSkinView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityGenerateMoreSkinBinding;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GenerateMoreSkinActivity extends BaseActivity<ActivityGenerateMoreSkinBinding, MoreSkinPresenter> implements IMoreSkinView {
    /**
     * Placeholder shown over the grid from initView until the first generation result arrives.
     */
    SkeletonScreen skeletonScreen;
    CreatAgentInfoBean creatAgentInfoBeans;
    /**
     * Stays 1 in this class, so every result set is handed to the list helper as page 1.
     */
    private int pageNum = 1;
    private GenerateMoreSkinListAdapter generateMoreSkinListAdapter;
    /**
     * Backing list shared with the adapter through setDataList; generated results are added to it,
     * not to a copy.
     */
    private ArrayList<String> homeAiChatRecorsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_generate_more_skin;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        // The local and the field hold the same agent; listeners below use both, and getId is
        // called on it right away, so the "bean" extra must be present.
        CreatAgentInfoBean creatAgentInfoBean = (CreatAgentInfoBean) getIntent().getSerializableExtra("bean");
        creatAgentInfoBeans = creatAgentInfoBean;
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.ivAiLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rlAgentCreatLoading.setVisibility(View.VISIBLE);
                // The returned description arrives in generateSkinDesc, which also hides this
                // overlay again.
                mPresenter.generateSkinDesc(creatAgentInfoBean.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Initial count request; the reply fills tvSkinCount in getAgentSkinNum.
        mPresenter.getAgentSkinNum(creatAgentInfoBean.getId());

        mViewBinding.etInputConent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters, so typing "hello" shows "5/500".
                int length = s.toString().length();
                mViewBinding.tvInputContentCount.setText(length + "/500");
                // The generate button is enabled only while the field has text; clearing it
                // disables the button again, so a click never sends an empty description.
                if (length > 0) {
                    mViewBinding.tvGenerateSkin.setEnabled(true);
                    mViewBinding.tvGenerateSkin.setBackgroundResource(R.drawable.shape_916ff2_16dp);
                    mViewBinding.tvGenerateSkin.setTextColor(Color.parseColor("#F7F1FF"));
                } else {
                    mViewBinding.tvGenerateSkin.setEnabled(false);
                    mViewBinding.tvGenerateSkin.setBackgroundResource(R.drawable.bg_round_r16_906bff_btn);
                    // The 0x80 alpha prefix draws the same text colour as the enabled state at
                    // about half opacity.
                    mViewBinding.tvGenerateSkin.setTextColor(Color.parseColor("#80F7F1FF"));
                }
            }
        });
        mViewBinding.tvGenerateSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.generateAgentSkinByDesc(creatAgentInfoBeans.getId(), mViewBinding.etInputConent.getText().toString());
                // Shows the generating layout as soon as the request is sent; the error callback
                // hides it again.
                mViewBinding.llGenerateLayout.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Closes the screen; after a successful generation this button reads "确认" (confirm).
        mViewBinding.tvGenerateSkinSatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // No horizontal gap, 4dp between rows, and no divider under the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(GenerateMoreSkinActivity.this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(GenerateMoreSkinActivity.this, 4))
                .setShowLastLine(false)
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Keeps a layout manager that was already set, for example from the layout XML, instead of
        // replacing it.
        if (mViewBinding.rvMoreSkin.getLayoutManager() == null) {
            mViewBinding.rvMoreSkin.setLayoutManager(gridLayoutManager);
        }
        generateMoreSkinListAdapter = new GenerateMoreSkinListAdapter(this, this);
        generateMoreSkinListAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvMoreSkin.setAdapter(generateMoreSkinListAdapter);
        mViewBinding.rvMoreSkin.addItemDecoration(itemDecoration);
        // The skeleton takes the adapter's place in the RecyclerView and shows
        // item_generate_more_skin_list_screen placeholders until hide() is called.
        skeletonScreen = Skeleton.bind(mViewBinding.rvMoreSkin)
                .adapter(generateMoreSkinListAdapter)
                .shimmer(false)
                .load(R.layout.item_generate_more_skin_list_screen)
                .show();

    }

    @Override
    protected MoreSkinPresenter createPresenter() {
        return new MoreSkinPresenter();
    }

    @Override
    public void getUserOwningAgentSkin(List<UserOwningAgentSkinBean> bean) {

    }

    @Override
    public void selectAndUseAgentSkin(Object bean) {

    }

    @Override
    public void hideOrShowAgentSkin(Object bean) {

    }

    @Override
    public void generateSkinDesc(String bean) {
        mViewBinding.rlAgentCreatLoading.setVisibility(View.GONE);
        mViewBinding.etInputConent.setText(bean.toString());
    }

    @Override
    public void getAgentSkinNum(AgentSkinNunBean bean) {
        // For totalNum 3, maxNum 10 and todayLeftNum 2 this shows "该角色已生成3/10   今日可生成2张": skins
        // generated out of the maximum, and images still allowed today.
        mViewBinding.tvSkinCount.setText("该角色已生成" + bean.getTotalNum() + "/" + bean.getMaxNum() + "   今日可生成" + bean.getTodayLeftNum() + "张");
    }

    @Override
    public void generateAgentSkinByDesc(List<String> bean) {
        // Hidden first so the adapter, not the placeholder, is displayed when the results are
        // filled in.
        skeletonScreen.hide();
        // Hands the list helper page 1, the shared list, the new result strings and the adapter,
        // with no refresh or empty view.
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, bean, generateMoreSkinListAdapter, null, null);
        mViewBinding.tvGenerateSkinSatus.setEnabled(true);
        mViewBinding.tvGenerateSkinSatus.setText("确认");
        mViewBinding.tvGenerateSkinSatus.setBackgroundResource(R.drawable.shape_916ff2_16dp);
        mViewBinding.tvGenerateSkinSatus.setTextColor(Color.parseColor("#F7F1FF"));
        // Asks for the counts again so the line reflects the skins just generated.
        mPresenter.getAgentSkinNum(creatAgentInfoBeans.getId());


    }

    @Override
    public void generateAgentSkinByDescError(String errorMsg) {
        // A failed generation only hides the generating layout; the skeleton and the entered text
        // stay as they were.
        mViewBinding.llGenerateLayout.setVisibility(View.GONE);

    }

    @Override
    public void getGachaSkinCost(GachaSkinCostBean bean) {

    }

    @Override
    public void userGachaSkin(BaseResponseBean<List<UserGachaSkinBean>> bean) {

    }

    @Override
    public void getAgentSkinList(MyAgentSkinList bean) {

    }
}

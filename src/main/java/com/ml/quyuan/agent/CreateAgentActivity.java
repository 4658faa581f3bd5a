/*
 * Lets the user fill in or edit an agent's profile and submit it: avatar, name, brief, character
 * setting, greeting, category, visibility, up to three recommended topics and a background image.
 * initView reads the "type" and "bean" intent extras, shows the bean through showContent, then
 * wires listeners that keep the shared CreatAgentInfoBean, categoryId, visibilitys and style_id
 * current. Submitting calls the presenter's createAgent when type is "create" and
 * updateAgentDetail otherwise, and the matching view callback either opens the success screen or
 * closes this one. An avatar change goes through the crop screen, onActivityResult and the
 * presenter's upload, and ends in uploadFiles.
 */
package com.ml.quyuan.agent;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.AgentChooseSortAdapter;
import com.ml.quyuan.agent.adapter.CustomAdapter;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.presenter.CreatAgentPresenter;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityCreatAgentBinding;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

public class CreateAgentActivity extends BaseActivity<ActivityCreatAgentBinding, CreatAgentPresenter> implements ICreateAgentView, CustomAdapter.OnAddClickListener {
    //存放推荐数据的集合
    private List<String> data = new ArrayList<>();
    /**
     * Adapter for the recommended-topic rows, built in showContent over the very list object held
     * in data, so onAddClick and onDeleteClick change the list it draws and must notify it of
     * every change.
     */
    private CustomAdapter adapter;
    ImagePicker imagePicker;
    /**
     * Paths passed to the presenter's upload; cleared and refilled each time the crop screen
     * returns.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Intent extra "type"; "create" picks the create path for labels, initial visibility and the
     * submit call, and any other value, null included, picks the edit path.
     */
    String type;
    /**
     * The one agent object this screen works on: every input writes into it, and preview and
     * submit send it, so it must be read from the intent before any listener can fire.
     */
    CreatAgentInfoBean creatAgentInfoBeans;
    /**
     * 1 means visible and usable by everyone and 2 only by the owner, matching the two choice rows
     * below; starts at 1 and in edit mode takes the bean's value.
     */
    int visibilitys=1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_agent;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        type = getIntent().getStringExtra("type");
        // Create mode forces the public label and the public check mark but leaves the private
        // check mark and status logo as they are; edit mode sets all four views from the saved
        // visibility.
        if ("create".equals(type)) {
            creatAgentInfoBeans = (CreatAgentInfoBean) getIntent().getSerializableExtra("bean");
            mViewBinding.tvShowStatus.setText("所有人可见可使用");
            mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
            showContent();
            style_id=creatAgentInfoBeans.getStyleId();
        } else {
            // Edit mode relabels both the title and the submit button; the submit handler below
            // still branches on type.
            mViewBinding.title.setText("编辑智能体");
            mViewBinding.tvStartCreatAgent.setText("编辑智能体");
            creatAgentInfoBeans = (CreatAgentInfoBean) getIntent().getSerializableExtra("bean");
            visibilitys = creatAgentInfoBeans.getVisibility();
            // Any value other than 1 is shown as private, so 2 and also 0 both display the
            // owner-only label.
            if (creatAgentInfoBeans.getVisibility() == 1) {
                mViewBinding.tvShowStatus.setText("所有人可见可使用");
                mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_status_logo);
                mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
                mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
            } else {
                mViewBinding.tvShowStatus.setText("仅本人可见可用");
                mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_status_private_logo);
                mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
                mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
            }
            // showContent runs before the text watchers below are attached, so filling the fields
            // from the bean does not trigger them; that is why showContent sets each counter
            // itself.
            showContent();
            style_id=creatAgentInfoBeans.getStyleId();
        }
        // androidx requires registering a result launcher before the activity is started, so this
        // must stay in setup code rather than move into the click handler that launches it.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A result carrying an intent is accepted whether it came back as OK or
                    // CANCELED; only a null intent is ignored, and an intent without RESULT_KEY
                    // stores null as the background URL.
                    if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                        Intent data = result.getData();
                        if (data != null) {
                            String value = data.getStringExtra("RESULT_KEY");
                            // 在这里处理返回值
                            creatAgentInfoBeans.setBackgroundUrl(value);
                        }
                    }
                }
        );
        mViewBinding.rlUpdatePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ImagePicker is a shared instance, so earlier selections are cleared first and
                // the current avatar path becomes the only selected item at index 0.
                imagePicker = ImagePicker.getInstance();
                ImageItem imageItem = new ImageItem();
                imageItem.path = creatAgentInfoBeans.getAvatarUrl();
                imagePicker.clearSelectedImages();
                imagePicker.addSelectedImageItem(0, imageItem, true);
                Intent intent = new Intent(CreateAgentActivity.this, ImageCropActivity.class);
                // Request code 1002 must match the check in onActivityResult, which is where the
                // cropped image is picked up.
                startActivityForResult(intent, 1002);
            }
        });
        mViewBinding.tvLookBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The background screen gets the user input, current background and style id; its
                // answer returns through launcher, not onActivityResult.
                Intent intent = new Intent(CreateAgentActivity.this, LookAgentBgActivity.class);
                intent.putExtra("userInput",creatAgentInfoBeans.getUserInput());
                intent.putExtra("backgroundUrl",creatAgentInfoBeans.getBackgroundUrl());
                intent.putExtra("styleId",style_id);
                launcher.launch(intent);
            }
        });
        mViewBinding.rlShowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the visibility chooser overlay; tapping the dimmed area below closes it
                // without a change.
                mViewBinding.rlChooseShowStatus.setVisibility(View.VISIBLE);
            }
        });
        mViewBinding.viewHideChooseShowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.rlChooseShowStatus.setVisibility(View.GONE);
            }
        });
        mViewBinding.rlShowStatusPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Public choice: sets visibility 1 and updates the label, logo and both check
                // marks together so they stay consistent.
                visibilitys = 1;
                mViewBinding.rlChooseShowStatus.setVisibility(View.GONE);
                mViewBinding.tvShowStatus.setText("所有人可见可使用");
                mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_status_logo);
                mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
                mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
            }
        });
        mViewBinding.rlShowStatusPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Private choice: sets visibility 2 and mirrors the public branch with the icons
                // swapped.
                visibilitys=2;
                mViewBinding.rlChooseShowStatus.setVisibility(View.GONE);
                mViewBinding.tvShowStatus.setText("仅本人可见可用");
                mViewBinding.ivLogoShowStatusChange.setBackgroundResource(R.mipmap.icon_agent_status_private_logo);
                mViewBinding.ivPublicSelectLogo.setBackgroundResource(R.mipmap.icon_check_no_show_status);
                mViewBinding.ivPrivateSelectLogo.setBackgroundResource(R.mipmap.icon_check_on_show_status);
            }
        });

        mViewBinding.etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against the limit, e.g. four characters
                // give "4/10"; the limit is only displayed here, and each edit is copied into the
                // bean at once.
                int count = editable.length();
                mViewBinding.tvNameCount.setText(count + "/10");
                creatAgentInfoBeans.setName(editable.toString());
            }
        });
        mViewBinding.etInputTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same pattern for the brief, shown against 150.
                int count = editable.length();
                mViewBinding.tvTipCount.setText(count + "/150");
                creatAgentInfoBeans.setBrief(editable.toString());
            }
        });
        mViewBinding.etInputSetting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same pattern for the character setting, shown against 1000.
                int count = editable.length();
                mViewBinding.tvSettingCount.setText(count + "/1000");
                creatAgentInfoBeans.setCharacterSet(editable.toString());
            }
        });
        mViewBinding.etInputOpenStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same pattern for the greeting, shown against 500.
                int count = editable.length();
                mViewBinding.tvOpenStartCount.setText(count + "/500");
                creatAgentInfoBeans.setGreeting(editable.toString());
            }
        });
        mViewBinding.rlChooseSortItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the category chooser overlay; the list inside it is filled by
                // getAllCategoryList.
                mViewBinding.rlChooseSort.setVisibility(View.VISIBLE);
            }
        });
        mViewBinding.viewHideChooseSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.rlChooseSort.setVisibility(View.GONE);
            }
        });
        // Category rows are spaced 10dp horizontally with a transparent divider and no vertical
        // gap.
        GridItemDecoration itemDecoration1 = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this,10))
                .setVerticalSpan(ScreenUtils.dip2px(this, 0))
                .setShowLastLine(false)
                .build();
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvSort.setLayoutManager(manager);
        mViewBinding.rvSort.addItemDecoration(itemDecoration1);
        agentChooseSortAdapter = new AgentChooseSortAdapter(CreateAgentActivity.this);
        agentChooseSortAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentSortBean>() {
            @Override
            public void onItemClick(AgentSortBean item, int position) {
                // Single selection: every category is unmarked before the tapped one is marked,
                // and a full refresh redraws the old and new check states.
                for (int i = 0; i < agentSortBeanLists.size(); i++) {
                    agentSortBeanLists.get(i).setSelect(false);
                }
                item.setSelect(true);
                // categoryId is what the submit handler sends for both create and update.
                categoryId = item.getId();
                agentChooseSortAdapter.notifyDataSetChanged();
                mViewBinding.tvSortName.setText(item.getCategoryName());
                mViewBinding.rlChooseSort.setVisibility(View.GONE);
            }
        });
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))//间隔颜色
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 0))
                .setShowLastLine(false)
                .build();
        // The recommended-topic list never scrolls vertically by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // With a span count of 1 both branches return 1, so every row already fills the width; the
        // lookup only changes layout if the span count is raised. It reads adapter at layout time,
        // so showContent must have set adapter first.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 根据数据项类型设置占据的列数
                int itemType = adapter.getItemViewType(position);
                if (itemType == 1) {
                    return gridLayoutManager.getSpanCount(); // 占据全部列
                } else {
                    return 1; // 占据一列
                }
            }
        });
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvRecommand.setLayoutManager(gridLayoutManager);
        mViewBinding.rvRecommand.addItemDecoration(itemDecoration);

        mViewBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four text fields are required; TextUtils.isEmpty only checks length, so a
                // field holding just spaces passes.
                if (!TextUtils.isEmpty(mViewBinding.etInputName.getText().toString()) && !TextUtils.isEmpty(mViewBinding.etInputTip.getText().toString()) && !TextUtils.isEmpty(mViewBinding.etInputSetting.getText().toString()) && !TextUtils.isEmpty(mViewBinding.etInputOpenStart.getText().toString())) {
                    List<String> d = new ArrayList<>();
                    // Topic slots added by onAddClick start as empty strings; those still empty
                    // are dropped, e.g. ["a", "", "b"] becomes ["a", "b"].
                    for (int i = 0; i < data.size(); i++) {
                        if (!"".equals(data.get(i))) {
                            d.add(data.get(i));
                        }
                    }
                    creatAgentInfoBeans.setRecommendTopicList(d);
                    // Preview opens the chat screen in "look" mode with the bean as it stands,
                    // without calling the server.
                    ActivitysBuilder.build(CreateAgentActivity.this, AgentChatActivity.class)
                            .putExtra("type", "look")
                            .putExtra("bean", creatAgentInfoBeans)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else {
                    ToastUtils.showToast("存在未填写的必填项，填写后再试试");
                }

            }
        });
        mViewBinding.tvStartCreatAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mViewBinding.etInputName.getText().toString()) && !TextUtils.isEmpty(mViewBinding.etInputTip.getText().toString()) && !TextUtils.isEmpty(mViewBinding.etInputSetting.getText().toString()) && !TextUtils.isEmpty(mViewBinding.etInputOpenStart.getText().toString())) {
                    // The fields are copied again at submit so the bean holds the exact texts that
                    // passed the check above.
                    creatAgentInfoBeans.setName(mViewBinding.etInputName.getText().toString());
                    creatAgentInfoBeans.setBrief(mViewBinding.etInputTip.getText().toString());
                    creatAgentInfoBeans.setCharacterSet(mViewBinding.etInputSetting.getText().toString());
                    creatAgentInfoBeans.setGreeting(mViewBinding.etInputOpenStart.getText().toString());
                    List<String> d = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (!"".equals(data.get(i))) {
                            d.add(data.get(i));
                        }
                    }
                    creatAgentInfoBeans.setRecommendTopicList(d);
                    // Create also sends the user input and style id; update sends only the bean,
                    // category and visibility.
                    if ("create".equals(type)) {
                        mPresenter.createAgent(creatAgentInfoBeans, creatAgentInfoBeans.getUserInput(), categoryId, visibilitys, style_id);
                    } else {
                        mPresenter.updateAgentDetail(creatAgentInfoBeans, categoryId, visibilitys);
                    }

                } else {
                    ToastUtils.showToast("存在未填写的必填项，填写后再试试");
                }
            }
        });
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    /**
     * The view interface's other callbacks have empty bodies; of the presenter results, this
     * screen reacts only to the category list, create, update and upload.
     */
    @Override
    public void generateLyrics(Text2MusicLyricsBean text2MusicLyricsBean) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> response) {

    }

    @Override
    public void generateAgentInfoFail(String message) {

    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> response) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> response) {

    }

    @Override
    public void getTaskStatus(TextToImageTaskBean textToImageTaskBean) {

    }

    @Override
    public void getText2ImageInfo(CreateChanceBean tagsBean) {

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean textToVideoTagBean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

    @Override
    public void updateAgentName(Object o, String s) {

    }

    @Override
    public void updateAgentVisibility(Object o, int i) {

    }

    @Override
    public void deleteMyCreations(Object o) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> response) {

    }

    @Override
    public void getAICreatingPrompt(String s) {

    }
    @Override
    public void trialType(TrialTypeBean trialTypeBean) {

    }

    @Override
    public void generateBackgroundImageAgain(String s) {

    }
    /**
     * Categories shown in the chooser, i.e. the server list without its first entry; stays null
     * until getAllCategoryList runs.
     */
    ArrayList<AgentSortBean> agentSortBeanLists;
    private AgentChooseSortAdapter agentChooseSortAdapter;
    /**
     * Starts from the bean in showContent, is changed by the chooser and is sent on submit.
     */
    int categoryId;
    @Override
    public void getAllCategoryList(List<AgentSortBean> myAgentListBean) {
        // 跳过列表中的第一项
        agentSortBeanLists = new ArrayList<>(myAgentListBean.subList(1, myAgentListBean.size()));
        // Pre-marks the category whose id equals categoryId, which showContent sets before
        // requesting this list.
        for (int i = 0; i < agentSortBeanLists.size(); i++) {
            if (categoryId == agentSortBeanLists.get(i).getId()) {
                agentSortBeanLists.get(i).setSelect(true);
            }
        }
        agentChooseSortAdapter.setDataList(agentSortBeanLists);
        mViewBinding.rvSort.setAdapter(agentChooseSortAdapter);

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> agentStyleListBeans) {

    }

    @Override
    public void createAgent(CreatAgentInfoBean o) {
        // The returned agent replaces the local one and is handed, with the chosen visibility as
        // "show", to the success screen; this screen then finishes so back does not return to the
        // filled form.
        creatAgentInfoBeans = o;
        ActivitysBuilder.build(CreateAgentActivity.this, CreatAgentSuccessActivity.class)
                .putExtra("bean", creatAgentInfoBeans)
                .putExtra("show", visibilitys)
                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                .startActivity();
        finish();
    }

    @Override
    public void updateAgentDetail(Object o) {
        // A successful update just closes the form.
        finish();
    }

    @Override
    public void uploadFiles(List<String> list) {
        // Ends the loading state started in onActivityResult before the upload.
        hideLoading();
        if (list != null && list.size() > 0) {
            // Only the first returned URL is used; it becomes the avatar and is shown
            // circle-cropped.
            creatAgentInfoBeans.setAvatarUrl(list.get(0).toString());
            Glide.with(this).load(creatAgentInfoBeans.getAvatarUrl()).apply(new RequestOptions().circleCropTransform()).into(mViewBinding.ivPhoto);

        }
    }

    @Override
    public void onAddClick() {
        // At most three topics. From two: the new slot is inserted at 2, the size becomes 3, and
        // the "+" row at position 3 is reported as removed.
        if (data.size() >= 3) return;
        data.add("");
        adapter.notifyItemInserted(data.size() - 1);
        if (data.size() == 3) { // 达到上限，去掉"+"按钮
            adapter.notifyItemRemoved(data.size());
        }
        Log.e("recommandadd", data.toString());
    }

    @Override
    public void onDeleteClick(int position) {
        // Out-of-range positions are ignored, so a stale click cannot remove the wrong row or
        // throw.
        if (position < 0 || position >= data.size()) return;

        data.remove(position);
        adapter.notifyItemRemoved(position);
        // Rows after the removed one shift up and are rebound: deleting position 1 of three leaves
        // two items and rebinds range (1, 1); deleting the last row leaves nothing to rebind.
        if (position == 0) {
            adapter.notifyItemRangeChanged(position, data.size());
        } else if (position < data.size()) {
            adapter.notifyItemRangeChanged(position, data.size() - position);
        }

        // Reaching two items means the count just fell from three, so the "+" row comes back at
        // position 2.
        if (data.size() == 2) { // 从3个数据恢复为带"+"两个数据，需要恢复"+"按钮
            adapter.notifyItemInserted(data.size());
        }
        Log.e("recommanddelete", data.toString());
    }

    private void showContent() {
        // Fills every field from the bean and sets the counters to match, e.g. a 6-character name
        // shows "6/10".
        Glide.with(this).load(creatAgentInfoBeans.getAvatarUrl()).apply(new RequestOptions().circleCropTransform()).into(mViewBinding.ivPhoto);
        mViewBinding.etInputName.setText(creatAgentInfoBeans.getName());
        mViewBinding.tvNameCount.setText(mViewBinding.etInputName.length() + "/10");
        mViewBinding.etInputTip.setText(creatAgentInfoBeans.getBrief());
        mViewBinding.tvTipCount.setText(mViewBinding.etInputTip.length() + "/150");
        mViewBinding.etInputSetting.setText(creatAgentInfoBeans.getCharacterSet());
        mViewBinding.tvSettingCount.setText(mViewBinding.etInputSetting.length() + "/1000");

        // categoryId is set before the category request so getAllCategoryList can mark the saved
        // category.
        categoryId = creatAgentInfoBeans.getCategoryId();
        mViewBinding.tvSortName.setText(creatAgentInfoBeans.getCategoryName());
        mPresenter.getAllCategoryList();

        mViewBinding.etInputOpenStart.setText(creatAgentInfoBeans.getGreeting());
        mViewBinding.tvOpenStartCount.setText(mViewBinding.etInputOpenStart.length() + "/500");

        // data now points at the bean's own topic list, and the adapter shares it, so additions
        // and deletions change the bean's list as well.
        data = creatAgentInfoBeans.getRecommendTopicList();
        adapter = new CustomAdapter(data, this);
        mViewBinding.rvRecommand.setAdapter(adapter);

    }
    /**
     * Background style id taken from the bean in both modes; passed to the background screen and
     * to the create call.
     */
    private int style_id;
    /**
     * Launcher for the background screen; registered in initView.
     */
    private ActivityResultLauncher<Intent> launcher;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 裁剪页返回选中的图片后开始上传
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 1002) {
            ArrayList<ImageItem> imagesDatas = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (imagesDatas != null && imagesDatas.size() > 0) {
                // The list is cleared on each pass, so after the loop it holds only the last
                // returned path, and a single upload request is made.
                for (int i = 0; i < imagesDatas.size(); i++) {
                    mImagesList.clear();
                    mImagesList.add(imagesDatas.get(i).path);
                }
                showLoading();
                mPresenter.uploadFiles(mImagesList);
            }
        }
    }
}

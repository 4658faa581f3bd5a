/*
 * Bottom sheet where the user ticks one or more feedback categories in a four-column grid, types
 * free text, and submits both to a host listener. The constructor wraps each incoming string in a
 * FeedBackSelectBean held in feedbackLists. That same list backs the adapter, so a row tap flips
 * the flag that submit later reads. On submit the selected names are joined with commas. An empty
 * selection shows a toast instead of calling back, and the dialog stays open in either case.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.adapter.FeedBackSelectBean;
import com.ml.quyuan.ai.adapter.FeekBackListAdapter;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DialogFeedBack extends Dialog implements View.OnClickListener {
    private Context context;
    private EditText editText;
    private FeekBackListAdapter feekBackListAdapter;
    /**
     * Selectable wrappers built from feedbackList. Positions here match the adapter's rows because
     * the adapter is given this exact list.
     */
    private ArrayList<FeedBackSelectBean> feedbackLists = new ArrayList<>();
    /**
     * The caller's category names, replaced by the constructor argument and read only while
     * building feedbackLists.
     */
    private List<String> feedbackList = new ArrayList<>();


    public DialogFeedBack(@NonNull Context context, List<String> list) {
        super(context, R.style.dialog);
        this.context = context;
        this.feedbackList = list;
        init();
    }

    /**
     * Builds the beans in the constructor, before onCreate, so the grid has data as soon as the
     * adapter is attached. Order follows the caller's list, and duplicate names become separate
     * rows that are selected independently.
     */
    private void init() {
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            window.setAttributes(params);
        }
        for (int i=0;i< feedbackList.size();i++){
            FeedBackSelectBean bean  = new FeedBackSelectBean();
            bean.setName(feedbackList.get(i));
            feedbackLists.add(bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diancai_feedback);
        initView();
        RecyclerView rvList =  findViewById(R.id.rv_list);
        editText = findViewById(R.id.et_content);
        // Zero spans and a transparent color, so the decoration adds no visible gap between cells.
        GridItemDecoration decoration = new GridItemDecoration.Builder(context)
                .setColor(context.getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false)
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addItemDecoration(decoration);
        feekBackListAdapter = new FeekBackListAdapter(this.getContext());

        feekBackListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<FeedBackSelectBean>() {
            @Override
            public void onItemClick(FeedBackSelectBean data, int pos) {
                // Looks the bean up by pos in feedbackLists rather than using data, then flips its
                // flag. notifyDataSetChanged redraws the whole grid so the row shows its new
                // state.
                FeedBackSelectBean data1 = feedbackLists.get(pos);
                if (data1.isSelect()) {
                    data1.setSelect(false);
                } else {
                    data1.setSelect(true);
                }
                feekBackListAdapter.notifyDataSetChanged();
            }
        });
        feekBackListAdapter.setDataList(feedbackLists);
        rvList.setAdapter(feekBackListAdapter);
    }

    /**
     * Only close and submit are routed to onClick; grid rows use the adapter's listener instead.
     */
    private void initView() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }
    public interface OnItemClickListener {
        void onStartClick(String list,String content);

    }
    private DialogFeedBack.OnItemClickListener itemClickListener;
    public DialogFeedBack setListenerButton(DialogFeedBack.OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
           dismiss();
        } else if (id == R.id.tv_submit) {
            // Collects the names of selected beans in list order. For example, selecting the first
            // and third of A, B, C gives "A,C".
            List<String> list = new ArrayList<>();
            for (int i=0;i<feedbackLists.size();i++){
                if (feedbackLists.get(i).isSelect()){
                    list.add(feedbackLists.get(i).getName());
                }
            }
            String myString = String.join(",", list);
            // With nothing selected the join yields an empty string, which shows the "feedback
            // type cannot be empty" toast instead of calling back.
            if (TextUtils.isEmpty(myString)){
                ToastUtils.showToast("反馈类型不能为空");
            }else {
                // Passes the comment text as typed, even if it is empty. Neither branch dismisses,
                // so closing after submit is left to the host.
                onStartClick(myString,editText.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The null check lets submit run without a registered listener; the result is then simply
     * dropped.
     */
    private void onStartClick(String list,String content){
        if(itemClickListener!=null){
            itemClickListener.onStartClick(list,content);
        }
    }
}

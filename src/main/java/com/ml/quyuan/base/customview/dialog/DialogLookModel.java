/*
 * Bottom sheet that lists chat models in a single column. Tapping a row reports the bean and its
 * position to the host through OnItemClickListener.onStartClick, and the close icon dismisses.
 * Window sizing runs in the constructor, while the list, decoration and adapter are built in
 * onCreate. The adapter is bound to an internal list, chatChooseModelTopBeans, which starts empty.
 * The caller's list is only handed to DataUtils.initDataNew together with that internal list and
 * the adapter.
 */
package com.ml.quyuan.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.adapter.AiModelListAdapter;
import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DialogLookModel extends Dialog implements View.OnClickListener {

    private Context context;
    private AiModelListAdapter aiModelListAdapter;
    /**
     * The list the adapter actually displays; the positions passed to the listener come from the
     * adapter's rows over this list.
     */
    private ArrayList<ChatModelListBean> chatChooseModelTopBeans = new ArrayList<>();
    /**
     * The caller's list, replaced in the constructor and read only by the initDataNew call.
     */
    private List<ChatModelListBean> chooseModelTopBeanArrayList = new ArrayList<>();


    public DialogLookModel(@NonNull Context context, List<ChatModelListBean> list) {
        super(context, R.style.dialog);

        this.context = context;
        this.chooseModelTopBeanArrayList = list;
        init();
    }

    /**
     * Clears the decor padding and makes the window full width and anchored bottom center. It does
     * nothing when getWindow returns null.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_look_model);
        initView();
        RecyclerView rvList =  findViewById(R.id.rv_list);
        // Zero spans and a transparent color, so rows sit flush with no visible divider.
        GridItemDecoration decoration = new GridItemDecoration.Builder(context)
                .setColor(context.getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false)
                .build();
        // A span count of 1 makes the grid behave as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addItemDecoration(decoration);
        aiModelListAdapter = new AiModelListAdapter(this.getContext());
        // Row taps go through selectItem; the dialog does not dismiss itself on selection.
        aiModelListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ChatModelListBean>() {
            @Override
            public void onItemClick(ChatModelListBean data, int pos) {
                selectItem(data,pos);
            }
        });
        aiModelListAdapter.setDataList(chatChooseModelTopBeans);
        rvList.setAdapter(aiModelListAdapter);
        // Runs last, after setAdapter, so the adapter is already attached to the internal list
        // when this receives it along with the caller's list. The two trailing null arguments are
        // passed as they are.
        DataUtils.initDataNew(1,chatChooseModelTopBeans,chooseModelTopBeanArrayList,aiModelListAdapter,null,null);

    }

    private void initView() {
        findViewById(R.id.iv_close).setOnClickListener(this);
    }
    public interface OnItemClickListener {
        void onStartClick(ChatModelListBean bean, int position);

    }
    private DialogLookModel.OnItemClickListener itemClickListener;
    public DialogLookModel setListenerButton(DialogLookModel.OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is wired to this handler, and every click it receives is then
        // tracked.
        int id = v.getId();
        if (id == R.id.iv_close) {
           dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Without a registered listener the selection is dropped and nothing else happens.
     */
    private void selectItem(ChatModelListBean bean,int position) {
        if(itemClickListener!=null){
            itemClickListener.onStartClick(bean,position);
        }
    }
}

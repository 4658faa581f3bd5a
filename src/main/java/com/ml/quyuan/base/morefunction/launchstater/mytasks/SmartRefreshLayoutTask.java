/*
 * Registers global default header and footer creators for SmartRefreshLayout, both using the app's
 * background and main colors.
 */
package com.ml.quyuan.base.morefunction.launchstater.mytasks;

import com.ml.quyuan.R;
import com.ml.quyuan.base.morefunction.launchstater.task.Task;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayoutTask extends Task {

    @Override
    public void run() {
        // These are static library defaults, so they apply only to layouts created after this
        // runs. A header or footer set on a particular layout still takes precedence.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最低）
            ClassicsHeader header = new ClassicsHeader(context);
            header.setPrimaryColorId(R.color.background);//设置顶部背景
            header.setAccentColorId(R.color.main);//设置顶部字体颜色
            return header;
        });
        // The footer mirrors the header's colors, with background as primary and main as accent.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置（优先级最低）
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setPrimaryColorId(R.color.background);
            footer.setAccentColorId(R.color.main);
            return footer;
        });
    }
}

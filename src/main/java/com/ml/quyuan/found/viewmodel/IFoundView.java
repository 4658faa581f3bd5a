package com.ml.quyuan.found.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.home.bean.HomeListBean;

import java.util.List;

/**
 * View callbacks for the discovery feed: a loaded page of records and the result of a like.
 */
public interface IFoundView extends IBaseView {
    void freshData(List<HomeListBean.RecordsBean> records);

    void thumbupCreation(Object o, int operation, int position);
}

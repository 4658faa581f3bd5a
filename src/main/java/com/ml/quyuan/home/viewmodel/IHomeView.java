/*
 * Callbacks through which the home screen receives its data: the banner list, a page of creations,
 * a viewed creation, a like with list position and type, and a cancelled publish.
 */
package com.ml.quyuan.home.viewmodel;

import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.home.bean.HomeListBean;

import java.util.List;

public interface IHomeView extends IBaseView {

    void getIndexPageBannerList(List<HomePopBean> arr);

    void getIndexPageCreationPage(HomeListBean homeListBean);

    void viewCreation(Object object);

    /**
     * 点赞动态
     *
     * @param object
     * @param position
     */
    void thumbupCreation(Object object, int position, int type);

    /**
     * 取消发布动态
     * @param object
     */
    void cancelPublishCreation(Object object);
}

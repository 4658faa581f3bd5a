package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;

import java.util.List;

public interface IMeView extends IBaseView {

    /**
     * 获取用户基本信息
     *
     * @param userInfoBeans
     */
    void getUserProfile(UserInfoBeans userInfoBeans);

    /**
     * 获取用户未读消息数
     *
     * @param integer
     */
    void getUserUnreadMessageCount(Integer integer);

    /**
     * 获取用户任务完成提示的信息
     *
     * @param userTaskCompletionToastBean
     */
    void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean);

    /**
     * 获取我的创作分页数据
     *
     * @param myCreatePageBean
     */
    void getMyCreationPage(MyCreatePageBean myCreatePageBean);

    /**
     * 删除我的创作内容
     *
     * @param obj
     * @param id
     * @param creationCategory
     */
    void deleteMyCreations(Object obj, int id, int creationCategory);

    /**
     * 获取我的页面获取的广告列表
     *
     * @param homePopBeanList
     */
    void getMyPageBannerList(List<HomePopBean> homePopBeanList);

    /**
     * 获取我的界面创作分页
     *
     * @param homeListBean
     */
    void getMyPageCreationPage(HomeListBean homeListBean);

    /**
     * 上传文件
     *
     * @param urls
     */
    void uploadFiles(List<String> urls);

    /**
     * 更改昵称
     *
     * @param obj
     * @param nickname
     */
    void updateNickname(Object obj, String nickname);

    /**
     * 更新头像
     *
     * @param obj
     * @param avatarUrl
     */
    void updateAvatar(Object obj, String avatarUrl);
}

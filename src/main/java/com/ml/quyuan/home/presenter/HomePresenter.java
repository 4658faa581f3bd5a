/*
 * Loads home-feed data for an IHomeView and sends results back to it: the banner list, paged works
 * by category, likes, view counts and deletion of published works. Each method builds a request
 * through UsersNet, switches schedulers with RxHelper, and subscribes an RxSubscribe that passes
 * the response data to the matching view method on success. Every failure goes to the view's
 * onLoadError. Most subscriptions are registered in mSubscriptionList. Page loads are registered
 * through pageRequests(pageNum) instead.
 */
package com.ml.quyuan.home.presenter;

import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.viewmodel.IHomeView;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * 首页banner列表
     */
    public void getIndexPageBannerList() {
        // No parameters; the banner list from the response data goes straight to the view, which
        // receives whatever getData returns.
        UsersNet.getIndexPageBannerList()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<List<HomePopBean>>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<List<HomePopBean>> baseResponseBean) {
                        getView().getIndexPageBannerList(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }

    /**
     * 获取作品列表
     *
     * @param pageNum          分页的页码
     * @param creationCategory 作品分类 -1-广场，0-头条，1-图片，2-视频
     */
    public void getIndexPageCreationPage(int pageNum, int creationCategory) {
        // Category 0 uses the overload with no category argument, and every other category,
        // including -1, passes it explicitly. Both requests use a fixed page size of 10.
        if (creationCategory == 0) {
            UsersNet.getIndexPageCreationPage(pageNum, 10)
                    .compose(RxHelper.switchSchedulers())
                    .subscribe(new RxSubscribe<BaseResponseBean<HomeListBean>>(pageRequests(pageNum)) {
                        @Override
                        protected void onSuccess(BaseResponseBean<HomeListBean> baseResponseBean) {
                            getView().getIndexPageCreationPage(baseResponseBean.getData());
                        }

                        @Override
                        protected void onFail(String eMsg) {
                            getView().onLoadError(eMsg);
                        }
                    });
        } else {
            UsersNet.getIndexPageCreationPage(pageNum, 10, creationCategory)
                    .compose(RxHelper.switchSchedulers())
                    .subscribe(new RxSubscribe<BaseResponseBean<HomeListBean>>(pageRequests(pageNum)) {
                        @Override
                        protected void onSuccess(BaseResponseBean<HomeListBean> baseResponseBean) {
                            getView().getIndexPageCreationPage(baseResponseBean.getData());
                        }

                        @Override
                        protected void onFail(String eMsg) {
                            getView().onLoadError(eMsg);
                        }
                    });
        }
    }

    /**
     * 作品点赞/取消点赞
     *
     * @param creationMomentId 作品id
     * @param operation        操作[1-增加，-1-取消]
     */
    public void thumbupCreation(int creationMomentId, int operation, int position) {
        // Request body keys are creationMomentId and operation; operation is sent as given, for
        // example 1 to like and -1 to unlike.
        HashMap<String, Object> map = new HashMap<>();
        map.put("creationMomentId", creationMomentId);
        map.put("operation", operation);

        UsersNet.thumbupCreation(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        // Echoes operation and position back so the view can change the like state
                        // and count of the right row without reloading the list.
                        getView().thumbupCreation(baseResponseBean.getData(), operation, position);
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }

    /**
     * 浏览量自增
     *
     * @param creationMomentId 作品id
     */
    public void viewCreation(int creationMomentId) {
        // The body carries only the work id; the server performs the increment, and the view
        // receives the raw response data.
        HashMap<String, Object> map = new HashMap<>();
        map.put("creationMomentId", creationMomentId);

        UsersNet.viewCreation(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        getView().viewCreation(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }

    /**
     * 删除发布的作品
     *
     * @param creationMomentId 作品id
     */
    public void cancelPublishCreation(int creationMomentId) {
        // Deletion is sent with only the work id. Any list update after it depends on how the view
        // handles cancelPublishCreation.
        HashMap<String, Object> map = new HashMap<>();
        map.put("creationMomentId", creationMomentId);

        UsersNet.cancelPublishCreation(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> baseResponseBean) {
                        getView().cancelPublishCreation(baseResponseBean.getData());
                    }

                    @Override
                    protected void onFail(String eMsg) {
                        getView().onLoadError(eMsg);
                    }
                });
    }
}

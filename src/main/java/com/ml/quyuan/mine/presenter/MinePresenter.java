package com.ml.quyuan.mine.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.viewmodel.IMeView;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.HashMap;
import java.util.List;

/**
 * Requests for the profile page: profile edits, uploads, creation lists, banners, deletion and
 * unread count. Every request except uploadFiles reports failures through the shared onLoadError.
 */
public class MinePresenter extends BasePresenter<IMeView> {

    /**
     * 更新昵称
     */
    public void updateNickname(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickname", name);
        UsersNet.updateNickname(params).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<Object> baseresponsebean) {
                // The response data is an untyped Object, so the name that was sent is passed back
                // to the view alongside it.
                getView().updateNickname(baseresponsebean.getData(), name);
            }

            @Override
            protected void onFail(String msg) {
                getView().onLoadError(msg);
            }
        });
    }

    /**
     * 更新用户头像
     *
     * @param file 头像地址
     */
    public void updateAvatar(String file) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatarUrl", file);
        UsersNet.updateAvatar(params).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<Object> baseresponsebean) {
                // As with the nickname, the avatar address that was sent is handed back to the
                // view together with the untyped response data.
                getView().updateAvatar(baseresponsebean.getData(), file);
            }

            @Override
            protected void onFail(String msg) {
                getView().onLoadError(msg);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserProfile() {
        UsersNet.getUserProfile().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<UserInfoBeans>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<UserInfoBeans> bean) {
                getView().getUserProfile(bean.getData());
            }

            @Override
            protected void onFail(String msg) {
                getView().onLoadError(msg);
            }
        });
    }
    /**
     * 上传多个文件
     */
    public void uploadFiles(List<String> filePath) {
        // The OSS service is looked up through ARouter on every call. The cast requires the
        // "/user/OssServiceImpl" route to resolve to an IOssService.
        IOssService iOssService = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        iOssService.uploadFiles(mSubscriptionList, filePath, new ICallBack() {
            @Override
            public void onSuccess(Object obj) {
                // This is an unchecked cast: the service must deliver a List<String>. Any other
                // type throws ClassCastException when the list is read.
                List<String> url = (List<String>) obj;
                getView().uploadFiles(url);

            }

            @Override
            public void onFail(String msg) {
                getView().onLoadError(msg);
            }
        });
    }

    /**
     * 获取用户任务完成吐司信息
     */
    public void getUserTaskCompletionToast() {
        // Only the task group "update_avatar" is sent, with no task code, unlike the two-argument
        // form used in BananaPresenter.
        UsersNet.getUserTaskCompletionToast("update_avatar").compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<UserTaskCompletionToastBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<UserTaskCompletionToastBean> userTaskCompletionToastBeanBaseResponseBean) {
                getView().getUserTaskCompletionToast(userTaskCompletionToastBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 我的创作列表，type为0时不传类型
     */
    public void getMyCreationPage(int page, int type) {
        // A type of 0 means no filter. The overload without a type is called instead of sending 0.
        // Page size is 20 in both branches, and both deliver to the same view method.
        if (type != 0) {
            UsersNet.getMyCreationPage(page, 20, type).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<MyCreatePageBean>>(pageRequests(page)) {
                @Override
                protected void onSuccess(BaseResponseBean<MyCreatePageBean> myCreatePageBeanBaseResponseBean) {
                    getView().getMyCreationPage(myCreatePageBeanBaseResponseBean.getData());
                }

                @Override
                protected void onFail(String message) {
                    getView().onLoadError(message);
                }
            });
        } else {
            UsersNet.getMyCreationPage(page, 20).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<MyCreatePageBean>>(pageRequests(page)) {
                @Override
                protected void onSuccess(BaseResponseBean<MyCreatePageBean> myCreatePageBeanBaseResponseBean) {
                    getView().getMyCreationPage(myCreatePageBeanBaseResponseBean.getData());
                }

                @Override
                protected void onFail(String message) {
                    getView().onLoadError(message);
                }
            });
        }
    }

    /**
     *  获取我的创作主页列表
     * @param page 页码
     * @param type_item 展示栏目
     * @param type 排序类型，为0时不传
     */
    public void getMyPageCreationPage(int page,int type_item,int type) {
        // A sort type of 0 is left out of the request rather than sent, while type_item is always
        // sent. Page size is 20 in both branches.
        if(type!=0){
            UsersNet.getMyPageCreationPage(page,20,type_item,type).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<HomeListBean>>(pageRequests(page)) {
                @Override
                protected void onSuccess(BaseResponseBean<HomeListBean> homeListBeanBaseResponseBean) {
                    getView().getMyPageCreationPage(homeListBeanBaseResponseBean.getData());
                }

                @Override
                protected void onFail(String message) {
                    getView().onLoadError(message);
                }
            });
        }else {
            UsersNet.getMyPageCreationPage(page,20,type_item).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<HomeListBean>>(pageRequests(page)) {
                @Override
                protected void onSuccess(BaseResponseBean<HomeListBean> homeListBeanBaseResponseBean) {
                    getView().getMyPageCreationPage(homeListBeanBaseResponseBean.getData());
                }

                @Override
                protected void onFail(String message) {
                    getView().onLoadError(message);
                }
            });

        }
    }

    /**
     * 获取我的创作主页轮播图
     */
    public void getMyPageBannerList() {
        UsersNet.getMyPageBannerList().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<List<HomePopBean>>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<List<HomePopBean>> listBaseResponseBean) {
                getView().getMyPageBannerList(listBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 删除我的作品
     */
    public void deleteMyCreations(String id, int position,int type) {
        // position and type are not sent to the server. They are only handed back to the view,
        // together with the whole response bean rather than just its data.
        UsersNet.deleteMyCreations(id).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<Object> objectBaseResponseBean) {
                getView().deleteMyCreations(objectBaseResponseBean, position,type);
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 获取用户未读消息数量
     */
    public void getUserUnreadMessageCount() {
        UsersNet.getUserUnreadMessageCount().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Integer>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<Integer> integerBaseResponseBean) {
                // The count is passed on as the boxed Integer from the response, without unboxing.
                getView().getUserUnreadMessageCount(integerBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }
}

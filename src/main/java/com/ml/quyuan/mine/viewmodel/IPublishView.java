package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.ChooseWorkBean;

import java.util.List;

public interface IPublishView extends IBaseView {

    /**
     * 获取我的创作列表
     *
     * @param chooseWorkBean
     */
    void getMyCreationList(ChooseWorkBean chooseWorkBean);

    /**
     * 发表创作内容
     * @param obj
     * @param creationUrl
     */
    void publishCreation(Object obj, String creationUrl);

    /**
     * 上传文件
     *
     * @param result
     */
    void uploadFiles(List<String> result);

    /***
     * 发表创作失败
     */
    void publishCreationFail();
}

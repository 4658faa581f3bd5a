package com.ml.quyuan.base;

/**
 * Callbacks every screen offers its presenter.
 */
public interface IBaseView {

    void showLoading();

    void hideLoading();

    void onLoadData(Object data);

    void onLoadError(String msg);
}

/*
 * Presenter bound to IAboutView that adds nothing to what BasePresenter supplies.
 */
package com.ml.quyuan.mine.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.mine.viewmodel.IAboutView;

public class AboutPresenter extends BasePresenter<IAboutView> {

}

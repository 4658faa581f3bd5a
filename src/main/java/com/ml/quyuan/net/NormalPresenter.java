/*
 * Presenter bound to INormalView, adding nothing to BasePresenter.
 */
package com.ml.quyuan.net;

import com.ml.quyuan.base.BasePresenter;

public class NormalPresenter extends BasePresenter<INormalView> {

}

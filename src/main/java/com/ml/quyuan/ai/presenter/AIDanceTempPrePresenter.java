/*
 * Empty presenter that binds IAIDanceTempPreView to BasePresenter and adds no requests.
 */
package com.ml.quyuan.ai.presenter;

import com.ml.quyuan.ai.viewmodel.IAIDanceTempPreView;
import com.ml.quyuan.base.BasePresenter;

public class AIDanceTempPrePresenter extends BasePresenter<IAIDanceTempPreView> {
}

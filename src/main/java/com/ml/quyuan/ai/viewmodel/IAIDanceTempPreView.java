/*
 * View contract with no callbacks beyond those inherited from IBaseView.
 */
package com.ml.quyuan.ai.viewmodel;

import com.ml.quyuan.base.IBaseView;

public interface IAIDanceTempPreView extends IBaseView {

}

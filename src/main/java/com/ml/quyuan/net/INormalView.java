/*
 * Marker view contract for NormalPresenter; it adds nothing to IBaseView.
 */
package com.ml.quyuan.net;

import com.ml.quyuan.base.IBaseView;

public interface INormalView extends IBaseView {
}

/*
 * Adds no methods; it only inherits the IBaseView contract.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;

public interface IAboutView extends IBaseView {
}

/*
 * Integer identifiers 0 to 2 for the names _all, bean and onClickListener.
 */
package com.ml.quyuan;

public class BR {
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int onClickListener = 2;
}

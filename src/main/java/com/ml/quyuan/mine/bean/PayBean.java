package com.ml.quyuan.mine.bean;

import com.ml.quyuan.ai.adapter.FeedBackSelectBean;

/**
 * A way to pay in the pay list: a name and its checked state, as a feedback reason has them.
 */
public class PayBean extends FeedBackSelectBean {
}

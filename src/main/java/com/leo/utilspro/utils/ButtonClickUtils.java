/*
 * Throttles clicks through one static timestamp shared by every caller: isFastClick returns true
 * if it is called within 500 ms of the last accepted click. Example: with a click accepted at
 * 1000, a call at 1300 returns true and a call at 1500 returns false.
 */
package com.leo.utilspro.utils;

public class ButtonClickUtils {

    private  static  final int  MIN_CLICK_DELAY_TIME = 500;  // 两次点击间隔小于 500ms 算是快速点击
    private static long lastClickTime;  // 上一次点击的时间

    private ButtonClickUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     *  防止用户快速重复点击
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {  // 显示判断当前点击时间跟上一次点击时间的 间隔是否大于 定义的 时间
            flag = false;
            lastClickTime = currentClickTime;  // 如果是 true 的话，不更新上一次点击时间
        }
        return flag;
    }


}

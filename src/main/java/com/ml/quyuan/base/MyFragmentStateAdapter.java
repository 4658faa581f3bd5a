package com.ml.quyuan.base;

/**
 * The type of MainActivity's pagerAdapter field, which nothing sets.
 */
public class MyFragmentStateAdapter {
}

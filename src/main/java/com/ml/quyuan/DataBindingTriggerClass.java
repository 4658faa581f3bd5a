/*
 * An empty public class with no fields, methods or state.
 */
package com.ml.quyuan;

public class DataBindingTriggerClass {
}

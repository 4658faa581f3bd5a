/*
 * Has no fields, so parsing a reply into it keeps nothing from the body.
 */
package com.ml.quyuan.ai.bean;

public class CreateMoreBean {
}

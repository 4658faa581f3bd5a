/*
 * Holds the signed-in user's home-page status as plain fields with getters and setters: real-name
 * verification, order status and count, identity details, and the settings for the consultation
 * entry. The int fields carry coded values listed beside each field. For example, realNameStatus 1
 * means not verified and 2 means verified, and jumpType 1 shows the new introduction while 2 opens
 * the local consultation calendar.
 */
package com.ml.quyuan.home.bean;

public class AppHomePageBean {
    //是否实名认证 1未认证，2已认证
    private int realNameStatus;
    //订单状态
    //1已支付，2待支付，3待挂号
    private int orderStatus;
    //订单数量
    private int orderAmount;
    //真实姓名
    private String realName;
    //身份证号
    private String idCard;
    //手机号
    private String phone;
    //咨询号源 1-是
    private int showHaoHan;
    //咨询号源显示信息
    private String haoHanSubTitle;
    //好汉医生按钮名称
    private String haoHanLabel;
    //好汉医生点击按钮 1-显示新的介绍，2-跳转本地咨询日历
    private int jumpType;

    /**
     * Accessors only copy values in and out. Nothing here checks that a coded int lies within the
     * set listed beside its field.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getShowHaoHan() {
        return showHaoHan;
    }

    public void setShowHaoHan(int showHaoHan) {
        this.showHaoHan = showHaoHan;
    }

    public String getHaoHanSubTitle() {
        return haoHanSubTitle;
    }

    public void setHaoHanSubTitle(String haoHanSubTitle) {
        this.haoHanSubTitle = haoHanSubTitle;
    }

    public String getHaoHanLabel() {
        return haoHanLabel;
    }

    public void setHaoHanLabel(String haoHanLabel) {
        this.haoHanLabel = haoHanLabel;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}

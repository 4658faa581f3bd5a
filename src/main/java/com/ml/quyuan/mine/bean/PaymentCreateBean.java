/*
 * Holds one order's number and payment method together with the fields needed to start that
 * payment. Only getters exist, so the caller reads the fields for the given method and ignores the
 * others, which stay null or 0.
 */
package com.ml.quyuan.mine.bean;

/**
 * A created order. paymentMethod "WECHAT_PAY" fills the WeChat fields, "ALIPAY" fills orderString.
 */
public class PaymentCreateBean {
    private String orderNo;
    private String paymentMethod;
    private String orderString;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    /**
     * The only non-String field; as a long it stays 0 unless assigned.
     */
    private long timestamp;
    private String signature;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getOrderString() {
        return orderString;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }
}

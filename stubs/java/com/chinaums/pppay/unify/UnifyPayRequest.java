/**
 * Stand-in for the China UMS unified pay SDK (not served): a payment request: the channel
 * ("01" WeChat, "02" Alipay, "03" UnionPay cloud QuickPass) and the order data from the server.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    private String payChannel;
    private String payData;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }
}

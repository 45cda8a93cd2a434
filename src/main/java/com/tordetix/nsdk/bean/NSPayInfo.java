/*
 * Payment request built from the page's key=value text; BaseNSdk.pay passes orderId and
 * privateField to startPay as separate arguments.
 */
package com.tordetix.nsdk.bean;

public class NSPayInfo {
    public int price;
    public int ratio;
    public String uid;
    public String productId;
    public String productName;
    public String gameName;
    public String roleName;
    public String privateField;
    public String orderId;
}

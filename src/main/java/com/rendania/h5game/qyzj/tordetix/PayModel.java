/*
 * Payment data type that adds no members to the SDK's NSPayInfo.
 */
package com.rendania.h5game.qyzj.tordetix;

import com.tordetix.nsdk.bean.NSPayInfo;

public class PayModel extends NSPayInfo{
}

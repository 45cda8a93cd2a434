/*
 * Role-creation data type that adds nothing to the SDK's NSRoleInfo.
 */
package com.rendania.h5game.qyzj.tordetix;

import com.tordetix.nsdk.bean.NSRoleInfo;

public class CreateRoleModel extends NSRoleInfo{
}

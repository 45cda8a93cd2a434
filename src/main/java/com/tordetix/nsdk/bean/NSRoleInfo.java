/*
 * Role report fields, kept as the page's text; dataType chooses the kind of report.
 */
package com.tordetix.nsdk.bean;

public class NSRoleInfo {
    public String dataType;
    public String zoneId;
    public String zoneName;
    public String roleId;
    public String roleName;
    public String roleLevel;
}

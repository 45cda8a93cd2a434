/*
 * A type with no fields or methods of its own.
 */
package com.tordetix.nsdk.bean;

public class NSAppInfo {
}

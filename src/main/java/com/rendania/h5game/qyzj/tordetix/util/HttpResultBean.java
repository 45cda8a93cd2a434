/*
 * Holds one HTTP call's result: the status code and the body or error text.
 */
package com.rendania.h5game.qyzj.tordetix.util;

/**
 * HTTP请求返回对象
 * 
 *
 */
public class HttpResultBean {
	public int code;
	public String message;
}

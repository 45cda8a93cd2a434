package com.rendania.h5game.qyzj.tordetix.util;

import java.util.HashMap;

public class StringUtil {
	/**
	 * charset is the split regex, default "&". "a=1&b=c=2" gives {a=1, b=c=2}. An item without '='
	 * throws.
	 */
	public static HashMap<String,String> splitMsgToObject(String msg,String charset){
		String temp[] = msg.split(charset==null?"&":charset);
		HashMap<String,String> result = new HashMap<String, String>();
		for(int i=0;i<temp.length;i++){
			String item =temp[i];
			int index = item.indexOf('=');
			result.put(item.substring(0,index),item.substring(index+1,item.length()));
		}
		return result;
	}
}

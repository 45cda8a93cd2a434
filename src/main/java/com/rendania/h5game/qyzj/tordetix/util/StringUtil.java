package com.rendania.h5game.qyzj.tordetix.util;

import java.util.HashMap;

public class StringUtil {
	/**
	 * separator is the split regex, default "&". "a=1&b=c=2" gives {a=1, b=c=2}. A pair without '='
	 * throws.
	 */
	public static HashMap<String,String> splitMsgToObject(String msg,String separator){
		String pairs[] = msg.split(separator==null?"&":separator);
		HashMap<String,String> result = new HashMap<String, String>();
		for(int i=0;i<pairs.length;i++){
			String pair =pairs[i];
			int index = pair.indexOf('=');
			result.put(pair.substring(0,index),pair.substring(index+1,pair.length()));
		}
		return result;
	}
}

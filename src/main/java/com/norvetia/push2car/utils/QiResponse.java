/*
 * Mutable result filled by HttpHelper: a success flag and body text, empty and false by default.
 */
package com.norvetia.push2car.utils;

public class QiResponse {

	public String responseText = "";
	public boolean status = false;
	
	@Override
	public String toString() {
		return "QiResponse [responseText=" + responseText + ", status=" + status + "]";
	}
	
	
}

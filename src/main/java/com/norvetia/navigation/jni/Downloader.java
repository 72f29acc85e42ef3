/*
 * Lazily created singleton that declares two native methods for reporting a download's file name,
 * reason (as a String or as raw bytes), success code, request id and received byte count.
 */
package com.norvetia.navigation.jni;

public class Downloader {

	private static Downloader _downloaderJni = null;

	private Downloader(){

	}

	public static Downloader getInstance(){
		if(_downloaderJni == null){
			_downloaderJni = new Downloader();
		}
		return _downloaderJni;
	}

	public native void downloadStatus(String filename, String reason, int successs, int requestId, long bytesRecieved);
	public native void downloadStatusByte(String filename, byte[] reason, int success, int requestId, long bytesRecieved);


}

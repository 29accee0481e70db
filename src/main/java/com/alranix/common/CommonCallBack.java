/*
 * Callback with one method for success and one for failure.
 */
package com.alranix.common;

public interface CommonCallBack {

	public  void callSucess();
	public  void callFail();
}

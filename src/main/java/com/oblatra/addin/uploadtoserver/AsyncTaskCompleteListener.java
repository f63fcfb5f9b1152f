/*
 * Callback that receives a request's response body, or null, plus its service code.
 */
package com.oblatra.addin.uploadtoserver;

public interface AsyncTaskCompleteListener {
	public void onTaskCompleted(String response, int serviceCode);
}

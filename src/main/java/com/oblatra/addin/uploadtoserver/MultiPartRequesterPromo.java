/*
 * Uploads a map of form values, optionally with one file, as a multipart HTTP POST on a background
 * AsyncTask, and hands the response text to a listener. The constructor starts the request at once
 * if the network is up. The background step reads and removes the "url" entry, builds the body
 * from the remaining entries, posts it, and returns the body, or null on any failure.
 * onPostExecute then calls onTaskCompleted on the UI thread with that result and the caller's
 * serviceCode.
 */
package com.oblatra.addin.uploadtoserver;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MIME;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class MultiPartRequesterPromo {
	
	  private Activity activity;
	private HttpClient httpclient;
	/**
	 * Holds the caller's map itself, not a copy, so removing "url" in the background step also
	 * changes the caller's map.
	 */
	private Map<String, String> map;
	private AsyncHttpRequest request;
	private int serviceCode = 0;
	private AsyncTaskCompleteListener mAsynclistener;
	
	/**
	 * When the network check fails, only a toast is shown: no request starts and the listener is
	 * never stored, so onTaskCompleted is never called.
	 */
	public MultiPartRequesterPromo(Activity activity,
			Map<String, String> hashmap, int serviceCode,
			AsyncTaskCompleteListener aSynctask) {
		map = hashmap;
		this.serviceCode = serviceCode;
		this.activity = activity;
		if(AndyUtils.isNetworkAvailable(activity)) {
			this.mAsynclistener = aSynctask;
			 // Only the url value is passed as the task parameter; every other field is read from
			 // map in the background.
			 request = (AsyncHttpRequest) new AsyncHttpRequest().execute(map.get("url"));
		} else  {
			showToast("Network is not available!!!");          
		}          
	}
	 private void showToast(String msg) {
	        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();   
	    }

	    class AsyncHttpRequest extends AsyncTask<String, Void, String> {
		
				@Override
				protected String doInBackground(String... params) {
					
				String url = params[0];
				// The url entry is removed before the loop so that it is not sent as a form field.
				map.remove("url");
				  try {
					  String result = null;
					  
					    HttpPost post = new HttpPost(url);
					    httpclient = new DefaultHttpClient();
					    // 600000 ms is a ten-minute connection timeout.
					    HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), 600000);
			            
					    MultipartEntityBuilder multipartContent = MultipartEntityBuilder.create();
			            File file = null;
			            for (String key : map.keySet()) {
			                // A key matching filename in any letter case is sent as a file part
			                // named after the path's last segment, and the info, email, desc,
			                // zonstr, catstr and harga values are added alongside it.
			                if (key.equalsIgnoreCase("filename")) {
			                    file = new File(map.get(key));
			                    multipartContent.addBinaryBody(key, file, ContentType.DEFAULT_BINARY
			                            , file.getName());
			                    
			                    multipartContent.addTextBody("info",
			                            map.get("info"));
			                    multipartContent.addTextBody("email",
			                            map.get("email"));
			                    multipartContent.addTextBody("desc",
			                            map.get("desc"));		                    
			                    multipartContent.addTextBody("zonstr",
			                            map.get("zonstr"));			                    
			                    multipartContent.addTextBody("catstr",
			                            map.get("catstr"));			                    
			                    multipartContent.addTextBody("harga",
			                            map.get("harga"));
			                    
			                } else {
			                    // Every other key becomes a text/plain part using
			                    // MIME.DEFAULT_CHARSET.
			                    multipartContent.addTextBody(key,
			                            map.get(key), ContentType.create("text/plain", MIME.DEFAULT_CHARSET));
			                }
			            }
			            post.setEntity(multipartContent.build());
			            // memory clearer
			            ActivityManager act = (ActivityManager)activity. getSystemService(Context.ACTIVITY_SERVICE);
			           
			            	// getMemoryClass is the per-app heap limit in megabytes; below 25, a
			            	// garbage collection is requested before the upload.
			            	if (act.getMemoryClass() < 25)
			            	 {
			            		System. gc();
			            	 }
			            
			            
					    HttpResponse response = httpclient.execute(post);
					    HttpEntity resEntity = response.getEntity();

					    // The body is decoded as UTF-8 and returned as it is.
					    result = EntityUtils.toString(resEntity, HTTP.UTF_8);  
					    return result;
					   } catch (Exception e)
					   {
						   // Any exception, such as a network or file error, ends the task with a
						   // null result for the listener.
						   e.printStackTrace();
					  
						   return null;
					   }  catch(OutOfMemoryError e)
				        {
				         // OutOfMemoryError is an Error, not an Exception, so it needs its own
				         // catch; it too yields null after the message is shown.
				         System. gc();
				         // A toast needs the UI thread; this runs in the background.
				         activity.runOnUiThread(new Runnable() {
				        	 public void run() {
				        		 Toast.makeText(activity, "Run out of memory please colse the other background apps and try again!" , Toast.LENGTH_LONG).show();
				        	 }
				         });
				        
				         return null;
				         
				        }  finally {   
					    // Runs on every path and releases the client's connections whether the
					    // post succeeded or not.
					    if (httpclient != null){ 
					        httpclient.getConnectionManager().shutdown(); 
					    }
				    }
				    
		
		}
		
		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread; the null check skips the callback when a null listener was
			// passed in.
			if(mAsynclistener!=null)
	            mAsynclistener.onTaskCompleted(result, serviceCode);                
		}
	
	}
}

package com.oblatra.addin;

/** Immutable class which contains the java constants for the various
  * settings defined in AndroidManifest.xml XML
  * 
  */
public final class Manifest {
	/** Constant values for values defined in the permission tag
	  * under the AndroidManifest tag
	  * 
	  */
	public static final class permission {
		/** Permission Indicating the application has Google Cloud to Device Message right  */
		public static final String C2D_MESSAGE="com.oblatra.addin.permission.C2D_MESSAGE";
	}
}

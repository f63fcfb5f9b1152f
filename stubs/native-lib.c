/* Stand-in for the app's native library native-lib: statusTerkini() returns the server base URL
   from the one server setting (api.MasalahAzanApi.baseUrl(), the Java system property addin.server). */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_oblatra_addin_activities_MainActivity_statusTerkini(JNIEnv *env, jobject thiz) {
    jclass api = (*env)->FindClass(env, "com/oblatra/addin/api/MasalahAzanApi");
    if (api == NULL) return NULL;
    jmethodID baseUrl = (*env)->GetStaticMethodID(env, api, "baseUrl", "()Ljava/lang/String;");
    if (baseUrl == NULL) return NULL;
    return (jstring) (*env)->CallStaticObjectMethod(env, api, baseUrl);
}

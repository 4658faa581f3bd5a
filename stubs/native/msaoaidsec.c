/* Stand-in for the MSA OAID SDK's native library, so that System.loadLibrary("msaoaidsec") finds one. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}

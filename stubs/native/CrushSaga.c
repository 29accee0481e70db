/*
 * Stand-in for the game's native library, libCrushSaga (the Cocos2d-x engine and game code are not
 * rebuilt here). It implements only the natives of com.alranix.service.PushJniService that the
 * Java side calls: each call is logged through android.util.Log under the tag "CrushSaga", and
 * getPropertyByKey reads the app's property.tex through PropertyService.
 */
#include <jni.h>
#include <stdio.h>

static void log_call(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "CrushSaga");
    jstring msg = (*env)->NewStringUTF(env, line);
    (*env)->CallStaticIntMethod(env, log, i, tag, msg);
}

JNIEXPORT void JNICALL Java_com_alranix_service_PushJniService_appActivityOnCreate(JNIEnv *env, jclass cls) {
    log_call(env, "appActivityOnCreate");
}

JNIEXPORT void JNICALL Java_com_alranix_service_PushJniService_enterForeground(JNIEnv *env, jclass cls) {
    log_call(env, "enterForeground");
}

JNIEXPORT void JNICALL Java_com_alranix_service_PushJniService_shareSuccess(JNIEnv *env, jclass cls) {
    log_call(env, "shareSuccess");
}

JNIEXPORT void JNICALL Java_com_alranix_service_PushJniService_onVideoAdReward(JNIEnv *env, jclass cls,
        jint rewardId, jint type, jstring placeId) {
    const char *place = placeId ? (*env)->GetStringUTFChars(env, placeId, NULL) : "null";
    char line[512];
    snprintf(line, sizeof line, "onVideoAdReward %d %d %s", rewardId, type, place);
    if (placeId) {
        (*env)->ReleaseStringUTFChars(env, placeId, place);
    }
    log_call(env, line);
}

JNIEXPORT jstring JNICALL Java_com_alranix_service_PushJniService_getPropertyByKey(JNIEnv *env, jclass cls, jstring key) {
    jclass activity = (*env)->FindClass(env, "org/cocos2dx/lib/Cocos2dxActivity");
    jmethodID getContext = (*env)->GetStaticMethodID(env, activity, "getContext", "()Landroid/content/Context;");
    jobject context = (*env)->CallStaticObjectMethod(env, activity, getContext);
    jclass service = (*env)->FindClass(env, "com/alranix/service/PropertyService");
    jmethodID get = (*env)->GetStaticMethodID(env, service, "getPropertiesToLoadDex",
            "(Ljava/lang/String;Lorg/cocos2dx/lib/Cocos2dxActivity;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, service, get, key, context);
}

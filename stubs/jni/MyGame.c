/* Stand-in for the game's native library, libMyGame.so (its C++ side is not part of this project):
 * it keeps the coins that executeCpp hands it and logs their total through android.util.Log. */
#include <jni.h>
#include <stdio.h>

static int coins;

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AppActivity_executeCpp(JNIEnv *env, jclass cls, jint amount)
{
    char text[32];
    coins += amount;
    snprintf(text, sizeof text, "coins %d", coins);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "MyGame"), (*env)->NewStringUTF(env, text));
}

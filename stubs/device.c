/* Stand-in for the device's platform, this machine as the device; java -agentpath:target/libdevice.so loads it. */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>
#include <sys/utsname.h>

static char **args;
static struct utsname u;

__attribute__((constructor)) static void init(int argc, char **argv) { args = argv; uname(&u); }

jint Agent_OnLoad(JavaVM *vm, char *options, void *reserved) { return 0; }

/* Throws as the javadoc says (max 0: no maximum length), else copies what fits of s's n bytes from offset. */
static jint put(JNIEnv *e, jbyteArray bytes, jint offset, jint min, jint max, const void *s, jint n) {
	if (!bytes) return (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/NullPointerException"), NULL), -1;
	jint length = (*e)->GetArrayLength(e, bytes);
	if (offset < 0 || length - offset < min || (max && length > max))
		return (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/IllegalArgumentException"), NULL), -1;
	if (n > length - offset) n = length - offset;
	(*e)->SetByteArrayRegion(e, bytes, offset, n, s);
	return n;
}

void Java_ej_util_DeviceNatives_shutdown(JNIEnv *e, jclass c) { _exit(0); }

void Java_ej_util_DeviceNatives_reboot(JNIEnv *e, jclass c) { execv("/proc/self/exe", args); }

void Java_ej_util_DeviceNatives_getVersion(JNIEnv *e, jclass c, jbyteArray buffer) {
	unsigned char version[4] = {0};
	sscanf(u.release, "%hhu.%hhu.%hhu", version, version + 1, version + 2);
	put(e, buffer, 0, 4, 4, version, 4);
}

jboolean Java_ej_util_DeviceNatives_getArchitecture(JNIEnv *e, jclass c, jbyteArray bytes, jint offset) {
	jint n = strlen(u.machine) + 1;
	return put(e, bytes, offset, 1, 0, u.machine, n) == n;
}

jint Java_ej_util_DeviceNatives_getId(JNIEnv *e, jclass c, jbyteArray id, jint offset) {
	char text[64] = "";
	FILE *f = fopen("/etc/machine-id", "r");
	if (f) fgets(text, sizeof text, f), fclose(f);
	return put(e, id, offset, 0, 0, text, strcspn(text, "\n"));
}

// Stand-in for the gviewer device SDK's NetClient (not served here; its native video client can't run
// without the devices): keeps whether the SDK is initialised; SetDirSvr answers 0 when it is, -1 before
// Initialize().
package com.renvonia.gviewer;

public final class NetClient {

    private static boolean initialized;

    private NetClient() {
    }

    public static synchronized void Initialize() {
        initialized = true;
    }

    public static synchronized int SetDirSvr(String server, String backupServer, int port, int flags) {
        if (!initialized) return -1;
        return 0;
    }

    public static synchronized void UnInitialize() {
        initialized = false;
    }
}

// Stand-in for the gviewer device SDK's NetClient (not served here; its native video client can't run
// without the devices): keeps the SDK's state: initialised or not, and the directory server set.
// SetDirSvr answers 0 when taken, -1 before Initialize().
package com.renvonia.gviewer;

public final class NetClient {

    private static boolean initialized;
    private static String dirServer;

    private NetClient() {
    }

    public static synchronized void Initialize() {
        initialized = true;
    }

    public static synchronized int SetDirSvr(String server, String backupServer, int port, int flags) {
        if (!initialized) return -1;
        dirServer = server;
        return 0;
    }

    public static synchronized void UnInitialize() {
        initialized = false;
        dirServer = null;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized String getDirServer() {
        return dirServer;
    }
}

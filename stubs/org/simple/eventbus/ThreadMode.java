/* Stand-in for AndroidEventBus (org.simple.eventbus): written from the app's callers. */
package org.simple.eventbus;

/** Where a subscriber runs: MAIN on the main Looper, POST on the posting thread, ASYNC on a worker thread. */
public enum ThreadMode {
    MAIN, POST, ASYNC
}

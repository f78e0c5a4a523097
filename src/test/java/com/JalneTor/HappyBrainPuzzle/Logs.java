package com.JalneTor.HappyBrainPuzzle;

import org.robolectric.shadows.ShadowLog;

/** Reads what the app wrote to android.util.Log during a test. */
public final class Logs {

    private Logs() {
    }

    /** Whether a line under tag matches the regular expression msg. */
    public static boolean has(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.matches(msg))
                return true;
        }
        return false;
    }
}

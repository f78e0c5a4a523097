package com.u8.sdk.utils;

import android.content.Context;

public class ResourceHelper {

    // "R.<type>.<name>" to the app's resource id
    public static int getIdentifier(Context context, String resName) {
        // "R.drawable.icon" splits into [R, drawable, icon], giving name parts[2] and type
        // parts[1]. getIdentifier gives 0 when nothing matches.
        String[] parts = resName.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}

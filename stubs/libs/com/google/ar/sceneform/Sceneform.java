// Stand-in for Sceneform (com.google.ar.sceneform), the AR scene renderer, which no registry here
// serves. A plain stand-in: there is no AR renderer or device here, so no device is supported.
package com.google.ar.sceneform;

import android.content.Context;

public class Sceneform {
    public static boolean isSupported(Context context) {
        return false;
    }
}

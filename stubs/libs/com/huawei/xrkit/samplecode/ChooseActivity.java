// Stand-in for the Huawei XR kit sample's ChooseActivity (com.huawei.xrkit.samplecode), vendor
// sample code that no registry here serves. A plain stand-in: an empty activity, plus the static
// helper the app calls for the folder that downloaded AR models go to.
package com.huawei.xrkit.samplecode;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public class ChooseActivity extends Activity {

    /** The folder for downloaded models, in the app's own files; created when missing. */
    public static String getModelDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "xrkit");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

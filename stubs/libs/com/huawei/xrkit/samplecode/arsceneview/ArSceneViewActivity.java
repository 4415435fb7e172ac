// Stand-in for the Huawei XR kit sample's ArSceneViewActivity, vendor AR sample code that no
// registry here serves. A plain stand-in: an activity that shows nothing (no AR device here).
package com.huawei.xrkit.samplecode.arsceneview;

import android.app.Activity;

public class ArSceneViewActivity extends Activity {
}

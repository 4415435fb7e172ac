/*
 * Relays camera picks from the picture selector to the AvatarPicker that opened the camera:
 * onResult passes the list to handleResults, and a cancelled pick does nothing.
 */
package app.download2;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PickResultListener implements OnResultCallbackListener<LocalMedia> {
    public final AvatarPicker picker;

    public PickResultListener(AvatarPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        picker.handleResults(result);
    }

    @Override
    public void onCancel() {
    }
}

/*
 * Shows a bottom-sheet dialog for taking an avatar with the camera, picking one from the gallery
 * or saving the current one, and hands chosen image paths to a PathCallback. Camera and save
 * clicks go through f and c, which wrap openCameraBody and downloadAvatar in AspectJ
 * around-closures so PermissionsAspectJ can check runtime permissions before either runs. Gallery
 * picks come back through onActivityResult, which the host Activity must forward, while camera
 * picks come back through PickResultListener; both end in handleResults. The static join-point
 * fields are filled by the static initialiser before any instance can call c or f.
 */
package app.download2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.velrivex.collection.R;
import com.velrivex.collection.aop.Permissions;
import com.velrivex.collection.aop.PermissionsAspectJ;
import com.velrivex.collection.app.BaseApplication;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;

import app.core.session.UserPrefs;
import app.download2.engine.ImageCompressEngine;
import app.download2.engine.ImageCropEngine;
import app.download2.engine.SandboxFileEngine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

public class AvatarPicker implements View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    public PathCallback listener;

    /**
     * Builds the dialog once as a full-width, content-height window pinned to the bottom, and
     * routes the album, camera, save and cancel buttons to onClick.
     */
    public AvatarPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = View.inflate(activity, R.layout.dialog_set_avatar, null);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding together with the MATCH_PARENT width set below lets the sheet span
        // the whole window width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        // 获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.album)
                .setOnClickListener(this);
        View cancelBtn =
                contentView.findViewById(R.id.cancel);
        View viewById =
                contentView.findViewById(R.id.camera);
        View down =
                contentView.findViewById(R.id.save);
        viewById
                .setOnClickListener(this);
        down.setOnClickListener(this);

        cancelBtn.setOnClickListener(this);
    }

    /**
     * 选择照片地址返回
     */
    public interface PathCallback {
        void onPathSelected(String path);
    }

    /**
     * handleResults drops every path while listener is null, so set it before a pick can complete.
     */
    public void setListener(PathCallback listener) {
        this.listener = listener;
    }

    /**
     * Hides the save button when no avatar is stored, because save passes the stored avatar to c
     * and an empty value leaves nothing to download.
     */
    public void show(boolean crop) {
        if (TextUtils.isEmpty(UserPrefs.INSTANCE.getAvatar())) {
            dialog.findViewById(R.id.save)
                    .setVisibility(View.GONE);
        } else {
            dialog.findViewById(R.id.save)
                    .setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    /**
     * Opens a single-image gallery with no camera tile that returns straight after one selection,
     * using request code 188, which onActivityResult checks for; cropping, compression and sandbox
     * copying go to the given engines.
     */
    public final void openGallery() {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new SandboxFileEngine())
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageSpanCount(4)
                .isPreviewImage(true)
                .isDisplayCamera(false).forResult(188);
    }

    // Runs downloadAvatar through the permission aspect
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void c(String ulr) {
        // Builds a join point for the save action, packs this picker, the URL and the join point
        // into a DownloadInvoker, and passes it with this method's @Permissions annotation to
        // PermissionsAspectJ, which decides whether downloadAvatar runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadPoint, this, this, ulr);
            PermissionsAspectJ aspect = PermissionsAspectJ.aspectOf();
            Object[] args = {this, ulr, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadAnnotation;
            // The annotation is read by reflection on the first call only and cached in a static
            // field, so later calls skip the lookup.
            if (annotation == null) {
                annotation = AvatarPicker.class.getDeclaredMethod("c", String.class).getAnnotation(Permissions.class);
                downloadAnnotation = annotation;
            }
            aspect.PermissionsProcess(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; it rethrows any Throwable, checked ones
            // included, without wrapping, and the throw keyword only gives this branch a
            // terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    // Runs openCameraBody through the permission aspect
    @Permissions(Manifest.permission.CAMERA)
    public final void f() {
        // Same wrapping as c for the camera action: CameraInvoker carries only the picker and the
        // join point, and the CAMERA annotation read from f is cached in cameraAnnotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(cameraPoint, this, this);
            PermissionsAspectJ aspect = PermissionsAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CameraInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = cameraAnnotation;
            if (annotation == null) {
                annotation = AvatarPicker.class.getDeclaredMethod("f").getAnnotation(Permissions.class);
                cameraAnnotation = annotation;
            }
            aspect.PermissionsProcess(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on a successful result with data and request code 188 from openGallery or 909;
        // cancelled or empty results are ignored.
        if (data != null && resultCode == Activity.RESULT_OK && (requestCode == 909 || requestCode == 188)) {
            handleResults(PictureSelector.obtainSelectorList(data));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Camera leaves dismissal to openCameraBody, so the dialog stays open if the permission
        // aspect does not proceed; the other buttons dismiss first.
        if (i == R.id.camera) {
            f();
        } else if (i == R.id.album) {
            dialog.dismiss();
            openGallery();
        } else if (i == R.id.save) {
            dialog.dismiss();
            c(UserPrefs.INSTANCE.getAvatar());
        } else if (i == R.id.cancel) {
            dialog.dismiss();
        }
    }

    /**
     * Shared by all instances: the join-point parts are set in the static initialiser, and the
     * annotations are filled lazily on the first call to c or f.
     */
    public static JoinPoint.StaticPart downloadPoint;
    public static Annotation downloadAnnotation;
    public static JoinPoint.StaticPart cameraPoint;
    public static Annotation cameraAnnotation;

    /**
     * Body that DownloadInvoker runs after the permission check: resolves a possibly relative
     * avatar path to a full URL and saves it through PictureDownloader into a folder named
     * Download.
     */
    public static final void downloadAvatar(AvatarPicker avatarPicker, String ulr, JoinPoint joinPoint) {
        PictureDownloader.INSTANCE.savePicture(BaseApplication.context,
                ImageUrlHelper.getInstance().toFullUrl(ulr), "Download");

    }

    /**
     * Body that CameraInvoker runs once the permission aspect proceeds: dismisses the dialog and
     * opens the camera for one image with original-image control off, delivering the result to
     * PickResultListener instead of onActivityResult.
     */
    public static final void openCameraBody(AvatarPicker avatarPicker, JoinPoint joinPoint) {
        avatarPicker.dialog.dismiss();
        PictureSelector.create(avatarPicker.activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new SandboxFileEngine())
                .isOriginalControl(false)
                .forResult(new PickResultListener(avatarPicker));

    }

    static {
        ajc$preClinit();
    }

    /**
     * Creates the static join-point descriptors that c and f pass to Factory.makeJP; running from
     * the static block guarantees they are set before any instance exists.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("AvatarPickerUtil.java", AvatarPicker.class);
        downloadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkAndDownload", "com.velrivex.collection.util.image.AvatarPickerUtil", "java.lang.String", "ulr", "", "void"), 131);
        cameraPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openCamera", "com.velrivex.collection.util.image.AvatarPickerUtil", "", "", "", "void"), 139);
    }

    /**
     * Reports one path per selected item, so a list of several items calls the listener once for
     * each.
     */
    public void handleResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // When either dimension is zero, both are read from the file, by image decoding for
            // image MIME types or video metadata for video ones; any other type keeps its zero
            // sizes.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i("AvatarPickerUtil", "文件名: " + media.getFileName());
            Log.i("AvatarPickerUtil", "是否压缩:" + media.isCompressed());
            Log.i("AvatarPickerUtil", "压缩:" + media.getCompressPath());
            Log.i("AvatarPickerUtil", "原图:" + media.getPath());
            Log.i("AvatarPickerUtil", "绝对路径:" + media.getRealPath());
            Log.i("AvatarPickerUtil", "是否裁剪:" + media.isCut());
            Log.i("AvatarPickerUtil", "裁剪:" + media.getCutPath());
            Log.i("AvatarPickerUtil", "是否开启原图:" + media.isOriginal());
            Log.i("AvatarPickerUtil", "原图路径:" + media.getOriginalPath());
            Log.i("AvatarPickerUtil", "沙盒路径:" + media.getSandboxPath());
            Log.i("AvatarPickerUtil", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("AvatarPickerUtil", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("AvatarPickerUtil", "文件大小: " + media.getSize());
            if (listener != null) {
                // Compressed output wins over cropped output, so an image that was cropped and
                // then compressed reports its compressed file; with neither, the real path is
                // used.
                if (media.isCompressed()) {
                    listener.onPathSelected(media.getCompressPath());
                } else if (media.isCut()) {
                    listener.onPathSelected(media.getCutPath());
                } else {
                    listener.onPathSelected(media.getRealPath());
                }
            }
        }
    }

    /**
     * The cast to the inferred unchecked type T is erased, so the original Throwable is thrown
     * unchanged without needing a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

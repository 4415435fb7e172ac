/*
 * Static helpers for a downloaded APK file. They check that an archive on disk carries this app's
 * package name and an expected version code, compare its MD5 digest with a given hex string,
 * choose a file name for it, and build an ACTION_VIEW intent that hands it to the installer.
 * Details of the running app come from getPackageInfo, which getAppIconRes and getAppLabel share,
 * while archive details come from getArchivePackageInfo. No method keeps state between calls.
 */
package app.collection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Objects;

public final class ApkUtils {

    /**
     * True only when the file exists, the package manager can parse it, its versionCode equals
     * appVersionCode and its package name equals this app's; each failed check returns false
     * instead of throwing.
     */
    public static boolean matchesApkVersion(Context context, int appVersionCode, File file) throws Exception {
        if (Objects.isNull(file) || !file.exists()) {
            return false;
        }
        String packageName = context.getPackageName();
        PackageInfo packageInfo = getArchivePackageInfo(context, file.getAbsolutePath());
        if (Objects.isNull(packageInfo)
                || appVersionCode != packageInfo.versionCode
                || Objects.isNull(packageInfo.applicationInfo)
                || !packageName.equals(packageInfo.applicationInfo.packageName)) {
            return false;
        }
        return true;
    }

    public static boolean isMd5Match(File apkFile, String md5) {
        // The digest is computed before md5 is checked, so the file is read even when md5 is
        // empty; a null digest from computeMd5 never equals a non-empty md5, and case is ignored
        // so upper-case hex also matches.
        String _md5 = computeMd5(apkFile);
        if (!TextUtils.isEmpty(md5)) {
            return md5.equalsIgnoreCase(_md5);
        }
        return false;
    }

    public static String computeMd5(File file) {
        // Reads the file in 1024-byte chunks; any failure, such as a missing file or a null
        // argument, is printed and yields null.
        try (FileInputStream in = new FileInputStream(file)) {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[1024];
            int byteCount;
            while ((byteCount = in.read(bytes)) != -1) {
                digester.update(bytes, 0, byteCount);
            }
            // Signum 1 makes the digest a non-negative number, so a first byte of 0x80 or more
            // does not produce a minus sign in the hex text.
            BigInteger bi = new BigInteger(1, digester.digest());
            // keep leading zeros so the result is always 32 hex digits
            return String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prefers the last path segment of apkUrl when it ends in .apk and is at most 64 characters,
     * so a URL ending in /app-release.apk gives app-release.apk. Otherwise it uses the app label,
     * or dfName when the label is empty or unreadable, and appends .apk if missing. apkUrl must be
     * non-null.
     */
    public static String resolveApkFileName(Context context, String apkUrl, String dfName) {
        String filename;
        if (apkUrl.endsWith(".apk")) {
            // With no slash, lastIndexOf gives -1, so the substring starts at 0 and the whole URL
            // is kept.
            filename = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
            if (filename.length() <= 64) {
                return filename;
            }
        }

        String label = getAppLabel(context);
        filename = (TextUtils.isEmpty(label) ? dfName : label);
        if (!filename.endsWith(".apk")) {
            filename = String.format("%s.apk", filename);
        }
        return filename;
    }

    /**
     * Returns 0 when the package info cannot be read; otherwise the manifest icon resource id,
     * which is itself 0 when no icon is set.
     */
    public static int getAppIconRes(Context context) {
        int resId = 0;
        try {
            PackageInfo info = getPackageInfo(context);
            resId = info.applicationInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * The label is resolved through its resource id, so the exception path returns null, for
     * example when labelRes is 0 because the label is a literal string.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageInfo packageInfo = getPackageInfo(context);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * Parses an APK that is not installed; the package manager returns null for a file it cannot
     * parse, which matchesApkVersion treats as a mismatch.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkFilePath) throws Exception {
        return context.getPackageManager().getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
    }

    public static Intent createInstallIntent(Context context, File apkFile) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri;
        // From Android N on, file URIs cannot be handed to other apps, so the file is shared
        // through a FileProvider whose authority is the package name plus .fileProvider; that
        // authority must match a manifest provider or getUriForFile throws
        // IllegalArgumentException.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.e("getPackageName()", context.getPackageName());
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
            // The grant flags let the installer open the content URI without holding storage
            // permission itself.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK lets the intent be started from a context that is not an activity.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return installIntent;
    }
}

package com.velrivex.collection.aop;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.session.ActivityTracker;

/**
 * Woven at build time into every method annotated {@link Permissions}: the body runs at once when
 * all the permissions are held; otherwise the current activity asks for the missing ones and the
 * body runs once they are all granted. Denied, it does not run.
 */
@Aspect
public class PermissionsAspectJ {

    private static final PermissionsAspectJ INSTANCE = new PermissionsAspectJ();
    private static final AtomicInteger requests = new AtomicInteger();

    /**
     * The hand-woven AvatarPicker calls the advice through this. Declared here because javac
     * compiles AvatarPicker before the weaver runs; the aspect is a singleton either way.
     */
    public static PermissionsAspectJ aspectOf() {
        return INSTANCE;
    }

    /** AvatarPicker is woven by hand already, so the weaver leaves it alone. */
    @Around(value = "execution(@com.velrivex.collection.aop.Permissions * *(..)) && @annotation(permissions)"
            + " && !within(app.download2.AvatarPicker)", argNames = "joinPoint,permissions")
    public void PermissionsProcess(final ProceedingJoinPoint joinPoint, Permissions permissions) throws Throwable {
        Activity activity = activityOf(joinPoint.getThis());
        List<String> missing = new ArrayList<>();
        for (String permission : permissions.value()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            joinPoint.proceed();
            return;
        }
        final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "aop.permissions#" + requests.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> granted) {
                        launcher.get(0).unregister();
                        if (!granted.isEmpty() && !granted.containsValue(false)) {
                            proceed(joinPoint);
                        }
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * The activity the advised method belongs to: its target itself, a fragment's activity, or
     * else (for helpers such as a web page's script interface) the activity on top.
     */
    static Activity activityOf(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        }
        if (target instanceof Fragment && ((Fragment) target).getActivity() != null) {
            return ((Fragment) target).getActivity();
        }
        return ActivityTracker.Companion.getInstance().getTopActivity();
    }
}

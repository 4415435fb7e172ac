package com.velrivex.collection.aop;

import android.app.Activity;
import android.content.Intent;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import app.core.session.UserPrefs;

/**
 * Woven at build time into every method annotated {@link CheckLogin}: the body runs when
 * UserPrefs says the user is logged in; otherwise the login screen opens and the body is skipped.
 */
@Aspect
public class CheckLoginAspectJ {

    @Around("execution(@com.velrivex.collection.aop.CheckLogin * *(..))")
    public Object checkLoginProcess(ProceedingJoinPoint joinPoint) throws Throwable {
        if (UserPrefs.INSTANCE.isLogin()) {
            return joinPoint.proceed();
        }
        Activity activity = PermissionsAspectJ.activityOf(joinPoint.getThis());
        if (activity != null) {
            activity.startActivity(new Intent().setClassName(activity,
                    "com.velrivex.collection.ui.login.LoginActivity"));
        }
        return null;
    }
}

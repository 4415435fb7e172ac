// Stand-in for Gloading (com.billy.android.loading), a loading/empty/failed status-view library
// that no registry here serves. It wraps a view in a frame and shows the status view that the
// default Adapter gives for each status on top of it; the content shows again on success.
package com.billy.android.loading;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_LOAD_SUCCESS = 2;
    private static final int STATUS_LOAD_FAILED = 3;
    private static final int STATUS_EMPTY_DATA = 4;

    private static boolean debug;
    private static Gloading defaultGloading;

    private final Adapter adapter;

    /** Builds the status view for a holder; convertView is the view it gave last time, or null. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static void debug(boolean debug) {
        Gloading.debug = debug;
    }

    public static void initDefault(Adapter adapter) {
        defaultGloading = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        return defaultGloading;
    }

    /** Puts a frame in the view's place in its parent, with the view inside it. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, wrapper, view);
    }

    public static class Holder {
        private final Adapter adapter;
        private final FrameLayout wrapper;
        private final View content;
        private View statusView;
        private Runnable retryTask;

        Holder(Adapter adapter, FrameLayout wrapper, View content) {
            this.adapter = adapter;
            this.wrapper = wrapper;
            this.content = content;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        private void showLoadingStatus(int status) {
            if (debug) {
                Log.d("Gloading", "status " + status + " for " + content);
            }
            View view = adapter.getView(this, statusView, status);
            if (view != statusView) {
                if (statusView != null) {
                    wrapper.removeView(statusView);
                }
                statusView = view;
                if (view != null) {
                    wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            content.setVisibility(status == STATUS_LOAD_SUCCESS ? View.VISIBLE : View.INVISIBLE);
        }

        public Context getContext() {
            return wrapper.getContext();
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        /** Data handed to the adapter; nothing in this app hands any in. */
        public Object getData() {
            return null;
        }
    }
}

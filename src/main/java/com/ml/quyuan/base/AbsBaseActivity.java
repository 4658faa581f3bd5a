/*
 * Root activity that adapts the refresh rate before creation and hides the soft keyboard on every
 * pause. On a fresh start it draws system bar backgrounds with dark status text and registers a
 * global lifecycle observer. When recreated from saved state, it relaunches the app's launch
 * intent and finishes itself instead.
 */
package com.ml.quyuan.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ml.quyuan.wrapper.ViewWrapper;

public abstract class AbsBaseActivity extends AppCompatActivity {
    /**
     * Equals the sign bit (Integer.MIN_VALUE) and is set as a window flag in onCreate.
     */
    public static final int FLAG_HOMEKEY_DISPATCHED = 1 << 31;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewWrapper.adaptHighRefreshRate(this);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(FLAG_HOMEKEY_DISPATCHED, FLAG_HOMEKEY_DISPATCHED);
        // A non-null bundle means the system is recreating this screen. The app is restarted from
        // its launch activity, and none of the else-branch window setup or observer registration
        // runs.
        if (savedInstanceState != null){
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            //Intent.FLAG_ACTIVITY_CLEAR_TOP: 如果设置，并且这个Activity已经在当前的任务中运行，
            //那么将不再启动一个新的实例，而是在它上面的所有Activity全部关闭，
            //然后这个Intent作为一个新的Intent通过onNewIntent(Intent)传到这个老的Activity中。
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
        }else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //状态栏使用深色文字
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Registered only on fresh creation, so restored instances that finish immediately
            // never add the observer.
            getLifecycle().addObserver(GlobalLifecycleManage.getInstance());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs for every subclass on each pause, so an open keyboard does not stay up when the
        // screen leaves the foreground.
        hideKeyBoard();
    }


    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard() {
        KeyboardUtils.hideSoftInput(this);
    }
}

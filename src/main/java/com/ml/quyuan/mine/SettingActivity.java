/*
 * Settings screen that wires each row of its layout to an action: the about page, minors mode,
 * feedback, a customer-service chat opened through the WeChat SDK, account deletion and logout.
 * Deletion is sent through SettingPresenter, and the result comes back in deleteAccount, which
 * clears the stored token and restarts at LoginActivity. Logout clears the token and the locally
 * saved history list, logs out of Sensors Data and routes to the login chooser. A long press on
 * the stored QR image shows a save panel; saving asks for storage permission, draws the view into
 * a bitmap after layout, and writes it through MediaStore on Android 10 and later or into the
 * public Pictures folder before that.
 */
package com.ml.quyuan.mine;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivitySettingBinding;
import com.ml.quyuan.login.LoginActivity;
import com.ml.quyuan.mine.presenter.SettingPresenter;
import com.ml.quyuan.mine.viewmodel.ISettingView;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.data.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenter> implements ISettingView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // Registering here lets ActivityCollector.finishAll close this screen along with the rest
        // of the collected stack on deletion or logout.
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main,false);
        // The QR image is loaded only when a non-empty URL is stored under "wx_qrCode"; otherwise
        // the view keeps its layout default.
        if(!TextUtils.isEmpty(MMKVUtils.getString("wx_qrCode"))){
            Glide.with(this).load(MMKVUtils.getString("wx_qrCode"))
                    .into(mViewBinding.ivWxQrcode);
        }
        mViewBinding.rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitysBuilder.build(SettingActivity.this,AboutUsActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }
        });
        mViewBinding.rlSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        mViewBinding.rlMinors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, MinorsModeActivity.class));
            }
        });
        mViewBinding.rlSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, SuggestActivity.class));
            }
        });
        mViewBinding.rlContactCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new API object is created and registered on every tap. When WeChat is not
                // installed, the handler stops after a toast and sends no request.
                IWXAPI api = WXAPIFactory.createWXAPI(SettingActivity.this, "YOUR_WX_APP_ID");
                api.registerApp("YOUR_WX_APP_ID");
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showToast("未安装微信");
                    return;
                }
                ToastUtils.showToast("正在尝试打开微信，请稍后");
                // The request carries the enterprise id and the customer-service link, and sendReq
                // hands it to the WeChat app to open that chat.
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            }
        });
        
        // 退出登录
        mViewBinding.rlExitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        // The long press only reveals the save panel and binds its two buttons again. Returning
        // true consumes the event, so no ordinary click follows it.
        mViewBinding.ivWxQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mViewBinding.rlSaveErcode.setVisibility(View.VISIBLE);
                mViewBinding. rlSavePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBinding.rlSaveErcode.setVisibility(View.GONE);
                        // The panel is hidden before the permission request so it does not stay on
                        // screen under the system dialog. Only onGranted is overridden, so a
                        // denial saves nothing and shows no message.
                        XXPermissions.with(SettingActivity.this)
                                // 申请多个权限
                                .permission(Permission.WRITE_EXTERNAL_STORAGE,
                                        Permission.READ_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        // 保存图片
                                            viewSaveToImage(mViewBinding.ivWxQrcode);
                                    }
                                });
                    }
                });
                mViewBinding.rlCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBinding.rlSaveErcode.setVisibility(View.GONE);
                    }
                });
                return true;
            }
        });
    }


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * Required by ISettingView; this screen takes no action on either teenager-mode result.
     */
    @Override
    public void changeTeenagerModeStatus(Object data, int mode, String password) {

    }

    @Override
    public void updateTeenagerModePassword(Object data, String password) {

    }

    /**
     * 删除账号成功后回调
     */
    @Override
    public void deleteAccount(Object data) {

        // Storing an empty token clears the saved login. LoginActivity is started before finishAll
        // so that a screen remains once every collected activity closes.
        MMKVUtils.put("token", "", false);
        ActivitysBuilder.build(this, LoginActivity.class)
                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                .startActivity();
        ActivityCollector.finishAll();

    }

    private void showDialog() {
        // The confirm button only asks the presenter to delete the account. The server result
        // arrives later in deleteAccount, so nothing local is cleared here.
        final DialogPublic dialogLoginUrl = new DialogPublic(this, "确认注销账号?", "注销账号后您将无法找回账号信息所有数据也会一并清除", "注销");

        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogLoginUrl.dismiss();

                mPresenter.deleteAccount();

            }
        });
        dialogLoginUrl.show();
    }
    private void showExitDialog() {
        final DialogPublic dialogLoginUrl = new DialogPublic(this, "确定退出登录？", "", "退出登录");

        dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                // Local history, the token and the analytics session are all cleared before the
                // stack is finished. The login chooser is then opened by its ARouter path, with
                // this activity as the context.
                dialogLoginUrl.dismiss();
                deleteHistoryList();
                MMKVUtils.put("token", "", false);

                // 神策数据退出登录
                SensorsDataAPI.sharedInstance().logout();

                ActivityCollector.finishAll();
                ARouter.getInstance().build("/login/ChooseLoginActivity")
                        .withTransition(R.anim.fade_in, R.anim.fade_out)
                        .navigation(SettingActivity.this);
            }
        });
        dialogLoginUrl.show();
    }
    private void deleteHistoryList() {
        // Writes an empty JSON array, "[]", under key "data" in the "MyPrefs" preferences, so the
        // stored value becomes an empty list rather than a missing key.
        List<String> history = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(history);
        SPUtils.getSharedPreferences("MyPrefs").edit().putString("data",jsonArray.toString()).apply();

    }

    /**
     * 保存view为图片
     */
    private void viewSaveToImage(View v) {
            // post defers the capture until the view's message queue runs, after pending layout,
            // so the width and height checked in loadBitmapFromView are set. The save path is
            // chosen by SDK level: API 29 and above use MediaStore.
            v.post(() -> {
                Bitmap bitmap = loadBitmapFromView(v);
                if (bitmap == null) {
                    ToastUtils.showToast("生成图片失败");
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveImageWithMediaStore(bitmap);
                } else {
                    saveImageToPublicDirectory(bitmap);
                }
            });


    }

    private Bitmap loadBitmapFromView(View v) {
        // createBitmap rejects a zero width or height, so a view that has not been laid out
        // returns null, and the caller shows a failure toast.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            Log.e("ViewToImage", "View尺寸为0，请确保已正确测量和布局");
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(
                v.getWidth(),
                v.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first, so transparent parts of the view come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    private void saveImageWithMediaStore(Bitmap bitmap) {
        ContentResolver resolver = getContentResolver();

        ContentValues values = new ContentValues();
        // The name carries the current epoch milliseconds, for example Image_123456789.png.
        // RELATIVE_PATH places the file under Pictures/quyuanAi in shared storage.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME,
                "Image_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/quyuanAi/");

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils.showToast( "创建文件失败");
            return;
        }

        // try-with-resources closes the stream. A null stream ends without any toast. The quality
        // value 90 has no effect for PNG, which is lossless.
        try (OutputStream os = resolver.openOutputStream(uri)) {
            if (os != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
                ToastUtils.showToast( "图片已保存至相册");
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast( "保存失败：" + e.getMessage());
        }
    }

    private void saveImageToPublicDirectory(Bitmap bitmap) {
        // Below Android 10 the file is written directly, so write permission is checked again here
        // even though it was requested before the save started.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast( "请授予存储权限");
            return;
        }

        File dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/quyuanAi/");
        // mkdirs runs only when the folder is missing; if it cannot be created, the save is
        // abandoned.
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtils.showToast( "创建目录失败");
            return;
        }

        File file = new File(dir, "Image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            // 通知系统更新媒体库
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtils.showToast( "图片已保存至相册");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast( "保存失败：" + e.getMessage());
        }
    }
    
}

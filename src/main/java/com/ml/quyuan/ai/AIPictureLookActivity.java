/*
 * Shows the images of one AI creation as swipeable pages and lets the user save, regenerate,
 * delete or publish the current page. The pages come from an intent extra and are copied into a
 * shared list that backs the ImageAdapter. Each page change sets the title, the current task id
 * and the URL that the delete and regenerate actions read. A successful regenerate reply starts a
 * main-thread poll in getTaskStatus that reposts itself every five seconds until a finished or
 * failed status arrives, and a finished result replaces every page. Saving draws the visible image
 * area into a bitmap and writes it through MediaStore on Android 10 and later, or to the public
 * Pictures folder on older versions.
 */
package com.ml.quyuan.ai;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.presenter.CreatAgentPresenter;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.bean.AiWorkLookBean;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogAiLoading;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.ConvertUtils;
import com.ml.quyuan.databinding.ActivityAiPictureLookBinding;
import com.ml.quyuan.mine.PublishActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.adapter.ImageAdapter;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.TouchListerHideView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: it sends the requests and receives the replies through the
 * ICreateAgentView callbacks, of which only delete, task status and regenerate do any work here.
 */
public class AIPictureLookActivity extends BaseActivity<ActivityAiPictureLookBinding, CreatAgentPresenter> implements ICreateAgentView {
    ImageAdapter adapter;
    /**
     * Backs the adapter. Deletion removes entries from it in place, and a finished regenerate
     * clears and refills it, so it must stay the same list the adapter was built with, or be
     * rebuilt together with a new adapter as getTaskStatus does.
     */
    List<AiWorkLookBean> resultListBeans = new ArrayList<>();
    TextToImageTaskBean textToImageTaskBean;
    MyCreatePageBean.RecordsBean recordsBeans;
    private Handler handler;
    private Runnable timerRunnable;
    /**
     * Task id of the page shown now, set by updatePageIndicator. Regenerate and delete send this
     * id, not the one held in reCreateTaskId.
     */
    int taskId;
    /**
     * Id of the new task returned by a regenerate. timerRunnable polls this id, not taskId.
     */
    private int reCreateTaskId;
    /**
     * Page index saved when the delete is requested, because the server's confirmation arrives
     * later in deleteMyCreations.
     */
    private int deletePosition;
    /**
     * Loading dialog shown while polling. showDialog reuses it while it is visible and replaces it
     * otherwise.
     */
    DialogAiLoading dialogLoginUrl;
    String creationUrl = "";//当前下标正在展示的图片或视频的url
    private final long delayMillis = 5000; // 定时间隔 5秒
    /**
     * Below Android 10 saving to the public Pictures folder needs write access as well as read
     * access. From Android 10 the MediaStore insert is used, so only read access is requested.
     */
    String[] requiredPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        // Bound to the main looper so that poll results and the repost in getTaskStatus run on the
        // UI thread, which touches views and the shared list.
        handler = new Handler(Looper.getMainLooper());
        // Polls the status of whatever reCreateTaskId holds when it runs. getTaskStatus reposts it
        // until a terminal status is reached.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.getTaskStatus(reCreateTaskId);
            }
        };
        Intent intent = getIntent();
        // A launch from the creation flow carries a TextToImageTaskBean. Any other value of
        // "from", including none, is read as a record from the user's own creations list. Both
        // result lists are copied field by field into the same AiWorkLookBean shape.
        if ("create".equals(intent.getStringExtra("from"))) {
            textToImageTaskBean = (TextToImageTaskBean) intent.getSerializableExtra("bean");
            for (int i = 0; i < textToImageTaskBean.getResultList().size(); i++) {
                AiWorkLookBean listBean = new AiWorkLookBean();
                listBean.setTaskId(textToImageTaskBean.getResultList().get(i).getTaskId());
                listBean.setPrompt(textToImageTaskBean.getResultList().get(i).getPrompt());
                listBean.setTaskStatus(textToImageTaskBean.getResultList().get(i).getTaskStatus());
                listBean.setImageOrVideoUrl(textToImageTaskBean.getResultList().get(i).getImageOrVideoUrl());
                listBean.setCreationCategory(textToImageTaskBean.getResultList().get(i).getCreationCategory());
                listBean.setCostBanana(textToImageTaskBean.getResultList().get(i).getCostBanana());
                listBean.setCoverUrl(textToImageTaskBean.getResultList().get(i).getCoverUrl());
                listBean.setTrial(textToImageTaskBean.getResultList().get(i).isTrial());
                resultListBeans.add(listBean);
            }
        } else {
            recordsBeans = (MyCreatePageBean.RecordsBean) intent.getSerializableExtra("bean");
            for (int i = 0; i < recordsBeans.getCreationResultVOList().size(); i++) {
                AiWorkLookBean listBean = new AiWorkLookBean();
                listBean.setTaskId(recordsBeans.getCreationResultVOList().get(i).getTaskId());
                listBean.setPrompt(recordsBeans.getCreationResultVOList().get(i).getPrompt());
                listBean.setTaskStatus(recordsBeans.getCreationResultVOList().get(i).getTaskStatus());
                listBean.setImageOrVideoUrl(recordsBeans.getCreationResultVOList().get(i).getImageOrVideoUrl());
                listBean.setCreationCategory(recordsBeans.getCreationResultVOList().get(i).getCreationCategory());
                listBean.setCostBanana(recordsBeans.getCreationResultVOList().get(i).getCostBanana());
                listBean.setCoverUrl(recordsBeans.getCreationResultVOList().get(i).getCoverUrl());
                listBean.setTrial(recordsBeans.getCreationResultVOList().get(i).isTrial());
                resultListBeans.add(listBean);
            }
        }
        adapter = new ImageAdapter(resultListBeans, AIPictureLookActivity.this);
        mViewBinding.viewPager.setAdapter(adapter);
        // Tapping an image closes the delete panel if it is open, so the panel hides when the user
        // taps elsewhere.
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (TouchListerHideView.isViewShown(mViewBinding.rlDelete)) {
                    mViewBinding.rlDelete.setVisibility(View.GONE);
                }
            }
        });
        mViewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }
        });
        // Fills the title, prompt and task fields for the first page straight away, before any
        // swipe happens.
        updatePageIndicator(0);
        mViewBinding.rlSaveLocal.setOnClickListener(view -> {
            int currentItem = mViewBinding.viewPager.getCurrentItem();
            ImageView cur = adapter.getImageViewAt(currentItem);
            // Sample (trial) works are refused before the permission check, so no permission
            // request runs for them.
            if (resultListBeans.get(currentItem).isTrial()) {
                ToastUtils.showToast("示例作品不允许下载");
                return;
            }
            // A null view means the adapter has no ImageView for this position, and the tap then
            // does nothing.
            if (cur != null) {
                if (XXPermissions.isGranted(this, requiredPermissions)) {
                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                    showLoading(); //显示loading
                    viewSaveToImage(cur);
                } else {
                    // The ivPerssions overlay stays visible while the system permission request is
                    // open and is hidden whether access is granted or denied.
                    mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
                    XXPermissions.with(AIPictureLookActivity.this).permission(requiredPermissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            mViewBinding.ivPerssions.setVisibility(View.GONE);
                            showLoading(); //显示loading
                            viewSaveToImage(cur);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            mViewBinding.ivPerssions.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        mViewBinding.rlRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentItem = mViewBinding.viewPager.getCurrentItem();
                if (resultListBeans.get(currentItem).isTrial()) {
                    ToastUtils.showToast("示例作品不允许再次生成");
                    return;
                }
                // Sends the current page's taskId. The reply arrives in reCreate, which starts the
                // status poll.
                mPresenter.reCreate(taskId);
            }
        });

        mViewBinding.titleBar.bar_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right title-bar button only reveals the delete panel. The actual delete
                // starts when the panel itself is tapped.
                mViewBinding.rlDelete.setVisibility(View.VISIBLE);
            }
        });
        mViewBinding.rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the index first, because deleteMyCreations needs it after the server
                // replies, and the user may have swiped by then.
                deletePosition = mViewBinding.viewPager.getCurrentItem();
                mPresenter.deleteSpecifyCreation(taskId, creationUrl);
            }
        });
        mViewBinding.rlPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = mViewBinding.viewPager.getCurrentItem();
                AiWorkLookBean aiBean = resultListBeans.get(currentItem);
                if (resultListBeans.get(currentItem).isTrial()) {
                    ToastUtils.showToast("示例作品不允许发布");
                } else {
                    Intent intent = new Intent(AIPictureLookActivity.this, PublishActivity.class);
                    intent.putExtra("from", "detail");
                    intent.putExtra("data", aiBean);
                    // The publish screen gets the current page's bean. Its result comes back in
                    // onActivityResult under REQUEST_CODE.
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    // 更新页码指示器
    private void updatePageIndicator(int position) {
        // Ignores an empty list or an index out of range, so a call made after every page is gone
        // changes nothing.
        if (resultListBeans != null && !resultListBeans.isEmpty() && position >= 0 && position < resultListBeans.size()) {
            if (resultListBeans.size() > 1) {
                // Position 1 of 3 pages shows "2/3". A single page gets an empty title, with no
                // counter.
                mViewBinding.titleBar.txt_title.setText((position + 1) + "/" + resultListBeans.size());
            } else {
                mViewBinding.titleBar.txt_title.setText("");
            }
            // These two fields are the state that the regenerate and delete buttons read, so every
            // page change must pass through this method.
            taskId = resultListBeans.get(position).getTaskId();
            creationUrl = resultListBeans.get(position).getImageOrVideoUrl();
            if (!TextUtils.isEmpty(resultListBeans.get(position).getPrompt())) {
                mViewBinding.tvTitle.setText(resultListBeans.get(position).getPrompt().replace("\n", ""));
            }
            // The price shown is the per-image cost times the page count. A cost of 10 with 4
            // pages shows "40  再次生成".
            mViewBinding.tvStartCreat.setText((resultListBeans.get(position).getCostBanana() * resultListBeans.size()) + "  再次生成");
            Drawable imgLeft = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
            mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(imgLeft, null, null, null);
            mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        }
    }

    private void viewSaveToImage(ImageView cur) {
        // Posting to the view's queue runs the capture after any pending layout and drawing of
        // that view. Every branch hides the loading shown by the caller.
        cur.post(() -> {
            Bitmap bitmap = getCroppedBitmapFromImageView(cur);
            if (bitmap == null) {
                hideLoading();
                ToastUtils.showToast("生成图片失败");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageWithMediaStore(bitmap);
            } else {
                // Android 9及以下版本使用传统文件保存方式
                saveImageToPublicDirectory(bitmap);
            }
        });
    }

    /**
     * 从View绘制生成位图
     */
    private Bitmap loadBitmapFromView(View view) {
        // A view that has not been measured and laid out has zero size, and Bitmap.createBitmap
        // refuses zero dimensions, so null is returned instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            Log.e("ViewToImage", "View尺寸为0，请确保已正确测量和布局");
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.alpha(0)); // 设置透明背景
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Android 10+ 使用MediaStore API保存图片
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveImageWithMediaStore(Bitmap bitmap) {
        // The loading is hidden before writing, so every return path below leaves it closed.
        hideLoading();
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();

        // 设置图片信息
        values.put(MediaStore.MediaColumns.DISPLAY_NAME,
                "Image_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/quyuanAi/");

        Uri imageUri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
        );

        if (imageUri == null) {
            ToastUtils.showToast("创建文件失败");
            return;
        }

        // try-with-resources closes the stream even if compress throws. PNG is lossless, so the
        // quality of 90 has no effect on the output. A null stream ends without any toast.
        try (OutputStream out = resolver.openOutputStream(imageUri)) {
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                ToastUtils.showToast("已保存至相册");
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败：" + e.getMessage());
        }
    }

    /**
     * 传统存储权限方式保存图片
     */
    private void saveImageToPublicDirectory(Bitmap bitmap) {
        // Write access is checked again here, because this path writes directly into public
        // storage instead of going through MediaStore.
        hideLoading();
        // 检查存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast("请授予存储权限");
            return;
        }

        File picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/quyuanAi/"
        );

        // Creates the quyuanAi subfolder on first use. If it neither exists nor can be created,
        // nothing is written.
        if (!picturesDir.exists() && !picturesDir.mkdirs()) {
            ToastUtils.showToast("创建目录失败");
            return;
        }
        File imageFile = new File(picturesDir, "Image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // The media-scanner broadcast below is what makes the new file appear in the gallery
            // on these older versions.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            // 刷新媒体库
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(imageFile)
            ));
            ToastUtils.showToast("已保存至相册");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败：" + e.getMessage());
        }
    }

    /**
     * Captures only the part of the ImageView where the image is actually drawn, leaving out
     * padding and any letterbox bands. Returns null when no drawable is set.
     */
    private Bitmap getCroppedBitmapFromImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }

        // 获取原图尺寸
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // 获取显示区域
        RectF viewRect = new RectF(
                imageView.getPaddingLeft(),
                imageView.getPaddingTop(),
                imageView.getWidth() - imageView.getPaddingRight(),
                imageView.getHeight() - imageView.getPaddingBottom()
        );

        // 计算图片实际显示区域
        RectF imageRect = new RectF();
        // The image matrix maps the drawable's own bounds to where they are drawn in the view. For
        // example, if a 1000x1000 drawable is scaled to 1080x1080 and centred in a 1080x1920 view
        // with no padding, this gives (0,420,1080,1500).
        imageView.getImageMatrix().mapRect(imageRect, new RectF(0, 0, intrinsicWidth, intrinsicHeight));

        // 取交集区域
        imageRect.intersect(viewRect);

        // 创建裁剪后的Bitmap
        Bitmap croppedBitmap = Bitmap.createBitmap(
                (int) imageRect.width(),
                (int) imageRect.height(),
                Bitmap.Config.ARGB_8888
        );

        // The bitmap has the size of the visible area, in that example 1080x1080. The canvas is
        // then shifted by -left and -top, so the view draws with that area's corner at the
        // bitmap's origin.
        Canvas canvas = new Canvas(croppedBitmap);

        // 移动Canvas到裁剪区域
        canvas.translate(-imageRect.left, -imageRect.top);

        // 绘制原View
        imageView.draw(canvas);
        return croppedBitmap;
    }


    /**
     * Left empty, like the other callbacks of this interface that this screen does not act on.
     */
    @Override
    public void generateBackgroundImageAgain(String result) {
    }

    /**
     * Removes the page whose delete was requested once the server confirms it. If none remain
     * the screen closes. Otherwise the index is clamped, so deleting the third of three pages
     * (index 2) lands on index 1.
     */
    @Override
    public void deleteMyCreations(Object data) {
        // 安全地移除数据并获取目标位置
        int currentItem = deletePosition;

        // An index that is out of range, for instance after the list was replaced by a regenerate,
        // is ignored and nothing is removed.
        if (currentItem >= 0 && currentItem < resultListBeans.size()) {
            resultListBeans.remove(currentItem);
            mViewBinding.rlDelete.setVisibility(View.GONE);
            if (resultListBeans.size() == 0) {
                finish();
            } else {
                adapter.notifyDataSetChanged();
                if (currentItem >= resultListBeans.size()) {
                    currentItem = resultListBeans.size() - 1;
                }
                // Jumps without animation. updatePageIndicator is then called directly, so that
                // taskId and creationUrl match the page now shown.
                mViewBinding.viewPager.setCurrentItem(currentItem, false);
                updatePageIndicator(currentItem);
            }
        }
    }

    @Override
    public void getTaskStatus(TextToImageTaskBean textToImageTaskBean) {
        // The loading dialog is shown or refreshed with the server's tip message on every poll,
        // and then closed here once a final status arrives.
        showDialog(textToImageTaskBean);
        if (textToImageTaskBean.getTaskStatus() == 3) {//已完成
            // Status 3 stops polling, then replaces every page with the new result and builds a
            // fresh adapter, so the pager starts again at page 0.
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            resultListBeans.clear();
            for (int i = 0; i < textToImageTaskBean.getResultList().size(); i++) {
                AiWorkLookBean listBean = new AiWorkLookBean();
                listBean.setTaskId(textToImageTaskBean.getResultList().get(i).getTaskId());
                listBean.setPrompt(textToImageTaskBean.getResultList().get(i).getPrompt());
                listBean.setTaskStatus(textToImageTaskBean.getResultList().get(i).getTaskStatus());
                listBean.setImageOrVideoUrl(textToImageTaskBean.getResultList().get(i).getImageOrVideoUrl());
                listBean.setCreationCategory(textToImageTaskBean.getResultList().get(i).getCreationCategory());
                listBean.setCostBanana(textToImageTaskBean.getResultList().get(i).getCostBanana());
                listBean.setCoverUrl(textToImageTaskBean.getResultList().get(i).getCoverUrl());
                listBean.setTrial(textToImageTaskBean.getResultList().get(i).isTrial());
                resultListBeans.add(listBean);
            }
            adapter = new ImageAdapter(resultListBeans, AIPictureLookActivity.this);
            mViewBinding.viewPager.setAdapter(adapter);
            adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (TouchListerHideView.isViewShown(mViewBinding.rlDelete)) {
                        mViewBinding.rlDelete.setVisibility(View.GONE);
                    }
                }
            });
            updatePageIndicator(0);
        } else if (textToImageTaskBean.getTaskStatus() == -1 || textToImageTaskBean.getTaskStatus() == -2 || textToImageTaskBean.getTaskStatus() == -3) {
            // Any of the three negative statuses stops polling and shows the server's tip message,
            // and the pages already shown are left as they were.
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ToastUtils.showToast(textToImageTaskBean.getTipMessage());
        } else {
            //如果不是上述任务状态，代表还没执行完成，需要循环接口请求状态
            handler.postDelayed(timerRunnable, delayMillis);
        }
    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean bean) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> agentInfoBean) {

    }

    @Override
    public void generateAgentInfoFail(String msg) {
    }

    @Override
    public void updateAgentVisibility(Object result, int open) {
    }

    @Override
    public void updateAgentDetail(Object result) {
    }

    @Override
    public void updateAgentName(Object result, String name) {
    }

    @Override
    public void getText2ImageInfo(CreateChanceBean bean) {
    }

    @Override
    public void trialType(TrialTypeBean bean) {
    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {
    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> agentInfoBean) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> reBean) {
    }

    @Override
    public void createAgent(CreatAgentInfoBean agentInfoBean) {
    }

    @Override
    public void uploadFiles(List<String> urlList) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> styleList) {

    }


    @Override
    public void getAllCategoryList(List<AgentSortBean> allCategoryList) {

    }

    @Override
    public void getAICreatingPrompt(String data) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> reBean) {
        // Code 200 switches reCreateTaskId to the new task and starts polling at once. Code 1001
        // means not enough banana, and a recharge is offered. Other codes are ignored.
        if (reBean.getCode() == 200) {
            // A delay of 0 still posts the runnable, so the first status request runs on a later
            // turn of the main loop, not inside this callback.
            reCreateTaskId = reBean.getData().getTaskId();
            handler.postDelayed(timerRunnable, 0);
        } else if (reBean.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    private void showDialog(TextToImageTaskBean textToImageTaskBean) {
        // While the dialog is visible only its message changes. This keeps one dialog open across
        // the repeated polls.
        if (dialogLoginUrl != null && dialogLoginUrl.isShowing()) {
            dialogLoginUrl.updateMessage(textToImageTaskBean.getTipMessage());
        } else {
            if (dialogLoginUrl != null) {
                dialogLoginUrl.dismiss();
            }
            dialogLoginUrl = new DialogAiLoading(this, textToImageTaskBean.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
            dialogLoginUrl.setListenerButton(new DialogAiLoading.OnItemClickListener() {
                @Override
                public void onEnterClick() {
                    // The "去查看" button stops polling, closes this screen and opens MainActivity
                    // with jump=mine, where the task can be checked later.
                    handler.removeCallbacks(timerRunnable);
                    dialogLoginUrl.dismiss();
                    finish();
                    ActivitysBuilder.build(AIPictureLookActivity.this, MainActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).putExtra("jump", "mine").startActivity();

                }

                @Override
                public void onCloseClick() {
                    // Closing the dialog also stops polling, but the user stays on the current
                    // pages.
                    dialogLoginUrl.dismiss();
                    handler.removeCallbacks(timerRunnable);
                }
            });
            dialogLoginUrl.show();
        }
    }

    private void showNoBananaDialog() {
        // Shown when a regenerate is refused for lack of banana balance. Confirming opens
        // RechargeBananaActivity.
        DialogMemberUnlock dialog = new DialogMemberUnlock(this, "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialog.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialog.dismiss();
                ActivitysBuilder.build(AIPictureLookActivity.this, RechargeBananaActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });  //进行充值
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_picture_look;
    }

    /**
     * Request code for the publish screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1001; // 定义请求码

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The string sent back under "result_data" is only passed to a custom toast. Nothing else
        // on this screen changes.
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful publish that sends back data shows the work at the returned "result_data" URL.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Activity 返回数据
            String result = data.getStringExtra("result_data"); // 获取返回的数据
            // 处理返回的数据
            ToastUtils.showCustomToast(this, result);
        }
    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {
    }

    @Override
    protected void onDestroy() {
        // Removes any pending poll so no status request is scheduled after the screen is gone.
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}

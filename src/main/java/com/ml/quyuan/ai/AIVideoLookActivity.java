/*
 * Shows a swipeable pager of AI-generated video results and lets the user save, regenerate, delete
 * or publish the page on screen. The pages come from an intent extra, either a finished creation
 * task or a saved creation record. The selected page drives shared state: updatePageIndicator
 * copies its task id into taskId, and the regenerate and delete buttons send that id to the
 * presenter. Regeneration is polled: reCreate stores the new id and posts timerRunnable, and
 * getTaskStatus then replaces the list on success, stops on failure, or schedules another poll
 * five seconds later. Downloads run on a plain thread and write through MediaStore on Android 10
 * and later, or to a public Movies file before that.
 */
package com.ml.quyuan.ai;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.ml.quyuan.databinding.ActivityAiVideoLookBinding;
import com.ml.quyuan.mine.PublishActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.adapter.VideoAdapter;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.TouchListerHideView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AIVideoLookActivity extends BaseActivity<ActivityAiVideoLookBinding, CreatAgentPresenter> implements ICreateAgentView {
    /**
     * Pages shown by the pager, each converted to AiWorkLookBean so both intent sources and
     * regenerated results use one type. Deletion and regeneration change this list before the
     * adapter is notified or replaced.
     */
    List<AiWorkLookBean> resultListBeans=new ArrayList<>();
    VideoAdapter adapter;
    TextToImageTaskBean textToImageTaskBean;
    /**
     * Task id of the page now selected, written only by updatePageIndicator. It stays 0 if the
     * list is empty.
     */
    int taskId;
    /**
     * The regeneration task that reCreate started, checked by the poll.
     */
    private int reCreateTaskId;
    /**
     * The page whose delete was requested, removed in the deleteMyCreations callback.
     */
    private int deletePosition;
    /**
     * Bound to the main looper, so every queued poll calls the presenter from the UI thread.
     */
    private Handler handler;
    private Runnable timerRunnable;
    /**
     * One loading dialog shared by all polls. showDialog updates its message instead of opening a
     * new dialog on each status response.
     */
    DialogAiLoading dialogLoginUrl;
    MyCreatePageBean.RecordsBean recordsBeans;
    /**
     * Pause between status polls in milliseconds, so 5000 means one request every five seconds
     * while a task is still running.
     */
    private final long delayMillis = 5000;
    /**
     * Matched in onActivityResult to recognise the return from PublishActivity.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * Below Android 10 the video is written straight into the public Movies directory, so write
     * permission is requested too. From Android 10 the file goes through MediaStore and only read
     * permission is requested.
     */
    String[] requiredPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_video_look;
    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main,false);

        handler = new Handler(Looper.getMainLooper());
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads reCreateTaskId when it runs, not when it is created. Each poll therefore
                // asks about the id last set by reCreate.
                mPresenter.getTaskStatus(reCreateTaskId);
            }
        };
        // An extra of "create" means the bean is a TextToImageTaskBean. Any other value, including
        // a missing extra, means a MyCreatePageBean.RecordsBean. Either way the caller must pass a
        // non-null bean with a non-null result list, because both loops read its size directly.
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        if ("create".equals(from)){
            textToImageTaskBean = (TextToImageTaskBean) intent.getSerializableExtra(  "bean");
            // Copies the same eight fields that the regenerated-result loop in getTaskStatus
            // copies, so every page has the same data whatever its source.
            for (int i = 0; i <textToImageTaskBean.getResultList().size() ; i++) {
                AiWorkLookBean  aiWorkLookBean =new AiWorkLookBean();
                aiWorkLookBean .setTaskId(textToImageTaskBean.getResultList().get(i).getTaskId());
                aiWorkLookBean .setPrompt(textToImageTaskBean.getResultList().get(i).getPrompt());
                aiWorkLookBean .setTaskStatus(textToImageTaskBean.getResultList().get(i).getTaskStatus());
                aiWorkLookBean .setImageOrVideoUrl(textToImageTaskBean.getResultList().get(i).getImageOrVideoUrl());
                aiWorkLookBean .setCreationCategory(textToImageTaskBean.getResultList().get(i).getCreationCategory());
                aiWorkLookBean .setCostBanana(textToImageTaskBean.getResultList().get(i).getCostBanana());
                aiWorkLookBean .setCoverUrl(textToImageTaskBean.getResultList().get(i).getCoverUrl());
                aiWorkLookBean.setTrial(textToImageTaskBean.getResultList().get(i).isTrial());
                resultListBeans.add(aiWorkLookBean);
            }
        }else {
            recordsBeans = (MyCreatePageBean.RecordsBean) intent.getSerializableExtra(  "bean");

            for (int i = 0; i <recordsBeans.getCreationResultVOList().size() ; i++) {
                AiWorkLookBean  aiWorkLookBean =new AiWorkLookBean();
                aiWorkLookBean .setTaskId(recordsBeans.getCreationResultVOList().get(i).getTaskId());
                aiWorkLookBean .setPrompt(recordsBeans.getCreationResultVOList().get(i).getPrompt());
                aiWorkLookBean .setTaskStatus(recordsBeans.getCreationResultVOList().get(i).getTaskStatus());
                aiWorkLookBean .setImageOrVideoUrl(recordsBeans.getCreationResultVOList().get(i).getImageOrVideoUrl());
                aiWorkLookBean .setCreationCategory(recordsBeans.getCreationResultVOList().get(i).getCreationCategory());
                aiWorkLookBean .setCostBanana(recordsBeans.getCreationResultVOList().get(i).getCostBanana());
                aiWorkLookBean .setCoverUrl(recordsBeans.getCreationResultVOList().get(i).getCoverUrl());
                aiWorkLookBean.setTrial(recordsBeans.getCreationResultVOList().get(i).isTrial());
                resultListBeans.add(aiWorkLookBean);
            }
        }
        adapter = new VideoAdapter(resultListBeans, this,this);
        mViewBinding.viewPager.setAdapter(adapter);
        // Rebinds every page on each selection. The range check stops this from running for a
        // position outside the list, for example during the short time after a delete.
        mViewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 检查索引是否有效
                if (resultListBeans != null && !resultListBeans.isEmpty() && position >= 0 && position < resultListBeans.size()) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Tapping a page closes the delete confirmation if it is open, so a tap outside the button
        // cancels the delete.
        adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if ( TouchListerHideView.isViewShown(mViewBinding.rlDelete)){
                    mViewBinding.rlDelete.setVisibility(View.GONE);
                }
            }
        });

        // 保存
        mViewBinding.rlSaveLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position captured at tap time. The permission callback reuses this value, so the
                // saved video belongs to the page that was showing when the user tapped, even if
                // they swipe before granting.
                int currentPosition = mViewBinding.viewPager.getCurrentItem();
                // Trial (sample) works can't be downloaded. They are checked before any permission
                // prompt.
                if (resultListBeans.get(currentPosition).isTrial()){//示例作品
                    ToastUtils.showToast("示例作品不允许下载");
                }else {
                    // ivPerssions stays visible only while the system permission request is
                    // pending. It is hidden again on grant, on denial, or at once if permission is
                    // already held.
                    if (XXPermissions.isGranted(AIVideoLookActivity.this,requiredPermissions)){
                        mViewBinding.ivPerssions.setVisibility(View.GONE);
                        // The loading indicator opened here is closed by the save methods, or by
                        // the failure branch of downloadAndSaveVideo.
                        showLoading();
                        downloadAndSaveVideo(resultListBeans.get(currentPosition).getImageOrVideoUrl());
                    }else {
                        mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
                        XXPermissions.with(AIVideoLookActivity.this)
                                .permission(requiredPermissions)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        mViewBinding.ivPerssions.setVisibility(View.GONE);
                                        showLoading();
                                        downloadAndSaveVideo(resultListBeans.get(currentPosition).getImageOrVideoUrl());
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        mViewBinding.ivPerssions.setVisibility(View.GONE);
                                    }
                                });

                    }
                }

            }
        });

        //再次创建
        mViewBinding. rlRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is read only for the trial check. The request sends taskId, which
                // matches this page because updatePageIndicator sets it on every selection.
                int currentItem = mViewBinding.viewPager.getCurrentItem();
                if (resultListBeans.get(currentItem).isTrial()){//示例作品
                    ToastUtils.showToast("示例作品不允许再次生成");
                }else {
                    mPresenter.reCreate(taskId);
                }
            }
        });

        //点击删除
        mViewBinding. titleBar.bar_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only reveals the confirmation view. Deletion starts when rlDelete
                // itself is tapped.
                mViewBinding.rlDelete.setVisibility(View.VISIBLE);
            }
        });

        //删除
        mViewBinding. rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored so that the deleteMyCreations callback removes the page
                // that was showing when the request was sent. The id goes to the presenter as a
                // string.
                deletePosition = mViewBinding.viewPager.getCurrentItem();
                mPresenter.deleteMyCreations(String.valueOf(taskId));
            }
        });
        //发布
        mViewBinding. rlPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PublishActivity for a result, passing the selected AiWorkLookBean as
                // "data" and "detail" as its source, so the toast in onActivityResult can follow a
                // publish.
                int currentItem = mViewBinding.viewPager.getCurrentItem();
                AiWorkLookBean aiWorkLookBean = resultListBeans.get(currentItem);
                if (resultListBeans.get(currentItem).isTrial()){//示例作品
                    ToastUtils.showToast("示例作品不允许发布");
                }else {
                    Intent intent=new Intent(AIVideoLookActivity.this, PublishActivity.class);
                    intent.putExtra("from", "detail");
                    intent.putExtra("data", aiWorkLookBean);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        // A second callback. Together with the first, each selection both rebinds the pages and
        // refreshes the title, prompt, cost and taskId.
        mViewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }
        });
        // Called directly so that the title, prompt and taskId are filled in before any swipe.
        updatePageIndicator(0); // Initialize with the first page

    }


    /**
     * Refreshes the screen for the page at position and does nothing for an empty list or an
     * out-of-range index. With five pages and position 1 the title reads "2/5". With a single page
     * it is blank. The cost label becomes, for example, "20  再次生成", with the banana icon drawn to
     * its left and 5dp of padding.
     */
    private void updatePageIndicator(int position) {
        // 检查索引是否有效
        if (resultListBeans != null && !resultListBeans.isEmpty() && position >= 0 && position < resultListBeans.size()) {
            if (resultListBeans.size()>1){
                mViewBinding.titleBar.txt_title.setText((position+1)+"/"+resultListBeans.size());
            }else {
                mViewBinding.titleBar.txt_title.setText( "");
            }

            // taskId always tracks the selected page. Re-create and delete use it.
            taskId = resultListBeans.get(position).getTaskId();
            // An empty prompt leaves tvTitle as it was, so the previous page's prompt stays on
            // screen. Newlines are stripped so the prompt shows as one line.
            if (!TextUtils.isEmpty(resultListBeans.get(position).getPrompt()))
            mViewBinding.tvTitle.setText(resultListBeans.get(position).getPrompt().replace("\n",""));

            mViewBinding.tvStartCreat.setText(resultListBeans.get(position).getCostBanana()+"  再次生成");
            Drawable drawables1 = ContextCompat.getDrawable(this, R.mipmap.icon_drawleft_banana);
            mViewBinding.tvStartCreat.setCompoundDrawablesWithIntrinsicBounds(drawables1, null, null, null);
            mViewBinding.tvStartCreat.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending poll so no status request is scheduled after the screen is gone.
        handler.removeCallbacks(timerRunnable);
        if (adapter != null) {
            // Releases the adapter's players as the screen is destroyed.
            adapter.releaseAllPlayers();
        }
    }

    /**
     * Reads the whole response into memory, then hands the bytes to saveVideoToPublicDirectory on
     * this same background thread. Any exception, such as a malformed URL, a null URL or a network
     * error, closes the loading indicator and shows the failure toast on the UI thread.
     */
    public void downloadAndSaveVideo(String videoUrl) {
        new Thread(() -> {
            try {
                URL url = new URL(videoUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;

                // read returns -1 at end of stream and may return fewer than 1024 bytes, so only
                // len bytes from each chunk are copied.
                while ((len = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }

                saveVideoToPublicDirectory(byteArrayOutputStream.toByteArray());
            } catch (Exception e) {
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtils.showToast( "视频保存失败");
                });
            }
        }).start();
    }

    /**
     * Names the file my_video_ plus the current time in milliseconds plus .mp4, so repeated saves
     * don't collide. It then picks MediaStore or a direct file write by SDK level. The method runs
     * on the download thread, so toasts are posted back with runOnUiThread.
     */
    private void saveVideoToPublicDirectory(byte[] videoData) {
        // 保存视频到公共目录
        hideLoading();
        String fileName = "my_video_" + System.currentTimeMillis() + ".mp4";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上
            ContentResolver resolver = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/YourFolder");

            // insert creates the gallery entry under Movies/YourFolder and returns its content
            // Uri. If it returns null, nothing is written and no toast appears.
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // try-with-resources closes the MediaStore stream whether or not the write
                // succeeds, and a failed write goes to the IOException toast.
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    outputStream.write(videoData);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {//别的线程操作UI界面 需要在主线程运行
                            ToastUtils.showToast( "已保存至相册");
                        }
                    });

                } catch (IOException e) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast( "视频保存失败");
                        }
                    });
                }
            }
        } else {
            // Android 9 及以下
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            // The target sits in a YourFolder subdirectory of Movies. saveVideoToFile creates that
            // directory if it does not exist yet.
            File file = new File(picturesDir, "YourFolder/" + fileName);
            saveVideoToFile(videoData, file);
        }
    }

    /**
     * Creates the parent directories if needed, writes the bytes, then sends a media-scan
     * broadcast so the gallery picks up the new file. The success toast shows the full path. On
     * IOException the toast shows the exception message instead.
     */
    private void saveVideoToFile(byte[] videoData, File file) {
        hideLoading();
        try {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs(); // 创建目录
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(videoData);
                // 通知系统相册刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                // 在下载线程中调用，Toast 需要在主线程显示
                runOnUiThread(() -> Toast.makeText(this, "视频保存成功: " + file.getPath(), Toast.LENGTH_SHORT).show());
            }
        } catch (IOException e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }
    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> bean) {

    }

    /**
     * Called for each poll response. It first shows or updates the loading dialog with the tip
     * message. Status 3 means success: polling stops and the pages are replaced by the regenerated
     * results. Status -1, -2 or -3 means failure: polling stops and the tip is shown as a toast.
     * Any other status schedules the next poll after delayMillis, so polling goes on until one of
     * those states arrives or the dialog stops it.
     */
    @Override
    public void getTaskStatus(TextToImageTaskBean bean) {//任务详情
        showDialog(bean);
        if (bean.getTaskStatus()==3){//任务状态是成功
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();

            // The regenerated results replace every page rather than being appended to the current
            // ones.
            resultListBeans.clear();
            for (int i = 0; i <bean.getResultList().size() ; i++) {
                AiWorkLookBean  aiWorkLookBean =new AiWorkLookBean();
                aiWorkLookBean .setTaskId(bean.getResultList().get(i).getTaskId());
                aiWorkLookBean .setPrompt(bean.getResultList().get(i).getPrompt());
                aiWorkLookBean .setTaskStatus(bean.getResultList().get(i).getTaskStatus());
                aiWorkLookBean .setImageOrVideoUrl(bean.getResultList().get(i).getImageOrVideoUrl());
                aiWorkLookBean .setCreationCategory(bean.getResultList().get(i).getCreationCategory());
                aiWorkLookBean .setCostBanana(bean.getResultList().get(i).getCostBanana());
                aiWorkLookBean .setCoverUrl(bean.getResultList().get(i).getCoverUrl());
                aiWorkLookBean.setTrial(bean.getResultList().get(i).isTrial());
                resultListBeans.add(aiWorkLookBean);
            }

            // The old adapter's players are released before it is dropped, so no player from the
            // previous pages keeps running under the new adapter.
            if (adapter != null) {
                adapter.releaseAllPlayers();
            }
            adapter = new VideoAdapter(resultListBeans, this,this);
            mViewBinding.viewPager.setAdapter(adapter);
            // Resets the title, prompt and taskId to the first new page, because setting a new
            // adapter shows page 0.
            updatePageIndicator(0); // Initialize with the first page
        } else if (bean.getTaskStatus()==-1||bean.getTaskStatus()==-2||bean.getTaskStatus()==-3) {//任务状态是失败
            handler.removeCallbacks(timerRunnable);
            dialogLoginUrl.dismiss();
            ToastUtils.showToast(bean.getTipMessage());
        }else {
            // Only one poll is pending at a time, since each response queues exactly one
            // follow-up.
            handler.postDelayed(timerRunnable,delayMillis);
        }
    }

    /**
     * This and the other empty ICreateAgentView callbacks have no role on this screen. Only the
     * task status, regenerate and delete results are handled.
     */
    @Override
    public void getAICreatingPrompt(String bean) {

    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean bean) {

    }

    @Override
    public void getText2ImageInfo(CreateChanceBean bean) {

    }

    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> bean) {

    }

    @Override
    public void generateAgentInfoFail(String typeId) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> data) {

    }

    @Override
    public void createAgent(CreatAgentInfoBean data) {

    }

    @Override
    public void updateAgentName(Object bean, String name) {

    }

    @Override
    public void updateAgentVisibility(Object bean, int type) {

    }

    @Override
    public void updateAgentDetail(Object bean) {

    }

    @Override
    public void generateBackgroundImageAgain(String bean) {

    }

    /**
     * The response body is ignored. The page removed is the one saved in deletePosition. With
     * three pages, deleting index 2 leaves two pages and moves to index 1; deleting index 0 stays
     * at index 0, which now shows the former second page. Deleting the only page closes the
     * screen.
     */
    @Override
    public void deleteMyCreations(Object bean) {
        int currentPosition = deletePosition;
        if (currentPosition >= 0 && currentPosition < resultListBeans.size()) {
            resultListBeans.remove(currentPosition);
            mViewBinding.rlDelete.setVisibility(View.GONE);
            if (resultListBeans.size() == 0) {
                finish();
            } else {
                if (adapter != null) {
                    // Releases the player at the removed index before the pages are rebound, then
                    // shows the neighbouring page without animation.
                    adapter.releasePlayerAtPosition(currentPosition);
                }
                adapter.notifyDataSetChanged();
                int newPosition = currentPosition >= resultListBeans.size() ? resultListBeans.size() - 1 : currentPosition;
                mViewBinding.viewPager.setCurrentItem(newPosition, false);
                updatePageIndicator(newPosition);
            }
        }
    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> bean) {//再次创建
        // The new task id is kept in reCreateTaskId before polling starts. A delay of 0 queues the
        // first poll on the main looper immediately.
        if (bean.getCode()==200){
            reCreateTaskId = bean.getData().getTaskId();
            handler.postDelayed(timerRunnable,0);
        }else if (bean.getCode()==1001){//蕉蕉不足 1001
            showNoBananaDialog();
        }

    }

    @Override
    public void trialType(TrialTypeBean bean) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> data) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> bean) {

    }

    @Override
    public void uploadFiles(List<String> data) {

    }
    /**
     * If the dialog is already showing, only its message changes, which is what keeps repeated
     * polls from stacking dialogs. Otherwise any old, hidden instance is dismissed and a new one
     * is built. Its enter button stops polling, closes this screen and opens MainActivity on the
     * "mine" section. Its close button only stops polling, so a later result never reaches this
     * screen.
     */
    private void showDialog(TextToImageTaskBean textToImageTaskBean){
        if (dialogLoginUrl != null && dialogLoginUrl.isShowing()) {
            dialogLoginUrl.updateMessage(textToImageTaskBean.getTipMessage());
            return;
        }
        if (null != dialogLoginUrl) {
            dialogLoginUrl.dismiss();
        }
        dialogLoginUrl = new DialogAiLoading(AIVideoLookActivity.this, textToImageTaskBean.getTipMessage(), "如果等待时间过长，您可以\n先创作其他内容，稍后在“我的”中查看", "去查看", true);
        // 设置点击事件监听
        dialogLoginUrl.setListenerButton(new DialogAiLoading.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                handler.removeCallbacks(timerRunnable);
                dialogLoginUrl.dismiss();
                finish();
                ActivitysBuilder.build(AIVideoLookActivity.this, MainActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .putExtra("jump", "mine")
                        .startActivity();
            }

            @Override
            public void onCloseClick() {
                dialogLoginUrl.dismiss();
                handler.removeCallbacks(timerRunnable);

            }

        });

        // 显示对话框
        dialogLoginUrl.show();
    }
    //蕉蕉不足
    private void showNoBananaDialog() {
        // A new dialog is built on every 1001 response and dismissed by either button.
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(this, "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                // Recharge opens on top of this screen without finishing it, so the user can
                // return and tap regenerate again.
                ActivitysBuilder.build(AIVideoLookActivity.this, RechargeBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();
            }
        });
        dialogMemberUnlock.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from PublishActivity that carries data shows the toast of the work
        // at its "result_data" URL.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The string from the "result_data" extra is passed as it is, and is null if
            // PublishActivity did not set it.
            String result = data.getStringExtra("result_data");
            ToastUtils.showCustomToast(AIVideoLookActivity.this,result);
        }
    }

}

/*
 * Shows a list of private photos and videos in a grid, switches between the photo tab (type 0) and
 * the video tab (type 1), and lets the user add, open and delete items. The injected presenter
 * does the loading, upload and delete work and reports back through the View callbacks here, which
 * refill or trim the adapter or show dialogs. Adding runs from onCheckSuccess to
 * showUploadChooser, then to a gallery opened by openPictureSelector, and ends in
 * onActivityResult, which hands the chosen file to the presenter. Tab ids, item types and request
 * codes must keep the same photo-is-0, video-is-1 mapping throughout.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.di.component.DaggerPrivateComponent;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.presenter.PrivatePresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.UploadPrivateAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.CommonDailog;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.listener.InnerItemOnclickListener;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.dorrovio.lite.main.mvp.ui.widget.decoration.SpaceDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.List;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * 私密视频
 */
public class PrivateActivity extends BaseV2Activity<PrivatePresenter> implements PrivateContract.View, RecyclerArrayAdapter.OnItemClickListener, InnerItemOnclickListener<PrivateVideo> {

    @BindView(R.id.rect_list_private_media)
    RecyclerView rectListPrivateMedia;

    @BindView(R.id.rl_add_private)
    View rlAddPrivate;

    RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.empty_txt)
    TextView emptyTxt;

    /**
     * Holds only the most recently shown wait dialog, and hideLoading dismisses that one.
     */
    private DialogFragment loadingDialog;
    private UploadPrivateAdapter uploadAdapter;

    @BindView(R.id.title_rg)
    RadioGroup titleRg;

    /**
     * Set to 0 while the photo tab is checked and 1 for the video tab, by
     * PrivateTypeChangeListener.
     */
    private int selectedTab=0;

    @Override
    public void showLoading() {
        loadingDialog = DialogHelper.showWaitDialog(this);
    }

    @Override
    public void showLoading(int type) {

        // Type 0 shows the query-waiting text and type 1 the upload-waiting text. Any other value
        // shows nothing and leaves loadingDialog as it was.
        switch (type) {
            case 0://等待网络数据返回
                loadingDialog = DialogHelper.showWaitDialogWithMessage(this, getString(R.string.privates_query_waiting), true);
                break;
            case 1://等待上传
                loadingDialog = DialogHelper.showWaitDialogWithMessage(this, getString(R.string.privates_upload_waiting), true);

        }

    }

    @Override
    public void hideLoading() {
        // The field is null until some showLoading has run, so hiding before that does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSuccessUpload() {
        // The list is reloaded through the presenter before the success message, so the new upload
        // shows up.
        mPresenter.requestPrivateList(0,true);
        CommonDailog commonDailog=new CommonDailog();
        commonDailog.showMessage(getString(R.string.privates_upload_succ));

    }

    @Override
    public void onGetPrivateListSuccess(List<PrivateVideo> uploadPrivates) {

        // Clearing first means each callback replaces the whole list rather than appending. The
        // empty text then follows the resulting size: an empty list shows it, and three items hide
        // it.
        uploadAdapter.clear();

        uploadAdapter.addAll(uploadPrivates);

        emptyTxt.setVisibility(uploadAdapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onCheckSuccess(int pos) {

        // The limit is nine: a pos of 8 opens the upload chooser, while 9 or more only shows the
        // limit message.
        if (pos >= 9) {
            //已经超过上限
            CommonDailog commonDailog=new CommonDailog();
            commonDailog.showMessage(getString(R.string.privates_max_format));
        } else {

            showUploadChooser();
        }

    }

    @Override
    public void onFailUpload(String msg) {

        CommonDailog commonDailog=new CommonDailog();
        commonDailog.showMessage(msg);
    }

    @Override
    public void onDeleteSuccess(int pos) {
        // pos is the index handed to the delete action in innerClick, so it must still match the
        // adapter when this runs.
        uploadAdapter.remove(pos);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tab_private;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        uploadAdapter = new UploadPrivateAdapter(this,this);

        // Taps on a whole item go to onItemClick, which opens the media.
        uploadAdapter.setOnItemClickListener(this);

        // The 15dp gap is converted to pixels for the current screen density.
        SpaceDecoration spaceDecoration=new SpaceDecoration(SizeUtils.dp2px(15));

        spaceDecoration.setPaddingEdgeSide(true);

        rectListPrivateMedia.addItemDecoration(spaceDecoration);

        rectListPrivateMedia.setLayoutManager(layoutManager);

        rectListPrivateMedia.setAdapter(uploadAdapter);

        titleRg.setOnCheckedChangeListener(new PrivateTypeChangeListener(this));

        // The first load uses whichever tab the layout has checked: photo maps to 0, anything else
        // to 1. This load passes false, while tab changes and the add button pass true.
        mPresenter.loadPrivateLists(titleRg.getCheckedRadioButtonId()==R.id.title_rb_private_photo
                ?0:1,false);


    }


    /**
     * On each tab change, records the tab in selectedTab and reloads that tab's list with the same
     * 0/1 mapping used in initData.
     */
    private class PrivateTypeChangeListener implements RadioGroup.OnCheckedChangeListener{

        PrivateActivity activity;

        PrivateTypeChangeListener(PrivateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            activity.selectedTab=checkedId==R.id.title_rb_private_photo?0:1;

            activity.mPresenter.loadPrivateLists(checkedId==R.id.title_rb_private_photo
                    ?0:1,true);

        }
    }

    /**
     * The add button does not open the chooser itself. It asks the presenter to load the checked
     * tab's list, and the chooser here is opened from onCheckSuccess when the count is below the
     * limit.
     */
    @OnClick({R.id.rl_add_private})
    public void onViewClicked(View view) {

        mPresenter.loadPrivateLists(titleRg.getCheckedRadioButtonId()==R.id.title_rb_private_photo
                ?0:1,true);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with the app component and this view injects fields such as
        // mPresenter, which initData and the callbacks rely on.
        DaggerPrivateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    protected void centerTitle() {
        super.centerTitle();
        // Replaces the title that the base class sets with this screen's own string.
        titleView.setText(getString(R.string.c_my_centain_vdo));
    }

    public void showUploadChooser() {

        // The bottom-sheet look comes from the theme passed to the builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this , R.style.PrivateBottomSheetDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_upload_private, null, false);
        builder.setView(dialogView);

        UploadViewHolder uploadViewHolder = new UploadViewHolder(dialogView);

        // After show(), the window's decor padding is cleared, and bottom gravity and the
        // animation style are set on it.
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setGravity(Gravity.BOTTOM);

        // The video row gets PrivateDialogRequestListener and the photo row gets
        // PrivateDialogRefuseListener. Each holds this activity and the dialog, and the cancel row
        // gets DismissAlertListener with the same pair.
        PrivateDialogRequestListener mViewRequestListener = new PrivateDialogRequestListener(this, dialog);
        uploadViewHolder.rlUploadVideo.setOnClickListener(mViewRequestListener);

        PrivateDialogRefuseListener mViewRefuseListener = new PrivateDialogRefuseListener(this, dialog);
        uploadViewHolder.rlUploadPhoto.setOnClickListener(mViewRefuseListener);

        uploadViewHolder.rlCancel.setOnClickListener(new DismissAlertListener(this, dialog));


    }

    /**
     * Binding runs in the constructor, so the three row fields are set as soon as the holder is
     * created from the inflated dialog view.
     */
    static class UploadViewHolder {
        @BindView(R.id.rl_upload_video)
        RelativeLayout rlUploadVideo;
        @BindView(R.id.rl_upload_photo)
        RelativeLayout rlUploadPhoto;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;

        UploadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 101 选视频，102 选图片；请求码同时作为 onActivityResult 的 requestCode
    final void openPictureSelector(int requestType) {

        // Minimum and maximum are both 1 in SINGLE mode, so a confirmed pick yields one item,
        // which is why onActivityResult reads only index 0. A code of 101 opens the video gallery,
        // and any other code, such as 102, opens images.
        int maxSelectNum=1;

        PictureSelector.create(this)
                .openGallery(requestType==101?
                        PictureMimeType.ofVideo():PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(maxSelectNum)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(false)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(true)
                .compressSavePath(getCacheDir().getPath())
                .glideOverride(160, 160)
                .isGif(false)
                .forResult(requestType);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are left to the super call only. For a match, 102 uploads as type 0
        // (photo) and 101 as type 1 (video), matching the tab mapping.
        if (requestCode==102||
                requestCode==101){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Nothing is uploaded for an empty selection or before the presenter exists, and an
            // item with an empty path is skipped too.
            if (!selectList.isEmpty()&&mPresenter!=null){
                LocalMedia localMedia = selectList.get(0);
                if (!TextUtils.isEmpty(localMedia.getPath())) {
                    //上传所选文件
                    mPresenter.uploadPrivateFile2(requestCode==102?0:1,
                            new File(localMedia.getPath()));
                }

            }
        }

    }

    @Override
    public void onItemClick(int pos) {

        LogUtils.eTag(TAG,"onItemClick pos:"+pos);

        // Negative positions are dropped before getItem is reached.
        if (pos<0)return;

        PrivateVideo privateVideo = uploadAdapter.getItem(pos);

        openVideo(privateVideo);

    }

    private void openVideo(PrivateVideo privateVideo) {

        // An item with a null src does nothing, and types other than 0 and 1 also fall through
        // with no action.
        if (privateVideo.getSrc()!=null){

            switch (privateVideo.getType()) {
                case 0://image
                    // The image opens in a full-screen Diooto viewer that holds only this URL at
                    // position 0. The list view is passed as the source views, and a loader is
                    // built for this item.
                    Diooto diooto = new Diooto(this);
                    diooto.indicatorVisibility(0);
                    diooto.urls(privateVideo.getSrc());
                    diooto.type(DiootoConfig.PHOTO);
                    diooto.immersive(true);
                    diooto.position(0);
                    diooto.views(rectListPrivateMedia);
                    diooto.loadPhotoBeforeShowBigImage(new PrivatePhotoViewLoader(this,privateVideo));
                    diooto.start();
                    break;
                case 1://video

                    Uri uri = Uri.parse(privateVideo.getSrc());
                    //调用系统自带的播放器
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/*");
                    startActivity(intent);


                    break;
            }

        }

    }

    @Override
    public void innerClick(int pos, PrivateVideo privateVideo, View view) {

        // The casts are needed because the builder is held as the QMUIDialogBuilder base type.
        // Cancel uses DismissDialogActionListener, and delete hands the item and its pos to
        // PrivateVideoActionListener.
        QMUIDialogBuilder builder=new QMUIDialog.MessageDialogBuilder(getActivity());

        ((QMUIDialog.MessageDialogBuilder)builder).setMessage(R.string.privates_ensure_delete);

        ((QMUIDialog.MessageDialogBuilder)builder).addAction(com.luck.picture.lib.R.string.cancel,new DismissDialogActionListener(this));

        ((QMUIDialog.MessageDialogBuilder)builder).addAction(0,R.string.c_delete,2,new PrivateVideoActionListener(this,privateVideo,pos));

        ((QMUIDialog.MessageDialogBuilder)builder).create(R.style.M2ActionSheet).show();

    }
}

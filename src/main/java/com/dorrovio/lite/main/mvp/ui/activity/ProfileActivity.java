/*
 * Shows and edits the signed-in user's profile. Every field is read from SPStaticUtils preferences
 * into the bound views, and each row click opens a text-input screen, a date picker, a
 * location-permission request or an avatar sheet. Results come back through onActivityResult,
 * keyed by request code. Each one opens a progress dialog and hands the new value, or the cropped
 * image file, to the presenter's updateUserInfo or uploadFile2. updateUI then reloads the fields
 * and closes the dialog. Camera capture, album pick and crop all share one temp JPEG, so initData
 * must set tempImageFile before any of them runs.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.ProfileComponentImpl;
import com.dorrovio.lite.main.mvp.contract.ProfileContract;
import com.dorrovio.lite.main.mvp.presenter.ProfilePresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.CommonDailog;
import com.makeramen.roundedimageview.RoundedImageView;

import com.dorrovio.lite.main.app.count.StatisticsManager;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * View half of the profile MVP pair; the injection in setupActivityComponent fills imageLoader.
 */
public class ProfileActivity extends BaseV2Activity<ProfilePresenter> implements ProfileContract.View {
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_about_me)
    TextView tvAboutMe;
    @BindView(R.id.tv_greeting)
    TextView tvGreeting;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_country_icon)
    ImageView ivCountryIcon;

    /**
     * Created on the first showProgress call and reused for every later save or upload, so at most
     * one spinner exists per activity.
     */
    private ProgressDialog progressDialog;
    /**
     * Camera output, crop input and crop output all use this one file, so the crop overwrites the
     * photo that is then uploaded.
     */
    private File tempImageFile;

    /**
     * Called at start and again from updateUI after a save, so the screen shows stored values, not
     * what was typed. Gender 1 shows male; any other stored value shows female.
     */
    private void loadProfile() {
        tvNickname.setText(SPStaticUtils.getString("user_name"));
        tvGender.setText(SPStaticUtils.getInt("user_gender") == 1 ? R.string.male : R.string.female);
        tvAboutMe.setText(SPStaticUtils.getString("user_about_me"));
        tvGreeting.setText(SPStaticUtils.getString("user_greeting"));
        tvCountry.setText(SPStaticUtils.getString("user_nationality"));
        tvBirthday.setText(SPStaticUtils.getString("user_brithday"));

        // The default head image serves as both the placeholder while loading and the image shown
        // when the portrait fails to load.
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(SPStaticUtils.getString("user_portrait"))
                .errorPic(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .imageView(ivHeader).build());
    }

    /**
     * Does nothing when no dialog has been created yet or when it is already hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The name is fixed under the external storage root, so each capture or crop overwrites
        // the previous temp image.
        tempImageFile = new File(Environment.getExternalStorageDirectory().getPath(), "hookar_temp.jpg");
        toolbarTitleTemplateOne.setText(getString(R.string.profile));

        // A missing user_type counts as 0, so the icon shows; only type 1 hides it, and the
        // country row ignores clicks for that same type.
        if (SPStaticUtils.getInt("user_type", 0) != 1) {
            ivCountryIcon.setVisibility(View.VISIBLE);
        } else {
            ivCountryIcon.setVisibility(View.INVISIBLE);
        }

        loadProfile();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Bottom sheet with camera, album and cancel rows; each row's listener is given the dialog
     * instance.
     */
    @SuppressLint("WrongConstant")
    public void showAvatarDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ProfileActivity.this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_avatar, null, false);
        dialogBuilder.setView(view);

        ViewHolder holder = new ViewHolder(view);

        AlertDialog dialog = dialogBuilder.show();
        Window window = dialog.getWindow();

        int horizontalP = 0;
        int verticalP = 0;
        // Zero decor padding together with a MATCH_PARENT width lets the sheet reach both screen
        // edges, and bottom gravity anchors it under the content.
        window.getDecorView().setPadding(horizontalP, verticalP, horizontalP, verticalP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomDialog);
        window.setGravity(Gravity.BOTTOM);

        holder.rlTakeAPhoto.setOnClickListener(new ProfileCameraClickListener(this, dialog));
        holder.rlChooseFromAlbum.setOnClickListener(new ProfileStoragePermissionClickListener(this, dialog));
        holder.rlCancel.setOnClickListener(new ProfileDialogDismissListener(this, dialog));
    }

    /**
     * The ids here must match the ones wired in the view binding. R.id.ll_gender is bound but has no
     * case, so clicking it does nothing.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.ll_portrait, R.id.ll_nickname, R.id.ll_gender, R.id.ll_birthday, R.id.ll_about_me, R.id.ll_greeting, R.id.ll_country})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_portrait: // avatar row
                showAvatarDialog();
                break;
            case R.id.ll_nickname: // nickname row
                intent = new Intent(this, TextInputActivity.class);
                intent.putExtra("text", tvNickname.getText());
                // The type extra and the request code carry the same number for each field (2
                // nickname, 0 about me, 1 greeting); onActivityResult maps that code back to the
                // field key.
                intent.putExtra("type", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_birthday: // birthday row
                showBirthdayPicker(this);
                break;
            case R.id.ll_about_me: // about me row
                intent = new Intent(this, TextInputActivity.class);
                intent.putExtra("text", tvAboutMe.getText());
                intent.putExtra("type", 0);
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_greeting: // greeting row
                intent = new Intent(this, TextInputActivity.class);
                intent.putExtra("text", tvGreeting.getText());
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_country: // country row
                // Location permission is requested first, and CountrySelectPermissionCallback
                // handles the outcome.
                if (SPStaticUtils.getInt("user_type", 0) != 1) {
                    PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION").callback(new CountrySelectPermissionCallback(this)).request();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ProfileComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.show(this, message);
    }

    /**
     * Left empty; saving and upload progress is shown through showProgress and dismissProgress
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showYellowDialog() {
        CommonDailog commonDialog = new CommonDailog();
        commonDialog.showMessage(getString(R.string.optimize_your_profile));
    }

    @Override
    public void updateUI(boolean isTextInput, String errorMessage) {
        // True means a text-field save finished: fields reload from preferences before the spinner
        // closes. The save-success dialog appears only when errorMessage is non-null and user_type
        // is 1; for example, type 0 with any message only refreshes.
        if (isTextInput) {
            loadProfile();
            dismissProgress();

            if (errorMessage != null && SPStaticUtils.getInt("user_type", 0) == 1) {
                CommonDailog commonDialog = new CommonDailog();
                commonDialog.showMessage(getString(R.string.save_success));
            }
        } else {
            dismissProgress();
        }
    }

    /**
     * Request codes 0, 1, 2 and 202 return a text extra that becomes about_me, greeting, nickname
     * or nationality. 101 and 102 send an image to the cropper, and 103 is the cropped file ready
     * to upload. The text cases act only when an intent with extras comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.eTag(TAG, "requestCode : " + requestCode + ", resultCode : " + resultCode + ", data:" + data);

        if (requestCode == 0) {
            if (data != null) {
                Bundle extraData = data.getExtras();
                if (extraData != null) {
                    String value = extraData.getString("text");
                    showProgress(getString(R.string.data_saving));
                    if (value != null) {
                        mPresenter.updateUserInfo("about_me", value);
                    }
                }
            }
        } else if (requestCode == 1) {
            if (data != null) {
                Bundle extraData = data.getExtras();
                if (extraData != null) {
                    String value = extraData.getString("text");
                    showProgress(getString(R.string.data_saving));
                    if (value != null) {
                        mPresenter.updateUserInfo("greeting", value);
                    }
                }
            }
        } else if (requestCode == 2) {
            if (data != null) {
                Bundle extraData = data.getExtras();
                if (extraData != null) {
                    String value = extraData.getString("text");
                    showProgress(getString(R.string.data_saving));
                    if (value != null) {
                        mPresenter.updateUserInfo("nickname", value);
                    }
                }
            }
        } else if (requestCode == 202) {//国家选择
            if (data != null) {
                Bundle extraData = data.getExtras();
                if (extraData != null) {
                    String nationality = extraData.getString("text");
                    showProgress(getString(R.string.data_saving));
                    if (nationality != null) {
                        mPresenter.updateUserInfo("nationality", nationality);
                    }
                }
            }
        } else if (requestCode == 103) {
            if (data != null) {
                LogUtils.e(TAG, "data:" + data.getData() + ", tempFile name:" + tempImageFile.getName() + ", path:" + tempImageFile.getPath());

                showProgress(getString(R.string.uploading_portrait));
                // The upload and the local preview start together; the preview reads the crop
                // output file directly.
                mPresenter.uploadFile2(tempImageFile);

                // Both caches are skipped because the path never changes, and a cached copy of an
                // earlier crop would otherwise be shown.
                Glide.with(this).load(tempImageFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHeader);

                data.getExtras();
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(this, "com.dorrovio.lite.main.fileprovider", tempImageFile);
                    cropImage(contentUri, true);
                } else {
                    cropImage(Uri.fromFile(tempImageFile), true);
                }
            }
        } else if (requestCode == 102) {//Choose from album
            if (data != null) {
                Uri imageUri = data.getData();
                if (resultCode == RESULT_OK) {
                    // Gallery results are already content Uris, so cropImage is told not to add
                    // the camera grant flags.
                    cropImage(imageUri, false);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 104 is the camera permission request; every other code goes to the base class.
        if (requestCode == 104) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraCapture();
            } else {
                // Either outcome opens the camera; a denial is only recorded as an event first.
                StatisticsManager.getInstance().logEvent("OPEN_CANMER");
                openCameraCapture();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void openGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        // The picked image comes back as result 102 with its Uri in the intent data.
        startActivityForResult(intent, 102);
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image into tempImageFile, so result 101 is
     * handled by reading that file rather than the returned intent.
     */
    final void openCameraCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.dorrovio.lite.main.fileprovider", tempImageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));
        }
        startActivityForResult(intent, 101);
    }

    /**
     * Opens on today's date, and BirthdayDateSetListener receives the choice; Calendar.MONTH is
     * zero-based, which is what DatePickerDialog expects.
     */
    public void showBirthdayPicker(Activity activity) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new BirthdayDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Asks the system crop action for a square image at screen width, e.g. 1080x1080 on a
     * 1080-pixel-wide screen. With return-data false and EXTRA_OUTPUT set, the cropper writes a
     * JPEG into tempImageFile instead of returning a bitmap in the intent.
     */
    private void cropImage(Uri srcFileUri, boolean isCameraUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (isCameraUri) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        intent.setDataAndType(srcFileUri, "image/*");

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", ScreenUtils.getScreenWidth());
        intent.putExtra("outputY", ScreenUtils.getScreenWidth());
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://" + tempImageFile.getPath()));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // On a device with no handler for the crop action, the start call throws; the exception is
        // caught and printed, and the avatar flow stops there.
        try {
            startActivityForResult(intent, 103);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one dialog and only changes its message; being cancelable, it can be closed with back
     * even before updateUI runs.
     */
    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Holder for a sheet with male, female and cancel rows, filled by its generated binding class.
     */
    static class ViewHolderMale {
        @BindView(R.id.rl_male)
        RelativeLayout rlMale;
        @BindView(R.id.rl_female)
        RelativeLayout rlFemale;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;
    }

    /**
     * Holder for the avatar sheet rows; fields are usable as soon as the constructor returns.
     */
    static class ViewHolder {
        @BindView(R.id.rl_take_a_photo)
        RelativeLayout rlTakeAPhoto;
        @BindView(R.id.rl_choose_from_album)
        RelativeLayout rlChooseFromAlbum;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

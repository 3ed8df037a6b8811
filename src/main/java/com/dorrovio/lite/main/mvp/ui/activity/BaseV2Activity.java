/*
 * Base activity that sets up window bars and an optional load-more footer for its subclasses.
 * Before the parent onCreate runs, it makes the window draw its own status bar background in the
 * color from getStatusBarColor. After that, it places the view with id toolbar below the status
 * bar, installs it as the action bar and centers the view with id toolbar_title. The base context
 * is wrapped by MultiLanguageUtil before attachment. On API 26 with a translucent or floating
 * window, the requested orientation is reset by reflection and later orientation requests are
 * dropped. setLoadMoreVisible switches a progress footer on a RecyclerArrayAdapter, inflating it
 * once and afterwards stopping or resuming it.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.dorrovio.lite.R;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.app.utils.AttrResolverKt;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

abstract public class BaseV2Activity<P extends IPresenter> extends BaseActivity<P> implements RecyclerArrayAdapter.OnLoadMoreListener {
    protected TextView titleView;
    protected Toolbar toolbar;

    /**
     * loadMoreShown records whether the footer is active, and loadMoreInflated records that a
     * footer was created and given to an adapter. Both belong to the activity, not to a given
     * adapter, so every adapter passed in shares them.
     */
    private boolean loadMoreShown = false;
    private boolean loadMoreInflated = false;

    // Resets the activity's requested orientation to unspecified via reflection
    private boolean fixOrientation(){
        try {
            // Reads the private mActivityInfo field of Activity. Any reflection failure is printed
            // and reported as false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * Asks the platform whether the window theme is translucent or floating. It reads the internal
     * Window styleable array and calls the hidden static ActivityInfo.isTranslucentOrFloating. Any
     * reflection failure yields false, and then the API 26 handling is skipped.
     */
    private boolean isTranslucentOrFloating(){
        boolean result = false;
        try {
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            final TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            result = (Boolean)isTranslucentOrFloatingMethod.invoke(null, typedArray);
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Subclasses may override this to change the status bar color applied in onCreate. The default
     * is colorPrimary.
     */
    protected int getStatusBarColor(){
        return getResources().getColor(R.color.colorPrimary);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity then goes through the wrapped context.
        Context newContext = MultiLanguageUtil.wrap(newBase);
        super.attachBaseContext(newContext);
    }

    protected void centerTitle(){
        setTitleGravity(Gravity.CENTER);
    }

    /**
     * Tint applied to the load-more spinner when it is first inflated.
     */
    protected int getProgressTintColor(){
        return getResources().getColor(R.color.colorPrimary);
	}
    /**
     * Passed to BarUtils.setStatusBarLightMode at the end of onCreate.
     */
    protected boolean isStatusBarLight(){
        return false;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Checked before super.onCreate and only on API level 26 exactly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()){
            fixOrientation();
            LogUtils.d("onCreate fixOrientation when Oreo, result = $result");
        }
        // Translucent bars are cleared and the layout is allowed to extend under the status bar.
        // The toolbar's top margin below makes up for this.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getStatusBarColor());
        super.onCreate(savedInstanceState);
        // Either lookup may return null when a layout has no such view. With no toolbar, no action
        // bar is installed and the title is not centered.
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        if (toolbar != null){
            // The cast assumes the toolbar's parent gives it margin layout params. The top margin
            // equals the status bar height, and the height is reset to the theme's actionBarSize.
            ViewGroup.MarginLayoutParams rlp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            rlp.topMargin = BarUtils.getStatusBarHeight();
            int heightAttr = AttrResolverKt.getAttrDimension(this, android.R.attr.actionBarSize);
            rlp.height = heightAttr;
            toolbar.setLayoutParams(rlp);  
            setSupportActionBar(toolbar);
            // The built-in title is hidden, so any title text must go through titleView.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            centerTitle();
        }

        BarUtils.setStatusBarLightMode(this,isStatusBarLight());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes the activity, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, any orientation request is logged and
        // discarded instead of reaching the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()){
            LogUtils.d("onCreate fixOrientation when Oreo");
        }else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
    /**
     * Returns early when the adapter is null, the adapter holds no data, or no footer was ever
     * inflated. Otherwise it stops the footer and marks it hidden.
     */
    private void hideLoadMoreView(RecyclerArrayAdapter adapter){
        if (adapter == null){
            return ;
        }
        if (adapter.getAllData().isEmpty()){
            return ;
        }
        if (!loadMoreInflated){
            return ;
        }
        adapter.stopMore();
        loadMoreShown = false;
    }

    protected void setTitleGravity(int gravity){
        if (titleView != null){
            // The cast assumes titleView sits directly inside the Toolbar.
            Toolbar.LayoutParams tlp = (Toolbar.LayoutParams)titleView.getLayoutParams();
            tlp.gravity = gravity;
            titleView.setLayoutParams(tlp);
        }
    }

    /**
     * Empty by default. The footer registers this activity as its listener in setMore, so
     * subclasses override this to load the next page.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * The first call inflates item_load_more, tints its progress bar and registers it with
     * setMore, and later calls only resume it. For example, show, hide, show gives setMore, then
     * stopMore, then resumeMore.
     */
    private void showLoadMoreView(RecyclerArrayAdapter adapter){
        if(adapter == null){
            return  ;
        }
        if (loadMoreShown){
            return ;
        }
        if (loadMoreInflated) {
            adapter.resumeMore();
        }else {
            View loadMoreView = View.inflate(this,R.layout.item_load_more,null);
            ProgressBar progressBar = loadMoreView.findViewById(com.dorrovio.lite.R.id.progress_bar);
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(getProgressTintColor()));
            adapter.setMore(loadMoreView, this);
            loadMoreInflated = true;
        }
        loadMoreShown = true;
    }
    protected void setLoadMoreVisible(boolean visible, RecyclerArrayAdapter adapter){
        if (visible){
            showLoadMoreView(adapter);
        }else {
            hideLoadMoreView(adapter);
        }
    }
}

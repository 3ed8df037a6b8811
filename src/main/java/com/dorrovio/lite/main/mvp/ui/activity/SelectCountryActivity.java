/*
 * Screen where the user picks a country or region and returns the choice to its caller. initData
 * fills the selected-country label from the incoming "text" extra. When that extra is absent or
 * empty, it uses the device location code matched against World's country list instead, and then
 * wires the list. The back control sends the label's current text back under the same "text" key
 * with result code 202. setupRecyclerView expects adapter and layoutManager to be assigned before
 * initData runs, since it dereferences adapter directly.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blongho.country_data.Country;
import com.blongho.country_data.World;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.LocationUtils;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.DaggerSelectCountryComponentImpl;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;
import com.dorrovio.lite.main.mvp.presenter.SelectCountryPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.CountryListAdapter;

import timber.log.Timber;

import java.util.List;

public class SelectCountryActivity extends BaseV2Activity<SelectCountryPresenter> implements SelectCountryContract.View {

    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.rec_list_country)
    RecyclerView recListCountry;
    @BindView(R.id.tv_select_country)
    TextView tvSelectCountry;
    @BindView(R.id.et_search_country)
    EditText etSearchCountry;
    List<Country> countries;
    CountryListAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_country;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Search typing is handed to a watcher holding this activity, attached before the label
        // and list are set up.
        etSearchCountry.addTextChangedListener(new SelectCountryTextWatcher(this));
        toolbarTitleTemplateOne.setText(R.string.title_cutryregion);

        // Reads the same "text" key that onViewClicked writes back, so a caller can pass in the
        // last result to keep it preselected.
        String knownName = getIntent().getStringExtra("text");
        if (knownName == null || knownName.isEmpty()) {
            // No country passed in: preselect the one matching the device location
            String countryCode = LocationUtils.getInstance().getCountryCode(this);
            Timber.i("location: " + countryCode);
            List<Country> countryList = World.getAllCountries();
            String countryName = null;
            for (int i = 0; i < countryList.size(); i++) {
                // World's alpha-2 codes are compared in lower case, so a location code such as
                // "US" matches "us"; the first match sets the label and stops the loop.
                if (countryList.get(i).getAlpha2().equals(countryCode.toLowerCase())) {
                    countryName = countryList.get(i).getName();
                    tvSelectCountry.setText(countryName);
                    break;
                }
            }
            // No country matched the location code, so the label falls back to a fixed default
            // name.
            if (countryName == null){
                tvSelectCountry.setText("United States of America");
            }
        }else{
            tvSelectCountry.setText(knownName);
        }

        // Runs after the label is set in either branch.
        setupRecyclerView();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                // Returns whatever the label shows when back is tapped, under the key initData
                // reads.
                bundle.putString("text", tvSelectCountry.getText().toString());
                intent.putExtras(bundle);
                // The caller must check for result code 202; the incoming intent is reused, so any
                // extras it came with are returned too, with "text" overwritten.
                setResult(202, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the default path, so it sets no result and no "text"
        // extra, unlike the ll_back control.
        super.onBackPressed();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component and this view, then injects
        // the activity's fields.
        DaggerSelectCountryComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(this, message);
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


    private void setupRecyclerView() {
        // Item clicks go to a listener that holds this activity; the list is given the adapter
        // through getCurAdapter, which returns the same instance.
        adapter.setOnItemClickListener(new SelectCountryItemClickListener(this));
        recListCountry.setAdapter(getCurAdapter());
        // ArmsUtils.configRecyclerView applies layoutManager to the list.
        ArmsUtils.configRecyclerView(recListCountry, layoutManager);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return adapter;
    }

    /**
     * Exposes the countries field through SelectCountryContract.View; this class itself never
     * assigns it.
     */
    @Override
    public List<Country> getCurList() {
        return countries;
    }

}

/*
 * Presenter for picking a country. On each start it loads the full list from the country-data
 * library into countries and mirrors it into the view's list and adapter, and findCountryIndex
 * searches that same list by name prefix. onDestroy nulls the four framework fields after the base
 * teardown.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.blongho.country_data.Country;
import com.blongho.country_data.World;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectCountryPresenter extends BasePresenter<SelectCountryContract.Model, SelectCountryContract.View> {
	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;


	/**
	 * Empty until the first ON_START, so findCountryIndex returns 0 before any load.
	 */
	List<Country> countries = new ArrayList();

	public SelectCountryPresenter(SelectCountryContract.Model model, SelectCountryContract.View rootView) {
		super(model, rootView);
	}

	// 返回最后一个名称以 cname 开头的国家下标，没有则为 0
	public int findCountryIndex(String cname) {
		int result = 0;
		for (int i = 0; i < countries.size(); i++) {
			if (countries.get(i).getName().startsWith(cname)) {
				// There is no break, so the last match wins: with "Niger" and "Nigeria" and the
				// prefix "Nig", Nigeria's index is returned. startsWith is case-sensitive, and an
				// empty cname matches every name, which gives the last index.
				result = i;
			}
		}
		return result;
	}

	/**
	 * Runs on every ON_START, despite its name. Each run clears the view list and then fills it
	 * with all countries.
	 */
	@OnLifecycleEvent(value = Lifecycle.Event.ON_START)
	void onCreate() {
		// countries is reassigned to the library result, while the view list receives its elements
		// through clear and addAll.
		countries = World.getAllCountries();
		mRootView.getCurList().clear();
		mRootView.getCurList().addAll(countries);
		mRootView.getCurAdapter().notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}

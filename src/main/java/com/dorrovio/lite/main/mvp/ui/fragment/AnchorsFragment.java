/*
 * Tabbed container for anchor lists: once its view exists it builds three child pages,
 * LangAnchorsFragment for indices 0 and 1 and one StatusAnchorsFragment, hands them to a pager
 * adapter, and links a TabLayout whose tabs get custom icon-and-title views from resource arrays.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView, while the
 * fragment registers on the EventBus in initData and unregisters in onDestroy. The contract's
 * loading and closing callbacks do nothing here.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.AnchorsComponentImpl;
import com.dorrovio.lite.main.mvp.contract.AnchorsContract;
import com.dorrovio.lite.main.mvp.presenter.AnchorsPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.AnchorsViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AnchorsFragment extends BaseFragment<AnchorsPresenter> implements AnchorsContract.View {
	@BindView(R.id.tl_tab_home)
	TabLayout tlTabHome;
	@BindView(R.id.anchors_view_pager)
	ViewPager anchorsViewPager;

	/**
	 * Set in onCreateView and used in onDestroyView to clear the bound views.
	 */
	Unbinder unbinder;

	/**
	 * Builds the custom tab for index selected from two arrays read at the same index: the title
	 * from R.array.home_tab and the icon from R.array.home_tab_icons, with 0 as the fallback when
	 * the icon entry has no resource id. An index past the title array throws.
	 */
	private View createTabView(int selected) {
		TypedArray typedArray = getResources().obtainTypedArray(R.array.home_tab_icons);
		// Inflated without a parent; the TabLayout attaches it through setCustomView.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_tab, null);
		TextView textView = view.findViewById(R.id.viewItemTabTxtTitle);
		textView.setText(getResources().getStringArray(R.array.home_tab)[selected]);
		ImageView tabImage = view.findViewById(R.id.viewItemTabImgTitle);
		tabImage.setImageResource(typedArray.getResourceId(selected, 0));
		return view;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Registers with the default EventBus so the tagged subscriber method can receive events.
		EventBus.getDefault().register(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_anchors, container, false);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding right after the base view is created fills tlTabHome and anchorsViewPager before
		// onViewCreated uses them.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in initData, so the bus stops holding this fragment once it is
		// destroyed.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// From here the bound views are null until the next onCreateView.
		unbinder.unbind();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(LangAnchorsFragment.newInstance(0));
		fragments.add(LangAnchorsFragment.newInstance(1));
		fragments.add(StatusAnchorsFragment.newInstance());
		AnchorsViewPageAdapter adapter = new AnchorsViewPageAdapter(fragments, getChildFragmentManager());
		// The offscreen limit equals the page count, so all three pages stay alive instead of
		// being rebuilt when the user swipes away.
		anchorsViewPager.setOffscreenPageLimit(fragments.size());
		anchorsViewPager.setAdapter(adapter);
		String[] titles = getResources().getStringArray(R.array.home_tab);
		// setupWithViewPager creates one tab per adapter page, so the tabs exist before the custom
		// views are set below.
		tlTabHome.setupWithViewPager(anchorsViewPager);
		// The loop runs over the titles, not the pages; a title without a matching tab gets a null
		// tab, which is skipped.
		for (int i = 0; i < titles.length; i++) {
			TabLayout.Tab tab = tlTabHome.getTabAt(i);
			if (tab != null) tab.setCustomView(createTabView(i));
		}
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the DI component with this fragment as the view and injects it.
		AnchorsComponentImpl
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		MessageUtils.show(getActivity(), message);
	}

	/**
	 * Subscribes to the "on_message_received" tag with TextMessageEntity payloads; the body is
	 * empty, so delivery has no effect.
	 */
	@Subscriber(tag = "on_message_received")
	private void onMessageReceived(TextMessageEntity message) {
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void killMyself() {

	}

	@Override
	public void showLoading() {

	}
}

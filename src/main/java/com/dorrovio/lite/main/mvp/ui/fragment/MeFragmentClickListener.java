/*
 * Click listener that holds a MeFragment_ViewBinding and a MeFragment and forwards each accepted
 * click to MeFragment.onViewClicked; DebouncingOnClickListener drops rapid repeat clicks before
 * they reach doClick.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener extends DebouncingOnClickListener {
	final MeFragment_ViewBinding binding;
	final MeFragment fragment;

	MeFragmentClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view) {
		this.fragment.onViewClicked(view);
	}
}

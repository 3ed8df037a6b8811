/*
 * Reports a completed Play purchase to Facebook App Events and Branch, pricing it from the
 * matching Product in BillingManager.PayRecordHolder. getInstance creates one shared tracker on
 * first use. logPurchase branches on the SKU. Subscription SKUs send Subscribe events to both
 * services. The lifetime SKU sends a Facebook purchase but a Branch SUBSCRIBE. Every other SKU
 * sends purchase events to both. All amounts are reported in USD from getUsd_price.
 */
package com.dorrovio.lite.main.mvp.ui.widget.analytics;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Purchase 事件追踪器，用于控制购买后事件记录。
 */
public class PurchaseEventTracker {
	// 单例
	private static PurchaseEventTracker instance;
	// 记录购买成功事件
	private AppEventsLogger facebookLogger = AppEventsLogger.newLogger( Utils.getApp() );

	public static PurchaseEventTracker getInstance() {
		if ( instance == null ) {
			// The second null check inside the lock keeps two threads that both saw null from each
			// creating a tracker.
			synchronized ( PurchaseEventTracker.class ) {
				if ( instance == null ) {
					instance = new PurchaseEventTracker();
				}
			}
		}
		return instance;
	}

	/**
	 * One set of events goes out for each matching product, with the order id as the transaction
	 * id. Branch events are tied to whatever activity ActivityUtils reports as on top at call
	 * time.
	 */
	public void logPurchase(Purchase purchase) {

		// A getSku() containing "month" is reported as a subscription; everything else as a
		// purchase, with one exception below.
		if (purchase.getSku().contains("month")) {
			// The product list comes from the home screen's product request (empty until then).
			for (Product product : BillingManager.PayRecordHolder.getInstance().getProducts()) {
				// Only products whose id equals getSku() are logged, so an unknown id logs nothing;
				// duplicate ids log twice.
				if (product.getProduct_id().equals(purchase.getSku())) {
					// Facebook receives the same bundle twice, as Subscribe and Subscribe_new,
					// each valued at the product's USD price.
					Bundle bundle = new Bundle();
					bundle.putString("fb_currency", "USD");
					bundle.putString("fb_order_id", purchase.getOrderId());
					bundle.putString("coin_order_id", purchase.getOrderId());
					facebookLogger.logEvent( "Subscribe", product.getUsd_price(), bundle );
					facebookLogger.logEvent( "Subscribe_new", product.getUsd_price(), bundle );

					BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE);
					branchEvent.setCurrency(CurrencyType.USD);
					branchEvent.setRevenue(product.getUsd_price());
					branchEvent.setTransactionID(purchase.getOrderId());
					branchEvent.addContentItems(new BranchUniversalObject()
							.setContentMetadata(new ContentMetadata().setPrice(product.getUsd_price(), CurrencyType.USD).setSku(purchase.getSku())));
					// Branch can tell subscription events (subs) from one-time events (inapp) by
					// purchase_type.
					branchEvent.addCustomDataProperty("purchase_type", "subs");
					branchEvent.logEvent(ActivityUtils.getTopActivity());
				}
			}
		} else {
			// This path handles SKUs without "month" and matches products the same way as the
			// subscription path.
			for (Product product : BillingManager.PayRecordHolder.getInstance().getProducts()) {
				if (product.getProduct_id().equals(purchase.getSku())) {
					Bundle bundle = new Bundle();
					bundle.putString("fb_content_id", purchase.getSku());
					bundle.putString("coin_order_id", purchase.getOrderId());
					// The standard Facebook purchase takes the price converted with
					// BigDecimal.valueOf; purchase_new repeats it as a custom event with the same
					// bundle.
					facebookLogger.logPurchase( BigDecimal.valueOf( product.getUsd_price() ), Currency.getInstance("USD"), bundle );
					facebookLogger.logEvent( "purchase_new", product.getUsd_price(), bundle );

					// The lifetime SKU has no "month" in it, so it reaches this path. It is a
					// one-time purchase on Facebook but is sent to Branch as SUBSCRIBE with
					// purchase_type subs.
					if (purchase.getSku().equals("com.dorrovio.lite.main_lifetime")) {
						BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE);
						branchEvent.setCurrency(CurrencyType.USD);
						branchEvent.setRevenue(product.getUsd_price());
						branchEvent.setTransactionID(purchase.getOrderId());
						branchEvent.addContentItems(new BranchUniversalObject()
								.setContentMetadata(new ContentMetadata().setPrice(product.getUsd_price(), CurrencyType.USD).setSku(purchase.getSku())));
						branchEvent.addCustomDataProperty("purchase_type", "subs");
						branchEvent.logEvent(ActivityUtils.getTopActivity());

					} else {
						// Every other SKU becomes a Branch PURCHASE event with purchase_type
						// inapp.
						BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
						branchEvent.setCurrency(CurrencyType.USD);
						branchEvent.setRevenue(product.getUsd_price());
						branchEvent.setTransactionID(purchase.getOrderId());
						branchEvent.addContentItems(new BranchUniversalObject()
								.setContentMetadata(new ContentMetadata().setPrice(product.getUsd_price(), CurrencyType.USD).setSku(purchase.getSku())));
						branchEvent.addCustomDataProperty("purchase_type", "inapp");
						branchEvent.logEvent(ActivityUtils.getTopActivity());
					}
				}
			}
		}
	}
}

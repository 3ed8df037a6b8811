/*
 * Drives a text chat screen. It registers with the shared BillingManager holder as pay listener,
 * queries prices into productMap, and launches and confirms purchases, reporting orders to the
 * server through acknowledgePurchase4. It also loads balance, products and gifts through the
 * model. Messages are saved to the local greenDAO table, sent through MessageSender as prefixed
 * JSON, and read back in pages by loadMessages. Network calls run on io, retry with
 * RetryWithDelay(3, 2), deliver on the main thread, and hand their results to helper subscribers
 * built with this presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.manager.GiftCache;
import com.dorrovio.lite.main.app.chat.rtm.MessageSender;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.greendao.TextMessageEntityDao;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.app.pay.GooglePayListener;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class TextChatPresenter extends BasePresenter<TextChatContract.Model, TextChatContract.View> implements GooglePayListener {
    /**
     * These are set after construction and cleared in onDestroy; errorHandler is passed into each
     * subscriber below.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    /**
     * Lets resumePayListener skip its first call, because the constructor has already registered
     * this presenter.
     */
    private boolean firstAttach = true;
    /**
     * Stays true until the first sendMessage in this presenter, which posts one refresh_msg_list
     * event and sets it false.
     */
    boolean refreshPending = true;

    /**
     * Product details keyed by getSku(); both in-app and subscription queries write into
     * this one map.
     */
    private HashMap<String, SkuDetails> productMap = new HashMap<>();

    /**
     * Row offset for loadMessages pages; this class only reads it.
     */
    int offset = 0;

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are dropped so the destroyed
        // presenter no longer holds them.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public TextChatPresenter(TextChatContract.Model model, TextChatContract.View rootView) {
        super(model, rootView);
        // The holder is a shared singleton that UnlockAlbumsPresenter also registers with, so
        // registering here points its pay callbacks at this presenter. The history query is issued
        // only after registration so that its results can reach this listener.
        BillingManager.PayRecordHolder.getInstance().setPayListener(this);
        BillingManager.PayRecordHolder.getInstance().queryPurchaseHistory();
    }

    @Override
    public void onPayUpdate(Purchase purchase, String productType) {
        // Loading mode 1 is shown before confirming. For a product type other than in-app or
        // subscription, nothing is confirmed.
        if (mRootView != null) {
            mRootView.showLoading(1);
        }
        // Switching on a String throws NullPointerException if productType is null.
        switch (productType) {
            case BillingClient.SkuType.INAPP:
                BillingManager.PayRecordHolder.getInstance().confirmPurchase(purchase.getPurchaseToken(), new TextChatConsumeListener(this, purchase, productType));
                break;
            case BillingClient.SkuType.SUBS:
                // 订阅-确认操作
                BillingManager.PayRecordHolder.getInstance().confirmPurchase(purchase.getPurchaseToken(), new TextChatPurchaseListener(this, purchase, productType));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchaseHistoryResponse) {
        /* 判断当前订阅中是否存在未确认的订单，存在，做商品重新下发操作 */
        if (BillingManager.PayRecordHolder.getInstance().needsAcknowledge(purchaseHistoryResponse.getPurchaseToken())) {
            // Replays a history record that still needs acknowledgement, with no Purchase object.
            // The token goes in the parameter named purchaseTime and the SKU in itemName.
            acknowledgePurchase4(null, purchaseHistoryResponse.getOriginalJson(), purchaseHistoryResponse.getPurchaseToken(), purchaseHistoryResponse.getSku());
        }
    }

    @Override
    public void onPayFailure(com.dorrovio.lite.main.app.pay.PayTask retry) {
        if (mRootView != null) {
            mRootView.payFailure(retry);
        }
    }

    /**
     * Skips the first call; every later call registers this presenter as pay listener again.
     */
    public void resumePayListener() {
        if (firstAttach) {
            firstAttach = false;
        } else {
            // UnlockAlbumsPresenter also calls setPayListener on the same holder, so each later
            // call registers this presenter again.
            BillingManager.PayRecordHolder.getInstance().setPayListener(this);
        }
    }

    /**
     * Loads prices once; a non-empty map means a previous query already succeeded, so it hands
     * that map to the view (a dialog built since) and returns early.
     */
    public void loadPrices() {
        if (!productMap.isEmpty()) {
            mRootView.updatePrice(productMap);
            return;
        }
        // The two queries run independently. Each OK callback adds its SKUs and pushes the whole
        // map, so the view may get updatePrice twice, the first time with only one group. If just
        // one group succeeds, the map is non-empty and later calls return early without querying
        // the other group again.
        BillingManager.PayRecordHolder.getInstance().querySkuDetails(
                Arrays.asList("com.dorrovio.lite.main_lifetime", "com.dorrovio.lite.main_270", "com.dorrovio.lite.main_560"),
                BillingClient.SkuType.INAPP,
                (responseCode, skuDetailsList) -> {
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (SkuDetails product : skuDetailsList) {
                            productMap.put(product.getSku(), product);
                        }
                        if (mRootView != null) {
                            mRootView.updatePrice(productMap);
                        }
                    }
                }
        );

        BillingManager.PayRecordHolder.getInstance().querySkuDetails(
                Collections.singletonList("com.dorrovio.lite.main_one_month"),
                BillingClient.SkuType.SUBS,
                (responseCode, skuDetailsList) -> {
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (SkuDetails product : skuDetailsList) {
                            productMap.put(product.getSku(), product);
                        }
                        if (mRootView != null) {
                            mRootView.updatePrice(productMap);
                        }
                    }
                }
        );
    }

    /**
     * 更新余额
     */
    public void loadCoinBalance() {
        // No loading is shown here; TextChatCoinsSubscriber receives the balance response, and the
        // call is bound to the view lifecycle.
        mModel.getMyCoin().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TextChatCoinsSubscriber(this, errorHandler));
    }


    public void buyProductById(String id) {
        // Unknown ids do nothing, and so does every id before a price query has filled the map.
        if (productMap.get(id) != null) {
            BillingManager.PayRecordHolder.getInstance().launchPurchase(productMap.get(id));
        }
    }

    public void buyProduct(SkuDetails productDetails) {
        // Skips the map and launches the given details directly.
        BillingManager.PayRecordHolder.getInstance().launchPurchase(productDetails);
    }

    public void loadProducts() {
        // The later subscribeOn(mainThread) does not move the request, because in RxJava the
        // subscribeOn nearest the source decides, so the request still starts on io.
        mRootView.showLoading(1);
        mModel.getProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TextChatProductsSubscriber(this, errorHandler));
    }


    /* 订阅确认 */
    public void acknowledgePurchase4(Purchase purchase, String subscriptionOrder, String purchaseTime, String itemName) {
        // Parses the order JSON into AcknowledgePurchaseEntity for the server. The result goes to
        // TextChatPaySubscriber together with the raw JSON, the token and the purchase, which is
        // null on history replay. The call has no lifecycle binding, so the report is not cut off
        // when the view ends.
        mModel.acknowledgePurchase(GsonUtils.fromJson(subscriptionOrder, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new TextChatPaySubscriber(this, errorHandler, itemName, purchaseTime, purchase, subscriptionOrder));
    }

    public void sendMessage(int userId, TextMessageEntity message) {
        // The refresh event is posted once, before the first message is stored.
        if (refreshPending) {
            refreshPending = false;
            EventBus.getDefault().post(true, "refresh_msg_list");
        }
        ((JoApplication) (Utils.getApp())).getDaoSession()
                .getTextMessageEntityDao()
                .insertOrReplace(message);
        // The message is already stored above, so an exception while building or sending the JSON
        // leaves the local copy in place and is caught with no further action.
        try {
            JSONObject entity = new JSONObject();
            // meID carries the peer's userId and userID the stored user_id; self and read are
            // always 0.
            entity.put("meID", userId);
            entity.put("userID", SPStaticUtils.getInt("user_id"));
            entity.put("self", 0);
            entity.put("read", 0);
            entity.put("other_portrait", SPStaticUtils.getString("user_portrait"));
            entity.put("other_nick_name", SPStaticUtils.getString("user_name"));
            entity.put("message_info", message.getMessageInfo());
            entity.put("during", message.getDuring());
            entity.put("message_type", message.getMessageType());
            entity.put("is_vip", SPStaticUtils.getBoolean("user_is_vip"));
            String json = entity.toString();
            // Types 0 to 3 get the TEXT, IMAGE, GIFT or VOICE prefix in front of the JSON; any
            // other type is sent as bare JSON.
            switch (message.getMessageType()) {
                case 0:
                    json = ConstantClassField.ChatTextType.TEXT.getPrefix() + json;
                    break;
                case 1:
                    json = ConstantClassField.ChatTextType.IMAGE.getPrefix() + json;
                    break;
                case 2:
                    json = ConstantClassField.ChatTextType.GIFT.getPrefix() + json;
                    break;
                case 3:
                    json = ConstantClassField.ChatTextType.VOICE.getPrefix() + json;
                    break;
            }
            // subscribe() with no callbacks starts the send and ignores its result.
            MessageSender.getInstance().sendPeerMessage(json, String.valueOf(userId))
                    .subscribe();
        } catch (Exception e) {
        }
    }

    /**
     * Reads up to 50 messages between the stored user and otherUserId, oldest first, starting at
     * offset. messages.list() runs on the calling thread when Observable.just is built, before
     * subscribeOn applies, and only the later steps change threads. The list goes to
     * TextMessagesConsumer with pullToRefresh, then through flatMap with MessageListFlattener and
     * filter with UnreadMessagePredicate. SaveMessageConsumer handles whatever remains, on io.
     */
    @SuppressLint("CheckResult")
    public void loadMessages(boolean pullToRefresh, int otherUserId) {
        QueryBuilder<TextMessageEntity> messages = ((JoApplication) Utils.getApp()).getDaoSession()
                .getTextMessageEntityDao()
                .queryBuilder();
        // greenDAO joins both conditions with AND: MeID must equal the stored user_id and UserID
        // must equal otherUserId.
        messages.where(TextMessageEntityDao.Properties.MeID.eq(SPStaticUtils.getInt("user_id")), TextMessageEntityDao.Properties.UserID.eq(otherUserId));
        // With limit 50, offset 0 returns rows 0 to 49 and offset 50 returns rows 50 to 99.
        messages.offset(offset);
        messages.limit(50);
        messages.orderAsc(TextMessageEntityDao.Properties.Time);
        Observable.just(messages.list())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TextMessagesConsumer(this, pullToRefresh))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new IgnoreErrorConsumer(this))
                .flatMap(new MessageListFlattener(this))
                .filter(new UnreadMessagePredicate(this))
                .observeOn(Schedulers.io())
                .subscribe(new SaveMessageConsumer(this));
    }

    public void checkMessage(int id, TextMessageEntity entity) {
        // SendMessageSubscriber gets both the entity and its id along with the check result.
        mModel.messageCheck(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SendMessageSubscriber(this, errorHandler, entity, id));
    }

    public void uploadFile(long id, File file) {
        // The id handed in here reaches FileUploadSubscriber with the upload result.
        mModel.uploadFileChat(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FileUploadSubscriber(this, errorHandler, id));
    }

    public void loadGiftList() {
        // A non-empty GiftCache answers at once. Otherwise gifts are fetched once, without retry
        // or lifecycle binding, and TextChatGiftListObserver handles the result.
        if (!GiftCache.getInstance().getGifts().isEmpty()) {
            mRootView.fetchGiftListResponse(GiftCache.getInstance().getGifts());
            return;
        }
        mModel.giftAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextChatGiftListObserver(this));
    }

    public void giveGift(int gift, int receiver) {
        // receiver also goes to the subscriber, alongside the gift response.
        mModel.giftGive(gift, receiver)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TextChatSendGiftSubscriber(this, errorHandler, receiver));
    }

}

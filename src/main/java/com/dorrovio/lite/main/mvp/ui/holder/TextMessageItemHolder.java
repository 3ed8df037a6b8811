/*
 * Renders one chat message in an item layout that holds both a main-side and an opposite-side
 * bubble; getSelf picks which one is shown and the other is hidden. For the chosen side, setData
 * fills the portrait, the VIP badge, the time and one of three bodies (image, voice or text) by
 * switching which body view is visible. Image and voice bodies, and the opposite portrait, get
 * click listeners built from this holder and the row position. The constructor caches the
 * ImageLoader from the AppComponent, and onRelease clears both portrait loads and drops
 * references.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.utils.TimeFormatUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class TextMessageItemHolder extends BaseHolder<TextMessageEntity> {

    @BindView(R.id.iv_opposite_header)
    RoundedImageView ivOppositeHeader;

    @BindView(R.id.iv_main_header)
    RoundedImageView ivMainHeader;

    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    @BindView(R.id.iv_main_vip)
    ImageView iv_main_vip;

    @BindView(R.id.tv_opposite_time)
    TextView tvOppositeTime;

    @BindView(R.id.tv_main_time)
    TextView tvMainTime;

    @BindView(R.id.tv_opposite_message)
    TextView tvOppositeMessage;

    @BindView(R.id.tv_main_message)
    TextView tvMainMessage;

    @BindView(R.id.iv_main_image)
    ImageView ivMainImage;

    @BindView(R.id.iv_opposite_image)
    ImageView ivOppositeImage;

    @BindView(R.id.ll_main_voice_board)
    LinearLayout llMainVoiceBoard;

    @BindView(R.id.ll_opposite_voice_board)
    LinearLayout llOppositeVoiceBoard;

    @BindView(R.id.iv_main_voice_image)
    ImageView ivMainVoiceImage;

    @BindView(R.id.iv_opposite_voice_image)
    ImageView ivOppositeVoiceImage;

    @BindView(R.id.tv_opposite_voice_text)
    TextView tvOppositeVoiceText;

    @BindView(R.id.tv_main_voice_text)
    TextView tvMainVoiceText;

    @BindView(R.id.rl_opposite_chat)
    RelativeLayout rlOppositeChat;

    @BindView(R.id.rl_main_chat)
    RelativeLayout rlMainChat;

    @BindView(R.id.rl_main_message_board)
    RelativeLayout rlMainMessageBoard;

    @BindView(R.id.rl_opposite_message_board)
    RelativeLayout rlOppositeMessageBoard;


    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Both sides share this field. Each voice bind with status 2 overwrites it with the drawable
     * it has just started, so it refers only to the most recent one.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Package-private, so classes in this package can read it; it stays null until
     * setClickListener is called.
     */
    OnItemHolderClickListener clickListener;

    public TextMessageItemHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull TextMessageEntity data, int position) {
        // getSelf above zero means the message was sent by the local user, so the main side is
        // shown and the opposite side hidden.
        if (data.getSelf()>0){
            // Both containers are set on every bind, because a recycled holder may still be
            // showing the side from its previous message.
            rlOppositeChat.setVisibility(View.GONE);
            rlMainChat.setVisibility(View.VISIBLE);
            // A null portrait falls back to the bundled default drawable instead of starting a
            // network load.
            if (data.getPortrait() == null){
                ivMainHeader.setImageResource(R.drawable.default_portrait);
            }else{
                imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                        .builder()
                        .url(data.getPortrait())
                        .imageView(ivMainHeader)
                        .build());
            }
            // GONE removes the badge's space, so non-VIP rows lay out without a gap.
            iv_main_vip.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
            // message type: 1 image, 3 voice, anything else text
            switch (data.getMessageType()){
                // Image body: the text and voice views are hidden and the picture is shown. A null
                // URL puts the default portrait drawable into the image slot.
                case 1:
                    tvMainMessage.setVisibility(View.GONE);
                    ivMainImage.setVisibility(View.VISIBLE);
                    llMainVoiceBoard.setVisibility(View.GONE);
                    if (data.getMessageInfo() == null){
                        ivMainImage.setImageResource(R.drawable.default_portrait);
                    }else{
                        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(data.getMessageInfo())
                                .imageView(ivMainImage)
                                .build());
                    }
                    // The listener captures this holder and the position and is rebuilt on each
                    // bind, so a recycled view reports its current row.
                    ivMainImage.setOnClickListener(new TextMessageImageClickListener(this, position));
                    break;
                // Voice body: status 2 selects the animated pink play drawable, and any other
                // status selects the static pause one.
                case 3:
                    tvMainMessage.setVisibility(View.GONE);
                    ivMainImage.setVisibility(View.GONE);
                    llMainVoiceBoard.setVisibility(View.VISIBLE);
                    if (data.getStatus() == 2){
                        ivMainVoiceImage.setImageResource(R.drawable.rt_recharge_voice_pink_play);
                        // getDrawable returns what setImageResource has just inflated. The cast
                        // requires that resource to be an animation list, and start must be called
                        // because an AnimationDrawable does not run on its own.
                        animationDrawable = (AnimationDrawable) ivMainVoiceImage.getDrawable();
                        animationDrawable.start();

                    }else{
                        ivMainVoiceImage.setImageDrawable(itemView.getContext().getDrawable(R.drawable.rt_recharge_voice_pink_pause));
                    }
                    // Shows the duration followed by a double-quote mark; for example, a duration
                    // of 12 displays as 12 and a quote.
                    tvMainVoiceText.setText(data.getDuring() +"\"");
                    RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) rlMainMessageBoard.getLayoutParams();
                    // Bubble width grows linearly with duration in integer arithmetic, with the
                    // multiplication done before the division. A duration of 0 gives 200, 1 gives
                    // 200 + 272/60 = 204, 30 gives 200 + 8160/60 = 336, and 60 gives 472.
                    llp.width = 200 + 272*data.getDuring()/60;
                    rlMainMessageBoard.setLayoutParams(llp);
                    // The click target is the whole message board, not just the voice icon.
                    rlMainMessageBoard.setOnClickListener(new TextMessageVoiceClickListener(this, position));
                    break;
                default:
                    // The text view receives getMessageInfo as it is; a null value shows as empty
                    // text.
                    tvMainMessage.setVisibility(View.VISIBLE);
                    ivMainImage.setVisibility(View.GONE);
                    llMainVoiceBoard.setVisibility(View.GONE);
                    tvMainMessage.setText(data.getMessageInfo());
            }

            // A time of zero or less skips formatting and leaves whatever text the time view
            // already holds.
            if (data.getTime() > 0) {
                String time = TimeFormatUtils.formatTime(itemView.getContext(), data.getTime());
                tvMainTime.setText(time);
            }
        }else{
            iv_vip.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
            rlMainChat.setVisibility(View.GONE);
            rlOppositeChat.setVisibility(View.VISIBLE);
            if (data.getPortrait() == null){
                // With no portrait URL, portrait type 0 picks the avatar drawable and any other
                // type picks the default portrait.
                if (data.getPortraitType() == 0){
                    ivOppositeHeader.setImageResource(R.drawable.avatar);
                }else{
                    ivOppositeHeader.setImageResource(R.drawable.default_portrait);
                }
            }else{
                imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                        .builder()
                        .url(data.getPortrait())
                        .imageView(ivOppositeHeader)
                        .build());
            }
            // Only the opposite side's portrait gets a click listener; setData never attaches one
            // to the main portrait.
            ivOppositeHeader.setOnClickListener(new TextMessageHeaderClickListener(this, position));

            switch (data.getMessageType()){
                case 1:
                    tvOppositeMessage.setVisibility(View.GONE);
                    llOppositeVoiceBoard.setVisibility(View.GONE);
                    ivOppositeImage.setVisibility(View.VISIBLE);

                    if (data.getMessageInfo() == null){
                        ivOppositeImage.setImageResource(R.drawable.default_portrait);
                    }else{
                        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(data.getMessageInfo())
                                .imageView(ivOppositeImage)
                                .build());
                    }
                    // Opposite-side image taps go through the Alt listener class, which is
                    // separate from the main side's image listener.
                    ivOppositeImage.setOnClickListener(new TextMessageImageClickListenerAlt(this, position));
                    break;

                case 3:
                    tvOppositeMessage.setVisibility(View.GONE);
                    ivOppositeImage.setVisibility(View.GONE);
                    llOppositeVoiceBoard.setVisibility(View.VISIBLE);
                    // This mirrors the main-side voice body with orange drawables and its own Alt
                    // listener. The width formula is the same, so equal durations give equal
                    // bubble widths on both sides.
                    if (data.getStatus() == 2){
                        ivOppositeVoiceImage.setImageResource(R.drawable.rt_recharge_voice_orange_play);
                        animationDrawable = (AnimationDrawable) ivOppositeVoiceImage.getDrawable();
                        animationDrawable.start();
                    }else{
                        ivOppositeVoiceImage.setImageDrawable(itemView.getContext().getDrawable(R.drawable.rt_recharge_voice_orange_pause));
                    }
                    rlOppositeMessageBoard.setOnClickListener(new TextMessageVoiceClickListenerAlt(this, position));
                    tvOppositeVoiceText.setText(data.getDuring() +"\"");
                    RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams)rlOppositeMessageBoard.getLayoutParams();
                    llp.width = 200 + 272*data.getDuring()/60;
                    rlOppositeMessageBoard.setLayoutParams(llp);
                    break;
                default:
                    tvOppositeMessage.setVisibility(View.VISIBLE);
                    ivOppositeImage.setVisibility(View.GONE);
                    llOppositeVoiceBoard.setVisibility(View.GONE);
                    tvOppositeMessage.setText(data.getMessageInfo());
            }

            // Same rule as the main side: a non-positive time leaves tvOppositeTime untouched.
            if (data.getTime() > 0) {
                String time = TimeFormatUtils.formatTime(itemView.getContext(), data.getTime());
                tvOppositeTime.setText(time);
            }
        }
    }

    /**
     * Only stores the callback; this class never calls it directly. The per-view listener classes
     * receive this holder instead.
     */
    public void setClickListener(OnItemHolderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for taps on a message row; the position is the one captured when setData created
     * the listener.
     */
    public interface OnItemHolderClickListener {
        void onHeaderClick(View view, int position);

        void onImageClick(View view, int position);

        void onVoiceClick(View view, int position);
    }

    @Override
    protected void onRelease() {
        // The clear calls use imageLoader and the header views, so they must run before those
        // references are nulled below.
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivOppositeHeader)
                .build());
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivMainHeader)
                .build());
        this.ivOppositeHeader = null;
        this.ivMainHeader = null;
        this.tvOppositeTime = null;
        this.tvMainTime = null;
        this.tvOppositeMessage = null;
        this.tvMainMessage = null;
        this.rlOppositeChat = null;
        this.rlMainChat = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}

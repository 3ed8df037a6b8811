/*
 * A LinearLayout that takes every touch event delivered to it and does nothing with it. Its four
 * constructors only pass through to LinearLayout.
 */
package com.dorrovio.lite.main.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class VoiceLinearLayout extends LinearLayout {
  public VoiceLinearLayout( Context context ) {
    super( context );
  }

  public VoiceLinearLayout( Context context, @Nullable AttributeSet attrs ) {
    super( context, attrs );
  }

  public VoiceLinearLayout( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
    super( context, attrs, defStyleAttr );
  }

  public VoiceLinearLayout( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
    super( context, attrs, defStyleAttr, defStyleRes );
  }

  @Override
  public boolean onTouchEvent( MotionEvent event ) {
    switch( event.getAction() ) {
      case MotionEvent.ACTION_DOWN:
        break;
    }
    // Returning true without calling super consumes each gesture, so the parent never handles it
    // and a click listener set on this layout is not triggered.
    return true;
  }
}

/*
 * Lets the user choose a text size. onCreate reads the saved scale factor from preferences, moves
 * the three-step seek bar to the matching step, and hands touches to FontSizeChangeListener, which
 * updates currentFontSize and the preview. The value is written back only when leaving through
 * onBackPressed or the back button, and only if it differs from the stored one. In that case
 * setResult(RESULT_OK) tells the caller that the size changed.
 */
package com.elnenia.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.screens.BaseActivity;
import ui.ActivityUiUtils;

import com.elnenia.widget.CustomSeekbar;

import java.util.ArrayList;

public class FontSizeSetActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.customSeekBar)
    CustomSeekbar mCustomSeekBar;

    /**
     * Scale factor shown on screen; it stays -1 until onCreate loads the saved value, whose
     * default is 1.0.
     */
    public float currentFontSize = -1;
    public final ArrayList<String> sizeLabels = new ArrayList<>();

    /**
     * 设置页面的回退不直接进行缓存数值的修改
     * 只在最后退出界面时进行缓存修改
     */
    @Override
    public final void onBackPressed() {
        // The file name and key must match those read in onCreate; an unchanged value skips the
        // write and leaves the result unset.
        if (currentFontSize != getSharedPreferences("font_size_pref_file", MODE_PRIVATE).getFloat("key_font_size", 1.0f)) {
            SharedPreferences.Editor editor = getSharedPreferences("font_size_pref_file", MODE_PRIVATE).edit();
            editor.putFloat("key_font_size", currentFontSize);
            editor.commit();
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_set);
        ButterKnife.bind(this);

        ActivityUiUtils.initWindow(this);
        ActivityUiUtils.setTranslucentStatus(this);
        if (!ActivityUiUtils.setDarkStatusBarIcons(this)) {
            getWindow().setStatusBarColor(0x55000000);
        }

        titleName.setText(getResources().getString(R.string.font_size));
        currentFontSize = getSharedPreferences("font_size_pref_file", MODE_PRIVATE).getFloat("key_font_size", 1.0f);

        // One label per seek bar step, so list index 0 to 2 matches the progress values the
        // listener receives.
        sizeLabels.add("A");
        sizeLabels.add(translate("标准"));
        sizeLabels.add("A");
        mCustomSeekBar.items = sizeLabels;

        // A stored value other than 0.85, 1.0 or 1.3 leaves the seek bar at its own initial step.
        if (1.0f == currentFontSize) {
            mCustomSeekBar.setProgress(1);
        } else if (0.85f == currentFontSize) {
            mCustomSeekBar.setProgress(0);
        } else if (1.3f == currentFontSize) {
            mCustomSeekBar.setProgress(2);
        }

        mCustomSeekBar.setResponseOnTouch(new FontSizeChangeListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        onBackPressed();
    }

    public interface OnFontSizeChangeListener {
        void onFontSizeChanged(int progress);
    }
}
